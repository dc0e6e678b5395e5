package com.zenronix.smc.api.common.bo;

import com.zenronix.newretail.toolkit.bo.ReqPageBO;
import lombok.Data;

import java.util.List;

/**
 * 描述：库存库存查询Req
 *
 */
@Data
public class SmcQryInstanceReqBO extends ReqPageBO {
    /**
     * skuId
     */
    private Long skuId;
    /**
     * shopId
     */
    private Long shopId;
    /**
     * 组织树id
     */
    private String orgTreePath;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * IMSI
     */
    private String imsi;
    /***
     * 0仓2网点
     */
    private String zeroFlag;
    /**
     * 物资类型:01-常规，22-机卡，21-终端，除以上之外的均为配件
     */
    private String erpGoodType;
    /**
     * 组织树id集合
     */
    private List<String> orgTreePaths;
    /**
     * 物料编码集合
     */
    private List<String> materialCodes;
    /**
     * imsiList
     */
    private List<String> imsis;
    /**
     * erpGoodTypeList
     */
    private List<String> erpGoodTypes;
    /**
     * 品牌id集合
     */
    private List<Long> brandIds;
    /**
     * 物料组集合
     */
    private List<String> materialGroups;
    /**
     * 是否自营集合
     */
    private List<String> isSelfs;

}
