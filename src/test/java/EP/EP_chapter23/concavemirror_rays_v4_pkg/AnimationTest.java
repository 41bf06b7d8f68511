/*
 * Drives the animation buttons and checks the time, the step size dt and how far each ray's dot
 * has moved along its line from the object's tip. Every click goes through click, which waits on
 * the event thread until the button's action has finished, so each assertion sees the model after
 * the step.
 */
package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class AnimationTest extends ModelTestSupport {

  @Test
  public void stepForwardAndBack() throws Exception {
    // Each step adds dt, which is 0.02 at the start, so two steps give t = 0.04 and one step back
    // returns to 0.02.
    click(view.StepForward);
    click(view.StepForward);
    assertEquals(0.04, model.t, 1e-9);
    assertTravelled(0.04);
    click(view.StepBackward);
    assertEquals(0.02, model.t, 1e-9);
    assertTravelled(0.02);
  }

  @Test
  public void reverse() throws Exception {
    click(view.StepForward);
    click(view.StepForward);
    // Reverse negates dt, so the next forward step takes t from 0.04 back down to 0.02.
    click(view.Reverse);
    assertEquals(-0.02, model.dt, 1e-12);
    click(view.StepForward);
    assertEquals(0.02, model.t, 1e-9);
    assertTravelled(0.02);
  }

  @Test
  public void playAndPause() throws Exception {
    assertEquals("Play", view.PlayPause.getText());
    click(view.PlayPause);
    assertEquals("Pause", view.PlayPause.getText());
    // The timer starts with no delay, so 300 ms is enough for steps to run; after the pause, t
    // must stay exactly where it stopped.
    Thread.sleep(300);
    click(view.PlayPause);
    assertEquals("Play", view.PlayPause.getText());
    double t = model.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void aDotThatReachesTheMirrorTurnsToTheImage() throws Exception {
    // the central ray meets the vertex after 12.37, that is 619 steps
    SwingUtilities.invokeAndWait(() -> {
      // One invokeAndWait holds all 700 clicks, so the test waits once for the whole run.
      for (int i = 0; i < 700; i++) view.StepForward.doClick(0);
    });
    // After reflection the dot heads toward the image tip at (-12,-3), so its unit velocity is
    // (-12,-3)/sqrt(153) and its position lies on the line y = x/4 through the vertex.
    assertEquals(-12/Math.sqrt(153), model.vx[0], 1e-9);
    assertEquals(-3/Math.sqrt(153), model.vy[0], 1e-9);
    assertEquals(0.25, model.y[0]/model.x[0], 1e-9);
  }

  @Test
  public void resetBringsBackTheStart() throws Exception {
    // Changes each setting that the reset has to undo: the object moves to -4, the mirror becomes
    // actual, the image is hidden, the central ray is off, multiple rays are on, dt is reversed
    // and one step is taken.
    drag(-12, 3, -4, 3);
    click(view.actual);
    click(view.showimage);
    click(view.ray1);
    click(view.multiplerays);
    click(view.Reverse);
    click(view.StepForward);
    click(view.Reset);
    ((Window) view.MainWindow).dispose();
    // These are the defaults: the object at -12 and f = 6, which puts the image 12 to the left,
    // with dt back at +0.02.
    assertEquals(-12, model.displayxobject, 0);
    assertEquals(6, model.f, 0);
    assertEquals(0, model.t, 0);
    assertEquals(0.02, model.dt, 0);
    assertEquals(12, model.dimage, 1e-9);
    assertTravelled(0);
    assertTrue(model.idealFlag && view.ideal.isSelected() && !view.actual.isSelected());
    assertTrue(view.showimage.isSelected() && view.image.visible);
    assertTrue(model.ray1 && view.ray1.isSelected() && view.ray1a.visible);
    assertFalse(model.multirays || view.multiplerays.isSelected() || view.spraytrace1.elements[0].visible);
  }

  @Test
  public void speedSetsThePlayDelay() throws Exception {
    // The slider's value reaches the model as inversedelayTime.
    SwingUtilities.invokeAndWait(() -> view.Speed.setValue(50));
    assertEquals(50, model.inversedelayTime);
    click(view.PlayPause);
    // A t between 0.01 and 0.07 allows one to three steps of 0.02.
    Thread.sleep(1200);
    click(view.PlayPause);
    // steps 500 ms apart: about two in 1.2 s, where the delay of 0 at the start gives hundreds
    assertTrue(model.t > 0.01 && model.t < 0.07);
  }

  @Test
  public void aStateThatTurnsNaNAsksWhatToDo() throws Exception {
    drag(-12, 3, 0, 0); // the object onto the mirror's vertex
    // invokeLater, not invokeAndWait: the step opens a modal dialog on the event thread, and
    // waiting for it would block the test before it could answer.
    SwingUtilities.invokeLater(() -> view.StepForward.doClick(0));
    JOptionPane pane = null;
    // Polls every 50 ms, up to about 5 s, for a showing dialog, and takes the option pane that
    // fills its content pane.
    for (int i = 0; i < 100 && pane == null; i++) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
      }
    }
    assertEquals(model._simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    JOptionPane answered = pane;
    // Answering No ends the run; the empty task after it lets the event thread finish the step
    // before the checks.
    SwingUtilities.invokeAndWait(() -> answered.setValue(JOptionPane.NO_OPTION));
    SwingUtilities.invokeAndWait(() -> { });
    // The page's solver keeps the error, which names NaN, and the state stays NaN.
    assertTrue(model._getEventSolver("Evol Page").getErrorMessage().contains("NaN"));
    assertTrue(Double.isNaN(model.x[0]));
  }
}
