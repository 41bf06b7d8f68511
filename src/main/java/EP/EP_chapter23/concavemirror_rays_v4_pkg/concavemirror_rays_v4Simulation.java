package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * The simulation of the concave mirror model: it creates the view, then resets, so the window
 * opens showing the computed diagram. An invisible simulation is only initialized, so its window
 * stays hidden.
 */
class concavemirror_rays_v4Simulation extends Simulation {

  /**
   * The simulation is stored on the model before the view is built, and the tests later reach the
   * runtime through model._simulation.
   */
  public concavemirror_rays_v4Simulation(concavemirror_rays_v4 _model, String _name, Frame _frame, URL _url, boolean _visible) {
    setModel(_model);
    _model._simulation = this;
    setView(new concavemirror_rays_v4View(this, _name, _frame));
    if (_visible) reset();
    else initialize();
  }

  /**
   * This names the view element that the tests reach as view.MainWindow.
   */
  public String getMainWindow() {
    return "MainWindow";
  }
}
