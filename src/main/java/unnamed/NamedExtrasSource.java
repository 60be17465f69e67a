package unnamed;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.Destination;

import java.util.Set;

/**
 * A kind of a {@link Destination} that has a name and supports extra
 * data as well as supports some set of supported {@link Encoding}.
 */
public interface NamedExtrasSource extends Destination {
    @Override
    String getName();

    /**
     * Encodings this source accepts; being a set, it holds no duplicates.
     */
    Set<Encoding> getSupportedEncodings();

    @Override
    byte[] getExtras();
}
