/*
 * Sends real touches to the canvas view and reads back what it shows. The tests check that a drag
 * leaves a line along its path, that a tap leaves a dot, and that Clear erases both.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
  private final Screen1 screen = ScreenDriver.launch();
  private final View canvas = screen.Canvas1.getView();

  @Test
  public void dragDrawsALineAlongThePath() {
    ScreenDriver.touch(canvas, 20, 40, 60, 40, 100, 80);
    Bitmap shown = ScreenDriver.picture(canvas);
    // The drag goes from (20,40) to (60,40) to (100,80). (40,40) lies on the first segment and
    // (80,60) on the second, while (40,60) and (100,40) are off both.
    assertEquals(Color.BLACK, shown.getPixel(40, 40));
    assertEquals(Color.BLACK, shown.getPixel(80, 60));
    assertEquals(Color.WHITE, shown.getPixel(40, 60));
    assertEquals(Color.WHITE, shown.getPixel(100, 40));
  }

  @Test
  public void tapDrawsADotOfTheBrushSize() {
    ScreenDriver.touch(canvas, 50, 50);
    Bitmap shown = ScreenDriver.picture(canvas);
    assertEquals(Color.BLACK, shown.getPixel(50, 50));
    // At the starting brush size the dot does not reach 4 pixels below its centre.
    assertEquals(Color.WHITE, shown.getPixel(50, 54));
  }

  @Test
  public void clearLeavesTheCanvasWhite() {
    ScreenDriver.touch(canvas, 20, 40, 100, 40);
    ScreenDriver.touch(canvas, 50, 50);
    screen.clearButton.getView().performClick();
    Bitmap shown = ScreenDriver.picture(canvas);
    assertEquals(Color.WHITE, shown.getPixel(60, 40));
    assertEquals(Color.WHITE, shown.getPixel(50, 50));
  }
}
