/*
 * Wraps the result of an inventory query: a response code and description, the InventoryQuery
 * rows, and several Integer totals. Each field is set on its own, and nothing checks that the
 * totals agree with the rows in the list.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;
import java.util.List;

public class InventoryQueryRespBO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String respCode;
    private String respDesc;
    private List<InventoryQuery> inventoryQueryList;
    private Integer allTotal;
    private Integer allAther;
    private Integer allSale;
    private Integer allLock;
    private Integer total;
    private Integer recordsTotal;

    public Integer getAllLock() {
        return allLock;
    }

    public void setAllLock(Integer allLock) {
        this.allLock = allLock;
    }

    public Integer getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(Integer allTotal) {
        this.allTotal = allTotal;
    }

    public Integer getAllAther() {
        return allAther;
    }

    public void setAllAther(Integer allAther) {
        this.allAther = allAther;
    }

    public Integer getAllSale() {
        return allSale;
    }

    public void setAllSale(Integer allSale) {
        this.allSale = allSale;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<InventoryQuery> getInventoryQueryList() {
        return inventoryQueryList;
    }

    public void setInventoryQueryList(List<InventoryQuery> inventoryQueryList) {
        this.inventoryQueryList = inventoryQueryList;
    }

    public InventoryQueryRespBO() {
    }

    /**
     * Sets only respCode and respDesc, leaving the row list and every count null, so readers of
     * such a response must expect null there.
     */
    public InventoryQueryRespBO(String code,String msg) {
        this.respCode = code;
        this.respDesc = msg;
    }

    /**
     * Prints only respCode, respDesc and the list, with each row in InventoryQuery's own format;
     * allTotal, allAther, allSale, allLock, total and recordsTotal do not appear.
     */
    @Override
    public String toString() {
        return "InventoryQueryRespBO [respCode=" + respCode + ", respDesc=" + respDesc + ", inventoryQueryList=" + inventoryQueryList + "]";
    }
}
