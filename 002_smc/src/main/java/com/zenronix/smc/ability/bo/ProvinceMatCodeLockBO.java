/*
 * One lock setting: a store organization and its province, a material, how many units are locked
 * and the lock mode, with the store name alongside.
 */
package com.zenronix.smc.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 省份物料锁定配置
 */
@Data
public class ProvinceMatCodeLockBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 门店机构ID */
    private Long orgId;

    /** 省份编码 */
    private String provinceCode;

    /** 物料编码 */
    private String materialCode;

    /** 锁定数量 */
    private Long lockNum;

    /** 锁定方式 */
    private String lockType;

    /** 门店名称 */
    private String title;
}
