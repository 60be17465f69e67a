package unnamed;

import androidx.media3.common.util.Assertions;

import androidx.media3.exoplayer.source.chunk.Chunk;

import androidx.media3.datasource.DataSpec;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;

import java.io.IOException;

/**
 * A loadable chunk of media. Subclasses must supply loading, cancellation and completion.
 */
public abstract class MediaChunk extends Chunk {

    /**
     * The chunk index, or -1 if unknown.
     */
    public final long chunkIndex;

    /**
     * @param dataSource           The source from which the data should be loaded.
     * @param dataSpec             Defines the data to be loaded.
     * @param trackFormat          The format of the track; must not be null.
     * @param trackSelectionReason The reason the track was selected.
     * @param trackSelectionData   Optional data attached to the track selection.
     * @param startTimeUs          The start time of the chunk's media.
     * @param endTimeUs            The end time of the chunk's media.
     * @param chunkIndex           The index of the chunk, or -1 if it is not known.
     */
    public MediaChunk(
            DataSource dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex) {
        // 1 marks this chunk as carrying media data
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason,
                trackSelectionData, startTimeUs, endTimeUs, null);
        // This check runs only after the super constructor has already received trackFormat.
        Assertions.checkNotNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /**
     * Returns the next chunk index, or -1 if the index is unknown.
     */
    public long getNextChunkIndex() {
        // An unknown index stays -1 instead of becoming 0. For example, index 4 gives 5, and -1
        // gives -1.
        return chunkIndex != -1L ? chunkIndex + 1L : -1L;
    }

    @Override
    public abstract void cancelLoad();

    public abstract boolean isLoadCompleted();

    @Override
    public abstract void load() throws IOException;

}
