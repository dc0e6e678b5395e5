/*
 * Request object that carries an order number, warehouse IDs and names, a material code, audit
 * names and two item lists; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryMaterialExteriorRatioAbilityReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 1800256585781597681L;

    //订单号
    private String purOrderId;

    //仓库CODE
    private Long realOrgId;

    //真实仓库ID
    private Long realWhId;

    //真实仓库名称
    private String realWhName;

    //逻辑仓库ID
    private Long logicalWhId;

    //逻辑仓库名称
    private String logicalWhName;

    //物料编码
    private String materialCode;

    private String creator;

    private String updater;

    /**
     * Creation time is held as text here, while the list query request uses a Date.
     */
    private String crtTimeStr;

    private List<MaterialExteriorBO> materialExteriorBOList;

    private List<AutoSortGoodsBO> autoSortGoodsBOS;
}
