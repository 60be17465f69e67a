/*
 * Caches response text in one file per URL. writeDataToLocal writes an expiry time (now plus
 * noRefreshTime) as the first line and the data after it. getDataFromLocal returns the body only
 * while that expiry time is still in the future. When forLogin is true the files go under the
 * per-user cache directory and nothing is read or written unless a user is logged in; otherwise
 * they go under the shared cache directory. getDataFromLocalOnListener runs the read off the main
 * thread.
 */
package com.lanrania.base.utils;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public abstract class Mybase {
  
  /**
   * Durations in milliseconds. SHORTTIME is 10 minutes (600000) and LONGTTIME is 72 hours
   * (259200000). With NOTIME the stored expiry equals the write time, so no later read treats the
   * entry as fresh.
   */
  public static final long NOTIME = 0;
  public static final long SHORTTIME = 10 * 60 * 1000;
  public static final long LONGTTIME = 72 * 60 * 60 * 1000;
  
  /**
   * Error type codes, of the int kind that setFailResult receives.
   */
  public static final int Error_Net = 100;
  public static final int Error_Request = 200;
  
  abstract public void setFailResult(int errorType);
  abstract public void setResultData(String data);
  
  public static String getDataFromLocal(String url, long noRefreshTime){
    return getDataFromLocal(url, noRefreshTime, true);
  }
  public static String getDataFromLocal(String url, long noRefreshTime, boolean forlogin){
    // Login-scoped entries are never served without a login; the caller gets null, the same as a
    // cache miss.
    if(forlogin && !Utils.isLogin()){
      return null;
    }
    File basefile = new File(forlogin ?FileUtils.getBaseUserCacheFile():FileUtils.getBaseCacheFile());
    if(!basefile.exists()){
      basefile.mkdir();
    }
    File file = null;
    try {
      // The file name is the encoded URL, so each URL maps to exactly one cache file in the chosen
      // directory.
      file = new File(basefile, UrlUtils.encode(url));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    
    BufferedReader reader = null;
    try {
      if(!file.exists()){
        return null;
      }
      reader = new BufferedReader(new FileReader(file.getAbsolutePath()));
      // the first line holds the expiry time written by writeDataToLocal
      String timeLine = reader.readLine();
      long time = Long.parseLong(timeLine);
      long now = System.currentTimeMillis();
      // The entry is fresh only while the expiry is still ahead. For example, data written at t
      // with SHORTTIME and read at t+5 min gives now - time = -5 min, so it is returned. Read at
      // t+10 min, the difference is 0, so the method falls through to null.
      if(now - time < 0){
        StringBuilder sb = new StringBuilder();
        String temp = null;
        // readLine strips line terminators, so data that had several lines comes back joined with
        // no separators.
        while ((temp = reader.readLine()) != null) {
          sb.append(temp);
        }
        return sb.toString();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }finally{
      if(reader != null){
        try {
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    
    return null;
  }
  
  public interface OnCallBackListener{
    void callBack(String data);
  }
  
  public static void getDataFromLocalOnListener(final String url, final long noRefreshTime, final OnCallBackListener listener){
    // On the main thread the read moves to a new thread. Otherwise it runs on the calling thread,
    // so the listener is never called on the main thread.
    if(Thread.currentThread() == Looper.getMainLooper().getThread()){
      new Thread(new Runnable() {
        public void run() {
          listener.callBack(getDataFromLocal(url, noRefreshTime));
        }
      }).start();
    }else{
      listener.callBack(getDataFromLocal(url, noRefreshTime));
    }
  }
  
  public static void writeDataToLocal(String data, String url, long noRefreshTime) {
    writeDataToLocal(data, url, noRefreshTime, true);
  }

  public static void writeDataToLocal(String data, String url, long noRefreshTime, boolean forLogin) {
    if(forLogin && !Utils.isLogin()){
      return;
    }
    File basefile = new File(forLogin ?FileUtils.getBaseUserCacheFile():FileUtils.getBaseCacheFile());
    if(!basefile.exists()){
      basefile.mkdir();
    }
    File file = null;
    try {
      file = new File(basefile, UrlUtils.encode(url));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    if(!file.exists()){
      try {
        file.createNewFile();
      } catch (IOException e) {
      }
    }
    
    BufferedWriter writer = null;
    
    try {
      // FileWriter without append mode truncates the file, so each write replaces the previous
      // entry for this URL.
      writer = new BufferedWriter(new FileWriter(file.getAbsolutePath()));
      long now = System.currentTimeMillis();
      now += noRefreshTime;

      // The \r\n terminator ends the expiry line; readLine in getDataFromLocal accepts it and the
      // data follows on the next line.
      String timeLine = now + "\r\n";
      writer.write(timeLine);
      writer.write(data);
      writer.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }finally{
      if(writer != null){
        try {
          writer.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
