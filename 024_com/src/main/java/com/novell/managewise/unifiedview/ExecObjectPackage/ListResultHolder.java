/*
 * Wraps one ListResult as a Streamable so it can travel as an out or inout value. _read builds a
 * new ListResult through ListResultHelper and replaces value, and _write and _type delegate to the
 * same helper.
 */
package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.TypeCode;

public final class ListResultHolder implements org.omg.CORBA.portable.Streamable
{
    public com.novell.managewise.unifiedview.ExecObjectPackage.ListResult value;

    public ListResultHolder()
    {
    }

    public ListResultHolder(com.novell.managewise.unifiedview.ExecObjectPackage.ListResult val)
    {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = ListResultHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        ListResultHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return ListResultHelper.type();
    }
}
