/*
 * Supplies rows to the letter-indexed pickers. Title rows show the letter; content rows show the
 * entry's name, its logo when it has one and its count when that count is positive. The background
 * colour is resolved once in the constructor and painted on each content row when the row is
 * created.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.indexablerv.IndexableAdapter;
import com.lanrania.publics.R;

/**
 * The rows of the letter-indexed pickers: a title row per letter, and a row per place, country
 * (with its track count) or car brand (with its logo), on the given background colour.
 */
public class ContactIndexAdapter extends IndexableAdapter<ContactEntity> {
    private final LayoutInflater inflater;
    private final int background;

    public ContactIndexAdapter(Context context, int backgroundColorRes) {
        this.inflater = LayoutInflater.from(context);
        // Resolved to a colour value once here, not for every row.
        this.background = ResourcesUtil.getColor(context, backgroundColorRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.item_index_contact, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        view.setBackgroundColor(background);
        return new ContentHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TitleHolder) holder).index.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, ContactEntity entity) {
        ContentHolder row = (ContentHolder) holder;
        row.name.setText(entity.getName());
        // Both branches set visibility because the RecyclerView reuses holders, and a reused row
        // would otherwise keep the icon or count of its previous entry.
        if (entity.isTextOnly() || TextUtils.isEmpty(entity.getIcon())) {
            row.icon.setVisibility(View.GONE);
        } else {
            row.icon.setVisibility(View.VISIBLE);
            // Glide ties the load to the view, so a row reused before its image arrives does not
            // end up showing the old image.
            Glide.with(row.icon).load(entity.getIcon()).into(row.icon);
        }
        // Only country rows get a count; a null or zero count hides the field.
        if (entity.getCount() != null && entity.getCount() > 0) {
            row.count.setVisibility(View.VISIBLE);
            row.count.setText(String.valueOf(entity.getCount()));
        } else {
            row.count.setVisibility(View.GONE);
        }
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView index;

        TitleHolder(View view) {
            super(view);
            index = view.findViewById(R.id.tv_index);
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView count;

        ContentHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_avatar);
            name = view.findViewById(R.id.tv_name);
            // The count is shown in the layout's phone field.
            count = view.findViewById(R.id.tv_mobile);
        }
    }
}
