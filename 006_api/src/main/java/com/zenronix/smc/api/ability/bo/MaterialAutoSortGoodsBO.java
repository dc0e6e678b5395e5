package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Title: MaterialAutoSortGoodsBO
 * @Description: 物资小类设备大类维护批量保存
 */
@Data
public class MaterialAutoSortGoodsBO implements Serializable {

    // @Fields id : 小类信息ID
    private Long primaryId;
    /**
     * @Fields storehouse_id : 库房编码
     */
    private String storehouseId;
    /**
     * @Fields org_id : 部门ID
     */
    private String orgId;
    /**
     * @Fields wh_name : 仓库名称
     */
    private String whName;
    /**
     * @Fields material_code : 物品编码
     */
    private String materialCode;
    /**
     * @Fields goods_name : 物资名称
     */
    private String goodsName;
    /**
     * @Fields brand_name : 品牌名称
     */
    private String brandName;

    // 型号
    private String goodsModel;

    //颜色
    private String goodsColor;

    // 是否有效 1-生效 0-失效
    private String isValid;

    // 自动入柜大类信息
    private List<AutoSortGoodsBO> autoSortGoodsBOs;

}
