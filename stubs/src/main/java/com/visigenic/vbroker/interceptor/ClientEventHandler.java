// Stand-in for com.visigenic.vbroker.interceptor.ClientEventHandler, the old ORB vendor's client-side event handler
// interface (a client's binds to servers). The served ORB calls no such handler.
package com.visigenic.vbroker.interceptor;

public interface ClientEventHandler
{
    void bind_succeeded( org.omg.CORBA.Object object, ConnectionInfo info );

    void bind_failed( org.omg.CORBA.Object object );

    void server_aborted( org.omg.CORBA.Object object );

    void rebind_succeeded( org.omg.CORBA.Object object, ConnectionInfo info );

    void rebind_failed( org.omg.CORBA.Object object );
}
