package com.novell.managewise.hsn.engine.notify.client;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * An helper class HSNStatusClient.
 * This is a helper to read and write HSNStatusClient to and from
 * purely a data stream.                                         
 */
public abstract class HSNStatusClientHelper
{
    //Cache type code
    private static TypeCode _type = null;
    /**
     * Gets the TypeCode for this Helper.
     *
     * @return The TypeCode of HSNStatusClient.
     */
    public static TypeCode type()
    {
        // The TypeCode is built on first use and cached, so every later call returns the same
        // instance.
        if (_type == null)
        {
            _type = 
                _orb().create_interface_tc(id(), "HSNStatusClient");
        }

        return _type;
    }
    
    /**
     * Gets the Repository ID of the HSNStatusClient.
     *
     * @return the Repository ID of the HSNStatusClient.
     */
    public static String id()
    {
        // A peer must use this exact repository ID. The public narrow checks it with _is_a, and
        // bind looks objects up by it.
        return 
            "IDL:com/novell/managewise/hsn/engine/notify/client/HSNStatusClient:1.0";
    }
    
    /**
     * Inserts an HSNStatusClient into the specified Any.
     *
     * @param a			the Any in which to insert the HSNStatusClient.
     *
     * @param v			the HSNStatusClient to insert
     */
    public static void insert(Any a, HSNStatusClient v)
    {
        // The value is written to a scratch stream and read back into the Any. The Any then holds
        // the marshaled reference tagged with this interface's TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, v);
        a.read_value(out.create_input_stream(), type());
    }
    
    /**
     * Extracts the specified Any's HSNStatusClient.
     *
     * @param a		the Any to extract the HSNStatusClient from
     *
     * @return 		the HSNStatusClient
     */
    public static HSNStatusClient extract(Any a)
    {
        // Only an Any whose TypeCode equals this interface's is accepted. Other content throws
        // BAD_TYPECODE instead of being misread.
        if (!a.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        InputStream in = a.create_input_stream();
        return read(in);
    }
    
    /**
     * Writes a HSNStatusClient to an output stream.
     *
     * @param out		the OutputStream to write the HSNStatusClient to.
     *
     * @param HSNStatusClient 		the HSNStatusClient that is written.
     */
    public static void write(OutputStream out, HSNStatusClient HSNStatusClient) 
    {
        out.write_Object((org.omg.CORBA.Object)HSNStatusClient);
    }
    
    /**
     * Reads a HSNStatusClient from an input stream (puts it back to Java format).
     *
     * @param	in		the InputStream to read.
     *
     * @return			the HSNStatusClient
     */
    public static HSNStatusClient read(InputStream in) 
    {
        // References read from the wire are narrowed with bind set, so no remote _is_a call is
        // made for them.
        org.omg.CORBA.Object obj = in.read_Object();
        return narrow(obj, true);
    }
       
    
    public static HSNStatusClient narrow(org.omg.CORBA.Object obj)
    {
      // This form does check _is_a. An object of another type narrows to null instead of throwing.
      return narrow(obj, false);
    }

    private static HSNStatusClient narrow(org.omg.CORBA.Object obj, boolean bind)
    {
        // A null reference narrows to null in both modes.
        if (obj == null)
        {
            return null;
        }
        
        // A local implementation or an existing stub is returned as it is, without building a new
        // stub.
        if (obj instanceof HSNStatusClient)
        {
            return (HSNStatusClient)obj;
        }
        
        if (!bind && !obj._is_a(id()))
        {
            return null;
        }
        
        //create a stub
        _st_HSNStatusClient stub =
            new _st_HSNStatusClient();
        
        //get the delegate from the original object
        // and set the new object's delegate
        org.omg.CORBA.portable.Delegate delegate
            = ((ObjectImpl)obj)._get_delegate();
        // Both the stub and the object from its _this() get the original delegate, so calls on the
        // returned reference reach the same remote object.
        stub._set_delegate(delegate);
        ((ObjectImpl)stub._this())._set_delegate(delegate);
        
        HSNStatusClient obj_stub =  stub._this();
       
        return obj_stub;
    }
    
    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init() is used here only as a TypeCode factory.
        return org.omg.CORBA.ORB.init();
    }
    
    public static HSNStatusClient bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static HSNStatusClient bind(org.omg.CORBA.ORB orb, String poaName)
    {
        return bind(orb, poaName, null, null);
    }
    
    public static HSNStatusClient bind(org.omg.CORBA.ORB orb, 
        String poaName, String ref, org.omg.CORBA.BindOptions options)
    {
        // The object is looked up by this interface's repository ID, and null poaName, ref and
        // options are passed on unchanged. The result is narrowed with bind set, so it gets no
        // _is_a check.
        org.omg.CORBA.Object obj = orb.bind(id(), poaName, ref, options);
        return narrow(obj, true);
    }
    
 }
