/*
 * Supplies the letter-indexed list with its two kinds of rows, using the plain layouts in mode 2
 * and the contact layouts in any other mode. Both kinds share one holder type, which keeps only
 * the text view that binding fills: the letter for title rows and the entry's nick for content
 * rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.shop.databinding.ItemContact2Binding;
import com.lanrania.shop.databinding.ItemContactBinding;
import com.lanrania.shop.databinding.ItemIndexContact2Binding;
import com.lanrania.shop.databinding.ItemIndexContactBinding;
import com.lanrania.shop.model.UserEntity;

/**
 * The rows of the shop's letter-indexed place pickers: a title row per letter and a row per
 * country, region or city. Mode 2 (the region picker) uses the plain rows.
 */
public class CityIndexAdapter extends IndexableAdapter<UserEntity> {
    public static final int MODE_PLAIN = 2;

    private final LayoutInflater inflater;
    private final int mode;

    public CityIndexAdapter(Context context) {
        // Mode 0, so the contact layouts are used.
        this(context, 0);
    }

    public CityIndexAdapter(Context context, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        if (mode == MODE_PLAIN) {
            ItemIndexContact2Binding title = ItemIndexContact2Binding.inflate(inflater, parent, false);
            return new TextHolder(title.getRoot(), title.tvIndex);
        }
        ItemIndexContactBinding title = ItemIndexContactBinding.inflate(inflater, parent, false);
        return new TextHolder(title.getRoot(), title.tvIndex);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        if (mode == MODE_PLAIN) {
            ItemContact2Binding row = ItemContact2Binding.inflate(inflater, parent, false);
            return new TextHolder(row.getRoot(), row.tvName);
        }
        ItemContactBinding row = ItemContactBinding.inflate(inflater, parent, false);
        // The contact layout also has an avatar, a phone field and a second name; hiding them
        // leaves only the name.
        row.imgAvatar.setVisibility(View.GONE);
        row.tvMobile.setVisibility(View.GONE);
        row.tvName2.setVisibility(View.GONE);
        return new TextHolder(row.getRoot(), row.tvName);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextHolder) holder).text.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, UserEntity entity) {
        ((TextHolder) holder).text.setText(entity.getNick());
    }

    /**
     * One holder serves both row kinds; the casts in both bind methods rely on that.
     */
    private static class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(View view, TextView text) {
            super(view);
            this.text = text;
        }
    }
}
