/*
 * Forwards straight to the country picker: on creation it starts that screen and then finishes
 * itself, so backing out of the picker does not return here.
 */
package com.lanrania.publics.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrania.publics.ui.activity.CountryPickerActivity;

public class DebugActivity extends Activity {
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        Intent intent = new Intent( this, CountryPickerActivity.class );
        startActivity( intent );
        finish();
    }
}
