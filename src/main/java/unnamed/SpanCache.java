/*
 * Turns text annotations into Android spans and reuses the span made for the same key, so repeated
 * lookups return the identical span object. Each of the three conversions keeps its own weak-keyed
 * map: a miss builds a span from the key's item or URL and stores it, and a hit returns the stored
 * one. Entries can vanish once a key is no longer strongly referenced elsewhere.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.WeakHashMap;

/** Caches the URL and clickable spans created for each key. */
public final class SpanCache {
    /**
     * WeakHashMap looks keys up by equals and hashCode, so equal keys share one span even when
     * they are distinct objects.
     */
    public final WeakHashMap<androidx.compose.ui.text.a.c, ClickableSpan> clickableSpans;
    public final WeakHashMap<androidx.compose.ui.text.a.c, URLSpan> urlSpans;
    public final WeakHashMap<UrlAnnotation, URLSpan> plainUrlSpans;

    public SpanCache() {
        plainUrlSpans = new WeakHashMap<>();
        urlSpans = new WeakHashMap<>();
        clickableSpans = new WeakHashMap<>();
    }

    public final ClickableSpan toClickableSpan(androidx.compose.ui.text.a.c range) {
        WeakHashMap<androidx.compose.ui.text.a.c, ClickableSpan> cache = this.clickableSpans;
        ClickableSpan span = cache.get(range);
        if (span == null) {
            androidx.compose.ui.text.c it = (androidx.compose.ui.text.c) range.getItem();
            span = new LinkClickableSpan(it);
            cache.put(range, span);
        }
        return span;
    }

    public final URLSpan toURLSpan(androidx.compose.ui.text.a.c range) {
        WeakHashMap<androidx.compose.ui.text.a.c, URLSpan> cache = this.urlSpans;
        URLSpan span = cache.get(range);
        if (span == null) {
            String it = ((androidx.compose.ui.text.c.b) range.getItem()).getUrl();
            span = new URLSpan(it);
            cache.put(range, span);
        }
        return span;
    }

    public final URLSpan toURLSpan(UrlAnnotation annotation) {
        WeakHashMap<UrlAnnotation, URLSpan> cache = this.plainUrlSpans;
        URLSpan span = cache.get(annotation);
        if (span == null) {
            String it = annotation.getUrl();
            span = new URLSpan(it);
            cache.put(annotation, span);
        }
        return span;
    }
}
