/*
 * Request bean for querying or recording stock movements, with paging fields inherited from
 * SmcReqPageBaseBO. Lombok @Data generates its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class SmcStockBossRecordAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    //商品的ID
    private Long objectId;
    //商品类型，1-串码；2-数量
    private String objectType;
    //目的仓库的ID=归属仓库ID
    private Long inStoreNo;
    //来源仓库的id
    private Long outStoreNo;
    //目的SHOP_ID
    private Long inShopId;
    //操作的对象
    private String handObjectId;
    //商品当前的状态
    private String objectState;
    //操作来源
    private String operateResion;
    //备注
    private String remark;
    //工号
    private Long createOperId;
    //操作名称
    private String createOperName;
    //操作时间
    private Date createTime;
    //工号
    private Long updateOperId;
    //操作名称
    private String updateOperName;
    //操作时间
    private Date updateTime;
    //厅店ID
    private Long storehouseId;
    //工单业务ID
    private String bossAllocateId;
    //是否已出库，1：是；0：否
    private String isBack;
    //组织树路径
    private String orgTreePath;
    //省分代码
    private String provId;
    //区域代码
    private String cityCode;

    private String shopName;

    private String storehouseName;

    private String provinceName;

    private String cityName;

    /**
     * Bounds of a time range; nothing here requires either to be set or startTime to precede
     * endTime.
     */
    private Date startTime;
    private Date endTime;

}
