package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.BleTestSupport.waitFor;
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

import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.publics.ui.activity.GaragePickerActivity;
import com.lanrania.score.ui.activity.RunDetailActivity;
import com.lanrania.star.R;
import com.lanrania.star.ui.activity.RunLapActivity;
import com.lanrania.tracks.TracksBackend;
import com.lanrania.video.ui.activity.TranscribeActivity2;
import com.lanrania.video.ui.activity.VideoAlignDataActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.RepositoryProvider;
import unnamed.VideoClipper;

/**
 * A lap session recorded with the GPS device; a camera video added from its detail, moved on the
 * align page, then exported from the overlay editor with a garage car picked; the export's back
 * asks to cancel it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoExportTest {

    static Application app;
    static org.robolectric.android.controller.ActivityController<TranscribeActivity2> editorScreen;

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theExportCutsTheVideosPartThatTheSessionCovers() throws Exception {
        TranscribeActivity2 editor = editorOfAVideoMovedSixSteps(true);
        long sessionStart = editor.viewModel.goProBaseStartTime;
        assertTrue(sessionStart > 0);
        exportTheWholeVideo(editor);
        // the cut runs from where the session begins in the video for the length of the session's part
        assertEquals(sessionStart * 1000, (long) ReflectionHelpers.getField(editor.viewModel.videoClipper, "startUs"));
        assertEquals(editor.viewModel.durationMs * 1000, (long) ReflectionHelpers.getField(editor.viewModel.videoClipper, "durationUs"));
        // the export's back, tapped on a phone's screen, asks to cancel the export
        View decor = editor.getWindow().getDecorView();
        waitFor("the export's popup", 60000, () -> exportsBack(decor) != null);
        BleTestSupport.tap(exportsBack(decor));
        waitFor("the cancel question", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
    }

    /**
     * The whole video chosen in the lap strip, export tapped, and the garage car picked for it. media3
     * cannot export here (the copy holds no real video, and there are no codecs): its failure, a
     * moment later, would close the export's popup. The test plays media3 instead: the export's
     * listener is taken from the clipper as the export starts, and returned, to hear from the test only.
     */
    static VideoClipper.OnVideoCutFinishListener exportTheWholeVideo(TranscribeActivity2 editor) {
        BleTestSupport.layOut(editor.binding.recyclerView);
        editor.binding.recyclerView.getChildAt(editor.viewModel.videoLapItems.size() - 1).performClick();
        editor.binding.titleBar.getRightView().performClick();
        GaragePickerActivity picker = Robolectric.buildActivity(GaragePickerActivity.class, started(app, GaragePickerActivity.class)).setup().get();
        waitFor("the car", 60000, () -> picker.findViewById(com.lanrania.publics.R.id.clickAreaLeft) != null);
        picker.findViewById(com.lanrania.publics.R.id.clickAreaLeft).performClick();
        picker.viewModel.confirmCommand.execute();
        waitFor("the export", 60000, () -> editor.viewModel.videoClipper != null);
        VideoClipper.OnVideoCutFinishListener export = ReflectionHelpers.getField(editor.viewModel.videoClipper, "cutFinishListener");
        editor.viewModel.videoClipper.setOnVideoCutFinishListener(null);
        return export;
    }

    /** The export popup's back, once the popup has slid in and lies at rest; null before. */
    static View exportsBack(View decor) {
        View ad = decor.findViewById(com.lanrania.video.R.id.adBody);
        View back = ad == null ? null : ((com.hjq.bar.TitleBar) ((View) ad.getParent()).findViewById(com.lanrania.video.R.id.titleBar)).getLeftView();
        return back != null && atRest(back) ? back : null;
    }

    /** Whether the popup that holds the view is shown with its opening animation over, the view laid out. */
    static boolean atRest(View view) {
        View popup = view;
        while (popup != null && !(popup instanceof BasePopupView)) {
            popup = popup.getParent() instanceof View ? (View) popup.getParent() : null;
        }
        return popup != null && ((BasePopupView) popup).popupStatus == PopupStatus.Show && !view.isLayoutRequested();
    }

    /** The overlay editor as editorOfAVideoMovedSixSteps(true) opens it, its align guide read ("Got it" tapped). */
    static TranscribeActivity2 editorPastItsGuide() throws Exception {
        TranscribeActivity2 editor = editorOfAVideoMovedSixSteps(true);
        View decor = editor.getWindow().getDecorView();
        waitFor("the align guide", 60000, () -> decor.findViewById(com.lanrania.video.R.id.tvGot) != null && atRest(decor.findViewById(com.lanrania.video.R.id.tvGot)));
        BleTestSupport.tap(decor.findViewById(com.lanrania.video.R.id.tvGot));
        return editor;
    }

    /** Records a session, adds a camera video from its detail and opens the overlay editor on it. */
    static TranscribeActivity2 editorOfAVideoMovedSixSteps(boolean on) throws Exception {
        app = BleTestSupport.start();
        TracksBackend backend = TracksBackend.signedIn(22.5431, 113.9345);
        GaragePo car = new GaragePo();
        car.setBrand_name("Mazda");
        car.setModels("MX-5");
        RepositoryProvider.provideUserRepository(app).addGarage(car).blockingFirst();
        GpsDeviceStandIn gps = new GpsDeviceStandIn();
        MyBluetoothManger manager = MyBluetoothManger.getInstance();
        manager.deviceName = gps.name;
        manager.deviceAddress = gps.address;
        manager.deviceModel = DragyConnectionManager.getInstance().parseDeviceVersion(gps.name);
        manager.registerReceiver(app, manager.gattReceiver, manager.makeGattUpdateIntentFilter());
        manager.conenctDragy(gps.address);
        waitFor("the handshake", 60000, gps::handshakeDone);

        TrackDetailsDb track = new TrackDetailsDb();
        track.id = backend.track("Bay Circuit", 22.5431, 113.9345, "CN");
        track.title = "Bay Circuit";
        track.latitude = "22.5431";
        track.longitude = "113.9345";
        track.routerType = 1;
        track.startLine = "683607400,135258740,683607400,135259340";
        RunLapActivity screen = Robolectric.buildActivity(RunLapActivity.class,
                new Intent(app, RunLapActivity.class).putExtra("track", track)).setup().get();
        // to and fro across the start line: 4 laps
        for (int i = 0; i < 40; i++) {
            int leg = i % 8;
            gps.sendPosition(60 + i, leg < 4 ? 22.5433 - leg * 1e-4 : 22.5426 + leg * 1e-4, 113.93457);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screen.findViewById(R.id.runLapClose).performClick();
        View decor = screen.getWindow().getDecorView();
        waitFor("the confirmation", 60000, () -> decor.findViewById(R.id.tv_confirm) != null);
        decor.findViewById(R.id.tv_confirm).performClick();
        RunDetailActivity detail = Robolectric.buildActivity(RunDetailActivity.class, started(app, RunDetailActivity.class)).setup().get();
        waitFor("the laps", 60000, () -> detail.viewModel.lapItems.size() >= 4);

        // the detail's add-video button, Files, and a camera's MP4 without telemetry picked
        detail.binding.include.goProVideoImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) com.lanrania.shop.ShopWorld.find(detail.getWindow().getDecorView(),
                detail.getString(com.lanrania.score.R.string.files)).getParent()).performClick();
        File camera = new File(app.getFilesDir(), "GX010003.MP4");
        ByteBuffer mp4 = ByteBuffer.allocate(4096).putInt(16).put("ftypisom".getBytes()).putInt(0).putInt(4080).put("mdat".getBytes());
        Files.write(camera.toPath(), mp4.array());
        detail.onActivityResult(RunDetailActivity.CUSTOM_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(camera)));
        // the app copies it (off the main thread); a media reader finds 20 s of 1920 x 1080 in the copy
        File dir = new File(FileUtils.getAlbumCopyVideoDir(app));
        long end = System.currentTimeMillis() + 60000; // a guard against hanging
        while (dir.listFiles() == null || dir.listFiles().length == 0 || dir.listFiles()[0].length() < 4096) {
            assertTrue("the copy", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        DataSource copy = DataSource.toDataSource(dir.listFiles()[0].getPath());
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "20000");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");

        // placed at the session's start, then moved six steps (on: it starts before the session)
        VideoAlignDataActivity align = Robolectric.buildActivity(VideoAlignDataActivity.class, started(app, VideoAlignDataActivity.class)).setup().get();
        waitFor("the timeline", 60000, () -> align.binding.vtlvAlignView.getLapDuration() > 0);
        for (int i = 0; i < 6; i++) {
            (on ? align.binding.videoBar.barForward : align.binding.videoBar.barBackward).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        align.binding.btnSave.performClick();
        editorScreen = Robolectric.buildActivity(TranscribeActivity2.class, started(app, TranscribeActivity2.class)).setup();
        TranscribeActivity2 editor = editorScreen.get();
        waitFor("the laps over the video", 60000, () -> editor.viewModel.lapItems.size() > 0);
        return editor;
    }

    /** The next screen of the given class that the app starts. */
    private static Intent started(Application app, Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(screen.getSimpleName(), 60000, () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }
}
