/*
 * Writes two log files with different modified times into the app's OBD log directory, opens the
 * log list screen, and checks that it shows both, with the newer file's name first.
 */
package com.priralin.obd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.FileUtils;
import com.priralin.obd.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The OBD log list (/obd/ObdLogFileList): the session logs ObdManager stored, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ObdLogFileListActivityTest {

    @Test
    public void listsTheStoredLogsNewestFirst() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        File dir = new File(FileUtils.getUserObdLodFilePath(app));
        // mkdirs creates the directory if it is absent, so the files can be written before the
        // screen ever runs.
        dir.mkdirs();
        // Name order would put lap-log-1 first, so expecting lap-log-2 first shows the list is not
        // sorted by name. The newer file also has the larger size, 20 bytes against 10.
        File older = write(new File(dir, "lap-log-1.txt"), 10, 1_000_000L);
        File newer = write(new File(dir, "lap-log-2.txt"), 20, 2_000_000L);

        ObdLogFileListActivity screen = Robolectric.buildActivity(ObdLogFileListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.pidRecyclerView);
        // Measuring and laying out the list at 1080 by 1920 px makes the RecyclerView bind and
        // attach rows, so getChildAt returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Exactly two rows are expected, one for each file written.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(newer.getName(), ((TextView) first.findViewById(R.id.itemTitle)).getText().toString());
        assertEquals(older.getName(), ((TextView) list.getChildAt(1).findViewById(R.id.itemTitle)).getText().toString());
    }

    private static File write(File file, int size, long time) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // setLastModified takes milliseconds since the epoch. Here the two times differ by
        // 1,000,000 ms, which decides the order.
        file.setLastModified(time);
        return file;
    }
}
