/*
 * Holds one IMSI's stock record: its storehouse, item state and material code. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcImsiInstanceBO implements Serializable {
    private static final long serialVersionUID = -4427120727893344218L;
    //　imsi
    private String imsi;
    //仓库ID
    private Long storehouseId;
    //物品状态
    private String imsiState;
    //物品编码
    private String materialCode;
}
