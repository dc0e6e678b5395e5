/*
 * Request for channel warehouse stock by one material code or a list of them and a list of channel
 * warehouse IDs; pageQueryFlag is a nullable Boolean marking paged queries.
 */
package com.cmdc.smc.sc.api.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询触点仓库存入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChannelReqBO extends SmcReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String matCode;

    /** 物料编码 */
    private List<String> matCodes;

    /** 触点仓ID */
    private List<String> channelWhIds;

    /** 是否分页查询 */
    private Boolean pageQueryFlag;
}
