/*
 * Response holder for a batch distribution call that splits items into success and faild lists of
 * BatchDistributionBO, alongside a file path.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchDistributionAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 2986922088802372361L;
    private List<BatchDistributionBO> success;
    private List<BatchDistributionBO> faild;
    private String filePath;
}
