package com.zenronix.smc.dao;

import com.zenronix.smc.po.OrganizationPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Read-only mapper with a single shop-list query.
 */
@Repository
public interface OrganizationMapper {

    /**
     * The fields set on organizationPO act as the filter.
     */
    List<OrganizationPO> queryShopList(OrganizationPO organizationPO);

    /**
     * One organization matching the fields set on organizationPO (orgId or title).
     */
    OrganizationPO getRecord(OrganizationPO organizationPO);

    /**
     * Shops matching the fields set on organizationPO (provinceCode, orgId, isJdTimelyDelivery).
     */
    List<OrganizationPO> queryShopListByCondition(OrganizationPO organizationPO);

}
