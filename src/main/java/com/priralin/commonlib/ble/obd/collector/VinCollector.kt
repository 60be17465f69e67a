/*
 * Builds a VIN from response chunks through three parsing paths picked by protocol. Protocols -1,
 * 2 to 5 and 1 keep a running space-separated token string that is cut back to the data after each
 * 49 02 marker; protocols 0 and 6 to 9 collect the text after each digit-and-colon frame prefix.
 * getFullResponse turns the hex tokens into characters and returns them only when exactly 17
 * result. Other protocols collect nothing and yield an empty string.
 */
package com.priralin.commonlib.ble.obd.collector

import android.util.Log

class VinCollector(val protocol: Int) : ObdResponseCollector {
    private val lines = mutableListOf<String>()

    // 匹配“数字:”开头的行，例如 "0:49 02 01 ..."
    private val linePrefixRegex = Regex("[0-9]:(.*)$")
    private val linePrefixRegex1 = Regex("49 02 0[0-9]")
    /**
     * Group 1 is the shortest text before the first "49 02 0x" marker and group 2 is everything
     * after the marker, its index byte included.
     */
    private val linePrefixRegex5 = Regex("(.*?)49 02 0[0-9](.*)$")
    /**
     * Running token text for protocols -1 to 5, rewritten each time a marker is found and appended
     * to again by later chunks.
     */
    private var dataS = StringBuilder()
    override fun append(s: String, bs: ByteArray): Boolean {
        val line = s.replace(">", "").trim()

        when (protocol) {
            -1, 2, 3, 4, 5 -> {
                // The space keeps tokens from successive chunks apart for the later split(" ").
                dataS.append(" ") // 每次消息完加个空格
                dataS.append(line)
                Log.i("VinCollector", "dataS:${dataS}")

                //定义正则：把头部、49、02、0x清理掉
                //(.*?)非贪婪模式 ：尽可能少地匹配前面的字符串，直到找到一种方式来满足整个正则表达式的其余部分。
                val match1 = linePrefixRegex5.find(dataS.toString())
                // Example: " 0902 49 02 01 41 42" gives head "0902" and clean "41 42", so dataS
                // becomes "41 42".
                if (match1 != null && match1.groupValues.size > 1) {
                    val head = match1.groupValues[1].trim()
                    val clean = match1.groupValues[2].trim()
                    Log.i("VinCollector", "clean:${clean}")
                    dataS.setLength(0)
                    // A head starting with 0902 is dropped, while any other head is kept in front
                    // of the cleaned data so bytes from earlier chunks survive.
                    if (head.startsWith("0902")) {
                        dataS.append(clean)
                    } else {
                        dataS.append(head)
                        dataS.append(" ")
                        dataS.append(clean)
                    }

                }
            }

            // Keeps everything from the first marker on and deletes each whole-word "49 02 0x" and
            // "0902", e.g. " 0902 49 02 01 41 42" becomes "41 42"; without a marker dataS just
            // keeps growing.
            1 -> {
                dataS.append(" ") // 每次消息完加个空格
                dataS.append(line)
                val s = dataS.toString()
                Log.i("VinCollector", "dataS:${s}")
                // 找到所有匹配的字符串
                val matches = linePrefixRegex1.findAll(s).toList()
                if (matches.isNotEmpty()) {
                    // 获取第一个匹配结果的起始索引
                    val firstMatchIndex = matches.first().range.first
                    // 截取从第一个匹配结果开始的部分
                    val substring = s.substring(firstMatchIndex)
                    val firstCleaned = Regex("\\b49 02 0[0-9]\\b") // 匹配完整单词
                        .replace(substring, "")
                    val clean =  Regex("\\b0902\\b") // 匹配完整单词
                        .replace(firstCleaned, "")
                        .trim()
                    dataS.setLength(0)
                    dataS.append(clean)

                }

                Log.i("VinCollector", "dataS:${dataS}")


            }

            // Only lines with a digit-and-colon prefix contribute; all other lines are ignored.
            0, 6, 7, 8, 9 -> {
                val match = linePrefixRegex.find(line)
                if (match != null) {
                    var clean = match.groupValues[1].trim()
                    // When the captured text starts with 49 02, every occurrence of 49 02 in it is
                    // removed, not just the first.
                    if (clean.startsWith("49 02")) {
                        clean = clean.replace("49 02", "").trim()
                    }
                    lines.add(clean)
                }
                // Returns here, so this path needs a chunk that both ends with '>' and contains
                // ':'; a bare ">" chunk does not finish it.
                return s.endsWith(">") && s.contains(":")
            }

            else -> {
            }
        }
        // Reached by all other protocols, including unknown ones, which finish on any chunk ending
        // with '>'.
        return s.endsWith(">")
    }

    override fun getFullResponse(): String {
        val vin = extractVin()
        // Any result other than exactly 17 characters becomes an empty string.
        return if (vin.length == 17) {
            vin
        } else {
            ""
        }

    }

    /**
     * 从行数据中拼接并提取 VIN（17位字符）
     */
    private fun extractVin(): String {

        // Every path splits on single spaces and parses each token as hex; tokens that fail to
        // parse, such as empty strings from doubled spaces, or that map to a character that is not
        // a letter or digit are dropped, e.g. "41 42 31" gives "AB1".
        when (protocol) {
            1 -> {
                // 多行十六进制串拼接后，将每两个hex转换为 ASCII
                val hexChars = dataS.toString().split(" ").mapNotNull {
                    try {
                        val char = it.toInt(16).toChar()
                        if (char.isLetterOrDigit()) char else null
                    } catch (e: NumberFormatException) {
                        null
                    }

                }
                Log.i("VinCollector", "hexChars:${hexChars.joinToString("")}")
                return hexChars.joinToString("")
            }

            -1, 2, 3, 4, 5 -> {
                // 多行十六进制串拼接后，将每两个hex转换为 ASCII
                val hexChars = dataS.toString().split(" ").mapNotNull {
                    try {
                        val char = it.toInt(16).toChar()
                        if (char.isLetterOrDigit()) char else null
                    } catch (e: NumberFormatException) {
                        null
                    }

                }
                Log.i("VinCollector", "hexChars:${hexChars.joinToString("")}")
                return hexChars.joinToString("")
            }

            // This path reads the collected lines, not dataS.
            0, 6, 7, 8, 9 -> {
                // 多行十六进制串拼接后，将每两个hex转换为 ASCII
                val hexChars = lines
                    .flatMap { it.split(" ") }
                    .mapNotNull {
                        try {
                            val char = it.toInt(16).toChar()
                            if (char.isLetterOrDigit()) char else null
                        } catch (e: NumberFormatException) {
                            null
                        }

                    }
                Log.i("VinCollector", "hexChars:${hexChars.joinToString("")}")
                return hexChars.joinToString("")
            }

            else -> {
                // Unknown protocols always produce an empty VIN.
                return ""
            }
        }

    }
}
