package com.lanrania.res.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Hosts one fragment, named by its class in the extra FRAGMENT, with the arguments in the extra
 * BUNDLE (what startContainerActivity of BaseActivity, BaseFragment and BaseViewModel sends).
 */
public class ContainerActivity extends RxAppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            String fragmentName = getIntent().getStringExtra(FRAGMENT);
            if (fragmentName == null) {
                // a launcher that names no fragment (the sign module's) gets the empty container
                return;
            }
            Bundle arguments = getIntent().getBundleExtra(BUNDLE);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentName);
            // the fragments read their arguments (ARouter's inject) whether or not any were sent
            fragment.setArguments(arguments == null ? new Bundle() : arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }
}
