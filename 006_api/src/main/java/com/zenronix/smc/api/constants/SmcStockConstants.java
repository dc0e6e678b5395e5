package com.zenronix.smc.api.constants;

/**
 * Description: 库存基本常量
 */

public class SmcStockConstants {

    /***********************************参数常量****************************************/
    //增加库存
    public static final String INCR = "1";
    //减少库存
    public static final String DECR = "2";
    //库存数量对换:可售变为已售、在途转为可售等
    public static final String SWOP = "3";

    //查询所有数量
    public static final String QRY_TYPE_ALL = "0";
    //查询已出库数量
    public static final String QRY_TYPE_OUTSTOCK = "1";
    //查询可销售(入库数量)
    public static final String QRY_TYPE_INSTOCK = "2";

    //查询已锁库存数量
    public static final String QRY_TYPE_INLOCKSTOCK = "3";




    /***********************************库存配置表状态****************************************/
    //入库
    public static final String OPER_TYPE_INSTOCK = "00";
    //出库
    public static final String OPER_TYPE_OUTSTOCK = "01";
    //锁库存
    public static final String OPER_TYPE_LOCKSTOCK = "02";
    //解锁库存
    public static final String OPER_TYPE_UNLOCKSTOCK = "03";

    //销售出库作业
    public static final String BUSI_TYPE_SALE = "01";

    //转移作业
    public static final String BUSI_TYPE_TRANSFER = "02";

    //实体仓库
    public static final String WAREHOUSE_TYPE_REAL = "0";
    //逻辑仓库
    public static final String WAREHOUSE_TYPE_LOGICAL = "1";

    //渠道仓库
    public static final String WAREHOUSE_TYPE_CHANNEL = "2";

    /***********************************货品状态****************************************/

    //货品需要共享
    public static final String NEED_AUTO_SHARE = "07";
    //货品人工共享
    public static final String PEOPLE_SHARE = "06";
    //需要自动共享
    public static final String AUTO_SHARE = "05";
    //待自动共享
    public static final String MAT_AUTO_SHARE = "10";
    //仓库待自动共享
    public static final String HOUSE_MAT_AUTO_SHARE = "20";
    //营销活动
    public static final String ACTIVITY = "03";
    //专用
    public static final String DEDICATED = "02";
    //通用
    public static final String UNIVERSAL = "01";

    //调拨出库作业
    public static final String BUSI_TYPE_PULL = "13";
}
