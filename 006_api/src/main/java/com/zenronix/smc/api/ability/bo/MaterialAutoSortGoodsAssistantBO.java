package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Title: MaterialAutoSortGoodsAssistantBO
 * @Description: 物资小类设备大类维护导出，获取库房信息辅助类
 */
@Data
public class MaterialAutoSortGoodsAssistantBO implements Serializable {
    /**
     * Fixed serialization version, so copies of this class stay compatible across builds; change
     * it only when a field change must make older serialized instances fail to read. The other two
     * classes declare none, so their version follows their field layout.
     */
    private static final long serialVersionUID = -4052618180618480182L;
    /**
     * @Fields storehouse_id : 库房编码
     */
    private String storehouseId;
    /**
     * @Fields storehouse_type : 库房类型
     */
    private String storehouseType;
    /**
     * @Fields org_id : 部门ID
     */
    private Long orgId;

    /**
     * @Fields : 同步比例
     */
    private BigDecimal syncRatio;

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
     * @Fields brand_name : 品牌
     */
    private String brandName;
    /**
     * @Fields goods_model : 型号
     */
    private String goodsModel;
    /**
     * @Fields goods_color : 颜色
     */
    private String goodsColor;
}
