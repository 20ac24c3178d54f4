// Stand-in for com.novell.zenworks.desktop.rmaudit.StoreAuditRecords, the remote management audit
// store, which no file of the project holds. The storer hands it the audit records of an RMAudit
// instance; this stand-in does not store them: it checks the connection and traces what would be
// stored.
package com.novell.zenworks.desktop.rmaudit;

import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.SQLException;

public class StoreAuditRecords
{
    public static void store(Connection conn, Tracer tracer, String srcProviderName, String destProviderName, int dbType)
        throws SQLException
    {
        if (conn == null || conn.isClosed())
        {
            throw new SQLException("Connection is closed");
        }
        if (tracer != null)
        {
            tracer.out(Tracer.BRIEF, "audit records of " + srcProviderName + " for " + destProviderName
                + " not stored: no audit store (database type " + dbType + ")");
        }
    }
}
