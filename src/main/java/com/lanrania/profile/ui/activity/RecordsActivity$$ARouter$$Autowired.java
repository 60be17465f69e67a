/*
 * Copies the intent extras "path" and "importId" into a RecordsActivity's mpath and importId
 * fields, and RecordsActivity.initParam triggers this through Router.inject. If the intent carries
 * no extras bundle, or a key is absent, the field keeps its current value.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RecordsActivity substitute = (RecordsActivity)target;
    substitute.mpath = substitute.getIntent().getExtras() == null ? substitute.mpath : substitute.getIntent().getExtras().getString("path", substitute.mpath);
    substitute.importId = substitute.getIntent().getExtras() == null ? substitute.importId : substitute.getIntent().getExtras().getString("importId", substitute.importId);
  }
}
