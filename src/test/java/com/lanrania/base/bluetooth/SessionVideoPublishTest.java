package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanrania.score.ui.activity.PublishedActivity;
import com.lanrania.video.R;
import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** An export that ends (the codec's finish sent as the app's own message), its popup closed: the publish prompt. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoPublishTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theExportsPublishPromptIsWideAndItsOkOpensPublish() throws Exception {
        TranscribeActivity2 editor = SessionVideoExportTest.editorOfAVideoMovedSixSteps(true);
        SessionVideoExportTest.exportTheWholeVideo(editor);
        Handler handler = ReflectionHelpers.getField(editor, "mHandler");
        handler.sendEmptyMessage(TranscribeActivity2.VIDEO_CUT_FINISH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View decor = editor.getWindow().getDecorView();
        View export = (View) decor.findViewById(R.id.adBody).getParent();
        BleTestSupport.tap(((com.hjq.bar.TitleBar) export.findViewById(R.id.titleBar)).getLeftView());
        waitFor("the publish prompt", 3000, () -> decor.findViewById(R.id.sureBtn) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View ok = decor.findViewById(R.id.sureBtn);
        assertTrue("Ok has a width", ok.getWidth() > 0 && decor.findViewById(R.id.popupTitle).getWidth() > 0);
        BleTestSupport.tap(ok);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent next;
        do next = shadowOf(editor.getApplication()).getNextStartedActivity();
        while (next != null && !PublishedActivity.class.getName().equals(next.getComponent().getClassName()));
        assertTrue("the publish page", next != null && next.getBooleanExtra("isVideo", false));
        assertEquals(null, decor.findViewById(R.id.sureBtn));
    }
}
