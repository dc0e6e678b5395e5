package com.ohaotian.plugin.db;

/**
 * Stand-in for the framework's MySQL dialect: the SQL that counts a query's rows and the SQL that
 * reads one page of it.
 */
public class MySql5Dialect {

    public String getCountString(String sql) {
        return "select count(1) from (" + sql + ") smc_count";
    }

    public String getLimitString(String sql, int offset, int limit) {
        return sql + " limit " + offset + ", " + limit;
    }
}
