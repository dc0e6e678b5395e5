/*
 * Carries one request to record a stock bill's log: the bill id, storehouse, bill type and
 * operation type, a remark, a main log record with its extension, and two lists of dispatch-type
 * logs and detail links. Lombok @Data generates the accessors, and its equals and hashCode use
 * only the fields declared here, not inherited ones.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.service.busi.bo.BillExtendLogBO;
import com.zenronix.smc.service.busi.bo.BillReparationLogBO;
import com.zenronix.smc.service.busi.bo.OperDetailLogBO;
import com.zenronix.smc.service.busi.bo.OperLogBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 处理存货单扩展表
 */
@Data
public class SmcDealStockBillLogAtomReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = 666665154251656924L;
    /**
     * 单据id
     */
    private Long objectId;
    /**
     *仓库id
     */
    private Long storehouseId;
    /**
     * 单据类型
     */
    private String objectType;

    /**
     * 操作类型
     */
    private String operType;

    /**
     * 备注
     */
    private String remark;
    /**
     * 单据日志信息
     */
    private OperLogBO operLogBO;
    /**
     * 单据日志扩展信息
     */
    private BillExtendLogBO billExtendLogBO;

    /**
     * 派发类单据日志
     */
    private List<BillReparationLogBO> billReparationLogBOS;
    /**
     * 单据日志明细关联中间表信息
     */
    private List<OperDetailLogBO> operDetailLogBOS;
}
