/*
 * Fills the three bound fields of one row when it is built, from the File that
 * LogFileListViewModel hands in. The click command reaches back through base and publishes that
 * same File.
 */
package unnamed;

import android.text.format.Formatter;

import androidx.databinding.ObservableField;

import com.lanrania.base.utils.FormatUtil;

import java.io.File;

/**
 * One row of the OBD log file list: the file's name, size and time; a tap selects the file.
 */
public class LogFileViewModel extends BaseViewModel2<LogFileListViewModel> {
    public File file;
    public ObservableField<String> fileTitle = new ObservableField<>();
    public ObservableField<String> fileSize = new ObservableField<>();
    public ObservableField<String> fileCreateTime = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            base.fileSelectEvent.setValue(file);
        }
    });

    public LogFileViewModel(LogFileListViewModel viewModel, File file) {
        super(viewModel);
        this.file = file;
        fileTitle.set(file.getName());
        // formatFileSize turns the byte count into a short string with a unit suffix, using the
        // application context's locale.
        fileSize.set(Formatter.formatFileSize(viewModel.getApplication(), file.length()));
        fileCreateTime.set(FormatUtil.formatTime(file.lastModified(), "yyyy-MM-dd HH:mm:ss"));
    }
}
