// Stand-in for com.sybase.jdbc.SybSQLException, the Sybase jConnect driver's SQL error (not served by any
// registry): an SQLException raised by the database server.
package com.sybase.jdbc;

import java.sql.SQLException;

public class SybSQLException extends SQLException
{
    public SybSQLException(String reason, String sqlState, int vendorCode)
    {
        super(reason, sqlState, vendorCode);
    }
}
