/*
 * Builds the bindable display state for one feed item showing a track result: image URL and scaled
 * height, max speed with unit, test and use times, lap count, track title and icon, and optional
 * weather. The constructor computes every field once from the item entity; the image height is
 * scaled to the app width from the item's size string. Weather comes from a JSON string parsed
 * with Gson, and the raw temperature is kept so notifyUnit can re-render temperature and speed
 * when the display units change.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.model.PhotoInfo;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ItemSquareViewModel extends FeedDetailItemViewModel {
    public ObservableField<Boolean> hasWeather = new ObservableField<>(false);
    public ObservableField<Boolean> hasTrackIcon = new ObservableField<>(false);
    public ObservableField<String> trackIcon = new ObservableField<>();
    public ObservableField<String> testTime = new ObservableField<>();
    public ObservableField<String> useTime = new ObservableField<>();
    public ObservableField<String> maxSpeed = new ObservableField<>();
    public ObservableField<Integer> weatherIconRes = new ObservableField<>();
    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<String> trackTitle = new ObservableField<>();
    public ObservableField<String> speedUnit = new ObservableField<>();
    public ObservableField<String> lapNum = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<Integer> imageHeight = new ObservableField<>();

    /**
     * Unformatted temperature from the weather JSON, kept so notifyUnit can format it again under
     * a new unit.
     */
    public float rawTemperature;
    /**
     * Raw-typed list assigned once in the constructor and returned as PhotoInfo entries by
     * getPhotoInfos.
     */
    public List photoInfoList;

    public ItemSquareViewModel(FeedListViewModel parentViewModel, RankListEntity.ItemEntity item, FeedRepository repo) {
        super(parentViewModel, item, repo);
        String imgUrl = Utils.getFeedImage(item.getImageURL());

        List<PhotoInfo> photoInfoList = new ArrayList<>();
        int h = 0;
        String imgSize = item.getImageSize();
        String ss = Utils.getFeedImageSize(imgSize);
        String[] sizes = ss.split(",");
        // A size string that does not split into two parts gives a square image as wide as the
        // app, with a PhotoInfo carrying only the URL.
        if (sizes.length <= 1) {
            h = DeviceUtils.getAppWidth();
            photoInfoList.add(new PhotoInfo(imgUrl));
        } else {
            // each dimension carries one wrapping character (leading on width, trailing on height)
            int w = (int) Float.parseFloat(sizes[0].substring(1).trim());
            // Drops the last character of the height part before parsing; the parsed floats are
            // truncated to int.
            int ih = (int) Float.parseFloat(sizes[1].substring(0, sizes[1].length() - 1).trim());
            photoInfoList.add(new PhotoInfo(imgUrl, w, ih));
            int appWidth = DeviceUtils.getAppWidth();
            Logger2.i("ItemSquareViewModel w:" + w + "," + ih + "," + appWidth);
            // Scales the height to the app width, multiplying before the integer division so
            // precision is kept: w=1080, ih=720, appWidth=540 gives 720*540/1080 = 360. A width of
            // 0 makes this division throw.
            h = ih * appWidth / w;
        }
        Logger2.i("ItemSquareViewModel h:" + h);

        this.photoInfoList = photoInfoList;
        imageHeight.set(h);
        imageUrl.set(imgUrl);
        maxSpeed.set(Utils.formatSpeedNoUnit(item.getGmaxSpeed().doubleValue()));
        speedUnit.set(Utils.getSpeedUnit());
        testTime.set(FormatUtil.formatTimes2(item.getTestTime()));
        trackTitle.set(item.getTrackTitle());
        lapNum.set(String.valueOf(item.getLapNum()));
        useTime.set(FormatUtil.formatMilFormS(item.getUseTime().doubleValue()));

        String weatherInfoStr = item.getWeatherInfo();
        // Weather is shown only when the JSON string is non-empty and Gson returns an object;
        // every other path sets hasWeather to false.
        if (!TextUtils.isEmpty(weatherInfoStr)) {
            WeatherEntity weatherInfo = new Gson().fromJson(weatherInfoStr, WeatherEntity.class);
            if (weatherInfo != null) {
                {
                    float temp = weatherInfo.getMain().getTemp();
                    this.rawTemperature = temp;
                    temperature.set(Utils.formatTemp(temp));
                }
                // Only the first weather entry supplies the icon, which Utils resolves to a
                // resource id through the parent's Application.
                WeatherEntity.ItemEntity ie = weatherInfo.getWeather().get(0);
                int weatherIcon = Utils.getWeatherIcon(parentViewModel.getApplication(), ie.getIcon());
                weatherIconRes.set(weatherIcon);
                hasWeather.set(true);
            } else {
                hasWeather.set(false);
            }
        } else {
            hasWeather.set(false);
        }
        String icon = item.getTrackIcon();
        if (!TextUtils.isEmpty(icon)) {
            hasTrackIcon.set(true);
            trackIcon.set(item.getTrackIcon());
        } else {
            hasTrackIcon.set(false);
        }
    }

    public List<PhotoInfo> getPhotoInfos() {
        return photoInfoList;
    }

    /**
     * Re-applies the current unit setting after a unit change. Temperature is reformatted only
     * when weather is shown, and speed is recomputed from the item rather than from the stored
     * string.
     */
    public void notifyUnit() {
        if (hasWeather != null && hasWeather.get()) {
            temperature.set(Utils.formatTemp(rawTemperature));
        }
        maxSpeed.set(Utils.formatSpeedNoUnit(item.getGmaxSpeed().doubleValue()));
        speedUnit.set(Utils.getSpeedUnit());
    }
}
