/*
 * Returns the outcome of adding a stock take: the inherited response code and description, plus
 * the number of the stock take that was created.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description:新增库存盘点出参BO
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class SmcAddStockTakeInfoBusiRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 7573718893361153112L;
    /**
     * 盘点单编号
     */
    private String stocktakeNo;

    /**
     * Declaring the two-argument constructor removes Java's implicit default constructor, so this
     * no-argument one keeps plain construction followed by setters possible.
     */
    public SmcAddStockTakeInfoBusiRspBO() {
    }

    /**
     * Fills only the inherited code and description and leaves stocktakeNo null, so a result can
     * be built in a single expression.
     */
    public SmcAddStockTakeInfoBusiRspBO(String code, String msg) {
        this.setRespCode(code);
        this.setRespDesc(msg);
    }

    public String getStocktakeNo() {
        return stocktakeNo;
    }

    public void setStocktakeNo(final String stocktakeNo) {
        this.stocktakeNo = stocktakeNo;
    }
}
