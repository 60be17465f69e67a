/*
 * Copies launch extras into a MapSettingActivity. "isRunPlayMode" and "vehicleType" are read from
 * its intent. When an extra is absent, the field's current value is passed as the default, so it
 * keeps its initializer of false or 0.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MapSettingActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = Router.getInstance().navigation(SerializationService.class);
		com.lanrania.score.ui.activity.MapSettingActivity substitute = (com.lanrania.score.ui.activity.MapSettingActivity)target;
		substitute.isRunPlayMode = substitute.getIntent().getBooleanExtra("isRunPlayMode", substitute.isRunPlayMode);
		substitute.vehicleType = substitute.getIntent().getIntExtra("vehicleType", substitute.vehicleType);
	}
}
