/*
 * Holds one stockhouse sales white-list row: warehouse names, company, channel, types, region
 * codes and paths, status and rule, all kept as strings. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.zenronix.smc.api.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class StockhouseSalesWhiteListBO implements Serializable {

    /**
     * The warehouse id is a String here, while the update request carries it as a Long.
     */
    private String whId;
    /**
     * 仓名称
     */
    private String whName;
    /**
     * 所属公司
     */
    private String companyName;
    /**
     * 所属渠道
     */
    private String channelName;
    /**
     * 仓类型
     */
    private String whType;
    /**
     * 销售属性
     */
    private  String whiteType;
    /**
     * 省
     */
    private  String provinceCode;
    /**
     * 省名称
     */
    private  String provinceName;

    /**
     * 市
     */
    private  String cityCode;
    /**
     * 区
     */
    private String districtCode;
    /**
     * 区域路径编码
     */
    private String regionLvlPath;
    /**
     * 区域路径名称
     */
    private String regionLvlPathName;
    /**
     * 状态
     */
    private String isValid;
    /**  渠道仓类型 **/
    private String channelWhType;
    /**  渠道仓名称  **/
    private String channelWhName;
    /**规则类型**/
    private String ruleType;
    /**规则名称**/
    private String ruleName;


}
