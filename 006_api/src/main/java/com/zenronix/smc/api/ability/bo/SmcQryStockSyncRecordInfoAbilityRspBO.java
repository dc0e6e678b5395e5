/*
 * Carries the result of a stock sync record query: the record's own fields plus its detail
 * objects, with Lombok @Data generating accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStockSyncRecordInfoAbilityRspBO extends SmcRspBaseBO {

    /**
     * Fixed serialization id; changing it breaks deserializing instances written with the old
     * value.
     */
    private static final long serialVersionUID = 3571109584314888143L;

    private String recordId;

    private String syncWhType;

    private String syncWhTypeStr;

    private String subLinkNum;

    private String superLinkNum;

    private String operType;

    private String operTypeStr;

    private String orgId;

    private String orgName;

    private String realWhId;

    private String realWhName;

    private Long handingNum;

    private Long pendingNum;

    private String autoSyncFlag;

    private String autoSyncFlagStr;

    private String creator;

    private String creatorName;

    private String crtTime;

    private String updater;

    private String updTime;

    private String remark;

    private String reservedField1;

    private String reservedField2;

    /**
     * No default is assigned, so this stays null until set.
     */
    private List<SmcRealStockSyncRecordDetailAbilityBO> detailBOS;
}
