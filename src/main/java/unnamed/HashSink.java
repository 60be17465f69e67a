/*
 * Fluent input for a hash, where each put returns a HashSink so calls can chain.
 */
package unnamed;

import java.nio.charset.Charset;

public interface HashSink {
    HashSink putBytes(byte[] bytes);
    HashSink putInt(int i);
    HashSink putLong(long l);
    HashSink putUnencodedChars(CharSequence charSequence);


    HashSink putString(CharSequence charSequence, Charset charset);

}
