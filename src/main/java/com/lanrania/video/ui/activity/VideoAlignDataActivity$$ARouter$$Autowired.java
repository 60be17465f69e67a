/*
 * Copies the Parcelable extra keyed "videoAlignInfo" from the target's launching Intent into its
 * public videoAlignInfo field. The target must be a VideoAlignDataActivity, or the cast throws.
 */
package com.lanrania.video.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.model.VideoAlignInfo;

import unnamed.Router;

public class VideoAlignDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VideoAlignDataActivity substitute = (VideoAlignDataActivity)target;
    substitute.videoAlignInfo = (VideoAlignInfo) substitute.getIntent().getParcelableExtra("videoAlignInfo");
  }
}
