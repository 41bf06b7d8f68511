// Stand-in for the outside library org.colos.ejs.library: a slider that shows and edits a
// variable, and runs its action when the user lets it go.
package org.colos.ejs.library.control.swing;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean setting; // the view, not the user, is moving the slider

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return;
      userChange(variable, slider.getValue());
      if (!slider.getValueIsAdjusting()) runAction("action");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void set(String property, Object value) {
    setting = true;
    switch (property) {
      // Cut to int, so 2.7 shows as 2; EJS sliders keep doubles.
      case "variable": slider.setValue(((Number) value).intValue()); break;
      case "minimum": slider.setMinimum(((Number) value).intValue()); break;
      case "maximum": slider.setMaximum(((Number) value).intValue()); break;
      case "format": slider.setBorder(new TitledBorder((String) value)); break;
      default: super.set(property, value);
    }
    setting = false;
  }
}
