// Stand-in, written for this project, for the component library's Form: the activity of a screen,
// a column of its components, that runs the screen's $define when it is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout column;
  private String appName;
  private String icon;
  private final Map<Integer, ActivityResultListener> resultListeners = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    activeForm = this;
    $define();
  }

  /** Declares and builds the screen. */
  public abstract void $define();

  public static Form getActiveForm() {
    return activeForm;
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Kept; the manifest holds the label that is shown. */
  public void AppName(String appName) {
    this.appName = appName;
  }

  /** Kept; the app needs no icon file. */
  public void Icon(String icon) {
    this.icon = icon;
  }

  /** Calls the component's public Initialize() where its class has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    try {
      initialize.invoke(component);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public LinearLayout $layout() {
    return column;
  }

  /** The request code under which the listener gets the results of the activities it starts. */
  public int registerForActivityResult(ActivityResultListener listener) {
    int requestCode = resultListeners.size() + 1;
    resultListeners.put(requestCode, listener);
    return requestCode;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    ActivityResultListener listener = resultListeners.get(requestCode);
    if (listener != null) {
      listener.resultReturned(requestCode, resultCode, data);
    }
  }
}
