package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrania.video.databinding.VideoOverlayBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The overlay editor (/video/Video) opens a saved session with its video and lays the gauges over it. */
@RunWith(RobolectricTestRunner.class)
public class TranscribeActivity2Test {

    @Test
    public void overlayShowsTheSessionsGauges() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String groupId = SavedSession.save(app);
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", groupId);
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();

        await(() -> activity.viewModel.lapItems.size() > 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The speed gauge, the track and the two laps are laid over the video; without OBD its meters stay hidden.
        VideoOverlayBinding overlay = activity.binding.videoView.binding;
        assertEquals(View.VISIBLE, overlay.mainBody.getVisibility());
        assertEquals(View.VISIBLE, overlay.overlaySpeed.getVisibility());
        assertEquals("Circuito del Jarama", overlay.overlayAddress.getText().toString());
        assertEquals(2, overlay.overlayLapList.getAdapter().getItemCount());
        // the laps show as rows over the video
        assertEquals(2, overlay.overlayLapList.getChildCount());
        assertEquals(View.GONE, overlay.obdMeterBody.getVisibility());
        // the overlay's texts lie apart over the video: the speed unit under its gauge, the timer at the top end
        assertTrue(com.lanrania.score.ui.activity.RunDetailActivityTest.apart(overlay.overlaySpeedUnit, overlay.overlayTimer));
        // the OBD info block (shown, still blank without OBD) stacks its texts: the first temperature under the title
        int[] title = new int[2], temp = new int[2];
        overlay.obdInfoInclude.obdInfoTitle.getLocationInWindow(title);
        overlay.obdInfoInclude.overlayTemp1.getLocationInWindow(temp);
        assertTrue(temp[1] >= title[1] + overlay.obdInfoInclude.obdInfoTitle.getHeight());
        // the resolution word in the title row, the video picker under the video
        assertTrue(com.lanrania.score.ui.activity.RunDetailActivityTest.apart(activity.binding.tvResolutionTitle, activity.binding.firstVideoBtn));
        // a long press on the video asks to save or delete it, with a Delete button to tap
        activity.binding.firstVideoBtn.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getWindow().getDecorView().findViewById(com.lanrania.res.R.id.tvDelete).getHeight() > 0);
    }

    @Test
    public void theOverlaysRingGaugeDrawsItsRingInsideIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", SavedSession.save(app));
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();
        await(() -> activity.viewModel.lapItems.size() > 0);

        com.lanrania.video.widgets.MeterView gauge = activity.binding.videoView.binding.overlaySpeedObd;
        await(() -> gauge.isShown() && gauge.getHeight() > 0);
        // the gauge's ring, its stroke included, lies inside the gauge
        android.graphics.RectF ring = gauge.outerRect;
        float halfStroke = gauge.mArcPaint.getStrokeWidth() / 2;
        assertTrue(ring.toString(), ring.width() > 0 && ring.left - halfStroke >= 0 && ring.right + halfStroke <= gauge.getWidth());
    }

    @Test
    public void aRouteOfTypeThreeSessionOpensThoughItsFirstSampleHasNoUserTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(app);
        String groupId = SavedSession.save(app);
        com.lanrania.base.db.TrackDetailsDb track = local.getTrack(12);
        track.routerType = 3;
        local.saveTrackReturnId2(track);
        // the first sample was written before the run's base time was set: its user time is its time
        java.nio.file.Path data = new java.io.File(local.getGroupById(groupId).dataInfoFile).toPath();
        java.util.List<String> lines = java.nio.file.Files.readAllLines(data);
        lines.set(0, unnamed.CryptoUtil.encrypt("1700000000.0,1700000000.0,80,0.2,600,40.61,-3.58,0,1.5,12,90,0,0,0,0,0"));
        java.nio.file.Files.write(data, lines);
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", groupId);
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();

        await(() -> activity.viewModel.lapItems.size() > 0);
        assertEquals(2, activity.binding.videoView.binding.overlayLapList.getAdapter().getItemCount());
    }

    @Test
    public void aSessionWhoseLapsRunToTheDataEndOpens() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(app);
        String groupId = SavedSession.save(app);
        for (com.lanrania.base.db.ScoreCircleDetailsDb lap : local.getScoreListByGroupId(groupId)) {
            lap.endDataIndex = 0; // no end index: the lap runs to the end of the data
            local.saveScore(lap).blockingAwait();
        }
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", groupId);
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();

        // the laps' track is laid over the video (the player's setup waits 500 ms)
        com.lanrania.video.widgets.SmallMap3DView track = activity.binding.videoView.binding.overlay3dMap;
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return track.getData() != null;
        });
        assertTrue(track.getData().size() > 0);
    }

    @Test
    public void anExportThatFailsIsReportedCancelledAndNotSaved() throws Exception {
        com.lanrania.tracks.TracksBackend.signedIn(40.61, -3.58);
        Context app = RuntimeEnvironment.getApplication();
        // the in-car video is an empty file: the export cannot complete
        String groupId = SavedSession.save(app);
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", groupId);
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();
        await(() -> activity.viewModel.lapItems.size() > 0);

        activity.binding.titleBar.getRightView().performClick();
        // the export runs off the main thread and reports through delayed main-thread tasks
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return activity.viewModel.exportState > 1;
        });
        assertEquals(3, activity.viewModel.exportState);
        assertEquals(false, new java.io.File(activity.viewModel.outputPath).exists());
    }

    @Test
    public void aFinishedExportIsCopiedToTheGalleryOffTheMainThread() throws Exception {
        com.lanrania.tracks.TracksBackend.signedIn(40.61, -3.58);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", SavedSession.save(app));
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();
        await(() -> activity.viewModel.lapItems.size() > 0);
        // the gallery's new video tells how many bytes it gets, and whether any come on the main thread
        java.util.concurrent.atomic.AtomicInteger written = new java.util.concurrent.atomic.AtomicInteger();
        java.util.concurrent.atomic.AtomicBoolean onMain = new java.util.concurrent.atomic.AtomicBoolean();
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(android.net.Uri.parse(
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), () -> new java.io.OutputStream() {
            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                onMain.compareAndSet(false, Looper.myLooper() == Looper.getMainLooper());
                written.addAndGet(len);
            }
        });

        activity.binding.titleBar.getRightView().performClick();
        await(() -> activity.viewModel.videoClipper != null);
        // the test plays media3 (no codecs here): it writes the cut and tells the export's listener it is done
        unnamed.VideoClipper.OnVideoCutFinishListener export = org.robolectric.util.ReflectionHelpers.getField(activity.viewModel.videoClipper, "cutFinishListener");
        activity.viewModel.videoClipper.setOnVideoCutFinishListener(null);
        java.nio.file.Files.write(new java.io.File(activity.viewModel.outputPath).toPath(), new byte[256 * 1024]);
        export.onFinish(false);
        View decor = activity.getWindow().getDecorView();
        String saved = activity.getString(com.lanrania.video.R.string.video_save_to_album);
        await(() -> decor.findViewById(com.lanrania.video.R.id.exportStatus) != null
                && saved.contentEquals(((android.widget.TextView) decor.findViewById(com.lanrania.video.R.id.exportStatus)).getText()));
        assertEquals(256 * 1024, written.get());
        assertEquals("copied on the main thread", false, onMain.get());
    }

    @Test
    public void aVideoPickedFromFilesOpensTheAlignPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TranscribeActivity2.class).putExtra("groupId", SavedSession.save(app));
        TranscribeActivity2 activity = Robolectric.buildActivity(TranscribeActivity2.class, intent).setup().get();
        await(() -> activity.viewModel.lapItems.size() > 0);

        activity.binding.addVideoBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) com.lanrania.shop.ShopWorld.find(activity.getWindow().getDecorView(), activity.getString(com.lanrania.video.R.string.video_files)).getParent()).performClick();
        java.io.File camera = new java.io.File(app.getFilesDir(), "GX010002.MP4");
        camera.createNewFile();
        activity.onActivityResult(TranscribeActivity2.CUSTOM_REQUEST_CODE, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(camera)));
        // its GoPro metadata is read (none here), and the video is handed to the align page
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(VideoAlignActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aSessionWithoutVideoOffersToAddOneFromItsDetail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        unnamed.LocalDataRepository local = unnamed.LocalDataRepository.getInstance(app);
        com.lanrania.base.db.GroupDetailsDb group = local.getGroupById(SavedSession.save(app));
        group.videoId = null; // recorded without the phone's camera
        local.saveGroup(group).blockingAwait();
        Intent intent = new Intent(app, com.lanrania.score.ui.activity.RunDetailActivity.class).putExtra("id", group.groupId);
        com.lanrania.score.ui.activity.RunDetailActivity detail = Robolectric.buildActivity(com.lanrania.score.ui.activity.RunDetailActivity.class, intent).setup().get();
        await(() -> detail.viewModel.groupDetails != null);

        // the add-video button shows in the video card's place and offers the video pickers
        View add = detail.binding.include.goProVideoImg;
        assertTrue(add.isShown());
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.lanrania.shop.ShopWorld.find(detail.getWindow().getDecorView(), detail.getString(com.lanrania.score.R.string.files)) != null);
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000; // a guard against hanging: a busy machine answers late
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
