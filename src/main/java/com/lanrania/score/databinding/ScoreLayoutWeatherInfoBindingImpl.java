/*
 * Fills the weather info views from a WeatherEntity: its temperature, daValue and the humidity and
 * pressure of its main part become text, and a distance unit string from Utils fills one more text
 * view. No observable slots exist, so views refresh only when setWeather or invalidateAll sets a
 * dirty bit and the next executeBindings pass runs. Bit 0 stands for a new weather object and bit
 * 1 for full invalidation; the weather texts react to both, the unit text to bit 1 alone.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.score.BR;
import com.lanrania.score.R;

public class ScoreLayoutWeatherInfoBindingImpl extends ScoreLayoutWeatherInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions, so mapBindings puts them at
        // indices 6, 7 and 8 of the 9-slot array by id; the others are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weatherContent, 6);
        sViewsWithIds.put(R.id.temperIcon, 7);
        sViewsWithIds.put(R.id.daValueDec, 8);
    }
    // views
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView5;

    public ScoreLayoutWeatherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutWeatherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no ObservableField is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.daValueTv.setTag(null);
        this.humidityTv.setTag(null);
        // mboundView5, the unit text view, has no public field in the parent, so it is kept here.
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pressureTv.setTag(null);
        this.temperTv.setTag(null);
        this.weatherInfoLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone reaches both the weather block (mask 0x3) and the unit block
                // (mask 0x2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.weather == variableId) {
            setWeather((WeatherEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeather(@Nullable WeatherEntity Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // Bit 0 reaches only the 0x3 blocks, so a new weather leaves the unit text as it was;
            // a changed unit needs invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setWeather during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String weatherTemperatureText = null;
        java.lang.String weatherDaValueText = null;
        double weatherMainHumidity = 0D;
        com.lanrania.base.data.entity.WeatherEntity.MainEntity weatherMain = null;
        java.lang.String weatherMainPressureText = null;
        java.lang.String weatherMainHumidityText = null;
        com.lanrania.base.data.entity.WeatherEntity weather = mWeather;
        float weatherTemperature = 0f;
        float weatherDaValue = 0f;
        float weatherMainPressure = 0f;
        java.lang.String utilsDistanceUnitFt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null weather the numbers stay 0f and main stays null, so the texts are
                // still built, from zeros, rather than skipped.
                if (weather != null) {
                    // read weather.temperature
                    weatherTemperature = weather.getTemperature();
                    // read weather.daValue
                    weatherDaValue = weather.getDaValue();
                    // read weather.main
                    weatherMain = weather.getMain();
                }


                // read Utils.formatTemp(weather.temperature)
                weatherTemperatureText = Utils.formatTemp(weatherTemperature);
                // Each value is boxed into a one-element array for StrUtils.format, together with
                // the constant first argument 0.
                weatherDaValueText = StrUtils.format(0, new Object[]{Float.valueOf(weatherDaValue)});

                // A weather without a main part gives humidity 0D and pressure 0f.
                if (weatherMain != null) {
                    // read weather.main.humidity
                    weatherMainHumidity = weatherMain.getHumidity();
                    // read weather.main.pressure
                    weatherMainPressure = weatherMain.getPressure();
                }


                weatherMainHumidityText = StrUtils.format(0, new Object[]{Double.valueOf(weatherMainHumidity)});
                weatherMainPressureText = StrUtils.format(0, new Object[]{Float.valueOf(weatherMainPressure)});
        }
        // Runs only after invalidateAll, including the first pass scheduled by the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Utils.getDistanceUnitFt()
                utilsDistanceUnitFt = Utils.getDistanceUnitFt();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daValueTv, weatherDaValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityTv, weatherMainHumidityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureTv, weatherMainPressureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperTv, weatherTemperatureText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, utilsDistanceUnitFt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
    flag mapping end*/
}
