package com.zenronix.smc.api.base;

import java.io.Serializable;
import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

/**
 * Base of every request BO: the logged-in user who sends the request and his organisation.
 * Callers read these fields as getmXxx() and some of them also as getMXxx(); both give the same
 * value (the getMXxx() forms are left out of JSON).
 */
@Data
public class SmcReqBaseBO implements Serializable {

    /**
     * Lombok skips any accessor whose name matches a hand-written one ignoring case, so the
     * getmXxx and setmXxx methods below replace its getMXxx and setMXxx; every getMXxx shown here
     * is written by hand.
     */
    private static final long serialVersionUID = 1L;

    /** id of the logged-in user */
    private Long mUserId;

    /** name of the logged-in user */
    private String mName;

    /** login name of the logged-in user */
    private String mLoginName;

    /** level of the logged-in user */
    private String mUserLevel;

    /** role codes of the logged-in user */
    private List<String> mRole;

    /** tenant of the logged-in user */
    private Long mTenantId;

    /** organisation of the logged-in user */
    private String mOrgId;

    /** tree path of the user's organisation */
    private String mOrgPath;

    /** province of the logged-in user */
    private String mProvince;

    /** city of the logged-in user */
    private String mCity;

    /** district of the logged-in user */
    private String mDistrict;

    /** "1" when the request comes from a shipping business (发货业务) */
    private String mIsSndBiz;

    /** id of that shipping business (merchant): the storehouses whose merchant_id it is */
    private Long mSndBizId;

    /**
     * Jackson names this property mUserId, and that is the name that appears in JSON.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    @JsonIgnore
    public Long getMUserId() {
        return mUserId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    @JsonIgnore
    public String getMName() {
        return mName;
    }

    /**
     * No getMLoginName exists, because Lombok does not generate it beside getmLoginName; callers
     * must use this form. The same holds for mUserLevel, mRole, mTenantId, mOrgId, mCity and
     * mDistrict.
     */
    public String getmLoginName() {
        return mLoginName;
    }

    public void setmLoginName(String mLoginName) {
        this.mLoginName = mLoginName;
    }

    public String getmUserLevel() {
        return mUserLevel;
    }

    public void setmUserLevel(String mUserLevel) {
        this.mUserLevel = mUserLevel;
    }

    public List<String> getmRole() {
        return mRole;
    }

    public void setmRole(List<String> mRole) {
        this.mRole = mRole;
    }

    public Long getmTenantId() {
        return mTenantId;
    }

    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
    }

    public String getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(String mOrgId) {
        this.mOrgId = mOrgId;
    }

    public String getmOrgPath() {
        return mOrgPath;
    }

    public void setmOrgPath(String mOrgPath) {
        this.mOrgPath = mOrgPath;
    }

    @JsonIgnore
    public String getMOrgPath() {
        return mOrgPath;
    }

    public String getmProvince() {
        return mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    @JsonIgnore
    public String getMProvince() {
        return mProvince;
    }

    /**
     * Only mProvince and mSndBizId also have a setMXxx form; it writes the same field and is
     * hidden from JSON.
     */
    @JsonIgnore
    public void setMProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmDistrict() {
        return mDistrict;
    }

    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getmIsSndBiz() {
        return mIsSndBiz;
    }

    public void setmIsSndBiz(String mIsSndBiz) {
        this.mIsSndBiz = mIsSndBiz;
    }

    @JsonIgnore
    public String getMIsSndBiz() {
        return mIsSndBiz;
    }

    public Long getmSndBizId() {
        return mSndBizId;
    }

    public void setmSndBizId(Long mSndBizId) {
        this.mSndBizId = mSndBizId;
    }

    @JsonIgnore
    public Long getMSndBizId() {
        return mSndBizId;
    }

    @JsonIgnore
    public void setMSndBizId(Long mSndBizId) {
        this.mSndBizId = mSndBizId;
    }
}
