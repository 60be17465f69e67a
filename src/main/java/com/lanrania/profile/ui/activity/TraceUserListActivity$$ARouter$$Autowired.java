/*
 * Fills TraceUserListActivity's title, id and pageType from the intent extras "title", "id" and
 * "pageType". The title is read only when an extras bundle exists. id and pageType are read with
 * getLongExtra and getIntExtra using the current values as defaults, so a missing key leaves each
 * field unchanged, which is 0 unless set earlier.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TraceUserListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TraceUserListActivity substitute = (TraceUserListActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
