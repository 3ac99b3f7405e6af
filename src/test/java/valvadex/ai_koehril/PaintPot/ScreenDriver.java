/*
 * Test helpers that launch Screen1 through Robolectric's full lifecycle, then act on its views as
 * a person would. They send real MotionEvents, tap slider tracks at a computed place, and draw a
 * view into a bitmap so its pixels can be read.
 */
package valvadex.ai_koehril.PaintPot;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import com.google.appinventor.components.runtime.Slider;
import org.robolectric.Robolectric;

/** Launches Screen1 and uses its views as a person would. */
final class ScreenDriver {
  private ScreenDriver() {
  }

  static Screen1 launch() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** A finger down at the first point, moved through the others, and up at the last. */
  static void touch(View view, float... points) {
    long time = SystemClock.uptimeMillis();
    // points holds x,y pairs and must have an even length of at least two, or the indexing throws.
    // last is the index of the final x. For a single pair, a tap, no moves are sent, only
    // ACTION_DOWN then ACTION_UP.
    int last = points.length - 2;
    for (int i = 0; i <= last; i += 2) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      // Each event time is offset by its index, so events stay in order, and the up event at
      // points.length comes after every move.
      send(view, MotionEvent.obtain(time, time + i, action, points[i], points[i + 1], 0));
    }
    send(view, MotionEvent.obtain(time, time + points.length, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
  }

  private static void send(View view, MotionEvent event) {
    view.dispatchTouchEvent(event);
    // Events from obtain come from a pool, so each is recycled once the view has handled it.
    event.recycle();
  }

  /** Taps the slider's track where its thumb stands at that position. */
  static void moveThumb(Slider slider, float position, float minValue, float maxValue) {
    SeekBar bar = (SeekBar) slider.getView();
    int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
    // Maps the position linearly onto the track inside the padding. On a 1 to 50 slider, position
    // 10 lands 9/49 of the way along.
    float x = bar.getPaddingLeft() + track * (position - minValue) / (maxValue - minValue);
    touch(bar, x, bar.getHeight() / 2f);
  }

  /** What the view shows. */
  static Bitmap picture(View view) {
    Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new android.graphics.Canvas(picture));
    return picture;
  }
}
