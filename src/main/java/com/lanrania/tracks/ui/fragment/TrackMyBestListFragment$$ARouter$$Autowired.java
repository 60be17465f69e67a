/*
 * Router injector for TrackMyBestListFragment that copies the "userId" long from the fragment's
 * arguments into its public field.
 */
package com.lanrania.tracks.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackMyBestListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackMyBestListFragment substitute = (TrackMyBestListFragment)target;
    // The field's current value is the fallback, so a missing key leaves userId unchanged. The
    // fragment needs an arguments bundle set before this runs.
    substitute.userId = substitute.getArguments().getLong("userId", substitute.userId);
  }
}
