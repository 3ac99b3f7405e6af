// Stand-in, written for this project, for the component library's Canvas: a view that shows what
// is drawn on it over white or a background image, and reports touches and drags.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class Canvas extends AndroidViewComponent {
  /** Its colour starts black. */
  private final Paint paint = new Paint();
  /** What has been drawn, the size of the view. */
  private Bitmap drawing;
  private Bitmap background;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;
  private boolean dragged;

  public Canvas(ComponentContainer container) {
    super(container, new CanvasView(container.$form()));
    ((CanvasView) getView()).canvas = this;
    paint.setStrokeWidth(2);
  }

  private static class CanvasView extends View {
    Canvas canvas;

    CanvasView(Context context) {
      super(context);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      canvas.resize(width, height);
    }

    @Override
    protected void onDraw(android.graphics.Canvas screen) {
      canvas.show(screen);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      canvas.touch(event);
      return true;
    }
  }

  /** Keeps what was drawn when the view changes size. */
  private void resize(int width, int height) {
    Bitmap resized = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    if (drawing != null) {
      new android.graphics.Canvas(resized).drawBitmap(drawing, 0, 0, null);
    }
    drawing = resized;
  }

  private void show(android.graphics.Canvas screen) {
    if (background == null) {
      screen.drawColor(Color.WHITE);
    } else {
      screen.drawBitmap(background, null, new Rect(0, 0, getView().getWidth(), getView().getHeight()), null);
    }
    screen.drawBitmap(drawing, 0, 0, null);
  }

  /** A touch that comes up where it went down is Touched; each move of a touch is Dragged. */
  private void touch(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startX = prevX = x;
        startY = prevY = y;
        dragged = false;
        break;
      case MotionEvent.ACTION_MOVE:
        // In this stub any change of position counts as a drag, while App Inventor's Canvas treats
        // moves within a small tap threshold as still a touch.
        if (x != prevX || y != prevY) {
          dragged = true;
          EventDispatcher.dispatchEvent(this, "Dragged", startX, startY, prevX, prevY, x, y, false);
          prevX = x;
          prevY = y;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (!dragged) {
          EventDispatcher.dispatchEvent(this, "Touched", x, y, false);
        }
        break;
      default:
        break;
    }
  }

  public int PaintColor() {
    return paint.getColor();
  }

  public void PaintColor(int argb) {
    paint.setColor(argb);
  }

  public void LineWidth(float width) {
    paint.setStrokeWidth(width);
  }

  /** Shows the image at that path stretched over the canvas, under what is drawn. */
  public void BackgroundImage(String path) {
    background = path.isEmpty() ? null : BitmapFactory.decodeFile(path);
    getView().invalidate();
  }

  public void DrawLine(float x1, float y1, float x2, float y2) {
    paint.setStyle(Paint.Style.STROKE);
    new android.graphics.Canvas(drawing).drawLine(x1, y1, x2, y2, paint);
    getView().invalidate();
  }

  public void DrawCircle(float centerX, float centerY, float radius, boolean fill) {
    paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    new android.graphics.Canvas(drawing).drawCircle(centerX, centerY, radius, paint);
    getView().invalidate();
  }

  /** Erases what was drawn; the background image stays. */
  public void Clear() {
    drawing.eraseColor(Color.TRANSPARENT);
    getView().invalidate();
  }

  /**
   * Writes what the canvas shows to a file of that name in the app's pictures folder, as JPEG for
   * .jpg or .jpeg and PNG otherwise, and returns the file's full path.
   */
  public String SaveAs(String fileName) {
    File file = new File(getView().getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
    String name = fileName.toLowerCase(Locale.ROOT);
    // In this stub, any name not ending in .jpg or .jpeg is written as PNG under the name as
    // given. App Inventor's Canvas accepts only .jpg, .jpeg or .png, adds .png to a name without
    // an extension, and reports other names as an error.
    Bitmap.CompressFormat format = name.endsWith(".jpg") || name.endsWith(".jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
    Bitmap picture = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
    show(new android.graphics.Canvas(picture));
    try (FileOutputStream out = new FileOutputStream(file)) {
      if (!picture.compress(format, 100, out)) {
        throw new IOException("not encoded");
      }
    } catch (IOException e) {
      // In this stub a failed write throws, unlike App Inventor's Canvas, which fires
      // ErrorOccurred and returns an empty string.
      throw new YailRuntimeError("Cannot save the canvas to " + file.getPath(), "File Error");
    }
    return file.getAbsolutePath();
  }
}
