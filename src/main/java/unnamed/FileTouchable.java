/*
 * Declares one operation that takes a file and returns nothing.
 */
package unnamed;

import java.io.File;

public interface FileTouchable {
    void touch(File file);
}
