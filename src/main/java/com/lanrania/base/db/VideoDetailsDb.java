package com.lanrania.base.db;

/**
 * Data holder for one video recorded or imported with a session (the `video` table). All fields
 * are public; the boxed ones may be null.
 */
public class VideoDetailsDb {

    public long id;

    public String videoId;

    public String groupId;

    public long userId;

    public String userName;

    public String userIcon;

    public String videoPath;

    public String coverImagePath;

    public long createTime;

    public String weatherInfo;

    /** Temperature at the session (°C) for the exported session file; not a column. */
    public Float temperature;

    public int lapNum;

    public long duration;

    public String dataInfo;

    public String dataPath;

    public int version;

    public long startDataIndex;

    public long endDataIndex;

    public long startAccDataIndex;

    public long endAccDataIndex;

    public Integer isGoPro;

    public Integer isImport;

    public long videoBaseStartTime;

    public long videoBaseEndTime;

    public Integer frequency;

    public long videoStartTime;

    public long videoEndTime;

    public int videoImportType;

    public long videoOffset;

    public String draftPath;

    public int thirdRotate;

    public int canGoProEdit;

    public Long obdStartTime;

    public Long obdEndTime;
}
