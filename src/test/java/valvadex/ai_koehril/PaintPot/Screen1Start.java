/*
 * Runs Screen1 through Robolectric's full create, start and resume. It then draws the window's
 * decor view into a bitmap of the same size, saves it as a PNG, and prints the screen title with
 * the path.
 */
package valvadex.ai_koehril.PaintPot;

import android.graphics.Bitmap;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app: launches Screen1 as the launcher does and writes its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
  @Test
  public void start() throws Exception {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    View decor = screen.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new android.graphics.Canvas(picture));
    // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(screen.getTitle() + ": target/screen.png");
  }
}
