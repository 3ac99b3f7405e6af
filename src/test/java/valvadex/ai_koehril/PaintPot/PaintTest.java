/*
 * Checks the paint controls. Each colour slider sets one channel of both the canvas paint colour
 * and the Random button's background. Random sets all three sliders to one colour, and the brush
 * slider sets how large dots and lines are drawn.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {
  private final Screen1 screen = ScreenDriver.launch();
  private final View canvas = screen.Canvas1.getView();

  private int buttonColor() {
    return ((ColorDrawable) screen.randomColor.getView().getBackground()).getColor();
  }

  @Test
  public void colourSlidersMixThePaint() {
    // Putting red at 0 on a 0 to 255 slider leaves green and blue at their starting 255, which
    // gives 0xFF00FFFF.
    ScreenDriver.moveThumb(screen.redSlider, 0, 0, 255);
    assertEquals(0f, screen.redSlider.ThumbPosition(), 0);
    assertEquals(0xFF00FFFF, screen.Canvas1.PaintColor());
    assertEquals(0xFF00FFFF, buttonColor());
    ScreenDriver.touch(canvas, 20, 40, 100, 40);
    assertEquals(0xFF00FFFF, ScreenDriver.picture(canvas).getPixel(60, 40));
  }

  @Test
  public void randomPicksAColourAndMovesTheSliders() {
    screen.randomColor.getView().performClick();
    // The positions are truncated to ints as channel values. Since the paint must equal Color.rgb
    // of those ints, Random has to leave each thumb on a whole number.
    int red = (int) screen.redSlider.ThumbPosition();
    int green = (int) screen.greenSlider.ThumbPosition();
    int blue = (int) screen.blueSlider.ThumbPosition();
    for (int value : new int[] {red, green, blue}) {
      assertTrue(value >= 0 && value <= 255);
    }
    assertEquals(Color.rgb(red, green, blue), screen.Canvas1.PaintColor());
    assertEquals(Color.rgb(red, green, blue), buttonColor());
  }

  @Test
  public void brushSliderSetsDotsAndLines() {
    ScreenDriver.moveThumb(screen.brushSizeSlider, 10, 1, 50);
    assertEquals(10f, screen.brushSizeSlider.ThumbPosition(), 0);
    ScreenDriver.touch(canvas, 60, 60);
    ScreenDriver.touch(canvas, 150, 40, 250, 40);
    Bitmap shown = ScreenDriver.picture(canvas);
    // At size 10 the dot at (60,60) reaches 9 up and 8 right but not 12 up or 11 right, so its
    // radius is about 10. The line at y=40 covers 36 to 44 but not 34 or 46, so it is about 10
    // wide.
    assertEquals(Color.BLACK, shown.getPixel(60, 51));
    assertEquals(Color.BLACK, shown.getPixel(68, 60));
    assertEquals(Color.WHITE, shown.getPixel(60, 48));
    assertEquals(Color.WHITE, shown.getPixel(71, 60));
    assertEquals(Color.BLACK, shown.getPixel(200, 36));
    assertEquals(Color.BLACK, shown.getPixel(200, 44));
    assertEquals(Color.WHITE, shown.getPixel(200, 34));
    assertEquals(Color.WHITE, shown.getPixel(200, 46));
  }
}
