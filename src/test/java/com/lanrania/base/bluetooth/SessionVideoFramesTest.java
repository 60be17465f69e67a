package com.lanrania.base.bluetooth;

import static com.lanrania.base.bluetooth.SessionVideoExportTest.editorOfAVideoMovedSixSteps;
import static com.lanrania.base.bluetooth.SessionVideoExportTest.exportTheWholeVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrania.video.ui.activity.TranscribeActivity2;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import unnamed.VideoClipper;

/** The overlay drawn on an exported frame of a camera video that starts after the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionVideoFramesTest {

    @Test
    public void theExportedFramesShowTheSamplesThatPlaybackShows() throws Exception {
        // moved six steps back: the video starts after the session, at one of its samples
        TranscribeActivity2 editor = editorOfAVideoMovedSixSteps(false);
        int first = editor.viewModel.startDataIndex;
        assertTrue(first > 0);
        exportTheWholeVideo(editor);
        // the frame at the video's start is drawn, as media3 asks for each frame of the export
        VideoClipper.OnVideoOverlayListener frames = ReflectionHelpers.getField(editor.viewModel.videoClipper, "overlayListener");
        frames.onSet(0, 0f, new CountDownLatch(1));
        shadowOf(Looper.getMainLooper()).idle();
        // it shows the speed at the video's start (60 + i km/h at sample i; playing from 0 picks it or the one before)
        assertEquals(60 + first, editor.binding.videoView.getMeterSpeed(), 1);
    }
}
