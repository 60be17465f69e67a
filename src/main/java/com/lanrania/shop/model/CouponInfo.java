/*
 * Serializable coupon record whose fields are public and are also exposed through matching getters
 * and setters, so both routes read and write the same state.
 */
package com.lanrania.shop.model;

public class CouponInfo extends BaseBean {
    /**
     * Every numeric field is a boxed type that stays null until set, so callers that unbox
     * applyTimes, discountAmount, percentage or the Long fields into primitives must check for
     * null first.
     */
    public Integer applyTimes;

    public Long createTime;

    public Integer discountAmount;

    public String discountCode;

    public Long endTime;

    public Long id;

    public Float percentage;

    public Long startTime;

    public Integer status;

    public String title;

    public Integer toCustomer;

    public Long updateTime;

    public Long userId;

    /**
     * This is the one primitive field, so it defaults to false instead of null; its accessors are
     * isSelect() and setSelect(boolean).
     */
    public boolean isSelect;

    public Integer getApplyTimes() {
        return applyTimes;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    /**
     * percentage is a Float, unlike discountAmount's Integer, so it can hold fractional values.
     */
    public Float getPercentage() {
        return percentage;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getToCustomer() {
        return toCustomer;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setApplyTimes(Integer applyTimes) {
        this.applyTimes = applyTimes;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    /**
     * The parameter is named select, so the field is assigned without this. and no shadowing
     * arises.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToCustomer(Integer toCustomer) {
        this.toCustomer = toCustomer;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
