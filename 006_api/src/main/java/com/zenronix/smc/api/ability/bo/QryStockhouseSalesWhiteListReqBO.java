/*
 * Filters for listing warehouse sales whitelists by warehouse, province, organization tree path,
 * city path, level or a list of warehouse ids, extending SmcReqPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class QryStockhouseSalesWhiteListReqBO extends SmcReqPageBaseBO {

    //仓ID
    private Long whId;
    //仓类型
    private String whType;
    //网配类型
    private String whiteType;
    //省份
    private String provinceCode;
    //渠道仓组织树
    private String orgTreePath;
    //渠道仓组织名称
    private String channelName;
    //地市
    private String regionLvlPath;
    //仓库等级
    private String storeHouseLevel;
    // 网配网格仓id
    private List<Long> whIds;
}
