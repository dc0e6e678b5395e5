/*
 * Deletion response declaring no fields; callers get only inherited base data.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * 删除出库单(主表和详单)服务响应信息 Bo
 */
@Data
public class SmcOutStoreBillDeleteBusiRspBO extends SmcRspBaseBO {
    
    private static final long serialVersionUID = -726897202363323758L;
}
