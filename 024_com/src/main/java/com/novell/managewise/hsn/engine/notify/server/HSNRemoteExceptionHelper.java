/*
 * Marshals HSNRemoteException for CORBA transport. write emits the repository id, then the reason
 * string, then the root cause as an estruct, and read expects exactly that order to rebuild the
 * exception. insert and extract move a value into and out of an Any through these two methods.
 * type builds the exception TypeCode on first use and caches it.
 */
package com.novell.managewise.hsn.engine.notify.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * An helper class HSNRemoteException.
 */
public abstract class HSNRemoteExceptionHelper
{
    //Cache type code
    private static TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    } 
      
    public static HSNRemoteException read(InputStream in)
    {	
        String r = in.read_string();
	
        // The leading repository id is consumed and checked first, so the stream must start where
        // write began; any other id raises MARSHAL before a field is read.
        if (!r.equals(id()))
        {
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        }
	
        HSNRemoteException _ex = new HSNRemoteException();      
        // Fields are read in the same order write emits them, reason before rootCause, so changing
        // the order in one method alone breaks both directions.
        _ex.reason = in.read_string();      
        _ex.rootCause =
      	  (java.lang.Exception)in.read_estruct("java.lang.Exception");
        return _ex;
    }
    
    public static void write(OutputStream out, HSNRemoteException ex) 
    {
        out.write_string(id());
        out.write_string(ex.reason);
        out.write_estruct(ex.rootCause, "java.lang.Exception" );
    }
    
    /**
     * Inserts an HSNRemoteException into the specified Any.
     *
     * @param a			the Any in which to insert the HSNRemoteException.
     *
     * @param v			the HSNRemoteException to insert
     */
    public static void insert(Any a, HSNRemoteException v)
    {
        OutputStream out = a.create_output_stream();
        write(out, v);
        // The value goes to a scratch stream that is then read back into the Any together with
        // type(), so the Any holds both the data and its TypeCode.
        a.read_value(out.create_input_stream(), type());
    }
    
    /**
     * Extracts the specified Any's HSNRemoteException.
     *
     * @param a		the Any to extract the HSNRemoteException from
     *
     * @return 		the HSNRemoteException
     */
    public static HSNRemoteException extract(Any a)
    {
        // An Any whose TypeCode does not equal type() is rejected with BAD_TYPECODE before any
        // data is read.
        if (!a.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        InputStream in = a.create_input_stream();
        return read(in);
    }
    
    public static TypeCode type()
    {
        // Built on the first call and reused afterwards; its two members, reason as a string and
        // rootCause as an estruct with no members, mirror what write sends.
        if (_type == null)
        {
	    StructMember[] ex;
	    StructMember[] rootEx = new StructMember[0]; 
	    ex = new StructMember[2]; 
	    ex[0] = new StructMember("reason", 
				     _orb().get_primitive_tc(TCKind.tk_string), 
				     null);  
	    ex[1] = new StructMember("rootCause", 
				     _orb().create_estruct_tc("IDL:java/lang/Exception:1.0",
							      "Exception",
							      null, rootEx),
				     null);  
            _type = _orb().create_exception_tc(id(), "HSNRemoteException", ex); 
        }
        return _type;
    }
    
    public static String id()
    {
        return "IDL:com/novell/managewise/hsn/engine/notify/server/HSNRemoteException:1.0";
    }
};
