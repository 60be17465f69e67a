/*
 * Copies the launching intent's extras into RankDetailActivity's public fields. groupId and
 * rankNum keep their current values when their extras are missing, while entity and mapBounds
 * become null when absent.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.data.entity.RankListEntity;
import com.google.android.gms.maps.model.LatLngBounds;

import unnamed.Router;

public class RankDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RankDetailActivity substitute = (RankDetailActivity)target;
    // getExtras() is checked first because a null bundle cannot be asked for a string; the current
    // groupId is the default either way.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("id", substitute.groupId);
    substitute.rankNum = substitute.getIntent().getIntExtra("rankNum", substitute.rankNum);
    // Reading this Parcelable depends on the extras class loader that RankDetailActivity.initParam
    // sets before injecting.
    substitute.entity = (RankListEntity.ItemEntity) substitute.getIntent().getParcelableExtra("entity");
    substitute.mapBounds = (LatLngBounds) substitute.getIntent().getParcelableExtra("mapBounds");
  }
}
