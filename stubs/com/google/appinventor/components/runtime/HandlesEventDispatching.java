// Stand-in, written for this project, for the component library's HandlesEventDispatching: what
// takes a component's events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
