// Stand-in for the outside library org.opensourcephysics: an ellipse of sizex by sizey centred at
// (x,y), edged in its colour and filled with its secondary colour (its colour where it has none).
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

public class InteractiveParticle extends InteractiveElement {
  /**
   * Runs after the panel has moved the particle with the mouse.
   */
  public Runnable onDrag;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape ellipse = toPixels.createTransformedShape(new Ellipse2D.Double(x-sizex/2, y-sizey/2, sizex, sizey));
    g.setColor(secondaryColor != null ? secondaryColor : color);
    g.fill(ellipse);
    g.setColor(color);
    g.draw(ellipse);
  }
}
