package com.ohaotian.authority.cached;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheSource;

import java.util.HashMap;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the entries the authority centre keeps in the shared cache, answered from its
 * tables when read: AUTHORITY_AREA (every area code to its name), AUTHORITY_TYPE_area_code_{code}
 * (an area's name), EXTESCAPE_{type}_{code} (an escape's value) and AUTHORITY_KEY_STORE_ID_{store}
 * (JSON with the parent organisation's alias, parentAlias).
 */
@Component
public class AuthorityCacheSource implements CacheSource {

    private static final String AREAS = "AUTHORITY_AREA";
    private static final String AREA = "AUTHORITY_TYPE_area_code_";
    private static final String ESCAPE = "EXTESCAPE_";
    private static final String STORE = "AUTHORITY_KEY_STORE_ID_";

    private final JdbcTemplate jdbcTemplate;

    public AuthorityCacheSource(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public Object load(String key) {
        if (AREAS.equals(key)) {
            HashMap<String, String> areas = new HashMap<>();
            jdbcTemplate.query("SELECT area_code, area_name FROM auth_area",
                    rs -> { areas.put(rs.getString(1), rs.getString(2)); });
            return areas.isEmpty() ? null : areas;
        }
        if (key.startsWith(AREA)) {
            return first(jdbcTemplate.queryForList("SELECT area_name FROM auth_area WHERE area_code = ?",
                    String.class, key.substring(AREA.length())));
        }
        if (key.startsWith(ESCAPE)) {
            return first(jdbcTemplate.queryForList("SELECT escape_value FROM auth_escape WHERE CONCAT(type_code, '_', escape_code) = ?",
                    String.class, key.substring(ESCAPE.length())));
        }
        if (key.startsWith(STORE)) {
            List<String> parents = jdbcTemplate.queryForList("SELECT p.alias FROM auth_organisation o JOIN auth_organisation p ON p.org_id = o.parent_id"
                    + " WHERE CAST(o.org_id AS CHAR) = ? OR o.field2 = ?", String.class, key.substring(STORE.length()), key.substring(STORE.length()));
            if (parents.isEmpty()) {
                return null;
            }
            JSONObject store = new JSONObject();
            store.put("parentAlias", parents.get(0));
            return store.toJSONString();
        }
        return null;
    }

    private static String first(List<String> values) {
        return values.isEmpty() ? null : values.get(0);
    }
}
