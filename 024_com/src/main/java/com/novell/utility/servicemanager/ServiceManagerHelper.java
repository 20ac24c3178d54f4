/*
 * Converts between generic CORBA object references and the ServiceManager interface by narrowing,
 * binding through the ORB, stream marshalling and packing into an Any. read, extract and bind all
 * end in narrow with is_a set, while the public narrow first asks the remote object whether it
 * supports id(). The interface TypeCode is built from id() on first use and then cached.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class ServiceManagerHelper
{
    
    /**
     * Cached interface TypeCode, null until type() first runs and then reused by insert and
     * extract.
     */
    private static TypeCode _type;
    
    public static ServiceManager narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }
    
    /**
     * With is_a true the remote _is_a check is skipped; otherwise a reference that does not report
     * id() yields null rather than an exception, and a local ServiceManager instance is returned
     * as it is.
     */
    private static ServiceManager narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ServiceManager)
            return (ServiceManager) obj;
        else if (!is_a && !obj._is_a (id ()))
            return null;
        else
            {
                // Builds a new stub and gives both it and the object from stub._this() the
                // original reference's delegate, so calls on the result go through that delegate.
                _st_ServiceManager stub = new _st_ServiceManager ();
                stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
                ((ObjectImpl) stub._this ())._set_delegate (((ObjectImpl) obj)._get_delegate ());
                return stub._this ();
            }
    }
    
  public static ServiceManager bind (ORB orb)
    {
        return bind (orb, null, null, null);
    }
    
    public static ServiceManager bind (ORB orb, String name)
    {
        return bind (orb, name, null, null);
    }
    
    /**
     * Only an ORB of the broker-specific subclass can bind by id, name and host; any other ORB
     * gets BAD_PARAM, and null name, host and options are passed through as given.
     */
    public static ServiceManager bind (ORB orb, String name, String host, BindOptions options)
    {
        if (orb instanceof com.visigenic.vbroker.orb.ORB)
            return narrow (((com.visigenic.vbroker.orb.ORB) orb).bind (id (), name, host, options), true);
        else
            throw new BAD_PARAM ();
    }
    
    private static ORB _orb ()
    {
        return ORB.init ();
    }
    
    public static ServiceManager read (InputStream _is)
    {
        return narrow (_is.read_Object (), true);
    }
    
    public static void write (OutputStream _os, ServiceManager _val)
    {
        _os.write_Object ((org.omg.CORBA.Object) _val);
    }
    
    public static void insert (Any _any, ServiceManager _val)
    {
        // Marshals the reference into a scratch stream, then reads it back into the Any together
        // with the interface TypeCode.
        OutputStream _os = _any.create_output_stream ();
        write (_os, _val);
        _any.read_value (_os.create_input_stream (), type ());
    }
    
    public static ServiceManager extract (Any _any)
    {
        // An Any carrying any other TypeCode is rejected before any reading takes place.
        if (!_any.type ().equal (type ()))
            throw new BAD_TYPECODE ();
        else
            return read (_any.create_input_stream ());
    }
    
    public static TypeCode type ()
    {
        if (_type == null)
            _type = _orb ().create_interface_tc (id (), "ServiceManager");
        return _type;
    }
    
    public static String id ()
    {
        return "IDL:servicemanager/ServiceManager:1.0";
    }
    
}
