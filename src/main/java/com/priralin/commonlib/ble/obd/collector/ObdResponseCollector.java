/*
 * Contract for gathering a command's response frames into one full response string.
 */
package com.priralin.commonlib.ble.obd.collector;

public interface ObdResponseCollector {

    boolean append(String command, byte[] frame);

    String getFullResponse();
}
