// Stand-in, written for this project, for the component library's HorizontalArrangement: a row
// that other components are made in.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public LinearLayout $layout() {
    return (LinearLayout) getView();
  }
}
