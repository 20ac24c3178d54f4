package com.novell.managewise.maps.cmdserver;

import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.ConnectionInfo;
import com.visigenic.vbroker.interceptor.ImplEventHandler;

import org.omg.CORBA.Principal;

/**
 * Server event handler of the map server's command server: traces the clients' binds, calls and
 * aborted connections at DEBUG10 (each line starting with the handler's name), as
 * AtlasClientHandler does on the client side. After shutDown it traces nothing.
 */
public class AtlasServerHandler implements ImplEventHandler
{
    private String name;
    private boolean isShutdown;
    private static Tracer tracer = Tracer.getTracer("AtlasServerHandler", "AtlasServerHandler", Tracer.BACKGROUND);

    public AtlasServerHandler(String name)
    {
        this.name = name;
    }

    public void shutDown()
    {
        isShutdown = true;
    }

    private void trace(String what, ConnectionInfo info, org.omg.CORBA.Object object)
    {
        if (!isShutdown && tracer.traceEnabled(Tracer.DEBUG10))
        {
            StringBuffer line = new StringBuffer(String.valueOf(name)).append(" ").append(what).append(" --> ").append(object);
            if (info != null)
                line.append(" [ HostName --->").append(info.hostname).append(" Port ----> ").append(info.port).append("]");
            tracer.out(Tracer.DEBUG10, line.toString());
        }
    }

    public void bind(ConnectionInfo info, Principal principal, org.omg.CORBA.Object object)
    {
        trace("BIND", info, object);
    }

    public void unbind(ConnectionInfo info, Principal principal, org.omg.CORBA.Object object)
    {
        trace("UNBIND", info, object);
    }

    public void client_aborted(ConnectionInfo info, org.omg.CORBA.Object object)
    {
        trace("Client Aborted", info, object);
    }

    public void pre_method(ConnectionInfo info, Principal principal, String method_name, org.omg.CORBA.Object object)
    {
        trace("Begin " + method_name, info, object);
    }

    public void post_method(ConnectionInfo info, Principal principal, String method_name, org.omg.CORBA.Object object)
    {
        trace("End " + method_name, info, object);
    }

    public void post_method_exception(ConnectionInfo info, Principal principal, String method_name,
                                      String exception_text, org.omg.CORBA.Object object)
    {
        trace("Exception in " + method_name + ": " + exception_text, info, object);
    }
}
