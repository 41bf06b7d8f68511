// Stand-in for the outside library org.colos.ejs.library: a set of arrows; each property is one
// value for all of them or an array with one value each.
package org.colos.ejs.library.control.displayejs;

import java.util.function.Supplier;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveElement;

public class ControlArrowSet extends ControlElement {
  private final ElementSet set;

  public ControlArrowSet() {
    this(InteractiveArrow::new);
  }

  protected ControlArrowSet(Supplier<InteractiveElement> factory) {
    set = new ElementSet(factory);
  }

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void set(String property, Object value) {
    set.set(property, value);
  }
}
