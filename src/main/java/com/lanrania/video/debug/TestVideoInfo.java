/*
 * Plain data holder that Gson fills from decoded JSON in VideoDataToFileActivity; the public field
 * names must match the JSON keys.
 */
package com.lanrania.video.debug;

public class TestVideoInfo extends BaseBean {
    public String videoId;
    public String carAlias;     // car name
    /**
     * gInfo, locationInfo and speedInfo each hold JSON text themselves, which is later parsed into
     * maps keyed by time.
     */
    public String gInfo;      // gForce list
    public String locationInfo;   // lat & lng list
    public String videoPath;
    public String isVideo;
    public String speedInfo;    // speed list
    public String scoreInfo;
    public long userId;          // user id
    public String userName;     // user name
    public String userIcon;     // user icon
    public int type;
    public double timeEnd;
    public int timeEndMode;
    public double videoTime;     // video duration
    public float temperature;
    public String coverImageName;
    public int generation;
    public int version;

    @Override
    public String toString() {
        // Prints most scalar fields but leaves out gInfo, locationInfo, speedInfo and scoreInfo.
        return "TestVideoInfo{" +
                "carAlias='" + carAlias + '\'' +
                ", timeEndMode=" + timeEndMode +
                ", temperature=" + temperature +
                ", version=" + version +
                ", timeEnd=" + timeEnd +
                ", videoId='" + videoId + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", isVideo='" + isVideo + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", type=" + type +
                ", videoTime=" + videoTime +
                ", generation=" + generation +
                ", coverImageName='" + coverImageName + '\'' +
                '}';
    }
}
