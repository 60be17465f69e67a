package com.priralin.commonlib.ble.obd

/** A step of an ObdCommand: written, timed out, started, stopped. */
typealias Callback = () -> Unit

/** A complete reply: the text the collector gathered and the last raw notification. */
typealias IntPairAction = (String, ByteArray) -> Unit

/** One value of an ObdCommand: a stream chunk (ByteArray), an error (ObdStatus) or the text sent. */
typealias ItemClickCallback = (Any) -> Unit
