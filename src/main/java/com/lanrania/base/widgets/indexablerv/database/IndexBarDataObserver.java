/*
 * No-op change callback; a subclass overrides onChanged to react.
 */
package com.lanrania.base.widgets.indexablerv.database;

public class IndexBarDataObserver {
  public void onChanged() {
  }
}
