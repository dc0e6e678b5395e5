/*
 * Carries the input for adding an inbound stock bill: header data such as bill type, inbound and
 * outbound warehouse, supplier, creator and external order number, plus the attached files and the
 * SKU lines. Lombok generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;

import java.util.List;

/**
 * The generated equals and hashCode compare only the fields declared here, not those inherited
 * from SmcReqBaseBO.
 */
@Data
public class SmcInStoreBillAddAtomReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = -8568979553472751936L;
	//单据类型
	private String objectType;
	//入库仓库编号
	private  Long inStoreNo;
	//出库仓库编号
	private  Long outStoreNo;
	//入库店铺ID
	private  Long inShopId;
	//关联业务单号
	private String relativeObjectId;
	//供应商编码
	private String supplierId;
	//供应商名称
	private String supplierName;
	//备注
	private String remark;
	//是否已安排付款
	private String cashFlag;
	//手持单据号
	private String handObjectId;
    //业务类型
    private String busiType;
	//调拨类型
    private String allocateType;
	//移动类型
	private String moveType;
	//制单人ID
	private Long createOperId;
	//制单人名称
	private String createOperName;
	//商品来源
	private String storeSource;
	//业务员
	private String busiStaff;
	//客户编码
	private String customerId;
	//仓库ID
	private Long storehouseId;
	//外部订单号
	private String extOrderId;
	//附件
	private List<SmcBillAttachmentBO> attachmentList;
	//商品明细
	private List<SmcBillSkuBO> skuList;


}
