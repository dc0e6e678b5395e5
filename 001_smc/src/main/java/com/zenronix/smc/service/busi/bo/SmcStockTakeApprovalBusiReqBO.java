package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 
 *盘点申请单上报业务处理接口请求参数
 */
@Data
public class SmcStockTakeApprovalBusiReqBO extends SmcReqBaseBO{
	 /**
	  * Fixed serialVersionUID; note operType and auditResult are Integer codes here, while
	  * comparable codes in the other approval request are Strings, so values are not
	  * interchangeable between them.
	  */
	 private static final long serialVersionUID = -4364922969248154195L;

	 /**
     *审批人id
     */
    private String operId;
    /**
     *审批人名字
     */
    private String operName;
    /**
     *审批人所属组织id
     */
    private String operDept;
    /**
     *审批流程id
     */
    private Long shareId;
    /**
     *申请单单号
     */
    private String stocktakeNo;
    /**
     *步长 总部审批步骤 :01 等级, 供应商审批步骤 :02 等级
     */
    private String stepId;
    /**
     *审批任务id
     */
    private Long auditOrderId;
    /**
     *流程实例id
     */
    private String taskId;
    /**
     *操作类型 05 审批中  10 未处理  20 已处理 15 已完成
     */
    private Integer operType;
    /**
     *审批结果 总部审批步骤 01 通过  02 驳回 供应商审批步骤 01 通过  02 驳回 03驳回到申请人
     */
    private Integer auditResult;
    /**
     *驳回原因
     */
    private String auditAdvice;
    /**
     * 门店编码列表
     */
    private List<String> stationCodes;

}
