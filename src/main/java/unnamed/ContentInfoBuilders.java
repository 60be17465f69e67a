/*
 * Wraps the creation of an android.view.ContentInfo.Builder from clip data and a source code in a
 * static factory.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ContentInfoBuilders {
    public static ContentInfo.Builder newBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
