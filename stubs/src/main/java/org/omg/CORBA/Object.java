// Stand-in for org.omg.CORBA.Object as the suite's old ORB vendor shipped it: the OMG object reference
// interface with the vendor's _repository_id(), which the suite's event handlers trace. It has the members of
// the served jacorb-omgapi's interface, so the served ORB runs under it; those the JDK 8 API's ObjectImpl
// (the compile-time base of the suite's servants and stubs) lacks are default methods here, which the served
// ObjectImpl overrides at run time (_repository_id: the delegate's repository id of the reference).
package org.omg.CORBA;

public interface Object
{
    boolean _is_a( String repositoryIdentifier );

    boolean _is_equivalent( org.omg.CORBA.Object other );

    boolean _non_existent();

    int _hash( int maximum );

    org.omg.CORBA.Object _duplicate();

    void _release();

    org.omg.CORBA.Object _get_interface_def();

    Request _request( String operation );

    Request _create_request( Context ctx, String operation, NVList arg_list, NamedValue result );

    Request _create_request( Context ctx, String operation, NVList arg_list, NamedValue result,
                             ExceptionList exclist, ContextList ctxlist );

    Policy _get_policy( int policy_type );

    DomainManager[] _get_domain_managers();

    org.omg.CORBA.Object _set_policy_override( Policy[] policies, SetOverrideType set_add );

    default String _repository_id()
    {
        throw new NO_IMPLEMENT( "_repository_id" );
    }

    default InterfaceDef _get_interface()
    {
        throw new NO_IMPLEMENT( "_get_interface" );
    }

    default org.omg.CORBA.Object _set_policy_overrides( Policy[] policies, SetOverrideType set_add )
    {
        throw new NO_IMPLEMENT( "_set_policy_overrides" );
    }

    default Policy _get_client_policy( int type )
    {
        throw new NO_IMPLEMENT( "_get_client_policy" );
    }

    default Policy[] _get_policy_overrides( int[] types )
    {
        throw new NO_IMPLEMENT( "_get_policy_overrides" );
    }

    default boolean _validate_connection( PolicyListHolder inconsistent_policies )
    {
        throw new NO_IMPLEMENT( "_validate_connection" );
    }

    default org.omg.CORBA.Object _get_component()
    {
        throw new NO_IMPLEMENT( "_get_component" );
    }

    default ORB _get_orb()
    {
        throw new NO_IMPLEMENT( "_get_orb" );
    }
}
