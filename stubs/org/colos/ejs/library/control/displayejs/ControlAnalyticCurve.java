// Stand-in for the outside library org.colos.ejs.library: a curve of "points" points
// (functionx, functiony) for its variable running from min to max. The functions are Java
// expressions of the view's variables, evaluated with exp4j.
package org.colos.ejs.library.control.displayejs;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlElement {
  private static final Pattern NAME = Pattern.compile("\\b[A-Za-z_]\\w*\\b(?!\\s*\\()");
  private final InteractivePoligon curve = new InteractivePoligon();
  private int points;
  private double min, max;
  private String functionx, functiony;

  @Override
  public Object getObject() {
    return curve;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "points": points = ((Number) value).intValue(); break;
      case "min": min = ((Number) value).doubleValue(); break;
      case "max": max = ((Number) value).doubleValue(); break;
      case "functionx": functionx = (String) value; break;
      case "functiony": functiony = (String) value; break;
      default: curve.set(property, value);
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    Expression x = expression(functionx), y = expression(functiony);
    curve.xPoints = new double[points];
    curve.yPoints = new double[points];
    for (int i = 0; i < points; i++) {
      double value = points > 1 ? min + (max-min)*i/(points-1) : min;
      curve.xPoints[i] = x.setVariable(variable, value).evaluate();
      curve.yPoints[i] = y.setVariable(variable, value).evaluate();
    }
  }

  /**
   * The function with every variable but the curve's own set from the view.
   */
  private Expression expression(String function) {
    String text = function.replace("Math.", "");
    Set<String> names = new HashSet<>();
    Matcher matcher = NAME.matcher(text);
    while (matcher.find()) names.add(matcher.group());
    Expression expression = new ExpressionBuilder(text).variables(names).build();
    for (String name : names) {
      if (!name.equals(variable)) expression.setVariable(name, control.getDouble(name));
    }
    return expression;
  }
}
