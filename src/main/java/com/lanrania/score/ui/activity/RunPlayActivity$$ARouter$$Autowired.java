/*
 * Copies a RunPlayActivity's public fields from the extras of the Intent that launched it. index,
 * groupId and showRoadbed keep their current values when an extra is absent. entity is overwritten
 * with whatever the Parcelable lookup returns.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.data.entity.RankListEntity;

import unnamed.Router;

public class RunPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RunPlayActivity substitute = (RunPlayActivity)target;
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // getExtras() is null when the Intent carries no extras, so that case is checked first and
    // groupId keeps its field value.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.showRoadbed = substitute.getIntent().getBooleanExtra("showRoadbed", substitute.showRoadbed);
    substitute.entity = (RankListEntity.ItemEntity) substitute.getIntent().getParcelableExtra("entity");
  }
}
