// Stand-in for the OSP library's InteractivePoligon: a line through points on the plot.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** A line through the points, each {x, y}, stroke pixels wide. */
public class InteractivePoligon extends InteractiveElement {
  public double[][] points = {};
  public float stroke = 1;

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      if (path.getCurrentPoint() == null) path.moveTo(panel.toX(point[0]), panel.toY(point[1]));
      else path.lineTo(panel.toX(point[0]), panel.toY(point[1]));
    }
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.draw(path);
  }
}
