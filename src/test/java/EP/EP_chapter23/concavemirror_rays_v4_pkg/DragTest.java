/*
 * Drags the object, the focal point and the mirror with the mouse, and checks the image that the
 * mirror equation gives for each new position.
 */
package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DragTest extends ModelTestSupport {

  @Test
  public void dragTheObjectInsideTheFocalLength() throws Exception {
    // At -4, inside f = 6: 1/di = 1/6 - 1/4 = -1/12, so di = -12 and hi = -3·(-12)/4 = 9, and the
    // virtual image sits 12 behind the mirror.
    drag(-12, 3, -4, 3);
    assertEquals(-4, model.displayxobject, 1e-9);
    assertEquals(-12, model.dimage, 1e-9);
    assertEquals(9, model.hi, 1e-9);
    assertTrue(model.virtual);
    assertEquals(12, view.image.x, 1e-9);
    // above the mirror the height stays at mirrorheight
    drag(-4, 3, -4, 6);
    assertEquals(4.5, model.ho, 1e-9);
    assertEquals(4.5, view.objecthandle.y, 1e-9);
  }

  @Test
  public void anObjectBelowTheAxisReflectsTowardItsRealImage() throws Exception {
    drag(-12, 3, -12, -3);
    assertEquals(3, model.hi, 1e-9);
    assertFalse(model.virtual);
    // the ray at the vertex leaves toward the image at (-12, 3)
    assertEquals(-12/Math.sqrt(153), model.vx2[0], 1e-9);
    assertEquals(3/Math.sqrt(153), model.vy2[0], 1e-9);
  }

  @Test
  public void dragTheFocalPointNoCloserThanMinf() throws Exception {
    // With f = 5: 1/di = 1/5 - 1/12 = 7/60, so the image lies 8.571 left of the mirror; the next
    // drag to -3 leaves the focal point at -5.
    drag(-6, 0, -5, 0);
    assertEquals(5, model.f, 1e-9);
    assertEquals(10, model.R, 1e-9);
    assertEquals(-8.571, view.image.x, 1e-3);
    drag(-5, 0, -3, 0);
    assertEquals(-5, model.displayf, 1e-9);
    assertEquals(-5, view.focalpoint.x, 1e-9);
  }

  @Test
  public void dragTheMirror() throws Exception {
    // Moving the mirror to 2 carries the focal point along to 2 - 6 = -4; the object is now 14
    // away, so 1/di = 1/6 - 1/14 gives 10.5 and the image x is 2 - 10.5 = -8.5.
    drag(0, 0, 2, 0);
    assertEquals(2, model.xmirror, 1e-9);
    assertEquals(-4, model.displayf, 1e-9);
    assertEquals(6, model.f, 1e-9);
    assertEquals(10.5, model.dimage, 1e-9);
    assertEquals(-8.5, view.image.x, 1e-9);
    assertEquals(0, model.zero, 1e-9);
  }
}
