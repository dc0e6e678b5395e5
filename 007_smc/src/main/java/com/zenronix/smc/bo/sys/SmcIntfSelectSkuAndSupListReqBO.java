/*
 * Holds the filters and paging values for the SKU and supplier query, with Lombok @Data generating
 * accessors. Two paging schemes coexist: offset and limit default to 0, while current and pageSize
 * default to page 1 of 10 rows.
 */
package com.zenronix.smc.bo.sys;

import java.util.List;

import lombok.Data;

@Data
public class SmcIntfSelectSkuAndSupListReqBO {

	private static final long serialVersionUID = 3871543377591413445L;

    //物资名称
    private String skuName;

    //物资general_id
    private String materialId;

    //skuId集合
    private List<Long> skuIds;

    //供应商id
    private String vendorId;

    //省编码
    private String provinceCode;
    //城市编码
    private String cityCode;
    //区编码
    private String countyCode;

    //供应商id
    private Long supplierId;

    //分页偏移量
    private int offset;
    //分页大小
    private int limit;


    //当前页
    private int current=1;
    //每页条数
    private int pageSize=10;

}
