// Stand-in for the EJS library's ControlParticle: a handle on the plot that a user drags.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** An InteractiveParticle; a drag writes its position into the variables "x" and "y" are bound to. */
public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();

  public ControlParticle() {
    particle.gesture = action -> {
      if (action.equals("dragaction")) {
        write("x", particle.x);
        write("y", particle.y);
      }
      act(action);
    };
  }

  public Object getObject() { return particle; }
}
