package com.novell.managewise.hsn.engine.notify.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * An holder class for HSNStatusServer.
 * This is needed to pass object reference like HSNStatusServer
 * using "out" or "inout" parameter mode.
 */

public final class HSNStatusServerHolder 
    implements Streamable 
{
    /**
     * Carries the server reference for out and inout parameters. The caller reads value once the
     * call returns.
     */
    public HSNStatusServer value;
    public HSNStatusServerHolder() { }
    
    public HSNStatusServerHolder(HSNStatusServer value) 
    {     
        this.value = value;
    }
    
    public void _read(InputStream in) 
    {
        // Reading goes through the helper, so value always holds a narrowed HSNStatusServer or
        // null.
        value =  HSNStatusServerHelper.read(in);
    }
    
    public void _write(OutputStream out) 
    {
        HSNStatusServerHelper.write(out, value);
    }
       
    /**
     * The holder reports the helper's cached TypeCode.
     */
    public TypeCode _type() {
        return HSNStatusServerHelper.type();
    }
}
