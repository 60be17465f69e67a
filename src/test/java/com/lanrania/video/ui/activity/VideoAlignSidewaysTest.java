/*
 * Walks from launch to the align page for a camera video added beside a session's existing phone
 * video, on a landscape 891 by 411 dp screen. It checks that both video panes show and that the
 * timeline, its controls, Save and the guide's Got it fit in the window. Unlike
 * VideoAlignDataSidewaysTest, it stores a phone video for the session and goes through the
 * session's video editor, TranscribeActivity2. It therefore expects VideoAlignActivity, and reuses
 * pickCameraVideo for the pick, copy and metadata.
 */
package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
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

import unnamed.LocalDataRepository;

/**
 * The align page of a camera video lined up with a session's phone video (/video/VideoAlign), held
 * sideways (its own class: the session store outlives a test of the class before it).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAlignSidewaysTest {

    /**
     * Runs in a short landscape window, so the bottom-edge check tests whether everything fits in
     * 411 dp of height.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    public void fromTheLauncherTheTimelineItsControlsAndTheGuidesGotItStandInTheWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalDataRepository local = LocalDataRepository.getInstance(app);
        // saveSession returns the new session's group id, and the group is read back to be linked
        // to a video below.
        GroupDetailsDb group = local.getGroupById(RunDetailActivityTest.saveSession("Align Ring", 4, 4));
        // recorded with the phone's camera: a 16 s 1920 x 1080 video of four 4 s rounds of the ring
        File phone = new File(app.getFilesDir(), "in-car.mp4");
        // The empty file only supplies a path. Its width and height are registered with the media
        // retriever shadow under that same path, so reads of it report 1920 by 1080.
        phone.createNewFile();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(phone.getPath()), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(phone.getPath()), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        // The video row points to the group by groupId and the group back to it by videoId. Both
        // saves block, so the screens find the link on load.
        VideoDetailsDb video = new VideoDetailsDb();
        video.videoId = group.groupId + "-video";
        video.groupId = group.groupId;
        video.videoPath = phone.getPath();
        // 16000 ms matches group.time, the session's own length.
        video.duration = 16000;
        local.saveVideo(video).blockingAwait();
        group.videoId = video.videoId;
        group.time = 16000L;
        // The group is saved a second time so it carries the new videoId and time.
        local.saveGroup(group).blockingAwait();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs the splash screen's posted work before the main screen is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Me tab, My sessions (past its export guide), the session, its video, add video, Files
        TracksBackend.tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        TracksBackend.tap(main.findViewById(com.lanrania.profile.R.id.contentBody));
        // The records screen is built from the intent the tap queued.
        Activity records = Robolectric.buildActivity(RecordsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TranscribeActivity2Test.await(() -> ShopWorld.find(records.getWindow().getDecorView(), "Align Ring") != null);
        // The export guide has not been marked here, so each of its two Got it views must become
        // shown and be tapped before the session row is reachable.
        for (int id : new int[]{com.lanrania.profile.R.id.tvGot1, com.lanrania.profile.R.id.tvGot2}) { // the export guide's two steps
            // id is a fresh final variable each pass, so the lambda can capture it.
            TranscribeActivity2Test.await(() -> records.findViewById(id) != null && records.findViewById(id).isShown());
            TracksBackend.tap(records.findViewById(id));
        }
        TracksBackend.tap(ShopWorld.find(records.getWindow().getDecorView(), "Align Ring"));
        RunDetailActivity detail = Robolectric.buildActivity(RunDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TranscribeActivity2Test.await(() -> detail.viewModel.groupDetails != null);
        // videoBody opens TranscribeActivity2 for the session's phone video.
        TracksBackend.tap(detail.findViewById(com.lanrania.score.R.id.videoBody));
        TranscribeActivity2 editor = Robolectric.buildActivity(TranscribeActivity2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waiting for lapItems to fill means the session's laps have loaded before a video is
        // added.
        TranscribeActivity2Test.await(() -> editor.viewModel.lapItems.size() > 0);
        TracksBackend.tap(editor.binding.addVideoBtn);
        // The video_files entry is found by its text, and the tap goes to its parent view.
        TracksBackend.tap((View) ShopWorld.find(editor.getWindow().getDecorView(), editor.getString(com.lanrania.video.R.string.video_files)).getParent());
        // The pick goes to the editor's onActivityResult with its CUSTOM_REQUEST_CODE, and the
        // page waited for is VideoAlignActivity rather than the data align page.
        Intent next = VideoAlignDataSidewaysTest.pickCameraVideo(picked -> editor.onActivityResult(TranscribeActivity2.CUSTOM_REQUEST_CODE, Activity.RESULT_OK, picked),
                "GX010010.MP4", VideoAlignActivity.class);
        VideoAlignActivity align = Robolectric.buildActivity(VideoAlignActivity.class, next).setup().get();
        // popupView is set once the guide appears. The idle after it lets layout settle before
        // positions are read.
        TranscribeActivity2Test.await(() -> align.popupView != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the two videos side by side, the align button, the step bar, the timeline, Save and the guide's Got it stand in the window
        View got = align.getWindow().getDecorView().findViewById(com.lanrania.video.R.id.tvGot);
        // videoBody2, the second of the two video panes, must be visible.
        assertEquals(View.VISIBLE, align.binding.videoBody2.getVisibility());
        // Save joins the views checked here. Each view's top plus its height must stay within the
        // decor view's height.
        for (View control : new View[]{align.binding.btnAlign, align.binding.videoBar.getRoot(), align.binding.vtlvAlignView, align.binding.btnSave, got}) {
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(at[1] + control.getHeight() <= align.getWindow().getDecorView().getHeight());
        }
        // a tap on Got it moves the guide on to its next step
        TracksBackend.tap(got);
        // One tap on Got it must move the guide's type to 1.
        assertEquals(1, align.popupView.type);
    }
}
