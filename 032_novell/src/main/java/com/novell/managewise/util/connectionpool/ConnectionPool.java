package com.novell.managewise.util.connectionpool;

import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * A pool of database connections that one ConnectionHandler opens. getConnection hands out a
 * ManageWiseConnection wrapping a free connection (or a new one); releaseConnection reclaims it:
 * the wrapper's settings are reset, the wrapper is cut off from the connection and the connection
 * goes back to the free list, which the ConnectionAger trims.
 */
public class ConnectionPool
{
    static final int FREE_LIST_SIZE = 5;

    static final int AGING_INTERVAL = 300000;

    private static Tracer tracer = Tracer.getTracer("ConnectionPool", "ConnectionPool");

    private ConnectionHandler handler;

    private TSList freeList = new TSList();

    private ConnectionAger ager;

    public ConnectionPool(ConnectionHandler handler) throws Exception
    {
        this.handler = handler;
        ager = new ConnectionAger(freeList, AGING_INTERVAL, FREE_LIST_SIZE, tracer);
        Thread agerThread = new Thread(ager, "ConnectionAger");
        agerThread.setDaemon(true);
        agerThread.start();
    }

    /**
     * A free connection of the pool, or a new one from the handler when none is free.
     */
    public Connection getConnection() throws Exception
    {
        Connection conn = null;
        synchronized (freeList)
        {
            while (conn == null && !freeList.isEmpty())
            {
                conn = (Connection) freeList.popFront();
                if (conn.isClosed())
                {
                    conn = null;
                }
            }
        }
        if (conn == null)
        {
            conn = handler.createConnection();
            if (conn == null)
            {
                throw new SQLException("The connection handler gave no connection");
            }
        }
        return new ManageWiseConnection(conn);
    }

    /**
     * Takes back a connection that getConnection gave; the caller's wrapper is unusable afterwards.
     */
    public void releaseConnection(Connection connection) throws Exception
    {
        ManageWiseConnection mwConn = (ManageWiseConnection) connection;
        mwConn.resetConnection();
        Connection conn = mwConn.conn;
        mwConn.conn = null;
        if (!conn.isClosed())
        {
            freeList.add(conn);
        }
    }

    /**
     * Stops the ager and closes the free connections.
     */
    public void shutdown()
    {
        ager.shutDown();
        synchronized (freeList)
        {
            while (!freeList.isEmpty())
            {
                try
                {
                    ((Connection) freeList.popFront()).close();
                }
                catch (SQLException e)
                {
                    tracer.out(Tracer.BRIEF, "ConnectionPool.shutdown", e);
                }
            }
        }
    }
}
