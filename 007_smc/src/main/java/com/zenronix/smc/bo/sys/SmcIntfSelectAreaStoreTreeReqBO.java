/*
 * Holds no field but serialVersionUID, so the request carries no query condition.
 */
package com.zenronix.smc.bo.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询网点树入参
 */
@Data
public class SmcIntfSelectAreaStoreTreeReqBO implements Serializable {

    private static final long serialVersionUID = 6931457702185349270L;
}
