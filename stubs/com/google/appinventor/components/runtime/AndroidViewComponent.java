// Stand-in, written for this project, for the component library's AndroidViewComponent: a
// component that shows an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  /** As a Width or Height: fill the parent. */
  private static final int FILL_PARENT = -2;

  protected final ComponentContainer container;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$layout().addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public View getView() {
    return view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Width(int width) {
    resize(true, width);
  }

  public void Height(int height) {
    resize(false, height);
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /** Pixels, or the parent's size; along a row or column, the room that the other views leave. */
  private void resize(boolean width, int size) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    boolean along = container.$layout().getOrientation() == (width ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    int pixels = size != FILL_PARENT ? size : along ? 0 : LinearLayout.LayoutParams.MATCH_PARENT;
    if (size == FILL_PARENT && along) {
      params.weight = 1;
    }
    if (width) {
      params.width = pixels;
    } else {
      params.height = pixels;
    }
    view.setLayoutParams(params);
  }
}
