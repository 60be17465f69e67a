/*
 * Computes CAN-bus PID values by delegating each request to ObdPidParser.getPorscheCanIdData2.
 */
package unnamed;

import com.lanrania.base.model.ObdPidInfo;

public class PorscheCanParser extends BaseObdParser{

    @Override
    public float parseCanBusData(byte[] canBusData, ObdPidInfo port) {
        return ObdPidParser.getPorscheCanIdData2(port, canBusData);
    }

}
