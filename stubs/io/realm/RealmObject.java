// Stand-in for Realm's RealmObject (Realm's Android library can't run on this JVM): the base of
// the app's models; the stand-in stores the model objects themselves.
package io.realm;

public abstract class RealmObject {
}
