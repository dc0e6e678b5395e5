/*
 * Request for a paged query of customer-level quota records. It narrows results by province,
 * platform code, shop, city, county, a list of business-type codes and an organisation-tree path.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 复用我的权益能力-查询客户级别权益  入参
  */
@Data
public class SmcQryCustomerCodeQuotaInfoAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * A fixed serial version keeps serialized instances readable after fields are added.
     */
    private static final long serialVersionUID = -4151288205074420882L;
    //商店省份ID
    private String provId;
    //平台编码
    private String scmCode;
    //商店ID
    private Long shopId;
    //商店客户城市
    private String cityId;
    //商店客户县城
    private String countyId;
    //业务类型编码集合
    private List<String> busiCodes;
    //机构树路径
    private String orgTreePath;


}
