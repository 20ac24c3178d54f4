package com.novell.managewise.hsn.engine.notify.client;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * An holder class for HSNStatusClient.
 * This is needed to pass object reference like HSNStatusClient
 * using "out" or "inout" parameter mode.
 */

public final class HSNStatusClientHolder 
    implements Streamable 
{
    /**
     * Carries the reference for out and inout parameters. The caller reads value after the call
     * returns.
     */
    public HSNStatusClient value;
    public HSNStatusClientHolder() { }
    
    public HSNStatusClientHolder(HSNStatusClient value) 
    {     
        this.value = value;
    }
    
    /**
     * Reading goes through the helper, so value always holds a narrowed HSNStatusClient or null.
     */
    public void _read(InputStream in) 
    {
        value =  HSNStatusClientHelper.read(in);
    }
    
    public void _write(OutputStream out) 
    {
        HSNStatusClientHelper.write(out, value);
    }
       
    /**
     * The holder reports the same cached TypeCode as the helper.
     */
    public TypeCode _type() {
        return HSNStatusClientHelper.type();
    }
}
