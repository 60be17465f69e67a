package unnamed;

import com.lanrania.base.db.UserDeviceDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Room DAO of the `device` table (paired GPS devices and OBD adapters); RoomUserDeviceDao carries
 * the SQL.
 */
public interface UserDeviceDao {

    Completable insert(UserDeviceDb device);

    void insertAll(UserDeviceDb... devices);

    UserDeviceDb getDeviceByName(String deviceName);

    Flowable<UserDeviceDb> getDeviceByName2(String deviceName);

    Flowable<List<UserDeviceDb>> getDeviceList(int type);

    Flowable<Integer> getDeviceNum();

    Completable deleteByAddress(String deviceAddress);

    Completable deleteByName(String deviceName);

    void updateSoftVersionByAddress(String deviceAddress, String softwareVersion);

    void updateSoftVersionByName(String deviceName, String softwareVersion);
}
