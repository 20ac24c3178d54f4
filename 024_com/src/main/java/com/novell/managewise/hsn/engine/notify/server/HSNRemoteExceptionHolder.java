/*
 * Streamable wrapper that lets an HSNRemoteException travel as an out or inout parameter; _read,
 * _write and _type all delegate to HSNRemoteExceptionHelper, so stream layout and TypeCode come
 * from there.
 */
package com.novell.managewise.hsn.engine.notify.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * An holder class for HSNRemoteException.
 */

public final class HSNRemoteExceptionHolder 
    implements Streamable 
{
    /**
     * Left null by the no-argument constructor until it is assigned or filled by _read.
     */
    public HSNRemoteException value;
    public HSNRemoteExceptionHolder() { }
    
    public HSNRemoteExceptionHolder(HSNRemoteException value) 
    {     
        this.value = value;
    }
    
    public void _read(InputStream in) 
    {
        value =  HSNRemoteExceptionHelper.read(in);
    }
    
    public void _write(OutputStream out) 
    {
        HSNRemoteExceptionHelper.write(out, value);
    }
       
    public TypeCode _type() {
        return HSNRemoteExceptionHelper.type();
    }
}
