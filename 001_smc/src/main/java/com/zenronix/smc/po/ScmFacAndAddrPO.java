/*
 * Lombok @Data pair of one SCM factory value and its stock location, both kept as plain Strings.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * SCM工厂与库存地点（字典配置）
 */
@Data
public class ScmFacAndAddrPO implements Serializable {

    private static final long serialVersionUID = 8266782015950018146L;
    /**
     * 工厂
     */
    private String factorys;
    /**
     * 库存地点
     */
    private String scmStockAddr;
}
