/*
 * Factory methods that each build a new ConnectionPool around a freshly made RBS connection
 * handler; an exception from creating the handler or the pool reaches the caller.
 */
package com.novell.managewise.util.connectionpool;

import com.novell.managewise.util.connectionpool.rbshandler.RBSServerConnectionHandlerImpl;
import com.novell.managewise.util.connectionpool.rbshandler.RBSServiceConnectionHandlerImpl;

public class MWConnectionPools
{
    public static ConnectionPool getRBSServerConnectionPool() throws Exception
    {
        return new ConnectionPool(
                new RBSServerConnectionHandlerImpl());

    }

    /**
     * The handler keeps context and serviceType and passes them on every connection it opens.
     */
    public static ConnectionPool getRBSServiceConnectionPool(String context,
                                                             String serviceType)
            throws Exception
    {
        return new ConnectionPool(
                new RBSServiceConnectionHandlerImpl(context, serviceType));

    }
}
