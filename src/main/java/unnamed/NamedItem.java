/*
 * Base for named media metadata entries, whose toString returns the name.
 */
package unnamed;

import androidx.media3.common.Metadata;

public abstract class NamedItem implements Metadata.Entry {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
