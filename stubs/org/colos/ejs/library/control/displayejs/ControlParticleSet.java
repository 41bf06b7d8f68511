// Stand-in for the outside library org.colos.ejs.library: a set of particles, which takes its
// properties as ControlArrowSet does.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticleSet extends ControlArrowSet {
  public ControlParticleSet() {
    super(InteractiveParticle::new);
  }
}
