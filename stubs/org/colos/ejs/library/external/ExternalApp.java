// Stand-in for the outside library org.colos.ejs.library: the type of an external application,
// of which none runs here.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
