// Stand-in for the outside library org.opensourcephysics: a segment from (x,y) to
// (x+sizex,y+sizey), with a head at its end in the ARROW style.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 8, HEAD_ANGLE = Math.toRadians(25); // pixels, radians

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D start = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D end = toPixels.transform(new Point2D.Double(x+sizex, y+sizey), null);
    g.setColor(color);
    g.draw(new Line2D.Double(start, end));
    if (!style.equals("ARROW")) return;
    double angle = Math.atan2(start.getY()-end.getY(), start.getX()-end.getX());
    for (double side : new double[] {-HEAD_ANGLE, HEAD_ANGLE}) {
      g.draw(new Line2D.Double(end.getX(), end.getY(), end.getX()+HEAD*Math.cos(angle+side), end.getY()+HEAD*Math.sin(angle+side)));
    }
  }
}
