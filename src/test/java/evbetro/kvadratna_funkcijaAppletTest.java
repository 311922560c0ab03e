/*
 * Starts the applet the way an applet host does: it sits in a JFrame, gets a stub, and then runs
 * init on the event thread. The test then checks that the plot was moved into the applet while the
 * view's own frame stays hidden, and that stop halts a running loop. Both the host frame and the
 * view's frame are disposed whatever the outcome.
 */
package evbetro;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The applet, started as an applet host starts it. */
@SuppressWarnings("removal")
class kvadratna_funkcijaAppletTest {
  @Test
  void theSimulationShowsInsideTheApplet() throws Exception {
    kvadratna_funkcijaApplet applet = new kvadratna_funkcijaApplet();
    URL codebase = new File("target").toURI().toURL();
    // The stub gives the target directory as both document base and code base, and null for every
    // parameter and for the context, so init sees no page settings.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame();
    host.add(applet);
    host.setSize(559, 512);
    // The frame is shown before init, so the applet already has a Frame ancestor, which
    // getParentFrame returns.
    SwingUtilities.invokeAndWait(() -> { host.setVisible(true); applet.init(); });
    // The model is cast to the program's class only to reach its view.
    kvadratna_funkcijaView view = ((kvadratna_funkcija) applet._model)._view;
    try {
      assertTrue(SwingUtilities.isDescendingFrom(view.PlottingPanel, applet));
      assertFalse(view.Frame.isShowing());
      assertEquals("y=f(x)= 2.0*x^{2} ", view.PlottingPanel.title);
      applet._model._play();
      SwingUtilities.invokeAndWait(applet::stop);
      assertFalse(applet._simulation.isPlaying());
    } finally {
      SwingUtilities.invokeAndWait(host::dispose);
      // The captured frame is only hidden, not dropped, so it needs its own dispose.
      SwingUtilities.invokeAndWait(((JFrame) view.Frame)::dispose);
    }
  }
}
