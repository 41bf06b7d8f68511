// Stand-in for the outside library org.opensourcephysics: a group of "elementnumber" elements.
// A property given as an array gives each element its own value, any other value goes to all.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ElementSet extends InteractiveElement {
  private final Supplier<InteractiveElement> factory;
  private final Map<String, Object> properties = new LinkedHashMap<>(); // for elements made later
  public InteractiveElement[] elements = {};

  public ElementSet(Supplier<InteractiveElement> factory) {
    this.factory = factory;
  }

  @Override
  public void set(String property, Object value) {
    if (property.equals("elementnumber")) {
      int number = ((Number) value).intValue();
      if (number == elements.length) return;
      elements = new InteractiveElement[number];
      for (int i = 0; i < number; i++) elements[i] = factory.get();
      properties.forEach(this::distribute);
    } else {
      properties.put(property, value);
      distribute(property, value);
    }
  }

  private void distribute(String property, Object value) {
    for (int i = 0; i < elements.length; i++) {
      elements[i].set(property, value instanceof double[] ? ((double[]) value)[i] : value);
    }
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    for (InteractiveElement element : elements) {
      if (element.visible) element.draw(g, toPixels);
    }
  }
}
