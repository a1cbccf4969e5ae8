/*
 * Filename filter whose rule is fixed at construction: kind 0 delegates to
 * CrashlyticsReportPersistence.b, and any other kind delegates to d. One class therefore serves
 * two file-selection rules, chosen by the integer passed in.
 */
package crashlytics.filter;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFilter implements FilenameFilter {

    public final int kind;

    public CrashReportFilter(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (kind) {
            case 0:
                return CrashlyticsReportPersistence.b(file,name);
            default:
                return CrashlyticsReportPersistence.d(file,name);
        }
    }
}
