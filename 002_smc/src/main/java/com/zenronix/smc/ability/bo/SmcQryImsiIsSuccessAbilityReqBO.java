/*
 * Request wrapping a list of OrderDetailBO. That type resolves from this same package because it
 * is not imported, and equals, hashCode and toString are generated over the list.
 */
package com.zenronix.smc.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ToString
@EqualsAndHashCode
public class SmcQryImsiIsSuccessAbilityReqBO implements Serializable {

    private List<OrderDetailBO> orderDetail;

    public List<OrderDetailBO> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBO> orderDetail) {
        this.orderDetail = orderDetail;
    }
}
