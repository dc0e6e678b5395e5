/*
 * Request to update a logical stockhouse. It names the real org and warehouse, the business stock
 * type, creator, updater, status and remark, plus a goods material list. User fields are inherited
 * from UserInfoBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.newretail.bo.UserInfoBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class UpdateScLogicalStockhouseInfoAbilityReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 1L;
    /**
     * 业务库存类型
     */
    private String busiStockType;
    private Long realOrgId;
    /**
     * 仓id
     */
    private Long realWhId;
    private Long creator;
    private Long updater;
    private String isValid;
    private String remark;
    private List<GoodMaterialBO> goodMaterialBOList;
}
