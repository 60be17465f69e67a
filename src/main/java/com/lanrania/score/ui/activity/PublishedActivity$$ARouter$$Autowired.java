/*
 * Copies launch extras from PublishedActivity's Intent into its public fields. groupId and imgPath
 * keep their current values when the Intent has no extras bundle or lacks the key. isVideo falls
 * back to its current value.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.model.VideoInfo;

import unnamed.Router;

public class PublishedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    PublishedActivity substitute = (PublishedActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
    substitute.isVideo = substitute.getIntent().getBooleanExtra("isVideo", substitute.isVideo);
    // Unlike the other fields, videoInfo has no fallback. It becomes null whenever the "videoInfo"
    // parcelable extra is absent.
    substitute.videoInfo = (VideoInfo) substitute.getIntent().getParcelableExtra("videoInfo");
  }
}
