/*
 * Keeps a flat list of rows and rebuilds it in full whenever the adapter, a header adapter, the
 * compare mode or the letter setting changes, and whenever the adapter reports new data through
 * dataObserver. rebuild puts each header adapter's title and items first, then the main adapter's
 * items sorted and grouped by first letter, with a title row for each group, and hands the index
 * bar its letters. RealAdapter shows those rows in the RecyclerView: the main adapter always
 * creates the view holders, and each row's owning adapter binds it. Touching the index bar scrolls
 * to that letter's first title row and shows the letter in the overlay.
 */
package com.lanrania.base.widgets.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.indexablerv.database.DataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.DensityUtils;

/**
 * A list sorted by letter with a title row before each letter, header rows above it, and an
 * index bar of letters on the right: touching a letter jumps to it and shows it large in the
 * middle. Items are indexed by the first letter of getFieldIndexBy ("#" for anything else).
 */
public class IndexableLayout extends FrameLayout {
    /** Sorted by the first letter only, keeping the given order within a letter. */
    public static final int MODE_FAST = 0;
    /** Sorted by the whole text. */
    public static final int MODE_ALL_LETTERS = 1;

    /**
     * The bar's letters when showAllLetter is on, in this order; the # group takes every item
     * whose text does not start with A to Z.
     */
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    /**
     * Row types double as the RecyclerView's view types.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RealAdapter realAdapter = new RealAdapter();
    /**
     * Header adapters in the order they were added; their rows come before all the main adapter's
     * rows.
     */
    private final List<SimpleHeaderAdapter<?>> headers = new ArrayList<>();
    /**
     * The current rows, shared by rebuild, jumpTo and RealAdapter; a row's place in this list is
     * its RecyclerView position.
     */
    private final List<Row> rows = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;
    private boolean showAllLetter = true;

    /**
     * Registered with one adapter at a time by setAdapter; setDatas and notifyDataSetChanged on
     * that adapter both lead to a full rebuild.
     */
    private final DataObserver dataObserver = new DataObserver() {
        @Override
        public void onInited() {
            rebuild();
        }

        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The real adapter is set at once, but it reports no rows until setAdapter is called.
        recyclerView.setAdapter(realAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(DensityUtils.dp2px(context, 24), ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // Made here but added to the layout only by setOverlayStyle_Center; until then the index
        // bar's visibility changes on it show nothing.
        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setGravity(Gravity.CENTER);
        overlay.setVisibility(GONE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(DensityUtils.dp2px(context, 8));
        overlay.setBackground(bg);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        // Registering before the rebuild means later setDatas calls on this adapter rebuild too;
        // the previous adapter was unregistered first, so its calls no longer do.
        adapter.registerDataSetObserver(dataObserver);
        rebuild();
    }

    /** true: the index bar shows every letter; false: only the letters the list has. */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        rebuild();
    }

    /** The touched letter is shown large in the middle of the list. */
    public void setOverlayStyle_Center() {
        // The parent check keeps a second call from adding the view again, which addView rejects
        // for a view that already has a parent.
        if (overlay.getParent() == null) {
            int size = DensityUtils.dp2px(getContext(), 70);
            addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.add(header);
        rebuild();
    }

    public <T extends IndexableEntity> void removeHeaderAdapter(SimpleHeaderAdapter<T> header) {
        headers.remove(header);
        rebuild();
    }

    /** Scrolls the list so that this row is at the top. */
    public void setPosition(int position) {
        // With a LinearLayoutManager the row is put at the very top, offset 0; other managers only
        // bring it into view.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * The index is the first letter after trimming, upper-cased: "kotlin" gives K, " bob" gives B,
     * and "9x" or a null or blank text gives #.
     */
    private static String indexOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.trim().isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(field.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        // letters collects each index once, in the order first seen: the headers' indexes first,
        // then the main groups' indexes.
        rows.clear();
        List<String> letters = new ArrayList<>();
        for (SimpleHeaderAdapter<?> header : headers) {
            // A header contributes its title row and then its items unsorted, each with original
            // position -1.
            rows.add(Row.title(header.index, header.indexTitle, (IndexableAdapter) header.adapter));
            if (!letters.contains(header.index)) {
                letters.add(header.index);
            }
            for (IndexableEntity entity : header.datas) {
                rows.add(Row.content(header.index, entity, -1, (IndexableAdapter) header.adapter));
            }
        }
        if (adapter != null) {
            // A copy is sorted, so the adapter's own list keeps its order; original is a second
            // copy, used to look up each item's position in that order.
            List<IndexableEntity> items = new ArrayList<>((List) adapter.getItems());
            final List<IndexableEntity> original = new ArrayList<>(items);
            for (IndexableEntity entity : items) {
                // Writes each item's trimmed, upper-cased text back as its sort key; the sort
                // below compares getFieldIndexBy itself.
                String field = entity.getFieldIndexBy();
                entity.setFieldPinyinIndexBy(field == null ? "" : field.trim().toUpperCase(Locale.ROOT));
            }
            // Letters compare first, with # last. Within a letter, MODE_ALL_LETTERS compares the
            // whole texts ignoring case, while MODE_FAST returns 0, so the stable sort keeps the
            // given order. In fast mode, "Bo", "apple", "1x", "Al" become "apple", "Al", "Bo",
            // "1x".
            Collections.sort(items, (a, b) -> {
                String ia = indexOf(a);
                String ib = indexOf(b);
                if (!ia.equals(ib)) {
                    // "#" goes last.
                    return ia.equals("#") ? 1 : ib.equals("#") ? -1 : ia.compareTo(ib);
                }
                if (compareMode == MODE_ALL_LETTERS) {
                    return String.valueOf(a.getFieldIndexBy()).compareToIgnoreCase(String.valueOf(b.getFieldIndexBy()));
                }
                return 0;
            });
            // A LinkedHashMap keeps the groups in sorted order, because the items arrive already
            // sorted.
            Map<String, List<IndexableEntity>> groups = new LinkedHashMap<>();
            for (IndexableEntity entity : items) {
                String index = indexOf(entity);
                List<IndexableEntity> group = groups.get(index);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(index, group);
                }
                group.add(entity);
            }
            for (Map.Entry<String, List<IndexableEntity>> group : groups.entrySet()) {
                rows.add(Row.title(group.getKey(), group.getKey(), (IndexableAdapter) adapter));
                if (!letters.contains(group.getKey())) {
                    letters.add(group.getKey());
                }
                for (IndexableEntity entity : group.getValue()) {
                    // indexOf finds an item by equals, so items equal to each other all get the
                    // position of the first one.
                    rows.add(Row.content(group.getKey(), entity, original.indexOf(entity), (IndexableAdapter) adapter));
                }
            }
        }
        List<String> barLetters = new ArrayList<>();
        // Indexes not found within ALL_LETTERS, such as a header's own index, go above the full
        // alphabet. With showAllLetter off, the bar lists only the indexes in use, in row order.
        if (showAllLetter) {
            for (String header : letters) {
                if (!ALL_LETTERS.contains(header)) {
                    barLetters.add(header);
                }
            }
            for (char c : ALL_LETTERS.toCharArray()) {
                barLetters.add(String.valueOf(c));
            }
        } else {
            barLetters.addAll(letters);
        }
        indexBar.setLetters(barLetters);
        // A full refresh, since any row may have moved.
        realAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls to the first title row with this index; a letter no row has, which happens when the
     * bar shows all letters, does nothing.
     */
    private void jumpTo(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).type == TYPE_TITLE && rows.get(i).index.equals(letter)) {
                setPosition(i);
                return;
            }
        }
    }

    /**
     * One row of the list: a title row has a title and no entity, and a content row has its entity
     * and its position in the owner's original list.
     */
    private static final class Row {
        final int type;
        final String index;
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        /**
         * The adapter that binds this row and whose click listener hears of clicks on it; for
         * header rows it is the header's adapter.
         */
        final IndexableAdapter<IndexableEntity> owner;

        private Row(int type, String index, String title, IndexableEntity entity, int originalPosition,
                    IndexableAdapter<IndexableEntity> owner) {
            this.type = type;
            this.index = index;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.owner = owner;
        }

        static Row title(String index, String title, IndexableAdapter<IndexableEntity> owner) {
            return new Row(TYPE_TITLE, index, title, null, -1, owner);
        }

        static Row content(String index, IndexableEntity entity, int originalPosition, IndexableAdapter<IndexableEntity> owner) {
            return new Row(TYPE_CONTENT, index, null, entity, originalPosition, owner);
        }
    }

    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Holders for every row come from the main adapter, header rows included, so a
            // header's adapter binds holders the main adapter made.
            IndexableAdapter<IndexableEntity> owner = (IndexableAdapter<IndexableEntity>) adapter;
            return viewType == TYPE_TITLE ? owner.onCreateTitleViewHolder(parent) : owner.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                row.owner.onBindTitleViewHolder(holder, row.title);
                // Cleared because a recycled holder may still carry a content row's listener.
                holder.itemView.setOnClickListener(null);
                return;
            }
            row.owner.onBindContentViewHolder(holder, row.entity);
            // The listener is looked up on each click, so one set after binding still applies; the
            // current position is also read at click time.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndexableAdapter.OnItemContentClickListener<IndexableEntity> listener = row.owner.getOnItemContentClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, row.originalPosition, holder.getBindingAdapterPosition(), row.entity);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until setAdapter is called, even when header rows exist.
            return adapter == null ? 0 : rows.size();
        }
    }

    /** The column of letters on the right. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Each letter gets a 16 dp slot; the bar is as tall as all its slots, within the parent's
         * limits.
         */
        private final int letterHeight;
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setTextSize(DensityUtils.dp2px(context, 11));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.GRAY);
            letterHeight = DensityUtils.dp2px(context, 16);
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    resolveSize(letterHeight * letters.size(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Centres each letter's ascent-to-descent box in its slot; ascent is negative, so
            // subtracting it adds its height.
            float baseline = (letterHeight - paint.ascent() - paint.descent()) / 2f;
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, i * letterHeight + baseline, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            // The slot is y divided by the slot height, clamped: with 48 px slots, y 100 is slot
            // 2, and a finger dragged above or below the bar picks the first or last letter.
            int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / letterHeight)));
            String letter = letters.get(i);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    jumpTo(letter);
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                    return true;
                // Any other action, such as up or cancel, hides the overlay and counts as a click
                // for accessibility.
                default:
                    overlay.setVisibility(GONE);
                    performClick();
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
