/*
 * Copies the "groupId" and "imgPath" extras from the target activity's intent into its public
 * fields. Each field keeps its current value when the intent has no extras bundle or the key is
 * missing.
 */
package com.lanrania.feed.ui.upload;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class PublishedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    PublishedActivity substitute = (PublishedActivity)target;
    // getString with a default returns the field's own value when the key is absent, so a missing
    // extra never overwrites it with null.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
  }
}
