/*
 * Carries one activity record as a mutable bean: fourteen private fields, each with a getter that
 * returns it unchanged and a setter that overwrites it, with no validation, defaults or derived
 * values. Every field is a boxed type or a String, so any of them reads back as null until it is
 * set.
 */
package com.lanrania.base.model;

public class ActivityInfo {
    private  Long  activityId;
    private Byte activityType;
    private Long createUserId;
    /**
     * The property keeps this spelling in getDescrption and setDescrption, so any code that maps
     * bean properties by name sees it as descrption.
     */
    private String descrption;
    /**
     * Start and end times are held as raw strings; nothing here parses them or checks that endTime
     * comes after startTime.
     */
    private String endTime;
    private  String image;
    private String imageLocal;
    private String invitationCode;
    /**
     * A single partnerId and a partnerIds string are stored independently, and no code here keeps
     * one in step with the other.
     */
    private  Long partnerId;
    private  String partnerIds;
    private String startTime;
    private String title;
    private String traceId;
    private Integer eventType;
    public Long getActivityId() {
        return activityId;
    }

    public Byte getActivityType() {
        return activityType;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getDescrption() {
        return descrption;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getImage() {
        return image;
    }

    public String getImageLocal() {
        return imageLocal;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public String getPartnerIds() {
        return partnerIds;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * The activity type is a boxed Byte, so null is accepted and stored as given.
     */
    public void setActivityType(Byte b) {
        this.activityType = b;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageLocal(String imageLocal) {
        this.imageLocal = imageLocal;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setPartnerId(Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerIds(String partnerIds) {
        this.partnerIds = partnerIds;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
