/*
 * Named status texts for the OBD link, each carrying the string id it stands for, plus a list of
 * text fragments to ignore, offered through the Companion and a static wrapper.
 */
package com.priralin.commonlib.ble.obd.enums;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ObdStatus {
    OK("OK"),//正常
    SEARCHING("SEARCHING..."),//搜索中

    NO_DATA("NO DATA"),


    UNABLE_TO_CONNECT("UNABLE TO CONNECT"),

    //停止
    STOPPED("STOPPED"),
    
    //参数错误
    PARAMETER_ERROR("PARAMETER ERROR"),
    
    //进入更新模式
    ENTER_UPDATE_MODEL("Enter Update Mode"),
    
    //未知错误
    ERROR("ERROR"),
    
    ;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private String id;

    ObdStatus(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final List<String> ignorePatterns() {
        return Companion.ignorePatterns();
    }

    public final String getId() {
        return id;
    }

    /**
     * Changes the id on the shared constant for the whole process.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final List<String> ignorePatterns() {
            // Each call builds a new list of five fragments. SEARCHING lacks the dots of the
            // SEARCHING... id, ERROR also appears inside PARAMETER ERROR, and OK, PARAMETER ERROR
            // and Enter Update Mode are not listed.
            return CollectionsKt.listOf(new String[]{"SEARCHING", "NO DATA", "UNABLE TO CONNECT", "STOPPED", "ERROR"});
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
