/*
 * Copies route arguments from the fragment's arguments Bundle into FeedListFragment's public
 * fields. Each field's current value is the default when a key is absent, so initial values such
 * as pageType 1 or trackId -1 survive missing keys.
 */
package com.lanrania.feed.ui.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class FeedListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    FeedListFragment substitute = (FeedListFragment)target;
    // Needs non-null arguments; a FeedListFragment created without a Bundle throws
    // NullPointerException here.
    substitute.hasLifecycle = substitute.getArguments().getBoolean("hasLifecycle", substitute.hasLifecycle);
    substitute.isFeedV2 = substitute.getArguments().getBoolean("isFeedV2", substitute.isFeedV2);
    substitute.trackId = substitute.getArguments().getLong("trackId", substitute.trackId);
    substitute.activityId = substitute.getArguments().getLong("activityId", substitute.activityId);
    substitute.pageType = substitute.getArguments().getInt("pageType", substitute.pageType);
  }
}
