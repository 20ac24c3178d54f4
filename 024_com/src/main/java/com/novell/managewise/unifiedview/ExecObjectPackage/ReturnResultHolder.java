/*
 * Wraps one ReturnResult as a Streamable so it can travel as an out or inout value. _read builds a
 * fresh ReturnResult through ReturnResultHelper and replaces value, while _write and _type
 * delegate to the same helper.
 */
package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.TypeCode;

public final class ReturnResultHolder implements org.omg.CORBA.portable.Streamable
{
    public com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult value;

    public ReturnResultHolder()
    {
    }

    public ReturnResultHolder(com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult val)
    {
        value = val;
    }

    public void _read(org.omg.CORBA.portable.InputStream is)
    {
        value = ReturnResultHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os)
    {
        ReturnResultHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return ReturnResultHelper.type();
    }
}
