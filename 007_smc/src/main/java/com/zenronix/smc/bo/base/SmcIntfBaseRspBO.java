package com.zenronix.smc.bo.base;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 接口服务返回基类: 返回编码 respCode 与返回描述 respDesc, 取自 SmcRspBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcIntfBaseRspBO extends SmcRspBaseBO {

    /**
     * There are no fields of its own. equals and hashCode include the inherited code and
     * description.
     */
    private static final long serialVersionUID = -4213672081795617716L;
}
