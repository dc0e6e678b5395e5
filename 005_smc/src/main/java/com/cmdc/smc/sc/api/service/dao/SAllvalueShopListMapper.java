package com.cmdc.smc.sc.api.service.dao;

import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShopListPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 全值店清单 smc_s_allvalue_shop_list
 */
@Repository
public interface SAllvalueShopListMapper {

    /** 省份下的全值店，provinceCode 为空查全部 */
    List<SAllvalueShopListPO> selectByprovinceCode(@Param("provinceCode") String provinceCode);
}
