// Stand-in, written for this project, for the component library's ActivityResultListener: a
// component that waits for the result of an activity it started.
package com.google.appinventor.components.runtime;

import android.content.Intent;

public interface ActivityResultListener {
  void resultReturned(int requestCode, int resultCode, Intent data);
}
