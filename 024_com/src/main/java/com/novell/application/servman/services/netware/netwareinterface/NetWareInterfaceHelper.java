package com.novell.application.servman.services.netware.netwareinterface;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Helper of the network OS interface service's CORBA interface: its repository id and the checked
 * narrow of a reference (a local NetWareInterface is returned as it is, a remote one gets a stub),
 * and the marshalling of the SET parameter records its operations pass.
 */
public abstract class NetWareInterfaceHelper
{
    private static final String _id = "IDL:com/novell/application/servman/services/netware/netwareinterface/NetWareInterface:1.0";

    public static String id()
    {
        return _id;
    }

    /** Returns null for null; throws BAD_PARAM when the reference is of another type. */
    public static NetWareInterface narrow(org.omg.CORBA.Object argument)
    {
        if (argument == null)
            return null;
        if (argument instanceof NetWareInterface)
            return (NetWareInterface) argument;
        if (!argument._is_a(id()))
            throw new BAD_PARAM("not a " + id());
        _NetWareInterfaceStub stub = new _NetWareInterfaceStub();
        stub._set_delegate(((ObjectImpl) argument)._get_delegate());
        return stub;
    }

    /** A sequence of parameter records: its length, then each record's fields in order. */
    static void writeParams(org.omg.CORBA.portable.OutputStream out, setParamInfo[] list)
    {
        out.write_ulong(list.length);
        for (int i = 0; i < list.length; i++)
        {
            setParamInfo p = list[i];
            out.write_long(p.scanCategory);
            out.write_long(p.scanSequence);
            out.write_wstring(p.rParameterName == null ? "" : p.rParameterName);
            out.write_long(p.rType);
            out.write_long(p.rFlags);
            out.write_long(p.rCategory);
            out.write_wstring(p.rParameterDescription == null ? "" : p.rParameterDescription);
            out.write_wstring(p.rCurrentValueString == null ? "" : p.rCurrentValueString);
            out.write_long(p.rCurrentValueInt);
            out.write_long(p.rLowerLimit);
            out.write_long(p.rUpperLimit);
        }
    }

    static setParamInfo[] readParams(org.omg.CORBA.portable.InputStream in)
    {
        setParamInfo[] list = new setParamInfo[in.read_ulong()];
        for (int i = 0; i < list.length; i++)
        {
            setParamInfo p = new setParamInfo();
            p.scanCategory = in.read_long();
            p.scanSequence = in.read_long();
            p.rParameterName = in.read_wstring();
            p.rType = in.read_long();
            p.rFlags = in.read_long();
            p.rCategory = in.read_long();
            p.rParameterDescription = in.read_wstring();
            p.rCurrentValueString = in.read_wstring();
            p.rCurrentValueInt = in.read_long();
            p.rLowerLimit = in.read_long();
            p.rUpperLimit = in.read_long();
            list[i] = p;
        }
        return list;
    }
}
