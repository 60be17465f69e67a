/*
 * Fills MainActivity fields from its launch intent: inject looks up a SerializationService through
 * Router, then sets actionUrl.
 */
package com.lanrania.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MainActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    
    @Override
    public void inject(final Object o) {
        this.serializationService = Router.getInstance().navigation(SerializationService.class);
        final MainActivity mainActivity = (MainActivity)o;
        // Missing extras or a missing actionUrl key keep the field's existing value, which is null
        // unless set earlier.
        mainActivity.actionUrl = ((mainActivity.getIntent().getExtras() == null) ? mainActivity.actionUrl : mainActivity.getIntent().getExtras().getString("actionUrl", mainActivity.actionUrl));
    }
}
