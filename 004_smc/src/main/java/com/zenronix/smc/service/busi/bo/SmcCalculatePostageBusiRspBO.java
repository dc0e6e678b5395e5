/*
 * Holds the result of dealCalculatePostage: two overall BigDecimal fees and a per-shop list.
 * Lombok equality also covers the inherited response fields, and the fixed serialVersionUID keeps
 * serialized forms compatible.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcShopPostageBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCalculatePostageBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 4159693648908900142L;

    private BigDecimal discountTotalFee;
    private BigDecimal realTotalFreightFee;
    /**
     * Has one SmcShopPostageBO per shop, which is the same type the request's shopInfoList uses.
     */
    private List<SmcShopPostageBO> postageInfoList;

}
