package com.novell.application.servman.services.netware.netwareinterface;

/**
 * CORBA interface of the server's operating system interface service (bound as "ZFS/NetWareInterface"):
 * the SET parameter categories, the parameters of a category and a parameter's number.
 */
public interface NetWareInterface extends org.omg.CORBA.Object
{
    public String[] GetCategories() throws NetwareInterfaceCORBAException;

    public setParamInfo[] GetParams(String name) throws NetwareInterfaceCORBAException;

    public int GetParamNum(String name) throws NetwareInterfaceCORBAException;
}
