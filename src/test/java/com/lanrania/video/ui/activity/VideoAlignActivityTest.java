package com.lanrania.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.lanrania.base.model.VideoAlignInfo;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.RxBus;

import static com.lanrania.score.ui.activity.RunDetailActivityTest.apart;

/** Aligning a camera video with a saved session: each forward step moves it 33 ms, and saving hands the offset back. */
@RunWith(RobolectricTestRunner.class)
public class VideoAlignActivityTest {

    /** The align screen of a saved session and a 20 s camera video; what it saves goes to results. */
    static VideoAlignActivity alignScreen(List<VideoAlignInfo> results) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String groupId = SavedSession.save(app);
        File camera = new File(app.getFilesDir(), "GX010001.MP4");
        camera.createNewFile();
        VideoAlignInfo info = new VideoAlignInfo();
        info.groupId = groupId;
        info.goproVideoPath = camera.getPath();
        info.goproVideoDuration = 20000;
        info.videoType = 1;
        RxBus.getDefault().toObservable(VideoAlignInfo.class).subscribe(results::add);
        Intent intent = new Intent(app, VideoAlignActivity.class).putExtra("videoAlignInfo", info);
        VideoAlignActivity activity = Robolectric.buildActivity(VideoAlignActivity.class, intent).setup().get();
        TranscribeActivity2Test.await(() -> activity.binding.vtlvAlignView.getLapDuration() > 0);
        return activity;
    }

    @Test
    public void savedOffsetIsTheStepsTaken() throws Exception {
        List<VideoAlignInfo> results = new ArrayList<>();
        VideoAlignActivity activity = alignScreen(results);
        VtlvAlignView timeline = activity.binding.vtlvAlignView;

        for (int i = 0; i < 3; i++) {
            activity.binding.videoBar.barForward.performClick();
        }
        // the save button reads as one, the flip button shows its picture
        assertEquals(activity.getString(com.lanrania.video.R.string.save), activity.binding.btnSave.getText().toString());
        assertTrue(activity.binding.btnFlip.getDrawable() != null);
        // laid top to bottom: the save button and the timeline clear of the title bar
        assertTrue(apart(activity.binding.btnSave, activity.binding.titleBar) && apart(timeline, activity.binding.titleBar));
        activity.binding.btnSave.performClick();

        assertEquals(1, results.size());
        assertEquals(3 * VtlvAlignView.STEP_MS, results.get(0).offsetTime);
        assertFalse(results.get(0).isDelete);
        assertTrue(activity.isFinishing());
    }
}
