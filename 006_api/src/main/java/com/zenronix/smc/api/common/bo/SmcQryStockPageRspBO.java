/*
 * Paged stock query response that adds three stock totals to the inherited page fields, each
 * starting at 0 rather than null. Every constructor fills the inherited response code and
 * description through setters, then adds rows, page counts and totals only as its arguments widen.
 * T types only the rows list handed in.
 */
package com.zenronix.smc.api.common.bo;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStockPageRspBO<T> extends RspPageBaseBO {
    private static final long serialVersionUID = -5304363376780315344L;

    /**
     * 总未锁定库存数量
     */
    private Long totalUnsaleNum = 0L;

    /**
     * 总锁定库存数量
     */
    private Long totalLockNum = 0L;

    /**
     * sku总数
     */
    private Long totalSkuNum = 0L;

    public SmcQryStockPageRspBO() {
    }

    public SmcQryStockPageRspBO(String code, String msg) {
        this.setRespCode(code);
        this.setRespDesc(msg);
    }

    public SmcQryStockPageRspBO(String code, String msg, List<T> rows) {
        this.setRespCode(code);
        this.setRespDesc(msg);
        this.setRows(rows);
    }

    /**
     * recordsTotal and total are passed straight to the inherited setters and are not checked
     * against the size of rows.
     */
    public SmcQryStockPageRspBO(String code, String msg, List<T> rows, int recordsTotal, int total) {
        this.setRespCode(code);
        this.setRespDesc(msg);
        this.setRows(rows);
        this.setRecordsTotal(recordsTotal);
        this.setTotal(total);
    }

    /**
     * The primitive long arguments box into the Long fields, so this constructor can never leave a
     * total null.
     */
    public SmcQryStockPageRspBO(String code, String msg, List<T> rows, int recordsTotal, int total, long totalUnsaleNum, long totalLockNum, long totalSkuNum) {
        this.setRespCode(code);
        this.setRespDesc(msg);
        this.setRows(rows);
        this.setRecordsTotal(recordsTotal);
        this.setTotal(total);
        this.setTotalLockNum(totalLockNum);
        this.setTotalSkuNum(totalSkuNum);
        this.setTotalUnsaleNum(totalUnsaleNum);
    }
}
