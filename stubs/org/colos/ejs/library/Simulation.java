// Stand-in for the outside library org.colos.ejs.library: runs a model and its view, steps it on
// a Swing timer and carries the view's actions into the model.
package org.colos.ejs.library;

import java.util.ResourceBundle;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;

public abstract class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(0, e -> step());

  /**
   * The texts here come from the class path, so the library's folder is not needed.
   */
  public static void setPathToLibrary(String path) {
  }

  public abstract String getMainWindow();

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  /**
   * Pairs "-name value" that name a view variable set it and read it into the model, which is
   * then initialized again. Flags that start with "-_" belong to the start code.
   */
  public void processArguments(String[] arguments) {
    if (arguments == null) return;
    EjsControl control = (EjsControl) view;
    boolean changed = false;
    for (int i = 0; i+1 < arguments.length; i++) {
      if (!arguments[i].startsWith("-") || arguments[i].startsWith("-_")) continue;
      String name = arguments[i].substring(1), text = arguments[++i];
      Object old = control.getObject(name);
      if (old instanceof Double) control.setValue(name, Double.parseDouble(text));
      else if (old instanceof Integer) control.setValue(name, Integer.parseInt(text));
      else if (old instanceof Boolean) control.setValue(name, Boolean.parseBoolean(text));
      else continue;
      view.read(name);
      changed = true;
    }
    if (changed) initialize();
  }

  /**
   * No translations ship with this program, so every text is its default.
   */
  public String translateString(String key, String defaultText) {
    return defaultText;
  }

  public String getEjsString(String key) {
    return ResourceBundle.getBundle("org.colos.ejs.library.ejs_strings").getString(key);
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public void setDelay(int delay) {
    timer.setInitialDelay(delay);
    timer.setDelay(delay);
  }

  public void step() {
    model._stepModel();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  /**
   * Reads a variable that the user changed in the view into the model.
   */
  public void apply(String variable) {
    view.read(variable);
  }

  /**
   * Runs after every user action: the model's constraints, then the view.
   */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }
}
