/*
 * Launches the screen and checks the state it starts in: title, texts and hint, a hidden Share
 * button, colour sliders at 255, brush at 2, and how the canvas is laid out.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void launchShowsTheWholeScreen() {
    Screen1 screen = ScreenDriver.launch();
    assertEquals("Draw!", screen.getTitle().toString());
    assertEquals("Random", text(screen.randomColor.getView()));
    assertEquals("Brush size:", text(screen.brushSizeLabel.getView()));
    assertEquals("Camera", text(screen.cameraButton.getView()));
    assertEquals("filename", ((TextView) screen.txtFileName.getView()).getHint().toString());
    assertEquals("Save", text(screen.saveButton.getView()));
    assertEquals("Clear", text(screen.clearButton.getView()));
    assertEquals(View.GONE, screen.shareButton.getView().getVisibility());
    assertEquals(255f, screen.redSlider.ThumbPosition(), 0);
    assertEquals(255f, screen.greenSlider.ThumbPosition(), 0);
    assertEquals(255f, screen.blueSlider.ThumbPosition(), 0);
    assertEquals(2f, screen.brushSizeSlider.ThumbPosition(), 0);
    // The canvas takes the room that the rows below it leave.
    View canvas = screen.Canvas1.getView();
    // The canvas bottom meeting the first row's top shows that it took the height the rows below
    // leave. That is the weight-1 layout the fill-parent Height gives along a column.
    assertEquals(screen.HorizontalArrangement1.getView().getTop(), canvas.getBottom());
    // Its width equals its parent's, as a fill-parent Width across a column gives.
    assertEquals(((View) canvas.getParent()).getWidth(), canvas.getWidth());
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }
}
