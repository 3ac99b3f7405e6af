// Stand-in, written for this project, for the component library's Camera: asks the device's camera
// app for a picture, and reports where it was put.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;

public class Camera implements Component, ActivityResultListener {
  private final Form form;
  private final int requestCode;
  private File picture;

  public Camera(ComponentContainer container) {
    form = container.$form();
    requestCode = form.registerForActivityResult(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Starts the camera app with a new file in the app's pictures folder for the picture. */
  public void TakePicture() throws IOException {
    picture = File.createTempFile("picture", ".jpg", form.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
    form.startActivityForResult(capture, requestCode);
  }

  /** A picture taken fires AfterPicture with its path; a cancelled one fires nothing. */
  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    // In this stub the requestCode argument is not checked, unlike App Inventor's Camera, which
    // compares it with the code it registered.
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterPicture", picture.getAbsolutePath());
    }
  }
}
