// Stand-in, written for this project, for the component library's Slider: a seek bar whose thumb
// lies on the whole values from MinValue to MaxValue.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class Slider extends AndroidViewComponent {
  private float minValue = 0;
  private float maxValue = 50;

  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    // Progress counts whole steps from MinValue, so the range 0 to 50 gives 51 positions. The
    // library's Slider instead maps a fixed progress scale onto the range, so its thumb can stop
    // between whole values.
    seekBar().setMax(Math.round(maxValue - minValue));
    seekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only a move on the screen is an event; ThumbPosition set by the code is not.
        if (fromUser) {
          EventDispatcher.dispatchEvent(Slider.this, "PositionChanged", ThumbPosition());
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
      }
    });
  }

  private SeekBar seekBar() {
    return (SeekBar) getView();
  }

  public void MinValue(float value) {
    float thumb = ThumbPosition();
    minValue = value;
    setRange(thumb);
  }

  public void MaxValue(float value) {
    float thumb = ThumbPosition();
    maxValue = value;
    setRange(thumb);
  }

  private void setRange(float thumb) {
    seekBar().setMax(Math.round(maxValue - minValue));
    ThumbPosition(thumb);
  }

  public float ThumbPosition() {
    return minValue + seekBar().getProgress();
  }

  /** Sets the thumb, kept inside the range. */
  public void ThumbPosition(float position) {
    seekBar().setProgress(Math.round(Math.max(minValue, Math.min(maxValue, position)) - minValue));
  }

  /** The colour of the track left of the thumb. */
  public void ColorLeft(int argb) {
    seekBar().setProgressTintList(ColorStateList.valueOf(argb));
  }

  /** The colour of the track right of the thumb. */
  public void ColorRight(int argb) {
    seekBar().setProgressBackgroundTintList(ColorStateList.valueOf(argb));
  }
}
