/*
 * Turns CSV rows that describe CAN signals into ObdPidInfo records, using the sixth column as a
 * decoding expression that parseFormula reduces to a bit range, sign, byte order and linear
 * scaling. parse and parseString run the same row loop: skip blank lines and the first non-blank
 * line, split with parseCsvLine, drop rows under six columns, then copy the columns and the
 * formula onto a new ObdPidInfo. parseFormula tries the gear-style min() patterns first, then
 * rewrites near-misses of them, then the masked form, and finally a plain bytesTo... call with a
 * linear tail. An expression that none of these accept throws IllegalArgumentException, which
 * aborts the whole parse rather than skipping the row.
 */
package com.lanrania.base.utils

import android.content.Context
import com.priralin.commonlib.ble.obd.enums.PidEnum
import com.lanrania.base.model.ObdPidInfo
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.nio.charset.Charset

/**
 * PID CSV通用解析工具：将 CSV 数据解析为 ObdPidInfo 列表
 */
object ObdCsvUtils {

    /**
     * Decoded layout and scaling of one signal, copied field by field into ObdPidInfo; rawMinValid
     * and rawMaxValid are only filled by the gear path in parseGearFormula.
     */
    data class FormulaInfo(
        val startBit: Int,
        val lengthBits: Int,
        val multiply: Double = 1.0,
        val divide: Double = 1.0,
        val add: Double = 0.0,
        val signedness: Int = 0, // 0=unsigned,1=signed
        val endianness: Int = 0, // 0=BE,1=LE
        val rawMinValid: Long? = null,
        val rawMaxValid: Long? = null
    )
    /**
     * Folded result of parseLinearTail: every multiplication goes into multiply, every division
     * into divide, and additions and subtractions into add.
     */
    data class Linear(val multiply: Double, val divide: Double, val add: Double)
    /**
     * Intermediate result of parseMaskedFormula: the bit field is already narrowed to the mask,
     * while tail is still unparsed text and multiplyFactor is 2^shift for the mask's trailing zero
     * bits.
     */
    data class MaskedFormula(
        val startBit: Int,
        val lengthBits: Int,
        val tail: String,
        val signedness: Int,
        val endianness: Int,
        val multiplyFactor: Double
    )

    /**
     * Only id is used; the other arguments do not affect the result, which is the idHex of the
     * enum looked up by id.
     */
    private fun buildPid(canId: String, startBit: Int, lengthBits: Int, title: String, id: Int): String {
       return  PidEnum.getEnumById(id).idHex
    }

    /**
     * An exact title match is tried first, and getEnumLikeTitle is used only when that yields
     * PID_NONE; the id of whatever comes back is returned, PID_NONE's included.
     */
    private fun getIdByTitle(title: String): Int {
        var enumn = PidEnum.getEnumByTitle(title)
        if (enumn == PidEnum.PID_NONE){
            enumn = PidEnum.getEnumLikeTitle(title)
        }
        return enumn.id
    }

    /**
     * JvmOverloads gives Java callers overloads for the default charset and select; select is
     * copied into isSelect of every record.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(stream: InputStream, charset: Charset = Charsets.UTF_8, select: Boolean = true): List<ObdPidInfo> {
        val result = mutableListOf<ObdPidInfo>()
        // use closes the reader, and with it the caller's stream, even when a formula throws.
        BufferedReader(InputStreamReader(stream, charset)).use { br ->
            var line: String?
            var headerSkipped = false
            while (br.readLine().also { line = it } != null) {
                val l = line!!.trim()
                if (l.isEmpty()) continue
                // The first non-blank line is taken as the header whatever it contains, so a file
                // without a header loses its first data row.
                if (!headerSkipped) {
                    headerSkipped = true
                    continue // 跳过标题行
                }
                val cols = parseCsvLine(l)
                // Short rows are dropped silently; columns after the sixth are ignored.
                if (cols.size < 6) continue
                val canId = cols[0].trim()
                val title = cols[1].trim()
                val unit = cols[2].trim()
                // Non-numeric min or max becomes null and leaves ObdPidInfo's own default
                // untouched below.
                val minv = cols[3].trim().toFloatOrNull()
                val maxv = cols[4].trim().toFloatOrNull()
                val expr = cols[5].trim()
                val formula = parseFormula(expr)
                // Signedness is inferred from the range: min -40, max 215 and add 0 gives signed
                // 1, but with add -40 it stays 0 because the offset already explains the negative
                // values.
                val signedness = if (formula.signedness == 0 && minv != null && maxv != null) {
                    if (minv < 0 && maxv > 0 && formula.add == 0.0) 1 else formula.signedness
                } else {
                    formula.signedness
                }
                result.add(
                    ObdPidInfo().apply {
                        // id must be set before pid, since buildPid is passed this record's id.
                        id = getIdByTitle(title)
                        pid = buildPid(canId, formula.startBit, formula.lengthBits, title, id)
                        this.canId = canId
                        this.title = title
                        this.unit = unit
                        if (minv != null) this.minValue = minv
                        if (maxv != null) this.maxValue = maxv
                        startBit = formula.startBit
                        length = formula.lengthBits
                        multiply = formula.multiply
                        divide = formula.divide
                        add = formula.add
                        this.signedness = signedness
                        endianness = formula.endianness
                        if (formula.rawMinValid != null) rawMinValid = formula.rawMinValid
                        if (formula.rawMaxValid != null) rawMaxValid = formula.rawMaxValid
                        // type is 1 for every record parsed here.
                        type = 1
                        isSelect = select
                    }
                )
            }
        }
        return result
    }

    @JvmStatic
    @JvmOverloads
    fun parseAsset(context: Context, assetName: String, charset: Charset = Charsets.UTF_8, select: Boolean = true): List<ObdPidInfo> {
        // Delegates to parse; the asset stream is closed when parse returns or throws.
        context.assets.open(assetName).use { ins ->
            return parse(ins, charset, select)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun parseString(text: String, select: Boolean = true): List<ObdPidInfo> {
        val result = mutableListOf<ObdPidInfo>()
        BufferedReader(StringReader(text)).use { br ->
            var line: String?
            var headerSkipped = false
            while (br.readLine().also { line = it } != null) {
                val l = line!!.trim()
                if (l.isEmpty()) continue
                if (!headerSkipped) {
                    headerSkipped = true
                    continue // 跳过标题行
                }
                val cols = parseCsvLine(l)
                if (cols.size < 6) continue
                val canId = cols[0].trim()
                val title = cols[1].trim()
                val unit = cols[2].trim()
                val minv = cols[3].trim().toFloatOrNull()
                val maxv = cols[4].trim().toFloatOrNull()
                val expr = cols[5].trim()
                val formula = parseFormula(expr)
                val signedness = if (formula.signedness == 0 && minv != null && maxv != null) {
                    if (minv < 0 && maxv > 0 && formula.add == 0.0) 1 else formula.signedness
                } else {
                    formula.signedness
                }
                result.add(
                    ObdPidInfo().apply {
                        id = getIdByTitle(title)
                        pid = buildPid(canId, formula.startBit, formula.lengthBits, title, id)
                        this.canId = canId
                        this.title = title
                        this.unit = unit
                        if (minv != null) this.minValue = minv
                        if (maxv != null) this.maxValue = maxv
                        startBit = formula.startBit
                        length = formula.lengthBits
                        multiply = formula.multiply
                        divide = formula.divide
                        add = formula.add
                        this.signedness = signedness
                        endianness = formula.endianness
                        if (formula.rawMinValid != null) rawMinValid = formula.rawMinValid
                        if (formula.rawMaxValid != null) rawMaxValid = formula.rawMaxValid
                        type = 1
                        isSelect = select
                    }
                )
            }
        }
        return result
    }

    @JvmStatic
    fun toJson(list: List<ObdPidInfo>): String = Gson().toJson(list)

    /**
     * Splits on commas outside double quotes; a doubled quote inside quotes yields one quote
     * character, and lone quote characters only toggle quoting and are not kept. Example:
     * a,"b,c","""" gives [a, b,c, "]. The last field is always added, so a trailing comma yields
     * an empty final token.
     */
    private fun parseCsvLine(line: String): List<String> {
        val tokens = mutableListOf<String>()
        val sb = StringBuilder()
        var inQuotes = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when (c) {
                '"' -> {
                    if (inQuotes && i + 1 < line.length && line[i + 1] == '"') {
                        sb.append('"')
                        i++
                    } else {
                        inQuotes = !inQuotes
                    }
                }
                ',' -> {
                    if (inQuotes) sb.append(c) else {
                        tokens.add(sb.toString())
                        sb.setLength(0)
                    }
                }
                else -> sb.append(c)
            }
            i++
        }
        tokens.add(sb.toString())
        return tokens
    }

    // ------------ Formula parsing ------------
    // Supports:
    // - bytesToUint(data,start,len) * mul / div + add
    // - bytesToIntLE / bytesToUintLE variants (little-endian)
    // - optional trailing linear tail without leading "*": e.g. "bytesToUint(data,16,16)/16 - 500"
    // - mask form: (bytesToUintLE(data,start,len)&0x...) + tail

    @JvmStatic
    fun parseFormula(expr: String): FormulaInfo {
        // Quotes left around the cell are trimmed. The gear patterns are tried before anything
        // else because the later regexes do not accept min() terms.
        val e = expr.trim().trim('"')
        parseGearFormula(e)?.let { return it }
        // Gear-like expressions that the gear patterns rejected are cut down to just the masked or
        // bare call; anything else passes through unchanged.
        val safeExpr = normalizeKnownBadFormula(e)

        val masked = parseMaskedFormula(safeExpr)
        if (masked != null) {
            // Scaling folds in 2^shift: (bytesToUint(data,0,16)&0xFF00)/256 gives startBit 8,
            // length 8, multiply 256 and divide 256, a net factor of 1 on the 8-bit field.
            val linearTail = parseLinearTail(masked.tail)
            return FormulaInfo(
                startBit = masked.startBit,
                lengthBits = masked.lengthBits,
                multiply = linearTail.multiply * masked.multiplyFactor,
                divide = linearTail.divide,
                add = linearTail.add,
                signedness = masked.signedness,
                endianness = masked.endianness
            )
        }

        // Group 1 is the function name, groups 2 and 3 the start and length as digits, and group 4
        // whatever follows the call, which must be a linear tail.
        val head = Regex("^\\s*(bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\s*\\(\\s*data\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)\\s*(.*)\\s*$")
        val m = head.find(safeExpr) ?: throw IllegalArgumentException("Unsupported formula: $expr")

        val funcName = m.groupValues[1]
        val start = m.groupValues[2].toInt()
        val len = m.groupValues[3].toInt()
        val tail = m.groupValues[4].trim()

        // The bytesToInt prefix means signed, and the LE suffix means little-endian; names without
        // LE are big-endian.
        val signedness = if (funcName.startsWith("bytesToInt")) 1 else 0
        val endianness = if (funcName.endsWith("LE")) 1 else 0

        val linearTail = parseLinearTail(tail)

        return FormulaInfo(
            startBit = start,
            lengthBits = len,
            multiply = linearTail.multiply,
            divide = linearTail.divide,
            add = linearTail.add,
            signedness = signedness,
            endianness = endianness
        )
    }

    private fun parseGearFormula(expr: String): FormulaInfo? {
        val e = expr.replace(" ", "")
        // Matches a masked call times a term containing min() of the same call, mask and a numeric
        // cap, with optional "1-", parentheses and divisions; backreferences force the same
        // function, start, length and mask. The result keeps only the mask's bit field at unit
        // scale, with the cap as rawMaxValid and rawMinValid 1.
        val bitMask = Regex("^\\((bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\(data,(\\d+),(\\d+)\\)&(0x[0-9A-Fa-f]+|\\d+)\\)\\*\\(1-?\\(?min\\(\\1\\(data,\\2,\\3\\)&?\\4?,(0x[0-9A-Fa-f]+|\\d+)\\)/?\\d*\\)?\\)?/?\\d*$")
        bitMask.find(e)?.let { m ->
            val funcName = m.groupValues[1]
            val start = m.groupValues[2].toInt()
            val length = m.groupValues[3].toInt()
            val mask = parseNumber(m.groupValues[4]).toLong()
            // An invalid mask returns null here, so the expression falls through to the later
            // parsers instead of throwing.
            if (mask <= 0L) return null
            val shift = java.lang.Long.numberOfTrailingZeros(mask)
            val shifted = mask ushr shift
            // A mask is contiguous when shifted+1 clears all its bits: 0xF0 shifts by 4 to 0xF,
            // and 0xF & 0x10 is 0, giving 4 bits; 0x50 shifts to 5, and 5 & 6 is 4, so it is
            // rejected.
            if ((shifted and (shifted + 1L)) != 0L) return null
            val bitCount = java.lang.Long.bitCount(shifted)
            if (shift + bitCount > length) return null
            // The cap is read as decimal first and then as hex after dropping 0x; an unreadable
            // cap returns null.
            val rawMax = m.groupValues[5].toLongOrNull() ?: m.groupValues[5].removePrefix("0x").toLongOrNull(16) ?: return null
            return FormulaInfo(
                startBit = start + shift,
                lengthBits = bitCount,
                multiply = 1.0,
                divide = 1.0,
                add = 0.0,
                signedness = if (funcName.startsWith("bytesToInt")) 1 else 0,
                endianness = if (funcName.endsWith("LE")) 1 else 0,
                rawMinValid = 1,
                rawMaxValid = rawMax
            )
        }
        // Same shape without a mask, so the whole start/length field is kept.
        val maxOnly = Regex("^(bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\(data,(\\d+),(\\d+)\\)\\*\\(1-?\\(?min\\(\\1\\(data,\\2,\\3\\),(0x[0-9A-Fa-f]+|\\d+)\\)/?\\d*\\)?\\)?/?\\d*$")
        val m = maxOnly.find(e) ?: return null
        return FormulaInfo(
            startBit = m.groupValues[2].toInt(),
            lengthBits = m.groupValues[3].toInt(),
            signedness = if (m.groupValues[1].startsWith("bytesToInt")) 1 else 0,
            endianness = if (m.groupValues[1].endsWith("LE")) 1 else 0,
            rawMinValid = 1,
            rawMaxValid = m.groupValues[4].toLongOrNull() ?: m.groupValues[4].removePrefix("0x").toLongOrNull(16) ?: return null
        )
    }

    /**
     * Removes spaces before matching; when neither pattern fits, the original expression, spaces
     * included, is returned.
     */
    private fun normalizeKnownBadFormula(expr: String): String {
        val clean = expr.replace(" ", "")
        val truncatedMaskForm = Regex("^\\(((?:bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\(data,\\d+,\\d+\\)&(?:0x[0-9A-Fa-f]+|\\d+))\\)\\*\\(1-?\\(?min\\(\\1,(?:0x[0-9A-Fa-f]+|\\d+\\)/?\\d*\\)?\\)?/?\\d*$)")
        truncatedMaskForm.find(clean)?.let { return "(${it.groupValues[1]})" }

        val scalarGear = Regex("^((?:bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\(data,\\d+,\\d+\\))\\*\\(1-?\\(?min\\(\\1,(?:0x[0-9A-Fa-f]+|\\d+\\)/?\\d*\\)?\\)?/?\\d*$)")
        scalarGear.find(clean)?.let { return it.groupValues[1] }
        return expr
    }

    private fun parseLinearTail(tail: String): Linear {
        // A blank tail means identity scaling: multiply 1, divide 1, add 0.
        if (tail.isBlank()) return Linear(1.0, 1.0, 0.0)
        var mul = 1.0
        var div = 1.0
        var add = 0.0
        val t = tail.replace(" ", "")
        var i = 0
        // Each token is an operator followed by a hex or decimal number; a signed number lets
        // "+-40" add -40.
        val token = Regex("([*/+\\-])((?:0x[0-9A-Fa-f]+)|(?:[-+]?(?:\\d+(?:\\.\\d+)?|\\.\\d+)(?:[eE][-+]?\\d+)?))")
        while (i < t.length) {
            val m = token.find(t, i) ?: throw IllegalArgumentException("Unsupported linear tail: $tail")
            // Tokens must follow one another with no gap, so any stray character throws.
            if (m.range.first != i) throw IllegalArgumentException("Unsupported linear tail: $tail")
            val op = m.groupValues[1]
            val num = parseNumber(m.groupValues[2])
            // Operator order is not kept: "+5*2" yields the same multiply 2 and add 5 as "*2+5",
            // and "/16/2" gives divide 32.
            when (op) {
                "*" -> mul *= num
                "/" -> div *= num
                "+" -> add += num
                "-" -> add -= num
            }
            i = m.range.last + 1
        }
        return Linear(mul, div, add)
    }

    /**
     * Returns null when the expression is not a masked call, but throws when the mask is zero,
     * negative, non-contiguous or wider than the field, unlike the null returns of the gear path.
     */
    private fun parseMaskedFormula(expr: String): MaskedFormula? {
        val m = Regex("^\\(\\s*(bytesToUintLE|bytesToIntLE|bytesToUint|bytesToInt)\\s*\\(\\s*data\\s*,\\s*(\\d+)\\s*,\\s*(\\d+)\\s*\\)\\s*&\\s*(0x[0-9A-Fa-f]+|\\d+)\\s*\\)\\s*(.*)\\s*$")
            .find(expr) ?: return null
        val funcName = m.groupValues[1]
        val start = m.groupValues[2].toInt()
        val len = m.groupValues[3].toInt()
        val maskToken = m.groupValues[4]
        val tail = m.groupValues[5].trim()

        val maskValue = parseNumber(maskToken).toLong()
        if (maskValue <= 0L) throw IllegalArgumentException("Unsupported mask formula: $expr")

        val shift = java.lang.Long.numberOfTrailingZeros(maskValue)
        val shifted = maskValue ushr shift
        if ((shifted and (shifted + 1L)) != 0L) {
            throw IllegalArgumentException("Unsupported non-contiguous mask formula: $expr")
        }
        val maskBits = java.lang.Long.bitCount(shifted)
        // For example, mask 0xFF00 on a 12-bit field needs bits 8 to 15 and is rejected.
        if (shift + maskBits > len) {
            throw IllegalArgumentException("Mask is out of range for formula: $expr")
        }

        // startBit moves to the mask's lowest set bit, and lengthBits becomes the mask width.
        return MaskedFormula(
            startBit = start + shift,
            lengthBits = maskBits,
            tail = tail,
            signedness = if (funcName.startsWith("bytesToInt")) 1 else 0,
            endianness = if (funcName.endsWith("LE")) 1 else 0,
            multiplyFactor = (1L shl shift).toDouble()
        )
    }

    /**
     * The 0x prefix is matched without regard to case; hex is read as a Long, so a value beyond
     * Long range throws NumberFormatException, as does a non-numeric decimal token.
     */
    private fun parseNumber(token: String): Double =
        if (token.startsWith("0x", ignoreCase = true)) {
            token.substring(2).toLong(16).toDouble()
        } else {
            token.toDouble()
        }
}
