/*
 * Drives the app as a user would on a landscape screen 891 dp wide and 411 dp high. It goes from
 * the splash and main screens through a saved session's detail page to picking a camera video,
 * then checks that the align page's controls and its first-use guide fit inside the window.
 * pickCameraVideo is shared with VideoAlignSidewaysTest. It writes a small video file, hands it to
 * a page's result handler, waits for the app's copy, registers duration and size metadata for that
 * copy, and returns the next started intent once it targets the requested align page. Tapping a
 * control only records a start request, so each later screen is built by the test from
 * getNextStartedActivity.
 */
package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.ui.activity.RecordsActivity;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.score.ui.activity.RunDetailActivityTest;
import com.lanrania.shop.ShopWorld;
import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import unnamed.LocalDataRepository;

/**
 * The align page of a camera video added to a session (/video/VideoAlignData), held sideways (its
 * own class: the session store outlives a test of the class before it).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAlignDataSidewaysTest {

    /**
     * The qualifiers give a short landscape window, so the bottom-edge check below tests whether
     * the controls fit in 411 dp of height.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void fromTheLauncherTheAlignControlsAndTheGuidesGotItStandInTheWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        // saveSession returns the stored session's group id. The group is read back so its time
        // can be set before it is saved again.
        GroupDetailsDb group = local.getGroupById(RunDetailActivityTest.saveSession("Align Ring", 4, 4));
        group.time = 16000L; // four 4 s rounds of the ring
        // blockingAwait makes the write finish before any screen below loads the session.
        local.saveGroup(group).blockingAwait();
        // The ExportGuidePopup flag is set before launch. VideoAlignSidewaysTest leaves it unset
        // and has to tap through the export guide's two steps, which this test skips.
        SharedPreferenceUtils.setBooleanSP(app, "ExportGuidePopup", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the splash screen's posted work before the main screen is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Me tab, My sessions, the session, its add-video button, Files, a 1080p camera video
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        TracksBackend.tap(main.findViewById(com.lanrania.profile.R.id.contentBody));
        // The tap on the sessions entry only queues a start request, so the records screen is
        // built from the intent it left.
        Activity records = Robolectric.buildActivity(RecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The records list fills asynchronously, so the test waits until a view with the session's
        // title exists before tapping it.
        TranscribeActivity2Test.await(() -> ShopWorld.find(records.getWindow().getDecorView(), "Align Ring") != null);
        TracksBackend.tap(ShopWorld.find(records.getWindow().getDecorView(), "Align Ring"));
        RunDetailActivity detail = Robolectric.buildActivity(RunDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // A non-null groupDetails means the session has loaded, so the add-video button acts on
        // it.
        TranscribeActivity2Test.await(() -> detail.viewModel.groupDetails != null);
        TracksBackend.tap(detail.binding.include.goProVideoImg);
        // The Files entry is found by its text, and the tap goes to that text's parent view.
        TracksBackend.tap((View) ShopWorld.find(detail.getWindow().getDecorView(), detail.getString(com.lanrania.score.R.string.files)).getParent());
        // The picked file is delivered by calling onActivityResult directly with
        // CUSTOM_REQUEST_CODE and RESULT_OK, in place of a system picker. From this page the
        // expected next screen is VideoAlignDataActivity.
        Intent next = pickCameraVideo(picked -> detail.onActivityResult(RunDetailActivity.CUSTOM_REQUEST_CODE, Activity.RESULT_OK, picked),
                "GX010009.MP4", VideoAlignDataActivity.class);
        VideoAlignDataActivity align = Robolectric.buildActivity(VideoAlignDataActivity.class, next).setup().get();
        // popupView is set once the guide is shown. Idling afterwards lets layout settle before
        // positions are read.
        TranscribeActivity2Test.await(() -> align.popupView != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the align button, the step bar, the timeline and the first-use guide's Got it stand in the window
        View got = align.getWindow().getDecorView().findViewById(com.lanrania.video.R.id.tvGot);
        // Each view's top in window coordinates plus its height must not pass the decor view's
        // height. For example, a view at y 300 that is 120 tall ends at 420 and fails against a
        // decor view 411 tall.
        for (View control : new View[]{align.binding.btnAlign, align.binding.videoBar.getRoot(), align.binding.vtlvAlignView, got}) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(at[1] + control.getHeight() <= align.getWindow().getDecorView().getHeight());
        }
        // a tap on Got it moves the guide on to its next step
        TracksBackend.tap(got);
        // After one tap on Got it, the guide's type must have moved to 1.
        assertEquals(1, align.popupView.type);
    }

    /** A 20 s 1080p camera video picked in Files: the app copies it, a media reader finds its frames; the align page it starts. */
    static Intent pickCameraVideo(java.util.function.Consumer<Intent> page, String name, Class<?> alignPage) throws Exception {
        // The file is named by the caller so two tests can pick different videos without clashing.
        Application app = RuntimeEnvironment.getApplication();
        File camera = new File(app.getFilesDir(), name);
        // Writes exactly 4096 bytes. First comes a 16-byte ftyp box (size 16, "ftypisom", a zero
        // int). Then comes an mdat header declaring 4080 bytes, so 16 + 4080 covers the whole
        // file. ByteBuffer.allocate zero-fills the body.
        Files.write(camera.toPath(), ByteBuffer.allocate(4096).putInt(16).put("ftypisom".getBytes()).putInt(0).putInt(4080).put("mdat".getBytes()).array());
        // page receives an intent whose data is the file's Uri, as a picker result would carry it.
        page.accept(new Intent().setData(Uri.fromFile(camera)));
        File dir = new File(FileUtils.getAlbumCopyVideoDir(app));
        // The app copies the pick into its album-copy directory in the background. Waiting until
        // the first file there holds all 4096 bytes means the copy has finished, not merely
        // started.
        TranscribeActivity2Test.await(() -> dir.listFiles() != null && dir.listFiles().length > 0 && dir.listFiles()[0].length() == 4096);
        // Metadata is keyed to the copy's path, the file the app reads, not the original. It is
        // 20000 ms long and 1920 by 1080.
        DataSource copy = DataSource.toDataSource(dir.listFiles()[0].getPath());
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // A one-element array lets the lambda keep the intent it pulled.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the wait keeps pulling until
        // one names alignPage, passing over any other screens started meanwhile.
        TranscribeActivity2Test.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(alignPage.getName()));
        // The returned intent still carries whatever extras the app put on it, so the caller can
        // build the align page from it.
        return next[0];
    }
}
