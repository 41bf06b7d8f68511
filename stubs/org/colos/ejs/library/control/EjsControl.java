// Stand-in for the outside library org.colos.ejs.library: the base of a view. It holds a table of
// named variables, the elements bound to them, and runs method strings on named targets.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.value.Value;

public abstract class EjsControl {
  private static Point screenOrigin = new Point();
  private final Object simulation;
  final String windowName; // the window that the caller's frame replaces
  final Frame replacement;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> table = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = simulation;
    windowName = name;
    replacement = frame;
  }

  /**
   * Frames open on this screen, where it exists.
   */
  public static void setDefaultScreen(int screen) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (screen >= 0 && screen < screens.length) {
      screenOrigin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
    }
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  /**
   * Nothing needs preparing before the elements are created.
   */
  public void initialize() {
  }

  /**
   * The elements have no menus here.
   */
  public void addElementsMenuEntries() {
  }

  /**
   * Resources come from the class path, so the codebase is not used.
   */
  public void setUserCodebase(URL codebase) {
  }

  /**
   * While false, changes made by the elements run no listener.
   */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.added();
    elements.put(name, element);
    if (element.getObject() instanceof Window) ((Window) element.getObject()).setLocation(screenOrigin);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return (Component) elements.get(name).getObject();
  }

  public void setValue(String name, Object value) {
    table.put(name, value);
  }

  public Object getObject(String name) {
    return table.get(name);
  }

  public Value getValue(String name) {
    return new Value(table.get(name));
  }

  public double getDouble(String name) {
    return ((Number) table.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) table.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) table.get(name);
  }

  /**
   * Copies the model into the table, then every element takes its bound values again.
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /**
   * Shows the windows that wait for the reset.
   */
  public void reset() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) ((ControlFrame) element).release();
    }
  }

  /**
   * A change that the user made in an element.
   */
  void userChange(String variable, Object value) {
    blockVariable(variable);
    table.put(variable, value);
    if (updateSimulation) for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
  }

  /**
   * Runs "target.method()" on that target, or "method()" and "method(\"text\")" on the
   * simulation, and gives back what the method returns.
   */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String method = call.substring(dot+1, open);
    String argument = call.substring(open+1, call.lastIndexOf(')')).trim().replace("\"", "");
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot run " + call, e);
    }
  }
}
