/*
 * Copies the "city" and "cityCode" string arguments into a TrackListFragment. Each field keeps its
 * existing value when its key is absent, and both fields start null. It also fetches a
 * SerializationService through Router and stores it.
 */
package com.lanrania.tracks.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackListFragment substitute = (TrackListFragment)target;
    substitute.city = substitute.getArguments().getString("city", substitute.city);
    substitute.cityCode = substitute.getArguments().getString("cityCode", substitute.cityCode);
  }
}
