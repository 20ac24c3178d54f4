/*
 * Converts between generic CORBA object references and ExecObject. narrow, bind and read all go
 * through one private narrow that wraps a reference in a _st_ExecObject stub, while write, insert
 * and extract move references through streams and Any values. The repository id from id() ties
 * these together: narrow checks it with _is_a, and type() builds the interface TypeCode from it.
 * That TypeCode is built on the first type() call and kept in a static field for later calls.
 */
package com.novell.managewise.unifiedview;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class ExecObjectHelper
{
    /**
     * Cached interface TypeCode; it stays null until type() first runs.
     */
    private static TypeCode _type;

    public static ExecObject narrow(org.omg.CORBA.Object argument)
    {
        return narrow(argument, false);
    }
    
    /**
     * Passing is_a as true skips the remote _is_a check; bind and read do this because they
     * already expect an ExecObject. A null argument gives null, and an argument that is already an
     * ExecObject is returned unchanged.
     */
    private static ExecObject narrow(org.omg.CORBA.Object argument, boolean is_a)
    {
        if (argument == null) 
            return null;
        
        if (argument instanceof ExecObject)
            return (ExecObject) argument;

        if (!is_a && !argument._is_a(id()))
            return null;
        
        // Create a stub object
        _st_ExecObject stub = new _st_ExecObject();

        // Set the delegate for remote servers
        stub._set_delegate(((ObjectImpl) argument)._get_delegate());
        
        // Set the delegate for local servers
        ((ObjectImpl) stub._this())._set_delegate(((ObjectImpl) argument)._get_delegate());
        return stub._this();
    }
    
    public static ExecObject bind(ORB corba)
    {
        return bind(corba, null, null, null);
    }
    
    public static ExecObject bind(ORB corba, String host)
    {
        return bind(corba, host, null, null);
    }
    
    public static ExecObject bind(ORB corba, String host, String name, BindOptions options)
    {
        return (narrow(corba.bind(id(), host, name, options), true));
    }
    
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static ExecObject read(InputStream is)
    {
        return (narrow(is.read_Object(), true));
    }

    public static void write(OutputStream os, ExecObject val)
    {
        os.write_Object(val);
    }

    public static void insert(Any any, ExecObject val)
    {
        OutputStream os = any.create_output_stream();
        write(os, val);
        // read_value reads back the bytes just written and tags them with the interface TypeCode,
        // so extract can later match on it.
        any.read_value(os.create_input_stream(), type());
    }

    public static ExecObject extract(Any any)
    {
        // An Any whose TypeCode is not equal to type() throws BAD_TYPECODE before any bytes are
        // read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        
        return (read(any.create_input_stream()));
    }

    public static TypeCode type()
    {
        if (_type == null)
        {
            _type = _orb().create_interface_tc(id(), "ExecObject");
        }

        return _type;
    }

    public static String id()
    {
        return "IDL:com/novell/managewise/unifiedview/ExecObject:1.0";
    }
}
