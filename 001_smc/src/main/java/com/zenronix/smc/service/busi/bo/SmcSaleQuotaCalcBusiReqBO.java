package com.zenronix.smc.service.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmcSaleQuotaCalcBusiReqBO implements Serializable{

    /**
     * Fixed serialVersionUID keeps serialized instances readable after field changes; alter it
     * only to deliberately break compatibility.
     */
    private static final long serialVersionUID = -5916170263870278383L;

    
    /** 商品ID **/
    private Long shopId;
    
    
    /** 动作类型: 01-增加，02-减少 **/
    private String calcType;
    
    
    /** 减少场景:01-普通订单下单,02-普通订单拒单,03-普通订单取消,04-供应商中心: 供应商自动前端发货,05-供应商中心: 供应商人工前端发货部分发货,06-供应商中心: 供应商人工后端发货部分发货,07-供应商中心: 供应商集采部分收货,08-供应商中心: 供应商集采全部收货,09-供应商中心: 供应商断货,10-集团下发限购单上报 ,11-集团下发限购单落地 **/
    private String busiType;
    
    
    /** 订单所属供应商: 集团下发：0 **/
    private String provId;
    
    
    /** 门店ID **/
    private String scmCode;
    
    
    /** 订单id **/
    private String extOrderId;
    
    
    /** 数量 **/
    private Long quota;
    
    
    /** 限制说明 **/
    private String remark;
    

}
