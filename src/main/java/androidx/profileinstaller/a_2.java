/*
 * Defers a two-way call as a Runnable: the constructor stores a target, a payload, an int and a
 * kind index, and run picks the static method from the kind and passes the other three fields to
 * it, with the target first.
 */
package androidx.profileinstaller;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;

// Runs one of two deferred callbacks, chosen by the kind index in field a.
public final class a_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;
    public final Object d;

    /**
     * Argument order differs from field order: new a_2(5, writer, 0, data) stores kind 0 in a and
     * 5 in b.
     */
    public a_2(int position, Object target, int kind, Object payload) {
        this.a = kind;
        this.c = target;
        this.b = position;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                final DeviceProfileWriter writer = (DeviceProfileWriter) this.c;
                final Object data = this.d;
                final int length = this.b;
                DeviceProfileWriter.a(writer, length, data);
                break;
            // Every kind except 0 lands here, negatives included, and a target that is not a
            // MaxAdPlacer throws ClassCastException at the cast.
            default:
                final MaxAdPlacer placer = (MaxAdPlacer) this.c;
                final Collection positions = (Collection) this.d;
                final int length2 = this.b;
                MaxAdPlacer.c(placer, length2, positions);
                break;
        }
    }
}
