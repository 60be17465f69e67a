/*
 * Estimates the time offset between a phone's sensor record and a camera's IMU stream by
 * cross-correlating a filtered acceleration magnitude from each; the camera stream comes from
 * GoPro, DJI or Insta360 data, or both streams come from two CSV files. Every entry point turns
 * its input into SensorSample lists and ends in process(list, list). That method estimates each
 * stream's rate from its most common timestamp step, then runs processSamples to low-pass filter
 * each stream, resample it onto the phone's rate and reduce it to one magnitude series.
 * alignSignals then z-scores both series, correlates them through the in-place FFT helpers and
 * turns the peak lag into seconds. The lap variants first pick one lap that fits inside the
 * camera's time span and crop both streams to it, returning 0.0 when none fits. cutoffFreq and
 * gravity are object-wide mutable settings read on every processSamples call, so a setter affects
 * all later calls.
 */
package unnamed

import com.lanrania.base.data.entity.DataInfoEntity
import com.lanrania.base.db.ScoreCircleDetailsDb
import com.lanrania.base.model.GMPFInfo
import com.lanrania.base.videoparse.AlignmentResult
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

object SignalAligner2 {
    /**
     * Low-pass cutoff in Hz, passed to designButterworthLPF4 by processSamples; it must stay below
     * half of each stream's sample rate for the design's tan term to be positive.
     */
    private var cutoffFreq = 1.0
    /**
     * Subtracted as gravity squared from the three-axis magnitude in processSamples; two-axis
     * streams never read it.
     */
    private var gravity = 9.8

    /**
     * Built only by calculateFrameRate; in both of its return paths fps and interval are
     * reciprocals, so fps * interval = 1.
     */
    data class FrameRateInfo(
        /** 帧率（Hz） */
        val fps: Double,
        /** 每帧间隔时间（秒） */
        val interval: Double
    )

    /**
     * Estimates a stream's sample rate from the commonest gap between consecutive cts values. The
     * first positive gap picks the unit: 20000 reads as microseconds, 20 as milliseconds and 0.02
     * as seconds, and each divides down to the same 0.02 s. Timestamps must ascend, because
     * backward or repeated steps give non-positive gaps that are dropped.
     */
    private fun calculateFrameRate(rawResults: List<SensorSample>): FrameRateInfo {
        val timeDiffs = mutableListOf<Double>()
        for (i in 1 until rawResults.size) {
            timeDiffs.add(rawResults[i].cts - rawResults[i - 1].cts)
        }

        /**
         * Zero when there are fewer than two samples or no timestamp ever increases.
         */
        val firstDiff = timeDiffs.firstOrNull { it > 0 } ?: 0.0
        val scaleFactor = when {
            firstDiff >= 1000.0 -> {
                println("Detected unit: microseconds"); 1e6
            }

            firstDiff >= 1.0 -> {
                println("Detected unit: milliseconds"); 1e3
            }

            else -> {
                println("Detected unit: seconds"); 1.0
            }
        }

        /**
         * Keeps gaps up to 0.1 s in the detected unit (100000 µs, 100 ms or 0.1 s), so dropouts
         * and pauses do not skew the mode.
         */
        val validDiffs = timeDiffs.filter { it > 0 && it <= 0.1 * scaleFactor }

        if (validDiffs.isEmpty()) {
            // Reached when every gap exceeds 0.1 s; the rate then rests on the first positive gap
            // alone.
            return FrameRateInfo(scaleFactor / firstDiff, firstDiff / scaleFactor) // fallback
        }

        // 找出出现频率最高的帧间时间，近似视为帧率
        val freqMap = mutableMapOf<Double, Int>()
        var mostFreq = validDiffs[0]
        var maxCount = 0

        for (diff in validDiffs) {
            // Buckets gaps to two decimals of the raw unit: in milliseconds, 9.996 and 10.004 both
            // count as 10.0. For second-based stamps the bucket width is 0.01 s, which is coarse
            // for fast streams.
            val rounded = Math.round(diff * 100.0) / 100.0
            val count = (freqMap[rounded] ?: 0) + 1
            freqMap[rounded] = count
            // Strict comparison: on a tie, the bucket that reached the count first stays the mode.
            if (count > maxCount) {
                mostFreq = rounded
                maxCount = count
            }
        }

        /**
         * Example: a mode of 10.0 with scale 1e3 gives 0.01 s and 100 fps.
         */
        val secondDiff = mostFreq / scaleFactor
        val fps = 1.0 / secondDiff
        println("Mode diff: ${secondDiff}s ($fps fps), count: $maxCount")
        return FrameRateInfo(fps, secondDiff)
    }


    /**
     * In-place radix-2 forward DFT using the exp(−2πi·k·n/N) sign, with no scaling. Both arrays
     * must have the same length, and that length must be a power of two; correlate pads to such a
     * size before calling.
     */
    private fun fft(re: DoubleArray, im: DoubleArray) {
        val n = re.size
        var j = 0
        // Bit-reversal permutation: j tracks the reversed index of i, and each pair is swapped
        // once, when i < j. For n = 8, positions 1 and 4 swap, and 3 and 6 swap.
        for (i in 0 until n - 1) {
            if (i < j) {
                re[i] = re[j].also { re[j] = re[i] }
                im[i] = im[j].also { im[j] = im[i] }
            }
            var k = n shr 1
            while (k <= j) {
                j -= k
                k = k shr 1
            }
            j += k
        }
        // Butterfly passes over blocks of size m = 2, 4, …, n; each pass merges two half-size
        // transforms using twiddle factors.
        var m = 2
        while (m <= n) {
            val theta = -2 * PI / m
            val wRe = cos(theta)
            val wIm = sin(theta)
            for (k in 0 until n step m) {
                var wr = 1.0
                var wi = 0.0
                for (jj in 0 until m / 2) {
                    val tRe = wr * re[k + jj + m / 2] - wi * im[k + jj + m / 2]
                    val tIm = wr * im[k + jj + m / 2] + wi * re[k + jj + m / 2]
                    re[k + jj + m / 2] = re[k + jj] - tRe
                    im[k + jj + m / 2] = im[k + jj] - tIm
                    re[k + jj] += tRe
                    im[k + jj] += tIm
                    // Advances the twiddle by one step of theta through complex multiplication,
                    // instead of calling cos and sin for every butterfly.
                    val nextWr = wr * wRe - wi * wIm
                    wi = wr * wIm + wi * wRe
                    wr = nextWr
                }
            }
            m = m shl 1
        }
    }

    /**
     * Places samples on a uniform grid of frameInterval seconds from the first to the last cts. A
     * sample whose cts falls exactly on a grid point is reused; otherwise the value is
     * interpolated linearly between the two neighbouring samples. Input must be sorted by
     * ascending cts.
     */
    private fun fillFrames(rawResults: List<SensorSample>, frameInterval: Double): List<SensorSample> {
        if (rawResults.isEmpty()) return rawResults

        val startTime = rawResults.first().cts
        val endTime = rawResults.last().cts

        val duration = endTime - startTime
        var ctsInterval = 0.0
        // 只检查前100个样本
        for (index in 1 until minOf(rawResults.size, 100)) {
            val sample = rawResults[index]

            if (sample.cts == rawResults[index - 1].cts) {
                continue // 跳过相同的时间戳
            }

            ctsInterval = sample.cts - rawResults[index - 1].cts
            break
        }

        // 根据ctsInterval来判断当前单位
        val unitMultiplier = when {
            // Same unit heuristic as calculateFrameRate, but keyed on the first non-zero step
            // among the first 100 samples; with no such step the multiplier stays 1.0.
            ctsInterval >= 1000.0 -> {
                1000.0 * 1000.0
            }

            ctsInterval >= 1.0 -> {
                1000.0
            }

            else -> {
                1.0
            }
        }
        // Grid step in cts units: frameInterval 0.01 s with millisecond stamps gives 10.0.
        val ctsIntervalRealValue = unitMultiplier * frameInterval
        println("Frame interval: ${String.format(Locale.US, "%.6f", frameInterval)} seconds, ${"CTS interval: $ctsIntervalRealValue"}")

        // Counts grid points including both ends: stamps from 0 to 1000 ms at step 10 give 101
        // targets.
        val targetFrameCount = Math.round(duration / ctsIntervalRealValue).toInt() + 1
        if (targetFrameCount > 1000000) {
            println("Warning: Target count is exceptionally large ($targetFrameCount), check units.")
        }

        val alignedSamples = mutableListOf<SensorSample>()
        // A hit needs exact double equality. With duplicate cts the map keeps the last sample,
        // while indexOf below returns the first index of that cts.
        val rawMap = rawResults.associateBy { it.cts }
        var rawIndex = 0
        val sortedCtsList = rawResults.map { it.cts }

        for (i in 0 until targetFrameCount) {
            val currentTargetCts = i * ctsIntervalRealValue + startTime
            if (rawMap.containsKey(currentTargetCts)) {
                val sample = rawMap.getValue(currentTargetCts)
                alignedSamples.add(sample)
                rawIndex = sortedCtsList.indexOf(currentTargetCts)
                continue
            }
            // Moves rawIndex forward to the last raw sample not after the target. rawIndex only
            // grows between exact hits, so the scan stays linear overall.
            while (rawIndex < sortedCtsList.size - 1 && sortedCtsList[rawIndex + 1] < currentTargetCts) {
                rawIndex++
            }
            // Stops once no later raw sample exists to interpolate toward, so the grid may end
            // short of targetFrameCount.
            if (rawIndex >= sortedCtsList.size - 1) {
                break
            }
            val nextPointCts = sortedCtsList[rawIndex + 1]
            val currentPointCts = sortedCtsList[rawIndex]
            if (currentPointCts <= currentTargetCts && currentTargetCts <= nextPointCts) {
                val currentRawSample = rawResults[rawIndex]
                val nextRawSample = rawResults[rawIndex + 1]
                val interpolatedSample = interpolateSample(currentRawSample, nextRawSample, currentTargetCts)
                alignedSamples.add(interpolatedSample)
            }
        }
        return alignedSamples
    }

    /**
     * Inverse transform via the conjugate trick: negate the imaginary input, run the forward fft,
     * then divide by n. The real part comes out as the inverse DFT's real part, which is the only
     * part correlate reads.
     */
    private fun ifft(re: DoubleArray, im: DoubleArray) {
        for (i in im.indices) im[i] = -im[i]
        fft(re, im)
        for (i in re.indices) {
            re[i] /= re.size
            im[i] /= re.size
        }
    }

    /**
     * Linear interpolation per channel: a start at cts 10 with 1.0 and an end at cts 20 with 3.0
     * give 2.0 at target 15. Equal timestamps give weight 0, so the start values are returned. The
     * result has the start sample's channel count and copies start values for channels the end
     * sample lacks; targets outside the pair extrapolate.
     */
    private fun interpolateSample(startSample: SensorSample, endSample: SensorSample, targetTimestamp: Double): SensorSample {
        val timeDiff = endSample.cts - startSample.cts
        val weight = if (timeDiff != 0.0) (targetTimestamp - startSample.cts) / timeDiff else 0.0
        val newAccelData = DoubleArray(startSample.value.size)

        for (i in newAccelData.indices) {
            if (i < endSample.value.size) {
                val startVal = startSample.value[i]
                val endVal = endSample.value[i]
                newAccelData[i] = startVal + (endVal - startVal) * weight
            } else {
                newAccelData[i] = startSample.value[i]
            }
        }
        return SensorSample(targetTimestamp, newAccelData)
    }

    private fun writeLog(samples: List<SensorSample>, fileName: String) {
    }

    /** 计算两个序列的最佳对齐延迟 */
    fun alignSignals(signalA: DoubleArray, signalB: DoubleArray, sampleRate: Double): AlignmentResult {
        // Both inputs must be non-empty so that corr has n + m − 1 ≥ 1 entries. Z-scoring removes
        // offset and gain differences between the sensors. A constant input becomes all zeros,
        // which leaves every correlation value at 0 and the peak at index 0, that is, lag −(m −
        // 1).
        val normA = normalize(signalA)
        val normB = normalize(signalB)
        val corr = correlate(normA, normB)
        val lags = correlationLags(normA.size, normB.size)

        // 寻找最大相关的 lag
        var maxIndex = 0
        var maxValue = corr[0]
        for (i in 1 until corr.size) {
            // Strict greater-than keeps the most negative lag among equal peaks.
            if (corr[i] > maxValue) {
                maxIndex = i
                maxValue = corr[i]
            }
        }
        // A positive bestLag means signalB at index q best matches signalA at index q + bestLag:
        // signalA = [0,0,1] and signalB = [1,0,0] give lag 2. Dividing by sampleRate converts this
        // to seconds, so 50 samples at 100 Hz become 0.5 s.
        val bestLag = lags[maxIndex]
        val delaySec = bestLag / sampleRate
        return AlignmentResult(signalA, signalB, bestLag, delaySec, sampleRate)
    }

    /** Direct Form I IIR 滤波 */
    fun applyBiquad(input: DoubleArray, b: DoubleArray, a: DoubleArray): DoubleArray {
        // One second-order section with a0 taken as 1: y[n] = b0·x[n] + b1·x[n−1] + b2·x[n−2] −
        // a[0]·y[n−1] − a[1]·y[n−2]. Terms before index 0 count as zero, so the filter starts from
        // rest and the first outputs carry its start-up transient. b needs three entries and a
        // needs two.
        val output = DoubleArray(input.size)
        for (n in input.indices) {
            output[n] = b[0] * input[n]
            if (n >= 1) output[n] += b[1] * input[n - 1] - a[0] * output[n - 1]
            if (n >= 2) output[n] += b[2] * input[n - 2] - a[1] * output[n - 2]
        }
        return output
    }

    /** FFT 相关计算 correlate(a, b) */
    fun correlate(a: DoubleArray, b: DoubleArray): DoubleArray {
        // Full linear cross-correlation, computed as a convolution of a with reversed b: result[k]
        // = Σ a[p]·b[p − lag], with lag = k − (m − 1), matching the values from correlationLags.
        val n = a.size
        val m = b.size
        val nout = n + m - 1
        var size = 1
        // Padding to a power of two of at least n + m − 1 meets fft's length rule and avoids
        // circular wrap-around; n = 5 and m = 3 need 7, which gives size 8.
        while (size < nout) size = size shl 1

        val ar = DoubleArray(size) { 0.0 }
        val ai = DoubleArray(size) { 0.0 }
        val br = DoubleArray(size) { 0.0 }
        val bi = DoubleArray(size) { 0.0 }

        for (i in 0 until n) ar[i] = a[i]
        for (i in 0 until m) br[m - 1 - i] = b[i]  // 反转 b

        fft(ar, ai)
        fft(br, bi)

        // Pointwise complex product of the two spectra, which becomes linear convolution after the
        // inverse transform.
        for (i in 0 until size) {
            val realPart = ar[i] * br[i] - ai[i] * bi[i]
            val imagPart = ar[i] * bi[i] + ai[i] * br[i]
            ar[i] = realPart
            ai[i] = imagPart
        }

        ifft(ar, ai)

        val result = DoubleArray(nout)
        var idx = 0
        // Convolution index t holds lag t − (m − 1), so reading ar[lag + m − 1] for lags from −(m
        // − 1) to n − 1 copies the first n + m − 1 entries in order.
        for (lag in -(m - 1) until n) {
            result[idx++] = ar[lag + m - 1]
        }
        return result
    }

    /**
     * Lag for each correlate output index: n = 3 and m = 2 give −1, 0, 1, 2.
     */
    fun correlationLags(n: Int, m: Int): IntArray {
        return IntArray(n + m - 1) { -(m - 1) + it }
    }

    /**
     * Returns one second-order Butterworth low-pass section, obtained from the analog prototype
     * ω²/(s² + √2·ω·s + ω²) by a prewarped bilinear transform so the −3 dB point lands on cutoff.
     * processSamples applies it twice for a fourth-order response. The DC gain is 1: (b0 + b1 +
     * b2)/(1 + a1 + a2) works out to 4ω²/4ω². cutoff must lie between 0 and sampleRate/2.
     */
    fun designButterworthLPF4(cutoff: Double, sampleRate: Double): FilterCoefficients {
        val omega = 2.0 * PI * cutoff
        val sqrt2 = sqrt(2.0)
        // 双线性变换的预畸变系数
        val k = omega / tan(PI * cutoff / sampleRate)
        // Example: a cutoff of 1 Hz at 100 Hz gives k ≈ 199.9, norm ≈ 41790 and b0 ≈ 9.4e−4.
        val k2 = k * k
        val omega2 = omega * omega
        val kOmega = sqrt2 * k * omega
        val norm = k2 + kOmega + omega2

        val b0 = omega2 / norm
        val numerator = doubleArrayOf(b0, 2.0 * omega2 / norm, b0)
        // These are a1 and a2 in applyBiquad's sign convention, where they are subtracted.
        val denominator = doubleArrayOf(2.0 * (omega2 - k2) / norm, (k2 - kOmega + omega2) / norm)

        return FilterCoefficients(numerator, denominator)
    }

    fun getCutoffFreq(): Double = cutoffFreq

    fun getGravity(): Double = gravity

    fun mean(array: DoubleArray): Double {
        // Empty input gives 0.0 rather than the NaN of 0/0.
        if (array.isEmpty()) return 0.0
        return array.sum() / array.size
    }

    /**
     * Z-score using the population std: [1, 2, 3] gives about [−1.22, 0, 1.22].
     */
    fun normalize(signal: DoubleArray): DoubleArray {
        if (signal.isEmpty()) return doubleArrayOf()
        val mean = mean(signal)
        val std = std(signal)
        return if (std == 0.0) DoubleArray(signal.size) { 0.0 } else DoubleArray(signal.size) { i -> (signal[i] - mean) / std }
    }

    /**
     * Phone records become two-channel samples (accY, acc) with timeD multiplied by 1000, so
     * processSamples treats them as two-axis and never subtracts gravity.
     */
    fun process(android: List<DataInfoEntity>, gopro: List<SensorSample>, offset: Double, label: String): AlignmentResult {
        val imu1 = android.map { item ->
            SensorSample(
                item.timeD * 1000.0,
                doubleArrayOf(
                    item.accY.toDouble(), item.acc.toDouble()
                )
            )
        }
        writeLog(imu1, "android_${label}_dlap_imu.txt")
        return process(imu1, gopro)
    }

    /**
     * Returns only the delay in seconds from processDjiV2's alignment.
     */
    fun processDji(androidData: List<DataInfoEntity>, djiData: Array<DoubleArray>, timestampOffsetSec: Double): Double {
        return processDjiV2(androidData, djiData, timestampOffsetSec).lagSeconds
    }

    /**
     * Aligns on one lap instead of the whole record. Returns 0.0 when scoreCircleDetails is null
     * or empty or when no lap fits. djiData must be non-empty with the timestamp in column 0, and
     * the lap indices must be valid indexes into android.
     */
    fun processDjiLapIMU(android: List<DataInfoEntity>, scoreCircleDetails: List<ScoreCircleDetailsDb>?, djiData: Array<DoubleArray>, timestampOffsetSec: Double): Double {
        return if (!scoreCircleDetails.isNullOrEmpty()) {
            val maxTimestamp = djiData.last()[0]
            val minTimestamp = djiData[0][0]
            val totalDuration = maxTimestamp - minTimestamp
            var tempSpd: ScoreCircleDetailsDb? = null
            for ((index, temp) in scoreCircleDetails.withIndex()) {
                // Lap bounds as phone time since the first phone record, multiplied by 1000 and
                // shifted back by the offset. A lap from 10 s to 70 s with a 2 s offset gives 8000
                // and 68000.
                val start = (android[temp.startDataIndex.toInt()].timeD * 1000.0 - android[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val end = (android[temp.endDataIndex.toInt()].timeD * 1000.0 - android[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val interval = end - start
                // Takes the first lap that starts at or after the shifted origin and ends within
                // the camera's span.
                if (start >= 0 && end > 0 && interval > 0 && interval <= totalDuration && end <= totalDuration) {
                    tempSpd = temp
                    println("processDji:hasLap:$index")
                    break
                }
            }
            if (tempSpd == null) {
                return 0.0
            }
            val startSample = tempSpd.startDataIndex.toInt()
            val endSample = tempSpd.endDataIndex.toInt()
            // subList excludes endDataIndex, while the time window below includes that record's
            // time.
            val posAndroidDatas = android.subList(startSample, endSample).map { item ->
                SensorSample(
                    item.timeD * 1000.0,
                    doubleArrayOf(
                        item.accY.toDouble(), item.acc.toDouble()
                    )
                )
            }
            writeLog(posAndroidDatas, "android_Dji_dlap_imu2.txt")

            val from = android[startSample].timeD * 1000.0 - android[0].timeD * 1000.0
            val to = android[endSample].timeD * 1000.0 - android[0].timeD * 1000.0
            // Maps the lap window onto the camera clock by adding the camera's first timestamp;
            // with a first timestamp of 500, the example lap becomes 8500..68500.
            val startPos = (from + djiData[0][0]) - (timestampOffsetSec * 1000.0)
            val endPos = (to + djiData[0][0]) - (timestampOffsetSec * 1000.0)
            // Column 0 becomes cts and the remaining columns become channels; the inclusive range
            // filter keeps only rows inside the lap window.
            val posDjiDatas = djiData.map { item ->
                SensorSample(
                    item[0],
                    item.drop(1).toDoubleArray()
                )
            }.filter { item ->
                item.cts in startPos..endPos
            }
            writeLog(posDjiDatas, "android_Dji_video_imu2.txt")
            // The resulting lag is counted from the first sample of each cropped list.
            process(posAndroidDatas, posDjiDatas).lagSeconds
        } else 0.0
    }

    /**
     * Converts every row into a sample with column 0 as cts and the rest as channels, then aligns
     * the full phone record against it.
     */
    fun processDjiV2(android: List<DataInfoEntity>, djiData: Array<DoubleArray>, timestampOffsetSec: Double): AlignmentResult {
        val imu1 = djiData.map { item ->
            SensorSample(
                item[0],
                item.drop(1).toDoubleArray()
            )
        }

        writeLog(imu1, "android_Dji_video_imu.txt")
        return process(android, imu1, timestampOffsetSec, "Dji")
    }

    /**
     * Returns only the delay in seconds from processGoproV2's alignment.
     */
    fun processGopro(android: List<DataInfoEntity>, gopro: List<GMPFInfo>, offset: Double): Double {
        return processGoproV2(android, gopro, offset).lagSeconds
    }

    /**
     * Same lap selection and cropping as processDjiLapIMU. The camera span runs from the first row
     * of the first accl chunk to the last row of the last chunk, so those lists must be non-empty.
     */
    fun processGoproLapIMU(androidData: List<DataInfoEntity>, scoreCircleDetails: List<ScoreCircleDetailsDb>?, goproData: List<GMPFInfo>, timestampOffsetSec: Double): Double {
        return if (!scoreCircleDetails.isNullOrEmpty()) {
            val maxTimestamp = goproData.last().accl.last()[0]
            val minTimestamp = goproData[0].accl[0][0]
            val totalDuration = maxTimestamp - minTimestamp
            var tempSpd: ScoreCircleDetailsDb? = null
            for ((index, temp) in scoreCircleDetails.withIndex()) {
                val start = (androidData[temp.startDataIndex.toInt()].timeD * 1000.0 - androidData[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val end = (androidData[temp.endDataIndex.toInt()].timeD * 1000.0 - androidData[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val interval = end - start
                if (start >= 0 && end > 0 && interval > 0 && interval <= totalDuration && end <= totalDuration) {
                    tempSpd = temp
                    println("processGopro:hasLap:$index")
                    break
                }
            }
            if (tempSpd == null) {
                return 0.0
            }
            val startSample = tempSpd.startDataIndex.toInt()
            val endSample = tempSpd.endDataIndex.toInt()
            val posAndroidDatas = androidData.subList(startSample, endSample).map { item ->
                SensorSample(
                    item.timeD * 1000.0,
                    doubleArrayOf(
                        item.accY.toDouble(), item.acc.toDouble()
                    )
                )
            }
            writeLog(posAndroidDatas, "android_Gopro_dlap_imu2.txt")
            val from = androidData[startSample].timeD * 1000.0 - androidData[0].timeD * 1000.0
            val to = androidData[endSample].timeD * 1000.0 - androidData[0].timeD * 1000.0
            val startPos = (from + goproData[0].accl[0][0]) - (timestampOffsetSec * 1000.0)
            val endPos = (to + goproData[0].accl[0][0]) - (timestampOffsetSec * 1000.0)
            // Chunks are flattened in list order; calculateFrameRate later needs the stamps
            // ascending, which holds when chunks and rows are in time order.
            val posGoproDatas = goproData.flatMap { chunk ->
                chunk.accl.map { item ->
                    SensorSample(
                        item[0],
                        item.drop(1).toDoubleArray()
                    )
                }
            }.filter { item ->
                item.cts in startPos..endPos
            }
            writeLog(posGoproDatas, "android_Gopro_video_imu2.txt")
            process(posAndroidDatas, posGoproDatas).lagSeconds
        } else 0.0
    }

    fun processGoproV2(android: List<DataInfoEntity>, gopro: List<GMPFInfo>, offset: Double): AlignmentResult {
        // Flattens every chunk's accl rows into one sample list, with column 0 as cts.
        val gopro1 = gopro.flatMap { chunk ->
            chunk.accl.map { item ->
                SensorSample(
                    item[0],
                    item.drop(1).toDoubleArray()
                )
            }
        }
        writeLog(gopro1, "android_Gopro_video_imu.txt")
        return process(android, gopro1, offset, "Gopro")
    }

    @Throws(FileNotFoundException::class)
    fun processGoproV2Test(goproData: Double): AlignmentResult {
        val imu1: MutableList<SensorSample> = mutableListOf()
        File(AppContext.context.externalCacheDir, "ios_data_imu.csv").forEachLine { line ->
            if (line.isNotBlank()) {
                val fields = line
                    .replace('，', ',')
                    .split(',')
                    .filter { it.isNotBlank() }
                    .map { it.toDouble() }
                    .toDoubleArray()
                imu1.add(SensorSample(fields[0], doubleArrayOf(fields[1], fields[2])))
            }
        }
        val imu2: MutableList<SensorSample> = mutableListOf()
        File(AppContext.context.externalCacheDir, "ios_video_imu.csv").forEachLine { line ->
            if (line.isNotBlank()) {
                val fields = line
                    .replace('，', ',')
                    .split(',')
                    .filter { it.isNotBlank() }
                    .map { it.toDouble() }
                    .toDoubleArray()
                imu2.add(SensorSample(fields[0], doubleArrayOf(fields[1], fields[2], fields[3])))
            }
        }
        return process(imu1, imu2)
    }

    /**
     * Returns only the delay in seconds from processInsta360V2's alignment.
     */
    fun processInsta360(android: List<DataInfoEntity>, insta360: List<Insta360Parser.GyroData>, offset: Double): Double {
        return processInsta360V2(android, insta360, offset).lagSeconds
    }

    /**
     * Same lap selection and cropping as the other lap variants, using GyroData timestampMs for
     * the camera span and its acceleration array as channels.
     */
    fun processInsta360LapIMU(androidData: List<DataInfoEntity>, scoreCircleDetails: List<ScoreCircleDetailsDb>?, insta360Data: List<Insta360Parser.GyroData>, timestampOffsetSec: Double): Double {
        return if (!scoreCircleDetails.isNullOrEmpty()) {
            val maxTimestamp = insta360Data.last().timestampMs
            val minTimestamp = insta360Data[0].timestampMs
            val totalDuration = maxTimestamp - minTimestamp
            var tempSpd: ScoreCircleDetailsDb? = null
            for ((index, temp) in scoreCircleDetails.withIndex()) {
                val start = (androidData[temp.startDataIndex.toInt()].timeD * 1000.0 - androidData[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val end = (androidData[temp.endDataIndex.toInt()].timeD * 1000.0 - androidData[0].timeD * 1000.0) - (timestampOffsetSec * 1000)
                val interval = end - start
                if (start >= 0 && end > 0 && interval > 0 && interval <= totalDuration && end <= totalDuration) {
                    tempSpd = temp
                    println("processInsta360:hasLap:$index")
                    break
                }
            }
            if (tempSpd == null) {
                return 0.0
            }
            val startSample = tempSpd.startDataIndex.toInt()
            val endSample = tempSpd.endDataIndex.toInt()
            val posAndroidDatas = androidData.subList(startSample, endSample).map { item ->
                SensorSample(
                    item.timeD * 1000.0,
                    doubleArrayOf(
                        item.accY.toDouble(), item.acc.toDouble()
                    )
                )
            }

            writeLog(posAndroidDatas, "android_360_dlap_imu2.txt")

            val from = androidData[startSample].timeD * 1000.0 - androidData[0].timeD * 1000.0
            val to = androidData[endSample].timeD * 1000.0 - androidData[0].timeD * 1000.0
            val startPos = (from + insta360Data[0].timestampMs) - (timestampOffsetSec * 1000.0)
            val endPos = (to + insta360Data[0].timestampMs) - (timestampOffsetSec * 1000.0)
            val posGoproDatas = insta360Data.map {
                SensorSample(
                    it.timestampMs,
                    it.acceleration
                )
            }.filter { item ->
                item.cts in startPos..endPos
            }

            writeLog(posGoproDatas, "android_360_video_imu2.txt")

            process(posAndroidDatas, posGoproDatas).lagSeconds
        } else 0.0
    }

    fun processInsta360V2(android: List<DataInfoEntity>, insta360: List<Insta360Parser.GyroData>, offset: Double): AlignmentResult {
        val imu1 = insta360.map {
            SensorSample(
                it.timestampMs,
                it.acceleration
            )
        }

        writeLog(imu1, "android_360_video_imu.txt")
        return process(android, imu1, offset, "360")
    }

    // 核心处理逻辑：数学部分
    fun processSamples(samples: List<SensorSample>, targetHz: Double, sampleRate: Double): DoubleArray {
        // Turns one stream into a magnitude series at targetHz. Each sample needs at least two
        // channels, and the first sample's count decides whether a third is used. Two channels
        // give sqrt(x² + y²); three give sqrt(|x² + y² + z² − gravity²|).
        if (samples.isEmpty()) return doubleArrayOf()
        val n = samples.size

        val ax = DoubleArray(n)
        val ay = DoubleArray(n)
        val hasZ = samples[0].value.size >= 3
        val az = if (hasZ) DoubleArray(n) else doubleArrayOf()
        val timeMs = DoubleArray(n)

        // 取前100个样本中第一个非零的时间差，用于判断时间单位
        var firstSampleSize = 0.0
        for (i in 1 until minOf(n, 100)) {
            if (samples[i].cts != samples[i - 1].cts) {
                firstSampleSize = samples[i].cts - samples[i - 1].cts
                break
            }
        }
        // Same unit heuristic as calculateFrameRate; after scaling, timeMs holds seconds since the
        // first sample and feeds only the tally below.
        val scaleFactor = when {
            firstSampleSize >= 1000.0 -> {
                1e6
            }

            firstSampleSize >= 1.0 -> {
                1e3
            }

            else -> {
                1.0
            }
        }

        val startTime = samples[0].cts
        for (i in 0 until n) {
            timeMs[i] = (samples[i].cts - startTime) / scaleFactor
            ax[i] = samples[i].value[0]
            ay[i] = samples[i].value[1]
            if (hasZ && samples[i].value.size >= 3) {
                az[i] = samples[i].value[2]
            }
        }

        // 统计前十分之一样本的采样间隔分布（结果未被使用）
        val intervalCounts = mutableMapOf<Double, Int>()
        var maxIntervalCount = 0
        for (i in 1 until n / 10) {
            val diff = timeMs[i] - timeMs[i - 1]
            if (!(diff <= 0.0)) {
                val rounded = Math.round(diff * 1e6) / 1e6
                val count = (intervalCounts[rounded] ?: 0) + 1
                intervalCounts[rounded] = count
                if (count > maxIntervalCount) {
                    maxIntervalCount = count
                }
            }
        }

        // Each axis passes through the same section twice, giving a fourth-order low-pass that is
        // −6 dB at cutoffFreq. The filter runs forward only, so its output lags the input by the
        // filter's group delay.
        val filterCoeffsX = designButterworthLPF4(cutoffFreq, sampleRate)
        val fx = applyBiquad(applyBiquad(ax, filterCoeffsX.b, filterCoeffsX.a), filterCoeffsX.b, filterCoeffsX.a)

        val filterCoeffsY = designButterworthLPF4(cutoffFreq, sampleRate)
        val fy = applyBiquad(applyBiquad(ay, filterCoeffsY.b, filterCoeffsY.a), filterCoeffsY.b, filterCoeffsY.a)

        val fz = if (hasZ) {
            val filterCoeffsZ = designButterworthLPF4(cutoffFreq, sampleRate)
            applyBiquad(applyBiquad(az, filterCoeffsZ.b, filterCoeffsZ.a), filterCoeffsZ.b, filterCoeffsZ.a)
        } else {
            doubleArrayOf()
        }
        println("🚀 ~ SignalAlignerV2 ~ processSamples ~ targetHz: $targetHz")
        // Resampling uses the nominal times i / sampleRate, not the recorded cts, so gaps or
        // jitter in the stamps are not corrected here.
        val times = DoubleArray(n) { it / sampleRate }
        // Output length scales by targetHz / sampleRate: 6000 samples at 200 Hz with a 100 Hz
        // target give 3000. When both rates match, n is kept.
        val outputLen = Math.round(n / (sampleRate / targetHz)).toInt()

        val result1 = resample(fx, times, targetHz, outputLen)
        val result2 = resample(fy, times, targetHz, outputLen)
        val result3 = if (hasZ) resample(fz, times, targetHz, outputLen) else null

        val resultA = result1.data
        val resultB = result2.data
        val resultC = result3?.data ?: DoubleArray(0)

        val mag = DoubleArray(resultA.size) { i ->
            var squared = resultA[i] * resultA[i] + resultB[i] * resultB[i]
            if (hasZ) {
                // Subtracting gravity squared brings a device at rest, such as (0, 0, 9.8) with
                // gravity 9.8, to 0. abs keeps the root real when the filtered sum falls below
                // gravity squared.
                squared += resultC[i] * resultC[i] - gravity * gravity
            }
            sqrt(abs(squared))
        }
        return mag
    }

    /** 简单线性插值实现 np.interp */
    fun resample(srcData: DoubleArray, srcTime: DoubleArray, outFps: Double, outLen: Int): ResampleResult {
        // Linear interpolation onto outLen points spaced 1/outFps apart, starting at time 0. The
        // source must hold at least two evenly spaced samples, since the index comes from the
        // first step alone: with a 200 Hz source and 100 Hz output, t = 0.01 gives idx 2 and alpha
        // 0. Points past the last source time get idx clamped to n − 2 and alpha above 1, so they
        // extrapolate the last segment.
        val n = srcData.size
        val fs = 1.0 / (srcTime[1] - srcTime[0]) // 原采样率
        val outStep = 1.0 / outFps
        val resampleTime = DoubleArray(outLen) { i -> i * outStep }

        val resampled = DoubleArray(outLen) { i ->
            val t = resampleTime[i]
            val idx = (t * fs).toInt().coerceIn(0, n - 2)
            val t0 = srcTime[idx]
            val t1 = srcTime[idx + 1]
            val alpha = if (t1 == t0) 0.0 else (t - t0) / (t1 - t0)
            srcData[idx] * (1 - alpha) + srcData[idx + 1] * alpha
        }
        return ResampleResult(resampled, resampleTime)
    }

    /**
     * Takes effect for every later processSamples call on this object.
     */
    fun setCutoffFreq(value: Double) {
        cutoffFreq = value
    }

    /**
     * Takes effect for every later three-axis processSamples call on this object.
     */
    fun setGravity(value: Double) {
        gravity = value
    }

    /**
     * Population standard deviation, dividing by size rather than size − 1.
     */
    fun std(array: DoubleArray): Double {
        if (array.isEmpty()) return 0.0
        val mean = mean(array)
        val variance = array.map { (it - mean).pow(2.0) }.sum() / array.size
        return sqrt(variance)
    }

    /**
     * The phone stream's estimated rate serves as both its source rate and the target, so it keeps
     * its length, while the camera stream is resampled from its own estimated rate to the phone's.
     * The returned lag is in phone-rate samples and is positive when camera features appear later
     * in the phone signal, counted from the first sample of each list.
     */
    fun process(androidData: List<SensorSample>, goproData: List<SensorSample>): AlignmentResult {
        val frameRate = calculateFrameRate(androidData)
        val targetHz = frameRate.fps
        println("🚀 ~ SignalAlignerV2 ~ process ~ interval: ${frameRate.interval}")

        val imu1 = processSamples(androidData, targetHz, targetHz)
        val frameRate2 = calculateFrameRate(goproData)
        val sampleRate2 = frameRate2.fps
        val imu2 = processSamples(goproData, targetHz, sampleRate2)

        val aligned = alignSignals(imu1, imu2, targetHz)

        return aligned
    }
}
