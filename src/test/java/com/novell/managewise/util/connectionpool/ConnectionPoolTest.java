package com.novell.managewise.util.connectionpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.novell.utility.trace.Tracer;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/**
 * A released connection goes back to the pool, which hands it out again instead of opening
 * another; the caller's wrapper can no longer be used.
 */
public class ConnectionPoolTest
{
    @Test
    public void aReleasedConnectionIsReclaimedAndReset() throws Exception
    {
        final int[] opened = new int[1];
        ConnectionPool pool = new ConnectionPool(new ConnectionHandler()
        {
            public Connection createConnection() throws Exception
            {
                opened[0]++;
                return DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
            }
        });
        ManageWiseConnection first = (ManageWiseConnection) pool.getConnection();
        Connection underlying = first.conn;
        pool.releaseConnection(first);
        try
        {
            first.createStatement();
            fail("reclaimed");
        }
        catch (ManageWiseConnectionException e)
        {
        }
        ManageWiseConnection second = (ManageWiseConnection) pool.getConnection();
        assertSame(underlying, second.conn);
        assertEquals(1, opened[0]);
        second.close();
        pool.shutdown();
    }

    @Test
    public void agedFreeEntriesBeyondTheListSizeAreTrimmed() throws Exception
    {
        TSList list = new TSList();
        list.add("a");
        list.add("b");
        list.add("c");
        for (int i = 0; i < list.size(); i++)
        {
            ((TSObject) list.at(i)).time -= 600;
        }
        ConnectionAger ager = new ConnectionAger(list, ConnectionPool.AGING_INTERVAL, 1,
            Tracer.getTracer("ConnectionPool", "ConnectionPool"));
        ager.lastRun = System.currentTimeMillis() / 1000;
        Method doAging = ConnectionAger.class.getDeclaredMethod("doAging");
        doAging.setAccessible(true);
        doAging.invoke(ager);
        assertEquals(1, list.size());
        assertEquals("a", ((TSObject) list.at(0)).storedObj);
    }
}
