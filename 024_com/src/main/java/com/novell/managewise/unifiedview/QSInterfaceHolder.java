/*
 * Holds one QSInterface reference so it can be passed where CORBA needs a Streamable, such as out
 * or inout parameters. Reads and writes go through QSInterfaceHelper, and _read replaces any
 * earlier value.
 */
package com.novell.managewise.unifiedview;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class QSInterfaceHolder implements Streamable
{
    public QSInterface value;
    
    public QSInterfaceHolder()
    {
    }
    
    public QSInterfaceHolder(QSInterface value)
    {
        this.value = value;
    }

    public void _read(InputStream is)
    {
        value = QSInterfaceHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        QSInterfaceHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return QSInterfaceHelper.type();
    }

}
