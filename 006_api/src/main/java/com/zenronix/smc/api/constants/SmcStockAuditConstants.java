package com.zenronix.smc.api.constants;

/**
 * Description: 库存对账常量
 */

public class SmcStockAuditConstants {

    /**
     * 对账任务运行状态-执行中
     */
    public static final String AUDIT_STATUS_EXEC = "00";

    /**
     * 对账任务运行状态-执行完成
     */
    public static final String AUDIT_STATUS_FINISH = "01";


    /**
     * 存放在reids的当前页码的前缀
     */
    public static final String AUDIT_REDIS_PAGENO_PREFIX = "STOCK_AUDIT_PAGENO_";
    /**
     * 存放在reids的总页数的前缀
     */
    public static final String AUDIT_REDIS_TOTAL_PREFIX = "STOCK_AUDIT_TOTAL_";

    /**
     * 存放在reids已出库数量前缀
     */
    public static final String STOCK_SALE_NUM = "STOCK_SALE_NUM_";

    /**
     * 存放在reids锁定库存数量前缀
     */
    public static final String STOCK_LOCK_NUM = "STOCK_LOCK_NUM_";

}
