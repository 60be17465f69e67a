/*
 * Data access for UserDetailsDb records: plain reads, inserts and deletes, a Flowable lookup by
 * group id, and a Completable insert.
 */
package unnamed;

import com.lanrania.base.db.UserDetailsDb;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface UserDetailsDao {

    List<UserDetailsDb> getAll();

    UserDetailsDb loadUserById(long id);

    Flowable<UserDetailsDb> loadGroupById(long groupId);

    void insertAll(UserDetailsDb... users);

    void delete(UserDetailsDb user);

    Completable insert(UserDetailsDb ud);
}
