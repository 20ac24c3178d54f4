/*
 * Supplies PostgreSQL-specific values to the shared database helper base: the JDBC driver class
 * and URL, the Hibernate dialect, SQL operators and the statement delimiter, and whether identity
 * columns or sequences are used. Identity columns are reported as supported, with the label
 * serial. Sequences are reported as unsupported, so the sequence create and drop methods throw
 * UnsupportedOperationException instead of returning SQL. Several SQL builders return null, and
 * callers receive that null unchanged.
 */
package com.novell.zenworks.datamodel.database.postgresql;

import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

import java.sql.Connection;

public class PostgreSQLHelper extends AbstractDatabaseTypeHelper {

    public PostgreSQLHelper() {
        super();
        // The type field is inherited from the base class; setting it after super() marks this
        // helper as the PostgreSQL one.
        this.type = DatabaseType.PostgreSQL;
    }

    public String getJdbcDriverClass() {
        return "org.postgresql.Driver";
    }

    public String getJdbcUrl(String serverAddr, String port, String dbName, UserPasswordCredentials creds) throws DataModelConfigurationException {
        String fullServerAddr = serverAddr;
        if (port != null) {
            fullServerAddr += ":" + port;
        }

        return "jdbc:postgresql://" + fullServerAddr + "/" + dbName;
    }

    public String getHibernateDialect() {
        return "org.hibernate.dialect.PostgreSQLDialect";
    }

    public String getExceptOperator() {
        return " EXCEPT ";
    }

    public String getStringConcatenationOperator() {
        return "||";
    }

    public String getDelimiter() {
        return ";";
    }

    /**
     * Returns false without reading the database name or the connection.
     */
    public boolean isCaseSensitive(String databaseName, Connection conn) {
        return false;
    }

    public String getSystemTimeSQL() {
        return null;
    }

    public boolean supportsIdentityColumns() {
        return true;
    }

    public String getSequenceCreationSQL(String sequenceName) {
        throw new UnsupportedOperationException("Sequences not valid for Postgres");
    }

    @Override
    public String getIdentityColumnLabel() {
        // Column type label for identity columns, matching supportsIdentityColumns returning true
        // and supportsSequence returning false.
        return "serial";
    }

    @Override
    public String[] getCreateTriggerSQL(Trigger trigger) {
        return null;
    }

    @Override
    public boolean supportsSequence() {
        return false;
    }
    @Override
    public String getDatabaseConfiguratorClass() {
        return null;
    }

    @Override
    public String getSystemTimeUTCSQL() {
        throw new UnsupportedOperationException("System time SQL not implemented");
    }

    @Override
    public String getDropIndexSQL(String indexName, String table, String column) {
        return null;
    }

    public String getCreateUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable){
        return null;
    }

    public String getDropUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable){
        return null;
    }

    public String getSequenceDropSQL(String sequenceName) {
        throw new UnsupportedOperationException("Sequences not valid for Postgres");
    }

    @Override
    public String getServerTimeDiffSQL() {
        return null;
    }
}
