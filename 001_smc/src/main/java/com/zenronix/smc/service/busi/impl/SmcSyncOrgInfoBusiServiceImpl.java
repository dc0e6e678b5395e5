/*
 * Copies a company's name, attribute and province, city and county ids onto every storehouse row
 * that carries its company id, using a single updateBy call. dealSyncOrgInfo builds a values
 * object from the request and stamps it with the operator id and the current time. It matches rows
 * on companyId alone. It reports success even when no row matched, and only the description text
 * changes.
 */
package com.zenronix.smc.service.busi.impl;

import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcSyncOrgInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 仓库机构信息同步：把机构（公司）的名称、属性和省市县同步到该公司下的全部仓库
 */
@Service
public class SmcSyncOrgInfoBusiServiceImpl implements SmcSyncOrgInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcSyncOrgInfoBusiServiceImpl.class);

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcSyncOrgInfoBusiRspBO dealSyncOrgInfo(SmcSyncOrgInfoBusiReqBO reqBO) {
        StockhouseInfoPO set = new StockhouseInfoPO();
        // The name is copied without the emptiness check that the next four fields get.
        set.setCompanyName(reqBO.getCompanyName());
        // Only the values sent are written; empty ones leave the storehouse as it is.
        if (!StringUtils.isEmpty(reqBO.getCompanyAttr())) {
            set.setCompanyAttr(reqBO.getCompanyAttr());
        }
        if (!StringUtils.isEmpty(reqBO.getProvId())) {
            set.setProvId(reqBO.getProvId());
        }
        if (!StringUtils.isEmpty(reqBO.getCityId())) {
            set.setCityId(reqBO.getCityId());
        }
        if (!StringUtils.isEmpty(reqBO.getCountyId())) {
            set.setCountyId(reqBO.getCountyId());
        }
        set.setUpdateNo(reqBO.getmUserId());
        set.setUpdateTime(new Date());

        StockhouseInfoPO where = new StockhouseInfoPO();
        where.setCompanyId(reqBO.getCompanyId());

        int count;
        try {
            count = stockhouseInfoMapper.updateBy(set, where);
        } catch (Exception e) {
            log.error("仓库机构信息同步更新仓库信息异常", e);
            // Any failure of the update is logged with its cause and surfaced to the caller only
            // as code 8888 with a fixed message.
            throw new SmcBusinessException("8888", "仓库机构信息同步更新仓库信息异常");
        }

        SmcSyncOrgInfoBusiRspBO rspBO = new SmcSyncOrgInfoBusiRspBO();
        rspBO.setRespCode("0000");
        // The code is 0000 whatever the count: 3 updated rows give the success text, and 0 rows
        // give the text saying there was nothing to sync.
        rspBO.setRespDesc(count > 0 ? "仓库机构信息同步成功" : "该机构下无仓库信息，无需同步");
        return rspBO;
    }
}
