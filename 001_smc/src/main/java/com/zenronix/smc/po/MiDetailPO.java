/*
 * Holds store, region, organization, product and material filter values, plus a start and end
 * time, in one mutable bean so a query's inputs and per-store detail fields travel together.
 * Several criteria come in two forms: skuIds and objectIds as lists beside skuList and
 * objectIdList as strings, and imsi as a list beside imsiList as a string. Nothing here keeps the
 * paired forms in step, so callers must fill the one their query reads.
 */
package com.zenronix.smc.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. No field is
 * final or checked, so any field, including the Date bounds, may be null.
 */
@Data
public class MiDetailPO {
	/**
	 * 店铺ID
	 */
    private String storeId;
    /**
     * 显示门店名称
     */
    private String storeName;
    /**
     * 渠道类型
     */
    private String businessType;
    /**
     * 门店编码
     */
    private String scmCode;
    /**
     * 省份名称
     */
    private String provinceName;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 地区名称
     */
    private String districtName;
    /**
     * skuId列表
     */
    private String skuList;
    /**
     * 物料id列表
     */
    private String objectIdList;
    /**
     * 品牌Id列表，支持多个
     */
    private  List<Long> brands;
    /**
     * 查询时间
     */
    private String queryDate;
    /**
     * 商品id
     */
    private List<Long> skuIds;
    /**
     * 物料id
     */
    private List<Long> objectIds;
    /**
     * skuId
     */
    private Long skuId;
    /**
     * 物料数量
     */
    private Integer num;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 入参类别
     */
    private String objectType;
    /**
     * 模糊查询时入参
     */
    private List<String> imsi;
    /**
     * in查询时入参
     */
    private String imsiList;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 城市编码
     */
    private String cityCode;
    /**
     * 地区编码
     */
    private String districtCode;
    /**
     * 组织编码ID
     */
    private Long orgId;
    /**
     * 组织机构树路径
     */
    private String orgTreePath;
    /**
     * 是否入网
     */
    private String isSelf;
    /***
     * 入网时间
     */
	private String inputTime;
	/**
	 * 在网开始时间
	 */
    private Date startTime;
    /**
     * 在网结束时间
     */
    private Date endTime;
}
