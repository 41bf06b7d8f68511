package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.Before;

/**
 * Builds the model as main does, but invisible, with a drawing panel of 800 by 160 pixels: 20
 * pixels a unit, the origin at pixel (400,80).
 */
abstract class ModelTestSupport {
  protected concavemirror_rays_v4 model;
  protected concavemirror_rays_v4View view;

  @Before
  public void build() {
    model = new concavemirror_rays_v4();
    view = model._view;
    // 800 by 160 pixels over the 40 by 8 world gives 20 pixels a unit, which mouse() relies on.
    view.DrawingPanel.setSize(800, 160);
  }

  static void click(AbstractButton button) throws Exception {
    // doClick(0) runs on the Swing thread with no press delay, so the model has updated once the
    // call returns.
    SwingUtilities.invokeAndWait(() -> button.doClick(0));
  }

  /**
   * Drags with the mouse on the drawing panel from one world point to another.
   */
  void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    // Press, drag and release run as one Swing task, so the drag is complete before the
    // assertions.
    SwingUtilities.invokeAndWait(() -> {
      mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
      mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private void mouse(int id, double x, double y) {
    // World to pixel: x = -12 maps to 400-240 = 160, and y = 3 maps to 80-60 = 20. The pixel y is
    // inverted.
    view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, (int) Math.round(400+20*x), (int) Math.round(80-20*y), 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Each ray's dot has moved this far from the object's tip toward its mirror point.
   */
  void assertTravelled(double distance) {
    for (int i = 0; i < model.n; i++) {
      // line1 runs from the object's tip to the ray's mirror point and is scaled to unit length
      // here.
      double length = Math.hypot(model.line1x[i], model.line1y[i]);
      assertEquals(model.displayxobject+distance*model.line1x[i]/length, model.x[i], 1e-9);
      assertEquals(model.ho+distance*model.line1y[i]/length, model.y[i], 1e-9);
    }
  }
}
