// Stand-in for the outside library org.opensourcephysics: steps an ODE whose last state entry is
// the time, in internal steps of a solver. No events are defined here, so it looks for none.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = 10000;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
  }

  /**
   * The state is read afresh at every step, so nothing is kept that could be out of date.
   */
  public void reinitialize() {
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double internalStepSize) {
    this.internalStepSize = internalStepSize;
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  // Accepted: a fixed internal step needs no interpolation, estimate, exceptions or tolerances.
  public void setBestInterpolation(boolean best) {
  }

  public void setEstimateFirstStep(boolean estimate) {
  }

  public void setEnableExceptions(boolean enable) {
  }

  public void setTolerances(double absolute, double relative) {
  }

  /**
   * Advances the state by the step size, which may be negative, and gives the new time, or NaN
   * when the state turned NaN.
   */
  public double step() {
    double[] state = solver.getODE().getState();
    int steps = (int) Math.max(1, Math.min(maximumInternalSteps, Math.ceil(Math.abs(stepSize/internalStepSize)-1e-9)));
    solver.setStepSize(stepSize/steps);
    for (int i = 0; i < steps; i++) solver.step();
    errorMessage = null;
    for (int i = 0; i < state.length; i++) {
      if (Double.isNaN(state[i])) {
        errorMessage = "The state turned NaN at entry " + i + " of " + state.length;
        return Double.NaN;
      }
    }
    return state[state.length-1];
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
