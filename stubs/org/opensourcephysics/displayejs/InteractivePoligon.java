// Stand-in for the outside library org.opensourcephysics: a line through its points, drawn with
// its stroke width.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

public class InteractivePoligon extends InteractiveElement {
  public double[] xPoints = {}, yPoints = {};

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Path2D.Double line = new Path2D.Double();
    for (int i = 0; i < xPoints.length; i++) {
      if (i == 0) line.moveTo(xPoints[i], yPoints[i]);
      else line.lineTo(xPoints[i], yPoints[i]);
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(toPixels.createTransformedShape(line));
  }
}
