/*
 * Request for the IMSI-to-storehouse index operation, pairing one IMSI with one storehouse ID;
 * Lombok @Data generates accessors, equality and toString.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 处理imsi与仓库的索引请求 实体BO
 */
@Data
public class SmcDealImsiStoreIndexBusiReqBO implements Serializable {

    private static final long serialVersionUID = -7347121329286909423L;
    /**
     * 国际移动用户识别码(imsi)
     */
    private String imsi;
    /**
     * 仓库ID
     */
    private Long storehouseId;
}
