// Stand-in for the OSP library's InteractiveArrow: an arrow or a segment on the plot.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** A line from (x, y) to (x+sizex, y+sizey), with a head at its end unless style is SEGMENT. */
public class InteractiveArrow extends InteractiveElement {
  public String style = "ARROW";

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    double x0 = panel.toX(x), y0 = panel.toY(y), x1 = panel.toX(x + sizex), y1 = panel.toY(y + sizey);
    g.setColor(color);
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (style.equals("SEGMENT")) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    for (double side : new double[] { -0.4, 0.4 }) {
      g.draw(new Line2D.Double(x1, y1, x1 - 10 * Math.cos(angle + side), y1 - 10 * Math.sin(angle + side)));
    }
  }
}
