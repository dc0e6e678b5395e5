package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLevelManageDetailRspBO;
import com.zenronix.smc.api.ability.bo.SmcLevelManegeAbilityAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcLevelManegeAbilityBO;
import com.zenronix.smc.api.ability.bo.SmcLevelManegeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description:等级管理查询基础服务
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcLevelManegeAbilityService {
    /**
     * 功能描述:等级管理分页查询
     * @param reqBO
     */
    public SmcRspPageBaseBO<SmcLevelManegeAbilityBO> queryLevelBypage(SmcLevelManegeAbilityReqBO reqBO);

    /**
     * 功能描述:等级查询
     * @param reqBO
     */
    public SmcRspPageBaseBO<SmcLevelManegeAbilityBO> getLevelDetail(SmcLevelManegeAbilityReqBO reqBO);

    /**
     * 功能描述:等级管理/添加等级
     * @param reqBO
     */
    public SmcRspBaseBO addLevel(SmcLevelManegeAbilityAddReqBO reqBO);
    /**
     * 功能描述:等级管理/校验机型
     * @param reqBO
     */
    public SmcRspBaseBO checkLevle(SmcLevelManegeAbilityAddReqBO reqBO);
    /**
     * 功能描述:等级管理/删除机型
     * @param reqBO
     */
    public SmcRspBaseBO deleteLevel(SmcLevelManegeAbilityReqBO reqBO);

    /**
     * 功能描述:等级管理/修改等级
     * @param reqBO
     */
    public SmcRspBaseBO eidtLevel(SmcLevelManegeAbilityAddReqBO reqBO);
    /**
     * 功能描述:等级管理/查新详情
     * @param reqBO
     * @return
     */
    public SmcLevelManageDetailRspBO getDetail(SmcLevelManegeAbilityReqBO reqBO);

    /**
    * 功能描述:等级管理/导入机型
    * @param reqBO
    */
    public SmcRspBaseBO importLevel(SmcStoreHouseImportAbilityReqBO reqBO);

    /**
    * 功能描述:等级管理/模板下载
    */
    public SmcStoreHouseImportAbilityRspBO getImpoetTemp();

}
