// Stand-in, written for this project, for the component library's RetValManager, the channel that
// carries errors to a live-testing host. No such host is here: errors go to the Android log under
// the tag RetValManager, and nothing else is kept.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
