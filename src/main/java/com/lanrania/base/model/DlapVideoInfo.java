/*
 * Plain record of one recorded video: identifiers, file and cover paths, start and end times, lap
 * count, owner details and start and end index pairs, with a second set of gp-prefixed fields
 * alongside. It has no methods, so every field is read and written directly.
 */
package com.lanrania.base.model;

public class DlapVideoInfo {
    public long id;
    public String videoId;
    public String groupId;
    /**
     * 视频类型
     */
    public int type;
    /**
     * 视频路径
     */
    public String videoPath;
    //视频的开始时间
    public double  videoTime;
    //视频结束时间
     public double  timeEnd;
     /**
      * frequence and frequency are two separate nullable Integer fields, and nothing here keeps
      * them equal.
      */
     public Integer frequence;
    /**
     * 视频数据一共有几圈数据
     */
    public int lapNum;
    //视频中图片的名字
    public String coverImageName;
    //gp视频时间
    public double gpVideoDuration;
    //gp视频开始时间
    public double gpVideoStartTime;


    public double temperature;

    public  String userName;

    public  long userId;

    public  String userIcon;
    public int version;
    public int timeEndMode;//时间模式

    public String carAlias;//车的别名

    public double createTime;

    public String gpVideoPath;

    public String gpVideoCoverImagePath;
    public Integer isGoPro;
    public Integer isImport;
    public Integer frequency;
    //编号
     public long startDataIndex;
      public long endDataIndex;
      public  long startAccDataIndex;
    public  long endAccDataIndex;
     //gp编号
    public long gpEndDataIndex;
    public  long gpStartDataIndex;
    public long gpStartAccDataIndex;
    public long gpEndAccDataIndex;



}
