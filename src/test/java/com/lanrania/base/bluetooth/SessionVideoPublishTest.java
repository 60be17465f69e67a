/*
 * Runs an export to its end and checks the publish prompt that follows. The test starts the
 * export, waits for its popup and writes a 4096-byte file at the view model's outputPath. It then
 * reports the finish to the export's listener and waits for the saved tick. Next it taps the
 * popup's back, waits for the prompt, checks that the prompt is laid out, and taps Ok. The last
 * step looks through the activities started so far for PublishedActivity opened with isVideo set.
 */
package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrania.score.ui.activity.PublishedActivity;
import com.lanrania.video.R;
import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.VideoClipper;

/** An export that ends (media3's finish told to the export's listener), its popup closed: the publish prompt. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoPublishTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theExportsPublishPromptIsWideAndItsOkOpensPublish() throws Exception {
        TranscribeActivity2 editor = SessionVideoExportTest.editorOfAVideoMovedSixSteps(true);
        VideoClipper.OnVideoCutFinishListener export = SessionVideoExportTest.exportTheWholeVideo(editor);
        View decor = editor.getWindow().getDecorView();
        // The finish is reported only once the popup exists, so the saved state has a popup to
        // land on.
        waitFor("the export's popup", 60000, () -> SessionVideoExportTest.exportsBack(decor) != null);
        // The output file is written before onFinish so that a file exists at outputPath when the
        // finish is handled; it holds 4096 zero bytes.
        java.nio.file.Files.write(new java.io.File(editor.viewModel.outputPath).toPath(), new byte[4096]); // media3's cut
        export.onFinish(false); // done, as media3 tells it
        waitFor("the export saved", 60000, () -> decor.findViewById(R.id.exportHookImg).isShown());
        BleTestSupport.tap(SessionVideoExportTest.exportsBack(decor));
        // Widths are read only after the Ok button is present and the at-rest check holds for it.
        waitFor("the publish prompt", 60000, () -> decor.findViewById(R.id.sureBtn) != null && SessionVideoExportTest.atRest(decor.findViewById(R.id.sureBtn)));
        View ok = decor.findViewById(R.id.sureBtn);
        // Both Ok and the title must have a positive width.
        assertTrue("Ok has a width", ok.getWidth() > 0 && decor.findViewById(R.id.popupTitle).getWidth() > 0);
        BleTestSupport.tap(ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the prompt's closing animation
        // Started activities are kept in a queue; the loop takes them out until it reaches
        // PublishedActivity or the queue returns null, which skips any other activity started
        // earlier.
        Intent next;
        do next = shadowOf(editor.getApplication()).getNextStartedActivity();
        while (next != null && !PublishedActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the publish page", next != null && next.getBooleanExtra("isVideo", false));
        // After Ok, the prompt's button is gone from the decor view.
        assertEquals(null, decor.findViewById(R.id.sureBtn));
    }
}
