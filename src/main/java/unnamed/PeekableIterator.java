/*
 * Raw Iterator contract extended with a peek method returning Object.
 */
package unnamed;

import java.util.Iterator;

public interface PeekableIterator extends Iterator {
        Object peek();
        @Override
        Object next();
        @Override
        void remove();
}
