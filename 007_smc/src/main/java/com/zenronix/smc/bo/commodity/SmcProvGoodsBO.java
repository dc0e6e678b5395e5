package com.zenronix.smc.bo.commodity;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 商品表(SmcProvGood)实体
 */
@Data
public class SmcProvGoodsBO implements Serializable {
    /**
     * The fixed serialVersionUID lets copies written before a field was added or removed still be
     * read. Missing fields come back null and unknown ones are skipped, but changing a field's
     * type still breaks reading. Changing this number makes every existing serialized copy fail
     * with InvalidClassException. Serializing an instance also serializes the scmSupplierBOList
     * list and each ScmSupplierBO in it, so they must be serializable when written, or
     * NotSerializableException is thrown. A null list needs nothing.
     */
    private static final long serialVersionUID = 7183348522250160666L;
    //商品ID
    private Long provGoodsId;
    //ERP商品类型
    private String erpGoodsType;
    //外部商品编码
    private String extGoodsNo;
    //外部商品规格编码(物料编码)
    private String extSkuId;
    //商品短编码
    private String goodsNo;
    //省份编码
    private String provinceCode;
    //商品长名称
    private String goodsLongName;
    //商品短名称
    private String goodsName;
    //商品类型
    private String goodsType;
    //物料ID
    private String materialId;
    //商品名称(传scm用)
    private String scmGoodsLongName;
    //品牌ID
    private Long brandId;
    //品牌
    private String brandName;
    //整机型号
    private String goodsModel;
    //颜色
    private String colorName;
    //版本
    private String versionName;
    //容量
    private String memoryName;
    //三级类型
    private String modelTypeName;
    //配置
    private String configName;
    //屏幕种类
    private String screenType;
    //商品摆位
    private String goodsStalls;
    //服务标准编码
    private String supNo;
    //商品属性
    private String goodsAttr;
    //是否启用串号:1：启用;0禁用
    private String hasSerialNumber;
    //序列号长度
    private Long serialNumberLength;
    //购买类型：1：自备机；2：定制机；3：选配机；
    private String purchaseType;
    //允许后录串号:1：允许;0禁止
    private String isAfterInput;
    //是否含价：1：是；0：否
    private String hasPrice;
    //允许负库存
    private String allowNegativeStock;
    //网络制式
    private String network;
    //模式性能
    private String operateSystem;
    //是否有效(0:有效；1:无效)
    private String isValid;
    //配备标准(最大库存)
    private Long maxStock;
    //配备标准(最小库存)
    private Long minStock;
    //配备标准(库龄)
    private Long allowStockAge;
    //上架时间
    private Date shelveDate;
    //末次交易时间
    private Date lastTradeDate;
    //产品采购标准制度
    private String standardSystem;
    //商品分类税收分类标识/代码
    private String taxTypeCode;
    //是否传入SCM库存
    private String isSendScmStock;
    //是否传入SCM售价
    private String isSendScmSale;
    //是否传入SCM配送
    private String isScmDistribute;
    //CG类型
    private String cgType;
    //计量单位
    private Long measureId;
    //计量单位
    private String measureName;
    //商品来源：1：采购中心系统；2：外部系统；3：淘易达平台；
    private String goodsSource;
    //备注
    private String remark;
    //创建人
    private String createUser;
    //创建人名称
    private String createUsername;
    //创建时间
    private Date createTime;
    //更新人
    private String updateUser;
    //更新时间
    private Date updateTime;
    //商品状态:0：待提交，1：已提交，2:已生效；3：已失效，4:已废弃
    private String goodsStatus;
    //主供应商
    private String supplierName;
    //商品摆位(Str)
    private String goodsStallsStr;
    //是否启用串号(Str)
    private String hasSerialNumberStr;
    //购买类型(Str)
    private String purchaseTypeStr;
    //允许后录串号(Str)
    private String isAfterInputSte;
    //是否含价(Str)
    private String hasPriceStr;
    //允许负库存(Str)
    private String allowNegativeStockStr;
    //是否有效(Str)
    private String isValidStr;
    //产品采购标准制度(Str)
    private String standardSystemStr;
    //是否传入SCM库存(Str)
    private String isSendScmStockStr;
    //是否传入SCM售价(Str)
    private String isSendScmSaleStr;
    //是否传入SCM配送(Str)
    private String isScmDistributeStr;
    //CG类型(Str)
    private String cgTypeStr;
    //商品来源(Str)
    private String goodsSourceStr;
    //商品状态(Str)
    private String goodsStatusStr;
    //商品类型(Str)
    private String goodsTypeStr;
    //ERP商品类型(Str)
    private String erpGoodsTypeStr;
    //Boss整机颜色描述
    private String bossColor;
    //Boss三级类型编码
    private String bossCode;
    //保留字段1
    private String reservedField1;
    //保留字段2
    private String reservedField2;
    //保留字段3
    private String reservedField3;
    //保留字段4
    private String reservedField4;
    //描述
    private String describe;

    //商品Sku编码
    private Long skuId;
    //商品spu编码
    private Long commodityId;
    //商品所属商铺
    private Long shopId;
    //商品所属商铺名称
    private String shopName;
    //商品价格
    private Long skuPrice;
    //商品长名称
    private String skuName;
    //商品主图片
    private String skuMainPicUrl;

    //商品关联的供应商集合
    private List<ScmSupplierBO> scmSupplierBOList;
}
