// Stand-in for the outside library org.opensourcephysics: the Euler-Richardson (midpoint) method.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;

  public EulerRichardson(ODE ode) {
    this.ode = ode;
  }

  @Override
  public ODE getODE() {
    return ode;
  }

  @Override
  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /**
   * The rate at the start takes the state half a step, and the rate there takes it the whole step.
   */
  @Override
  public void step() {
    double[] state = ode.getState(), rate = new double[state.length], middle = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) middle[i] = state[i]+stepSize/2*rate[i];
    ode.getRate(middle, rate);
    for (int i = 0; i < state.length; i++) state[i] += stepSize*rate[i];
  }
}
