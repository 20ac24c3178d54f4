// Stand-in for com.visigenic.vbroker.interceptor.ImplEventHandler, the old ORB vendor's server-side event handler
// interface (a servant's connections and calls). The served ORB calls no such handler: a handler registered
// through the suite's CORBA domain is kept but never called.
package com.visigenic.vbroker.interceptor;

import org.omg.CORBA.Principal;

public interface ImplEventHandler
{
    void bind( ConnectionInfo info, Principal principal, org.omg.CORBA.Object object );

    void unbind( ConnectionInfo info, Principal principal, org.omg.CORBA.Object object );

    void client_aborted( ConnectionInfo info, org.omg.CORBA.Object object );

    void pre_method( ConnectionInfo info, Principal principal, String method_name, org.omg.CORBA.Object object );

    void post_method( ConnectionInfo info, Principal principal, String method_name, org.omg.CORBA.Object object );

    void post_method_exception( ConnectionInfo info, Principal principal, String method_name,
                                String exception_text, org.omg.CORBA.Object object );
}
