// Stand-in for Realm's annotation (Realm's Android library can't run on this JVM): marks an
// indexed field; the in-memory stand-in scans rows, so it only carries the mark.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
