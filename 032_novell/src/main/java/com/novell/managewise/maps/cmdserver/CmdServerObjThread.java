/*
 * Starts the atlas command server and API server objects on a background thread, registers them
 * under a domain name looked up from the role service, and then blocks that thread until shutDown.
 * run must finish setDomainName before the start methods, since they use domainName and
 * corbaDomain. For error events with code 2 whose source is one of the servers, that server is
 * shut down and a new one is started, up to a retry limit per server; past the limit a critical
 * error is reported. shutDown stops and deregisters the servers and releases the waiting thread.
 */
package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.exceptionhandler.ExceptionGenerator;
import com.novell.managewise.exceptionhandler.ExceptionHandlerImpl;
import com.novell.managewise.exceptionhandler.ExceptionListener;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionCategory;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionEvent;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlasmanager.AtlasShutdownServiceListener;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;
import com.visigenic.vbroker.interceptor.HandlerRegistry;

/**
 * Command Server object
 */

public class CmdServerObjThread implements Runnable, AtlasShutdownServiceListener, ExceptionListener {

        AtlasCmdServerObj ifcCmd;
	AtlasApiServerImpl apiImpl;
	HandlerRegistry registry;
	AtlasServerHandler atHandler;
	/**
	 * Counts command-server restarts made by handleException; it is never reset, so the limit
	 * applies for the life of this instance.
	 */
	private int ifcCmdRetryCount;        // to keep Track of IFC's Retry Count.
	/**
	 * Read once, when the instance is created.
	 */
	private int noOfRetriesAllowed = AtlasHelper.getNoOfRetryCount();
	private int apiServerRetryCount;    // to keep Track of APIServer's Retry Count.
	private ExceptionGenerator exceptionGen = ExceptionHandlerImpl.getExceptionGenerator();

	String domainName;
	CORBADomain corbaDomain;
	private boolean shutDownSignalled;

	private static Tracer tracer = Tracer.getTracer("AtlasManager",  "CmdServerObjThread", Tracer.BACKGROUND);


	protected void finalize() throws Throwable  {

	  }

	public void run() {
	    try {
		setDomainName();
		startCmdServer();
		startApiImpl();

		System.out.println(AtlasHelper.getResourceString("SERVER_ATLASMGR_STARTED"));
		tracer.out(Tracer.BRIEF, "<CmdServerObjThread.java>  : " + ifcCmd + " is ready. " + apiImpl + " is ready " );
		waitForEvent();
	    }
	    catch (Exception e) {
		tracer.out(Tracer.BRIEF, "Exception in CmdServerObjThread.run(). AtlasManager may not service client request any further.", e);
		exceptionOccured(e, 2);
	    }
	}



	/**
	 * Loops on the flag, so a wake-up without a shutdown just waits again; any exception ends the
	 * wait early after it is traced, which also lets run return.
	 */
	private  synchronized void waitForEvent() {
	  try {
		while(!shutDownSignalled) {
			wait();
		}
	   }
	   catch (Exception e) {
		tracer.out(Tracer.BRIEF, "Exception in CmdServerObjThread.waitForEvent().", e);
	  }
	}



	/**
	 * Sets the flag under the same monitor as waitForEvent, so the waiting thread cannot miss it.
	 */
	private synchronized void signal() {
		shutDownSignalled = true;
		notify();
	}




	/**
	 * The handler is created first and is registered for the server object before that object is
	 * published in the domain registry. The registry name is domainName followed by ".Atlas
	 * CmdServer", so domain "sales" gives "sales.Atlas CmdServer".
	 */
	private void startCmdServer() throws Exception {

               atHandler = new AtlasServerHandler("InterFace Object");
	       ifcCmd = new AtlasCmdServerObj(domainName + "." + "Atlas CmdServer");
	       startRegistry(ifcCmd);

	       //registering the CommandServer in the Domain Registry.
	       corbaDomain.registerService(AtlasCmdServerHelper.id(), domainName + "." + "Atlas CmdServer", ifcCmd);
	}




	private void startApiImpl() throws Exception {
	         apiImpl = new AtlasApiServerImpl(domainName + "." + "Atlas ApiServer");
	         corbaDomain.registerService(AtlasApiServerHelper.id(), domainName  + "." + "Atlas ApiServer", apiImpl);
	 }



        private void startRegistry(AtlasCmdServerObj cmdServer) throws Exception {
                corbaDomain.registerEventHandler(cmdServer, atHandler);
	}


	/**
	 * On a lookup failure domainName is set to "" and the exception is rethrown, so run starts no
	 * server; corbaDomain is assigned only after a successful lookup.
	 */
	private void setDomainName() throws Exception {
		try {
			domainName = RoleServiceforServer.getInstance().findServerRBSContext();
		}
		catch (Exception e) {
			domainName ="";
			throw e;
		}

		// get Domain specific corbaDomain object
		corbaDomain = CORBADomain.getInstance(domainName);

	}


	public  void exceptionOccured(Exception exception, int category) {

		if(exceptionGen != null) {
		  ManageWiseExceptionEvent event = new ManageWiseExceptionEvent(this, exception, category,  "AtlasManager.CommandServerThread");
		  event.setDestination(ManageWiseExceptionCategory.ATLAS_MANAGER_CATEGORY);
		  exceptionGen.exceptionOccured(event);
		}

	}////method exceptionOccured()




	//To shutdown both AtlasCmdServerObj and ApiImpl.
	public void shutDown() {

		// Each part is stopped only if it was created. An exception skips the remaining steps, but
		// the finally block still releases the thread blocked in waitForEvent.
		try {
			if(ifcCmd != null) {
				ifcCmd.shutDown();
				corbaDomain.deregisterService(ifcCmd);
			}
			if(apiImpl != null) {
				apiImpl.shutDown();
				corbaDomain.deregisterService(apiImpl);
			}
			if(atHandler != null) {
				atHandler.shutDown();
				atHandler = null;
				registry = null;
			}

		}////try
		catch(Exception e) {
			exceptionOccured(e, 1);
		}
		finally {
			signal();
		}
	}




	//To shutdown limited to the specified server
	private void shutDown(AtlasShutdownServiceListener server) {

		try {
			server.shutDown();
			corbaDomain.deregisterService((org.omg.CORBA.Object) server);
		}////try
		catch(Exception e) {
			exceptionOccured(e, 1);
		}
	}




	/**
	 * Restart checks use <=, so the allowed count plus one restarts happen. With a limit of 3,
	 * restarts occur at counts 0, 1, 2 and 3, and the fifth code-2 event from that server takes
	 * the reporting branch instead.
	 */
	public void handleException(ManageWiseExceptionEvent event) {

		        Object src = event.getSource();

		       if(tracer.traceEnabled(Tracer.DEBUG10)) {
		           tracer.out(Tracer.DEBUG10, "Going to HANDLE the following exception. (Exception-type = " + event.getError() + "). ", event.getException());
		        }

			//In case of NonRecoverableException, restart services...
			if(event.getError() == 2){
			    try {
			          if(src == ifcCmd) {
			              if(ifcCmdRetryCount <= noOfRetriesAllowed) {
					      shutDown(ifcCmd);
					      if(atHandler != null) {
					          atHandler.shutDown();
					      }
					      ifcCmdRetryCount++;
					      startCmdServer();
		                 }
                            }

		                  // This if/else is separate from the command-server branch above. For a
		                  // command-server event the else branch also runs and reports once that
		                  // server's count is past the limit.
		                  if(src == apiImpl && apiServerRetryCount <= noOfRetriesAllowed) {
					         shutDown(apiImpl);
					         apiServerRetryCount++;
					         startApiImpl();
				  }
				  else {
					if((src == ifcCmd && ifcCmdRetryCount > noOfRetriesAllowed) || (src == apiImpl && apiServerRetryCount > noOfRetriesAllowed)) {
					    //Critical Condition!!!!. need to notify the user!!!
					    exceptionOccured(event.getException(), 2);
					}
				  }
			    }
			 catch(Exception e) {
					tracer.out(Tracer.BRIEF, "Exception in CmdServerObjThread.handleException().", e);
					exceptionOccured(e, 3);
		         }
	       }
	}




	/**
	 * Runs the command server on a thread named cmdServerThread and joins it, so main returns only
	 * after run ends, whether through shutDown or a startup failure.
	 */
	public static void main(String[] arguments) {

		try {

		    CmdServerObjThread command = new CmdServerObjThread();
                    Thread th = new Thread(command,"cmdServerThread");
		    th.start();
		    th.join();
	        }
	        catch(Exception e) {
		    tracer.out(Tracer.BRIEF, "Exception in CmdServerObjThread.main().  ", e);
		}
	}

}
