/*
 * Request declaring no fields of its own; it carries only the inherited base request fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryStoreByUserAuthAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = -666146062738411615L;
}
