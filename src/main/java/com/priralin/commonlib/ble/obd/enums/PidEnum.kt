/*
 * Catalogs vehicle data channels as enum entries, each carrying a numeric id, a hex key, English,
 * abbreviated and Chinese titles, a value range, a unit, an export key and a default-selection
 * flag. The companion object builds lazy lookup maps by id, hex key, export key and title. String
 * lookups uppercase both keys and input, so they ignore case, and every lookup returns PID_NONE on
 * a miss. A fuzzy title lookup first tries an exact title match. If that fails, it strips the
 * input to letters and digits and scores each entry's titles by edit distance plus a containment
 * bonus.
 */
package com.priralin.commonlib.ble.obd.enums

/**
 * The select default is never relied on, since every entry passes it explicitly; only RPM, speed,
 * accelerator, coolant temperature and oil temperature pass true.
 */
enum class PidEnum(
    val id: Int,
    val idHex: String,
    val title: String,
    val abb: String,
    val titleChinese: String,
    val minValue:Float,
    val maxValue:Float ,
    val unit:String,
    val vboId:String,
    val select:Boolean = false,
) {


    /**
     * Returned by every companion lookup on a miss, and skipped by the fuzzy title search.
     */
    PID_NONE(-1,"NO","","","",0f,16383.75f,"","",select = false),
    PID_TIME(0x00,"00","Time","time","时间",0.0f,16383.75f,"s", "time",select = false),
    /**
     * Ids are not limited to one byte: 0x100 here, and 0x136 and 0x139 below, need more than eight
     * bits.
     */
    PID_HZ(0x100,"HZ","HZ","","频率",0.0f,16383.75f,"HZ", "frequency",select = false),
    PID_RPM(0x0C,"0C","RPM","RPM","转速",0.0f,16383.75f,"RPM", "rpm",select = true),
    PID_SPEED(0x0D,"0D","Vehicle Speed","Speed","速度",0f,255f,"Km/h", "speed",select = true),
    PID_ACC_POS(0x49,"49","Accelerator Position","ACC POS","油门",0f,100f,"%", "acceleration",select = true),
    PID_COOLANT_TEMP(0x05,"05","Coolant Temp.","Coolant T","水温",-40f,215f,"℃", "coolant_temp",select = true),
    PID_OIL_TEMP(0x5C,"5C","Oil Temp.","Oil Temp.","油温",-40f,210f,"℃", "engine_oil_temp",select = true),

    PID_MAP(0x0B,"0B","Manifold Air Pressure","MAP","涡轮压力",0f,255f,"KPa", "manifold_pressure",select = false),
    PID_IAT(0x0F,"0F","Intake Air Temp.","IAT","油箱空气温度",-40f,215f,"℃", "intake_temp",select = false),
    PID_MAF(0x10,"10","Manifold Air Flow","MAF","MAF空气流量速率",0f,655.35f,"G/S", "manifold_flow",select = false),
    PID_THROTTLE_POS(0x11,"11","Throttle Body Position","Throttle POS","节气门位置",0f,100f,"%", "throttle_pos",select = false),
    PID_LOAD(0x04,"04","Load","Load","负载",0f,100f,"%", "engine_load",select = false),
    PID_FUEL_PRESSURE(0x0A,"0A","Fuel Pressure","Fuel Pressure","燃油压力",0f,765f,"KPa", "fuel_pressure",select = false),
    PID_GEAR(0xA4,"A4","Gear","Gear","档位",0f,10.0f,"-", "gear",select = false),
    /**
     * Shares id 0xF3 with PID_BRAKE, so getEnumById never returns it, but its own hex key "A4_2"
     * still reaches it through getEnumByIdHex.
     */
    PID_GEAR_2(0xF3,"A4_2","Gear2","Gear2","档位",0f,10.0f,"-", "gear2",select = false),
    PID_TIMING(0x0E,"0E","Timing advance","Timing","点火提前值",-64f,63.5f,"°", "timing_advance",select = false),
    PID_FUEL_RATE(0x5E,"5E","Fuel Rate","Fuel Rate","油量消耗速率",0f,132f,"L/H", "fuel_rate",select = false),

    PID_BRAKE_PRESS(0xFF,"FF","Brake Pressure","Brake Press","刹车压力",0f,25500f,"KPa", "brake_pressure",select = false),


    PID_STEER_ANGLE(0xF1,"F1","Steer Angle","Steer Angle","方向盘角度",-750f,750f,"°","steering_angle",select = false),
    PID_CLUTCH(0xF2,"F2","Clutch","Clutch","离合",0f,1f,"-", "clutch_pos",select = false),
    PID_BRAKE(0xF3,"F3","Brake","Brake","刹车",0f,100f,"%", "brake_pos",select = false),
    PID_ABS(0xF4,"F4","ABS Intervention","ABS Intervention","ABS",0f,1f,"", "abs",select = false),
    PID_AIR_TEMP(0xF5,"F5","Air Temp.","Air Temp.","空气温度",-50f,75f,"℃", "air_temp",select = false),
    PID_S(0xF6,"F6","Steer Speed","Steer Speed","Steer Speed",0f,10000f,"°/s", "steering_speed",select = false),
    ID_GEAR_MANUAL(0xF7,"F7","Gear Manual","Gear Manual","手动档位",0f,10f,"-", "gear_manual",select = false),
    PID_WHEEL_SPEED_FL(0xF8,"F8","Wheel Speed FL","Wheel FL","轮速(前左)",0f,500f,"Km/h", "wheel_speed_fl",select = false),
    PID_WHEEL_SPEED_FR(0xF9,"F9","Wheel Speed FR","Wheel FR","轮速(前右)",0f,400f,"Km/h", "wheel_speed_fr",select = false),
    PID_WHEEL_SPEED_RL(0xFA,"FA","Wheel Speed RL","Wheel RL","轮速(后左)",0f,400f,"Km/h", "wheel_speed_rl",select = false),
    PID_WHEEL_SPEED_RR(0xFB,"FB","Wheel Speed RR","Wheel RR","轮速(后右)",0f,400f,"Km/h", "wheel_speed_rr",select = false),
    PID_ROLL_RATE(0xFC,"FC","Roll Rate","Roll Rate","", -163.84f,163.84f,"deg/s", "roll_rate",select = false),
    PID_PITCH_RATE(0xFD,"FD","Pitch Rate","Pitch Rate","", -163.84f,163.84f,"deg/s", "pitch_rate",select = false),
    PID_YAW_RATE(0xFE,"FE","Yaw Rate","Yaw Rate","", -163.84f,163.84f,"deg/s", "yaw_rate",select = false),
    PID_ENGINE_TEMP(0xEF,"EF","Engine Temp.","Engine Temp.","", -40f,141.75f,"°C", "engine_temp",select = false),
    PID_TPS_VERTICAL(0xEE,"EE","TPS Vertical","TPS V","", 0f,327.6f,"deg", "tps_vertical",select = false),
    PID_TPS_HORIZONTAL(0xED,"ED","TPS Horizontal","TPS H","", 0f,327.6f,"deg", "tps_horizontal",select = false),
    PID_BIKE_ANGLE(0xEC,"EC","Bike Angle","Bike Angle","", -409.6f,409.6f,"deg", "bike_angle",select = false),
    PID_HAND_THROTTLE_POSITION(0xEB,"EB","Hand Throttle Position","Hand Throttle Pos","", 0f,100f,"%", "hand_throttle_pos",select = false),
    PID_TORQUE_SLOW(0xEA,"EA","Torque Slow","Torque Slow","", 0f,100f,"%", "torque_slow",select = false),
    PID_TORQUE_FAST(0xE9,"E9","Torque Fast","Torque Fast","", 0f,100f,"%", "torque_fast",select = false),
    PID_BRAKE_SWITCH(0xE8,"E8","Brake Switch","Brake Switch","", 0f,1f,"", "brake_switch",select = false),
    PID_GEAR_BOX_TEMP(0xE7,"E7","Gearbox Temp.","Gearbox Temp.","", 0f,1f,"", "gearbox_temp",select = false),
    /**
     * This entry and PID_STEER_ANGLE2 repeat the vboId and abb of PID_BRAKE_PRESS and
     * PID_STEER_ANGLE. Being declared later, they win those keys in vboIdMap.
     */
    PID_BRAKE_PRESS2(0xE6,"E6","Brake Pressure Test","Brake Press","刹车压力",0f,25500f,"KPa", "brake_pressure",select = false),
    PID_STEER_ANGLE2(0xE5,"E5","Steer Angle Test","Steer Angle","方向盘角度",-750f,750f,"°","steering_angle",select = false),

    PID_DRS_DYN(0x136, "136","DRS Dynamic", "DRS Dynamic", "", 0f,100f,"°", "drs_dynamic", select = false),
    PID_DRS_STATUS(0x139, "139","DRS Status", "DRS Status", "", 0f,255f,"°","drs_status", select = false)




    ;

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so entry order decides duplicates.
         * 0xF3 resolves to PID_BRAKE, not PID_GEAR_2.
         */
        private val idMap by lazy { PidEnum.entries.associateBy { it.id } }
        /**
         * Keys are uppercased here and inputs are uppercased in the getters, so "0c" and "0C" both
         * find PID_RPM.
         */
        private val hexMap by lazy { PidEnum.entries.associateBy { it.idHex.uppercase() } }
        private val vboIdMap by lazy { PidEnum.entries.associateBy { it.vboId.uppercase() } }
        private val titleMap by lazy { PidEnum.entries.associateBy { it.title.uppercase() } }
        /**
         * Matches runs of anything that is neither a Unicode letter nor a digit, so "Coolant
         * Temp." normalizes to "COOLANTTEMP" while Chinese characters survive as letters.
         */
        private val titleNormalizeRegex = Regex("[^\\p{L}\\p{N}]+")

        fun getEnumById(id:Int): PidEnum {
            // An id of -1 falls through to PID_NONE as well, because -1 is only PID_NONE's own id.
            return idMap[id] ?: PID_NONE
        }

        fun getEnumByIdHex(idHex:String): PidEnum {
            val key = idHex.uppercase()
            return hexMap[key] ?: PID_NONE
        }

        fun getEnumByTitle(title:String): PidEnum {
            val key = title.uppercase()
            return titleMap[key] ?: PID_NONE
        }

        /**
         * vboIdMap resolves "brake_pressure" and "steering_angle" to the later test entries. The
         * two checks below map them back to PID_BRAKE_PRESS and PID_STEER_ANGLE, so this lookup
         * never returns a test entry.
         */
        fun getEnumByVboId(vboId:String): PidEnum {
            val key = vboId.uppercase()
            val result = vboIdMap[key] ?: PID_NONE
            val result2 = if(result==PID_BRAKE_PRESS2){
                PID_BRAKE_PRESS
            }else{
                result
            }
            return if(result2 == PID_STEER_ANGLE2){
                PID_STEER_ANGLE
            }else{
                result2
            }
        }

        /**
         * Trimmed input is compared first against exact titles and then scored approximately.
         * Empty input, input with no letters or digits, or input whose best score is below 0.35
         * gives PID_NONE.
         */
        fun getEnumLikeTitle(title: String): PidEnum {
            val input = title.trim()
            if (input.isEmpty()) {
                return PID_NONE
            }
            val inputUpper = input.uppercase()
            // Exact hits skip scoring entirely; for example, " rpm " trims to "RPM" and returns
            // PID_RPM at once.
            titleMap[inputUpper]?.let { return it }

            val normalizedInput = normalizeTitle(input)
            if (normalizedInput.isEmpty()) {
                return PID_NONE
            }

            // maxByOrNull keeps the first of equal scores, so on a tie the entry declared earlier
            // wins.
            return PidEnum.entries.asSequence()
                .filter { it != PID_NONE }
                .mapNotNull { item ->
                    bestTitleMatch(normalizedInput, item)
                }
                .filter { it.second >= 0.35 }
                .maxByOrNull { it.second }
                ?.first
                ?: PID_NONE
        }

        private fun titleSimilarity(normalizedInput: String, candidate: String): Double {
            val normalizedCandidate = normalizeTitle(candidate)
            return calculateTitleScore(normalizedInput, normalizedCandidate)
        }

        /**
         * Blank abb or Chinese titles are skipped, so an entry is scored by the best of its
         * non-blank titles only.
         */
        private fun bestTitleMatch(normalizedInput: String, item: PidEnum): Pair<PidEnum, Double>? {
            return sequenceOf(item.title, item.abb, item.titleChinese)
                .filter { it.isNotBlank() }
                .map { titleSimilarity(normalizedInput, it) }
                .maxOrNull()?.let { score ->
                    item to score
                }
        }

        /**
         * The score is the share of the longer string left unedited, plus 0.2 if one string
         * contains the other, capped at 1.0. For example, "SPED" against "SPEED" has distance 1
         * and length 5, scoring 0.8. "TEMP" against "OILTEMP" has distance 3 and length 7, giving
         * about 0.571 plus 0.2, or about 0.771.
         */
        private fun calculateTitleScore(input: String, candidate: String): Double {
            if (candidate.isEmpty()) return 0.0
            if (candidate == input) return 1.0

            val maxLength = maxOf(input.length, candidate.length)
            if (maxLength == 0) return 0.0

            val distance = levenshteinDistance(input, candidate)
            val baseScore = (maxLength - distance).toDouble() / maxLength

            val containsSignal = if (candidate.contains(input) || input.contains(candidate)) 0.2 else 0.0
            return (baseScore + containsSignal).coerceAtMost(1.0)
        }

        private fun normalizeTitle(title: String): String {
            return title.trim()
                .uppercase()
                .replace(titleNormalizeRegex, "")
        }


        /**
         * Classic edit distance that keeps only two rows, using O(right.length) memory. After the
         * last swap, previous holds the final row, whose last cell is the answer; "SPED" against
         * "SPEED" gives 1.
         */
        private fun levenshteinDistance(left: String, right: String): Int {
            if (left == right) return 0
            if (left.isEmpty()) return right.length
            if (right.isEmpty()) return left.length

            var previous = IntArray(right.length + 1) { it }
            var current = IntArray(right.length + 1)

            for (i in left.indices) {
                // Column zero is the cost of deleting the first i + 1 characters of left to reach
                // an empty prefix of right.
                current[0] = i + 1
                for (j in right.indices) {
                    val cost = if (left[i] == right[j]) 0 else 1
                    // These three terms are insertion, deletion and substitution or match, taken
                    // at their minimum.
                    current[j + 1] = minOf(
                        current[j] + 1,
                        previous[j + 1] + 1,
                        previous[j] + cost
                    )
                }
                // Swapping the arrays instead of allocating reuses memory; the stale values left
                // in current are overwritten on the next pass.
                val temp = previous
                previous = current
                current = temp
            }
            return previous[right.length]
        }

    }
}
