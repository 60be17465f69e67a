/*
 * Copies the launch Intent's extras isRunLap, groupId and isImportGopro into a
 * TranscribeActivity2. Each field keeps its current value when its extra is absent. The
 * SerializationService is looked up again on every inject call.
 */
package com.lanrania.video.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TranscribeActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TranscribeActivity2 substitute = (TranscribeActivity2)target;
    substitute.isRunLap = substitute.getIntent().getBooleanExtra("isRunLap", substitute.isRunLap);
    // getBooleanExtra copes with an Intent that has no extras, but getExtras() then returns null,
    // so the String needs this explicit check to keep the old groupId.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.isImportGopro = substitute.getIntent().getBooleanExtra("isImportGopro", substitute.isImportGopro);
  }
}
