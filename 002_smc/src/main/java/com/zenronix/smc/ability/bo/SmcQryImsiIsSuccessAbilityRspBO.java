/*
 * Response extending the shared response base with a list of order details; Lombok @Data generates
 * its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryImsiIsSuccessAbilityRspBO extends SmcRspBaseBO {


    private List<OrderDetailBO> orderDetail;



}
