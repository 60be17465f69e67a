/*
 * Holds the identifiers sent with an activity upload: four Long ids and two code strings, each
 * with a plain getter and setter. Every field is a boxed Long or a String, so any field may be
 * null until it is set.
 */
package com.lanrania.base.data.entity;

public class UploadActivityEntity {
    private Long groupId;
    /**
     * invitationCode and traceInvitationCode are separate fields; nothing here copies one into the
     * other.
     */
    private String invitationCode;
    private Long layoutId;
    /**
     * traceActivityId and traceId are distinct values, and neither is derived from the other or
     * from groupId or layoutId.
     */
    private Long traceActivityId;
    private Long traceId;
    private String traceInvitationCode;

    public Long getGroupId() {
        return groupId;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Long getLayoutId() {
        return layoutId;
    }

    public Long getTraceActivityId() {
        return traceActivityId;
    }

    public Long getTraceId() {
        return traceId;
    }

    public String getTraceInvitationCode() {
        return traceInvitationCode;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public void setTraceActivityId(Long traceActivityId) {
        this.traceActivityId = traceActivityId;
    }

    public void setTraceId(Long traceId) {
        this.traceId = traceId;
    }

    public void setTraceInvitationCode(String traceInvitationCode) {
        this.traceInvitationCode = traceInvitationCode;
    }
}
