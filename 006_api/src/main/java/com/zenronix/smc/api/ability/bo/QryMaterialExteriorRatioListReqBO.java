/*
 * Paged list request carrying optional filters such as order, warehouse, material, sync and
 * validity flags, and audit fields. Creation time appears both as a Date and as string start and
 * end bounds for a range. Lombok @Data generates its accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class QryMaterialExteriorRatioListReqBO extends SmcReqPageBaseBO {

    private String orgTreePath;

    private String result;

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

    //是否同步ERP
    private String syncRatio;

    //是否有效
    private String isValid;

    //创建人
    private String creator;

    //最后更新人
    private String updater;

    //创建时间
    private Date crtTime;

    //创建时间开始
    private String crtTimeStart;

    //创建时间截止
    private String crtTimeEnd;

    //最后更新时间
    private Date updTime;

    //备用字段1
    private String reservedField1;

    //备用字段2
    private String reservedField2;
}
