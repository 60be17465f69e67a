/*
 * Declares the view references and the weather variable of the weather info layout, plus static
 * helpers that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default one and end in inflateInternal or bind with layout
 * score_layout_weather_info. The result is cast to this type, so a view given to bind must be that
 * layout's root. The concrete subclass supplies setWeather and the view updates.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.data.entity.WeatherEntity;
import com.lanrania.score.R;

public abstract class ScoreLayoutWeatherInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrania.base.widgets.FontTextView daValueDec;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView daValueTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView humidityTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView pressureTv;
    @NonNull
    public final android.widget.ImageView temperIcon;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView temperTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout weatherContent;
    @NonNull
    public final android.widget.LinearLayout weatherInfoLL;
    /**
     * Written only through the subclass's setWeather, which also schedules a refresh; getWeather
     * returns the last value set, possibly null.
     */
    @Bindable
    protected WeatherEntity mWeather;

    /**
     * Each view argument is stored as given; the subclass passes them from the array its tree walk
     * filled.
     */
    public ScoreLayoutWeatherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView daValueDec
        , com.lanrania.base.widgets.FontTextView daValueTv
        , com.lanrania.base.widgets.FontTextView humidityTv
        , com.lanrania.base.widgets.FontTextView pressureTv
        , android.widget.ImageView temperIcon
        , com.lanrania.base.widgets.FontTextView temperTv
        , androidx.constraintlayout.widget.ConstraintLayout weatherContent
        , android.widget.LinearLayout weatherInfoLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daValueDec = daValueDec;
        this.daValueTv = daValueTv;
        this.humidityTv = humidityTv;
        this.pressureTv = pressureTv;
        this.temperIcon = temperIcon;
        this.temperTv = temperTv;
        this.weatherContent = weatherContent;
        this.weatherInfoLL = weatherInfoLL;
    }
    public abstract void setWeather(@Nullable WeatherEntity Weather);
    public WeatherEntity getWeather() {
        return mWeather;
    }

    @NonNull
    public static ScoreLayoutWeatherInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreLayoutWeatherInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScoreLayoutWeatherInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScoreLayoutWeatherInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.score_layout_weather_info, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ScoreLayoutWeatherInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ScoreLayoutWeatherInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.score_layout_weather_info, null, false, component);
    }
    /**
     * Uses the default component; the cast in the overload below assumes the view was inflated
     * from this layout.
     */
    public static ScoreLayoutWeatherInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreLayoutWeatherInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScoreLayoutWeatherInfoBinding)bind(component, view, R.layout.score_layout_weather_info);
    }
}
