/*
 * Binds a list of strings to rows. A blank string becomes an ad slot, whose row gets a Facebook
 * banner through the hosting Baseactivity. Any other string becomes a text row that reports its
 * position to the ClickListener when tapped. If any entry is blank, the context must be a
 * Baseactivity, because binding casts it.
 */
package com.quarifen.roposo.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> items;
    private ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public CustomAdapter(Context context, List<String> items, ClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    // A blank entry is an ad slot.
    @Override
    public int getItemViewType(int position) {
        // isEmpty is called on every entry, so a null entry throws here.
        return items.get(position).isEmpty() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder casts these roots, so item_ad's root must be a LinearLayout and
        // item_que_ans's root a TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType == 1 ? R.layout.item_ad : R.layout.item_que_ans, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((Baseactivity) context).LOADFBBanner((LinearLayout) holder.itemView);
        } else {
            ((TextView) holder.itemView).setText(items.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows the holder's current place in the adapter.
                    clickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
