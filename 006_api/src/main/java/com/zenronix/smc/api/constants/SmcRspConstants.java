/*
 * Response codes shared by service results: "0000" for success, "0001" for parameter errors,
 * "8888" for general failure, and an 18001–18009 series for data, third-party, database, IMSI and
 * stock errors.
 */
package com.zenronix.smc.api.constants;

/**
 * Description: 公共响应码
 */

public class SmcRspConstants {

    /**
     * Codes are strings, so compare them with equals; parsing "0000" as a number would drop its
     * leading zeros.
     */
    public static final  String RSP_CODE_SUCCESS = "0000";
    public static final  String RSP_DESC_SUCCESS = "成功";

    /**
     * The parameter-error code has no matching description constant, unlike success and failure.
     */
    public static final  String RSP_CODE_PARAM_ERROR = "0001";

    public static final  String RSP_CODE_FAILUR = "8888";
    public static final  String RSP_DESC_FAILUR = "失败";


    /**
     * These specific codes are five digits long, unlike the four-digit general codes above.
     */
    public static final  String RSP_CODE_DATA_NULL = "18001";  //查询结果为空
    public static final  String RSP_CODE_DATA_REPETITIVE = "18002";  //重复数据
    public static final  String RSP_CODE_DATA_STATUS_ERROR = "18003";  //数据状态不正常

    public static final  String RSP_CODE_CALL_EXT_SERVICE_QRY_DATA_NULL = "18004";  //调用第三方查询结果为空
    public static final  String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "18005";  //调用第三方返回错误
    public static final  String RSP_CODE_DB_EXECUTE_CUD_RESULT_LESS_1 = "18006";  //数据库操作增、删、改返回结果小于1
    public static final  String RSP_PARAM_VALUE_NULL_ERROR = "18007";  //参数值为空
    public static final  String RSP_CHECK_IMSI_IN_ERROR = "18008";  //校验IMSI号已在TD白名单
    public static final  String RSP_CODE_OPER_STOCK_NUM_ERROR = "18009";  //库存数量不足




}
