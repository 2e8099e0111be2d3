/*
 * RecyclerView adapter that adds one footer row after the data rows. The footer shows a loading
 * indicator or a finished marker depending on finished. Subclasses supply only their data-row
 * holders and binding. They must report their row count through setDataCount, because getItemCount
 * and footer placement rely on it alone.
 */
package com.lorsalin.mumu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miroto.qecc.R;

/**
 * A list adapter with a footer row after its data rows: "loading" while more pages may come,
 * "no more" once the list is finished. Subclasses bind the data rows.
 */
public abstract class FootAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative, so it cannot clash with the 0 that getItemViewType returns for every data row.
     */
    private static final int TYPE_FOOTER = -1;

    protected Context context;
    /**
     * Number of data rows; the footer always sits at index dataCount. For example, 10 rows put the
     * footer at position 10, giving 11 items.
     */
    private int dataCount;
    private boolean finished;

    public Context getContext() {
        return context;
    }

    /**
     * Only stores the count and does not notify; the caller must refresh the list itself.
     */
    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        // Redraws just the footer, whose position equals dataCount, so the loading/finished switch
        // shows without rebinding the data rows.
        notifyItemChanged(dataCount);
    }

    protected abstract void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    protected abstract RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // An empty list shows no footer either: 0 rows give 0 items, not 1.
        return dataCount == 0 ? 0 : dataCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows always get view type 0, so subclasses receive 0 in createItemViewHolder.
        return position == dataCount ? TYPE_FOOTER : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is captured on the first inflation and stays null until a holder has been
        // created.
        context = parent.getContext();
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootViewHolder) {
            // Exactly one of the two footer views is visible: loading while not finished,
            // completed once finished.
            holder.itemView.findViewById(R.id.foot_loading).setVisibility(finished ? View.GONE : View.VISIBLE);
            holder.itemView.findViewById(R.id.foot_completed).setVisibility(finished ? View.VISIBLE : View.GONE);
        } else {
            bindItemViewHolder(holder, position);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        FootViewHolder(View itemView) {
            super(itemView);
        }
    }
}
