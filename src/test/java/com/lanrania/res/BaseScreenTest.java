package com.lanrania.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.popup.BottomEditPopupView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.BindingCommand;
import unnamed.EditActionListener;
import unnamed.SingleLiveEvent;
import unnamed.ViewBindingAdapters;

/**
 * The MVVM base: a screen on BaseActivity gets its view model bound to its layout, a command bound
 * to a view runs on a click, and the view model's event reaches the screen; a res popup shows over
 * the screen and closes. The screen, its view model and its binding are test-only (the binding is
 * written in the data-binding compiler's form for the res layout popup_toast). A plain Application
 * hosts them: the base needs nothing of the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseScreenTest {
    static final int VIEW_MODEL = com.lanrania.BR.viewModel;

    public static class ClickViewModel extends BaseViewModel<Object> {
        public final SingleLiveEvent<String> clicked = new SingleLiveEvent<>();
        int clicks;
        public final BindingCommand clickCommand = new BindingCommand(() -> clicked.setValue("clicked " + ++clicks));

        public ClickViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class ClickActivity extends BaseActivity<ClickBinding, ClickViewModel> {
        String received;

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.popup_toast;
        }

        @Override
        public int initVariableId() {
            return VIEW_MODEL;
        }

        @Override
        public boolean enableDefaultEdgeToEdge() {
            return false;
        }

        @Override
        public void initViewObservable() {
            viewModel.clicked.observe(this, value -> received = value);
        }
    }

    /** The binding of popup_toast with a ClickViewModel: its text view runs clickCommand. */
    public static class ClickBinding extends ViewDataBinding {
        final TextView content;
        ClickViewModel viewModel;
        boolean dirty = true;

        ClickBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            content = root.findViewById(R.id.tvContent);
            setRootTag(root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VIEW_MODEL) return false;
            viewModel = (ClickViewModel) value;
            dirty = true;
            requestRebind();
            return true;
        }

        @Override
        protected void executeBindings() {
            dirty = false;
            if (viewModel != null) ViewBindingAdapters.onClickCommand(content, viewModel.clickCommand, false);
        }

        @Override
        public boolean hasPendingBindings() {
            return dirty;
        }

        @Override
        public void invalidateAll() {
            dirty = true;
            requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    static class ClickMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == R.layout.popup_toast ? new ClickBinding(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return localId == VIEW_MODEL ? "viewModel" : null;
        }
    }

    /** Registers the test layout's mapper with the app's mapper, as a module's mapper is. */
    @BeforeClass
    public static void registerMapper() throws Exception {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new ClickMapper());
    }

    @Test
    public void clickRunsTheCommandAndTheEventReachesTheScreen() {
        ClickActivity activity = Robolectric.buildActivity(ClickActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = activity.findViewById(R.id.tvContent);
        assertNotNull(content);

        content.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clicked 1", activity.received);

        // A second click within 200 ms of the first is dropped; a later one runs the command.
        content.performClick();
        assertEquals("clicked 1", activity.received);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        content.performClick();
        assertEquals("clicked 2", activity.received);
    }

    @Test
    public void bottomEditPopupShowsAndClosesOnDelete() {
        ClickActivity activity = Robolectric.buildActivity(ClickActivity.class).setup().get();
        boolean[] deleted = new boolean[1];
        BottomEditPopupView popup = new BottomEditPopupView(activity, "Title", "Message", "Save", new EditActionListener() {
            @Override
            public void onSure() {
            }

            @Override
            public void onDelete() {
                deleted[0] = true;
            }
        });
        popup.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(popup.isShow());
        assertEquals("Title", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());

        popup.findViewById(R.id.tvDelete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(deleted[0]);
        assertTrue(popup.isDismiss());
        assertTrue(popup.getParent() == null);
    }
}
