/*
 * Stock take submission response that can be built empty or from a code and description.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 提交盘库记录出参
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SmcSubmitStockTakeInfoBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 725976822183870798L;

    public SmcSubmitStockTakeInfoBusiRspBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }
}
