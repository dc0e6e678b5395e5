/*
 * Response for the storehouse lookup: matching storehouse IDs as strings, plus the inherited
 * response code and description.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 代理通货： 根据登陆信息取得仓库ID信息接口服务
 */
@Data
public class SmcQryStockHouseIdByLogAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5826566257716592904L;

    private List<String> storehouseIds;
}
