/*
 * Checks saving and sharing a drawing. Save writes the canvas as a JPEG named from the text box
 * and swaps the Save button for Share. Share opens a chooser around a send intent for that file
 * and swaps the buttons back. A name that cannot be written raises an alert whose button ends the
 * app. The saved path is read from the screen's global-variable environment, where the save
 * handler stores it.
 */
package valvadex.ai_koehril.PaintPot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.google.appinventor.components.runtime.EventDispatcher;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
  private final Screen1 screen = ScreenDriver.launch();

  private void save(String name) {
    ((EditText) screen.txtFileName.getView()).setText(name);
    screen.saveButton.getView().performClick();
  }

  private String savedPath() {
    // Holds the path of the last saved file. The tests expect a full path whose name is the typed
    // name plus .jpg.
    return (String) screen.global$Mnvar$Mnenvironment.get(Screen1.FILE_NAME_VAR);
  }

  @Test
  public void saveWritesTheDrawingAsJpeg() {
    ScreenDriver.touch(screen.Canvas1.getView(), 20, 40, 100, 40);
    save("sketch");
    File saved = new File(savedPath());
    // The handler adds .jpg, which also makes the Canvas encode JPEG.
    assertEquals("sketch.jpg", saved.getName());
    BitmapFactory.Options format = new BitmapFactory.Options();
    Bitmap picture = BitmapFactory.decodeFile(saved.getPath(), format);
    assertEquals("image/jpeg", format.outMimeType);
    // JPEG is lossy, so the black line and the white around it are checked against thresholds on
    // the red channel rather than exact colours.
    assertTrue(Color.red(picture.getPixel(60, 40)) < 64);
    assertTrue(Color.red(picture.getPixel(60, 60)) > 192);
    assertEquals(View.VISIBLE, screen.shareButton.getView().getVisibility());
    assertTrue(screen.shareButton.getView().isEnabled());
    assertEquals(View.GONE, screen.saveButton.getView().getVisibility());
    // The name box is emptied after a successful save.
    assertEquals("", ((EditText) screen.txtFileName.getView()).getText().toString());
  }

  @Test
  public void shareOffersTheSavedFile() {
    save("sketch");
    screen.shareButton.getView().performClick();
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The stream is a file Uri of the saved path, typed image/jpeg.
    assertEquals(Uri.fromFile(new File(savedPath())), send.getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals("image/jpeg", send.getType());
    assertEquals(View.GONE, screen.shareButton.getView().getVisibility());
    assertEquals(View.VISIBLE, screen.saveButton.getView().getVisibility());
  }

  @Test
  public void aNameThatCannotBeSavedShowsTheAlertUntilTheAppIsEnded() {
    ((EditText) screen.txtFileName.getView()).setText("nodir/sketch");
    // What a click on Save does; the failed handler is reported as not handled.
    assertFalse(EventDispatcher.dispatchEvent(screen.saveButton, "Click"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("File Error", shadowOf(alert).getTitle().toString());
    assertTrue(shadowOf(alert).getMessage().toString().contains("nodir/sketch.jpg"));
    assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // The failed save does not swap the buttons, so Save stays shown.
    assertEquals(View.VISIBLE, screen.saveButton.getView().getVisibility());
    assertFalse(screen.isFinishing());
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Running what the click posted on the main looper lets the finish take effect before
    // isFinishing is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }
}
