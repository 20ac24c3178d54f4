package com.novell.managewise.util.connectionpool.rbshandler;

import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.util.connectionpool.ConnectionHandler;

import java.sql.Connection;

/**
 * ConnectionHandler that opens the database through the server-side role service.
 */
public class RBSServerConnectionHandlerImpl implements ConnectionHandler
{

    private RoleServiceforServer service;

    /**
     * This is to create the role service. Its called from the server side
     */
    public RBSServerConnectionHandlerImpl() throws Exception
    {
        initRoleService();
    }

    /*
     * Obtains the role service unless it is already set
     */
    private void initRoleService() throws Exception
    {
        try
        {
            // This guard matters only on repeated calls; from the constructor the field is always
            // still null.
            if (this.service != null)
            {
                return;
            }
            this.service = RoleServiceforServer.getInstance();
        }
        catch (Exception e)
        {
            // Prints the trace and rethrows, so the caller still receives the original exception.
            e.printStackTrace();
            throw e;
        }
    }

    /*
     *@see com.novell.managewise.util.connectionpool.ConnectionHandler#createConnection()
     */
    public Connection createConnection() throws Exception
    {
        try
        {
            // Opens a connection on each call; this handler keeps no reference to it.
            return service.openMWDatabase();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
    }

}
