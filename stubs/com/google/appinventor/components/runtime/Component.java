// Stand-in, written for this project, for the component library's Component: a part of a screen,
// whose events go to its form.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
