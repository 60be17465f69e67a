package unnamed

/**
 * One thumbnail cell of the video timeline: the frame at [timeMs] of [videoPath], drawn
 * [frameWidth] x [frameHeight] from an image decoded at [imageWidth] x [imageHeight] (the last
 * cell of a line may be narrower than its image). [offset] is the cell's shift into its image.
 */
data class VtlvFrameData(
    val timeMs: Long,
    val frameHeight: Int,
    val frameWidth: Int,
    val isFirstItem: Boolean,
    var isLastItem: Boolean,
    val offset: Int,
    val videoPath: String,
    val imageHeight: Int,
    val imageWidth: Int,
    val lineName: String
)
