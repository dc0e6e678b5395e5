/*
 * Paged query request carrying an id plus single and list-valued IMSI and SN code filters; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryImsiSnCodeIndexListReqBO extends SmcReqPageBaseBO {


    private Long id;
    private String imsi;
    private String snCode;
    private List<String> imsis;
    private List<String> snCodes;



}
