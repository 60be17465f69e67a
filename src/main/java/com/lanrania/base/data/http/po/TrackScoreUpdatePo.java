/*
 * Carries the values for changing one lap record of a track score. These are the track, score and
 * lap ids, the media links and sizes, the edit text, a type and two timestamps. Every field is
 * boxed or a String, so any value not set stays null. The class has no checks, defaults or
 * toString of its own, and the getters return exactly what the setters stored.
 */
package com.lanrania.base.data.http.po;

public class TrackScoreUpdatePo {
    private String coverImageUrl;
    /**
     * Both timestamps are Long here, unlike the Double createTime in TrackScorePo, so values moved
     * between the two classes need converting.
     */
    private Long createTime;
    private String enditText;
    private String imageSize;
    private String imageUrl;
    private String lapId;
    private String scoreId;
    private String trackId;
    /**
     * Boxed Integer, so an unset type is null rather than 0.
     */
    private Integer type;
    private Long updateTime;
    private Long userId;
    private String videoSize;
    private String videoUrl;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getEnditText() {
        return enditText;
    }

    public String getImageSize() {
        return imageSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLapId() {
        return lapId;
    }

    public String getScoreId() {
        return scoreId;
    }

    public String getTrackId() {
        return trackId;
    }

    public Integer getType() {
        return type;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEnditText(String enditText) {
        this.enditText = enditText;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLapId(String lapId) {
        this.lapId = lapId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
