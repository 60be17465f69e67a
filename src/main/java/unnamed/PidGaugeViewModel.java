/*
 * Turns one OBD PID reading into the texts and dial geometry that a gauge binds to. setPidInfo,
 * also run by the constructor, picks a formatting branch by PID kind, with separate rules
 * depending on whether ObdManager reports a CAN bus, and fills the value, unit and title fields.
 * Several branches rewrite the min and max of the passed ObdPidInfo before the needle angle is
 * computed from them, so the caller's object changes too. Frequency text is set separately through
 * setFrequency or setFrequency2.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.priralin.obd.R;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.enums.UnitPressureEnum;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;

import java.util.Objects;

import kotlin.Pair;

public class PidGaugeViewModel extends BaseViewModel2 {
    public String pid;
    public ObdPidInfo pidInfo;
    public ObservableField valueText = new ObservableField();
    public ObservableField unitText = new ObservableField();
    public ObservableField title = new ObservableField();
    public ObservableField frequencyText = new ObservableField();

    public ObservableField dialSweep = new ObservableField();

    //指针旋转的角度
    public ObservableField needleAngle = new ObservableField();

    public BindingCommand command=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });


    /**
     * A null pidInfo leaves pid and pidInfo null and every field unset, so setPidInfo must run
     * before setFrequency2.
     */
    public PidGaugeViewModel(BaseViewModel base, ObdPidInfo pidInfo) {
        super(base);
        if (pidInfo == null) {
            return;
        }
        setPidInfo(pidInfo);
    }

    /**
     * Zero clears the text; any other value is formatted by StrUtils.format and given an hz
     * suffix.
     */
    public void setFrequency(float frequency) {
        if (frequency == 0) {
            frequencyText.set("");
        } else {
            frequencyText.set(StrUtils.format(1, frequency) + "hz");

        }
    }

    /**
     * Reads the rate from the stored pidInfo, not from the argument: a null or zero stored
     * frequency clears the text, and any other value gets an hz suffix.
     */
    public void setFrequency2(float frequency) {
        if (pidInfo.getFrequency() == null || pidInfo.getFrequency() == 0) {
            frequencyText.set("");
        } else {
            frequencyText.set(StrUtils.format(1, pidInfo.getFrequency()) + "hz");
        }
    }


    public void setPidInfo(ObdPidInfo pidInfo) {
        this.pidInfo = pidInfo;
        this.pid = pidInfo.getPid();
        // Range from the incoming bounds; the branches that replace the bounds recompute it, and
        // the needle angle below divides by it.
        float range = pidInfo.getMaxValue() - pidInfo.getMinValue();
        // Working copy: clamps applied to val in the branches below also move the needle, because
        // the angle is computed from this same variable.
        float val = pidInfo.getValue();

        if (ObdManager.getInstance().canBus) {
            if (ObdPidParser.isPressure(pidInfo.getId())) {
                UnitPressureEnum unit = Utils.getPressureUnit();
                if (ObdPidParser.isBoostPressure(pid)) {
                    // Shown as the reading minus 100, with no clamp, while the needle still uses
                    // the raw reading.
                    valueText.set(Utils.getBoostPressureValueStringNoUnit(val - 100));
                } else {
                    if (val < 0) {
                        val = 0;
                    }
                    valueText.set(Utils.getPressureValueStringNoUnit(val));
                }
                unitText.set(unit.getId());
            } else if (ObdPidParser.isTemperature(pid)) {
                valueText.set(Utils.formatTempNoUnit(val));
                unitText.set(Utils.getTempUnit());
            } else if (ObdPidParser.isSpeed(pid)) {
                valueText.set(Utils.formatSpeedNoUnit(val));
                unitText.set(Utils.getSpeedUnitBig3());
            } else if (ObdPidParser.isBreak(pidInfo.getId())) {
                // Capped at 100 for both the text and the needle.
                if (val > 100) {
                    val = 100;
                }
                valueText.set(StrUtils.format(0, val));
                unitText.set(pidInfo.getUnit());
            } else {
                valueText.set(StrUtils.format(0, val));
                unitText.set(pidInfo.getUnit());
            }

        } else {
            // The upper bound comes from ObdManager's maximum brake pressure and is stored into
            // pidInfo, so the needle scales to that limit.
            if (ObdPidParser.isBrakePressure(pidInfo)) {
                UnitPressureEnum unit = Utils.getPressureUnit();
                float maxBrakePress = ObdManager.getInstance().getMaxBrakePress();
                range = maxBrakePress - pidInfo.getMinValue();
                pidInfo.setMaxValue(maxBrakePress);
                valueText.set(Utils.getPressureValueStringNoUnit(val));
                unitText.set(unit.getId());
            } else if (ObdPidParser.isPressure(pid)) {
                UnitPressureEnum unit = Utils.getPressureUnit();
                if (ObdPidParser.isBoostPressure(pid)) {
                    // The boost scale switches at 100: above it the bounds become 100 to PID_MAP's
                    // max, otherwise PID_MAP's min to 100. For example, val 150 gives a needle
                    // angle of 270 * 50 / (PID_MAP max - 100).
                    if (val > 100) {
                        range = PidEnum.PID_MAP.getMaxValue() - 100;
                        pidInfo.setMinValue(100);
                        pidInfo.setMaxValue(PidEnum.PID_MAP.getMaxValue());
                    } else {
                        range = 100f - PidEnum.PID_MAP.getMinValue();
                        pidInfo.setMinValue(PidEnum.PID_MAP.getMinValue());
                        pidInfo.setMaxValue(100);
                    }
                    valueText.set(Utils.getBoostPressureValueStringNoUnit(val - 100));
                } else {
                    if (val < 0) {
                        val = 0;
                    }
                    valueText.set(Utils.getPressureValueStringNoUnit(val));
                }
                unitText.set(unit.getId());
            } else if (ObdPidParser.isTemperature(pid)) {
                valueText.set(Utils.formatTempNoUnit(val));
                unitText.set(Utils.getTempUnit());
            } else if (ObdPidParser.isSpeed(pid)) {
                valueText.set(Utils.formatSpeedNoUnit(val));
                unitText.set(Utils.getSpeedUnitBig3());
            } else if (ObdPidParser.isAccPos(pid)) {
                Pair<Float, Float> accPosRang = ObdManager.getInstance().getAccPosRang();
                pidInfo.setMaxValue(accPosRang.getSecond().floatValue());
                pidInfo.setMinValue(accPosRang.getFirst().floatValue());
                range = pidInfo.getMaxValue() - pidInfo.getMinValue();
                // The bounds come from ObdManager's accelerator range, and the reading is shown as
                // a percentage of it. For example, a range of 10 to 90 and val 50 give 40 * 100 /
                // 80 = 50.
                double i = (val - pidInfo.getMinValue()) * 100 / (range);
                // Results at or below 0 show 0; results above 100 show 100.
                if (i <= 0) {
                    i = 0f;
                } else {
                    if (i > 100) {
                        i = 100f;
                    }
                }
                valueText.set(StrUtils.format(0, i));
                unitText.set(pidInfo.getUnit());
            } else if (ObdPidParser.isClutch(pid)) {
                // Shows a string instead of a number: obd_no for any positive reading, obd_off
                // otherwise.
                valueText.set(ResourcesUtil.getString(val > 0 ? R.string.obd_no : R.string.obd_off));
                unitText.set(pidInfo.getUnit());
            } else if (Objects.equals(pid, "11")) {
                // Same percentage scaling as the accelerator branch, but bounded by ObdManager's
                // throttle range.
                Pair<Float, Float> throttlePosRang = ObdManager.getInstance().getThrottlePosRang();
                pidInfo.setMaxValue(throttlePosRang.getSecond().floatValue());
                pidInfo.setMinValue(throttlePosRang.getFirst().floatValue());
                range = pidInfo.getMaxValue() - pidInfo.getMinValue();
                double i = (val - pidInfo.getMinValue()) * 100 / (range);
                if (i <= 0) {
                    i = 0f;
                } else {
                    if (i > 100) {
                        i = 100f;
                    }
                }
                valueText.set(StrUtils.format(0, i));
                unitText.set(pidInfo.getUnit());
            } else {
                valueText.set(StrUtils.format(0, val));
                unitText.set(pidInfo.getUnit());
            }
        }
        title.set(pidInfo.getTitle());

        // Steering angle is drawn around a centre, with positive values divided by the max and
        // negative ones by the min, each scaled to 135 degrees. For example, max 540 and val 270
        // give 67.5, and min -540 and val -270 give -67.5.
        if (pidInfo.getId() == PidEnum.PID_STEER_ANGLE.getId() || pidInfo.getId() == PidEnum.PID_STEER_ANGLE2.getId()) {
            dialSweep.set(270f);
            float angle1 = 0;
            if (val > 0) {
                angle1 = 135 * (val) / pidInfo.getMaxValue();
            } else {
                angle1 = 135 * (-val) / pidInfo.getMinValue();
            }
            needleAngle.set(angle1);
        } else {
            dialSweep.set(135f);
            float angle = 0;
            // Maps min to 0 and max to 270 degrees; for example, bounds 0 to 200 and val 50 give
            // 67.5. A zero or negative range leaves the angle at 0.
            if (range > 0) {
                angle = 270 * (val - pidInfo.getMinValue()) / (range);
            }
            needleAngle.set(angle);
        }


    }
}
