/*
 * Provides the Spring transaction manager for the smc pool, replacing the parent's connection
 * preparation with one that turns autocommit off and ignores the transaction definition.
 */
package com.zenronix.smc.config;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Component;
import org.springframework.transaction.TransactionDefinition;

@Component
public class SmcTransactionManager extends DataSourceTransactionManager {
    public SmcTransactionManager(@Qualifier("smcDataSource") DataSource dataSource) {
        super(dataSource);
    }

    protected void prepareTransactionalConnection(Connection con, TransactionDefinition definition) throws SQLException {
        con.setAutoCommit(false);
        // The statement is created and closed without executing anything; primaryException stays
        // null, so the plain close runs and any SQLException from it propagates to the caller,
        // failing the transaction start.
        Statement stmt = con.createStatement();
        Throwable primaryException = null;
        if (stmt != null) {
            if (primaryException != null) {
                try {
                    stmt.close();
                } catch (Throwable closeException) {
                    primaryException.addSuppressed(closeException);
                }
            } else {
                stmt.close();
            }
        }

    }
}
