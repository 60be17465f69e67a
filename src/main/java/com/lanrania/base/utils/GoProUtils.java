/*
 * Cuts the part of a recorded group video that overlaps a GoPro clip's time span and builds a
 * video record for the result. The clip start info.baseTime and the group start createTime are
 * compared as epoch milliseconds, info.duration is in seconds, and group time is added to
 * createTime as a length. Offsets are measured from the clip start, limited to the group's span,
 * and passed to PLShortVideoTrimmer in fast mode. The trimmer reports back through the listener,
 * where a successful save creates a VideoDetailsDb for the new file.
 */
package com.lanrania.base.utils;

import android.content.Context;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.VideoDetailsDb;
import com.lanrania.base.model.GoproVideoFrameInfo;
import com.lanrania.base.utils.shortvideo.PLShortVideoTrimmer;
import com.lanrania.base.utils.shortvideo.PLVideoSaveListener;

import unnamed.Logger2;

public class GoProUtils {

    public void addGoproVideo(Context context,GoproVideoFrameInfo info, GroupDetailsDb groupDetailsDb){
        long startTime = 0;
        long endTime = (long) (info.duration * 1000) ;

        Logger2.i("info.baseTime:"+info.baseTime+","+groupDetailsDb.createTime);
        Logger2.i("info.baseTime:"+info.duration+","+groupDetailsDb.time);
        // Example: a clip at baseTime 1000 lasting 10 s ends at 11000, and a group from 3000 with
        // time 5000 ends at 8000, giving start 2000 and end 7000.
        if(info.baseTime<groupDetailsDb.createTime){
            if((info.baseTime + (info.duration * 1000))<=(groupDetailsDb.createTime+groupDetailsDb.time)){
                startTime = groupDetailsDb.createTime-info.baseTime;
            }else {
                startTime = groupDetailsDb.createTime-info.baseTime;
                endTime = groupDetailsDb.createTime+groupDetailsDb.time-info.baseTime;
            }

        }else {
            // A clip starting at or after the group start keeps start 0; its end is cut back only
            // when it runs past the group end.
            if((info.baseTime + (info.duration * 1000))<=(groupDetailsDb.createTime+groupDetailsDb.time)){

            }else {
                endTime = groupDetailsDb.createTime+groupDetailsDb.time-info.baseTime;
            }

        }
        Logger2.i("startTime:"+startTime+","+endTime);
        // With no overlap start ends up after end, e.g. a clip starting at 9000 when the group
        // ends at 8000 gives end -1000, and nothing is trimmed.
        if(startTime>endTime){
            return;
        }
        // No trim when the span covers the whole clip; info.duration is in seconds.
        if((endTime-startTime)>=(info.duration * 1000)){
            return;
        }
        // The output file is named from the clip start time inside the user's GoPro folder.
        String path = FileUtils.getUserGoProVideoFilePath(context)+"/gopro_"+info.baseTime+".mp4";
        PLShortVideoTrimmer shortVideoTrimmer = new PLShortVideoTrimmer(context,groupDetailsDb.videoFile,path);
        shortVideoTrimmer.trim(startTime,endTime, PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String s) {
                Logger2.i("s:"+s);
                VideoDetailsDb db = new VideoDetailsDb();
                db.isGoPro = 1;
                db.groupId = groupDetailsDb.groupId;
                // The id joins "gopro", the group id and the text from
                // StrUtils.getNumLargeSmallLetter(5).
                db.videoId = "gopro"+groupDetailsDb.groupId+ StrUtils.getNumLargeSmallLetter(5);
                db.userId = groupDetailsDb.userId;
                db.videoPath = path;
                // The cover path is the video path with .mp4 replaced by .png.
                db.coverImagePath = db.videoPath.replace(".mp4",".png");
                db.createTime = System.currentTimeMillis();

                db.dataPath = groupDetailsDb.dataInfoFile;


            }

            @Override
            public void onSaveVideoFailed(int i) {

            }

            @Override
            public void onSaveVideoCanceled() {

            }

            @Override
            public void onProgressUpdate(float v) {

            }
        });
    }
}
