/*
 * Request for the storehouse lookup; it declares no fields, so the province and city it supplies
 * are inherited.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

/**
 * 代理通货： 根据登陆信息取得仓库ID信息接口服务
 */
@Data
public class SmcQryStockHouseIdByLogAtomReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -321243060167299534L;
}
