/*
 * Request for a paged shop quota query. It filters by shop id, province, city and county ids, a
 * list of business codes and an org tree path, and takes its paging fields from SmcReqPageBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 商家配额信息查询服务请求参数
 **/
@Data
public class SmcQryShopQuotaInfoBusiReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = -2308359420826917624L;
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
     * 业务编码
     */
    private List<String> busiCodes;

    /**
     * 机构树
     */
    private String orgTreePath;
}
