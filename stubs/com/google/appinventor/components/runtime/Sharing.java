// Stand-in, written for this project, for the component library's Sharing: offers a file to other
// apps.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.net.URLConnection;

public class Sharing implements Component {
  private final Form form;

  public Sharing(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Starts a chooser for sending the file, with its MIME type. */
  public void ShareFile(String path) {
    Intent send = new Intent(Intent.ACTION_SEND);
    // This stub passes a file: URI, where the library's Sharing passes a FileProvider content URI.
    send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
    send.setType(URLConnection.guessContentTypeFromName(path));
    form.startActivity(Intent.createChooser(send, null));
  }
}
