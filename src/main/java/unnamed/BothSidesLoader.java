/*
 * Loads a track's two-sided outline as a list of map points, the bounds enclosing them and a
 * center index. Points come from a local file, a downloaded file or a bundled asset under
 * "tracks". Both parsers run the decoded bytes through CryptoUtil.decryptStream first, then read
 * either a sectioned space-separated layout (fromCir) or a comma-separated layout (fromCsv). The
 * getBothSide overloads choose the source by which entity fields are set. Results reach the caller
 * through BothSidesCallback, sometimes right away and sometimes from a download callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.lanrania.base.data.entity.RankDetailEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.DataUtils;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import okhttp3.ResponseBody;

public class BothSidesLoader {

  /**
   * Returns null if the decoded text is empty, if no data point is parsed, or if any exception
   * occurs, for example a data row with fewer space-separated tokens than there are column names,
   * or a token that is not a number.
   */
  public static BothSidesEntity fromCir(Context context, String path) {
    BothSidesEntity bothSideEntity = new BothSidesEntity();
    bothSideEntity.setLatLngs(new ArrayList<>());
    InputStream inputStream = null;
    ByteArrayOutputStream outputStream = null;
    try {
      File file = new File(path);
      // An existing path is read straight from disk; any other value is treated as a name relative
      // to the "tracks" asset folder.
      if (file.exists()) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
          inputStream = Files.newInputStream(Paths.get(path));
        } else {
          inputStream = new FileInputStream(file);
        }
      } else {
        inputStream = context.getAssets().open("tracks" + File.separator + path);
      }

      outputStream = new ByteArrayOutputStream();
      CryptoUtil.decryptStream(inputStream, outputStream);
      // The decrypted bytes become a String in the platform default charset before being split
      // into lines.
      String csvContent = outputStream.toString();
      if (TextUtils.isEmpty(csvContent)) {
        return null;
      }
      String[] lines = csvContent.split("\n");

      // 计算边界值
      double maxLat = 0d, minLat = 0d, maxLong = 0d, minLong = 0d;
      String[] titleRows = null;
      Boolean isChina = null;
      // Section marker: 1 and 2 are skipped, 3 is the column-name row, 4 is data, 5 is the center.
      // Lines that come before any marker stay at 0 and are ignored.
      int type = 0;
      // 缺少某列时沿用上一行的值
      double latitude = 0d;
      double longitude = 0d;
      for (int i = 0; i < lines.length; i++) {
        String line = lines[i];
        if (TextUtils.isEmpty(line)) continue;
        // A marker line switches the section and is not parsed itself. The checks use contains, so
        // the marker can appear anywhere in the line.
        if (line.contains("[CreateTime]")) {
          type = 1;
          continue;
        } else if (line.contains("[Start finish]")) {
          type = 2;
          continue;
        } else if (line.contains("[column names]")) {
          //存储title行
          type = 3;
          continue;
        } else if (line.contains("[data]")) {
          type = 4;
          continue;
        } else if (line.contains("[Center]")) {
          type = 5;
          continue;
        }
        if (type == 3) {
         // [column names]
          Logger2.i("3 line:" + line);
          if (!TextUtils.isEmpty(line) && line.length() >= 3) {
            // Column names are split on single spaces. Index j in a data row must line up with
            // index j here, and a later column-name line replaces this one.
            titleRows = line.split(" ");
          }
        }else if (type==4){
          //data
          if (titleRows != null && (!TextUtils.isEmpty(line)) && line.length() >= 3) {

            String[] splits = line.split(" ");
            for (int j = 0; j < titleRows.length; j++) {
              if (titleRows[j].equals("lat")) {
                // Stored values are divided by 60. Longitude is also negated, so "1800" gives
                // latitude 30.0 and "-7200" gives longitude 120.0. An empty token gives 0.
                latitude = TextUtils.isEmpty(splits[j]) ? 0 : Double.parseDouble(splits[j]) / 60;
              }
              if (titleRows[j].equals("long")) {
                longitude = TextUtils.isEmpty(splits[j]) ? 0 : Double.parseDouble(splits[j]) / -60;
              }
            }

            // 判断是否在国内
            if (isChina == null) {
              isChina = MapUtils.isChina(latitude, longitude);
            }
            // 若在国内则转换为gcj
            LatLng latLng = isChina ? MapUtils.wgs842Gcj02(latitude, longitude) : new
                LatLng(latitude, longitude);
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            // The first point seeds all four extremes. Without this, the 0 starting values would
            // pull the bounds toward the equator or the prime meridian.
            if (bothSideEntity.getLatLngs().size() == 0) {
              maxLat = minLat = latitude;
              maxLong = minLong = longitude;
            } else {
              maxLat = Math.max(maxLat, latitude);
              minLat = Math.min(minLat, latitude);
              maxLong = Math.max(maxLong, longitude);
              minLong = Math.min(minLong, longitude);
            }
            bothSideEntity.getLatLngs().add(latLng);
          }
        }else if (type==5){
          Logger2.i("5 line:" + line);
          // Each line in the Center section overwrites the center, so the last one wins. Text that
          // is not an integer throws and makes the whole call return null.
          bothSideEntity.setCenter(Integer.parseInt(line.replace("\n","").trim()));
        }
      }

      // 创建边界
      if (maxLat != 0 || minLat != 0 || maxLong != 0 || minLong != 0) {
        LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLong), new LatLng(maxLat, maxLong));
        bothSideEntity.setLatLngBounds(bounds);
      }

      return bothSideEntity.getLatLngs().isEmpty() ? null : bothSideEntity;

    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }


  /**
   * Tries the sectioned format first and falls back to the CSV format only when fromCir returns
   * null. If both return null, the callback is never invoked.
   */
  public static void fromCirFail(Context context, String path, BothSidesCallback bothSidesCallback) {
    BothSidesEntity bothSideEntity = fromCir(context, path);
    if (bothSideEntity!=null){
      bothSidesCallback.onCall(bothSideEntity);
    }else{
      bothSideEntity = fromCsv(context, path);
      if (bothSideEntity!=null){
        bothSidesCallback.onCall(bothSideEntity);
      }
    }
  }

  /**
   * Unlike fromCir, this returns the entity even when no point was parsed. It returns null only
   * for empty text or an exception.
   */
  public static BothSidesEntity fromCsv(Context context, String path) {
    Logger2.i("getDoublePathDetail2:" + path);
    BothSidesEntity bothSideEntity = new BothSidesEntity();
    bothSideEntity.setLatLngs(new ArrayList<>());
    InputStream inputStream = null;
    ByteArrayOutputStream outputStream = null;
    try {
      File file = new File(path);
      // Same source rule as fromCir: a missing file means the path is looked up as an asset under
      // "tracks".
      if (!file.exists()) {
        inputStream = context.getAssets().open("tracks" + File.separator + path);
      } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        inputStream = Files.newInputStream(Paths.get(path));
      } else {
        inputStream = new FileInputStream(file);
      }
      outputStream = new ByteArrayOutputStream();
      CryptoUtil.decryptStream(inputStream, outputStream);
      String csvContent = outputStream.toString();
      if (TextUtils.isEmpty(csvContent)) {
        return null;
      }
      String[] lines = csvContent.split("\n");

      String[] titleRows = null;
      // The header is read only when there are at least three lines. With fewer, titleRows stays
      // null and no points are added. The first line holds comma-separated column names.
      if (lines.length > 2) {
        titleRows = lines[0].split(",");
        String[] secondRows = lines[1].split(",");
        if (secondRows.length >= 3) {
          // The second row's third field is the center, so a row "a,b,12" sets center 12.
          bothSideEntity.setCenter(Integer.parseInt(secondRows[2]));
        }
      }

      // 计算边界值
      double maxLat = 0d, minLat = 0d, maxLong = 0d, minLong = 0d;
      Boolean isChina = null;
      // 缺少某列时沿用上一行的值
      double latitude = 0d;
      double longitude = 0d;
      // Starting at index 1 skips only the column-name line. The row that supplied the center is
      // also read as data when it has at least three characters.
      for (int i = 1; i < lines.length; i++) {
        String line = lines[i];
        if (TextUtils.isEmpty(line)) continue;
        if (titleRows != null && (!TextUtils.isEmpty(line)) && line.length() >= 3) {

          String[] splits = line.split(",");
          for (int j = 0; j < titleRows.length; j++) {
            if (titleRows[j].equals("lat")) {
              // Values here are used as stored, with no division or sign change. An empty field
              // gives 0.
              latitude = TextUtils.isEmpty(splits[j]) ? 0 : Double.parseDouble(splits[j]);
            }
            if (titleRows[j].equals("long")) {
              longitude = TextUtils.isEmpty(splits[j]) ? 0 : Double.parseDouble(splits[j]);
            }
          }

          // 判断是否在国内
          if (isChina == null) {
            isChina = MapUtils.isChina(latitude, longitude);
          }
          // 若在国内则转换为gcj
          LatLng latLng = isChina ? MapUtils.wgs842Gcj02(latitude, longitude) : new
              LatLng(latitude, longitude);
          latitude = latLng.latitude;
          longitude = latLng.longitude;
          if (bothSideEntity.getLatLngs().size() == 0) {
            maxLat = minLat = latitude;
            maxLong = minLong = longitude;
          } else {
            maxLat = Math.max(maxLat, latitude);
            minLat = Math.min(minLat, latitude);
            maxLong = Math.max(maxLong, longitude);
            minLong = Math.min(minLong, longitude);
          }
          bothSideEntity.getLatLngs().add(latLng);
        }
      }

      // 创建边界
      if (maxLat != 0 || minLat != 0 || maxLong != 0 || minLong != 0) {
        LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLong), new LatLng(maxLat, maxLong));
        bothSideEntity.setLatLngBounds(bounds);
      }

    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return bothSideEntity;
  }

  /**
   * Sources are tried in a fixed priority: a CSV URL, then a sectioned-format URL, then a local
   * file named after the icon or title, and last a single-circle path.
   */
  public static void getBothSide(Context context, TrackDetailsDb listDataItem, BothSidesCallback bothSidesCallback) {
    if (!TextUtils.isEmpty(listDataItem.pathFileUrl)){
      // 下载csv
      getDownloadCsv(context, listDataItem.pathFileUrl, bothSidesCallback);
    }else if (!TextUtils.isEmpty(listDataItem.bouthSidesPath)) {
      getDownloadCir(context, listDataItem.bouthSidesPath, bothSidesCallback);
    }else {
      String title = listDataItem.title + ".lap1";
      if (!TextUtils.isEmpty(listDataItem.icon)) {
        // When an icon is set, its file name replaces the title, with a .png or .PNG suffix
        // swapped for .lap1. So "track7.png" looks for "track7.lap1".
        title = URLUtil.guessFileName(listDataItem.getIcon(), null, null).replace(".png",
            ".lap1").replace(".PNG", ".lap1");
      }
      Logger2.i("getTrackBothFile title:" + title);
      BothSidesEntity bothSideEntity = fromCir(context, title);
      // Either parser may supply the result. Only when both return null does the code move on to
      // the single-circle source.
      if (bothSideEntity == null) {
        bothSideEntity = fromCsv(context, title);
      }
      if (bothSideEntity != null) {
        bothSidesCallback.onCall(bothSideEntity);
        return;
      }
      Logger2.i("getSingleCircle");
      // With no single-circle path, this branch ends without invoking the callback.
      if (!TextUtils.isEmpty(listDataItem.singleCirclePath)) {
        String fileName = URLUtil.guessFileName(listDataItem.singleCirclePath, null, null);
        File file = new File(FileUtils.getTrackDir(DeviceUtils.getContext()),
            fileName);
        Logger2.i("getSingleCircle file:" + file.getPath());
        if (file.exists()) {
          // A file already in the track directory is parsed right away, and the callback receives
          // whatever getSingleCircleDetail returns.
          bothSideEntity = DataUtils.getSingleCircleDetail(file.getPath(), 0L, 0L);
          bothSidesCallback.onCall(bothSideEntity);
        } else {
          DownloadManager.getInstance().load(listDataItem.singleCirclePath, new FileDownloadCallback<ResponseBody>(FileUtils.getTrackDir(DeviceUtils.getContext()), fileName) {
            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void onError(Throwable e) {
              // A failed download removes any partial file so the exists() check above cannot pick
              // it up on a later call. The callback then receives null.
              if (file.exists()) {
                file.delete();
              }
              bothSidesCallback.onCall(null);
            }

            @Override
            public void onSuccess(ResponseBody response) {
              BothSidesEntity bothSideEntity = DataUtils.getSingleCircleDetail(file.getPath(), 0L, 0L);
              bothSidesCallback.onCall(bothSideEntity);
            }
          });
        }
      }
    }
  }

  private static void getDownloadCir(
      Context context, String url, BothSidesCallback bothSidesCallback
  ) {
    // The local name is derived from the URL, so repeated calls with the same URL reuse the file
    // already in the track directory instead of downloading again.
    String fileName = URLUtil.guessFileName(url, null, null);
    File file = new File(FileUtils.getTrackDir(DeviceUtils.getContext()), fileName);
    if (file.exists()) {
      fromCirFail(context, file.getPath(), bothSidesCallback);
    } else {
      DownloadManager.getInstance().load(url, new FileDownloadCallback(file.getParent(), fileName) {
        @Override
        public void progress(long progress, long total) {
        }

        @Override
        public void onSuccess(Object response) {
          fromCirFail(context, file.getPath(), bothSidesCallback);
        }

        @Override
        public void onError(Throwable e) {
          // On download failure only the bare file name is passed. Unless that name exists
          // relative to the working directory, it resolves to the bundled "tracks" asset of the
          // same name.
          fromCirFail(context, fileName, bothSidesCallback);
        }
      });
    }
  }

  private static void getDownloadCsv(
      Context context, String url, BothSidesCallback bothSidesCallback
  ) {
    String fileName = URLUtil.guessFileName(url, null, null);
    // CSV files live in the directory from getTrackDir2, not the one from getTrackDir that
    // getDownloadCir uses.
    File file = new File(FileUtils.getTrackDir2(DeviceUtils.getContext()), fileName);
    if (file.exists()) {
      BothSidesEntity bothSideEntity = fromCsv(context, file.getPath());
      // The callback fires only when parsing succeeds. A null result means no call at all, here
      // and in both download callbacks below.
      if (bothSideEntity != null) {
        bothSidesCallback.onCall(bothSideEntity);
      }
    } else {
      DownloadManager.getInstance().load(url, new FileDownloadCallback(file.getParent(), fileName) {
        @Override
        public void progress(long progress, long total) {
        }

        @Override
        public void onSuccess(Object response) {
          // 下载完成后删除赛道目录中的同名文件
          File laplap = new File(FileUtils.getTrackDir(DeviceUtils.getContext()),
              fileName);
          if (laplap.exists()) {
            laplap.delete();
          }
          BothSidesEntity bothSideEntity = fromCsv(context, file.getPath());
          if (bothSideEntity != null) {
            bothSidesCallback.onCall(bothSideEntity);
          }
        }

        @Override
        public void onError(Throwable e) {
          // As in getDownloadCir, the bare name falls back to the bundled asset when the download
          // fails.
          BothSidesEntity bothSideEntity = fromCsv(context, fileName);
          if (bothSideEntity != null) {
            bothSidesCallback.onCall(bothSideEntity);
          }
        }
      });
    }
  }

  /**
   * Follows the same priority as the other overload, except that the local lookup always uses the
   * track title and there is no single-circle fallback.
   */
  public static void getBothSide(Context context, RankDetailEntity detailEntity, BothSidesCallback bothSidesCallback) {
    if (!TextUtils.isEmpty(detailEntity.getPathFileUrl())) {
      // 下载csv
      getDownloadCsv(context, detailEntity.getPathFileUrl(), bothSidesCallback);
    }else if (!TextUtils.isEmpty(detailEntity.getBothSidePath())) {
      getDownloadCir(context, detailEntity.getBothSidePath(), bothSidesCallback);
    }else {
      String title = detailEntity.getTrackTitle() + ".lap1";
      Logger2.i("getTrackBothFile title:" + detailEntity.getTrackTitle());
      BothSidesEntity bothSideEntity = fromCir(context, title);
      if (bothSideEntity == null) {
        bothSideEntity = fromCsv(context, title);
      }
      if (bothSideEntity != null) {
        bothSidesCallback.onCall(bothSideEntity);
      }
    }
  }
}
