/*
 * Holds one ExecObject reference so it can be passed where CORBA needs a Streamable, such as out
 * or inout parameters. Reading and writing go through ExecObjectHelper, and _read replaces
 * whatever value was held before.
 */
package com.novell.managewise.unifiedview;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExecObjectHolder implements Streamable
{
    public ExecObject value;
    
    public ExecObjectHolder()
    {
    }
    
    public ExecObjectHolder(ExecObject value)
    {
        this.value = value;
    }

    public void _read(InputStream is)
    {
        value = ExecObjectHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        ExecObjectHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return ExecObjectHelper.type();
    }

}
