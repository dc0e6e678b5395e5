/*
 * Paged request for label information by IMSI. The IMSI list is its only field of its own, and
 * paging comes from the base type.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
  * @Description 复用权益中心-查询编码标签信息 请求参数
  */
@Data
public class SmcQryImsiLableAbilityReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 311176012061066238L;
    private List<String> imsis;//imsi集合

}
