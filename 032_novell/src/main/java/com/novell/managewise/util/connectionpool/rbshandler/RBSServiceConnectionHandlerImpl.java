/*
 * Supplies connections to a pool by asking the RoleService singleton to open a service database
 * for the context and service type given at construction. The constructor obtains the service
 * before storing both strings, and createConnection passes them on every call. A failure in either
 * step prints a stack trace and is rethrown to the caller.
 */
package com.novell.managewise.util.connectionpool.rbshandler;

import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.util.connectionpool.ConnectionHandler;

import java.sql.Connection;

public class RBSServiceConnectionHandlerImpl implements ConnectionHandler
{

    private RoleService service;

    String context = null;

    String serviceType = null;

    /**
     * This is to create the role service for the given context and service type
     */
    public RBSServiceConnectionHandlerImpl(String context, String serviceType)
            throws Exception
    {
        initRoleService();
        this.context = context;
        this.serviceType = serviceType;
    }

    /*
     * Obtains the role service unless it is already set
     */
    private void initRoleService() throws Exception
    {
        try
        {
            if (this.service != null)
            {
                return;
            }
            this.service = RoleService.getInstance();
        }
        catch (Exception e)
        {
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
            // context and serviceType are passed as given, including null.
            return service.openMWServiceDB(context, serviceType);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
    }

}
