/*
 * Estimates the time offset between two motion recordings by turning each into a smoothed
 * acceleration-magnitude signal at a common sample rate, then finding the lag where their
 * cross-correlation peaks. Each source-specific entry point builds a list of SensorSample from CSV
 * text, DJI rows, GoPro accelerometer blocks or Insta360 records. It passes that list through
 * process together with samples built from the DataInfoEntity list. processSamples infers the
 * timestamp unit and the original rate, low-pass filters each axis with designButterworthLPF4 and
 * applyBiquad, resamples with resample and combines the axes. alignSignals then normalizes both
 * signals, runs correlate and maps the best index through correlationLags. getSamples and
 * getSamples2 separately derive a turn acceleration from speed and heading.
 */
package unnamed

import com.lanrania.base.data.entity.DataInfoEntity
import com.lanrania.base.model.GMPFInfo
import com.lanrania.base.videoparse.AlignmentResult
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.io.File
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sqrt
import kotlin.math.tan

object SignalAligner {

    var lastResult: AlignmentResult? = null

    /**
     * Standard gravity in m/s². getSamples and getSamples2 divide by it, so their turn
     * acceleration comes out in units of g.
     */
    private const val GRAVITY = 9.80665

    fun loadFile(file: File): List<SensorSample> {
        return loadStr(file.readText()) // 直接读取文件内容
    }

    /**
     * Rows are split on '\n' only; the per-line trim also strips a trailing '\r' from CRLF text.
     * Each kept row becomes one sample: the first column is the timestamp and the value array
     * holds two or three numbers.
     */
    fun loadStr(csv: String): List<SensorSample> {
        val lines = csv.trim().split('\n')
        val data = mutableListOf<SensorSample>()

        for (line in lines) {
            val cols = line.trim().split(',')
            // Rows with fewer than three columns, including blank lines, are dropped rather than
            // padded.
            if (cols.size < 3) continue

            // 第二、三列为数值，无法解析时记为 0
            val values = mutableListOf<Double>()
            // A malformed number is stored as 0.0 rather than skipped, so the row keeps two
            // values.
            values.add(cols[1].trim().toDoubleOrNull() ?: 0.0)
            values.add(cols[2].trim().toDoubleOrNull() ?: 0.0)

            // 如果有第四列数据且有效，也添加
            if (cols.size >= 4 && cols[3].trim().isNotEmpty()) {
                // The fourth column is appended only when it parses, so a bad entry leaves the
                // array at two values instead of inserting 0.0.
                cols[3].trim().toDoubleOrNull()?.let {
                    values.add(it)
                }
            }

            data.add(
                SensorSample(
                    cols[0].trim().toDoubleOrNull() ?: 0.0, // 时间戳
                    values.toDoubleArray()
                )
            )
        }

        return data
    }

    fun mean(signal: DoubleArray): Double {
        if (signal.isEmpty()) return 0.0
        return signal.sum() / signal.size
    }

    /**
     * Population standard deviation: the squared deviations are divided by N, not N-1. Example:
     * [1, 3] has mean 2 and std 1.
     */
    fun std(signal: DoubleArray): Double {
        if (signal.isEmpty()) return 0.0
        val m = mean(signal)
        var v = 0.0
        for (x in signal) v += (x - m).pow(2.0)
        return sqrt(v / signal.size)
    }

    fun normalize(signal: DoubleArray): DoubleArray {
        if (signal.isEmpty()) return DoubleArray(0)
        val m = mean(signal)
        val s = std(signal)
        // A constant signal becomes all zeros. Its correlation is then zero at every lag, so
        // alignSignals keeps index 0, the most negative lag -(m-1).
        return if (s == 0.0) {
            DoubleArray(signal.size)
        } else {
            DoubleArray(signal.size) { (signal[it] - m) / s }
        }
    }

    /**
     * Full linear cross-correlation, computed directly in O(n·m). result[i] sums
     * signalA[j]*signalB[j - lag] with lag = i - (m - 1), so a feature at A index j and B index k
     * contributes at lag j - k.
     */
    fun correlate(signalA: DoubleArray, signalB: DoubleArray): DoubleArray {
        val n = signalA.size
        val m = signalB.size

        // The length n + m - 1 covers every overlap, from B shifted fully left (lag -(m-1)) to
        // fully right (lag n-1). Example: n=3, m=2 gives 4 entries for lags -1, 0, 1, 2.
        val result = DoubleArray(n + m - 1)
        val offset = -(m - 1)

        for (i in 0 until result.size) {
            var acc = 0.0
            for (j in 0 until n) {
                val k = j - (offset + i)
                if (k < 0 || k >= m) continue
                acc += signalA[j] * signalB[k]
            }
            result[i] = acc
        }
        return result
    }

    /**
     * Uses the same offset as correlate, so index i here names the lag of correlate's result[i].
     * Both must be called with A's size first and B's second.
     */
    fun correlationLags(n: Int, m: Int): IntArray {
        val offset = -(m - 1)
        val lags = IntArray(n + m - 1)
        for (i in lags.indices) {
            lags[i] = offset + i
        }
        return lags
    }

    // 对归一化后的两路信号做互相关，取相关性最大处的滞后
    fun alignSignals(
        signalA: DoubleArray,
        signalB: DoubleArray,
        fs: Double = 10.0
    ): AlignmentResult {
        val a = normalize(signalA)
        val b = normalize(signalB)
        // normalize keeps the length, so this branch is taken only when an input is empty; the
        // result then reports zero lag.
        if (a.isEmpty() || b.isEmpty()) {
            return AlignmentResult(signalA, signalB, 0, 0.0, fs)
        }
        val corr = correlate(a, b)
        val lags = correlationLags(a.size, b.size)

        // An empty signal gives a lag of 0. On a tie the most negative
        // lag wins. A positive lag means a feature appears that many samples later in signalA than
        // in signalB.
        var idx = 0
        var best = corr[0]
        for (i in 1 until corr.size) {
            if (corr[i] > best) {
                best = corr[i]
                idx = i
            }
        }

        val bestLagOffset = lags[idx]
        // Converts the lag from samples to seconds at the shared rate. For example, a lag of 25 at
        // fs = 10 gives 2.5 s.
        val correlationSeconds = bestLagOffset / fs

        return AlignmentResult(
            signalA,
            signalB,
            bestLagOffset,
            correlationSeconds,
            fs
        )
    }

    /**
     * One call yields a single second-order Butterworth section through the bilinear transform,
     * with c = √2 as its damping term. processSamples applies it twice in cascade for fourth-order
     * roll-off. cutoffHz must stay below fsHz / 2 so that the tangent is finite and positive.
     */
    fun designButterworthLPF4(cutoffHz: Double, fsHz: Double): FilterCoefficients {
        val wc = 2.0 * PI * cutoffHz
        val c = sqrt(2.0)
        // 双线性变换的频率预畸变
        val k = wc / tan(PI * cutoffHz / fsHz)
        // Worked example for cutoff 1 Hz at fs 10 Hz: wc ≈ 6.283, k ≈ 19.34, den ≈ 374.0 + 171.8 +
        // 39.5 ≈ 585.3, so b0 ≈ 0.0675. Dividing by den sets the leading denominator coefficient
        // to 1, which is why a holds only two entries.
        val den = k * k + c * k * wc + wc * wc

        val b0 = (wc * wc) / den
        val b = doubleArrayOf(b0, 2.0 * (wc * wc) / den, b0)
        // These are the feedback terms a1 and a2. b0 + b1 + b2 and 1 + a[0] + a[1] both equal
        // 4wc²/den, so the DC gain is exactly 1 and a constant input settles to itself.
        val a = doubleArrayOf(
            2.0 * (wc * wc - k * k) / den,
            (k * k - c * k * wc + wc * wc) / den
        )
        return FilterCoefficients(b, a)
    }

    /**
     * Direct Form I: y[i] = b0·x[i] + b1·x[i-1] + b2·x[i-2] - a[0]·y[i-1] - a[1]·y[i-2], with all
     * values before the start taken as zero. b needs three entries and a needs two. Even a
     * constant input therefore ramps up from 0 at the start.
     */
    fun applyBiquad(x: DoubleArray, b: DoubleArray, a: DoubleArray): DoubleArray {
        val y = DoubleArray(x.size)
        for (i in x.indices) {
            var acc = b[0] * x[i]
            if (i >= 1) acc += b[1] * x[i - 1] - a[0] * y[i - 1]
            if (i >= 2) acc += b[2] * x[i - 2] - a[1] * y[i - 2]
            y[i] = acc
        }
        return y
    }


    // 获取并整合 GPX acc 与 heading(yaw) 数据
    fun getSamples(data: List<DataInfoEntity>): List<SensorSample> {
        // Each output sample holds [avYaw, acc, yaw], timestamped at timeD × 1000. avYaw is speed
        // times heading change per second divided by g. yaw is the last heading, kept in 0..360
        // degrees, and a heading of exactly 0 is replaced by the previous yaw.
        val samples = mutableListOf<SensorSample>()
        var yaw = 0.0
        var lastTimeD = 0.0
        data.forEachIndexed { index, entity ->
            val timeD = entity.timeD
            val speed = entity.speed
            var heading = entity.heading.toDouble()
            val acc = entity.acc.toDouble()

            val speedMs = speed / 3.6
            var avYaw = 0.0

            if (index > 0) {
                val delta = timeD - lastTimeD

                if (abs(heading) == 0.0) heading = yaw
                // The second sample only stores its heading, and the turn estimate starts at the
                // third, so the first two samples always report avYaw 0.
                if (index > 1) {
                    if (heading < 0) heading += 360

                    // Handles the wrap across north: going from yaw 350 to heading 10 gives 350 -
                    // 10 - 360 = -20 degrees, not 340. The PI/360 factor, doubled below, converts
                    // degrees to radians, here -0.349. A positive dy means the heading decreased.
                    val dy = when {
                        (yaw > 300 && heading < 50) -> yaw - heading - 360
                        (yaw < 50 && heading > 300) -> yaw - heading + 360
                        else -> yaw - heading
                    }.times(PI).div(360)

                    // Example: 36 km/h gives speedMs 10; over a delta of 1 s, -0.349 rad yields 10
                    // × -0.349 / 1 / 9.80665 ≈ -0.356 g. Identical timestamps or an unchanged
                    // heading give 0.
                    avYaw = if (delta != 0.0 && dy != 0.0) {
                        (speedMs * dy * 2 / delta / GRAVITY)
                    } else {
                        0.0
                    }
                } else {
                    if (heading < 0) heading += 360
                }
                yaw = heading
            } else {
                avYaw = 0.0
                yaw = if (heading < 0) heading + 360 else heading
            }

            // Values beyond ±9 are set to 0 rather than clipped.
            if (abs(avYaw) > 9) {
                avYaw = 0.0
            }

            samples.add(SensorSample(timeD * 1000, doubleArrayOf(avYaw, acc, yaw)))

            lastTimeD = timeD
        }
        return samples
    }

    // 获取并整合 GPX acc 与 heading(yaw) 数据
    fun getSamples2(data: List<DataInfoEntity>): List<SensorSample> {
        val samples = mutableListOf<SensorSample>()
        val items = data.map { it.heading.toDouble() }
        val sum = items.sum()
        // Stored headings are used only if their sum is positive and the first one is above zero.
        // Otherwise every heading is recomputed from consecutive lat/lng points with
        // SphericalUtil.computeHeading, which returns degrees in [-180, 180).
        var hasHeading = sum > 0.0

        // 检查第一个 heading 值，如果不是有效值则强制计算
        if (data.isNotEmpty()) {
            val firstHeading = data.first().heading
            if (hasHeading && firstHeading > 0.0f) {
                hasHeading = true
            } else {
                hasHeading = false
            }
        }

        var yaw = 0.0
        var lastLat: Double? = null
        var lastLng: Double? = null
        var lastTimeD = 0.0

        data.forEachIndexed { index, entity ->
            val timeD = entity.timeD
            val speed = entity.speed
            val acc = entity.acc.toDouble()

            var heading = 0.0

            // 检查 data 中的 heading 对应的值是否为空，如果为空则重新计算
            if (hasHeading) {
                // 使用 data 中已有的 heading
                heading = entity.heading.toDouble()
            } else {
                // 需要重新计算 yaw
                if (index > 0 && lastLat != null && lastLng != null) {
                    // This is the bearing from the previous fix to this one; the branch below
                    // shifts negative results into 0..360.
                    heading = SphericalUtil.computeHeading(
                        LatLng(lastLat!!, lastLng!!),
                        LatLng(entity.lat, entity.lng)
                    )
                }
            }

            val speedMs = speed / 3.6
            var avYaw = 0.0

            // 计算角速度
            if (index > 0) {
                val delta = timeD - lastTimeD

                // yaw is not updated at index 0 and stays 0.0, so at index 1 a zero heading
                // remains 0.
                if (heading == 0.0) heading = yaw
                if (heading < 0) heading += 360
                // lastLat and lastLng are assigned after every sample, so they are non-null from
                // index 1 on. As in getSamples, the turn estimate starts at index 2.
                if (index > 1 && lastLat != null && lastLng != null) {
                    val dy = when {
                        (yaw > 300 && heading < 50) -> yaw - heading - 360
                        (yaw < 50 && heading > 300) -> yaw - heading + 360
                        else -> yaw - heading
                    }.times(PI).div(360.0)

                    avYaw = if (delta != 0.0 && dy != 0.0) {
                        // 时间间隔按 0.01 秒取整
                        val result = speedMs * dy * 2 * 100.0 / (delta * 100.0).roundToLong() / GRAVITY
                        if (abs(result) > 9) { 0.0 } else { result }
                    } else { 0.0 }
                }
                yaw = heading
            } else {
                // 首个样本不更新 yaw，直接输出原始 heading
                avYaw = 0.0
            }

            // The third value is the corrected heading rather than yaw. For the first sample it is
            // the stored heading, or 0 if computed, without the 0..360 shift.
            samples.add(SensorSample(timeD * 1000, doubleArrayOf(avYaw, acc, heading)))

            lastLat = entity.lat
            lastLng = entity.lng

            lastTimeD = timeD
        }
        return samples
    }

    fun process(
        dataList: List<DataInfoEntity>,
        samples: List<SensorSample>,
        targetRate: Double
    ): AlignmentResult {

        // acc_y, acc
        val videoSamples1 = dataList.map { SensorSample(it.timeD * 1000, doubleArrayOf(it.accY.toDouble(), it.acc.toDouble())) }
        val accSum1 = processSamples(videoSamples1, targetRate)
        // Both sides use the same targetRate, so a lag in samples maps to the same time on each
        // side.
        val accSum2 = processSamples(samples, targetRate)

        return alignSignals(accSum1, accSum2, fs = targetRate)
    }

    fun processDji(dataList: List<DataInfoEntity>, djiMeas: Array<DoubleArray>, targetRate: Double): Double {
        // Returns only lagSeconds from processDjiV2. processGopro and processInsta360 do the same
        // with their V2 counterparts.
        return processDjiV2(dataList, djiMeas, targetRate).lagSeconds
    }

    fun processFile(dataFile: File, videoFile: File, targetRate: Double): Double {
        // dataFile supplies signalA, so a positive lag means its features occur later than those
        // in videoFile.
        return alignSignals(
            processSamples(loadFile(dataFile), targetRate),
            processSamples(loadFile(videoFile), targetRate),
            fs = targetRate
        ).lagSeconds
    }

    fun processGopro(dataList: List<DataInfoEntity>, goproData: List<GMPFInfo>, targetRate: Double): Double {
        return processGoproV2(dataList, goproData, targetRate).lagSeconds
    }

    fun processInsta360(dataList: List<DataInfoEntity>, insta360Gyro: List<Insta360Parser.GyroData>, targetRate: Double): Double {
        return processInsta360V2(dataList, insta360Gyro, targetRate).lagSeconds
    }

    fun processDjiV2(dataList: List<DataInfoEntity>, djiMeas: Array<DoubleArray>, targetRate: Double): AlignmentResult {
        // In each row, the first element is the timestamp and the rest are axis values. A row
        // needs at least three entries for processSamples to read two axes.
        val videoSamples = djiMeas.map { row ->
            SensorSample(row[0], row.drop(1).toDoubleArray())
        }
        return process(dataList, videoSamples, targetRate)
    }

    fun processGoproV2(dataList: List<DataInfoEntity>, goproData: List<GMPFInfo>, targetRate: Double): AlignmentResult {
        val samples = mutableListOf<SensorSample>()
        for (info in goproData) {
            val accVals = info.accl
            // Accelerometer rows from all GMPFInfo blocks are concatenated in list order, and
            // their times are rebased on the first row's timestamp.
            samples.addAll(accVals.map { row ->
                SensorSample(row[0], row.drop(1).toDoubleArray())
            })
        }
        return process(dataList, samples, targetRate)
    }

    fun processInsta360V2(dataList: List<DataInfoEntity>, insta360Gyro: List<Insta360Parser.GyroData>, targetRate: Double): AlignmentResult {
        val videoSamples = insta360Gyro.map {
            SensorSample(it.timestampMs.toDouble(), it.acceleration)
        }
        return process(dataList, videoSamples, targetRate)
    }

    fun processSamples(videoSamples: List<SensorSample>, targetRate: Double): DoubleArray {
        // 边界保护
        if (videoSamples.isEmpty()) return DoubleArray(0)

        // Returns the filtered, resampled acceleration magnitude at targetRate. Only the first
        // sample decides whether Z is used; later samples with fewer values leave Z at 0.
        val nSamp = videoSamples.size
        val accX = DoubleArray(nSamp)
        val accY = DoubleArray(nSamp)
        // 仅当首个样本含三轴数据时才处理 Z 轴
        val accZ = if (videoSamples[0].value.size >= 3) DoubleArray(nSamp) else doubleArrayOf()

        val videoTimeStampMs = DoubleArray(nSamp)

        // Holds the first nonzero raw timestamp step. It stays 0 if the first 100 timestamps are
        // equal, which selects the seconds case.
        var isSecond = 0.0
        // 取前 100 个样本中第一个非零的时间间隔
        for (i in 1 until min(nSamp, 100)) {
            if (videoSamples[i].cts != videoSamples[i-1].cts) {
                isSecond = videoSamples[i].cts - videoSamples[i-1].cts
                break
            }
        }

        // 根据时间间隔推断时间戳单位
        val timeUnitDivisor = when {
            // Example: raw steps of 10 select milliseconds, giving 0.01 s; steps of 10000 select
            // microseconds. A step of exactly 1000 counts as microseconds, and any step below 1
            // counts as seconds.
            isSecond >= 1000 -> {
                // 假设微秒
                1_000_000.0
            }
            isSecond >= 1 -> {
                // 假设毫秒
                1_000.0
            }
            else -> {
                // 假设秒
                1.0
            }
        }

        println("🚀 ~ SignalAligner ~ processSamples ~ unitScale: ${timeUnitDivisor}")

        val firstTimeStampUnit = videoSamples[0].cts // 视频刚开始时间戳单位
        for (n in 0 until nSamp) {
            videoTimeStampMs[n] = (videoSamples[n].cts - firstTimeStampUnit) / timeUnitDivisor
            accX[n] = videoSamples[n].value[0]
            accY[n] = videoSamples[n].value[1]
            if (accZ.isNotEmpty() && videoSamples[n].value.size >= 3) {
                accZ[n] = videoSamples[n].value[2]
            }
        }

        // 统计前 1/10 样本中出现次数最多的时间间隔
        val dict = mutableMapOf<Double, Int>()
        var maxCount = 0
        var maxKey = 0.0
        // The most frequent rounded step across the first tenth of the samples sets the original
        // rate, so occasional gaps don't shift it. With fewer than 20 samples the loop never runs,
        // maxKey stays 0 and an empty array is returned, which alignSignals turns into a lag of 0.
        for (i in 1 until nSamp / 10) {
            val dt = videoTimeStampMs[i] - videoTimeStampMs[i - 1]
            if (dt <= 0) continue  // 跳过非正时间间隔
            // Rounding to 1e-6 s groups steps such as 0.0099999 and 0.0100001 together. On a tie,
            // the first key to reach the count is kept.
            val dt_r = (dt * 1_000_000).roundToLong().toDouble() / 1_000_000.0
            dict[dt_r] = (dict[dt_r] ?: 0) + 1
            // 记录最大值和数量（流式统计）
            if (dict[dt_r]!! > maxCount) {
                maxCount = dict[dt_r]!!
                maxKey = dt_r
            }
        }

        if (maxKey == 0.0) return doubleArrayOf()
        // Example: a step of 0.01 s gives fsOrig 100 Hz, and 0.033 s gives 30 Hz.
        val fsOrig = (1.0 / maxKey).roundToInt().toDouble()

        println("🚀 ~ SignalAligner ~ processSamples ~ fsOrig: ${fsOrig}")

        // 1Hz 低通滤波，正向连续滤波两次
        val coefficients = designButterworthLPF4(1.0, fsOrig)
        var accX_filtered = applyBiquad(accX, coefficients.b, coefficients.a)
        accX_filtered = applyBiquad(accX_filtered, coefficients.b, coefficients.a)
        var accY_filtered = applyBiquad(accY, coefficients.b, coefficients.a)
        accY_filtered = applyBiquad(accY_filtered, coefficients.b, coefficients.a)
        var accZ_filtered = doubleArrayOf()
        if (accZ.isNotEmpty()) {
            accZ_filtered = applyBiquad(accZ, coefficients.b, coefficients.a)
            accZ_filtered = applyBiquad(accZ_filtered, coefficients.b, coefficients.a)
        }

        // 相同长度的
        val videoTimeOrig = DoubleArray(nSamp) { it.toDouble() / fsOrig }

        // Example: 1000 samples at 100 Hz with targetRate 10 give 100 output points.
        val newLenR = (nSamp / (fsOrig / targetRate)).roundToInt()
        println("🚀 ~ SignalAligner ~ processSamples ~ targetLength: ${newLenR}")

        val accXRs = resample(accX_filtered, videoTimeOrig, targetRate, newLenR)
        val accXRs_acc = accXRs.data
        val accXRs_timeStampMs = accXRs.time

        val accYRs = resample(accY_filtered, videoTimeOrig, targetRate, newLenR)
        val accYRs_acc = accYRs.data

        // 初始化
        var accZRs_acc = doubleArrayOf()
        if (accZ_filtered.isNotEmpty()) {
            val accZRs = resample(accZ_filtered, videoTimeOrig, targetRate, newLenR)
            accZRs_acc = accZRs.data
        }

        val aRs = MutableList(accXRs_acc.size) { i ->
            val x = accXRs_acc[i]
            val y = accYRs_acc[i]
            var magnitude = x * x + y * y

            // 有 Z 轴时计入 Z 轴并减去重力修正值
            if (accZRs_acc.isNotEmpty()) {
                val z = accZRs_acc[i]
                // Subtracting 9.80² removes gravity from the squared sum when Z carries it. abs
                // keeps sqrt defined when the sum goes negative. Example: x = y = 0 and z = 9.80
                // give 0.
                magnitude += z * z - (9.80 * 9.80)
            }

            sqrt(abs(magnitude)) // 避免负数
        }.toDoubleArray()

        return aRs
    }

    fun resample(x: DoubleArray, t: DoubleArray, targetRate: Double, newLength: Int): ResampleResult {
        // The original rate comes from the first interval of t, so t needs at least two evenly
        // spaced points.
        val fsOrig = 1.0 / (t[1] - t[0])

        // 生成目标时间轴
        val dtNew = 1.0 / targetRate
        val tNew = DoubleArray(newLength) { it * dtNew }

        val xNew = DoubleArray(newLength)

        for (i in 0 until newLength) {
            val ti = tNew[i]
            // 原信号的索引
            var safeIdx = (ti * fsOrig).toInt()

            // 边界安全
            if (safeIdx < 0) safeIdx = 0
            // Flooring ti·fsOrig picks the left neighbor, and clamping to size-2 keeps safeIdx + 1
            // in range. Past the last original time, alpha exceeds 1, so the value is extrapolated
            // from the last two points.
            if (safeIdx >= x.size - 1) safeIdx = x.size - 2

            val t0 = t[safeIdx]
            val t1 = t[safeIdx + 1]

            // 防止除零
            val alpha = if (t1 == t0) {
                0.0
            } else {
                (ti - t0) / (t1 - t0)
            }

            xNew[i] = (1.0 - alpha) * x[safeIdx] + alpha * x[safeIdx + 1]
        }

        return ResampleResult(xNew, tNew)
    }

    fun processGoproV2Test(targetRate: Double): AlignmentResult {
        val videoSamples = mutableListOf<SensorSample>()
        // Both CSVs are read from the app's external cache directory. Full-width commas count as
        // separators and empty tokens are dropped. A non-numeric token throws
        // NumberFormatException, and too few tokens throw an index error.
        File(DeviceUtils.getContext().getExternalCacheDir(), "ios_data_imu.csv")
            .useLines { lines ->
                lines.forEach { line ->
                    if (line.isBlank()) return@forEach
                    val tokens = line
                        .replace('，', ',')
                        .split(',')
                        .filter { it.isNotBlank() }
                        .map { it.toDouble() }
                        .toDoubleArray()
                    val timestamp = tokens[0]
                    // Rows from ios_data_imu.csv keep two values, so that signal is computed
                    // without Z.
                    val value = doubleArrayOf(tokens[1], tokens[2])
                    videoSamples.add(SensorSample(timestamp, value))
                }
            }

        val dataSamples = mutableListOf<SensorSample>()
        File(DeviceUtils.getContext().getExternalCacheDir(), "ios_video_imu.csv")
            .useLines { lines ->
                lines.forEach { line ->
                    if (line.isBlank()) return@forEach
                    val tokens = line
                        .replace('，', ',')
                        .split(',')
                        .filter { it.isNotBlank() }
                        .map { it.toDouble() }
                        .toDoubleArray()
                    val timestamp = tokens[0]
                    // These rows keep three values, so Z and the gravity correction are applied.
                    val value = doubleArrayOf(tokens[1], tokens[2], tokens[3])
                    dataSamples.add(SensorSample(timestamp, value))
                }
            }

        val accSum1 = processSamples(videoSamples, targetRate)
        val accSum2 = processSamples(dataSamples, targetRate)

        // The ios_data_imu.csv signal is signalA, so a positive lag means its features come later.
        return alignSignals(accSum1, accSum2, fs = targetRate)
    }
}
