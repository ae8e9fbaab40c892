/*
 * RecyclerView adapter base that forwards item count, ids, view types, holder creation, binding,
 * recycling and attach or detach callbacks to an ItemAdapterDelegate, so a subclass only has to
 * supply the delegate. Observer registration goes both to this adapter and to the delegate, and
 * attaching a view to the window is retried while the delegate throws.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DelegatingAdapter extends RecyclerView.Adapter {
    /**
     * Receives every forwarded call; it is set once in the constructor and is visible to
     * subclasses.
     */
    public final ItemAdapterDelegate delegate;

    public DelegatingAdapter(ItemAdapterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getItemCount() {
        // Reads the delegate's itemCount field directly, so the count is whatever value the
        // delegate last stored there.
        return delegate.itemCount;
    }

    @Override
    public final long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        this.delegate.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        delegate.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Retries the delegate up to 10 times while it throws, then throws its last failure.
        Throwable t = null;
        int tries = 0;
        do {
            tries += 1;
            try {
                this.delegate.onViewAttachedToWindow(holder);
                // Clearing t on success ends the loop; without it, a failure from an earlier
                // attempt would force another retry and be rethrown.
                t = null;
            } catch (Throwable t2) {
                t = t2;
            }
        } while ((t != null) && (tries < 10));
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegate.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is registered on super, which this adapter's own notify calls use, and is
        // also handed to the delegate.
        super.registerAdapterDataObserver(observer);
        delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Only the delegate is given the stable-ids flag; this adapter's own flag stays as it was.
        delegate.setHasStableIds(hasStableIds);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Mirrors the registration, so an observer added in both places is removed from both.
        super.unregisterAdapterDataObserver(observer);
        delegate.unregisterAdapterDataObserver(observer);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is done through the overload with payloads.
    }
}
