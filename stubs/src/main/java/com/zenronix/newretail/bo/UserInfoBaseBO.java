package com.zenronix.newretail.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * Stand-in for new retail's base of request BOs: the logged-in user who sends the request.
 * Callers read the fields both as getmUserId() and as getMUserId(); getMUserId() is the same value.
 */
public class UserInfoBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** id of the logged-in user */
    private Long mUserId;
    /** name of the logged-in user */
    private String mName;

    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    @JsonIgnore
    @JSONField(serialize = false, deserialize = false)
    public Long getMUserId() {
        return mUserId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }
}
