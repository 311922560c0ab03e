// Stand-in for the OSP library's PlottingPanel2D: a plot with axes and the drawables on it.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A panel that draws its title, axes through the origin with numbered ticks, and its drawables in
 * the window minimumX..maximumX by minimumY..maximumY. A visible, enabled particle can be dragged.
 */
@SuppressWarnings("serial")
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 40, RIGHT = 20, TOP = 40, BOTTOM = 30;
  public String title = "", titleX = "", titleY = "";
  public Font titleFont = getFont();
  public boolean showAxes = true;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private final List<InteractiveElement> drawables = new ArrayList<InteractiveElement>();
  private InteractiveParticle grabbed;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        for (int i = drawables.size() - 1; i >= 0 && grabbed == null; i--) {
          if (drawables.get(i) instanceof InteractiveParticle && grabs((InteractiveParticle) drawables.get(i), event)) {
            grabbed = (InteractiveParticle) drawables.get(i);
            grabbed.gesture.accept("pressaction");
          }
        }
      }
      public void mouseDragged(MouseEvent event) {
        if (grabbed == null) return;
        grabbed.x = minimumX + (event.getX() - LEFT) * (maximumX - minimumX) / (getWidth() - LEFT - RIGHT);
        grabbed.y = minimumY + (getHeight() - BOTTOM - event.getY()) * (maximumY - minimumY) / (getHeight() - TOP - BOTTOM);
        grabbed.gesture.accept("dragaction");
      }
      public void mouseReleased(MouseEvent event) {
        if (grabbed == null) return;
        InteractiveParticle released = grabbed;
        grabbed = null;
        released.gesture.accept("action");
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  /** Whether the event is on the particle, or within 5 pixels of its center. */
  private boolean grabs(InteractiveParticle particle, MouseEvent event) {
    double width = Math.max(5, Math.abs(toX(particle.sizex) - toX(0)) / 2);
    double height = Math.max(5, Math.abs(toY(particle.sizey) - toY(0)) / 2);
    return particle.visible && particle.enabled
        && Math.abs(event.getX() - toX(particle.x)) <= width && Math.abs(event.getY() - toY(particle.y)) <= height;
  }

  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  /** The pixel column of a world x. */
  public double toX(double x) { return LEFT + (x - minimumX) / (maximumX - minimumX) * (getWidth() - LEFT - RIGHT); }

  /** The pixel row of a world y. */
  public double toY(double y) { return getHeight() - BOTTOM - (y - minimumY) / (maximumY - minimumY) * (getHeight() - TOP - BOTTOM); }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.BLACK);
    g.setFont(titleFont);
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, TOP - 12);
    g.setFont(getFont());
    g.drawString(titleX, getWidth() - RIGHT - g.getFontMetrics().stringWidth(titleX), getHeight() - 8);
    g.drawString(titleY, 4, TOP - 12);
    if (showAxes) {
      double originX = Math.max(minimumX, Math.min(maximumX, 0)), originY = Math.max(minimumY, Math.min(maximumY, 0));
      g.draw(new Line2D.Double(toX(minimumX), toY(originY), toX(maximumX), toY(originY)));
      g.draw(new Line2D.Double(toX(originX), toY(minimumY), toX(originX), toY(maximumY)));
      DecimalFormat label = new DecimalFormat("0.##");
      double step = tickStep(maximumX - minimumX);
      for (long i = (long) Math.ceil(minimumX / step); i * step <= maximumX; i++) {
        float x = (float) toX(i * step), y = (float) toY(originY);
        g.draw(new Line2D.Float(x, y - 3, x, y + 3));
        if (i != 0) g.drawString(label.format(i * step), x - 6, y + 15);
      }
      step = tickStep(maximumY - minimumY);
      for (long i = (long) Math.ceil(minimumY / step); i * step <= maximumY; i++) {
        float x = (float) toX(originX), y = (float) toY(i * step);
        g.draw(new Line2D.Float(x - 3, y, x + 3, y));
        if (i != 0) g.drawString(label.format(i * step), x + 5, y + 4);
      }
    }
    g.clipRect(LEFT, TOP, getWidth() - LEFT - RIGHT, getHeight() - TOP - BOTTOM);
    for (InteractiveElement drawable : drawables) {
      if (!drawable.visible) continue;
      Graphics2D copy = (Graphics2D) g.create();
      drawable.draw(this, copy);
      copy.dispose();
    }
  }

  /** A tick step of 1, 2 or 5 times a power of ten, giving from 4 to 10 ticks over the range. */
  private static double tickStep(double range) {
    double power = Math.pow(10, Math.floor(Math.log10(range / 8))), ratio = range / 8 / power;
    return power * (ratio < 2 ? 1 : ratio < 5 ? 2 : 5);
  }
}
