/*
 * Request to add, edit or delete a brand sales restriction, chosen by operType, for one storehouse
 * and company; it carries both a single brandId and a brands list of
 * StockhouseBrandRelationBrandBO entries.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 品牌销售限制配置入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockhouseBrandRelationReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 操作类型：1新增，2编辑，3删除 */
    private String operType;

    /** 实体仓ID */
    private Long storehouseId;

    /** 实体仓名称 */
    private String storehouseName;

    /** 公司ID */
    private Long companyId;

    /** 公司名称 */
    private String companyName;

    /** 品牌ID */
    private Long brandId;

    /** 品牌信息 */
    private List<StockhouseBrandRelationBrandBO> brands;
}
