/*
 * Filters for a paged query of stock in/out instance records. Results can be narrowed by time
 * window, company, storehouses, object types, SKU, IMSI, object and region. Paging fields are
 * inherited from SmcReqPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SmcQryBillDetailInfoPageAbilityReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = 1087374432708350551L;
    /**
     * 是否分页
     */
    private Boolean pageQueryFlag = true;
    /**
     * 出入库时间起始
     */
    private Date startTime;

    /**
     * 出入库时间截止
     */
    private Date endTime;

    /**
     * 公司id
     */
    private String companyId;

    /**
     * 仓库id列表
     */
    private List<String> storehouseIds;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 对象类型列表
     */
    private List<String> objectTypes;

    /**
     * 实例出入库类型
     */
    private String instockType;

    /**
     * 商品id
     */
    private Long skuId;

    /**
     * 商品IMSI
     */
    private String imsi;

    /**
     * 对象ID
     */
    private Long objectId;

    /**
     * 商品IMSI列表
     */
    private List<String> imsis;

    /**
     * 省份
     */
    private String provId;

    /**
     * 地市
     */
    private String cityId;

    /**
     * 组织路径ID
     */
    private String orgTreePath;

}
