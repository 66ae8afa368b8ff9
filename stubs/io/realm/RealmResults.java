// Stand-in for Realm's RealmResults (Realm's Android library can't run on this JVM): the rows a
// query found, in insertion order.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, List<E> rows) {
        super(rows);
        this.realm = realm;
    }

    /** The largest value of a numeric field, or null when there are no rows. */
    public Number max(String fieldName) {
        Number max = null;
        for (E row : this) {
            Number value = (Number) Realm.read(row, fieldName);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    /** Deletes these rows from the store and empties this list. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E row : this) {
            realm.table(row.getClass()).values().remove(row);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
