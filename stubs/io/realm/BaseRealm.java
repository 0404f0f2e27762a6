package io.realm;

import java.util.List;

import unnamed.ColumnInfo;
import unnamed.Row;

/**
 * Stand-in for Realm's BaseRealm: one thread's handle on the app's in-memory Realm (its path,
 * schema and tables), and the context a proxy reads while it is being made.
 */
public abstract class BaseRealm {

    /** The context that the next proxy made on this thread takes (see realm$injectObjectContext). */
    static final ThreadLocal<RealmObjectContext> f = ThreadLocal.withInitial(RealmObjectContext::new);

    /** The thread this instance belongs to. */
    final Thread c = Thread.currentThread();

    /** The schema: each model's table and column indexes. */
    final RealmSchema g;

    private final String path;

    BaseRealm(String path, RealmSchema schema) {
        this.path = path;
        this.g = schema;
    }

    /** The Realm's path: the same for every thread's instance of one Realm. */
    String g() {
        return path;
    }

    RealmSchema k() {
        return g;
    }

    /** Checks that the caller is on this instance's thread. */
    void e() {
        if (Thread.currentThread() != c) {
            throw new IllegalStateException("This Realm instance belongs to thread " + c.getName()
                    + "; use Realm.getDefaultInstance() on the current thread.");
        }
    }

    /** A managed proxy of the model over the row, made as the proxies make theirs. */
    <E extends RealmModel> E proxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        RealmObjectContext context = f.get();
        context.a(this, row, g.c(clazz), acceptDefaultValue, excludeFields);
        try {
            return clazz.cast(RealmSchema.proxyClass(clazz).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw RealmSchema.unwrap(e);
        } finally {
            context.a();
        }
    }

    /** What a proxy's realm$injectObjectContext() takes: realm, row, column info and flags. */
    static final class RealmObjectContext {
        BaseRealm a;
        Row b;
        ColumnInfo c;
        boolean d;
        List<String> e;

        void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            a = realm;
            b = row;
            c = columnInfo;
            d = acceptDefaultValue;
            e = excludeFields;
        }

        void a() {
            a(null, null, null, false, null);
        }
    }
}
