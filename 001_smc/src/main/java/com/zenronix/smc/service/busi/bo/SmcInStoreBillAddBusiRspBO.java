/*
 * Response to adding an in-store bill. It extends the base response with the bill's id, the IMSI
 * index entries and the SKU lines.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcInStoreBillAddBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 46559193683528964L;
    private Long objectId;// 订单号
    private List<ImsiStoreIndexBO> imsiStoreIndexBOList;
    private List<SmcBillSkuBO> skuList;

}
