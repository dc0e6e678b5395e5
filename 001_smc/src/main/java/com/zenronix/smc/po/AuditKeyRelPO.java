package com.zenronix.smc.po;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * @ClassName:AuditKeyRelPO
 * @Description: 流程Key与地市省份审批标识关联
 */
@Data
@ToString
public class AuditKeyRelPO implements Serializable {

    /**
     * Fixed serialization id, so serialized instances stay readable after the class changes;
     * altering it makes Java deserialization of older data fail with InvalidClassException. Lombok
     * supplies accessors, equals, hashCode and toString for all fields.
     */
    private static final long serialVersionUID = 1377203309316746822L;

    /**
     * @Fields seq : 序列
     */
    private Long seq;

    /**
     * @Fields provId : 省份
     */
    private Long provId;

    /**
     * @Fields cityAuditFlag : 地市审批标识
     */
    private String cityAuditFlag;

    /**
     * @Fields provAuditFlag : 省审批标识
     */
    private String provAuditFlag;

    /**
     * @Fields procKey : 流程Key
     */
    private String procKey;

    /**
     * @Fields status : 状态
     */
    private String status;

    /**
     * @Fields createTime : 创建时间
     */
    private Date createTime;

    /**
     * @Fields orderBy : 排序
     */
    private String orderBy;

}
