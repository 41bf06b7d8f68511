// Stand-in for the outside library org.opensourcephysics: what ODEInterpolatorEventSolver needs of
// a solver.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();

  void setStepSize(double stepSize);

  /**
   * Advances the ODE's state by one step of the step size.
   */
  void step();
}
