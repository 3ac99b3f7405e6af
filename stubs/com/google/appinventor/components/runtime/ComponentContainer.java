// Stand-in, written for this project, for the component library's ComponentContainer: what a
// component is made in, the form or an arrangement.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public interface ComponentContainer {
  Form $form();

  /** The row or column that the views of the components made in this container go in. */
  LinearLayout $layout();
}
