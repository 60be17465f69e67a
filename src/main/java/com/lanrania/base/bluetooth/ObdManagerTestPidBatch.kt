/*
 * Only tells commandListener, when set, that setting has ended.
 */
package com.lanrania.base.bluetooth

/** 通知命令监听器设置结束 */
fun ObdManager.testPidBatch() {
    commandListener?.onEndSetting(ObdManager.getInstance())
}
