/*
 * Copies the index1, index2 and selectType int extras from a SelectLapActivity's launching intent
 * into its public fields, keeping each field's current value when an extra is absent.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class SelectLapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not a SelectLapActivity.
    SelectLapActivity substitute = (SelectLapActivity)target;
    substitute.index1 = substitute.getIntent().getIntExtra("index1", substitute.index1);
    substitute.index2 = substitute.getIntent().getIntExtra("index2", substitute.index2);
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
