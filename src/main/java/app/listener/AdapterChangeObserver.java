/*
 * Turns every RecyclerView adapter notification into one call of a shared action: a full change, a
 * range change, an insert, a move or a remove. The positions and counts passed in are ignored.
 * Each override runs the base method first and then invokes the action, so the action cannot tell
 * which kind of change happened.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import actions.StepAction;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final StepAction onChange;

    public AdapterChangeObserver(StepAction stepAction) {
        this.onChange = stepAction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        super.onChanged();
        this.onChange.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.onChange.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.onChange.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.onChange.invoke();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.onChange.invoke();
    }

    /**
     * The base payload method forwards to the two-argument onItemRangeChanged, which is overridden
     * above, so a payload change invokes the action twice.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        this.onChange.invoke();
    }
}
