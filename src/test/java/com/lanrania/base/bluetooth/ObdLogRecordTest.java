package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.FileUtils;
import com.priralin.commonlib.ble.common.enums.DeviceConnectState;
import com.priralin.obd.R;
import com.priralin.obd.ui.activity.ObdLogFileListActivity;


import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CryptoUtil;


/**
 * Job 30, OBD logs with a session: while the adapter is connected ObdManager records a session
 * (startFileRecord/stopFileRecord, as a run does) into its OBD file and writes its session log;
 * the car's valid PIDs are asked afresh, none stored. Once the adapter is
 * gone the log list (/obd/ObdLogFileList) shows that log, and a tap shares it.
 */
@RunWith(RobolectricTestRunner.class)
public class ObdLogRecordTest {

    @Test
    public void sessionLogIsListedAndShared() throws Exception {
        Application app = BleTestSupport.start();
        ObdAdapterStandIn obd = new ObdAdapterStandIn("ZFF79ALA4J0230030", 3);
        obd.setPid("0C", "1AF8");
        obd.setPid("00", "08180000");   // PIDs 05, 0C and 0D
        ObdManager manager = ObdJobsSupport.connect(obd);
        String[] recordId = new String[1];
        manager.addObdStorageDelegate((m, id, name) -> recordId[0] = id);
        String logName = manager.getLogFileName();

        manager.startFileRecord("Mugello", "group-" + System.nanoTime());
        waitFor("the record's start", 60000, () -> recordId[0] != null);
        waitFor("the engine speed", 60000, () -> {
            for (ObdPidInfo pid : manager.getSelectPids()) {
                if ("0C".equals(pid.getPid()) && pid.getValue() > 0f) {
                    return true;
                }
            }
            return false;
        });
        manager.stopFileRecord();
        // The session's OBD file holds the samples.
        File record = new File(FileUtils.getObdFileAesPath("Mugello", "obd-" + recordId[0] + ".obd"));
        File plain = new File(app.getCacheDir(), "session.obd");
        // encrypted from the recording's plain file a block at a time, on the recorder's thread
        File source = new File(FileUtils.getObdFilePath("obd-" + recordId[0] + ".obd"));
        waitFor("the session's OBD file, whole", 60000, () -> {
            CryptoUtil.decryptObdFile(record.getPath(), plain.getPath(), null);
            return record.length() > 0 && plain.length() == source.length();
        });
        assertTrue(new String(Files.readAllBytes(plain.toPath()), "UTF-8").contains("1726"));
        obd.switchOff();
        waitFor("the disconnect", 60000, () -> manager.getConnectState() == DeviceConnectState.DISCONNECT);
        assertFalse(recordId[0].isEmpty());

        ObdLogFileListActivity screen = ObdJobsSupport.open(ObdLogFileListActivity.class, ObdJobsSupport.route("/obd/ObdLogFileList"));
        RecyclerView list = screen.findViewById(R.id.pidRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals(logName, ((TextView) row.findViewById(R.id.itemTitle)).getText().toString());

        row.performClick();
        waitFor("the share sheet", 60000, () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
