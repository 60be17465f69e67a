/*
 * Declares access to AddressDetailsDb records: a blocking read of all rows, Flowable queries keyed
 * by id or iso2, and insert and delete operations.
 */
package unnamed;

import com.lanrania.base.db.AddressDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface AddressDetailsDao {
    List<AddressDetailsDb> getAll();

    Flowable<AddressDetailsDb> loadAddressById(long id);

    Flowable<Integer> loadAddressById(String iso2);

    Completable insert(AddressDetailsDb addressDb);

    void insertAll(AddressDetailsDb... addressDbList);

    void delete(AddressDetailsDb addressDb);
}
