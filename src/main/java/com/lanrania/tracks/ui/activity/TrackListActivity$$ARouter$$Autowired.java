/*
 * Copies the intent extras lat, lng, city and cityCode into the given TrackListActivity.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class TrackListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    TrackListActivity substitute = (TrackListActivity)target;
    // Each field's current value is the fallback, so a missing extra leaves it unchanged: 0.0 for
    // the coordinates and null for the strings on a new activity.
    substitute.lat = substitute.getIntent().getDoubleExtra("lat", substitute.lat);
    substitute.lng = substitute.getIntent().getDoubleExtra("lng", substitute.lng);
    // getExtras() is null when the intent carries no extras, so the string fields are read from
    // the bundle only when it exists.
    substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("city", substitute.city);
    substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("cityCode", substitute.cityCode);
  }
}
