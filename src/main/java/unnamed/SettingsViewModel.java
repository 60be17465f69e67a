/*
 * Holds the settings screen's switch states and row commands. The constructor reads each stored
 * preference into an observable, so the switches open on their saved values; each toggle command
 * then writes the observable and the preference together, keeping the two in step. Most rows only
 * navigate through Router. Sharing the database copies the database file into the cache, and the
 * observing screen does the sharing. The sign-in row calls the repository and closes the screen.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanrania.base.base.AppDatabase;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FileUtilsV2;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapUtils;
import com.lanrania.res.base.BaseViewModel;

import java.io.File;

/**
 * The settings screen (SettingsActivity): map provider (AMap inside China's locale), coordinate
 * system, units, cache, sharing the local database, disclaimer, feedback, password, version, the
 * hidden test switch (ten taps), and log in/out.
 */
public class SettingsViewModel extends BaseViewModel<AppRepository> {
    /**
     * The map-provider key is read and written only through AppPrefs, and the other two keys only
     * through PreferenceStore, so each value comes back from the store it was saved in.
     */
    static final String KEY_IS_AMAP = "K_IS_AMAP";
    static final String KEY_COORDINATE = "K_COORDINATE_GCJ02";
    static final String KEY_TEST_MODEL = "K_TEST_MODEL";

    public ObservableBoolean amapField = new ObservableBoolean();
    public ObservableBoolean lockedField = new ObservableBoolean();
    public ObservableBoolean isTestModel = new ObservableBoolean();
    public ObservableBoolean isChineseField = new ObservableBoolean();
    public ObservableBoolean isLocaleCountryChinaField = new ObservableBoolean();
    public ObservableField<String> version = new ObservableField<>();
    public ObservableField<String> dbSizeField = new ObservableField<>();
    public SingleLiveEvent<String> shareTextEvent = new SingleLiveEvent<>();

    /**
     * Receives the switch's new checked state and saves it, so the next construction of this view
     * model restores it.
     */
    public BindingCommand<Boolean> amapCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            amapField.set(checked);
            AppPrefs.getInstance().put(KEY_IS_AMAP, checked);
        }
    });

    public BindingCommand<Boolean> coordinateCheckedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            lockedField.set(checked);
            // Stored as an int, not a boolean; the constructor treats only 1 as on, so checked
            // true saves 1 and reads back as locked, while any other stored value reads as off.
            PreferenceStore.getInstance().put(KEY_COORDINATE, checked ? 1 : 0);
        }
    });

    public BindingCommand unitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/UnitSetting").navigation();
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Image cache first, then everything under the cache directory.
            Utils.clearImageCache(getApplication());
            FileUtilsV2.deletePath(getApplication().getCacheDir().getPath());
            // Recreates the cache directory in case deletePath removed the directory itself, since
            // shareDbCommand later copies into it.
            getApplication().getCacheDir().mkdirs();
            ToastUtils.showShort(com.lanrania.profile.R.string.saved);
        }
    });

    public BindingCommand shareDbCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // the share sheet can only be handed files under the provider's roots (the cache)
            File copy = new File(getApplication().getCacheDir(), databaseFile().getName());
            // The copy keeps the database file's own name, so every share writes to the same cache
            // path; the event carries that path, not text.
            FileUtils.copyFile(databaseFile().getPath(), copy.getPath());
            shareTextEvent.setValue(copy.getPath());
        }
    });

    public BindingCommand disclaimerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/Disclaimer").navigation();
        }
    });

    public BindingCommand feedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().build("/profile/Feedback").navigation();
        }
    });

    public BindingCommand changePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a login this opens the login screen and returns early, so the password
            // screen is never reached signed out.
            if (!Utils.isLogin()) {
                Utils.goLogin();
                return;
            }
            Router.getInstance().build("/sign/Forget").withBoolean("isChange", true).navigation();
        }
    });

    /** Opens the app's page in the store. */
    public BindingCommand versionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getApplication().getPackageName()));
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With no app that handles market: links, startActivity would throw
            // ActivityNotFoundException; this check makes the tap do nothing instead.
            if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
                getApplication().startActivity(intent);
            }
        }
    });

    /** Ten taps switch the test mode (which shows the units row here). */
    public BindingCommand debugCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the current value and stores the result, so the preference always matches the
            // field.
            isTestModel.set(!isTestModel.get());
            PreferenceStore.getInstance().put(KEY_TEST_MODEL, isTestModel.get());
        }
    });

    /** Signed in: signs out (local only) and closes; signed out: opens the login screen. */
    public BindingCommand logOutInCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (Utils.isLogin()) {
                // Signs out through the repository, then closes this screen.
                model.loginOut();
                finish();
            } else {
                Utils.goLogin();
            }
        }
    });

    public SettingsViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // Nothing stored yet reads as false, or as 0 for the coordinate key, so every switch
        // starts off.
        amapField.set(AppPrefs.getInstance().getBoolean(KEY_IS_AMAP, false));
        lockedField.set(PreferenceStore.getInstance().getInt(KEY_COORDINATE, 0) == 1);
        isTestModel.set(PreferenceStore.getInstance().getBoolean(KEY_TEST_MODEL, false));
        // Set from the device locale's country through MapUtils.
        isChineseField.set(MapUtils.isLocaleCountryCN(application));
        // True only for a non-overseas build whose Utils.isChinese check passes.
        isLocaleCountryChinaField.set(!AppConfig.isOverseas && Utils.isChinese());
        version.set(PackageUtils.getVersionName(application));
        // File.length gives 0 for a missing file, so the row then shows a zero size rather than
        // failing.
        dbSizeField.set(Formatter.formatFileSize(application, databaseFile().length()));
    }

    /**
     * Resolves AppDatabase.DATABASE_NAME under the app's database directory; both the size row and
     * the share command read it through here.
     */
    private File databaseFile() {
        return getApplication().getDatabasePath(AppDatabase.DATABASE_NAME);
    }
}
