/*
 * Copies the index, groupId and showRoadbed intent extras into a RunPlayActivityV2, and each field
 * keeps its current value when its extra is absent.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RunPlayActivityV2$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        RunPlayActivityV2 substitute = (RunPlayActivityV2)target;
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
        // groupId is read through getExtras() with a null check, because calling getString on a
        // missing Bundle would throw; the typed getters on the lines around it fall back to the
        // default by themselves.
        substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
        substitute.showRoadbed = substitute.getIntent().getBooleanExtra("showRoadbed", substitute.showRoadbed);
    }
}
