// Stand-in for Realm's RealmQuery (Realm's Android library can't run on this JVM): filters one
// class's rows of the in-memory store, reading fields by their names.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final List<E> rows = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        for (RealmObject row : realm.table(clazz).values()) {
            rows.add((E) row);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        rows.removeIf(row -> !Objects.equals(Realm.read(row, fieldName), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, rows);
    }

    /** The first matching row, or null when none matches. */
    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }
}
