package unnamed;

import com.lanrania.base.model.ObdPidInfo;

/**
 * Toyota GR Yaris: its CAN fields may be signed, as for the GR86.
 */
public class YarisObdParser extends BaseObdParser {
    @Override
    public float parseCanBusData(byte[] payload, ObdPidInfo info) {
        return ObdPidParser.getPorscheCanIdData2(info, payload);
    }
}
