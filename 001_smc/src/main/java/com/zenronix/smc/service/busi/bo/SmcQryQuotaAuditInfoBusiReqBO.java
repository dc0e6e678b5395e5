/*
 * Request holding the filters for a paged quota audit query: shop id, scmCode, province, city and
 * county ids, and org tree path.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

@Data
public class SmcQryQuotaAuditInfoBusiReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = -1963576887532594079L;
    private Long shopId;
    private String scmCode;
    private String provId;
    private String cityId;
    private String countyId;
    private String orgTreePath;

}
