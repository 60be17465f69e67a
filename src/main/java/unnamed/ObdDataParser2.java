/*
 * Decodes raw OBD reply bytes into values for a PID description. parseNormalData picks a decoding
 * by PID string or id and otherwise falls back to the base parser. It also reports brake pressure
 * values and the F40C value to the ObdManager singleton. parseType5 handles replies that start
 * with 0x22 and records the result in the list and the text buffer.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

public class ObdDataParser2 extends BaseObdParser {


    @Override
    public float parseNormalData(byte[] bytes, ObdPidInfo info) {
        float value;
        // One unsigned byte, scaled as value × multiply ÷ divide + add.
        if (info.getPid().equals("F405")) {
            value = (float) ((ObdPidParser.bytesToUint(bytes, 0, 1) * info.getMultiply() / info.getDivide())
                    + info.getAdd());
        } else if (info.getPid().equals("1009")) {
            // Keeps only the low four bits of the first byte.
            value = bytes[0] & 0x0F;
        } else if (info.getId() == PidEnum.PID_STEER_ANGLE.getId()) {
            // Two bytes read as a signed value, so negative readings keep their sign.
            value = (float) ((ObdPidParser.bytesToInt(bytes, 0, 2) * info.getMultiply() / info.getDivide())
                    + info.getAdd());
        } else if (info.getId() == PidEnum.PID_BRAKE_PRESS2.getId()) {
            value = super.parseNormalData(bytes, info);
            // Readings above 25500 become 0 before they are reported.
            value = value > 255 * 100 ? 0 : value;
            ObdManager.getInstance().setMaxBrakePress(value);
        } else {
            value = super.parseNormalData(bytes, info);
            if (info.getId() == PidEnum.PID_BRAKE_PRESS.getId()) {
                ObdManager.getInstance().setMaxBrakePress(value);
            }else if (info.getPid().equals("F40C")) {
                //传真实转速
                ObdManager.getInstance().putRpm((int) value);
            }
        }
        return value;
    }


    @Override
    public boolean parseType5(ObdPidInfo info, byte[] data, List<ObdPidInfo> ctx, StringBuilder sb, ObdDataAnalyzer dataAnalyzer) {
        if (data.length >= 6 && data[0] == 0x22) {
            float posRollRate = ObdPidParser.bytesToUint(data, 2, 2);
            float negRollRate = ObdPidParser.bytesToUint(data, 4, 2);
            // For example, fields 100 and 40 store -5, while 40 and 100 store 2.
            if (posRollRate > negRollRate) {
                posRollRate = -posRollRate;
            }
            info.setValue(posRollRate / 20);

            ctx.add(info);
            sb.append(info.getValue()).append(",");
            dataAnalyzer.printData(3, ctx);

            return true;
        }
        return false;
    }
}
