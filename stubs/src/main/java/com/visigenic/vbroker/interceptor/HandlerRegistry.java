// Stand-in for com.visigenic.vbroker.interceptor.HandlerRegistry, the old ORB vendor's registry of event handlers,
// reached as the initial reference "HandlerRegistry". The served ORB has no such initial reference.
package com.visigenic.vbroker.interceptor;

public interface HandlerRegistry extends org.omg.CORBA.Object
{
    void reg_glob_client_handler( ClientEventHandler handler );
}
