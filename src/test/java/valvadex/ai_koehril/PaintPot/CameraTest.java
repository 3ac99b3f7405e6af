/*
 * Plays the camera round trip under Robolectric. A Camera click starts an image-capture activity,
 * and the test writes a solid-colour PNG to the file that intent names. It then returns a result
 * and reads canvas pixels to see what the screen did with it.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
  private final Screen1 screen = ScreenDriver.launch();
  private final View canvas = screen.Canvas1.getView();

  /** Plays the camera app: writes a picture of one colour where it was asked to, and returns OK. */
  private void takePicture(int colour) throws Exception {
    screen.cameraButton.getView().performClick();
    Intent capture = shadowOf(screen).getNextStartedActivity();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    // EXTRA_OUTPUT holds a file Uri, so getPath gives the file that the Camera made and will
    // report in AfterPicture.
    Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    picture.eraseColor(colour);
    try (FileOutputStream out = new FileOutputStream(output.getPath())) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // RESULT_OK makes the Camera fire AfterPicture with that path. The test then expects the
    // picture as the canvas background.
    shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
  }

  @Test
  public void thePictureTakenBecomesTheBackground() throws Exception {
    takePicture(Color.BLUE);
    assertEquals(Color.BLUE, ScreenDriver.picture(canvas).getPixel(150, 100));
    ScreenDriver.touch(canvas, 20, 40, 100, 40);
    assertEquals(Color.BLACK, ScreenDriver.picture(canvas).getPixel(60, 40));
    screen.clearButton.getView().performClick();
    // Clear erases only the drawing, so the line's pixel shows the blue background again rather
    // than white.
    assertEquals(Color.BLUE, ScreenDriver.picture(canvas).getPixel(60, 40));
  }

  @Test
  public void aCancelledPictureLeavesTheCanvas() {
    screen.cameraButton.getView().performClick();
    shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
    // A cancelled capture fires no event, so the canvas keeps its white fill.
    assertEquals(Color.WHITE, ScreenDriver.picture(canvas).getPixel(150, 100));
  }
}
