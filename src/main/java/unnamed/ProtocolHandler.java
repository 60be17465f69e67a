package unnamed;

import com.lanrania.base.bluetooth.ObdDataAnalyzer;
import com.lanrania.base.model.ObdPidInfo;

import java.util.List;

/**
 * Decodes a car's OBD replies. parseNormalData turns the bytes after a PID into its value,
 * parseCanBusData the payload of a CAN frame; the parseType methods handle a car frame whose PID
 * is of type 3 (or 1), 4 and 5 (or 6), adding each decoded PID to the list, its value to the log
 * line, and telling the analyzer. They return whether the frame held the PID.
 */
public interface ProtocolHandler {
    float parseNormalData(byte[] data, ObdPidInfo info);

    float parseCanBusData(byte[] payload, ObdPidInfo info);

    boolean parseType3(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                       StringBuilder type2Value, ObdDataAnalyzer analyzer);

    boolean parseType4(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                       ObdDataAnalyzer analyzer);

    boolean parseType5(ObdPidInfo info, byte[] payload, List<ObdPidInfo> notifyPids, StringBuilder log,
                       ObdDataAnalyzer analyzer);
}
