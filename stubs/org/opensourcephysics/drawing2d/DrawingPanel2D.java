// Stand-in for the outside library org.opensourcephysics: a panel that draws its elements in a
// world box (one scale on both axes when square) and lets the mouse drag its enabled particles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class DrawingPanel2D extends JPanel {
  private static final double PICK = 5; // pixels from a particle's centre that still pick it
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean square;
  private final List<InteractiveElement> elements = new ArrayList<>();
  private InteractiveParticle dragged;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        dragged = particleAt(e.getPoint());
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        try {
          Point2D world = toPixels().inverseTransform(e.getPoint(), null);
          dragged.x = world.getX();
          dragged.y = world.getY();
        } catch (NoninvertibleTransformException exc) {
          return; // the panel has no size yet
        }
        if (dragged.onDrag != null) dragged.onDrag.run();
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement element) {
    elements.add(element);
  }

  /**
   * Takes a property of the panel: its world box and whether it is square.
   */
  public void set(String property, Object value) {
    switch (property) {
      case "minimumX": minimumX = ((Number) value).doubleValue(); break;
      case "maximumX": maximumX = ((Number) value).doubleValue(); break;
      case "minimumY": minimumY = ((Number) value).doubleValue(); break;
      case "maximumY": maximumY = ((Number) value).doubleValue(); break;
      case "square": square = (Boolean) value; break;
      default:
    }
  }

  /**
   * World coordinates to pixels, with the world box centred in the panel.
   */
  private AffineTransform toPixels() {
    double scaleX = getWidth()/(maximumX-minimumX), scaleY = getHeight()/(maximumY-minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform transform = AffineTransform.getTranslateInstance(getWidth()/2.0, getHeight()/2.0);
    transform.scale(scaleX, -scaleY);
    transform.translate(-(minimumX+maximumX)/2, -(minimumY+maximumY)/2);
    return transform;
  }

  private InteractiveParticle particleAt(Point point) {
    AffineTransform toPixels = toPixels();
    for (int i = elements.size()-1; i >= 0; i--) {
      if (!(elements.get(i) instanceof InteractiveParticle)) continue;
      InteractiveParticle particle = (InteractiveParticle) elements.get(i);
      Point2D centre = toPixels.transform(new Point2D.Double(particle.x, particle.y), null);
      if (particle.enabled && particle.visible && centre.distance(point) <= PICK) return particle;
    }
    return null;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    AffineTransform toPixels = toPixels();
    for (InteractiveElement element : elements) {
      if (!element.visible) continue;
      Graphics2D g2 = (Graphics2D) g.create();
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      element.draw(g2, toPixels);
      g2.dispose();
    }
  }
}
