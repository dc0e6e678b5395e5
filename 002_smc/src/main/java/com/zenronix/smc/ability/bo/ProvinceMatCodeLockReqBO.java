/*
 * Paged request, through SmcReqPageBaseBO, for freezing or unlocking external sale bans, carrying
 * lock applications, ban ids, a province code, matCodes and an orgTreePath.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper false, the inherited fields do not take part in equals or hashCode.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ProvinceMatCodeLockReqBO extends SmcReqPageBaseBO {

    /**
     * 外网冻结解锁申请
     */
    private List<ProvinceMatCodeLockBO> provinceMatCodeLockBOS;

    /**
     * 冻结解锁外网禁售ID列表
     */
    private List<Long> ids;

    /**
     * 省份编码
     */
    private String provinceCode;

    /**
     * 物料编码列表
     */
    private List<String> matCodes;

    /**
     * 组织树路径
     */
    private String orgTreePath;
}
