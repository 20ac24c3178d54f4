package com.novell.managewise.util.connectionpool;

import java.sql.Connection;

/**
 * A connection handler interface with a single method to create a
 * connection for the pool.
 */

public interface ConnectionHandler
{

    /**
     *  This method should be defined in the implementation classes and should
     *  include code to create the connection.
     */
    public Connection createConnection() throws Exception;

}
