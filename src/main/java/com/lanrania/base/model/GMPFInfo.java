/*
 * Holds one block of parsed telemetry: sample counts, an ACCL array, GPS status values, a gpsu
 * time string and GPS5 and GPS9 arrays of GPSInfo. Beyond storage, its job is producing a UTC time
 * in milliseconds. It prefers the first GPS9 entry, converted from days and seconds counted from a
 * fixed base. If that is missing, it falls back to parsing gpsu in the yyMMddHHmmss pattern in
 * UTC. The static getTime walks a list of blocks in order and returns the first such time that is
 * not earlier than a given start; both methods return 0 when nothing yields a time.
 */
package com.lanrania.base.model;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.ExceptionHandler;
import unnamed.Logger2;

public class GMPFInfo {
    private int samples;
    private  int samplesACCL;
    private  double[][]ACCL;
    private int gpsf; //gps状态
    private int gpsp;
    private String gpsu; //utc时间
    private GPSInfo[]GPS5;
    /**
     * Only element 0 is used for time; a null or empty array sends getTime to the gpsu path.
     */
    private GPSInfo[]GPS9;

    public double[][] getACCL() {
        return ACCL;
    }

    public int getGpsf() {
        return gpsf;
    }

    public int getGpsp() {
        return gpsp;
    }

    public String getGpsu() {
        return gpsu;
    }

    public int getSamples() {
        return samples;
    }

    public int getSamplesACCL() {
        return samplesACCL;
    }

    public void setACCL(double[][] ACCL) {
        this.ACCL = ACCL;
    }

    public void setGpsf(int gpsf) {
        this.gpsf = gpsf;
    }

    public void setGpsp(int gpsp) {
        this.gpsp = gpsp;
    }

    public void setGpsu(String gpsu) {
        this.gpsu = gpsu;
    }

    public void setSamples(int samples) {
        this.samples = samples;
    }

    public void setSamplesACCL(int samplesACCL) {
        this.samplesACCL = samplesACCL;
    }

    public long getTime(){
        //先查看GPS9

        if (null != GPS9 && GPS9.length > 0){
            return getUtcTimestamp(GPS9[0].getDays(),GPS9[0].getSecs());
        }else {
            if (!TextUtils.isEmpty(gpsu)) {
                Logger2.i("gpsu:"+gpsu);
                // Drops everything from the first G onward, then splits at the dot. The part
                // before the dot must be the yyMMddHHmmss digits. The digits after it are parsed
                // as an integer and added as milliseconds, so a suffix of .250 adds 250.
                String s = gpsu.split("G")[0];
                String[] split1 = s.split("\\.");
                if (split1.length > 0) {
                    s = split1[0];
                }
                DateFormat format = new SimpleDateFormat("yyMMddHHmmss");
                try {
                    // Parsing in UTC makes the result independent of the device's time zone.
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date parse = format.parse(s);
                    if (null != parse) {
                        if (split1.length > 1) {
                            return parse.getTime() + Integer.parseInt(split1[1]);
                        }
                        return parse.getTime();
                    }
                } catch (ParseException e) {
                    ExceptionHandler.handle(e);
                    // An unparsable gpsu gives 0, the same value as having no time at all, so
                    // callers cannot tell the two cases apart.
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Converts a day count and seconds into UTC milliseconds; days times 86400000L is computed in
     * long arithmetic, so large day counts do not overflow int.
     */
    public static long getUtcTimestamp(int days,double secs) {
        // 固定起始点：2000-01-01 00:00:00 的时间戳
        long baseTime = 946684800000L;

        // 将天数和秒数转换为毫秒
        long daysInMillis = days * 86400000L;
        // The cast applies to secs before the multiply, so fractions of a second are dropped: days
        // 1 and secs 30.7 give 946684800000 + 86400000 + 30000 = 946771230000.
        long secsInMillis = (long) secs * 1000L;

        // 计算时间戳
        return baseTime + daysInMillis + secsInMillis;
    }
  /**
   * Returns the time of the first block, in list order, that is at or after firstStartTime,
   * checking GPS9 first and gpsu otherwise for each block. Blocks with no usable time or an
   * unparsable gpsu are skipped silently. firstStartTime is unboxed in each comparison, so it must
   * not be null once any block yields a time.
   */
  public static long getTime(List<GMPFInfo> gMPFDataInfos, Long firstStartTime){
      //先查看GPS9

        if (null != gMPFDataInfos && !gMPFDataInfos.isEmpty()){
            // A single UTC formatter is built before the loop and reused to parse every block's
            // gpsu.
            DateFormat format = new SimpleDateFormat("yyMMddHHmmss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
           for (GMPFInfo gMPFInfo:gMPFDataInfos){
               if (null != gMPFInfo.GPS9 && gMPFInfo.GPS9.length > 0) {
                   GPSInfo gpsInfo = gMPFInfo.GPS9[0];
                   long utcTimestamp = getUtcTimestamp(gpsInfo.getDays(), gpsInfo.getSecs());
                   if (utcTimestamp >= firstStartTime) {
                       Logger2.i("utcTimestamp:" +"GPS9:"+ utcTimestamp);
                       return utcTimestamp;
                   }
               }else {
                   if (!TextUtils.isEmpty(gMPFInfo.gpsu)) {
                       String[] split = gMPFInfo.gpsu.split("G");
                       if (split.length > 0) {
                           String[] split1 = split[0].split("\\.");
                           if (split1.length > 0){
                               String s = split1[0];
                               try {
                                   Date parse = format.parse(s);
                                   if (null != parse) {
                                       long time;
                                       if (split1.length > 1){
                                           time = parse.getTime()+ Integer.parseInt(split1[1]);
                                       }else {
                                           time = parse.getTime();
                                       }
                                       if (time >= firstStartTime){
                                           Logger2.i("utcTimestamp:" +"GPSU"+ time);
                                           return time;
                                       }
                                   }
                               } catch (ParseException e) {
                               }
                           }
                       }
                   }
               }
           }
        }
        // A result of 0 means the list was null or empty, or no block reached firstStartTime.
        return 0;
    }

}
