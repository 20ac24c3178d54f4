package com.novell.zenworks.datamodel.database.oracle;

import com.mchange.v2.c3p0.C3P0ProxyStatement;
import com.mchange.v2.c3p0.impl.NewProxyPreparedStatement;
import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.database.AbstractDatabaseTypeHelper;
import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.database.schema.AdditionalDeleteTrigger;
import com.novell.zenworks.datamodel.database.schema.Trigger;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.INTERVALDS;

/**
 * Oracle-specific SQL, column types and JDBC details for the data model. Oracle has no identity
 * columns, so ids come from sequences.
 */
public class OracleDatabaseTypeHelper extends AbstractDatabaseTypeHelper
{
    public OracleDatabaseTypeHelper()
    {
        super.type = DatabaseType.Oracle;
    }

    public String getJdbcDriverClass()
    {
        return "oracle.jdbc.OracleDriver";
    }

    /**
     * Builds a URL of the form jdbc:oracle:thin:<user>/<password>@//<server>:<port>/<db>. The
     * credentials are placed inside the URL itself.
     */
    public String getJdbcUrl(String serverAddr, String port, String dbName, UserPasswordCredentials creds) throws DataModelConfigurationException
    {
        StringBuffer buffer = new StringBuffer("jdbc:oracle:thin:");
        buffer.append(creds.getUser()).append("/").append(creds.getPassword());
        buffer.append("@//").append(serverAddr).append(":").append(port)
              .append("/").append(dbName);
        return buffer.toString();
    }

    @Override
    public String getHibernateDialect()
    {
        return OracleDialect.class.getName();
    }

    public String getDelimiter()
    {
        return ";";
    }

    public String getSQLBreak()
    {
        // splitSQLCommands turns a line holding only this marker into a "/" line and splits on
        // that.
        return "-- BREAK";
    }

    public boolean quoteIdentifiers()
    {
        return false;
    }

    public String getDropIndexSQL(String indexName, String table, String column)
    {
        return "drop index " + indexName;
    }

    public String[] getCreateTriggerSQL(Trigger trigger)
    {
        if(trigger instanceof AdditionalDeleteTrigger)
        {
            AdditionalDeleteTrigger adt = (AdditionalDeleteTrigger)trigger;
            
            // Two global temporary tables, trigger.Name + 1 and trigger.Name + 2, are created
            // and dropped together with the triggers.
            // The row-level trigger [1] stores the id of each deleted row in table 1.
            // The statement-level trigger [2] runs after the delete, which avoids the
            // "table is mutating" error. For each id in table 1 that is not yet in table 2
            // it records the id in table 2 and deletes the matching rows from the additional table.
            // Both temporary tables are emptied by the database on commit.

            // column name, like "USER_ID"
            String idName = adt.getColumnName();
            // The temporary tables hold ids, so they use the same column type as the id attribute.
            String type = getColumnType(adt.getAttributeDefinition());
            String[] cmds = new String[4];
            // The table names are the trigger name plus "1" or "2". getDropTriggerSQL builds the
            // same names, so both methods must change together.
            cmds[0] = "CREATE GLOBAL TEMPORARY TABLE " + trigger.getName() + "1(" + idName + " " + type + " NOT NULL) ON COMMIT DELETE ROWS";
            cmds[1] = "CREATE GLOBAL TEMPORARY TABLE " + trigger.getName() + "2(" + idName + " " + type + " NOT NULL) ON COMMIT DELETE ROWS";
            
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE OR REPLACE\n")
              .append("TRIGGER \"").append(trigger.getName()).append("1\"\n")
              .append("BEFORE DELETE ON ").append(trigger.getTableName()).append("\n")
              .append("REFERENCING OLD AS oldtable\n")
              .append("FOR EACH ROW\n")
              .append("BEGIN\n")
              .append("  INSERT INTO ").append(trigger.getName()).append("1").append(" VALUES(:oldtable.").append(idName).append(");\n")
              .append("END;\n")
              .append("/\n")
              ;
            // Each trigger ends with a "/" line, so appendDelimiter adds no ";" after it.
            cmds[2] = sb.toString();

            sb = new StringBuilder();
            sb.append("CREATE OR REPLACE\n")
            
              .append("TRIGGER \"").append(trigger.getName()).append("2\"\n")
              .append("AFTER DELETE ON ").append(trigger.getTableName()).append("\n")
              .append("DECLARE\n")
              .append("  CURSOR curs IS SELECT ").append(idName).append(" FROM ").append(trigger.getName()).append("1;\n")
              .append("  v_row ").append(trigger.getName()).append("1%ROWTYPE;\n")
              .append("  v_count NUMBER;\n")
              .append("BEGIN\n")
              .append("  FOR v_row IN curs\n")
              .append("  LOOP\n")
              .append("    SELECT COUNT(1) INTO v_count FROM ").append(trigger.getName()).append("2 where ").append(idName).append(" = v_row.").append(idName).append(";\n")
              .append("    IF v_count = 0\n")
              .append("    THEN\n")
              .append("      INSERT INTO ").append(trigger.getName()).append("2 VALUES(v_row.").append(idName).append(");\n")
              .append("      DELETE FROM ").append(adt.getAdditionalTable()).append(" WHERE ").append(adt.getAdditionalColumnName()).append(" = v_row.").append(idName).append(";\n")
              .append("    END IF;\n")
              .append("  END LOOP;\n")
              .append("  if curs%ISOPEN then close curs; end if;\n")
              .append("  exception\n") // Close the cursor on error
              .append("    when others\n")
              .append("    then\n")
              .append("      if curs%ISOPEN\n")
              .append("      then\n")
              .append("        close curs;\n")
              .append("      end if;\n")
              .append("      raise;\n")
              .append("END;\n")
              .append("/\n");
            cmds[3] = sb.toString();
            return cmds;
        }
        else
        {
            // Only AdditionalDeleteTrigger is supported. Any other subclass fails at schema
            // generation time.
            throw new RuntimeException("Unknown trigger subclass: " + trigger.getClass().getName());
        }
    }

    public String[] getDropTriggerSQL(Trigger trigger)
    {
        return new String[] {
            "DROP TABLE " + trigger.getName() + "1",
            "DROP TABLE " + trigger.getName() + "2", 
            "DROP TRIGGER " + trigger.getName() + "1",
            "DROP TRIGGER " + trigger.getName() + "2" };
    }

    public String[] splitSQLCommands(String sqlFileContents)
    {
        // A null input gives a null result, not an empty array.
        String[] statements = null;
        if(sqlFileContents != null)
        {
            // Oracle has no single marker that tells a statement delimiter apart from the
            // semicolons inside a procedural block (trigger, procedure, "create or replace ...").
            // The SQL files therefore separate statements with "-- BREAK" comment lines and
            // with lines that hold only a forward slash (/).
            
            // First, replace each "-- BREAK" line with a forward slash line that we split on
            // at the end.
            String statementsWithTokenPlacedInsteadOfBreak = 
                sqlFileContents.replaceAll("[\\n\\r][\t ]*-- BREAK[\t ]*[\\n\\r]", "\n/\n");
            // For end of file there wont be a eol, so we handle it too.
            String statementsWithTokenPlacedInsteadOfLastBreak = 
                statementsWithTokenPlacedInsteadOfBreak.replaceAll("[\\n\\r][\t ]*-- BREAK$", "\n/\n");
            // Finally, collapse two slash lines in a row (e.g. an explicit slash followed by a break) into one
            String statementsToDelimit = 
                statementsWithTokenPlacedInsteadOfLastBreak.replaceAll("[\\n\\r][\t ]*/[\t ]*[\\n\\r]*[\t ]*/[\t ]*[\\n\\r]", "\n/\n");
            
            // A separator is a line holding only "/". It must be preceded and followed by at least
            // one line break.
            statements = statementsToDelimit.split("[\\n\\r]+[\t ]*/[\t ]*[\\n\\r]+");
            for(int i = 0; i < statements.length; i++)
            {
                // Windows line endings are normalised so the regex below sees only "\n".
                statements[i] = statements[i].trim().replace("\r\n", "\n");
                
                // Rules are, if you get a statement lines with semicolon delimiters then strip the last one off.
                // The exception are oracle procedures / triggers that must end with semicolon before "end;"
                if(statements[i].endsWith(";"))
                {
                    // Strip new lines to make regex simpler
                    String stmtNoNewlines = statements[i].replaceAll("[\\n\\r]", ""); 
                    // After newlines are removed, the statement keeps its ";" when it ends in END,
                    // an optional name and ";". For example, "...null; END;" and "...; END trg1;"
                    // keep it, while "drop table t;" becomes "drop table t".
                    if( ! stmtNoNewlines.matches("^.*[\\s;]+(?i)(end)\\s*\\w*\\s*;\\s*$"))
                    {
                        statements[i] = statements[i].substring(0, statements[i].length()-1);
                    }
                }
            }
        }
        return statements;
    }

    public String getDatabaseConfiguratorClass()
    {
        return OracleDatabaseConfigurator.class.getName();
    }

    /**
     * All select queries in Oracle are always case sensitive
     */
    public boolean isCaseSensitive(String databaseName, Connection conn)
    {
        return true;
    }

    public boolean generateSQL()
    {
        return true;
    }

	/**
	 * Maps an attribute type to an Oracle column type. A type with no case leaves the result null.
	 */
	public String getColumnType(AttributeDefinition definition)
	{
		String type = null;
        long length = -1;
        // Only appended when a positive length is set. A STRING of length 100 gives "varchar2(100
        // char)".
        String lengthQualifier = " char"; // Specify that string lengths are in chars (not bytes) so that UTF-8 foreign language text fits

		switch(definition.getType())
		{
			case BIG_DECIMAL:
				type = "number(19,2)";
				break;
			case BIG_INTEGER:
				type = "number(19,2)";
				break;
			case BOOLEAN:
				type = "number(1,0)";
				break;
			case BYTE:
				type = "number(3,0)";
				break;
			case BYTE_ARRAY:
				type = "blob";
				break;
			case CALENDAR:
                type = "timestamp";
                break;
            case CALENDAR_NOUTC:
                type = "timestamp";
                break;
			case CHAR:
				type = "varchar2(1)";
				break;
			case OBFSTRING:
			case COMMA_SEPARATED_LIST:
				type = "varchar2";
				length = definition.getLength(); // varchar2(max length)
                // A length of zero or below falls back to 255, giving "varchar2(255 char)".
                if (length <= 0)
                {
                    length = 255;
                }
				break;
            case PASSWORD:
				type = "varchar2";
				length = definition.getLength(); // varchar2(max length)
				// There is no default here. A length of zero or below leaves plain "varchar2" with
				// no size.
				break;
			case DATE:
				type = "timestamp";
				break;
			case FLOAT:
				type = "float";
				break;
			case INTEGER:
				type = "number(10,0)";
				break;
			case LONG:
            case TIMEZONE:
				type = "number(19,0)";	// number(19,0) because java's long has up to 19 digits
				break;
			case OBJECT:
				type = "varchar2";
				length = 255; // varchar2(255)
				break;
			case SHORT:
				type = "number(5,0)";
				break;
			case STRING:
				type = "varchar2"; // varchar2(max length)
				length = definition.getLength();
                if (length <= 0)
                {
                    length = 255;
                }
				break;
			case TEXT:
				type = "clob";
				break;
            case UID:
                type = "raw(16)";
                break;
			case XML:
				type = "clob";
				break;
		}

        // Format specified length correctly
        if( length > 0 )
        {
            type = type + '(' + length + lengthQualifier + ')';
        }
		return type;
	}

	public String getClob(ResultSet rs, String name) throws SQLException
	{
		return rs.getString(name);
	}

	/**
	 * A raw Oracle statement is called directly. A C3P0 proxy has the call forwarded to the
	 * wrapped Oracle statement. Every other statement uses the generic base behaviour.
	 */
	public void setClob(PreparedStatement st, String value, int index) throws SQLException
	{
	    // Is it the Oracle statement type?
		if(st instanceof OraclePreparedStatement)
		{
			((OraclePreparedStatement)st).setStringForClob(index, value);
		}
	    // Is it the wrapped statement from C3P0?
		else if(st instanceof NewProxyPreparedStatement)
		{
		    try
	        {
                // Reflection is needed because rawStatementOperation takes a Method to invoke on
                // the underlying statement. If it fails, an SQLException is thrown.
                Method m = OraclePreparedStatement.class.getMethod("setStringForClob", int.class, String.class);
	            ((C3P0ProxyStatement)st).rawStatementOperation(m, C3P0ProxyStatement.RAW_STATEMENT, new Object[] {index, value});
	        } 
		    catch (NoSuchMethodException e)
	        {
	            throw new SQLException(e);
	        } 
            catch (IllegalAccessException e)
            {
                throw new SQLException(e);
            } 
            catch (InvocationTargetException e)
            {
                throw new SQLException(e);
            }
		}
		else
		{
		    super.setClob(st, value, index);
		}
	}

    /**
     * For paramCount 3 this gives "begin proc(:1,:2,:3); end;". A paramCount of 0 gives "begin
     * proc(); end;".
     */
    public String getExecuteProcedureSQL(String procedureName, int paramCount)
    {
        StringBuffer buff = new StringBuffer("begin ");
        buff.append(procedureName).append('(');
        boolean first = true;
        for (int i = 0; i < paramCount; i++)
        {
            if (!first)
            {
                buff.append(',');
            }
            else
            {
                first = false;
            }

            buff.append(":").append(Integer.valueOf(i + 1).toString());
        }

        buff.append("); end;");
        return buff.toString();
    }

    public String getSystemTimeSQL()
    {
        return "select sysdate from dual";
    }

    public String getServerTimeDiffSQL()
    {
        //interval is days minutes seconds
        return "select (?-sys_extract_utc(systimestamp)) from dual";
    }
    
    @Override
    protected int getServerTimeDiffFromResultSet(ResultSet resultSet) throws SQLException
    {
        // Decode the native INTERVALDS bytes directly.
        INTERVALDS interval = (INTERVALDS)resultSet.getObject(1);
        byte[] bytes = interval.toBytes();
        int days = ((bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff)) - Integer.MIN_VALUE;
        int hours = bytes[4] - 60;
        int minutes = bytes[5] - 60; // Time components are stored with 60 added
        int seconds = bytes[6] - 60;
        // Folds the parts into total seconds. For example, 1 day 2 h 3 min 4 s gives 86400 + 7200
        // + 180 + 4 = 93784.
        return ((days * 24 + hours) * 60 + minutes) * 60 + seconds;
    }
    
    @Override
    public boolean appendDelimiter(String sql)
    {
        // Statements that end with "/" (PL/SQL blocks) are already terminated and must not get a
        // ";".
        if(sql.trim().endsWith("/"))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public String getStringConcatenationOperator()
    {
        return "||";
    }

    @Override
    public String getExceptOperator()
    {
        return " MINUS ";
    }

    @Override
    public boolean supportsIdentityColumns()
    {
        return false;
    }

    @Override
    public String getSequenceCreationSQL(String sequenceName)
    {
        return "create sequence " + sequenceName;
    }

    @Override
    public String getIdentityColumnLabel()
    {
        // Callers must check supportsIdentityColumns, which is false here, and use sequences
        // instead.
        throw new UnsupportedOperationException("Identity columns not supported for Oracle");
    }

    @Override
    public boolean supportsSequence()
    {
        return true;
    }

    @Override
    public String getSequenceDropSQL(String sequenceName)
    {
        return "drop sequence " + sequenceName;
    }

    @Override
    public String getSystemTimeUTCSQL()
    {
        return "select (sys_extract_utc(systimestamp)) from dual";
    }
    
    @Override
    public String getDiscriminatorColumnSQL(String table, String column, boolean isPolymorphic)
    {
        // When the table is polymorphic the column already exists and only its default is changed.
        // Otherwise the column is added as a not-null varchar2(2) with the default '00'.
        if(isPolymorphic)
        {
            StringBuffer sb = new StringBuffer();
            
            sb.append("    alter table ").append(table)
              .append(" modify ").append(column)
              .append( " default '00'");
            return sb.toString();
        }
        else
        {
            StringBuffer sb = new StringBuffer();
            
            sb.append("    alter table ").append(table)
              .append(" add ").append(column)
              .append( " varchar2(2) default '00'")
              .append(" not null");
            return sb.toString();
        }
    }
    
    @Override
    public String getBitAndSQL(String op1, String op2)
    {
        return "bitand(" + op1 + ", " + op2 + ")";
    }


    @Override
    public String getBitOrSQL(String op1, String op2)
    {
        return "bitor(" + op1 + ", " + op2 + ")";
    }
}
