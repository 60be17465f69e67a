/*
 * Empty callback hooks; subclasses override whichever of these notifications they need.
 */
package com.lanrania.base.widgets.indexablerv.database;

public class DataObserver {
  public void onInited() {
  }

  public void onChanged() {
  }

  public void onSetListener(int headerFooterSize) {
  }
}
