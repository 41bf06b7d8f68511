// Stand-in for the outside library org.opensourcephysics: an ordinary differential equation,
// d state/dt = rate(state).
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
