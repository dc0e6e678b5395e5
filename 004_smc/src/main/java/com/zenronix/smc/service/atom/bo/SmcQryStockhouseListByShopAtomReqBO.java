/*
 * Request listing the shop ids whose storehouses are wanted; since callSuper is true, equals and
 * hashCode include inherited base fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class SmcQryStockhouseListByShopAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 7164839524895975995L;

    private List<Long> shopIdList;
}
