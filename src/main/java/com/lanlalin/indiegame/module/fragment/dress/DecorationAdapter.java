/*
 * Shows each decoration of the page's list as a plain text row built in code, and binds its name,
 * price and isAdd highlight. The constructor subscribes to the ObservableList, so each change the
 * view model makes turns into the matching RecyclerView notification. A tap hands the row's item
 * to the Action1 supplied by the fragment.
 */
package com.lanlalin.indiegame.module.fragment.dress;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.indiegame.entity.ShopDecorationInfo;

import rx.functions.Action1;

/**
 * The rows of a dress or shop page: a decoration's name and price, highlighted while it is
 * selected (isAdd). Follows the page's list; a tap goes to the page's view model.
 */
public class DecorationAdapter extends RecyclerView.Adapter<DecorationAdapter.Row> {

    private final ObservableList<ShopDecorationInfo> items;
    private final Action1<ShopDecorationInfo> onClick;

    public DecorationAdapter(ObservableList<ShopDecorationInfo> items, Action1<ShopDecorationInfo> onClick) {
        this.items = items;
        this.onClick = onClick;
        // A replace through set fires onItemRangeChanged for that index, so the view models
        // refresh one row by setting the same item back. Moves fall back to a full refresh.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ShopDecorationInfo>>() {
            @Override
            public void onChanged(ObservableList<ShopDecorationInfo> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ShopDecorationInfo> sender, int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<ShopDecorationInfo> sender, int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<ShopDecorationInfo> sender, int from, int to, int count) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ShopDecorationInfo> sender, int start, int count) {
                notifyItemRangeRemoved(start, count);
            }
        });
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The padding is in raw pixels, not dp.
        TextView text = new TextView(parent.getContext());
        text.setPadding(24, 16, 24, 16);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        ShopDecorationInfo item = items.get(position);
        row.text.setText(item.getName() + "  " + item.getStringPrice());
        // The selected state and the highlight both follow isAdd, so a row only changes look when
        // the list reports it as changed.
        row.text.setSelected(item.isAdd());
        row.text.setBackgroundColor(item.isAdd() ? Color.parseColor("#5580C0FF") : Color.TRANSPARENT);
        // The listener holds the item bound at this moment; rebinding after a list change replaces
        // it.
        row.text.setOnClickListener(v -> onClick.call(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView text;

        Row(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
