// Stand-in for the outside library org.colos.ejs.library: handles the model's external
// applications, of which none is ever registered here.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /**
   * Resets the initial conditions of the registered applications: there are none.
   */
  public void resetIC() {
  }
}
