/*
 * Toggles the display options with their buttons and checks both the model's flags and which drawn
 * elements are visible.
 */
package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveElement;

public class OptionsTest extends ModelTestSupport {

  @Test
  public void actualAndIdealMirror() throws Exception {
    // The two mirror buttons exclude each other. With the actual sphere, the slope 0.5533 matches
    // reflection about the normal toward the centre (-12,0): that normal lies atan(3/11.619) ≈
    // 14.48° from the axis, and tan(2·14.48°) ≈ 0.553.
    click(view.actual);
    assertFalse(model.idealFlag);
    assertEquals(0.5533, model.ray2slope, 1e-4);
    assertFalse(view.ideal.isSelected());
    click(view.ideal);
    assertTrue(model.idealFlag);
    assertEquals(0.5164, model.ray2slope, 1e-4);
    assertFalse(view.actual.isSelected());
  }

  @Test
  public void showImage() throws Exception {
    click(view.showimage);
    assertFalse(view.image.visible);
    click(view.showimage);
    assertTrue(view.image.visible);
  }

  @Test
  public void centralAndParallelRays() throws Exception {
    click(view.ray1);
    assertFalse(model.ray1);
    assertFalse(view.ray1a.visible || view.ray1b.visible || view.ray1c.visible);
    assertTrue(view.ray2a.visible && view.ray2b.visible);
    click(view.ray2);
    assertFalse(model.ray2);
    assertFalse(view.ray2a.visible || view.ray2b.visible || view.ray2c.visible);
  }

  @Test
  public void multipleRaysForwardLinesOnlyRightOfTheFocalPoint() throws Exception {
    // The third set of lines appears only once the object sits between the focal point and the
    // mirror, as the drag to -4 shows.
    assertFalse(shown(view.spraytrace1));
    click(view.multiplerays);
    assertTrue(model.multirays);
    assertTrue(shown(view.spraytrace1) && shown(view.spraytrace2));
    assertFalse(shown(view.spraytrace3));
    // the green lines run from the object's tip to the mirror points
    assertEquals(model.mirrorpointsx[3], view.spraytrace1.elements[3].x+view.spraytrace1.elements[3].sizex, 1e-9);
    drag(-12, 3, -4, 3);
    assertTrue(shown(view.spraytrace3));
  }

  private static boolean shown(ElementSet set) {
    // A set counts as shown only when it has eleven elements and all of them are visible.
    if (set.elements.length != 11) return false;
    for (InteractiveElement element : set.elements) {
      if (!element.visible) return false;
    }
    return true;
  }
}
