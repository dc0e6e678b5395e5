/*
 * Request for a paged query of audit records on quota already allocated to a shop. It filters by
 * shop id, province, city and county ids, and org tree path.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

/**
 * 商家已分配配额审批记录查询服务请求参数
 **/
@Data
public class SmcQryShopUsedQuotaAuditInfoBusiReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = -4892692732788668856L;
    /**
     * 店铺id
     */
    private Long shopId;

    /**
     * 省份id
     */
    private String provId;
    /**
     * 地市id
     */
    private String cityId;
    /**
     * 区县id
     */
    private String countyId;

    /**
     * 机构树
     */
    private String orgTreePath;
}
