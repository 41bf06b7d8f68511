// Stand-in for the outside library org.colos.ejs.library: an element of a view, whose properties
// are constants, variables of the view's table, or "%method()%" calls evaluated at every update.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;

public abstract class ControlElement {
  private static final Set<String> NUMBERS = Set.of("x", "y", "z", "sizex", "sizey", "sizez", "minimumX",
      "maximumX", "minimumY", "maximumY", "minimum", "maximum", "elementnumber", "points", "min", "max", "stroke");
  private static final Set<String> BOOLEANS = Set.of("visible", "enabled", "enabledSecondary", "selected",
      "waitForReset", "exit", "autoscaleX", "autoscaleY", "square");
  private static final Set<String> COLORS = Set.of("color", "secondaryColor", "background", "foreground",
      "foregroundOff", "backgroundOff");
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "actionOn", "actionOff", "dragaction",
      "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  protected String name;
  protected String variable; // the variable that the element shows and edits
  private String position;
  protected final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /**
   * The Swing component or the drawable of this element.
   */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = Character.toUpperCase(value.charAt(0)) + value.substring(1);
    else if (property.equals("variable")) {
      variable = value;
      bindings.put(property, value);
    } else {
      Object constant = value.startsWith("%") ? null : constant(property, value);
      if (constant != null) set(property, constant);
      else bindings.put(property, value);
    }
    return this;
  }

  /**
   * The value of a property given as text, or null where the text names a variable.
   */
  private static Object constant(String property, String text) {
    String value = text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length()-1) : text;
    if (NUMBERS.contains(property)) {
      try {
        return Double.valueOf(value);
      } catch (NumberFormatException e) {
        return null;
      }
    }
    if (BOOLEANS.contains(property)) return value.equals("true") ? Boolean.TRUE : value.equals("false") ? Boolean.FALSE : null;
    if (COLORS.contains(property)) return color(value);
    if (property.equals("font")) return Font.decode(value.replace(',', '-'));
    return value;
  }

  /**
   * A colour by its name (BLUE, DARKGRAY, green...) or as "r,g,b"; null for anything else.
   */
  private static Color color(String value) {
    String[] rgb = value.split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    for (Field field : Color.class.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == Color.class
          && field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Called once the element has its name and view.
   */
  protected void added() {
  }

  /**
   * Whether the caller's frame replaces this window.
   */
  protected boolean isReplaced() {
    return control.replacement != null && name.equals(control.windowName);
  }

  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  /**
   * Takes a property's value: the properties that every component has are handled here.
   */
  protected void set(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "visible": component.setVisible((Boolean) value); break;
      case "enabled": component.setEnabled((Boolean) value); break;
      case "font": component.setFont((Font) value); break;
      case "foreground": component.setForeground((Color) value); break;
      case "background": component.setBackground((Color) value); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "text": ((AbstractButton) component).setText((String) value); break;
      case "layout": ((Container) component).setLayout(layout((String) value)); break;
      default: // properties with no meaning here
    }
  }

  protected static Dimension dimension(Object value) {
    String[] size = ((String) value).split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  private static java.awt.LayoutManager layout(String value) {
    if (!value.startsWith("grid:")) return new BorderLayout();
    String[] grid = value.substring(5).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }

  /**
   * Takes the bound values again.
   */
  protected void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      String source = binding.getValue();
      Object value = source.startsWith("%") ? control.invoke(source.substring(1, source.length()-1)) : control.getObject(source);
      if (value != null) set(binding.getKey(), value);
    }
  }

  /**
   * The user changed a variable through this element.
   */
  protected void userChange(String variable, Object value) {
    control.userChange(variable, value);
  }

  /**
   * Runs one of the element's actions, if it has it.
   */
  protected void invokeAction(String action) {
    String call = actions.get(action);
    if (call != null) control.invoke(call);
  }

  /**
   * Runs the element's own action, then its second action.
   */
  protected void runAction(String action) {
    invokeAction(action);
    invokeAction("_ejs_SecondAction_");
  }
}
