/*
 * Label-code constants: prefixes for QR codes and IMSI numbers, fixed lengths for the RFID, serial
 * and QR-suffix parts, and flag codes for print type, RFID status, stock query unit and device
 * type. QRCODE_TOTAL_SIZE is the sum of the three part lengths, 12 + 22 + 23 = 57, computed once
 * when the class is initialized.
 */
package com.zenronix.smc.api.constants;

public class SmcLabelConstants {

    /**
     *二维码前缀
     */
    public static final String QRCODE_PREFIX = "XLS";

    /**
     *IMSI号前缀
     */
    public static final String SKU_IMSI_PREFIX = "IM";

    /**
     *RFID码长度大小
     */
    public static final  Integer RFID_CODE_SIZE = 12;

    /**
     *序列号长度大小
     */
    public static final  Integer SERAIL_CODE_SIZE = 22;

    /**
     *二维码后缀长度大小
     */
    public static final  Integer QRCODE_SIZE = 23;

    /**
     * RFID码长度 + 序列号长度 + 二维码后缀长度
     */
    public static final  Integer QRCODE_TOTAL_SIZE = RFID_CODE_SIZE+SERAIL_CODE_SIZE+QRCODE_SIZE;

    //打印方式标签码为二维码
    public static final String PRINT_TYPE_QRCODE = "0";
    //打印方式标签码为RFID
    public static final String PRINT_TYPE_RFID = "1";


    //RFID有效状态
    public static final String RFID_STATUS_VALID = "1";
    //RFID无效状态
    public static final String RFID_STATUS_INVALID = "0";



    //查询库存单位为RFID码
    public static final String QRY_STOCK_TYPE_RFID = "0";
    //查询库存单位为序列号
    public static final String QRY_STOCK_TYPE_SERIALNUM = "1";

    //设备类型
    public static final String DEVICE_TYPE_01 = "01";



}
