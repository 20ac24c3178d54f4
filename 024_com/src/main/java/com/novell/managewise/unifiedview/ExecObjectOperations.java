package com.novell.managewise.unifiedview;

/**
 * Same operations as ExecObject but without the CORBA Object base. Both signature lists have to
 * stay in step.
 */
public interface ExecObjectOperations
{

    // Return the connected system names
    public com.novell.managewise.unifiedview.ExecObjectPackage.ListResult getListOfSystems(int nType);

    // Execute SQL requests
    public com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult getResult(String systemName, int msecTimeout, byte[] statement);
}
