package com.novell.zenworks.datamodel.database.sqlserver;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.schema.AdditionalDeleteTrigger;
import com.novell.zenworks.datamodel.database.schema.AssociationCascadeDeleteTrigger;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.sysconfig.SystemConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Class implementing DatabaseType specifics for Microsoft SQL Server.
 */
public class SQLServerHelper extends AbstractDatabaseTypeHelper {
    /**
     * Create a new helper instance.
     */
    public SQLServerHelper() {
        // Sets the inherited type field so code that holds only the helper can tell that it serves
        // SQL Server.
        type = DatabaseType.SQLServer;
    }

    /**
     * Split up a string containing SQL commands into the individual statements.  The commands
     * are split on lines containing the GO keyword.
     *
     * @param sqlFileContents A string representing the contents of an SQL file.
     * @return An array of individual SQL statements.
     */
    @Override
    public String[] splitSQLCommands(String sqlFileContents) {
        // A separator is a line break, optional blanks, then GO as a whole upper-case word. For
        // example, "create table a\nGO\ninsert ..." gives "create table a" and "\ninsert ...". A
        // lower-case "go", or a GO at the very start of the text, does not split.
        return sqlFileContents.split("[\\n\\r]\\s*\\w*\\bGO\\b");
    }

    /**
     * Returns the JDBC driver class for Microsoft SQL Server (jTDS).
     *
     * @return The driver class.
     */
    @Override
    public String getJdbcDriverClass() {
        return "net.sourceforge.jtds.jdbc.Driver";
    }

    /**
     * Returns the JDBC URL to this database.
     *
     * @param serverAddr The name or address of the server in which the database is running.
     * @param port   The port number that the database is using on server.
     * @param dbName The name of the database on server to connect.
     * @param creds  The credentials to enable connection
     * @return The JDBC URL representing the database.
     */
    @Override
    public String getJdbcUrl(String serverAddr, String port, String dbName, UserPasswordCredentials creds)
            throws DataModelConfigurationException {
        // A null port leaves the address as given, e.g. "dbhost"; a port of "1433" gives
        // "dbhost:1433".
        String fullServerAddr = serverAddr;
        if (port != null) {
            fullServerAddr += ":" + port;
        }
        // creds and its user must be non-null, or this line throws before any URL is built.
        String user = creds.getUser();
        String domain = null;
        // A user of the form "admin@CORP" is split at the first '@' into user "admin" and domain
        // "CORP". "admin@", with nothing after the '@', keeps the whole string as the user and
        // sets no domain.
        if (user.indexOf('@') >= 0) {
            String[] split = user.split("@", 2);
            if (split.length >= 2 && split[1].length() > 0) {
                user = split[0];
                domain = split[1];
            }
        }
        String url = "jdbc:jtds:sqlserver://" + fullServerAddr + "/" + dbName + ";tds=8.0;" +
                "user=" + user + ";" +
                "password=" + creds.getPassword();
        if (domain != null) {
            url += ";domain=" + domain;
        }

        // The Instance parameter comes from the inherited configuration; when it is absent, no
        // instance property is added.
        String instance = configuration.getParameter("Instance");
        if (instance != null) {
            url += ";instance=" + instance;
        }

        return url;
    }

    /**
     * Returns the Hibernate dialect to be used with this database.
     *
     * @return The Hibernate dialect.
     */
    @Override
    public String getHibernateDialect() {
        // Callers receive the dialect as a class name, not an instance.
        return SQLServerDialect.class.getName();
    }

    /**
     * Returns the delimiter to be used to quote database objects.  No delimiter is used for
     * Microsoft SQL Server.
     *
     * @return The delimiter used to enclose database object names, always null here.
     * @see #quoteIdentifiers()
     */
    @Override
    public String getDelimiter() {
        // A null delimiter means object names are emitted without surrounding quote characters.
        return null;
    }

    /**
     * Indicates if the schema-generated SQL should be generated during a schema build.
     *
     * @return true if generated SQL should be used, false otherwise.
     */
    @Override
    public boolean generateSQL() {
        return true;
    }

    /**
     * Indicates if foreign keys should be created with the DDL as ON DELETE CASCADE.
     *
     * @return true if the DDL for the foreign key should have ON DELETE CASCADE, false for ON DELETE NO ACTION.
     */
    @Override
    public boolean createForeignKeysWithOnDelete() {
        return false;
    }

    /**
     * Get the column type used in the database for the given attribute.
     *
     * @param definition The definition of the attribute.
     * @return The column type to use in the database schema.
     */
    @Override
    public String getColumnType(AttributeDefinition definition) {
        // Only BYTE_ARRAY, TEXT and XML are mapped here. Every other type falls through to the
        // superclass mapping, which must return non-null for the checks below.
        String type = null;

        switch (definition.getType()) {
            case BYTE_ARRAY:
                type = "varbinary(max)";
                break;
            case TEXT:
            case XML:
                type = "nvarchar(max)";
                break;
        }

        type = type == null ? super.getColumnType(definition) : type;

        // Character types are made Unicode: "varchar(255)" becomes "nvarchar(255)" and "char(2)"
        // becomes "nchar(2)". An "nvarchar..." value does not start with "varchar", so it is never
        // prefixed twice.
        if (type.startsWith("varchar") || type.startsWith("char")) {
            type = "n" + type;
        }
        // The legacy text, ntext and image types are rewritten to their (max) equivalents,
        // whatever the superclass returned.
        if (type.startsWith("text")) {
            type = "nvarchar(max)";
        }
        if (type.startsWith("ntext")) {
            type = "nvarchar(max)";
        }
        if (type.startsWith("image")) {
            type = "varbinary(max)";
        }
        return type;
    }

    /**
     * Get the SQL required to create a unique constraint.
     *
     * @param constraintName The name to be associated with the constraint.
     * @param table          The name of the table to add the constraint.
     * @param column         The name of the column to apply the constraint.
     * @param nullable       If this is a unique constraint for a nullable column
     * @return The SQL command to create the constraint.
     */
    @Override
    public String getCreateUniqueConstraintSQL(String constraintName, String table, String column, boolean nullable) {
        // Nullable columns get a plain index instead of a unique constraint.
        if (nullable) {
            // A SQL Server unique constraint admits only one NULL, so nullable columns get a
            // non-unique index, which permits many NULL rows.
            return getCreateIndexSQL(constraintName, table, column);
        }
        // fillfactor=70 leaves about 30% of each index leaf page free. Unlike getCreateIndexSQL,
        // the column is never quoted here.
        return "   alter table " + table + newLine +
                "        add constraint " + constraintName + newLine +
                "        unique (" + column + ")" + " with (fillfactor=" + "70" + ")";
    }

    /**
     * Returns the create statement for the index for the given column.
     *
     * @param indexName The name to be assigned to the index.
     * @param table     The name of the table to create the index.
     * @param column    The name of the column to create the index.
     * @return The create statement for the index.
     */
    @Override
    public String getCreateIndexSQL(String indexName, String table, String column) {
        StringBuffer buff = new StringBuffer("    create nonclustered index ").append(indexName);
        buff.append(" on ").append(table).append(" (");
        // Only the column name is quoted; the index and table names are emitted as given.
        if (quoteIdentifiers()) {
            buff.append('\"');
        }
        buff.append(column);
        if (quoteIdentifiers()) {
            buff.append('\"');
        }
        buff.append(") with (fillfactor=").append("70").append(")");
        return buff.toString();
    }

    /**
     * Returns the statement to drop the given index.
     *
     * @param indexName The name of the index to drop
     * @param table     The name of the table containing the index.
     * @param column    The name of the column that was used to create the index.
     * @return The SQL used to drop the index.
     */
    @Override
    public String getDropIndexSQL(String indexName, String table, String column) {
        // This form needs only the index and table names, so the column argument is not used.
        return "DROP INDEX " + indexName + " ON " + table;
    }

    /**
     * Returns the create statement(s) for the given trigger.
     *
     * @param trigger The Trigger to create.
     * @return The trigger create statement.
     */
    @Override
    public String[] getCreateTriggerSQL(Trigger trigger) {
        String dropSQL = null;
        // This local newLine hides the inherited field for the rest of the method, so trigger text
        // uses the system configuration's separator.
        String newLine = SystemConfig.getNewlineString();

        // Only cascade-delete triggers are preceded by a guarded drop; all other triggers produce
        // a single create statement.
        if (trigger instanceof AssociationCascadeDeleteTrigger) {
            // Wrap the drop statement in a check so it only runs when the trigger exists.
            StringBuilder builder = new StringBuilder("IF EXISTS").append(newLine);
            builder.append("(SELECT * from sys.triggers WHERE object_id = OBJECT_ID(N'[dbo].[").
                    append(trigger.getName()).append("]'))").append(newLine);
            // Only the first drop statement returned by the trigger is used.
            builder.append("    ").append(trigger.getDropSQL(this)[0]);
            dropSQL = builder.toString();
        }

        // Create body
        StringBuilder buffer = new StringBuilder("CREATE TRIGGER ").append(trigger.getName());
        // SQL Server has no BEFORE triggers, so BEFORE maps to INSTEAD OF; every other timing
        // becomes FOR, which runs after the statement.
        buffer.append(" ON ").append(trigger.getTableName()).
                append(trigger.getWhenToTrigger() == Trigger.WhenToTrigger.BEFORE ? " INSTEAD OF " : " FOR ").
                append(trigger.getAction());
        // The trigger also fires for a DELETE that matches no rows; this check makes such a firing
        // do nothing.
        buffer.append(" AS BEGIN IF (SELECT count(*) FROM deleted)>0 BEGIN ");

        // "deleted" is SQL Server's pseudo-table of removed rows and is the name the body uses to
        // reference old rows.
        buffer.append(getAddBody(trigger, "deleted"));
        buffer.append(" END END");

        // The drop must come before the create, so callers have to run the array in order.
        return dropSQL != null ? new String[]{dropSQL, buffer.toString()} : new String[]{buffer.toString()};
    }

    /**
     * Returns true if the database requires a GO command to follow a create trigger statement.
     * This is not an SQL standard command but a Microsoft SQL Server specific construct.
     *
     * @return true if GO follows a create trigger command, false otherwise.
     */
    @Override
    public boolean requiresGoAfterTrigger() {
        // CREATE TRIGGER must be the first statement in its batch; the GO before and after it
        // isolates the trigger, and splitSQLCommands splits on those lines.
        return true;
    }

    /**
     * Returns true if the database requires a GO command to precede a create trigger statement.
     * This is not an SQL standard command but a Microsoft SQL Server specific construct.
     *
     * @return true if GO precedes a create trigger command, false otherwise.
     */
    @Override
    public boolean requiresGoBeforeTrigger() {
        return true;
    }

    /**
     * Returns the name of the class to use for the DatabaseConfigurator when
     * updating a database for SQL Server.
     *
     * @return The DatabaseConfigurator for SQL Server.
     */
    @Override
    public String getDatabaseConfiguratorClass() {
        return SQLServerDatabaseConfigurator.class.getName();
    }

    /**
     * Returns true if the database supports a limit on the UPDATE statement records.
     * Microsoft SQL Server supports an update limit.
     *
     * @return true if the database supports an update limit.
     */
    @Override
    public boolean supportsUpdateLimit() {
        return true;
    }

    /**
     * Returns the SQL phrase for an UPDATE limit statement that will limit the number
     * of records committed.  For SQL Server, the phrase is "top (count)".
     *
     * @param count The maximum number of records.
     * @return The SQL phrase for an UPDATE limit.
     */
    @Override
    public String getUpdateLimitSQLPhrase(int count) {
        // For example, a count of 100 gives "top (100)"; the parentheses are kept even for a
        // literal count.
        return "top (" + count + ")";
    }

    /**
     * Returns the SQL phrase for a function call.  For Microsoft SQL Server, "dbo." is put in
     * front of the name.
     *
     * @param functionName The name of the function.
     * @return The SQL phrase for a function.
     */
    @Override
    public String getFunctionSQLPhrase(String functionName) {
        // SQL Server requires scalar user functions to be called with their schema, so "fnX"
        // becomes "dbo.fnX".
        return "dbo." + functionName;
    }

    /**
     * Returns the body SQL of the given trigger.
     *
     * @param trigger               The trigger.
     * @param oldTableReferenceName The deleted table reference name.
     * @return The trigger body SQL.
     */
    protected String getAddBody(Trigger trigger, String oldTableReferenceName) {
        // For additional table T, additional column C and column X, this gives "DELETE FROM T
        // WHERE T.C in (select X from deleted)".
        if (trigger instanceof AdditionalDeleteTrigger) {
            AdditionalDeleteTrigger adt = (AdditionalDeleteTrigger) trigger;
            return "DELETE FROM " + adt.getAdditionalTable() + " WHERE " + adt.getAdditionalTable() + "." +
                    adt.getAdditionalColumnName() + " in (select " + adt.getColumnName() + " from " + oldTableReferenceName + ")";
        } else if (trigger instanceof AssociationCascadeDeleteTrigger) {
            return ((AssociationCascadeDeleteTrigger) trigger).getAddBody(oldTableReferenceName);
        } else {
            // Only the two trigger subclasses above are supported; any other subclass fails at
            // schema build time.
            throw new RuntimeException("Unknown trigger subclass: " + trigger.getClass().getName());
        }
    }

    /**
     * Retrieves the SQL to be used to retrieve the system's current time.
     *
     * @return The SQL to be used to retrieve system time.
     */
    @Override
    public String getSystemTimeSQL() {
        // getDate() returns the server's local time, unlike getSystemTimeUTCSQL.
        return "select getDate()";
    }

    /**
     * Retrieves the SQL to be submitted to the database to retrieve the difference in seconds between
     * the passed in client time and the database's current UTC time.
     *
     * @return The SQL to be used to retrieve the difference between client and server.
     */
    @Override
    public String getServerTimeDiffSQL() {
        // The ? is bound to the client time. DATEDIFF returns end minus start, so a client at
        // 12:00:00 against server UTC 12:00:05 gives 5.
        return "select DATEDIFF(second, ?, getUTCDate())";
    }

    /**
     * Determines the case-sensitivity of the passed in database from its collation name.
     *
     * @param databaseName The name of the database.
     * @param conn         The database connection to gather the information.
     * @return true if the database collation is case-sensitive, false otherwise.
     */
    @Override
    public boolean isCaseSensitive(String databaseName, Connection conn) {
        boolean caseSens = false;

        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            // The lookup matches on database name; if no row is found, the method keeps the
            // default of false.
            statement = conn.prepareStatement("select collation_name FROM master.sys.databases where Name=?");
            statement.setString(1, databaseName);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                // A collation is treated as case-insensitive only if its name contains "_CI_".
                // "SQL_Latin1_General_CP1_CI_AS" gives false, while "Latin1_General_CS_AS" and
                // "Latin1_General_BIN" give true.
                caseSens = resultSet.getString(1).indexOf("_CI_") < 0;
            }
        } catch (SQLException e) {
            // A query failure is logged and reported as not case-sensitive rather than thrown.
            Logger.getLogger(getClass()).error("Unable to determine if the database is case sensitive.  Defaulting to false.", e);
        } finally {
            // The result set is closed before its statement, and close failures are ignored. The
            // connection belongs to the caller and is left open.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            if (statement != null) {
                try {
                    statement.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        return caseSens;
    }

    /**
     * Returns the SQL string concatenation operator.
     *
     * @return The SQL string concatenation operator.
     */
    @Override
    public String getStringConcatenationOperator() {
        return "+";
    }

    /**
     * Returns the SQL except operator.
     *
     * @return The SQL except operator.
     */
    @Override
    public String getExceptOperator() {
        // The surrounding spaces let callers place the operator directly between two query
        // strings.
        return " EXCEPT ";
    }

    /**
     * Returns whether this database supports identity columns
     *
     * @return true if it does, false otherwise
     */
    @Override
    public boolean supportsIdentityColumns() {
        return true;
    }

    /**
     * Returns SQL to create a sequence if and only if the database supports sequences.
     *
     * @param sequenceName The name to be assigned to the sequence.
     * @return SQL to create a sequence.
     */
    @Override
    public String getSequenceCreationSQL(String sequenceName) {
        // supportsSequence() returns false, so callers should check it before calling here; this
        // method always throws.
        throw new UnsupportedOperationException("Sequences not valid for SQL Server");
    }

    /**
     * Returns the label used in identity columns
     *
     * @return The label used in identity columns
     */
    @Override
    public String getIdentityColumnLabel() {
        return "identity";
    }

    /**
     * Returns whether this database supports sequences
     *
     * @return true if it does, false otherwise
     */
    @Override
    public boolean supportsSequence() {
        return false;
    }

    /**
     * Returns SQL to drop a sequence
     *
     * @param sequenceName The name to be assigned to the sequence.
     * @return SQL to drop a sequence
     */
    @Override
    public String getSequenceDropSQL(String sequenceName) {
        throw new UnsupportedOperationException("Sequences not valid for SQL Server");
    }

    @Override
    public String getSystemTimeUTCSQL() {
        return "select getUTCDate()";
    }

    /**
     * Returns the additional SQL necessary to create a discriminator column.
     *
     * @param table         The name of the table to alter.
     * @param column        The name of the column to create.
     * @param isPolymorphic If the schema is polymorphic
     * @return The ALTER TABLE SQL statement necessary to create an internal management column.
     */
    @Override
    public String getDiscriminatorColumnSQL(String table, String column, boolean isPolymorphic) {
        // In the polymorphic case the column is assumed to exist already, and only a default of
        // '00' is attached to it.
        if (isPolymorphic) {
            StringBuffer sb = new StringBuffer("    alter table ").append(table).append(" add default '00' for ").
                    append(column);
            return sb.toString();
        } else {
            // Because the new column is NOT NULL with a default, SQL Server fills existing rows
            // with '00'.
            StringBuffer sb = new StringBuffer("    alter table ").append(table).append(" add ").
                    append(column).append(" nvarchar(2) default '00' not null");
            return sb.toString();
        }
    }

    /**
     * Get a bitand SQL statement for this database.
     *
     * @param op1 The first argument
     * @param op2 The second argument
     * @return The bitand operation SQL
     */
    @Override
    public String getBitAndSQL(String op1, String op2) {
        // Both operands are cast to bigint so the operation is done on 64-bit integers. For
        // example, ("flags", "4") gives "cast(flags as bigint) & cast(4 as bigint)".
        return "cast(" + op1 + " as bigint) & cast(" + op2 + " as bigint)";
    }

    /**
     * Get a bitor SQL statement for this database.
     *
     * @param op1 The first argument
     * @param op2 The second argument
     * @return The bitor operation SQL
     */
    @Override
    public String getBitOrSQL(String op1, String op2) {
        return "cast(" + op1 + " as bigint) | cast(" + op2 + " as bigint)";
    }
}
