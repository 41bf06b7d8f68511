// Stand-in for the outside library org.colos.ejs.library: a radio button. The radio buttons of one
// parent form a group, and a button runs its actionon when the user chooses it.
package org.colos.ejs.library.control.swing;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlElement {
  private static final Map<Object, ButtonGroup> GROUPS = new WeakHashMap<>();
  private final JRadioButton button = new JRadioButton();

  public ControlRadioButton() {
    button.addActionListener(e -> {
      if (button.isSelected()) runAction("actionon");
    });
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    if (property.equals("parent")) GROUPS.computeIfAbsent(button.getParent(), p -> new ButtonGroup()).add(button);
    return this;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("selected")) button.setSelected((Boolean) value);
    else super.set(property, value);
  }
}
