package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @api {OBJECT} com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityReqBO
 * @apiGroup 库存管理服务（对内）
 * @apiName SmcQrySkuIdByImsiExtAbilityReqBO
 * @apiDescription 通过imsi查询skuid（扩展新增）请求参数
 *
 * @apiParam (入参) {List<String>} imsis IMSI
 */


@Data
public class SmcQrySkuIdByImsiExtAbilityReqBO extends SmcReqBaseBO {


    /**
     * Changing this value breaks deserialization of instances serialized with the old one.
     */
    private static final long serialVersionUID = 7299332647085357290L;

    /**
     * IMSI
     */
    private List<String> imsis ;

}
