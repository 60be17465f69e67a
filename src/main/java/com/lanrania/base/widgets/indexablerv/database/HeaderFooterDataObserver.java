/*
 * Generic no-op callbacks for change, add and remove events; subclasses override the ones they
 * handle.
 */
package com.lanrania.base.widgets.indexablerv.database;

public class HeaderFooterDataObserver<T> {
  public void onChanged() {
  }

  public void onAdd(boolean disableBinderCallback, T oldDatas, T newDatas) {
  }

  public void onRemove(boolean disableBinderCallback, T oldDatas) {

  }
}
