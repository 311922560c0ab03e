// Stand-in for the part the OSP library's interactive drawables share: position, size, colors.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** Something drawn on a PlottingPanel2D, at (x, y) with size (sizex, sizey) in world units. */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey;
  public boolean visible = true, enabled = true;
  public Color color = Color.BLACK, secondaryColor = Color.BLACK;

  public abstract void draw(PlottingPanel2D panel, Graphics2D g);
}
