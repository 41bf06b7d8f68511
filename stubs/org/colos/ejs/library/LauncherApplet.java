// Stand-in for the outside library org.colos.ejs.library: a type only, since no applet ever
// launches this program.
package org.colos.ejs.library;

public class LauncherApplet {
}
