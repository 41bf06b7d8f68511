// Stand-in for the outside library org.colos.ejs.library: a particle of a drawing panel. Dragged
// with the mouse while enabled, it writes its x and y variables, then runs its dragaction.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.onDrag = () -> {
      write("x", particle.x);
      write("y", particle.y);
      runAction("dragaction");
    };
  }

  private void write(String property, double value) {
    String variable = bindings.get(property);
    if (variable != null) userChange(variable, value);
  }

  @Override
  public Object getObject() {
    return particle;
  }

  @Override
  protected void set(String property, Object value) {
    particle.set(property, value);
  }
}
