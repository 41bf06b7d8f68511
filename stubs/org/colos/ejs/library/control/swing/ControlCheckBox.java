// Stand-in for the outside library org.colos.ejs.library: a check box that shows and edits a
// boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      userChange(variable, box.isSelected());
      runAction("action");
    });
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": box.setSelected((Boolean) value); break;
      case "selected": // the state given by the view is the variable's too
        box.setSelected((Boolean) value);
        if (variable != null) control.setValue(variable, value);
        break;
      default: super.set(property, value);
    }
  }
}
