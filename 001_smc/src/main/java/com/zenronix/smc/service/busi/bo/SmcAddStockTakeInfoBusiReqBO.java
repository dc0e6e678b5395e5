/*
 * Holds the input of a new stock take: the warehouse, operator and contact each as an id plus a
 * name, the registering company, province and city, the operator's organisation path, the stock
 * take type, and two material lists. One list holds aggregated lines and the other the individual
 * detail lines. Nothing here links the two lists or checks their sizes, so whoever fills the
 * request must keep them consistent. Lombok equality and toString cover only the fields declared
 * here, including both lists, and not those of SmcReqBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * @Description:新增库存盘点入参BO
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcAddStockTakeInfoBusiReqBO extends SmcReqBaseBO {

    /**
     * Fixed serial version, so serialized instances stay compatible while it is unchanged;
     * changing it breaks reading previously serialized forms.
     */
    private static final long serialVersionUID = 1210455384971858105L;

    /**
     * 仓库id
     */
    private Long shopId;
    /**
     * 仓库名称
     */
    private String shopName;
    /**
     * 操作员id
     */
    private Long operId;
    /**
     * 操作员名称
     */
    private String operName;
    /**
     * 联系人id
     */
    private Long monitorId;
    /**
     * 联系人名称
     */
    private String monitorName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 登记地市公司
     */
    private String companyId;
    /**
     * 登记省公司
     */
    private String provId;
    /**
     * 登记地市
     */
    private String cityId;
    /**
     * 操作员组织ID路径
     */
    private String orgTreePath;
    /**
     * 盘点类型
     */
    private String stocktakeType;
    /**
     * 物料按照物料及物料、品牌、规格型号聚合后信息
     */
    private List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs;
    /**
     * 物料明细信息
     */
    private List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs;

    /**
     * The accessors are hand-written, so a new field needs its own getter and setter added
     * alongside these.
     */
    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Long getMonitorId() {
        return monitorId;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getProvId() {
        return provId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getStocktakeType() {
        return stocktakeType;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this request. The result may be null if the list was never set.
     */
    public List<SmcStockTakeTotalInfoBO> getSmcStockTakeTotalInfoBOs() {
        return smcStockTakeTotalInfoBOs;
    }

    /**
     * Like the aggregated list, the detail list is handed out directly and may be null.
     */
    public List<SmcStockTakeTotalDetailInfoBO> getSmcStockTakeTotalDetailInfoBOs() {
        return smcStockTakeTotalDetailInfoBOs;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setMonitorId(final Long monitorId) {
        this.monitorId = monitorId;
    }

    public void setMonitorName(final String monitorName) {
        this.monitorName = monitorName;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setStocktakeType(final String stocktakeType) {
        this.stocktakeType = stocktakeType;
    }

    /**
     * Stores the caller's list reference unchanged, and accepts null or an empty list without
     * complaint.
     */
    public void setSmcStockTakeTotalInfoBOs(final List<SmcStockTakeTotalInfoBO> smcStockTakeTotalInfoBOs) {
        this.smcStockTakeTotalInfoBOs = smcStockTakeTotalInfoBOs;
    }

    /**
     * Nothing checks that each detail line belongs to one of the aggregated lines set above.
     */
    public void setSmcStockTakeTotalDetailInfoBOs(final List<SmcStockTakeTotalDetailInfoBO> smcStockTakeTotalDetailInfoBOs) {
        this.smcStockTakeTotalDetailInfoBOs = smcStockTakeTotalDetailInfoBOs;
    }
}
