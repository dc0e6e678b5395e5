package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import lombok.Data;

/**
 * \ 分配申请接口
 * \* @Package com.zenronix.smc.ability.bo
 */
@Data
public class ScmStockTransferAbiltyRspBO extends RspBaseBO {


}
