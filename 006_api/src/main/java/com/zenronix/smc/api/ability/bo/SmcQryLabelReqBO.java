package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.util.List;

/**
 * 类QryLabelReqBO.java的实现描述：提供标签查询接口入参
 */
@Data
public class SmcQryLabelReqBO {

	/**
	 * This class does not implement Serializable, so this constant has no effect unless a field or
	 * supertype is added that makes it serializable.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * 实例id或者rfid
	 */
	private List<String> skuInstanceCodeOrRfid;
	/**
	 * RFID、IMSI (传IMIS是查询非魔术卡的标签，RFID查询魔术卡的标签)
	 */
	private String deviceType;
    /**
     * N -->标签模板
     * Y -->打印日志
     */
    private String operType;
    /**
     * 店铺id
     */
    private Long shopId;
    /**
     * 条形码
     */
    private String barCode;
    /**
     * 物料编号
     */
    private String matCode;
    /**
     * 标签编码
     */
    private List<String> codeList;
    /**
     * 是否切卡类型 Y全部查到就查询不到 N 只查询magicInfo
     */
    private String isMagic;

    /**
     * Y则不替换
     */
    private String noFront;
}
