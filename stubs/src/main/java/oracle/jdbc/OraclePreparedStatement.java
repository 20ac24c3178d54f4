/*
 * Stand-in for the Oracle JDBC driver's oracle.jdbc.OraclePreparedStatement (the driver is not
 * served here): only the member the data model calls.
 */
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface OraclePreparedStatement extends PreparedStatement
{
    void setStringForClob(int parameterIndex, String value) throws SQLException;
}
