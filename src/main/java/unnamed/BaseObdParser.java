package unnamed;

import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

/**
 * The decoding every car shares; the car parsers override what differs. A value is the PID's
 * bytes read as an unsigned big-endian number, scaled by multiply / divide + add; brake pressure
 * and engine speed are also passed to ObdManager.
 */
public class BaseObdParser implements ProtocolHandler {

    @Override
    public float parseNormalData(byte[] data, ObdPidInfo info) {
        if (data == null || data.length == 0) {
            return 0f;
        }
        int num = Math.max(1, Math.min(info.getNum(), Math.min(data.length, 4)));
        double divide = info.getDivide() == 0.0 ? 1.0 : info.getDivide();
        float value = (float) (ObdPidParser.bytesToUint(data, 0, num) * info.getMultiply() / divide + info.getAdd());
        if (ObdPidParser.isBrakePressure(info.getPid())) {
            ObdManager.getInstance().setMaxBrakePress(value);
        } else if (ObdPidParser.isEngineSpeed(info.getPid())) {
            ObdManager.getInstance().putRpm((int) value);
        }
        return value;
    }

    @Override
    public float parseCanBusData(byte[] payload, ObdPidInfo info) {
        return ObdPidParser.getPorscheCanIdData(info, payload);
    }

    /**
     * The PID's first byte stands at payload[2]; its data follows.
     */
    @Override
    public boolean parseType3(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                              StringBuilder type2Value, ObdDataAnalyzer analyzer) {
        if (payload.length < 4) {
            log.append(",");
            return false;
        }
        byte[] data = new byte[payload.length - 3];
        System.arraycopy(payload, 3, data, 0, data.length);
        return emit(info, parseNormalData(data, info), notifyPids, log, analyzer);
    }

    /**
     * The PID's first byte stands at payload[3]; its data follows.
     */
    @Override
    public boolean parseType4(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                              ObdDataAnalyzer analyzer) {
        if (payload.length < 5) {
            return false;
        }
        byte[] data = new byte[payload.length - 4];
        System.arraycopy(payload, 4, data, 0, data.length);
        return emit(info, parseNormalData(data, info), notifyPids, log, analyzer);
    }

    /**
     * The PID's bytes stand anywhere in the payload; its data follows them.
     */
    @Override
    public boolean parseType5(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                              ObdDataAnalyzer analyzer) {
        byte[] pidBytes = GpsDataUtils.toBytes(info.getPid());
        int index = ObdDataAnalyzer.indexOf(payload, pidBytes);
        if (index < 0 || index + pidBytes.length >= payload.length) {
            return false;
        }
        byte[] data = new byte[payload.length - index - pidBytes.length];
        System.arraycopy(payload, index + pidBytes.length, data, 0, data.length);
        return emit(info, parseNormalData(data, info), notifyPids, log, analyzer);
    }

    private boolean emit(ObdPidInfo info, float value, List<ObdPidInfo> notifyPids, StringBuilder log,
                         ObdDataAnalyzer analyzer) {
        info.setValue(value);
        notifyPids.add(info);
        log.append(info.getValue()).append(",");
        analyzer.printData(3, notifyPids);
        return true;
    }
}
