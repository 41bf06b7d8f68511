// Stand-in for the outside library org.colos.ejs.library: a button whose face and action follow a
// boolean variable: textOn and actionOn while it is true, textOff and actionOff while false.
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private String textOn, textOff;
  private Color foregroundOn, backgroundOn, foregroundOff, backgroundOff;

  public ControlTwoStateButton() {
    button.addActionListener(e -> runAction(on ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = (Boolean) value; break;
      case "textOn": textOn = (String) value; break;
      case "textOff": textOff = (String) value; break;
      case "foreground": foregroundOn = (Color) value; break;
      case "background": backgroundOn = (Color) value; break;
      case "foregroundOff": foregroundOff = (Color) value; break;
      case "backgroundOff": backgroundOff = (Color) value; break;
      default:
        super.set(property, value);
        return;
    }
    button.setText(on ? textOn : textOff);
    button.setForeground(on ? foregroundOn : foregroundOff);
    button.setBackground(on ? backgroundOn : backgroundOff);
  }
}
