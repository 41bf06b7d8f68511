// Stand-in for the outside library org.colos.ejs.library: the base of a model, whose runtime
// calls hand on to its simulation.
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _step() {
    _getSimulation().step();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public void _initialize() {
    _getSimulation().initialize();
  }

  public void _setDelay(int delay) {
    _getSimulation().setDelay(delay);
  }

  /**
   * Runs when the main window closes: the animation stops and the model lets go of its arrays.
   */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
