/*
 * Binds a QueryInterceptorDatabase to a kind index so that one of its static callbacks can run
 * later as a Runnable. run switches on the kind and passes the stored database to the chosen
 * method.
 */
package androidx.room;

// Runs one of the database's deferred callbacks, chosen by the kind index in field a.
public final class c implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public c(final QueryInterceptorDatabase database, final int kind) {
        this.a = kind;
        this.b = database;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorDatabase.q(b);
                break;
            case 1:
                QueryInterceptorDatabase.m(b);
                break;
            case 2:
                QueryInterceptorDatabase.g(b);
                break;
            case 3:
                QueryInterceptorDatabase.d(b);
                break;
            case 4:
                QueryInterceptorDatabase.j(b);
                break;
            // Kind 5 and any value outside 0 to 4 fall through to c.
            default:
                QueryInterceptorDatabase.c(b);
                break;
        }
    }
}
