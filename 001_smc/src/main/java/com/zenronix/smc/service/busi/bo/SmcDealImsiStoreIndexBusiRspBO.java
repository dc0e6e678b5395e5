/*
 * Response for the IMSI-to-storehouse index operation; it declares no fields, so all its content
 * comes from SmcRspBaseBO.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * 处理imsi与仓库的索引响应 实体BO
 */
@Data
public class SmcDealImsiStoreIndexBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1062772393071264098L;
}
