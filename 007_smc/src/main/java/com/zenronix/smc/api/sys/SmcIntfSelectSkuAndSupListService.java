/*
 * Declares one query operation that maps a filter-and-paging request to a paged response of SKU
 * rows.
 */
package com.zenronix.smc.api.sys;

import com.zenronix.smc.bo.sys.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSelectSkuAndSupListRspBO;

/**
 * SKU商城-SKU信息统一查询SKU和供应商名称信息
 */
public interface SmcIntfSelectSkuAndSupListService {
    SmcIntfSelectSkuAndSupListRspBO selectSkuAndSupList(SmcIntfSelectSkuAndSupListReqBO reqBO);
}
