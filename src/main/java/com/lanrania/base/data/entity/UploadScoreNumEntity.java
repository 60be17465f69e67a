package com.lanrania.base.data.entity;

/**
 * The signed-in user's upload statistics (index/statics): how many sessions are on the server.
 */
public class UploadScoreNumEntity {
    private int trackScoreCount;

    public int getTrackScoreCount() {
        return trackScoreCount;
    }
}
