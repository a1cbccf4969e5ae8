/*
 * Binds a QueryInterceptorStatement to a kind index so that one of its static callbacks can run
 * later as a Runnable. run switches on the kind and passes the stored statement to the chosen
 * method.
 */
package androidx.room;

// Runs one of the statement's deferred callbacks, chosen by the kind index in field a.
public final class g_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(final QueryInterceptorStatement statement, final int kind) {
        this.a = kind;
        this.b = statement;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                QueryInterceptorStatement.d(b);
                break;
            case 1:
                QueryInterceptorStatement.c(b);
                break;
            case 2:
                QueryInterceptorStatement.f(b);
                break;
            case 3:
                QueryInterceptorStatement.g(b);
                break;
            // Kind 4 and any value outside 0 to 3 call b.
            default:
                QueryInterceptorStatement.b(b);
                break;
        }
    }
}
