package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Excel导出数据
 */
@Data
public class MaterialAutoSortGoodsExportBO implements Serializable {

    //合并列标识
    private String mergeColumn;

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
    /**
     * @Fields storehouse_id_item : 库房ID
     */
    private String storehouseIdItem;

    /**
     * @Fields wh_name_item : 仓库名称
     */
    private String whNameItem;


    /**
     * @Fields : 同步比例
     */
    private BigDecimal syncRatioItem;

    /**
     * @Fields org_id_item : 部门ID
     */
    private Long orgIdItem;
}
