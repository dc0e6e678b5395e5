/*
 * Serializable business object for one data-dictionary entry. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for every field, and names the pCode accessors getPCode
 * and setPCode.
 */
package com.zenronix.smc.api.common.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据字典实体
 */

@Data
public class SysDicDictionaryBO implements Serializable {

    /**
     * Fixed serialization id; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8177332784595682688L;
    /**
     * 关键字
     */
	private String code;
    /**
     * 父节点的关联字段
     */
	private String pCode;
    /**
     * 标题
     */
	private String title;
    /**
     * 排序
     */
	private Long orderId;
    /**
     * 描述
     */
	private String descrip;
    /**
     * 创建人
     */
	private Long createUid;
    /**
     * 创建时间
     */
	private Date createTm;
    /**
     * 修改人
     */
	private Long updateUid;
    /**
     * 修改时间
     */
	private Date updateTm;
    /**
     * 删除标志
     */
	private Long delFlag;
    /**
     * 排序
     */
	private String orderBy;

}
