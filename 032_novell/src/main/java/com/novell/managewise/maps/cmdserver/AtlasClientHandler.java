/*
 * Logs CORBA client connection events at DEBUG10 trace level, putting the name given at
 * construction in front of each line. The ORB calls the callbacks for successful or failed binds
 * and rebinds and for aborted servers. Each callback checks traceEnabled first, so the message
 * string is only built when that level is on. main is a standalone entry point. It starts an ORB,
 * resolves the "HandlerRegistry" initial reference, registers one handler named "Global" for all
 * client connections, and then blocks the thread so that registration stays in effect.
 */
package com.novell.managewise.maps.cmdserver;

import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.ClientEventHandler;
import com.visigenic.vbroker.interceptor.ConnectionInfo;
import com.visigenic.vbroker.interceptor.HandlerRegistry;
import com.visigenic.vbroker.interceptor.HandlerRegistryHelper;

import org.omg.CORBA.ORB;

public class
AtlasClientHandler
implements ClientEventHandler
{
	private String name;
	private static Tracer tracer = Tracer.getTracer("AtlasClientHandler", "AtlasClientHandler", Tracer.BACKGROUND);

	public AtlasClientHandler(String s)
	{
		name = s;
	}
	public void bind_succeeded(org.omg.CORBA.Object obj, ConnectionInfo connectioninfo)
	{
		if(tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, new StringBuffer(String.valueOf(name)).append(" BIND Succeeded --> ").append(obj).append(" Info ---> ").append(toString(connectioninfo)).toString()); 
	}

	public void bind_failed(org.omg.CORBA.Object obj)
	{
		if(tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, new StringBuffer(String.valueOf(name)).append(" BIND Failed --> ").append(obj).toString()); 
	}

	public void server_aborted(org.omg.CORBA.Object obj)
	{
		if(tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, new StringBuffer(String.valueOf(name)).append(" Server Aborted --> ").append(obj).toString()); 
	}

	public void rebind_succeeded(org.omg.CORBA.Object obj, ConnectionInfo connectioninfo)
	{
		if(tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, new StringBuffer(String.valueOf(name)).append(" BIND Failed --> ").append(obj).append(" Info ---> ").append(toString(connectioninfo)).toString()); 
	}

	public void rebind_failed(org.omg.CORBA.Object obj)
	{
		if(tracer.traceEnabled(Tracer.DEBUG10))
			tracer.out(Tracer.DEBUG10, new StringBuffer(String.valueOf(name)).append(" BIND Failed --> ").append(obj).toString()); 
	}

	/**
	 * Formats the connection's host name and port as one bracketed string for the bind and rebind
	 * messages.
	 */
	private String toString(ConnectionInfo connectioninfo)
	{
		return new StringBuffer("ConnectionInformation =====> [ HostName --->").append(connectioninfo.hostname).append(" Port ----> ").append(connectioninfo.port).append("]").toString();
	}

	public static void  main( String args[] )
	{
		try
		{
			ORB orb = ORB.init( args, null);
			org.omg.CORBA.Object obj = orb.resolve_initial_references("HandlerRegistry");
			HandlerRegistry handlerregistry = HandlerRegistryHelper.narrow(obj);
			ClientEventHandler clienteventhandler = new AtlasClientHandler("Global");
			// Registering it as the global client handler means events for every client connection
			// in this ORB reach it.
			handlerregistry.reg_glob_client_handler( clienteventhandler );
		}
		catch(Exception exception)
		{
			tracer.out(Tracer.BRIEF, "AtlasClientHandler:main", exception);
		}
		// This runs even if registration failed, because that exception was only traced above.
		try
		{
			// A thread joining itself waits until it is interrupted, which keeps the process and
			// its registered handler alive. Interruption is traced and main returns.
			Thread.currentThread().join();
			return;
		}
		catch(InterruptedException exception1)
		{
			tracer.out(Tracer.BRIEF, "AtlasClientHandler:main", exception1);
		}
		return;
	}
}
