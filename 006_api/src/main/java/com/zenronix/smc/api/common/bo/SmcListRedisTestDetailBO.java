/*
 * Test result entry that carries its own respCode and respDesc, since it does not extend
 * SmcRspBaseBO, along with the stock rows read back.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One entry of SmcListRedisTestBO.returnData.
 */
@Data
public class SmcListRedisTestDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 返回码 */
    private String respCode;

    /** 返回描述 */
    private String respDesc;

    /** redis中的库存数量：仓库ID、skuId、可售数(unsaleNum)、预占数(lockNum) */
    private List<SmcStockInfoBO> stockInfoList;
}
