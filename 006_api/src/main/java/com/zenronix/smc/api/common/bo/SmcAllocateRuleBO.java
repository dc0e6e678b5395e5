/*
 * Serializable Lombok @Data bean carrying one allocation rule: province, allocation type, outgoing
 * and incoming house IDs, city and province audit flags and roles, attachment requirement, status,
 * creation time and generated process key. Lombok generates the getters, setters, equals, hashCode
 * and toString. Several raw fields have a companion field ending in Str that is set separately.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 分配规则
 */
@Data
public class SmcAllocateRuleBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while it stays the same.
     * Changing it makes objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 2642875980342914599L;

    /**
     * Jackson writes seq through LongJsonSerializer rather than its default numeric output. The
     * annotation is placed before the type, but it still applies to the field.
     */
    private @JsonSerialize(using = LongJsonSerializer.class)
    Long seq;

    /**
     * 省份编码
     */
    private String provId;

    /**
     * 分配类型
     */
    private String allocateType;

    /**
     * allocateTypeStr is the companion of allocateType. Nothing in this class keeps the two in
     * step, because each Lombok setter changes only its own field.
     */
    private String allocateTypeStr;

    /**
     * 房屋类型分配标识
     */
    private String houseTypeFlag;

    /**
     * 调出房屋id
     */
    private String outHouse;

    /**
     * 调出房屋编码
     */
    private String outHouseStr;

    /**
     * 调入房屋id
     */
    private String inHouse;

    /**
     * 调入房屋编码
     */
    private String inHouseStr;

    /**
     * 地市审核配置标志
     */
    private String cityAuditFlag;

    /**
     * 地市审核角色编码
     */
    private String cityAuditRole;

    /**
     * 地市审核角色
     */
    private String cityAuditRoleStr;

    /**
     * 省级审核标志
     */
    private String provAuditFlag;

    /**
     * 省级审核角色编码
     */
    private String provAuditRole;

    /**
     * 省级审核角色
     */
    private String provAuditRoleStr;

    /**
     * 是否必须上传邮件
     */
    private String attachFlag;

    /**
     * 分配规则状态
     */
    private String status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 生成的流程key
     */
    private String procKey;

}
