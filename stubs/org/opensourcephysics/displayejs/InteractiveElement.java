// Stand-in for the outside library org.opensourcephysics: the base of the drawables of a
// DrawingPanel2D, a plain renderer of what the properties below say.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled = true;
  public Color color = Color.BLACK, secondaryColor;
  public String style = "";
  public float stroke = 1;

  /**
   * Takes a property's value. Properties such as z, sizez or enabledSecondary have no meaning in
   * 2D.
   */
  public void set(String property, Object value) {
    switch (property) {
      case "x": x = ((Number) value).doubleValue(); break;
      case "y": y = ((Number) value).doubleValue(); break;
      case "sizex": sizex = ((Number) value).doubleValue(); break;
      case "sizey": sizey = ((Number) value).doubleValue(); break;
      case "visible": visible = (Boolean) value; break;
      case "enabled": enabled = (Boolean) value; break;
      case "color": color = (Color) value; break;
      case "secondaryColor": secondaryColor = (Color) value; break;
      case "style": style = (String) value; break;
      case "stroke": stroke = ((Number) value).floatValue(); break;
      default:
    }
  }

  /**
   * Draws the element; the transform takes world coordinates to pixels.
   */
  public abstract void draw(Graphics2D g, AffineTransform toPixels);
}
