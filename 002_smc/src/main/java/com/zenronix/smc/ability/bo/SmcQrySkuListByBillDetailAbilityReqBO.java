package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @api {OBJECT} SmcQrySkuListByBillDetailAbilityReqBO
 * @apiGroup 库存管理服务（对内）
 * @apiName SmcQrySkuListByBillDetailAbilityReqBO
 * @apiDescription 通过订单明细 找SKU
 *
 * @apiParam (请求参数) {Long} shopId 货主ID
 * @apiParam (请求参数) {List<Long>} storehouseIds 货主ID下的仓库编码
 * @apiParam (请求参数) {Long} brandId 品牌
 * @apiParam (请求参数) {String} erpGoodType 其它=0，存商品=1，集采商品=2，3=报废商品9PDA专用商品
 * @apiParam (请求参数) {String} stocktakeTime 盘点时间
 * @apiParam (请求参数) {Boolean} qryAllFlag 是否默认查询全部
 */
@Data
public class SmcQrySkuListByBillDetailAbilityReqBO extends SmcReqBaseBO {
    /**
     * storehouseIds should be warehouses under this shopId.
     */
    private Long shopId;
    private List<Long> storehouseIds;
    /**
     * Primitive boolean, so an unset flag reads as false rather than null.
     */
    private boolean qryAllFlag; /*默认查询所有*/
    private Long brandId;/*品牌*/
    /**
     * A String code, not a number: 0 other, 1 stocked, 2 centrally purchased, 3 scrapped, 9
     * PDA-only.
     */
    private String erpGoodType;/*其它=0，存商品=1，集采商品=2，报废商品=3PDA专用商品=9*/
    private String stocktakeTime;/*盘点时间*/
}
