package unnamed;

import com.lanrania.base.db.ObdDetailsDb;

import io.reactivex.Completable;

import java.util.List;

/**
 * Room DAO of the `obd` table (recorded OBD log files); ObdDetailsDaoImpl carries the SQL.
 */
public interface ObdDao {

    void insertAll(ObdDetailsDb... obd);

    Completable insert(ObdDetailsDb obd);

    Completable deleteObdByObdId(String obdId);

    ObdDetailsDb loadObdById(String obdId);

    List<ObdDetailsDb> getAll();
}
