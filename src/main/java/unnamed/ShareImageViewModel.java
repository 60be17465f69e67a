/*
 * Fills the share card from the session that LapDataManager holds. initData copies the session,
 * its best lap and the rider into observable fields. initMap draws the best lap's points on the
 * given map. publish renders the card view to a PNG in the cache and passes its path, with the
 * session id, to the post screen. With no session loaded, initData sets nothing and publish sends
 * an empty session id.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.db.UserDetailsDb;
import com.lanrania.base.model.UserInfo;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.map2.MapPolylineOptions;
import com.lanrania.base.widgets.map2.MyMap;
import com.lanrania.res.base.BaseViewModel;

import java.util.List;

/**
 * The test screen of the session share card: the best lap of the current session (its time, top
 * speed, lap, date, track, car, rider and weather) beside its line on a map; publish saves the card
 * as a picture and opens the post screen with it.
 */
public class ShareImageViewModel extends BaseViewModel<LapDataManager> {
    public ObservableField<String> timeField = new ObservableField<>();
    public ObservableField<String> speedField = new ObservableField<>();
    public ObservableField<String> speedUnitField = new ObservableField<>();
    public ObservableField<String> testTimeField = new ObservableField<>();
    public ObservableField<String> trackNameField = new ObservableField<>();
    public ObservableField<String> garageField = new ObservableField<>();
    public ObservableField<String> temperatureField = new ObservableField<>();
    public ObservableField<String> imageUrlField = new ObservableField<>();
    public ObservableField<Integer> weatherIcon = new ObservableField<>();
    public ObservableField<Boolean> HaveImage = new ObservableField<>(false);
    public ObservableField<Boolean> HaveWeather = new ObservableField<>(false);
    public ObservableField<UserInfo> user = new ObservableField<>();
    public ObservableField<String> lapIndexField = new ObservableField<>();

    public ShareImageViewModel(@NonNull Application application, LapDataManager model) {
        super(application, model);
    }

    public void initData() {
        GroupDetailsDb group = model.getGroupDetailsDb();
        ScoreCircleDetailsDb best = model.getBestLapDetail();
        // With no session, every field stays unset, even if a best lap exists.
        if (group == null) {
            return;
        }
        trackNameField.set(group.trackTitle);
        testTimeField.set(FormatUtil.formatTime(group.createTime));
        speedUnitField.set(Utils.getSpeedUnit());
        // The session's top speed is the fallback; a best lap overwrites it below. For example, a
        // session max of 180 with a best-lap max of 172 shows 172.
        speedField.set(Utils.formatSpeedNoUnit(group.maxSpeed));
        if (best != null) {
            timeField.set(FormatUtil.formatMilFormS(best.useTime));
            lapIndexField.set(String.valueOf(best.idx));
            speedField.set(Utils.formatSpeedNoUnit(best.maxSpeed));
        }
        // The garage is filled only for a positive carId; otherwise it stays empty.
        if (group.carId > 0) {
            garageField.set(group.getGarage());
        }
        // HaveWeather becomes true only here, so without a temperature it stays false and the icon
        // is never set.
        if (group.temperature != null) {
            temperatureField.set(Utils.formatTemp(group.temperature));
            weatherIcon.set(Utils.getWeatherIcon(getApplication(), group.weatherIcon));
            HaveWeather.set(true);
        }
        UserDetailsDb userDetail = model.getUserDetailsDb();
        if (userDetail != null) {
            user.set(new UserInfo(userDetail.icon, userDetail.name, ""));
        }
    }

    /**
     * Draws the best lap's line and fits the map to it.
     */
    public void initMap(MyMap map, View trackIcon) {
        List<LatLng> points = model.getBestLapLatLngs();
        // A line needs at least two points; with fewer points, or no map, nothing is drawn and the
        // camera stays put.
        if (map == null || points == null || points.size() < 2) {
            return;
        }
        map.addPolyline(new MapPolylineOptions().add(points).width(6f));
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        // Every point widens the bounds, so the camera shows the whole lap, inset by 20 dp
        // converted to pixels.
        for (LatLng point : points) {
            bounds.include(point);
        }
        map.moveCamera(bounds.build(), DensityUtils.dp2px(20));
    }

    /**
     * Saves the card as it shows now and opens the post screen with it.
     */
    public void publish(View card) {
        GroupDetailsDb group = model.getGroupDetailsDb();
        // Eight random characters give each publish its own file, as in share_ab12cd34.png under
        // the cache's share folder, so an earlier card is not overwritten.
        String path = FileUtils.getCachePath(getApplication(), "share", "") + "/share_" + StrUtils.getRandomString(8) + ".png";
        // Captures the card as it is drawn at this moment, so it must already be laid out and
        // filled.
        Bitmap bitmap = ImageUtils.getViewBitmap(card);
        BitmapUtils2.savePhoto(bitmap, path);
        Router.getInstance().build("/feed/Publish")
                .withString("groupId", group == null ? "" : group.groupId)
                .withString("imgPath", path)
                .navigation();
    }
}
