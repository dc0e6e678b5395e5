/*
 * Holds relative request paths. The nested POST_URL holds the path used to sync store stock.
 */
package com.zenronix.smc.intf.constant;

public class SmcIntfConstants {

    /**
     * 请求路径
     */
    public static final class POST_URL {


        /**
         * 同步库存
         */
        public static final String SYNC_STORE_STOCK_URL = "stock/syncSkuStock/v1";


    }
}
