// Stand-in, written for this project, for the component library's Button.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    // Only Click is dispatched here, unlike the library's button, which also raises events such as
    // LongClick and GotFocus.
    getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Text(String text) {
    ((TextView) getView()).setText(text);
  }

  public void BackgroundColor(int argb) {
    getView().setBackgroundColor(argb);
  }

  public void Enabled(boolean enabled) {
    getView().setEnabled(enabled);
  }
}
