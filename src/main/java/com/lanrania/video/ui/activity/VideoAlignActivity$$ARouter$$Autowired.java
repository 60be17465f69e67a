/*
 * Copies the Parcelable intent extra keyed "videoAlignInfo" into the target's public
 * videoAlignInfo field. The target must be a VideoAlignActivity or the cast throws, and a missing
 * extra leaves the field null.
 */
package com.lanrania.video.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.model.VideoAlignInfo;

import unnamed.Router;

public class VideoAlignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VideoAlignActivity substitute = (VideoAlignActivity)target;
    substitute.videoAlignInfo = (VideoAlignInfo) substitute.getIntent().getParcelableExtra("videoAlignInfo");
  }
}
