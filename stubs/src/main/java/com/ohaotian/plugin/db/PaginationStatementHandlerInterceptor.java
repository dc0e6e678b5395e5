package com.ohaotian.plugin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;

/**
 * Stand-in for the framework's paging interceptor: when a statement's parameters carry a Page, it
 * counts the statement's rows, sets the Page's totals and runs the SQL for that page alone.
 */
@Intercepts({@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class})})
public class PaginationStatementHandlerInterceptor implements Interceptor {

    private MySql5Dialect dialect = new MySql5Dialect();

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        StatementHandler handler = (StatementHandler) invocation.getTarget();
        BoundSql boundSql = handler.getBoundSql();
        Page<?> page = findPage(boundSql.getParameterObject());
        if (page == null || page.getPageSize() < 0) { // a page size of -1 asks for every row
            return invocation.proceed();
        }
        MetaObject meta = SystemMetaObject.forObject(handler);
        while (meta.hasGetter("h")) {
            meta = SystemMetaObject.forObject(meta.getValue("h.target"));
        }
        MappedStatement mappedStatement = (MappedStatement) meta.getValue("delegate.mappedStatement");
        String sql = boundSql.getSql();
        page.setTotalCount(count((Connection) invocation.getArgs()[0], mappedStatement, boundSql, sql));
        meta.setValue("delegate.boundSql.sql", dialect.getLimitString(sql, page.getOffset(), page.getLimit()));
        return invocation.proceed();
    }

    private int count(Connection connection, MappedStatement mappedStatement, BoundSql boundSql, String sql)
            throws SQLException {
        BoundSql countSql = new BoundSql(mappedStatement.getConfiguration(), dialect.getCountString(sql),
                boundSql.getParameterMappings(), boundSql.getParameterObject());
        for (org.apache.ibatis.mapping.ParameterMapping mapping : boundSql.getParameterMappings()) {
            String name = mapping.getProperty();
            if (boundSql.hasAdditionalParameter(name)) {
                countSql.setAdditionalParameter(name, boundSql.getAdditionalParameter(name));
            }
        }
        try (PreparedStatement statement = connection.prepareStatement(countSql.getSql())) {
            new DefaultParameterHandler(mappedStatement, boundSql.getParameterObject(), countSql)
                    .setParameters(statement);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? resultSet.getInt(1) : 0;
            }
        }
    }

    private static Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    @Override
    public void setProperties(Properties properties) {
        String dialectClass = properties.getProperty("dialectClass");
        if (dialectClass != null) {
            try {
                dialect = (MySql5Dialect) Class.forName(dialectClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("dialectClass " + dialectClass, e);
            }
        }
    }
}
