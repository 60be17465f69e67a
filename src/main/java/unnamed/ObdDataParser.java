/*
 * Decodes OBD response bytes in two formats. parseType4 scales a fixed 2-byte field of 0x23
 * responses, and parseType5 finds the PID bytes and decodes what follows with parseNormalData. On
 * success both set pInfo's value, add pInfo to mDatas, append the value and a comma to sb, call
 * analyzer.printData(3, mDatas) and return true. Otherwise they change nothing and return false.
 */
package unnamed;

import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

public class ObdDataParser extends BaseObdParser {

    @Override
    public float parseNormalData(byte[] rData, ObdPidInfo pInfo) {
        return super.parseNormalData(rData, pInfo);
    }

    @Override
    public boolean parseType4(ObdPidInfo pInfo, byte[] mBytes, List<ObdPidInfo> mDatas, StringBuilder sb, ObdDataAnalyzer analyzer) {
        // Response starting with 0x23: value is the unsigned 2-byte field at offset 5
        if (mBytes.length >= 7 && mBytes[0] == 0x23) {
            float result = ObdPidParser.bytesToUint(mBytes, 5, 2);
            // Example: raw 200 with multiply 1, divide 4 and add -40 gives 10. A negative result
            // is clamped to 0 on the next line.
            float data = (float) (result * pInfo.getMultiply() / pInfo.getDivide() + pInfo.getAdd());
            pInfo.setValue(data < 0 ? 0F : data);
            mDatas.add(pInfo);
            sb.append(pInfo.getValue()).append(",");
            analyzer.printData(3, mDatas);
            return true;
        }
        return false;
    }

    @Override
    public boolean parseType5(ObdPidInfo pInfo, byte[] mBytes, List<ObdPidInfo> mDatas, StringBuilder sb, ObdDataAnalyzer analyzer) {
        byte[] pidBytes = GpsDataUtils.toBytes(pInfo.getPid());
        int idx = ObdDataAnalyzer.indexOf(mBytes, pidBytes);
        // The strict < rejects a match at the very end, so dataBytes is never empty.
        if (idx >= 0 && idx + pidBytes.length < mBytes.length) {
            // The payload is everything after the first match of the PID bytes.
            byte[] dataBytes = new byte[mBytes.length - idx - pidBytes.length];
            System.arraycopy(mBytes, idx + pidBytes.length, dataBytes, 0, dataBytes.length);
            float data = parseNormalData(dataBytes, pInfo);
            pInfo.setValue(data);
            mDatas.add(pInfo);
            sb.append(pInfo.getValue()).append(",");
            analyzer.printData(3, mDatas);
            return true;
        }
        return false;
    }

}
