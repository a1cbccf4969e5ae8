/*
 * Runs the given action after each onChanged notification. Invalidation is not overridden, so it
 * does not run the action.
 */
package app.listener;

import android.database.DataSetObserver;

import actions.StepAction;

public final class DataSetChangeObserver extends DataSetObserver {
    public final StepAction onChange;

    public DataSetChangeObserver(StepAction stepAction) {
        this.onChange = stepAction;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        super.onChanged();
        this.onChange.invoke();
    }
}
