/*
 * Turns the fragment_lite_lap layout into one object whose final fields point at its views, so
 * callers reach each widget without their own lookups. Either inflate method builds the view tree
 * from the layout resource, optionally adds it to a parent, and then hands the root to bind. bind
 * can also be called on a tree inflated elsewhere. It looks up each required id beneath the root
 * in a fixed order, wraps three included sub-layouts in their own binding classes, and calls the
 * private constructor only when every lookup succeeds. A missing id is reported by resource name
 * through BindingErrors.fail.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from; a new tree needs a new binding.
 */
public final class FragmentLiteLapBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot; bind casts it to ScrollView only
   * after every child lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is filled by bind from the child with the matching id. Field names are the
   * ids turned into camel case, so rb_10 becomes rb10 and ll_max_speed becomes llMaxSpeed; search
   * the layout by the id form.
   */
  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clBle;

  @NonNull
  public final ConstraintLayout clLedLight;

  @NonNull
  public final ConstraintLayout clSatellite;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivBle;

  @NonNull
  public final ImageView ivSatellite;

  /**
   * Not a view but the binding of an included sub-layout, built by passing the view found under
   * layout_lite_speed_connect to that class's bind; reach the inner views through its fields.
   */
  @NonNull
  public final LayoutLiteLapSpeedConnectBinding layoutLiteSpeedConnect;

  /**
   * Binding built from the view found under layout_lite_storage_record, in the same way as
   * layoutLiteSpeedConnect.
   */
  @NonNull
  public final LayoutLiteLapStorageRecordBinding layoutLiteStorageRecord;

  /**
   * Binding built from the view found under layout_test_items, in the same way as the other two
   * included layouts.
   */
  @NonNull
  public final LayoutTestItemsBinding layoutTestItems;

  /**
   * Declared as plain View, so no widget class is assumed and any view in the layout with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View lineLed;

  @NonNull
  public final View lineLedLight;

  @NonNull
  public final View lineScreenDisplay;

  @NonNull
  public final View lineScreenOff;

  @NonNull
  public final View lineScreenUnit;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llLedLight;

  @NonNull
  public final LinearLayout llMaxSpeed;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llResetMax;

  @NonNull
  public final LinearLayout llScreenDisplay;

  @NonNull
  public final LinearLayout llScreenLight;

  @NonNull
  public final LinearLayout llScreenOff;

  @NonNull
  public final LinearLayout llScreenOn;

  @NonNull
  public final LinearLayout llScreenUnit;

  @NonNull
  public final LinearLayout llSettingGroup1;

  @NonNull
  public final LinearLayout llSettingGroup2;

  /**
   * The radio buttons are bound as their own fields, apart from rgHz and rgUnit; which group holds
   * which button is set by the layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton rb10;

  @NonNull
  public final AppCompatRadioButton rb20;

  @NonNull
  public final AppCompatRadioButton rb25;

  @NonNull
  public final AppCompatRadioButton rbCurrent;

  @NonNull
  public final AppCompatRadioButton rbKph;

  @NonNull
  public final AppCompatRadioButton rbMax;

  @NonNull
  public final AppCompatRadioButton rbMph;

  @NonNull
  public final RadioGroup rgHz;

  @NonNull
  public final RadioGroup rgUnit;

  /**
   * Six seek bars are bound. Nothing here sets their ranges or listeners, so they keep what the
   * layout defines until a caller changes them.
   */
  @NonNull
  public final AppCompatSeekBar sbLedLight;

  @NonNull
  public final AppCompatSeekBar sbLedLight2;

  @NonNull
  public final AppCompatSeekBar sbLedLightMask;

  @NonNull
  public final AppCompatSeekBar sbLedLightMask2;

  @NonNull
  public final AppCompatSeekBar sbOLedLight;

  @NonNull
  public final AppCompatSeekBar sbOLedLightMask;

  /**
   * Typed as LinearLayout, so the layout must use a LinearLayout or a subclass for this id. A view
   * of another class makes bind fail with ClassCastException rather than the missing-view report.
   */
  @NonNull
  public final LinearLayout svSettings;

  @NonNull
  public final TextView tvMaxSpeedUnit;

  @NonNull
  public final TextView tvMaxSpeedValue;

  @NonNull
  public final TextView tvSatelliteDot;

  @NonNull
  public final TextView tvScreenOff;

  /**
   * Three dots each for the battery, Ble and satellite groups, numbered 0 to 2. They are separate
   * fields rather than an array, so code that steps through them must name each one.
   */
  @NonNull
  public final View vBatteryDot0;

  @NonNull
  public final View vBatteryDot1;

  @NonNull
  public final View vBatteryDot2;

  @NonNull
  public final View vBleDot0;

  @NonNull
  public final View vBleDot1;

  @NonNull
  public final View vBleDot2;

  @NonNull
  public final View vSatelliteDot0;

  @NonNull
  public final View vSatelliteDot1;

  @NonNull
  public final View vSatelliteDot2;

  private FragmentLiteLapBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clBle,
      @NonNull ConstraintLayout clLedLight, @NonNull ConstraintLayout clSatellite,
      @NonNull ConstraintLayout clStatus, @NonNull ImageView ivBattery, @NonNull ImageView ivBle,
      @NonNull ImageView ivSatellite, @NonNull LayoutLiteLapSpeedConnectBinding layoutLiteSpeedConnect,
      @NonNull LayoutLiteLapStorageRecordBinding layoutLiteStorageRecord,
      @NonNull LayoutTestItemsBinding layoutTestItems, @NonNull View lineLed,
      @NonNull View lineLedLight, @NonNull View lineScreenDisplay, @NonNull View lineScreenOff,
      @NonNull View lineScreenUnit, @NonNull LinearLayout llCard, @NonNull LinearLayout llLedLight,
      @NonNull LinearLayout llMaxSpeed, @NonNull LinearLayout llReset,
      @NonNull LinearLayout llResetMax, @NonNull LinearLayout llScreenDisplay,
      @NonNull LinearLayout llScreenLight, @NonNull LinearLayout llScreenOff,
      @NonNull LinearLayout llScreenOn, @NonNull LinearLayout llScreenUnit,
      @NonNull LinearLayout llSettingGroup1, @NonNull LinearLayout llSettingGroup2,
      @NonNull AppCompatRadioButton rb10, @NonNull AppCompatRadioButton rb20,
      @NonNull AppCompatRadioButton rb25, @NonNull AppCompatRadioButton rbCurrent,
      @NonNull AppCompatRadioButton rbKph, @NonNull AppCompatRadioButton rbMax,
      @NonNull AppCompatRadioButton rbMph, @NonNull RadioGroup rgHz, @NonNull RadioGroup rgUnit,
      @NonNull AppCompatSeekBar sbLedLight, @NonNull AppCompatSeekBar sbLedLight2,
      @NonNull AppCompatSeekBar sbLedLightMask, @NonNull AppCompatSeekBar sbLedLightMask2,
      @NonNull AppCompatSeekBar sbOLedLight, @NonNull AppCompatSeekBar sbOLedLightMask,
      @NonNull LinearLayout svSettings, @NonNull TextView tvMaxSpeedUnit,
      @NonNull TextView tvMaxSpeedValue, @NonNull TextView tvSatelliteDot,
      @NonNull TextView tvScreenOff, @NonNull View vBatteryDot0, @NonNull View vBatteryDot1,
      @NonNull View vBatteryDot2, @NonNull View vBleDot0, @NonNull View vBleDot1,
      @NonNull View vBleDot2, @NonNull View vSatelliteDot0, @NonNull View vSatelliteDot1,
      @NonNull View vSatelliteDot2) {
    // Stores each argument unchanged; no view is altered, so the tree keeps whatever state the
    // inflater or caller gave it.
    this.rootView = rootView;
    this.clBattery = clBattery;
    this.clBle = clBle;
    this.clLedLight = clLedLight;
    this.clSatellite = clSatellite;
    this.clStatus = clStatus;
    this.ivBattery = ivBattery;
    this.ivBle = ivBle;
    this.ivSatellite = ivSatellite;
    this.layoutLiteSpeedConnect = layoutLiteSpeedConnect;
    this.layoutLiteStorageRecord = layoutLiteStorageRecord;
    this.layoutTestItems = layoutTestItems;
    this.lineLed = lineLed;
    this.lineLedLight = lineLedLight;
    this.lineScreenDisplay = lineScreenDisplay;
    this.lineScreenOff = lineScreenOff;
    this.lineScreenUnit = lineScreenUnit;
    this.llCard = llCard;
    this.llLedLight = llLedLight;
    this.llMaxSpeed = llMaxSpeed;
    this.llReset = llReset;
    this.llResetMax = llResetMax;
    this.llScreenDisplay = llScreenDisplay;
    this.llScreenLight = llScreenLight;
    this.llScreenOff = llScreenOff;
    this.llScreenOn = llScreenOn;
    this.llScreenUnit = llScreenUnit;
    this.llSettingGroup1 = llSettingGroup1;
    this.llSettingGroup2 = llSettingGroup2;
    this.rb10 = rb10;
    this.rb20 = rb20;
    this.rb25 = rb25;
    this.rbCurrent = rbCurrent;
    this.rbKph = rbKph;
    this.rbMax = rbMax;
    this.rbMph = rbMph;
    this.rgHz = rgHz;
    this.rgUnit = rgUnit;
    this.sbLedLight = sbLedLight;
    this.sbLedLight2 = sbLedLight2;
    this.sbLedLightMask = sbLedLightMask;
    this.sbLedLightMask2 = sbLedLightMask2;
    this.sbOLedLight = sbOLedLight;
    this.sbOLedLightMask = sbOLedLightMask;
    this.svSettings = svSettings;
    this.tvMaxSpeedUnit = tvMaxSpeedUnit;
    this.tvMaxSpeedValue = tvMaxSpeedValue;
    this.tvSatelliteDot = tvSatelliteDot;
    this.tvScreenOff = tvScreenOff;
    this.vBatteryDot0 = vBatteryDot0;
    this.vBatteryDot1 = vBatteryDot1;
    this.vBatteryDot2 = vBatteryDot2;
    this.vBleDot0 = vBleDot0;
    this.vBleDot1 = vBleDot1;
    this.vBleDot2 = vBleDot2;
    this.vSatelliteDot0 = vSatelliteDot0;
    this.vSatelliteDot1 = vSatelliteDot1;
    this.vSatelliteDot2 = vSatelliteDot2;
  }

  /**
   * Returns the same ScrollView that bind received as rootView. This is also the view that inflate
   * added to the parent when asked to attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the result is left detached for the caller to place.
   */
  @NonNull
  public static FragmentLiteLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When false, parent may be null and only shapes the layout parameters.
   */
  public static FragmentLiteLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the view. The explicit addView below then attaches it once, and only
    // on request.
    View root = inflater.inflate(R.layout.fragment_lite_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and that holds every listed id beneath it. The
   * lookups run in the order of the fields, and the result is a fully filled binding.
   */
  public static FragmentLiteLapBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first id that is missing.
    int id;
    // break missingId jumps past the return to the error code after the block. id is written
    // before each lookup, so at that point it holds exactly the id that failed. Example: if
    // clBattery and clBle are found but clLedLight is not, id equals R.id.clLedLight when the
    // break runs, and the message names that resource.
    missingId: {
      id = R.id.clBattery;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id. The generic result is assigned to the declared type, so a view of another class
      // raises ClassCastException here instead of taking the missing path.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.clBle;
      ConstraintLayout clBle = ViewBindings.findChildViewById(rootView, id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.clLedLight;
      ConstraintLayout clLedLight = ViewBindings.findChildViewById(rootView, id);
      if (clLedLight == null) {
        break missingId;
      }

      id = R.id.clSatellite;
      ConstraintLayout clSatellite = ViewBindings.findChildViewById(rootView, id);
      if (clSatellite == null) {
        break missingId;
      }

      id = R.id.clStatus;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivBle;
      ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
      if (ivBle == null) {
        break missingId;
      }

      id = R.id.ivSatellite;
      ImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      // Included layouts are first found as plain View and checked for null like any other child.
      id = R.id.layout_lite_speed_connect;
      View layoutLiteSpeedConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiteSpeedConnect == null) {
        break missingId;
      }
      // The nested bind runs before later ids are looked up, so the included layout's own required
      // views are checked at this point in the order. Its result, not the raw view, is what the
      // constructor receives.
      LayoutLiteLapSpeedConnectBinding binding_layoutLiteSpeedConnect = LayoutLiteLapSpeedConnectBinding.bind(layoutLiteSpeedConnect);

      id = R.id.layout_lite_storage_record;
      View layoutLiteStorageRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiteStorageRecord == null) {
        break missingId;
      }
      LayoutLiteLapStorageRecordBinding binding_layoutLiteStorageRecord = LayoutLiteLapStorageRecordBinding.bind(layoutLiteStorageRecord);

      id = R.id.layout_test_items;
      View layoutTestItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestItems == null) {
        break missingId;
      }
      LayoutTestItemsBinding binding_layoutTestItems = LayoutTestItemsBinding.bind(layoutTestItems);

      id = R.id.lineLed;
      View lineLed = ViewBindings.findChildViewById(rootView, id);
      if (lineLed == null) {
        break missingId;
      }

      id = R.id.lineLedLight;
      View lineLedLight = ViewBindings.findChildViewById(rootView, id);
      if (lineLedLight == null) {
        break missingId;
      }

      id = R.id.lineScreenDisplay;
      View lineScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lineScreenDisplay == null) {
        break missingId;
      }

      id = R.id.lineScreenOff;
      View lineScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (lineScreenOff == null) {
        break missingId;
      }

      id = R.id.lineScreenUnit;
      View lineScreenUnit = ViewBindings.findChildViewById(rootView, id);
      if (lineScreenUnit == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llLedLight;
      LinearLayout llLedLight = ViewBindings.findChildViewById(rootView, id);
      if (llLedLight == null) {
        break missingId;
      }

      id = R.id.ll_max_speed;
      LinearLayout llMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llMaxSpeed == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llResetMax;
      LinearLayout llResetMax = ViewBindings.findChildViewById(rootView, id);
      if (llResetMax == null) {
        break missingId;
      }

      id = R.id.llScreenDisplay;
      LinearLayout llScreenDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llScreenDisplay == null) {
        break missingId;
      }

      id = R.id.llScreenLight;
      LinearLayout llScreenLight = ViewBindings.findChildViewById(rootView, id);
      if (llScreenLight == null) {
        break missingId;
      }

      id = R.id.llScreenOff;
      LinearLayout llScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (llScreenOff == null) {
        break missingId;
      }

      id = R.id.llScreenOn;
      LinearLayout llScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (llScreenOn == null) {
        break missingId;
      }

      id = R.id.llScreenUnit;
      LinearLayout llScreenUnit = ViewBindings.findChildViewById(rootView, id);
      if (llScreenUnit == null) {
        break missingId;
      }

      id = R.id.llSettingGroup1;
      LinearLayout llSettingGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGroup1 == null) {
        break missingId;
      }

      id = R.id.llSettingGroup2;
      LinearLayout llSettingGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGroup2 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      AppCompatRadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_20;
      AppCompatRadioButton rb20 = ViewBindings.findChildViewById(rootView, id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb_25;
      AppCompatRadioButton rb25 = ViewBindings.findChildViewById(rootView, id);
      if (rb25 == null) {
        break missingId;
      }

      id = R.id.rb_current;
      AppCompatRadioButton rbCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrent == null) {
        break missingId;
      }

      id = R.id.rb_kph;
      AppCompatRadioButton rbKph = ViewBindings.findChildViewById(rootView, id);
      if (rbKph == null) {
        break missingId;
      }

      id = R.id.rb_max;
      AppCompatRadioButton rbMax = ViewBindings.findChildViewById(rootView, id);
      if (rbMax == null) {
        break missingId;
      }

      id = R.id.rb_mph;
      AppCompatRadioButton rbMph = ViewBindings.findChildViewById(rootView, id);
      if (rbMph == null) {
        break missingId;
      }

      id = R.id.rgHz;
      RadioGroup rgHz = ViewBindings.findChildViewById(rootView, id);
      if (rgHz == null) {
        break missingId;
      }

      id = R.id.rg_unit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
        break missingId;
      }

      id = R.id.sbLedLight;
      AppCompatSeekBar sbLedLight = ViewBindings.findChildViewById(rootView, id);
      if (sbLedLight == null) {
        break missingId;
      }

      id = R.id.sbLedLight2;
      AppCompatSeekBar sbLedLight2 = ViewBindings.findChildViewById(rootView, id);
      if (sbLedLight2 == null) {
        break missingId;
      }

      id = R.id.sbLedLightMask;
      AppCompatSeekBar sbLedLightMask = ViewBindings.findChildViewById(rootView, id);
      if (sbLedLightMask == null) {
        break missingId;
      }

      id = R.id.sbLedLightMask2;
      AppCompatSeekBar sbLedLightMask2 = ViewBindings.findChildViewById(rootView, id);
      if (sbLedLightMask2 == null) {
        break missingId;
      }

      id = R.id.sbOLedLight;
      AppCompatSeekBar sbOLedLight = ViewBindings.findChildViewById(rootView, id);
      if (sbOLedLight == null) {
        break missingId;
      }

      id = R.id.sbOLedLightMask;
      AppCompatSeekBar sbOLedLightMask = ViewBindings.findChildViewById(rootView, id);
      if (sbOLedLightMask == null) {
        break missingId;
      }

      id = R.id.svSettings;
      LinearLayout svSettings = ViewBindings.findChildViewById(rootView, id);
      if (svSettings == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedUnit;
      TextView tvMaxSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedValue;
      TextView tvMaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvSatelliteDot;
      TextView tvSatelliteDot = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteDot == null) {
        break missingId;
      }

      id = R.id.tvScreenOff;
      TextView tvScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenOff == null) {
        break missingId;
      }

      // The nine dot views are looked up in battery, Ble, satellite order, each from 0 to 2,
      // matching the constructor's last nine parameters.
      id = R.id.vBatteryDot0;
      View vBatteryDot0 = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryDot0 == null) {
        break missingId;
      }

      id = R.id.vBatteryDot1;
      View vBatteryDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryDot1 == null) {
        break missingId;
      }

      id = R.id.vBatteryDot2;
      View vBatteryDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vBatteryDot2 == null) {
        break missingId;
      }

      id = R.id.vBleDot0;
      View vBleDot0 = ViewBindings.findChildViewById(rootView, id);
      if (vBleDot0 == null) {
        break missingId;
      }

      id = R.id.vBleDot1;
      View vBleDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vBleDot1 == null) {
        break missingId;
      }

      id = R.id.vBleDot2;
      View vBleDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vBleDot2 == null) {
        break missingId;
      }

      id = R.id.vSatelliteDot0;
      View vSatelliteDot0 = ViewBindings.findChildViewById(rootView, id);
      if (vSatelliteDot0 == null) {
        break missingId;
      }

      id = R.id.vSatelliteDot1;
      View vSatelliteDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vSatelliteDot1 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required id resolved.
      id = R.id.vSatelliteDot2;
      View vSatelliteDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vSatelliteDot2 == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups, so a root of another type
      // fails with ClassCastException even when every child exists. The argument order must match
      // the constructor's parameter list, because many parameters share a type and a swap would
      // compile without complaint.
      return new FragmentLiteLapBinding((ScrollView) rootView, clBattery, clBle, clLedLight,
          clSatellite, clStatus, ivBattery, ivBle, ivSatellite, binding_layoutLiteSpeedConnect,
          binding_layoutLiteStorageRecord, binding_layoutTestItems, lineLed, lineLedLight,
          lineScreenDisplay, lineScreenOff, lineScreenUnit, llCard, llLedLight, llMaxSpeed, llReset,
          llResetMax, llScreenDisplay, llScreenLight, llScreenOff, llScreenOn, llScreenUnit,
          llSettingGroup1, llSettingGroup2, rb10, rb20, rb25, rbCurrent, rbKph, rbMax, rbMph, rgHz,
          rgUnit, sbLedLight, sbLedLight2, sbLedLightMask, sbLedLightMask2, sbOLedLight,
          sbOLedLightMask, svSettings, tvMaxSpeedUnit, tvMaxSpeedValue, tvSatelliteDot,
          tvScreenOff, vBatteryDot0, vBatteryDot1, vBatteryDot2, vBleDot0, vBleDot1, vBleDot2,
          vSatelliteDot0, vSatelliteDot1, vSatelliteDot2);
    }
    // Resolves the failed id to its full resource name through rootView's resources, so the
    // message names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure through BindingErrors.fail, with the resource name appended to a fixed
    // prefix.
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally; callers then receive null from bind and from both
    // inflate methods.
    return null;
  }
}
