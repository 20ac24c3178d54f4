// Stand-in for org.omg.CORBA.ORB as the suite's old ORB vendor shipped it: the OMG API class (same members as
// the served jacorb-omgapi's, so the served ORB org.jacorb.orb.ORB runs under it) plus the vendor extensions the
// suite calls: BOA_init(), bind(...), default_bind_options(...) and create_estruct_tc(...).
// ORB.init(args, props) makes the class named by org.omg.CORBA.ORBClass (property, then system property;
// default JacORB's org.jacorb.orb.ORB); ORB.init() the singleton named by org.omg.CORBA.ORBSingletonClass.
package org.omg.CORBA;

import java.applet.Applet;
import java.util.Properties;

public abstract class ORB
{
    private static final String ORB_CLASS = "org.omg.CORBA.ORBClass";
    private static final String ORB_SINGLETON_CLASS = "org.omg.CORBA.ORBSingletonClass";
    private static ORB singleton;

    private BindOptions defaultBindOptions = new BindOptions();

    public ORB()
    {
    }

    public static synchronized ORB init()
    {
        if ( singleton == null )
            singleton = create( System.getProperty( ORB_SINGLETON_CLASS, "org.jacorb.orb.ORBSingleton" ));
        return singleton;
    }

    public static ORB init( String[] args, Properties props )
    {
        String name = props == null ? null : props.getProperty( ORB_CLASS );
        if ( name == null )
            name = System.getProperty( ORB_CLASS, "org.jacorb.orb.ORB" );
        ORB orb = create( name );
        orb.set_parameters( args, props );
        return orb;
    }

    public static ORB init( Applet app, Properties props )
    {
        String name = app.getParameter( ORB_CLASS );
        if ( name == null && props != null )
            name = props.getProperty( ORB_CLASS );
        if ( name == null )
            name = System.getProperty( ORB_CLASS, "org.jacorb.orb.ORB" );
        ORB orb = create( name );
        orb.set_parameters( app, props );
        return orb;
    }

    private static ORB create( String className )
    {
        try
        {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class c = loader == null ? Class.forName( className ) : Class.forName( className, true, loader );
            return (ORB) c.newInstance();
        }
        catch ( Exception e )
        {
            throw new INITIALIZE( "could not create ORB " + className + ": " + e );
        }
    }

    // ---- vendor extensions ----

    /** The basic object adapter of this ORB: servants made ready through it are connected to this ORB. */
    public BOA BOA_init()
    {
        return new BOA( this );
    }

    public void default_bind_options( BindOptions options )
    {
        defaultBindOptions = options;
    }

    /**
     * Finds an object by interface and name through the vendor's object locator (its "smart agent"), which is not
     * here: a bind always fails with OBJECT_NOT_EXIST. Objects are found through their naming service instead.
     */
    public org.omg.CORBA.Object bind( String repositoryId, String objectName, String host, BindOptions options )
    {
        throw new OBJECT_NOT_EXIST( "no object locator to bind " + repositoryId
                                    + ( objectName == null ? "" : " named " + objectName )
                                    + ( host == null ? "" : " on " + host ));
    }

    /**
     * The type code of an extensible struct: such a value travels as its Java serialization in an octet sequence
     * (see portable.OutputStream.write_estruct), so the type is an alias of sequence&lt;octet&gt; under the struct's
     * id and name; the member list only documents the struct.
     */
    public TypeCode create_estruct_tc( String id, String name, TypeCode base, StructMember[] members )
    {
        return create_alias_tc( id, name, create_sequence_tc( 0, get_primitive_tc( TCKind.tk_octet )));
    }

    // ---- OMG API ----

    public String id()
    {
        throw new NO_IMPLEMENT();
    }

    public abstract org.omg.CORBA.Object string_to_object( String str );

    public abstract String object_to_string( org.omg.CORBA.Object obj );

    public abstract NVList create_list( int count );

    public NVList create_operation_list( org.omg.CORBA.Object oper )
    {
        throw new NO_IMPLEMENT();
    }

    public abstract NamedValue create_named_value( String s, Any any, int flags );

    public abstract ExceptionList create_exception_list();

    public abstract ContextList create_context_list();

    public abstract Context get_default_context();

    public abstract Environment create_environment();

    public abstract void send_multiple_requests_oneway( Request[] req );

    public abstract void send_multiple_requests_deferred( Request[] req );

    public abstract boolean poll_next_response();

    public abstract Request get_next_response() throws WrongTransaction;

    public boolean get_service_information( short service_type, ServiceInformationHolder service_info )
    {
        throw new NO_IMPLEMENT();
    }

    public abstract String[] list_initial_services();

    public void register_initial_reference( String id, org.omg.CORBA.Object obj )
        throws org.omg.CORBA.ORBPackage.InvalidName
    {
        throw new NO_IMPLEMENT();
    }

    public abstract org.omg.CORBA.Object resolve_initial_references( String object_name )
        throws org.omg.CORBA.ORBPackage.InvalidName;

    public abstract TypeCode create_struct_tc( String id, String name, StructMember[] members );

    public abstract TypeCode create_union_tc( String id, String name, TypeCode discriminator_type,
                                              UnionMember[] members );

    public abstract TypeCode create_enum_tc( String id, String name, String[] members );

    public abstract TypeCode create_alias_tc( String id, String name, TypeCode original_type );

    public abstract TypeCode create_exception_tc( String id, String name, StructMember[] members );

    public abstract TypeCode create_interface_tc( String id, String name );

    public abstract TypeCode create_string_tc( int bound );

    public abstract TypeCode create_wstring_tc( int bound );

    public TypeCode create_fixed_tc( short digits, short scale )
    {
        throw new NO_IMPLEMENT();
    }

    public abstract TypeCode create_sequence_tc( int bound, TypeCode element_type );

    public abstract TypeCode create_recursive_sequence_tc( int bound, int offset );

    public abstract TypeCode create_array_tc( int length, TypeCode element_type );

    public TypeCode create_value_tc( String id, String name, short type_modifier, TypeCode concrete_base,
                                     ValueMember[] members )
    {
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_value_box_tc( String id, String name, TypeCode boxed_type )
    {
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_native_tc( String id, String name )
    {
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_recursive_tc( String id )
    {
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_abstract_interface_tc( String id, String name )
    {
        throw new NO_IMPLEMENT();
    }

    public TypeCode create_local_interface_tc( String id, String name )
    {
        throw new NO_IMPLEMENT();
    }

    public Current get_current()
    {
        throw new NO_IMPLEMENT();
    }

    public void connect( org.omg.CORBA.Object obj )
    {
        throw new NO_IMPLEMENT();
    }

    public void disconnect( org.omg.CORBA.Object obj )
    {
        throw new NO_IMPLEMENT();
    }

    public boolean work_pending()
    {
        throw new NO_IMPLEMENT();
    }

    public void perform_work()
    {
        throw new NO_IMPLEMENT();
    }

    public void run()
    {
        throw new NO_IMPLEMENT();
    }

    public void destroy()
    {
        throw new NO_IMPLEMENT();
    }

    public void shutdown( boolean wait_for_completion )
    {
        throw new NO_IMPLEMENT();
    }

    public Policy create_policy( int type, Any val ) throws PolicyError
    {
        throw new NO_IMPLEMENT();
    }

    public abstract TypeCode get_primitive_tc( TCKind tcKind );

    public abstract Any create_any();

    public abstract org.omg.CORBA.portable.OutputStream create_output_stream();

    protected abstract void set_parameters( String[] args, Properties props );

    protected abstract void set_parameters( Applet app, Properties props );

    public org.omg.CORBA.Object get_value_def( String repid )
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.portable.ValueFactory register_value_factory( String id,
                                                                        org.omg.CORBA.portable.ValueFactory factory )
    {
        throw new NO_IMPLEMENT();
    }

    public void unregister_value_factory( String id )
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.portable.ValueFactory lookup_value_factory( String id )
    {
        throw new NO_IMPLEMENT();
    }

    public void set_delegate( java.lang.Object wrapper )
    {
        throw new NO_IMPLEMENT();
    }

    public String exception_to_string( SystemException ex )
    {
        return ex.toString();
    }
}
