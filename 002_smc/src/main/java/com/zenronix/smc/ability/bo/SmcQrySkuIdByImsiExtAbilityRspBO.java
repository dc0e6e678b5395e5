package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcImsiSkuIdBO;
import lombok.Data;

import java.util.List;

/**
 * @api {OBJECT} com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityRspBO
 * @apiGroup 库存管理服务（对内）
 * @apiName SmcQrySkuIdByImsiExtAbilityRspBO
 * @apiDescription 通过imsi查询skuid（扩展新增）返回参数
 *
 * @apiParam (出参) {List} smcImsiSkuIdBOs imsi&&skuid数据
 * @apiParam (出参) {String} isB2bSaled 0:未销售,1:已销售
 */

@Data
public class SmcQrySkuIdByImsiExtAbilityRspBO extends SmcRspBaseBO {

    /**
     * isB2bSaled is a String flag: "0" means not sold, "1" means sold, not a boolean.
     */
    private static final long serialVersionUID = -54118292585849534L;

    /**
     * Each entry pairs one IMSI with its SKU ID; the list may be null when nothing matched.
     */
    private List<SmcImsiSkuIdBO> smcImsiSkuIdBOs;

    /**
     * 0:未销售 1:已销售
     */
    private String isB2bSaled;

}
