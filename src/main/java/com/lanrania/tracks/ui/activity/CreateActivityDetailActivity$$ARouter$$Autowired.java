/*
 * Fills a CreateActivityDetailActivity's latLng, activityEntity and trackEntity fields from the
 * same-named Parcelable extras of its intent, after fetching a SerializationService from Router.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CreateActivityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target, and an extra missing from the
    // intent leaves its field null.
    CreateActivityDetailActivity substitute = (CreateActivityDetailActivity)target;
    substitute.latLng = substitute.getIntent().getParcelableExtra("latLng");
    substitute.activityEntity = substitute.getIntent().getParcelableExtra("activityEntity");
    substitute.trackEntity = substitute.getIntent().getParcelableExtra("trackEntity");
  }
}
