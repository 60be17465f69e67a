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
    public String timeField;
    public String speedField;
    public String speedUnitField;
    public String testTimeField;
    public String trackNameField;
    public String garageField;
    public String temperatureField;
    public String imageUrlField;
    public Integer weatherIcon;
    public Boolean HaveImage = false;
    public Boolean HaveWeather = false;
    public UserInfo user;
    public ObservableField<String> lapIndexField = new ObservableField<>();

    public ShareImageViewModel(@NonNull Application application, LapDataManager model) {
        super(application, model);
    }

    public void initData() {
        GroupDetailsDb group = model.getGroupDetailsDb();
        ScoreCircleDetailsDb best = model.getBestLapDetail();
        if (group == null) {
            return;
        }
        trackNameField = group.trackTitle;
        testTimeField = FormatUtil.formatTime(group.createTime);
        speedUnitField = Utils.getSpeedUnit();
        speedField = Utils.formatSpeedNoUnit(group.maxSpeed);
        if (best != null) {
            timeField = FormatUtil.formatMilFormS(best.useTime);
            lapIndexField.set(String.valueOf(best.idx + 1));
            speedField = Utils.formatSpeedNoUnit(best.maxSpeed);
        }
        if (group.carId > 0) {
            garageField = group.getGarage();
        }
        if (group.temperature != null) {
            temperatureField = Utils.formatTemp(group.temperature);
            weatherIcon = Utils.getWeatherIcon(getApplication(), group.weatherIcon);
            HaveWeather = true;
        }
        UserDetailsDb userDetail = model.getUserDetailsDb();
        if (userDetail != null) {
            user = new UserInfo(userDetail.icon, userDetail.name, "");
        }
    }

    /**
     * Draws the best lap's line and fits the map to it.
     */
    public void initMap(MyMap map, View trackIcon) {
        List<LatLng> points = model.getBestLapLatLngs();
        if (map == null || points == null || points.size() < 2) {
            return;
        }
        map.addPolyline(new MapPolylineOptions().add(points).width(6f));
        LatLngBounds.Builder bounds = LatLngBounds.builder();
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
        String path = FileUtils.getCachePath(getApplication(), "share", "") + "/share_" + StrUtils.getRandomString(8) + ".png";
        Bitmap bitmap = ImageUtils.getViewBitmap(card);
        BitmapUtils2.savePhoto(bitmap, path);
        Router.getInstance().build("/feed/Publish")
                .withString("groupId", group == null ? "" : group.groupId)
                .withString("imgPath", path)
                .navigation();
    }
}
