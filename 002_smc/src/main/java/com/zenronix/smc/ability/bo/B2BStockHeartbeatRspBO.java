/*
 * Single-status reply; the all-args constructor builds it in one step, as new
 * B2BStockHeartbeatRspBO("1") for an online service.
 */
package com.zenronix.smc.ability.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * B2B库存心跳出参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class B2BStockHeartbeatRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 心跳状态，"1"表示服务在线 */
    private String status;
}
