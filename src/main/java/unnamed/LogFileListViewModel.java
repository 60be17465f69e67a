package unnamed;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.res.base.BaseViewModel;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs the OBD log file list: one row per session log that ObdManager wrote to the user's OBD
 * log folder, newest first. A tapped row hands its file to the screen through fileSelectEvent.
 */
public class LogFileListViewModel extends BaseViewModel<DragyModel> {
    public ObservableList<LogFileViewModel> items = new ObservableArrayList<>();

    public ItemBinding<LogFileViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.obd_item_log_file);

    public SingleLiveEvent<File> fileSelectEvent = new SingleLiveEvent<>();

    public LogFileListViewModel(Application application, DragyModel model) {
        super(application, model);
    }

    public void initData() {
        items.clear();
        File[] files = new File(FileUtils.getUserObdLodFilePath(getApplication())).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            items.add(new LogFileViewModel(this, file));
        }
    }
}
