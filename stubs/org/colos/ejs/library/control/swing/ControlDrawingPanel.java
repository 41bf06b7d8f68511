// Stand-in for the outside library org.colos.ejs.library: a drawing panel that holds the
// drawables of its children and repaints at every update.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((InteractiveElement) child.getObject());
  }

  @Override
  protected void set(String property, Object value) {
    panel.set(property, value);
  }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }
}
