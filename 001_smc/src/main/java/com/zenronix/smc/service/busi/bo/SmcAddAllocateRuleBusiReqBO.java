/*
 * Carries the inputs for adding an allocation rule between an outgoing and an incoming house. It
 * holds city-level and province-level audit settings, an attachment-required flag, a status and a
 * creation time, all as plain fields. Nothing here validates or defaults a value, so any field
 * stays null until a caller sets it. It extends SmcReqBaseBO, but the Lombok-generated equals,
 * hashCode and toString use only the fields declared in this class.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 * With callSuper = false, two requests whose own fields match compare equal even if their
 * inherited base-class fields differ, and toString prints only the local fields.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcAddAllocateRuleBusiReqBO extends SmcReqBaseBO {
    /**
     * Fixed serial version, so serialized instances stay readable while it is unchanged; changing
     * it makes previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4728387935023189827L;

    /**
     * 省份id
     */
    private String provId;
    /**
     * 调拨类型
     */
    private String allocateType;
    /**
     * 库名环节标识
     */
    private String houseTypeFlag;
    /**
     * 调出库名
     */
    private String outHouse;
    /**
     * 调入库名
     */
    private String inHouse;
    /**
     * 地市经理审核标识
     */
    private String cityAuditFlag;
    /**
     * 地市经理配置
     */
    private String cityAuditRole;
    /**
     * 地市经理显示
     */
    private String cityAuditRoleStr;
    /**
     * 省级经理审核标识
     */
    private String provAuditFlag;
    /**
     * 省级经理配置
     */
    private String provAuditRole;
    /**
     * 省级经理显示
     */
    private String provAuditRoleStr;
    /**
     * 发运附件必填
     */
    private String attachFlag;
    /**
     * 状态
     */
    private String status;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * The accessors are written by hand rather than generated. A new field therefore needs its own
     * getter and setter here, even though Lombok equality and toString pick it up automatically.
     */
    public String getProvId() {
        return provId;
    }

    public String getAllocateType() {
        return allocateType;
    }

    public String getHouseTypeFlag() {
        return houseTypeFlag;
    }

    public String getOutHouse() {
        return outHouse;
    }

    public String getInHouse() {
        return inHouse;
    }

    public String getCityAuditFlag() {
        return cityAuditFlag;
    }

    public String getCityAuditRole() {
        return cityAuditRole;
    }

    public String getCityAuditRoleStr() {
        return cityAuditRoleStr;
    }

    public String getProvAuditFlag() {
        return provAuditFlag;
    }

    public String getProvAuditRole() {
        return provAuditRole;
    }

    public String getProvAuditRoleStr() {
        return provAuditRoleStr;
    }

    public String getAttachFlag() {
        return attachFlag;
    }

    public String getStatus() {
        return status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setAllocateType(final String allocateType) {
        this.allocateType = allocateType;
    }

    public void setHouseTypeFlag(final String houseTypeFlag) {
        this.houseTypeFlag = houseTypeFlag;
    }

    public void setOutHouse(final String outHouse) {
        this.outHouse = outHouse;
    }

    public void setInHouse(final String inHouse) {
        this.inHouse = inHouse;
    }

    public void setCityAuditFlag(final String cityAuditFlag) {
        this.cityAuditFlag = cityAuditFlag;
    }

    public void setCityAuditRole(final String cityAuditRole) {
        this.cityAuditRole = cityAuditRole;
    }

    public void setCityAuditRoleStr(final String cityAuditRoleStr) {
        this.cityAuditRoleStr = cityAuditRoleStr;
    }

    public void setProvAuditFlag(final String provAuditFlag) {
        this.provAuditFlag = provAuditFlag;
    }

    public void setProvAuditRole(final String provAuditRole) {
        this.provAuditRole = provAuditRole;
    }

    public void setProvAuditRoleStr(final String provAuditRoleStr) {
        this.provAuditRoleStr = provAuditRoleStr;
    }

    public void setAttachFlag(final String attachFlag) {
        this.attachFlag = attachFlag;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * The given Date object is stored as is, not copied, so the caller and this request share the
     * same instance.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }
}
