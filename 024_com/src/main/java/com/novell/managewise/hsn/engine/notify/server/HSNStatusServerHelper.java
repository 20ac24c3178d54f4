package com.novell.managewise.hsn.engine.notify.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * An helper class HSNStatusServer.
 * This is a helper to read and write HSNStatusServer to and from
 * purely a data stream.                                         
 */

public abstract class HSNStatusServerHelper
{
    //Cache type code
    private static TypeCode _type = null;
    /**
     * Gets the TypeCode for this Helper.
     *
     * @return The TypeCode of HSNStatusServer.
     */
    public static TypeCode type()
    {
        // The TypeCode is created lazily and reused for every later call.
        if (_type == null)
        {
            _type = 
                _orb().create_interface_tc(id(), "HSNStatusServer");
        }

        return _type;
    }
    
    /**
     * Gets the Repository ID of the HSNStatusServer.
     *
     * @return the Repository ID of the HSNStatusServer.
     */
    public static String id()
    {
        // Peers must use this exact repository ID. The public narrow checks it with _is_a, and
        // bind looks objects up by it.
        return 
            "IDL:com/novell/managewise/hsn/engine/notify/server/HSNStatusServer:1.0";
    }
    
    /**
     * Inserts an HSNStatusServer into the specified Any.
     *
     * @param a			the Any in which to insert the HSNStatusServer.
     *
     * @param v			the HSNStatusServer to insert
     */
    public static void insert(Any a, HSNStatusServer v)
    {
        // The value is marshaled to a scratch stream and read back in, so the Any carries the
        // reference tagged with this interface's TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }
    
    /**
     * Extracts the specified Any's HSNStatusServer.
     *
     * @param a		the Any to extract the HSNStatusServer from
     *
     * @return 		the HSNStatusServer
     */
    public static HSNStatusServer extract(Any a)
    {
        // An Any of any other TypeCode throws BAD_TYPECODE rather than being read as a server
        // reference.
        if (!a.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        InputStream in = a.create_input_stream();
        return read(in);
    }
    
    /**
     * Writes a HSNStatusServer to an output stream.
     *
     * @param out		the OutputStream to write the HSNStatusServer to.
     *
     * @param HSNStatusServer 		the HSNStatusServer that is written.
     */
    public static void write(OutputStream out, HSNStatusServer HSNStatusServer) 
    {
        out.write_Object((org.omg.CORBA.Object)HSNStatusServer);
    }
    
    /**
     * Reads a HSNStatusServer from an input stream (puts it back to Java format).
     *
     * @param	in		the InputStream to read.
     *
     * @return			the HSNStatusServer
     */
    public static HSNStatusServer read(InputStream in) 
    {
        // Wire references are narrowed with bind set, which skips the remote _is_a call.
        org.omg.CORBA.Object obj = in.read_Object();
        return narrow(obj, true);
    }
       
    
    public static HSNStatusServer narrow(org.omg.CORBA.Object obj)
    {
      // This form checks _is_a and returns null for an object of another type.
      return narrow(obj, false);
    }

    private static HSNStatusServer narrow(org.omg.CORBA.Object obj, boolean bind)
    {
        // A null reference yields null in both modes.
        if (obj == null)
        {
            return null;
        }
        
        // A local implementation or an existing stub is handed back as it is, with no new stub.
        if (obj instanceof HSNStatusServer)
        {
            return (HSNStatusServer)obj;
        }
        
        if (!bind && !obj._is_a(id()))
        {
            return null;
        }
        
        //create a stub
        _st_HSNStatusServer stub =
            new _st_HSNStatusServer();
        
        //get the delegate from the original object
        //and set the new object's delegate
        org.omg.CORBA.portable.Delegate delegate
            = ((ObjectImpl)obj)._get_delegate();
        // The stub and the object from its _this() share the original delegate, so calls on the
        // result reach the same remote object.
        stub._set_delegate(delegate);
        ((ObjectImpl)stub._this())._set_delegate(delegate);
        
        HSNStatusServer obj_stub =  stub._this();
       
        return obj_stub;
    }
    
    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init() serves only to build TypeCodes.
        return org.omg.CORBA.ORB.init();
    }
    
    public static HSNStatusServer bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static HSNStatusServer bind(org.omg.CORBA.ORB orb, String poaName)
    {
        return bind(orb, poaName, null, null);
    }
    
    public static HSNStatusServer bind(org.omg.CORBA.ORB orb, 
        String poaName, String ref, org.omg.CORBA.BindOptions options)
    {
        // The lookup is by this interface's repository ID, and poaName, ref and options may be
        // null. The result is narrowed with bind set, so it gets no _is_a check.
        org.omg.CORBA.Object obj = orb.bind(id(), poaName, ref, options);
        return narrow(obj, true);
    }
    
 };
