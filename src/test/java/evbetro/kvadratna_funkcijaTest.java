/*
 * Drives the quadratic-function program through the model and view that its constructor builds,
 * doing each change on the Swing event thread through invokeAndWait. The helpers turn coefficient
 * values into slider positions and plot world points into mouse events sent straight to the
 * components, so no real mouse or user is needed. Each test builds its own model, and close pauses
 * that model's loop and disposes every open window so the next test starts with none.
 */
package evbetro;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSlider;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing.drawing2d.PlottingPanel2D;

/** The program's jobs, through the model and the view as main builds them. */
class kvadratna_funkcijaTest {
  /**
   * Set only by start, so it stays null in a test that calls main instead, and close then skips
   * the pause.
   */
  private kvadratna_funkcija model;
  private kvadratna_funkcijaView view;

  private void start(kvadratna_funkcija started) {
    model = started;
    view = model._view;
  }

  @AfterEach
  void close() throws Exception {
    if (model != null) model._simulation.pause();
    SwingUtilities.invokeAndWait(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  private static void onScreen(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** Moves the slider as a user does: its positions are hundredths of the value. */
  private void slide(JSlider slider, double value) throws Exception {
    onScreen(() -> slider.setValue((int) Math.round(value * 100)));
  }

  /** A press or release with the right button, which the slider's own handling leaves alone. */
  private void click(Component component, int id) throws Exception {
    // The event is dispatched directly at (1,1), with no modifiers and one click.
    onScreen(() -> component.dispatchEvent(new MouseEvent(component, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON3)));
  }

  private void mouse(int id, double x, double y) throws Exception {
    PlottingPanel2D plot = view.PlottingPanel;
    // Press and drag carry the left-button mask and release carries none, as a real drag reports
    // them.
    int modifiers = id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    // toX and toY map world coordinates to pixels, rounded to int, so positions the model reads
    // back are only pixel-accurate.
    onScreen(() -> plot.dispatchEvent(new MouseEvent(plot, id, 0, modifiers,
        (int) Math.round(plot.toX(x)), (int) Math.round(plot.toY(y)), 1, false, MouseEvent.BUTTON1)));
  }

  /** Drags on the plot from one world point to another. */
  private void drag(double x0, double y0, double x1, double y1) throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, x0, y0);
    mouse(MouseEvent.MOUSE_DRAGGED, x1, y1);
    mouse(MouseEvent.MOUSE_RELEASED, x1, y1);
  }

  /**
   * A slider shows its value as the title of its TitledBorder.
   */
  private static String shown(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  void startsWithTheParabolaYEquals2XSquared() {
    start(new kvadratna_funkcija(new String[0]));
    Frame frame = (Frame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Kvadratna funkcija", frame.getTitle());
    assertEquals(new java.awt.Rectangle(38, 108, 559, 512), frame.getBounds());
    PlottingPanel2D plot = view.PlottingPanel;
    assertEquals("y=f(x)= 2.0*x^{2} ", plot.title);
    assertEquals("x (apscisa)", plot.titleX);
    assertEquals("y (ordinata)", plot.titleY);
    assertArrayEquals(new double[] { -10, 10, -10, 10 }, new double[] { plot.minimumX, plot.maximumX, plot.minimumY, plot.maximumY });
    assertEquals(java.awt.Color.BLUE, view.AnalyticCurve.color);
    // The curve is sampled at 100 points starting at x=-10, each with y=2x².
    assertEquals(100, view.AnalyticCurve.points.length);
    for (double[] point : view.AnalyticCurve.points) assertEquals(2 * point[0] * point[0], point[1], 1e-9);
    assertEquals(-10, view.AnalyticCurve.points[0][0], 1e-9);
    assertParticle(view.Particle, 0, 0, java.awt.Color.RED);
    assertParticle(view.Particle2, 1, 2, java.awt.Color.GREEN);
    assertTrue(view.slope.visible);
    assertEquals(java.awt.Color.CYAN, view.slope.color);
    // The tangent at x=1 has slope 2·2·1=4 through (1,2), so at the left edge x=-10 it reaches
    // 4·(-11)+2=-42.
    assertEquals(-42, view.slope.y, 1e-9);
    assertEquals("y=4.0*(x-1.0)", view.Text.text);
    assertEquals("Ponovo", view.reset.getText());
    assertEquals("a=2.0", shown(view.SliderA));
    assertEquals("b=0.0", shown(view.SliderB));
    assertEquals("c=0.0", shown(view.SliderC));
    assertEquals(JSlider.VERTICAL, view.Sliderscale.getOrientation());
    assertEquals(BorderLayout.EAST, ((BorderLayout) ((JFrame) frame).getContentPane().getLayout()).getConstraints(view.Sliderscale));
  }

  private static void assertParticle(InteractiveParticle particle, double x, double y, java.awt.Color color) {
    assertTrue(particle.visible);
    assertEquals(x, particle.x, 1e-9);
    assertEquals(y, particle.y, 1e-9);
    assertEquals(color, particle.color);
  }

  @Test
  void slidersSetTheCoefficientsOnTheirMarks() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    assertEquals(-1000, view.SliderA.getMinimum());
    assertEquals(1000, view.SliderA.getMaximum());
    assertEquals(100, view.SliderA.getMajorTickSpacing());
    slide(view.SliderA, 1.3);
    // A slide to 1.3 gives a=1.0: the coefficient lands on a whole mark, and one major tick is 100
    // positions, that is 1.0.
    assertEquals(1.0, model.a);
    assertEquals("a=1.0", shown(view.SliderA));
    slide(view.SliderB, 2);
    slide(view.SliderC, -3);
    assertEquals("c=-3.0", shown(view.SliderC));
    assertEquals("y=f(x)= 1.0*x^{2} +2.0*x-3.0", view.PlottingPanel.title);
    // The vertex of x²+2x-3 is at x=-b/2a=-1, y=1-2-3=-4.
    assertEquals(-1, view.Particle.x, 1e-9);
    assertEquals(-4, view.Particle.y, 1e-9);
    // The first curve point at x=-10 is 100-20-3=77.
    assertEquals(100 - 20 - 3, view.AnalyticCurve.points[0][1], 1e-9);
  }

  @Test
  void holdingSliderBShowsTheGuideLineThroughTheVertex() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // A right-button press on slider B shows the vertical guide arrow, and release hides it again.
    click(view.SliderB, MouseEvent.MOUSE_PRESSED);
    assertTrue(view.ArrowVline.visible);
    click(view.SliderB, MouseEvent.MOUSE_RELEASED);
    assertFalse(view.ArrowVline.visible);
  }

  @Test
  void theScaleSliderZoomsThePlot() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // Scale 2 doubles the axes to ±20 and the curve to 200 points, the last at x=20.
    slide(view.Sliderscale, 2);
    assertEquals(-20, view.PlottingPanel.minimumX);
    assertEquals(20, view.PlottingPanel.maximumY);
    assertEquals(200, view.AnalyticCurve.points.length);
    assertEquals(20, view.AnalyticCurve.points[199][0], 1e-9);
    assertEquals(0.5, view.Particle.sizex);
  }

  @Test
  void draggingTheVertexSolvesBAndC() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    mouse(MouseEvent.MOUSE_PRESSED, 0, 0);
    // While the vertex is held, sliders B and C are disabled, because the drag is what sets b and
    // c.
    assertFalse(view.SliderB.isEnabled());
    assertFalse(view.SliderC.isEnabled());
    mouse(MouseEvent.MOUSE_DRAGGED, 1, 3);
    mouse(MouseEvent.MOUSE_RELEASED, 1, 3);
    assertTrue(view.SliderB.isEnabled());
    // With a fixed at 2 and the vertex moved to (1,3), b=-2a·x=-4 and c=3-2·1+4=5; the tolerances
    // allow for pixel rounding.
    assertEquals(2, model.a);
    assertEquals(-4, model.b, 0.1);
    assertEquals(5, model.c, 0.3);
    assertEquals(model.yp, model.a * model.xp * model.xp + model.b * model.xp + model.c, 1e-9);
    assertEquals(view.Particle.x, model.xp);
    assertTrue(view.PlottingPanel.title.startsWith("y=f(x)= 2.0*x^{2} -"));
  }

  @Test
  void theTangentPointStaysOnTheCurveAndSnapsOnRelease() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // The tangent point dragged toward (2,5) stays on the curve at x=2, y=2·4=8, with slope 4·2=8,
    // so at x=-10 the tangent line gives 8·(-12)+8=-88.
    drag(1, 2, 2, 5);
    assertEquals(2.0, model.xps);
    assertEquals(8.0, view.Particle2.y);
    assertEquals("y=8.0*(x-2.0)", view.Text.text);
    assertEquals(8.0, view.Text.y);
    assertEquals(8 * (-10 - 2) + 8, view.slope.y, 1e-9);
  }

  @Test
  void aLineIsSetByItsInterceptHandles() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // a=0 turns the curve into a line, which hides the vertex, tangent point, tangent line and
    // label; the root handle stays hidden while b is also 0.
    slide(view.SliderA, 0);
    assertFalse(view.Particle.visible || view.Particle2.visible || view.slope.visible || view.Text.visible);
    assertFalse(view.Particlex.visible);
    // Dragging the intercept handle up the y axis sets c to about 3.
    drag(0, 0, 0, 3);
    assertEquals(3, model.c, 0.05);
    slide(view.SliderB, 3);
    assertTrue(view.Particlex.visible);
    // With b=3 the root is at -c/3.
    assertEquals(-model.c / 3, view.Particlex.x, 1e-9);
    // Moving the root to x=-2 solves b from b·x+c=0, giving b=c/2≈1.5.
    drag(view.Particlex.x, 0, -2, 0);
    assertEquals(1.5, model.b, 0.05);
    assertEquals(0, model.b * model.xp2 + model.c, 1e-9);
    assertEquals(model.xp2, view.Particlex.x);
  }

  @Test
  void resetBringsEverythingBack() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    slide(view.SliderA, 1);
    slide(view.SliderC, 4);
    slide(view.Sliderscale, 3);
    // Reset stays enabled here because the loop is not running.
    assertTrue(view.reset.isEnabled());
    onScreen(view.reset::doClick);
    // Reset restores a=2, b=0, c=0 and scale 1, and scale 1 is slider position 100.
    assertArrayEquals(new double[] { 2, 0, 0, 1 }, new double[] { model.a, model.b, model.c, model.scale });
    assertEquals("y=f(x)= 2.0*x^{2} ", view.PlottingPanel.title);
    assertEquals(10, view.PlottingPanel.maximumX);
    assertEquals("a=2.0", shown(view.SliderA));
    assertEquals("c=0.0", shown(view.SliderC));
    assertEquals(100, view.Sliderscale.getValue());
  }

  @Test
  void playPauseRunsTheLoopUnlessItIsHeld() throws Exception {
    AtomicInteger steps = new AtomicInteger();
    // step only counts its calls, so the loop's rate can be measured without changing the curve.
    start(new kvadratna_funkcija(new String[0]) {
      public synchronized void step() { steps.incrementAndGet(); }
    });
    onScreen(model::playpause);
    assertEquals("Zaustavi", model.label);
    Thread.sleep(500);
    // At 25 frames a second the timer fires about every 40 ms, so 500 ms should give about 12
    // steps; at least 5 are asked for to allow for slow machines.
    assertTrue(steps.get() >= 5, "steps at 25 a second: " + steps);
    assertFalse(view.reset.isEnabled());
    // While the loop is disabled, each timer tick returns before calling step, so the count stays
    // where it was.
    onScreen(model._simulation::disableLoop);
    int held = steps.get();
    Thread.sleep(300);
    assertEquals(held, steps.get());
    onScreen(model._simulation::enableLoop);
    onScreen(model::playpause);
    assertEquals("Pokreni", model.label);
    assertFalse(model._simulation.isPlaying());
    // updateAfterModelAction runs the model's and the view's update, after which the paused
    // program enables reset again.
    onScreen(model._simulation::updateAfterModelAction);
    assertTrue(view.reset.isEnabled());
  }

  @Test
  void localeSetsTheCroatianLabelsAndInitializesAgain() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // The label is changed and a is set so the test can check that locale brings back the Croatian
    // text while the view still shows the current a.
    model.l_reset = "Reset";
    model.a = 3;
    onScreen(() -> model.locale("hr_hr"));
    assertEquals("Ponovo", view.reset.getText());
    assertEquals("a=3.0", shown(view.SliderA));
    assertSame(model.l_play, model.label);
  }

  @Test
  void exitStopsTheLoopAndTheSecretWindowNeverShows() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    // The window named "_TOP_SECRET_" exists as a view element but is never shown.
    assertFalse(((Component) view.getElement("_TOP_SECRET_").getObject()).isShowing());
    model.playpause();
    // _onExit pauses the loop before freeing memory.
    model._onExit();
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  void aLookAndFeelIsChosenAtStart() throws Exception {
    String before = UIManager.getLookAndFeel().getName();
    try {
      // An unknown look-and-feel name leaves the current one in place.
      kvadratna_funkcija.main(new String[] { "-_lookAndFeel", "NoSuchLook" });
      assertEquals(before, UIManager.getLookAndFeel().getName());
      // The name is matched without regard to case, and the no-decoration flag leaves JFrame's
      // default decoration off.
      kvadratna_funkcija.main(new String[] { "-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Metal is put back so the other tests do not run under Nimbus.
      UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
    }
  }

  @Test
  void thePlotsMenuOpensTheDescriptionPages() throws Exception {
    start(new kvadratna_funkcija(new String[0]));
    PlottingPanel2D plot = view.PlottingPanel;
    for (String title : new String[] { "Kvadratna funkcija", "O programu" }) {
      // A right-button press flagged as popup trigger opens the plot's menu, whose two items are
      // the description pages.
      onScreen(() -> plot.dispatchEvent(new MouseEvent(plot, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true, MouseEvent.BUTTON3)));
      JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
      assertEquals(2, menu.getComponentCount());
      for (Component item : menu.getComponents()) if (((JMenuItem) item).getText().equals(title)) onScreen(((JMenuItem) item)::doClick);
      JFrame page = null;
      // The main frame has the same title as the first page, so it is excluded by identity.
      for (Window window : Window.getWindows()) if (window.isShowing() && window instanceof JFrame && ((JFrame) window).getTitle().equals(title) && window != view.Frame) page = (JFrame) window;
      // This size comes from the width and height given when the page was registered.
      assertEquals(new java.awt.Dimension(558, 349), page.getSize());
      JEditorPane text = (JEditorPane) SwingUtilities.getDeepestComponentAt(page.getContentPane(), 20, 20);
      // The editor pane may load the page in the background, so this waits up to 50×100 ms for
      // more than 100 characters.
      for (int wait = 0; wait < 50 && text.getDocument().getLength() <= 100; wait++) Thread.sleep(100);
      assertTrue(text.getDocument().getLength() > 100, title);
    }
  }

  @Test
  void aLineWithPositiveSlopeHasNoLeadingPlus() {
    start(new kvadratna_funkcija(new String[0]));
    model.a = 0;
    model.b = 3;
    model.update();
    model.update();
    // With a=0 and b=3 the title holds only the linear term, with no plus sign before it.
    assertEquals("y=f(x)= 3.0*x", model.title);
  }

  @Test
  void theTangentLabelAtANegativePointReadsXPlus() {
    start(new kvadratna_funkcija(new String[0]));
    model.xps = -1;
    model.update();
    // At x=-1 the slope is 2·2·(-1)=-4, and subtracting the negative point reads as x+1.0.
    assertEquals("y=-4.0*(x+1.0)", model.l_slope);
  }
}
