package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新增imsi及标签对应关系
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAddImsiLableAbilityService {

    /**
     * 新增imsi及标签对应关系
     *
     * @param smcAddImsiLableAbilityReqBO
     * @return
     */
    SmcAddImsiLableAbilityRspBO addImsiLable(SmcAddImsiLableAbilityReqBO smcAddImsiLableAbilityReqBO);

    /**
     * imsi及标签对应关系模板下载接口
     *
     * @param smcAddImsiLableAbilityReqBO
     * @return
     */
    SmcAddImsiLableAbilityRspBO downloadImsiLableTemplate(SmcAddImsiLableAbilityReqBO smcAddImsiLableAbilityReqBO);
}
