/*
 * Checks the diagram drawn at the start, with the object 3 high at -12 and f = 6: 1/12 + 1/di =
 * 1/6 gives di = 12 and hi = -3, a real image.
 */
package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class DiagramTest extends ModelTestSupport {

  @Test
  public void startDrawsTheDiagram() {
    assertEquals(12, model.dimage, 1e-9);
    assertEquals(-3, model.hi, 1e-9);
    assertFalse(model.virtual);
    // ray2x is the arc's x at height 3: sqrt(144-9)-12 ≈ -0.381.
    assertEquals(-0.381, model.ray2x, 1e-3);
    assertEquals(0.5164, model.ray2slope, 1e-4);
    // the image arrow follows the view's %_model._method_for_image_x()% binding
    assertEquals(-12, view.image.x, 1e-9);
    assertEquals(-3, view.image.sizey, 1e-9);
    assertEquals(-12, view.object.x, 1e-9);
    assertEquals(3, view.object.sizey, 1e-9);
    assertEquals(-6, view.focalpoint.x, 1e-9);
    // the mirror arc, evaluated from its expression, runs through the vertex from -4.5 to 4.5
    assertEquals(-4.5, view.mirror.yPoints[0], 1e-9);
    assertEquals(4.5, view.mirror.yPoints[49], 1e-9);
    // No point of the fifty falls at y = 0; the nearest, y ≈ ±0.092, gives x ≈ -0.0004, hence the
    // 1e-3 tolerance.
    assertEquals(0, Arrays.stream(view.mirror.xPoints).max().getAsDouble(), 1e-3);
    assertEquals(Math.sqrt(144-4.5*4.5)-12, view.mirror.xPoints[0], 1e-9);
  }
}
