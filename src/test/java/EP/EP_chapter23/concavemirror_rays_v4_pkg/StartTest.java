/*
 * Exercises the start paths: the command-line flags for the look and feel, a model variable given
 * as an argument, the model pane placed in the caller's frame, and the runtime calls that enable
 * pages and change solvers. Each test starts from a fresh model built by ModelTestSupport.
 */
package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.numerics.rk.EulerRichardson;

public class StartTest extends ModelTestSupport {

  @Test
  public void lookAndFeelOptions() throws Exception {
    LookAndFeel before = UIManager.getLookAndFeel();
    try {
      // The -_lookAndFeel flag switches the look and feel and turns on decorated frames, unless
      // -_doNotDecorateWindows comes first; an unknown name keeps Metal.
      concavemirror_rays_v4._common_initialization(new String[] {"-_lookAndFeel", "Nimbus"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      concavemirror_rays_v4._common_initialization(new String[] {"-_doNotDecorateWindows", "-_lookAndFeel", "Metal"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      concavemirror_rays_v4._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    } finally {
      // Restores the global look-and-feel state so that other tests keep the default.
      UIManager.setLookAndFeel(before);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void modelVariableOption() {
    // The pair -ho 2 sets the variable ho, and names starting with -_ are left to the start code;
    // the image then follows, with hi = -2·12/12 = -2 while di stays 12.
    model = new concavemirror_rays_v4(null, null, null, null, new String[] {"-_doNotDecorateWindows", "-ho", "2"}, false);
    assertEquals(2, model.ho, 0);
    assertEquals(-2, model.hi, 1e-9);
    assertEquals(12, model.dimage, 1e-9);
    assertEquals(2, model._view.object.sizey, 0);
  }

  @Test
  public void modelPaneInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame();
    // Given a frame, the model's pane goes into that frame, and no separate window titled Concave
    // Mirror stays showing, as the loop after dispose checks.
    JComponent pane = concavemirror_rays_v4.getModelPane(new String[0], frame);
    BufferedImage image = new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB);
    DrawingPanel2D[] panel = new DrawingPanel2D[1];
    SwingUtilities.invokeAndWait(() -> {
      frame.add(pane);
      frame.setSize(876, 268);
      frame.setVisible(true);
      panel[0] = find(pane);
      panel[0].paint(image.getGraphics());
    });
    frame.dispose();
    for (Frame other : Frame.getFrames()) assertFalse(other.isShowing() && "Concave Mirror".equals(other.getTitle()));
    // The world spans 40 by 8 units, so the scale is the smaller of the two pixel ratios. x is the
    // pixel of world -12, and above and below lie 1.5 units over and under the axis, at the
    // middles of the object arrow (3 high) and the image arrow (-3).
    double scale = Math.min(panel[0].getWidth()/40.0, panel[0].getHeight()/8.0);
    int x = (int) (panel[0].getWidth()/2-12*scale), above = (int) (panel[0].getHeight()/2-1.5*scale);
    int below = (int) (panel[0].getHeight()/2+1.5*scale);
    boolean blueObject = false, cyanImage = false;
    // Three columns around x allow for rounding; the object has to be blue there and the image
    // cyan.
    for (int dx = -1; dx <= 1; dx++) {
      int rgb = image.getRGB(x+dx, above), red = rgb>>16 & 255, green = rgb>>8 & 255, blue = rgb & 255;
      blueObject |= blue > 150 && green < 120 && red < 120;
      rgb = image.getRGB(x+dx, below);
      red = rgb>>16 & 255;
      green = rgb>>8 & 255;
      blue = rgb & 255;
      cyanImage |= blue > 150 && green > 150 && red < 150;
    }
    assertTrue(blueObject && cyanImage);
  }

  private static DrawingPanel2D find(Container container) {
    // Looks only at direct children, and gives null where none of them is a drawing panel.
    for (Component component : container.getComponents()) {
      if (component instanceof DrawingPanel2D) return (DrawingPanel2D) component;
    }
    return null;
  }

  @Test
  public void pageAndSolverCalls() throws Exception {
    // With the evolution page disabled, a step leaves t at 0 and every dot at the tip.
    model._setPageEnabled("Evol Page", false);
    click(view.StepForward);
    assertEquals(0, model.t, 0);
    assertTravelled(0);
    // The messages for the unknown page name are printed, so both streams are caught, then
    // restored in finally.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    System.setErr(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No Page", true);
      model._setSolverClass("No Page", EulerRichardson.class);
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    assertTrue(printed.toString().contains("Page not found: No Page"));
    assertTrue(printed.toString().contains("There is no ODE with this name No Page"));
    assertNull(model._getEventSolver("No Page"));
    // Switching the solver and enabling the page again makes a step move the dots by 0.02 once
    // more.
    model._setSolverClass("Evol Page", EulerRichardson.class);
    model._setPageEnabled("Evol Page", true);
    click(view.StepForward);
    assertTravelled(0.02);
  }
}
