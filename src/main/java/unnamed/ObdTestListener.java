/*
 * Callbacks for an OBD test run, reporting test and score data, lap start and end, signal
 * strength, electricity, log text and disconnection.
 */
package unnamed;

import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.TestData;

public interface ObdTestListener {

    void getTestData(TestData testData);

    void getScoreData(ScoreCircleDetailsDb bean, int lapNum);

    void print(String info);

    void startLap(int carVin);

    void endLap(int carVin);

    void getDeviceRssi(int rssi);

    void getElectricity(int electricity);

    void cbDisConnectMsg();

}
