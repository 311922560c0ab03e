// Stand-in for the OSP library's InteractiveParticle: a handle that a user drags on the plot.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** An ellipse filled with color and edged with secondaryColor. */
public class InteractiveParticle extends InteractiveElement {
  /** Told of the user's gestures: "pressaction", "dragaction" (x and y moved) and "action". */
  public Consumer<String> gesture = action -> { };

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    double width = Math.abs(panel.toX(sizex) - panel.toX(0)), height = Math.abs(panel.toY(sizey) - panel.toY(0));
    Ellipse2D shape = new Ellipse2D.Double(panel.toX(x) - width / 2, panel.toY(y) - height / 2, width, height);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.draw(shape);
  }
}
