package unnamed;

import androidx.media3.extractor.SingleSampleExtractor;

import androidx.media3.extractor.PositionHolder;

import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Extractor for JPEG streams that forwards all calls to a delegate chosen by the flags.
 */
public final class JpegAwareExtractor implements androidx.media3.extractor.Extractor {

    /**
     * Fixed at construction. Every method forwards to it unchanged, so behaviour depends only on
     * the flags given.
     */
    public final androidx.media3.extractor.Extractor delegate;

    /**
     * Creates a new instance.
     */
    public JpegAwareExtractor() {
        // Flags 0 selects the default extractor.
        this(0);
    }

    /**
     * Creates a new instance.
     *
     * @param flags Bit flags; when bit 1 is set, a signature-matching extractor for
     *              JPEG (start-of-image marker 0xFFD8) is used instead of the default one.
     */
    public JpegAwareExtractor(final int flags) {
        // Only bit 1 is tested. Other bits are ignored.
        if (0 != (flags & 1))
            this.delegate = new SingleSampleExtractor(65496, 2, "image/jpeg");
        else
            this.delegate = new DefaultExtractor();
    }

    @Override
    public final boolean sniff(final ExtractorInput extractorInput) throws IOException {
        // Whether a stream is recognised depends entirely on which delegate the flags selected.
        return this.delegate.sniff(extractorInput);
    }

    @Override
    public final void init(final ExtractorOutput extractorOutput) {
        this.delegate.init(extractorOutput);
    }

    @Override
    public final int read(final ExtractorInput extractorInput, final PositionHolder positionHolder) throws IOException {
        return this.delegate.read(extractorInput, positionHolder);
    }

    @Override
    public final void seek(final long position, final long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

}
