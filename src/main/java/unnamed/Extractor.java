package unnamed;

import androidx.media3.extractor.ExtractorOutput;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * Extracts media data from an input.
 */
public interface Extractor {

  /**
   * Initializes the extractor with an {@link ExtractorOutput}.
   *
   * @param output An {@link ExtractorOutput} to receive extracted data.
   */
  void init(ExtractorOutput output);

  /**
   * Returns whether this extractor handles packed audio.
   */
  boolean isPackedAudioExtractor();

  /**
   * Returns whether this extractor can be reused.
   */
  boolean isReusable();


  /**
   * Notifies the extractor that a truncated segment has been parsed.
   */
  void onTruncatedSegmentParsed();

  /**
   * Reads from the given input.
   *
   * @param input The {@link ExtractorInput} to read from.
   * @throws IOException If an error occurs reading from the input.
   */
  boolean read(ExtractorInput input) throws IOException;

  /**
   * Returns a new {@link Extractor} of the same type.
   */
  Extractor recreate();
}
