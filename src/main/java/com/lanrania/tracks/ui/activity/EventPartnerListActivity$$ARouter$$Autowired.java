/*
 * Copies the optional "selectIds" string extra from the launch Intent into the selectIds field of
 * the EventPartnerListActivity passed to inject.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class EventPartnerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    EventPartnerListActivity substitute = (EventPartnerListActivity)target;
    // With no extras bundle, or no "selectIds" key, the field keeps its current value, so a null
    // field stays null.
    substitute.selectIds = substitute.getIntent().getExtras() == null ? substitute.selectIds : substitute.getIntent().getExtras().getString("selectIds", substitute.selectIds);
  }
}
