/*
 * Response carrying a list of storehouse ids along with the inherited base response fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcQryStoreByUserAuthAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -4268978745777194293L;
    private List<Long> storehouseIdList;
}
