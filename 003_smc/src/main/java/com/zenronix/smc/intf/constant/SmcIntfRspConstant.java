package com.zenronix.smc.intf.constant;

/**
 * 〈返回数据响应码〉
 */
public class SmcIntfRspConstant {
    /**
     * 默认成功响应码
     */
    public  static final String RESP_CODE_SUCCESS = "0000";
    /**
     * 默认成功响应描述
     */
    public  static final String RESP_DESC_SUCCESS = "成功";

    /**
     * 默认失败响应码
     */
    public static final String RESP_CODE_ERROR = "8888";
    /**
     * 默认失败描述
     */
    public static final String RESP_DESC_ERROR = "调用失败";

    /**
     * 调取三方服务失败
     */
    public static final String RSP_ERROR_CODE_CALL_THIRD_SERVICE = "2000";

    /**
     * 三方服务返回数据为空
     */
    public static final String RSP_CODE_THREE_DATA_NULL = "2001";

 }
