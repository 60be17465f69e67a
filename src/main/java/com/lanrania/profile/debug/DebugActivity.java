/*
 * Acts as a pass-through screen: on creation it asks the router for the "/profile/Account" route
 * and closes itself right away, so it does not stay on the back stack.
 */
package com.lanrania.profile.debug;

import android.app.Activity;
import android.os.Bundle;

import com.lanrania.base.data.entity.MyGarageEntity;

import unnamed.Router;

public class DebugActivity extends Activity {


    /**
     * Builds a new garage item on each call, filled with fixed ids, icon, brand and model values
     * rather than data read from storage.
     */
    public MyGarageEntity.itemEntity getItem(){
        MyGarageEntity.itemEntity item  = new MyGarageEntity.itemEntity();
        item.setId(247646L);
        item.setIcon("http:\\/\\/assets.example\\/20220512205325\\/W6R3.png");
        item.setBrand_name("BMW");
        item.setModels("G82 M4");
        item.setUserId(11015L);
        item.setCarId(7L);
        return item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Router.getInstance().build("/profile/Account").navigation();
        finish();

    }
}
