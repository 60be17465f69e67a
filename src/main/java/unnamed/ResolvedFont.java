package unnamed;

import androidx.compose.runtime.State;

import android.graphics.Typeface;

/**
 * Holds the initially resolved font value and tells whether it has become stale.
 *
 * @property fallback If not null, this font is also stale when the fallback is stale.
 * @property initialValue The value of the resolver when this object was created.
 */
public final class ResolvedFont {
    public final State resolver;
    public final ResolvedFont fallback;
    public final Object initialValue;

    public ResolvedFont(State resolver, ResolvedFont fallback) {
        this.resolver = resolver;
        this.fallback = fallback;

        // The resolver is read once, here; staleness is always measured against this value.
        Object initial = resolver.getValue();

        this.initialValue = initial;
    }

    public final Object getInitial() {
        return initialValue;
    }

    public final Typeface getTypeface() {
        Object result = initialValue;
        // Throws ClassCastException if the resolver produced something other than a Typeface.
        return (Typeface) result;
    }

    public final boolean isStaleResolvedFont() {
        // This is a reference comparison, so an equal but new object also counts as stale. The
        // fallback chain is checked recursively.
        if (resolver.getValue() != initialValue) {
            return true;
        }

        return fallback != null && fallback.isStaleResolvedFont();
    }
}
