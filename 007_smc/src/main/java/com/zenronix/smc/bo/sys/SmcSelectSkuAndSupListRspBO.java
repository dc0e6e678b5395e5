package com.zenronix.smc.bo.sys;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * One SKU row sent back inside the paged response. skuPrice is in fen, so 1999 means 19.99 yuan.
 */
@Data
public class SmcSelectSkuAndSupListRspBO implements Serializable {

	/**
	 * Row objects are serialized with the response. Changing this value makes older serialized
	 * rows incompatible.
	 */
	private static final long serialVersionUID = 8953689326425371756L;

    //主键
    private Long skuId;

    //商品ID
    private Long commodityId;

    //店铺ID
    private Long shopId;

    //商品编码
    private String materialId;

    //SKU外部标识
    private String extSkuId;

    //条形码
    private String upcCode;

    //Commoditytypeid
    private Long commodityTypeId;

    //店铺名称
    private String shopName;

    //价格(分)
    private Long skuPrice;

    //sku编码
    private String skuCode;

    //位置
    private Integer skuLocation;

    //sku的名称
    private String skuName;

    //SKU长标题
    private String skuLongName;

    //上架时间
    private Date onShelveTime;

    //上架方式
    private Integer onShelveWay;

    //SKU主图地址
    private String skuMainPicUrl;

    //sku描述
    private String skuDetail;

    //包装参数
    private String packParam;

    //外部SKU详细URL
    private String skuDetailUrl;

    //储存数量
    private Long storeNumber;

    //预送时间
    private Integer preDeliverDay;

    //Sku状态
    private Integer skuStatus;

    //品牌ID
    private Long brandId;

    //品牌名称
    private String brandName;

    //是否签订协议
    private Integer isSupplierAgreement;

    //计量单位代码
    private Long measureId;

    //计量单位名称
    private String measureName;

    //创建操作工号
    private Long createLoginId;

    //创建时间
    private Date createTime;

    //修改操作工号
    private Long updateLoginId;

    //修改时间
    private Date updateTime;

    //是否删除
    private Integer isDelete;

    //备注
    private String remark;

    //供应商id
    private String vendorId;

    //供应商名称
    private String vendorName;

    //最小采购量
    private Integer moq;

    //segment
    private String mfgSku;

    //task_id
    private String taskId;

    //预上架日期
    private Integer preOnShelveDay;

    //是否配送
    private String distribution;

    //商品所在类目ID
    private Long catalogId;

    //是否需要上传附件
    private String attachFlag;

    //附件说明
    private String attachType;

    //商详价格标签
    private String skuPriceTagName;

    //采购类型
    private String cgType;

    //长名称
    private String erpLongName;

    //销售类型
    private String erpType;

    //是否虚拟商品
    private String isVirtualGood;

    //是否绑定商品
    private String isBindCommodity;

    //商品编码
    private Long provGoodsId;

    //商品来源
    private String goodsSource;

    //省编码
    private String provinceCode;

    //市编码
    private String cityCode;

    //区编码
    private String countyCode;

}
