/*
 * Holds a URL string; equality, hash code and text form all come from url alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAnnotation {

    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        // Intrinsics.areEqual treats two null urls as equal.
        return Intrinsics.areEqual(this.url, ((UrlAnnotation) other).url);
    }

    @Override
    public String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}
