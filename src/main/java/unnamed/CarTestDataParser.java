/*
 * Decodes OBD response bytes for a test screen by overriding two BaseObdParser hooks.
 * parseNormalData decodes one unsigned byte for two fixed PIDs and otherwise defers to the base
 * parser, passing brake pressure and rpm results on to the ObdManager singleton. parseType5 either
 * reads a sign-marker response that sets the shared isNegative flag, or decodes a two-byte value
 * scaled by that flag. A marker response must therefore arrive before the values it governs.
 */
package unnamed;

import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

//测试页面用的数据解析器。不少地方写死了
public class CarTestDataParser extends BaseObdParser {
    /**
     * Written by the marker branch of parseType5 and read by both of its decode branches; it stays
     * true until a marker without a leading 0xFF payload byte is seen.
     */
    public boolean isNegative = true;

        /*判断字母b[]在字母a[]中出现的位置，如 100，100位置出现，则返回 100 ， 如果没有出现则返回 -1*/
    private int indexOf(byte []a, byte []b){
        if (b.length == 0) {
            return 0;
        }
        for (int i = 0; i < a.length - b.length + 1; i++){ //保证b的长度小于a
            boolean match = true;
            for (int j = 0; j < b.length; j++){
                if (!(a[i+j] == b[j])) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i;  //字母b 在字母a 中出现的位置，
            }
        }
        return -1;
    }

    @Override
    public float parseNormalData(byte[] bytes, ObdPidInfo obdPidInfo) {
        double rs;
        if (obdPidInfo.getPid().equals("5881") || obdPidInfo.getPid().equals("5822")){
            rs = ObdPidParser.bytesToUint(bytes, 0, 1) * obdPidInfo.getMultiply() / obdPidInfo.getDivide() + obdPidInfo.getAdd();
        }else{
            rs = super.parseNormalData(bytes, obdPidInfo);
            if (obdPidInfo.getPid().equals("58B7")){ //58B7为刹车压力
                ObdManager.getInstance().setMaxBrakePress((float) rs);
            }
            //此时车辆转速

            else if (obdPidInfo.getPid().equals("4807")){//从4807从找到 车辆转速
                ObdManager.getInstance().putRpm((int)rs);
            }
        }
        return (float) rs;
    }

    @Override
    public boolean parseType5(ObdPidInfo obdPidInfo, byte[] bytes, List<ObdPidInfo> normalDataList, StringBuilder logString,
                              ObdDataAnalyzer analyzer) {
        // When the car index equals the selected PID count, the PID search is skipped and the
        // bytes are decoded directly.
        if (analyzer.getCarIndex() == analyzer.getCarTestSelectPidsSize()){
            if (bytes.length > 3) {
                Logger2.i("bytes[5]:" + bytes[0] + "," + bytes[1]);
                float value = (bytes[2] & 0xFF) * 256 + (bytes[3] & 0xFF);
                // For example, bytes[2]=0x01 and bytes[3]=0x2C give 300, which becomes -3.0 while
                // isNegative is true and (65536-300)/100 = 652.36 otherwise.
                value = (isNegative ? value * (-1.0f) : (65536 - value) * 1.0f) / 100f;

                obdPidInfo.setValue(value);
                normalDataList.add(obdPidInfo);
                logString.append(obdPidInfo.getValue());
                logString.append(",");
                analyzer.printData(3, normalDataList);
                return true;
            } else {
                logString.append(",");
                return false;
            }
        }
        byte [] needFindStr = GpsDataUtils.toBytes(obdPidInfo.getPid());
        int isFind = indexOf(bytes, needFindStr);

        if (isFind >= 0) {
            // The payload after the matched PID may be empty when the PID ends the response, in
            // which case the else branch sets the flag to true.
            byte [] data = new byte[bytes.length  - isFind - needFindStr.length];
            System.arraycopy(bytes, isFind + needFindStr.length, data, 0, data.length);
            if (data.length > 0 && data[0] == (byte)0xFF) { //0xFF代表输出负值了
                obdPidInfo.setValue(-1.0f);
                isNegative = false;
            } else {
                obdPidInfo.setValue(1.0f);
                isNegative = true;
            }
            return true;
        }


        if (bytes.length > 3) {
            Logger2.i("bytes[5]:" + bytes[0] + "," + bytes[1]);
            float value = (bytes[2] & 0xFF) * 256 + (bytes[3] & 0xFF);
            value = (isNegative ? value * (-1.0f) : (65536 - value) * 1.0f) / 100f;

            obdPidInfo.setValue(value);
            normalDataList.add(obdPidInfo);
            logString.append(obdPidInfo.getValue());
            logString.append(",");
            analyzer.printData(3, normalDataList);
            return true;
        } else {
            logString.append(",");
            return false;
        }
    }

}
