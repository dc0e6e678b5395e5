package com.ohaotian.authority.user.service;

import com.ohaotian.authority.user.bo.UserDetailBO;
import com.ohaotian.authority.user.bo.UserDetailRspBO;
import com.ohaotian.authority.user.bo.UserIdBO;

import java.util.ArrayList;
import java.util.Collections;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the authority centre's user details (reached by generic call): the users of
 * auth_user with the login names asked, code "0000" (rows empty when none).
 */
@Service
public class SelectUserDetailService {

    private final NamedParameterJdbcTemplate jdbc;

    public SelectUserDetailService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public UserDetailRspBO selectUserDetailByLoginName(UserIdBO reqBO) {
        UserDetailRspBO rspBO = new UserDetailRspBO();
        rspBO.setCode("0000");
        rspBO.setMessage("成功");
        rspBO.setRows(CollectionUtils.isEmpty(reqBO.getLoginNames()) ? new ArrayList<>()
                : jdbc.query("SELECT user_id, name FROM auth_user WHERE login_name IN (:names) ORDER BY user_id",
                        Collections.singletonMap("names", reqBO.getLoginNames()), new BeanPropertyRowMapper<>(UserDetailBO.class)));
        return rspBO;
    }
}
