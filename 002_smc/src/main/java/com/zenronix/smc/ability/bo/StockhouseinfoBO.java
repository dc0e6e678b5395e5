/*
 * Holds warehouse data as a mutable bean. It carries one record's attributes, such as identity,
 * region, flags, SCM links and coordinates, next to collection fields such as storehouseTypes,
 * storehouseIds and companyIds that hold several values at once. Lombok's @Data supplies every
 * accessor, so the class has no logic of its own; callers set the fields they need and leave the
 * rest null. Flag codes listed in the field comments are not checked anywhere here, so any string
 * passes through unchanged.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.common.bo.SmcFactoryAddrBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

@Data
public class StockhouseinfoBO {
    /**
     * Being static, this value is left out of the generated accessors, equals, hashCode and
     * toString.
     */
    private static final long serialVersionUID = -1144650348789332907L;
    /**
     * 仓库编码（ID）
     */
    private Long storehouseId;

    /**
     * 物理仓编码
     */
    private String storehouseNo;

    /**
     * 物理仓名称
     */
    private String companyName;

    private String companyAttr;

    /**
     * 物理仓公司编码
     */
    private Long companyId;

    /**
     * 省级行政区编码
     */
    private String provId;

    /**
     * 省级行政区名称
     */
    private String provName;

    /**
     * 地域编码
     */
    private String cityId;

    /**
     * 区县级行政区编码
     */
    private String countyId;

    /**
     * 区县级行政区名称
     */
    private String countyName;

    /**
     * 商家编码
     */
    private Long merchantId;

    /**
     * 仓库代码
     */
    private String storehouseCode;

    /**
     * 营销核心网仓库编码
     */
    private String houseEcssCode;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 仓库类型(终端仓SZ、大库STK_BACKBONE、虚拟STK_VIRTUAL、两级仓STK_RECALL、K3主仓K3SK)
     */
    private String storehouseType;

    /**
     * 查询条件
     * 仓库类型(终端仓SZ、大库STK_BACKBONE、虚拟STK_VIRTUAL、两级仓STK_RECALL、K3主仓K3SK)
     */
    private List<String> storehouseTypes;
    /**
     * 仓库属性(网店TERMINAL_SHOP_STR、在线商城ONLINE_MALL、销售之窗约定仓库OUTER_STK、WEBSITE、)
     */
    private String storehouseAttr;
    /**
     * 销售标志(是IS、否IN)
     */
    private String saleFlag;
    /**
     * 计划标志(是IS、否IN )
     */
    private String planFlag;
    /**
     * 状态 (生效 NORMAL、失效 INVALID、新增 NEW、修改 UPDATE、提交 SUBMIT、审核通过 CHECK_P 、审核不通过 CHECK_NP)
     */
    private String status;
    /**
     * 管理员账号
     */
    private String admNo;
    /**
     * 管理员联系电话
     */
    private String admContactNo;
    /**
     * 建立者编码
     */
    private Long createNo;
    /**
     * 建立时间
     */
    private Date createTime;
    /**
     * 更新者编码
     */
    private Long updateNo;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * SCM工厂
     */
    private String scmFactory;
    /**
     * scm库存地点
     */
    private String scmStockAddr;
    /**
     * 仓库备注
     */
    private String remark;
    /**
     * 是否配送
     */
    private String distribFlag;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 商家店铺ID(C端供应商ID)
     */
    private Long shopId;
    /**
     * 仓库等级(S:大库、A:一级仓库、B:两端仓库、Z标准仓库)
     */
    private String storehouseLevel;
    /**
     * 组织编码
     */
    private String bossOrgId;
    /**
     * 仓库ID列表
     */
    private List<Long> storehouseIds;
    /**
     * 是否默认仓库
     */
    private String defaultFlag;

    /**
     * 关联工厂
     */
    private List<SmcFactoryAddrBO> factoryList;

    /**
     * No collection field has an initializer, so storeIds and every other List or Set start as
     * null rather than empty; iterating one that was never set throws NullPointerException.
     */
    private List<Long> storeIds;

    private List<String> provList;

    private String updateFlag;

    private String orgTreePath;

    private List<String> orgTreePaths;

    private List<String> bossOrgIds;

    /**
     * 公司标志(1:自有,0:非自有)
     */
    private String isSelf;
    /**
     * 公司标志描述
     */
    private String isSelfStr;

    private String orgName;

    private String parentName;

    /**
     * 是否接收经营单元生成的销售订单
     */
    private String isRecBossSales;

    /**
     * 是否接收经营单元生成的要货订单
     */
    private String isRecBossStock;

    /**
     * 是否同步经营单元要货订单
     */
    private String isSyncBossStock;

    private List<String> storehouseNames;

    /**
     * 组织状态(Y:启用 N:停用)
     */
    private String orgStatus;

    /**
     * A Set rather than a List, so adding the same company ID twice keeps a single entry; element
     * order depends on the Set implementation the caller supplies.
     */
    private Set<Long> companyIds;

    private String salesRecEdit;

    /**
     * 是否先预占后出库
     */
    private String isBeforStock;

    private String allowOnlineDeliver;

    private String qryScope;

    private Long relShopId;

    private List<String> companyNames;

    private List<Long> relShopIds;

    private String provinceName;

    private String cityName;

    /**
     * 实力商家仓库标识
     */
    private String proManageFlag;

    /**
     * 售后仓库标识
     */
    private String afterSalesFlag;
    /**
     * 供应商代发货标志
     */
    private String dropShipFlag;
    /**
     * 供应商代发货用编码
     */
    private String dropShipCode;
    /**
     * 自动同步标志
     */
    private String autoSyncFlag;
    /*区县级别*/
    private String countyType;

    private String storehouseAddr;

    /**
     * Longitude and latitude are BigDecimal, and BigDecimal.equals compares scale as well as
     * value. A longitude of 116.40 against 116.4 makes the generated equals return false even
     * though the numbers match, while compareTo treats them as equal.
     */
    private BigDecimal storehouseLon;

    private BigDecimal storehouseLat;

    private String syncRuleFlag;

    private String saleOrg;

    private String saleOffice;

    private String scmConcatNo;

    private String outOrgTreePath;

    /**
     * 电子面单接口使用
     */
    private String ecDeliverFlag;

    /**
     * 是否共享仓库
     */
    private String sharedFlag;

    /**
     * 共享区域省码
     */
    private List<String> provinceCodes;

    /**
     * 其他省
     */
    private String otherProv;

    private String realProvId;

    private String realCityId;

    private String realCountyId;

    /**
     * Also a Set, so repeated level strings collapse into one entry.
     */
    private Set<String> levels;

    private String invoiceType;

    private String isHeadQuart;

    /**
     * scmFactorys and scmStockAddrs are separate lists with nothing in this class linking their
     * elements, so any pairing by index is left to the code that fills them.
     */
    private List<String> scmFactorys;

    private List<String> scmStockAddrs;


    /**
     * 不适用的地域
     */
    private List<String> noChoseProv;


    /**
     * 不适用的电子面单标志
     */
    private String noChoseEcDeliverFlag;

    /**
     * 不适用的共享仓库标志
     */
    private String noChoseSharedFlag;



    private String saleType;

    private String noChooseStorehouseType;


    private String bossShopId;

    private List<Long> notInShopId;

    // 取消关联类型
    private String cancleIsSyncScm;
    // 取消关联工厂
    private String cancleScmFactory;
    // 取消关联仓库
    private String cancleScmStockAddr;

    /**
     * siUnsaleNum and spUnsaleNum are boxed Longs, so an unset count is null rather than 0;
     * unboxing either into a long without a null check throws NullPointerException.
     */
    private Long siUnsaleNum;

    private Long spUnsaleNum;
    /**
     * 不适用的销售范围
     */
    private String noChoseSaleType;

    /**
     * 是否开启自采
     */
    private String isSelfManaged;

    /**
     * 魔术码
     */
    private String magicCode;
    /*仓库销售订单--销售范围*/
    private List<String> saleTypes;
    /**
     * 关联关系 0 独立 1 关联虚仓 2 物理仓
     */
    private String relationshipType;
    /**
     * 逻辑仓编码
     */
    private Long logicalWhId;
    /*物料编码*/
    private String matCode;
    /**
     * 收货排序
     */
    private Long receiptSort;
    /**
     * 通道仓编码
     */
    private Long channelWhId;

    /**
     * 按网点按编码查询标识
     */
    private String flag;

    private List<String> magicCodes;
    /**
     * 是否拉取SCM库存
     */
    private String isPullScmstock;

    /**
     * 地址编码
     */
    private String addrCode;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 是否零售单标识
     */
    private String isSrplsOder;
    /**
     * 是否选中
     */
    private String isSelect;
    /**
     * 仓库等级集合
     */
    public List<String> storehouseLevelList;
    /**
     * 发货类型
     */
    private String shipType;
    /**
     * 仓库ID列表逗号分隔符所有字符串(ID1,ID2,ID3,...)
     */
    private String storehouseIdStr;
}
