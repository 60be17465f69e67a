package unnamed;

import com.lanrania.base.model.ObdPidInfo;

/**
 * Toyota GR86: its CAN fields may be signed, as for the GR86 ZN6.
 */
public class Gr86ObdParser extends BaseObdParser {
    @Override
    public float parseCanBusData(byte[] payload, ObdPidInfo info) {
        return ObdPidParser.getPorscheCanIdData2(info, payload);
    }
}
