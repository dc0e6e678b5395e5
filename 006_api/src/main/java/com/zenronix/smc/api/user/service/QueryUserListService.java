/*
 * Declares a paged user-search contract: a QueryUserReqBo goes in and a RspPage of QueryUserRspBo
 * rows comes back.
 */
package com.zenronix.smc.api.user.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.user.bo.QueryUserReqBo;
import com.zenronix.smc.api.user.bo.QueryUserRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Carries the same group, version and Dubbo tags as the other user service interfaces.
 */
@TempServiceInfo(group = "service",version = "1.0.0",invokeTypes = ServiceInvokeType.Dubbo)
public interface QueryUserListService {

    RspPage<QueryUserRspBo> queryListPage(QueryUserReqBo queryUserReqBo) throws ZTBusinessException;

}
