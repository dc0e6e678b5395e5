/*
 * Request payload for the stock change approval ability, extending the shared base request; Lombok
 * @Data generates accessors, equals, hashCode and toString for the fields below.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcApprovalCandidateBO;
import com.zenronix.smc.api.common.bo.SmcApprovalInfoBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcStockChgAprvAbilityReqBO extends SmcReqBaseBO {

    /**
     * A fixed serial version keeps serialized forms of this class compatible as long as the value
     * stays unchanged.
     */
    private static final long serialVersionUID = -1981012429080055131L;
    /**
     * 审批层级，可为空,不为空时以此指定的为准
     */
    private String levelType;
    /**
     * 审批结果 必填
     */
    private String approvalResult;
    /**
     * 审批意见 必填
     */
    private String comment;

    /**
     * 审批列表
     */
    private List<SmcApprovalInfoBO> approvalList;


    /**
     * 审批的第一个审批人候选 可为空
     */
    private List<SmcApprovalCandidateBO> approvalCandidateList;
}
