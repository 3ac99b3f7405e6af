// Stand-in, written for this project, for the component library's TextBox.
package com.google.appinventor.components.runtime;

import android.widget.EditText;

public class TextBox extends AndroidViewComponent {
  public TextBox(ComponentContainer container) {
    super(container, new EditText(container.$form()));
  }

  public String Text() {
    return ((EditText) getView()).getText().toString();
  }

  public void Text(String text) {
    ((EditText) getView()).setText(text);
  }

  /** The grey text shown while the box is empty. */
  public void Hint(String hint) {
    ((EditText) getView()).setHint(hint);
  }
}
