/*
 * Request to add, edit or delete a storehouse shipping area, chosen by operType, for one
 * storehouse, company and province with a list of city codes; the IDs here are strings.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 实体仓发货区域配置入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseShipAreaRelationReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 操作类型：1新增，2编辑，3删除 */
    private String operType;

    /** 实体仓ID */
    private String storehouseId;

    /** 公司ID */
    private String companyId;

    /** 省份编码 */
    private String provinceCode;

    /** 地市编码 */
    private List<String> cityCode;
}
