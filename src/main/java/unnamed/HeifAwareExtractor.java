/*
 * Wraps one of two extractors, chosen by bit 0 of the flags: a SingleSampleExtractor for
 * image/heif when the bit is set, otherwise a ContainerExtractor. Every call is forwarded
 * unchanged to that delegate, except sniff in HEIF mode.
 */
package unnamed;

import androidx.media3.extractor.SingleSampleExtractor;

import androidx.media3.extractor.PositionHolder;

import androidx.media3.extractor.Extractor;

import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class HeifAwareExtractor implements Extractor {

  public final boolean useHeif;
  public final Extractor delegate;

  public HeifAwareExtractor() {
    // Passing 0 leaves bit 0 clear, so the default constructor takes the container path.
    this(/* flags= */ 0);
  }

  public HeifAwareExtractor(int flags) {
    useHeif = (flags & 1) != 0;
    if (useHeif) {
      delegate =
          new SingleSampleExtractor(-1, -1, "image/heif");
    } else {
      delegate = new ContainerExtractor();
    }
  }

  @Override
  public void init(ExtractorOutput output) {
    delegate.init(output);
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return delegate.read(input, seekPosition);
  }

  @Override
  public void release() {
    delegate.release();
  }

  @Override
  public void seek(long position, long timeUs) {
    delegate.seek(position, timeUs);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // In HEIF mode HeifSniffer decides, with false as its second argument, and the delegate's own
    // sniff is never consulted.
    return useHeif ? HeifSniffer.sniff(input, false) : delegate.sniff(input);
  }
}
