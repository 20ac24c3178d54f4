/*
 * Accepts TCP connections on a listening port and gives each one its own worker thread. The worker
 * reads a signed work order in one of two wire formats and checks its signature or a per-address
 * override. It then exchanges node configuration and a status word with the sender, checks disk
 * space, and receives the payload. Results go out as events on the shared queue and, when a
 * database is present, as receive or extract records. The currentWorkOrders table, keyed by unique
 * ID, is shared by the workers, the status query and the stop methods, and makes two connections
 * for the same ID run one after the other.
 */
package com.novell.application.zenworks.ted.net;

import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.io.GovernedInputStream;
import com.novell.application.zenworks.io.GovernedOutputStream;
import com.novell.application.zenworks.ted.Distributor;
import com.novell.application.zenworks.ted.Receiver;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.event.ConfigurationChangeEvent;
import com.novell.application.zenworks.ted.event.ForwardWorkOrderEvent;
import com.novell.application.zenworks.ted.event.WorkOrderInCompletedEvent;
import com.novell.application.zenworks.ted.event.WorkOrderServerEvent;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.DistributionLockObject;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.AggregateWorkOrder;
import com.novell.application.zenworks.ted.work.CacheAndForwardDistribution;
import com.novell.application.zenworks.ted.work.ConfigurationWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionReply;
import com.novell.application.zenworks.ted.work.PatchingDistribution;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.ted.work.Reply;
import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderAbortedException;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ted.work.WorkOrderShutdownException;
import com.novell.application.zenworks.ted.work.WorkOrderStatus;
import com.novell.application.zenworks.teddb.DB;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Listening thread, created only through getInstance; the constructor starts it, so building the
 * singleton begins accepting connections.
 */
public class WorkOrderServer extends Thread
{
	static public String classRevision = "$Revision: 1.45 $";
	
	/**
	 * Port that the next construction binds; setPort affects only a later first getInstance,
	 * because the socket is bound in the constructor.
	 */
	static public int port = 1229;
	/**
	 * Port actually bound, read back from the server socket; with port 0 the system picks one, so
	 * this can differ from port.
	 */
	static private int localPort;
	static private WorkOrderServer singleton = null;
	
	public static void setPort(int p)
	{
		port = p;
	}
	public static int getPort() {return port;}
	
	/**
	 * Creates the singleton on the first call; later calls return the existing instance and ignore
	 * all their arguments.
	 */
	public static WorkOrderServer getInstance(ThreadGroup tg,
						  EventQueue queue,
						      NetParams p,
						  ConfigurationManager cfgMgr) throws IOException
	{
		if (singleton == null)
			singleton = new WorkOrderServer(tg,
							queue,
							p,
							cfgMgr);
		return singleton;
	}
	
	/**
	 * Returns null until the four-argument form has created the instance.
	 */
	public static WorkOrderServer getInstance()
	{
		return singleton;
	}
	
	/**
	 * Bit in a worker's status word; once set, the worker sends the status to the peer and aborts
	 * after the configuration exchange instead of receiving the payload.
	 */
	private static final int NO_CWD = 1;
	
	private EventQueue queue;
	private NetParams netParams;
	/**
	 * Unique work order ID mapped to the WorkOrderThread receiving it; entries exist only between
	 * a worker's registration and the end of its locked section in run.
	 */
	private Hashtable currentWorkOrders = new Hashtable();
	private ConfigurationManager cfgMgr;
	/**
	 * Set by shutdown so that the accept failure caused by closing the listening socket ends the
	 * loop without posting an error event.
	 */
	private boolean shutingDown = false;
	/**
	 * Absolute time in milliseconds until which run holds back the next accepted socket; 0 means
	 * no hold. The stop methods set it and run clears it after sleeping.
	 */
	private long waitUntil = 0L;
	
	/**
	 * The socket is bound before start, so a bind failure propagates out of getInstance as an
	 * IOException and no thread runs.
	 */
	private WorkOrderServer(ThreadGroup tg,
				EventQueue queue,
				    NetParams p,
				ConfigurationManager cfgMgr) throws IOException
	{	
		super(tg, "WorkorderServer");
		// Child group holding every per-connection worker thread.
		this.tg = new ThreadGroup(tg, "Workorder In");
		
		this.queue = queue;
		
		this.netParams = p;
		this.cfgMgr = cfgMgr;

		socketFactory = new NoPortBrokerFactory(port);
		localPort = socketFactory.getLocalPort();
		
		// Daemon, so the listening thread alone does not keep the JVM running.
		setDaemon(true);
		start();
	}
	
	public static int getLocalPort() {return localPort;}

	/**
	 * Field initializers run before the constructor body, so this null does not overwrite the
	 * factory assigned in the constructor.
	 */
	private SocketFactory socketFactory = null;
	private ThreadGroup tg = null;
	

	/**
	 * Collects the status of each registered worker and marks it active; a worker whose work order
	 * has not been parsed yet returns null and is skipped.
	 */
	public WorkOrderStatus[] getWorkOrderStatus()
	{
		Vector statusV = new Vector();
		
		Enumeration enumVar = currentWorkOrders.elements();
		
		while (enumVar.hasMoreElements())
		{
			WorkOrderThread wot = (WorkOrderThread)enumVar.nextElement();
			
			WorkOrderStatus wos = wot.getStatus();
			
			if (wos == null)
				continue;
			
			wos.active = true;
			statusV.addElement(wos);
		}
		
		WorkOrderStatus[] retArray = new WorkOrderStatus[statusV.size()];
		
		statusV.copyInto(retArray);
		
		return retArray;
	}
	
	/**
	 * Moves each live registered worker one step up its shutdown escalation and arms waitUntil, so
	 * run sleeps up to shutdownTimeoutms before handing off its next accepted socket. Returns true
	 * if at least one worker was alive; calling this three times takes a busy worker through
	 * notify, interrupt and stop.
	 */
	public boolean stopAllWork(long shutdownTimeoutms)
	{
		boolean workActive = false;
		waitUntil = System.currentTimeMillis() + shutdownTimeoutms;
		
		Enumeration enumVar = currentWorkOrders.elements();
		
		while (enumVar.hasMoreElements())
		{
			WorkOrderThread wot = (WorkOrderThread)enumVar.nextElement();
			if (wot.isAlive())
			{
				wot.shutdown();
				workActive = true;
			}
		}

		return workActive;
	}
	
	/**
	 * Like stopAllWork, but limited to workers whose work order came from dnsName, compared
	 * case-insensitively; each such work order is appended to workorderStatus. Registered workers
	 * always hold a parsed work order, so the name lookup never sees a null one.
	 */
	public boolean stopWorkOrders(String dnsName,
				      long shutdownTimeoutms,
				      Vector workorderStatus)
	{
		boolean workActive = false;
		waitUntil = System.currentTimeMillis() + shutdownTimeoutms;
		
		Enumeration enumVar = currentWorkOrders.elements();
		
		while (enumVar.hasMoreElements())
		{
			WorkOrderThread wot = (WorkOrderThread)enumVar.nextElement();
			if (dnsName.
			    equalsIgnoreCase(wot.workOrder.getOriginatingDNSName()))
			{
				if (wot.isAlive())
				{
					wot.shutdown();
					workorderStatus.add(wot.workOrder);
					workActive = true;
				}
			}
		}
		return workActive;
	}
	
	/**
	 * The flag is set before the listening socket is closed so that run ends quietly; then every
	 * worker gets the first shutdown stage with no accept delay.
	 */
	public boolean shutdown()
	{
		shutingDown = true;
		socketFactory.shutdown();
		return stopAllWork(0);
	}
	
	public void run()
	{
		Socket socket = null;
		int errorCount = 0;
		
		// run is public, so a direct call from another thread would run the accept loop there;
		// this guard confines it to the server thread.
		if (Thread.currentThread() != this)
		{
			return;
		}
		
		while (true)
		{
			// Accept a socket
			try
			{
				socket = socketFactory.getSocket();
				
				errorCount = 0;
				
				if (waitUntil != 0L)
				{
					long sleepTime = waitUntil - System.currentTimeMillis();
					if (sleepTime > 0)
					{
						// An interrupt during this sleep throws InterruptedException, which is
						// caught by the generic handler below and ends the loop.
						sleep(sleepTime);
					}
					waitUntil = 0L;
				}
			}
			catch(InterruptedIOException ioe)
			{
				TEDUtil.devTrace("An error occured while trying to get the socket.  This is a non-fatal error and will be retried.");
				TEDUtil.devTrace(ioe);
				
				// and go look again...
				try{sleep(5000);}catch (Exception e){}
				// Accept timeouts are retried every 5 seconds; the 121st consecutive failure,
				// about ten minutes in, posts a fatal event and ends the loop. A successful accept
				// resets the count.
				if (++errorCount > 120)
				{
					// Post a net error exception and terminate
					if (!shutingDown)
					{
						WorkOrderServerEvent e = new WorkOrderServerEvent(ioe, true);
						queue.post(e);
					}
					return;
				}
				continue;
			}
			catch(Exception e)
			{
				// Post a net error exception and terminate
				if (!shutingDown)
				{
					// Also reached when shutdown closes the listening socket; shutingDown
					// suppresses the event in that case.
					WorkOrderServerEvent e2 = new WorkOrderServerEvent(e, true);
					queue.post(e2);
				}
				return;
			}
			
			// Start a new thread to do the work order. Keep
			// accepting sockets.
			try
			{
				// The timeout from NetParams is in seconds. If setting up the streams fails, an
				// event is posted and the loop keeps accepting, unlike the two failure paths
				// above.
				new WorkOrderThread(this, tg, socket, netParams.getWorkOrderTimeout()).start();
			}
			catch(IOException ioe)
			{
				WorkOrderServerEvent e = new WorkOrderServerEvent(ioe, false);
				queue.post(e);
			}
		}
	}
	
	/**
	 * Accepts null; a close failure is printed, not thrown.
	 */
	private static void close(Socket socket)
	{
		if (socket == null)
			return;
		
		try{socket.close();}catch(IOException e){e.printStackTrace();}
		socket = null;
	}
	
	// Reads the len bytes that a length field of the peer announces, taking memory as the bytes
	// arrive, so a length that the data sent does not back allocates no more than was sent.
	private static byte[] readData(DataInputStream dis, int len) throws IOException
	{
		// A zero length returns an empty array without reading; with len 20000 the loop reads at
		// most 8192, 8192 and then 3616 bytes.
		if (len < 0)
			throw new IOException("Invalid data length " + len);
		ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(len, 8192));
		byte[] buf = new byte[8192];
		while (data.size() < len)
		{
			int n = dis.read(buf, 0, Math.min(buf.length, len - data.size()));
			if (n == -1)
				throw new EOFException();
			data.write(buf, 0, n);
		}
		return data.toByteArray();
	}
	
   /**
    * Source of accepted connections: run blocks in getSocket, shutdown unblocks it by closing, and
    * getLocalPort reports the bound port.
    */
   interface SocketFactory
   {
      public Socket getSocket() throws IOException;
      public void shutdown();
      public int getLocalPort();
   }

   /**
    * Inner class that binds a plain ServerSocket on the given port on all local addresses.
    */
   class NoPortBrokerFactory implements SocketFactory
   {
      ServerSocket ss;

      public NoPortBrokerFactory(int listenPort) throws IOException
      {
         ss = new ServerSocket(listenPort);
      }

      public Socket getSocket() throws IOException
      {
         // After shutdown closes ss, a blocked accept throws, and that ends the loop in run.
         return ss.accept();
      }

      public void shutdown()
      {
         try
         {
            ss.close();
         }
         catch(Exception e)
         {
            TEDUtil.devTrace(e);
         }
      }

      public int getLocalPort()
      {
         return ss.getLocalPort();
      }
   }
   
	/**
	 * Handles one connection. It reads and checks the work order, exchanges configuration and
	 * status, then receives the payload. The outcome is posted as a WorkOrderInCompletedEvent with
	 * code 0 for success, 1 for error, 2 for shutdown or 3 for abort.
	 */
	private static class WorkOrderThread extends Thread
	{
		private Socket socket;
		private InputStream in;
		private OutputStream out;
		private WorkOrder workOrder;
		/**
		 * Number of shutdown calls so far; it selects the escalation stage.
		 */
		private int shutdownAttempts;
		/**
		 * Bits sent back to the peer. NO_CWD is combined with other bits by receiveWorkOrder,
		 * receiveConfigInfo, checkFileSpace, checkConfig and terminateWorkOrder to mark why work
		 * stops.
		 */
		private int status;
		/**
		 * Held by run from registration until deregistration; workorderSync on another worker
		 * blocks on it to wait for that section to end.
		 */
		private Object lockObject;
		private InetAddress remoteAddress;
		private final WorkOrderServer server;
		
		public WorkOrderThread(WorkOrderServer server, ThreadGroup tg, Socket socket, int timeout)
			throws IOException
		{
			// The thread is first named after the peer's IP address and renamed once the work
			// order is read.
			super(tg, socket.getInetAddress().getHostAddress());
			this.server = server;
			
			shutdownAttempts = 0;
			status = 0;
			lockObject = new Object();
			
			try
			{
				this.socket = socket;
				remoteAddress = this.socket.getInetAddress();
				// A read that stalls longer than timeout seconds fails with an exception, and the
				// work order ends with code 1.
				this.socket.setSoTimeout(timeout * 1000); // Set timeout in ms.
				in = socket.getInputStream();
				out = socket.getOutputStream();
			}
			catch(IOException ioe)
			{
				// out and in may still be null here; whatever was opened is closed and the
				// exception reaches the accept loop.
				TEDUtil.close(out);
				TEDUtil.close(in);
				close(socket);
				throw ioe;
			}
		}
		
		/**
		 * Returns once the owning worker has left its locked section in run, or at once if that
		 * worker is not inside it.
		 */
		public void workorderSync()
		{
			synchronized (lockObject)
			{
				// Blocks until the thread holding lockObject releases it
				
				TEDUtil.devTrace("Syncronized network activity for " + workOrder.getUniqueID());
			}
		}
		
		/**
		 * Null before the work order is parsed; otherwise the status carries the peer address.
		 */
		public WorkOrderStatus getStatus()
		{
			if (workOrder == null)
				return null;
			
			WorkOrderStatus wos = workOrder.getStatus();
			wos.source = remoteAddress;
			return wos;
		}
		
		/**
		 * Stage 1 asks the work order to stop itself or, before one is parsed, closes the socket
		 * so the pending read fails. Stage 2 interrupts and closes the socket, and stage 3 stops
		 * the thread. Calls after the third do nothing; the ThreadDeath from stage 3 is caught in
		 * run, posted as code 2 and rethrown.
		 */
		public void shutdown()
		{
			++shutdownAttempts;
			
			switch(shutdownAttempts)
			{
				case 1:
					// Notify work order and wait for a clean
					// shutdown.
					System.out.println("Normal shutdown requested!");
					if (workOrder == null)
					{
						WorkOrderServer.close(socket);
					}
					else
					{
						workOrder.shutdown();
					}
					break;
				case 2:
					// Interrupt network stream and wait.
					System.out.println("Interrupt shutdown requested!");
					interrupt();
					WorkOrderServer.close(socket);
					break;
				case 3:
					// Forcibly stop the thread
					System.out.println("Stop shutdown requested!");
					stop();
					break;
				default:
					// Do nothing.
					break;
			}
		}
		
		public void run()
		{
			// Do nothing if a shutdown was already requested.
			if (shutdownAttempts > 0)
				return;
			
			DataOutputStream repStream =
				new DataOutputStream(new BufferedOutputStream(out));
			
			boolean doWork = true;
			
			try
			{
				try
				{
					// Setup
					receiveWorkOrder();
					
					// For an aggregate work order, the payload is skipped when three things hold:
					// the status file next to the transfer file reads 6, 7 or 8, cleanUp() returns
					// true, and this node has no further destinations. The sender's size is then
					// echoed back instead.
					if (workOrder instanceof AggregateWorkOrder &&
					    workOrder.getWorkingDirectory() != null)
					{
						File location =	workOrder.getTransferFile();
						StatusFile status = new StatusFile(location);
						int wos = status.getStatus();
						if ((wos == 6 ||
						     wos == 7 ||
						     wos == 8) &&
						    ((AggregateWorkOrder)workOrder).cleanUp() &&
						    (workOrder.getRoutingSlip().
						     getDestinations(workOrder.getRoutingAddress(), false).
						     length == 0))
						{
							doWork = false;
						}
					}
					
					// A second connection for an ID already registered calls workorderSync, then
					// rechecks the map under its lock and registers itself once the entry is gone;
					// the continue repeats the wait if another worker got in first.
					WorkOrderThread wot = (WorkOrderThread)server.currentWorkOrders.get(workOrder.getUniqueID());
					
					while (wot != null)
					{
						wot.workorderSync();
						synchronized(server.currentWorkOrders)
						{
							wot = (WorkOrderThread)server.currentWorkOrders.get(workOrder.getUniqueID());
							
							if (wot != null)
								continue;
							
							server.currentWorkOrders.put(workOrder.getUniqueID(), this);
						}
						break;
					}
					
					// Registration is repeated inside lockObject, so the entry exists whenever
					// this lock is held, which is what workorderSync waits on.
					synchronized(lockObject)
					{
						server.currentWorkOrders.put(workOrder.getUniqueID(), this);
						
						try
						{
							// Configuration transfer
							NodeConfig nc = receiveConfigInfo();
							if (nc != null)
							{
								ConfigurationChangeEvent cc = new ConfigurationChangeEvent(nc);
								server.queue.post(cc);
							}
							
							// The configuration exchange has already sent this status to the peer;
							// here the worker aborts with the same status.
							if ((status & NO_CWD) != 0)
							{
								throw
									new WorkOrderAbortedException(status);
							}
							
							if (doWork)
							{
								if (workOrder instanceof AggregateWorkOrder)
								{
									AggregateWorkOrder aggWO = ((AggregateWorkOrder) workOrder);
									// One lock object per domain, distribution DN and version;
									// getHold is retried, waiting on dlo's monitor between
									// attempts, and the hold and the reference are released even
									// when processing throws.
									DistributionLockObject dlo = DistributionLockObject.getObject(aggWO.getDomain(), aggWO.getDistributionDN(), aggWO.getDistributionVersion());
									while (!dlo.getHold())
										synchronized(dlo){dlo.wait();};
									try
									{
										// Initialize, receive, cleanup
										initWorkOrder();
										// The payload is read and acknowledged through governed
										// wrappers around the socket streams.
										GovernedOutputStream ngout = GovernedOutputStream.getInstance(out, 0, true);
										workOrder.processIn(new GovernedInputStream(in), ngout);
									}
									finally
									{
										dlo.releaseHold();
										DistributionLockObject.releaseObject(dlo);
									}
								}
								else
								{
									// Initialize, receive, cleanup
									initWorkOrder();
									GovernedOutputStream ngout = GovernedOutputStream.getInstance(out, 0, true);
									workOrder.processIn(new GovernedInputStream(in), ngout);
								}
							}
							else // Distribution already cleaned up; echo the size back
							{
								// The peer sends an 8-byte size that is written straight back; no
								// payload bytes are read or stored.
								DataOutputStream rsDos = new DataOutputStream(out);
								DataInputStream inData = new DataInputStream(new GovernedInputStream(in));
								long distSize = inData.readLong();
								TEDUtil.devTrace("Zero bytes received because distribution has been cleaned up.");
								rsDos.writeLong(distSize);
								rsDos.flush();
							}
						}
						finally
						{
							// Deregistering in finally keeps a failed or aborted work order from
							// leaving an entry that would stall later connections for the same ID.
							server.currentWorkOrders.remove(workOrder.getUniqueID());
						}
					}
				}
				finally
				{
					// The connection is closed before postProcessIn, so post-processing never
					// holds the socket.
					TEDUtil.close(out);
					TEDUtil.close(in);
					close(socket);
				}
				
				// Skipped when the payload was not received.
				if (doWork)
					workOrder.postProcessIn();
				
				// Success event
				WorkOrderInCompletedEvent i = new WorkOrderInCompletedEvent(workOrder, 0);
				// Any exception after this point goes to the handlers below, so a failing database
				// step posts a second event, with code 1, after this success event.
				server.queue.post(i);
				
				// Recording is optional; with no DB instance nothing is written.
				DB db = DB.getInstance();
				if (db != null)
				{
					long nodeID = 0;
					String nodeName = "";					
					String distributionName = "";
					String distributionVer = "";
					String thisDNSName = "";
					String channelName = "";
					int action = 1;
					char status_receive = 'S';
					
					
					// Message code 1 records 'S' with an empty message; codes 3, 4 and 5 record
					// 'F' with their own text, and any other code records 'F' with the generic
					// text. thisDNSName stays empty.
					if (workOrder instanceof DistributionReply)
					{
						DistributionReply dr = (DistributionReply) workOrder;
						String dnsName = dr.getOriginatingDNSName();
						NodeConfig lConfig = server.cfgMgr.getConfiguration(dnsName);
						nodeName = lConfig.getNodeDN();
						channelName = dr.getChannelName();
						distributionName = dr.getDistributionDN();
						distributionVer = "" + dr.getVersion();
						
						char distribution_status;
						String distribution_msg;
						
						if (dr.getMessage() == 1)
						{
							distribution_status = 'S';
							distribution_msg = "";
						}
						else if (dr.getMessage() == 3)
						{
							distribution_status = 'F';
							distribution_msg = "The distribution was not received because this subscriber does not meet the platform restrictions.";
						}
						else if (dr.getMessage() == 4)
						{
							distribution_status = 'F';
							distribution_msg = "The distribution was shut down before it was received.";
						}
						else if (dr.getMessage() == 5)
						{
							distribution_status = 'F';
							distribution_msg = "The distribution was terminated before it was received.";
						}
						else
						{
							distribution_status = 'F';
							distribution_msg = "There was an error receiving the distribution.";
						}
						
						db.open();
						// The version was turned into a string above and is parsed back to a long
						// here.
						db.addReceiveAction(distributionName, Long.parseLong(distributionVer),
								    nodeName, dnsName,
								    thisDNSName, channelName,
								    distribution_status, distribution_msg);
						db.close();
					}
					// This test is independent of the DistributionReply test above, not an else
					// branch.
					if (workOrder instanceof ReceiverAgentReply)
					{
						ReceiverAgentReply rarwo = (ReceiverAgentReply) workOrder;
						String nsn = rarwo.getSubscriberDN();
						
						String dstn = rarwo.getDistributionDN();
						long dstv = rarwo.getDistributionVersion();
						String em = rarwo.getAgentMessage();
						if ( em == null )
							em = "";
						int agentstatus = rarwo.getCompletionStatus();
						// Completion status 1 maps to 'S'; every other value maps to 'F'.
						if ( agentstatus == 1 )
							status_receive = 'S';
						else
							status_receive = 'F';
						
						// Nothing is recorded when the subscriber DN or the distribution DN is
						// missing.
						if (nsn == null || dstn == null)
						{
							// Nothing to record
						} else
						{
							db.open();
							long ndid = db.readNodeID( nsn );
							
							//the db only allows a single extract attempt to be recorded
							//for each subscriber per distributon, so we'll check to 
							//make sure we don't have an extract already stored here
							//before trying to store a new one
							
							long distID = db.readDistributionActionID(
										 db.readDistributionVersionID(
										 db.readDistributionID( dstn ),
											dstv ), ndid, 'E');
							// An ID of 0 means no extract action is stored yet for this node and
							// distribution version, and only then is one added.
							if (0L == distID)
								db.addExtractAction( dstn, dstv, nsn, status_receive, em );
							db.close();
						}
					}
					
				}
			}
			catch(WorkOrderAbortedException waae)
			{
				// The abort exception carries the status word that was sent to the peer.
				WorkOrderInCompletedEvent i = new WorkOrderInCompletedEvent(workOrder, 3, waae);
				server.queue.post(i);
			}
			catch(WorkOrderShutdownException wse)
			{
				WorkOrderInCompletedEvent i = new WorkOrderInCompletedEvent(workOrder, 2);
				server.queue.post(i);
			}
			catch(WorkOrderException woe)
			{
				// Isolate the Exception if we encapsulated it in the WorkOrderException
				Exception e = woe.getException();
				WorkOrderInCompletedEvent i;
				if (e != null)
				{
					i = new WorkOrderInCompletedEvent(workOrder, 1, e);
				}
				else
				{
					i = new WorkOrderInCompletedEvent(workOrder, 1, woe);
				}
				server.queue.post(i);
			}
			catch(ThreadDeath td)
			{
				// Raised by stage 3 of shutdown; the event is posted and the error rethrown so the
				// thread still terminates.
				WorkOrderInCompletedEvent i = new WorkOrderInCompletedEvent(workOrder, 2);
				server.queue.post(i);
				throw td;
			}
			catch(Throwable t)
			{
				// Catches I/O, security, class-loading and runtime errors alike; workOrder is
				// still null if the failure came before the work order was parsed.
				WorkOrderInCompletedEvent i = new WorkOrderInCompletedEvent(workOrder, 1, t);
				server.queue.post(i);
			}
		}

		/**
		 * Hash-code variant of the exchange, used for serialized work orders. It lists the hash
		 * codes whose revisions the local manager lacks, then reads one serialized NodeConfig per
		 * listed hash, in the same order. Configs for other machines are stored; a config for this
		 * machine is kept only if its revision is newer than the current one.
		 */
		private NodeConfig receiveConfigInfoVersion2(DataOutputStream dos)
			throws IOException, ClassNotFoundException
		{
			NodeConfig neededConfig = null;
			if (!(workOrder instanceof ConfigurationWorkOrder))
			{
				// Work orders without configuration pairs receive only the status word.
				dos.writeInt(status);
				dos.flush();
				return null;
			}
			ConfigurationWorkOrder cwo = (ConfigurationWorkOrder)workOrder;
			
			int pairs = cwo.getConfigurationPairs();

			int neededCount = 0;
			// Sized to pairs because at most every pair is needed.
			int[] neededHashCodes = new int[pairs];

			for (int ii = 0; ii < pairs; ++ii)
			{
				long revision = cwo.getRevision(ii);
				int hashCode = cwo.getHashCode(ii);

				if(!server.cfgMgr.isRevisionCurrent(hashCode,
								    revision))
				{
					neededHashCodes[neededCount++] = hashCode;
				}
			}

			// These are the needed ones
			dos.writeInt(neededCount);
			for (int ii = 0; ii < neededCount; ++ii)
				dos.writeInt(neededHashCodes[ii]);
			
			// Receive the hashCode keyed Node Configuration information
			if (neededCount == 0)
			{
				// With nothing needed, the status follows the empty list directly and no config
				// objects are read.
				dos.writeInt(status);
				return null;
			}

			ObjectInputStream ois = new ObjectInputStream(in);
			for (int ii = 0; ii < neededCount; ++ii)
			{
				// The object read is paired by index with neededHashCodes; a negative isMyAddress
				// result means the hash belongs to another machine.
				NodeConfig rNc = (NodeConfig)ois.readObject();
				if (TED.isMyAddress(neededHashCodes[ii]) < 0)
				{
					// A node config of some other machine
					server.cfgMgr.addConfigInfo(neededHashCodes[ii], rNc);
				}
				else
				{
					// A node config of this machine
					// Notify the distributor
					long revision = rNc.getRevision();
					// If several entries match this machine, the last newer one read wins.
					if (!server.cfgMgr.isRevisionCurrent(TED.getAddresses(),
									 revision))
						neededConfig = rNc;
				}

			}

			// Check for any critical configuration changes

			NodeConfig rNc = checkConfig(neededConfig);
			
			// checkConfig can add bits, so the status is written after it, as the last value of
			// the exchange.
			dos.writeInt(status);
			dos.flush();
			
			return rNc;
		}

		/**
		 * Name-based exchange for work orders read in the magic-prefixed format. The reply holds a
		 * certificate marker, the count of out-of-date DNS names and those names in UTF. The peer
		 * then sends a signature and a blob per name, each length-prefixed. Each config is checked
		 * against its creator's verifying signature before it is stored or kept.
		 */
		private NodeConfig receiveConfigInfo() throws IOException,
						       ClassNotFoundException, SignatureException, CertificateEncodingException
		{
			NodeConfig neededConfig = null;
			if (workOrder.sendV2Mode)
				return receiveConfigInfoVersion2(new DataOutputStream(out));

			Certificate cert = null;
			
			DataOutputStream dos = new DataOutputStream(out);
			if (!(workOrder instanceof ConfigurationWorkOrder))
			{
				// Non-configuration work orders get the status with bit 0x80 set, then a
				// certificate count of 1 with its length and encoded bytes, or 0.
				dos.writeInt(status | 0x80);
				if (cert != null)
				{
					dos.writeInt(1);
					byte[] b = cert.getEncoded();
					dos.writeInt(b.length);
					dos.write(b);
				}
				else
					dos.writeInt(0);

				dos.flush();
				return null;
			}
			
			ConfigurationWorkOrder cwo = (ConfigurationWorkOrder)workOrder;
			
			int pairs = cwo.getConfigurationPairs();
			
			int neededCount = 0;
			String[] neededDNSNames = new String[pairs];
			
			for (int ii = 0; ii < pairs; ++ii)
			{
				long revision = cwo.getRevision(ii);
				String dnsName = cwo.getDNSName(ii);
				
				if (!server.cfgMgr.isRevisionCurrent(dnsName,
							     revision))
				{
					neededDNSNames[neededCount++] = dnsName;
				}
			}
			
			// Send our certificate up.
			if (cert != null)
			{
				// -2147483647 is Integer.MIN_VALUE + 1, so the certificate-present marker differs
				// by one from the absent marker below; length and bytes follow only after it.
				dos.writeInt(-2147483647);
				byte[] b = cert.getEncoded();
				dos.writeInt(b.length);
				dos.write(b);
			}
			else
				dos.writeInt(Integer.MIN_VALUE);
			
			// These are the ones we need
			dos.writeInt(neededCount);
			for (int ii = 0; ii < neededCount; ++ii)
				dos.writeUTF(neededDNSNames[ii]);
			
			// Receive the Node Configuration information
			if (neededCount == 0)
			{
				// With no config needed, the disk check uses the locally stored configuration
				// before the status is sent.
				checkFileSpace(null);
				dos.writeInt(status);
				dos.flush();
				return null;
			}
			
			DataInputStream dis = new DataInputStream(in);
			for (int ii = 0; ii < neededCount; ++ii)
			{
				// A negative signature or blob length makes readData throw, which ends the work
				// order with code 1.
				int sigLen = dis.readInt();
				byte[] sig = readData(dis, sigLen);
				int blobLen = dis.readInt();
				TEDUtil.devTrace("Blob length = " + blobLen +
						 "Sig length = " + sigLen);
				byte[] blob = readData(dis, blobLen);
				
				NodeConfig rNc = NodeConfig.getInstance(blob, sig);
				
				// Once NO_CWD is set, for example by an earlier name mismatch, the remaining
				// configs are still read so the stream stays aligned, but none is verified or
				// stored.
				if ((status & NO_CWD) == 0)
				{
					// Verify the Node Configuration.  Stop receiving configuration
					// data if verification fails.
					TEDUtil.trace("Get verifying signature for: " + rNc.getCreator());
					Signature verSig = SecurityEngine.getInstance().getVerifyingSignature(rNc.getCreator());
					// An unverifiable config ends the exchange here: the status goes out
					// unchanged, nothing is returned, later configs in the list are not read, and
					// the work order itself continues.
					if (verSig == null)
					{
						TEDUtil.error("Node Configuration failure: Creator in Node Config: " + rNc.getCreator() + " is not trusted.");
						TEDUtil.error("Ignoring new configuration data from " + rNc.getCreator() + " distribution will continue");
						TEDUtil.error("Please resolve certificates for: " + rNc.getCreator() + " to avoid this error.");
						dos.writeInt(status);
						dos.flush();
						return null;
					}
					verSig.update(rNc.getXMLBlob());
					if (!verSig.verify(rNc.getSignature()))
					{
						TEDUtil.error("Node Configuration failure: Creator in Node Config: " + rNc.getCreator() + " is not trusted.");
						TEDUtil.error("Ignoring new configuration data from " + rNc.getCreator() + " distribution will continue");
						TEDUtil.error("Please delete the ted.cfg file and restart ZFS to avoid this error.");
						dos.writeInt(status);
						dos.flush();
						return null;
					}
					
					// Check host name of Node Config; it should be the same as 
					// DNS name contained in the distribution.
					if(!rNc.getDNSName().equalsIgnoreCase(neededDNSNames[ii]))
					{
						// A config whose DNS name differs from the requested name, compared
						// case-insensitively, sets 0x40 together with NO_CWD.
						status |= 0x40;
						status |= NO_CWD;
					}
					else
					{
						if (TED.isMyAddress(neededDNSNames[ii]) <0)
						{
							// A node config of some other machine
							server.cfgMgr.addConfigInfo(rNc);
						}
						else
						{
							// A node config of this machine
							// Notify the distributor
							long revision = rNc.getRevision();
							if (!server.cfgMgr.isRevisionCurrent(TED.getAddresses(),
												 revision))
								neededConfig = rNc;
						}
					}
				}
			}
			
			// Check for any critical configuration changes
			neededConfig = checkConfig(neededConfig);
			
			// Before we respond we will verify that we have sufficient disk space
			if ((status & NO_CWD) == 0)
				checkFileSpace(neededConfig);
			
			// The disk check runs only when no earlier step has set NO_CWD, and it uses the
			// accepted config's space-to-leave if there is one.
			dos.writeInt(status);
			dos.flush();
			
			return neededConfig;
		}

		/*
		 * check if we have sufficient disk space for the incoming
		 * distribution plus the configured MB to leave on the volumes
		 *
		 */
		private void checkFileSpace(NodeConfig nc) throws IOException
		{
			// Only the three distribution types carry a size; any other type, or a size of 0,
			// skips the check entirely.
			long distSize = 0;
			
			if (workOrder instanceof AggregateWorkOrder)
			{
				AggregateWorkOrder aWorkOrder = (AggregateWorkOrder) workOrder;
				distSize = aWorkOrder.getDistSize();
			}
			else if (workOrder instanceof CacheAndForwardDistribution)
			{
				CacheAndForwardDistribution caWorkOrder = (CacheAndForwardDistribution) workOrder;
				distSize = caWorkOrder.getDistSize();
			}
			else if (workOrder instanceof PatchingDistribution)
			{
				PatchingDistribution pWorkOrder = (PatchingDistribution) workOrder;
				distSize = pWorkOrder.getDistSize();
			}
			
			// disregard if no distSize
			if (distSize == 0)
				return;
			
			// The space to keep free comes from the newly accepted config if there is one, else
			// from the Receiver's current config; a value of -1 turns the check off.
			if (nc != null)
				server.netParams.setMBToLeave(nc.getDiskSpaceToLeave());
			else
			{
				Receiver r = Receiver.getInstance();
				server.netParams.setMBToLeave(Receiver.getNodeConfig().getDiskSpaceToLeave());
			}
			
			if (server.netParams.getMBToLeave() == -1)
				return;
			
			String cwd = Receiver.getWorkingDir();
			
			// If there is a volume specifier then this is a Windows-type path
			// e.g. C:\download\zenprov -> C:
			
			int vi = cwd.indexOf(":");
			
			String cvwd = null;
			
			// A path with a colon is reduced to the text before it; on Windows a working dir of
			// C:\download\zenprov becomes "C:\". Elsewhere the path is used unchanged.
			if (vi != -1)
			{
				// Windows path
				cvwd = cwd.substring(0, vi);
				if (System.getProperty("os.name").startsWith("Windows"))
					cvwd += ":\\";
			}
			else
			{
				// Unix path
				cvwd = cwd;
			}
			
			long diskSpaceToLeaveMB = server.netParams.getMBToLeave();
			
			long diskSpaceToLeave =
				diskSpaceToLeaveMB * 1024L * 1024L;
			
			// check for existing dist file
			long existingFileSize = workOrder.getTransferFile().length();
			
			// don't do anything if the file is already exactly the size of the incoming distribution
			if (distSize == existingFileSize)
			{
				// A transfer file already of exactly the distribution's size needs no check;
				// File.length gives 0 when the file is missing, so the full size is then needed.
				return;
			}
			
			try
			{
				// The free size reported by Services is multiplied by 1024 * 1024, so it is taken
				// to be in MB.
				long volumeFreeSpace =
					Services.
					GetVolumeFreeSize(cvwd) *
					1024L * 1024L;
				
				// A partial file counts toward the need: with a 500 MB distribution, 100 MB to
				// leave and 200 MB already present, 400 MB is needed; with 300 MB free, the status
				// gains 0x100 and NO_CWD.
				long diskSpaceNeeded = distSize + diskSpaceToLeave - existingFileSize;
				if (diskSpaceNeeded > volumeFreeSpace)
				{
					TEDUtil.warn("Not enough free disk space for distribution. Short by " +
						     (diskSpaceNeeded - volumeFreeSpace) + " bytes.",
						     3032);
					status |= 0x100;
					status |= NO_CWD;
				}
			}
			catch(Throwable t)
			{
				// If the free space cannot be read, the status stays as it was and the
				// distribution goes ahead.
				TEDUtil.trace(t);
				TEDUtil.warn("Not able to determine free space available so distribution will proceed.",
					     3033);
			}
		}
		
		/**
		 * Returns nc only for a config in this node's domain, setting bit 4, plus NO_CWD and 2
		 * when the change is critical. A config from another domain returns null, and sets NO_CWD
		 * with 0x20 when the old config has no working dir.
		 */
		private NodeConfig checkConfig(NodeConfig nc)
		{
			if ((status & NO_CWD) != 0)
				return null;
			
			if (nc != null)
			{
				// Check for any critical configuration changes
				String dnsName = TED.getAddresses()[0].getHostName();
				// The old config is looked up by the host name of the first local address.
				NodeConfig oldNc = server.cfgMgr.getConfiguration(dnsName);
				if (nc.getDomain().equalsIgnoreCase(TED.getDomainName()))
				{
					status |= 4;
					if (oldNc.isCriticalChange(nc))
					{
						status |= NO_CWD;
						status |= 2;
					}
					return nc;
				}
				
				// We need to reset the configuration data because we
				// are changing from one domain to another
				if (oldNc.getWorkingDir() == null)
				{
					status |= NO_CWD;
					status |= 0x20;
				}
			}
			
			return null;
		}
		
		private void initWorkOrder()
			throws IOException, WorkOrderException
		{
			if (workOrder instanceof AggregateWorkOrder)
			{
				AggregateWorkOrder aWorkOrder = (AggregateWorkOrder)workOrder;
				if (aWorkOrder.deleteBeforeReceive())
				{
					Receiver r = Receiver.getInstance();
					// One less than the number of versions to keep is passed, so with 3 to keep
					// the Receiver is asked for 2.
					r.deleteOldFiles(aWorkOrder, aWorkOrder.getVersionsToKeep() - 1);
				}
			}
			else if (workOrder instanceof CacheAndForwardDistribution)
			{
				CacheAndForwardDistribution caWorkOrder = (CacheAndForwardDistribution)workOrder;
				if (caWorkOrder.deleteBeforeReceive())
				{
					Receiver r = Receiver.getInstance();
					r.deleteOldFiles(caWorkOrder, caWorkOrder.getVersionsToKeep() - 1);
				}
			}
			else if(workOrder instanceof PatchingDistribution)
			{
				PatchingDistribution pWorkOrder = (PatchingDistribution)workOrder;
				if(pWorkOrder.deleteBeforeReceive())
				{
					Receiver r = Receiver.getInstance();
					r.deleteOldFiles(pWorkOrder, pWorkOrder.getVersionsToKeep() - 1);
				}
			}
			
			// Replies start with the Distributor's node config and everything else with the
			// Receiver's.
			if (workOrder instanceof Reply)
				workOrder.initProcessIn(Distributor.
							getInstance().
							getNodeConfig());
			else
				workOrder.initProcessIn(Receiver.getInstance().getNodeConfig());
			
			// Runs before processIn, so the forward event is posted before the payload is
			// received.
			if (workOrder.forwardImmediately())
			{
				ForwardWorkOrderEvent fwoe =
					new ForwardWorkOrderEvent(workOrder);
				server.queue.post(fwoe);
			}
		}
		
		/**
		 * The leading bytes select the format. Matching MAGIC_DATA means a signature and an XML
		 * work order, each length-prefixed, and the raw bytes are kept for signature checks.
		 * Anything else is pushed back and read as a serialized object through the class filter.
		 */
		private void receiveWorkOrder()
			throws WorkOrderException,
			       GeneralSecurityException,
			       IOException,
			       ClassNotFoundException
		{
			DataOutputStream dos = new DataOutputStream(out);
			// The pushback capacity must be at least MAGIC_DATA.length, or the unread below
			// throws.
			PushbackInputStream pushbackIn = new PushbackInputStream(in, 30);

			byte[] buf = new byte[WorkOrderClient.MAGIC_DATA.length];
			int len;
			// A single read can return fewer bytes than the magic length; such input fails the
			// comparison and is treated as the serialized format.
			len = pushbackIn.read(buf);
			// -1 means the peer closed before sending anything; terminateWorkOrder always throws,
			// so the code below is not reached.
			if (len == -1)
				terminateWorkOrder(dos, 512);
			TEDUtil.devTrace("Received magic data length = " + len);
			
			if (TEDUtil.arraysAreEqual(buf, WorkOrderClient.MAGIC_DATA))
			{
				// Receive the work order and signature
				DataInputStream dis = new DataInputStream(in);
				
				int sigLen = dis.readInt();
				byte[] sigData = null;
				// A signature length of 0 or less leaves sigData null.
				if (sigLen > 0)
				{
					sigData = readData(dis, sigLen);
				}
					
				int woDataLen = dis.readInt();
				byte[] woData = readData(dis, woDataLen);
				
				try
				{
					// If parsing throws, the raw bytes are traced before the exception is
					// rethrown.
					workOrder = WorkOrder.
						getInstance(new ByteArrayInputStream(woData));
				}
				catch(RuntimeException re)
				{
					TEDUtil.devTrace(new String(woData));
					throw re;
				}
				workOrder.setXMLBlob(woData);
				workOrder.setSignature(sigData);
			}
			else
			{
				// Receive a version 2 work order
				TEDUtil.devTrace("Receiving version 2 workorder");
				pushbackIn.unread(buf);
				ObjectInputStream ois = new ObjectInputStream(pushbackIn)
				{
					// Only the classes a version 2 work order is made of are read: work orders, their
					// routing slip and its nodes, vectors, strings, addresses and arrays of these or of
					// primitives.
					protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
					{
						Class c = super.resolveClass(desc);
						Class e = c;
						// Arrays are unwrapped to their innermost component, so int[] or
						// String[][] pass, checked as int or String.
						while (e.isArray())
							e = e.getComponentType();
						if (e.isPrimitive() || WorkOrder.class.isAssignableFrom(e) ||
							e == RoutingSlip.class || e.getDeclaringClass() == RoutingSlip.class ||
							e == Vector.class || e == String.class || e == Object.class ||
							InetAddress.class.isAssignableFrom(e))
							return c;
						throw new InvalidClassException(desc.getName(), "filter status: REJECTED");
					}
				};
				workOrder = (WorkOrder)ois.readObject();
				// Tells receiveConfigInfo to use the hash-code exchange.
				workOrder.sendV2Mode = true;
			}
			
			setName("Work Order In(" +
				workOrder.getOriginatingDNSName() +
				")");
			
			TEDUtil.devTrace("Receiving distribution: " + workOrder.toString());
			
			// Verify signature for the work order
			
			Signature workOrderSig = null;
			
			Certificate cert = workOrder.getCertificate();
			
			// With a certificate, a SignatureException or a failed verify over the stored XML blob
			// terminates with mask 16.
			if (cert != null)
			{
				try
				{
					workOrderSig = SecurityEngine.
						getInstance().
						getVerifyingSignature(cert);
				}
				catch(SignatureException se)
				{
					TEDUtil.error("Sig3 failure");
					terminateWorkOrder(dos, 16);
					TEDUtil.devTrace(se);
				}
				// With no certificate, or no verifying signature obtained, checkSecurityOverride
				// then decides whether the work order may continue.
				if (workOrderSig != null)
				{
					workOrderSig.update(workOrder.getXMLBlob());
					if (workOrderSig.verify(workOrder.getSignature()) == false)
					{
						TEDUtil.error("Sig4 failure");
						terminateWorkOrder(dos, 16);
					}
				}
			}
			
			// Before checking the platform we will make sure we are not bypassing signature checks
			if (cert == null || workOrderSig == null)
				checkSecurityOverride(dos);
				
			// Replies use the Distributor's working dir and skip routing and platform checks.
			if (workOrder instanceof Reply)
			{
				// Set the current working directory.
				workOrder.setWorkingDirectory(Distributor.getWorkingDir());
				return;
			}
			
			workOrder.setWorkingDirectory(Receiver.getWorkingDir());
			
			RoutingSlip routingSlip =
				workOrder.getRoutingSlip();
			
			// Without a routing slip no routing or platform checks apply.
			if (routingSlip == null)
			{
				return;
			}
			
			// The route entry is matched against any local address; when none matches, the routing
			// address is set to the primary DNS name and the work order is terminated with mask
			// 512.
			RoutePair rp = routingSlip.
				findRouteName(TED.getAddresses());
			if (rp == null)
			{
				// Internal routing error
				workOrder.setRoutingAddress(TED.
							    getPrimaryDNSName());
				TEDUtil.devTrace("Workorder should not be here!");
				terminateWorkOrder(dos, 512);
			}
			
			String dnsName = rp.getDnsName();
			
			// Set routing address
			workOrder.setRoutingAddress(dnsName);
			// The routing entry fixes the DNS name this node acts under and the subscriber DN
			// recorded for it.
			workOrder.setSubscriberDN(rp.getSubDN());
			String[] subscribers = routingSlip.
				getDestinations(dnsName, false);
			
			boolean isSubscriber =
				routingSlip.isSubscriber(dnsName);
			TEDUtil.
				devTrace("We are proxy for the following subscribers...");
			for (int i = 0; i < subscribers.length; ++i)
			{
				TEDUtil.devTrace("\t" + subscribers[i]);
			}
			
			if (isSubscriber)
			{
				TEDUtil.devTrace("This node is a subscriber!");
			}
			
			// Platform restrictions apply only when this node forwards to no one; a node that
			// forwards receives regardless of platform.
			if (subscribers.length == 0 &&
				!TEDUtil.isMatchingPlatform(workOrder.getPlatformRestrictions()))
			{
				terminateWorkOrder(dos, 8);
			}
		}

		/**
		 * The override is looked up by the peer's IP address string; without one, the work order
		 * is terminated with mask 16.
		 */
		private void checkSecurityOverride(DataOutputStream dos) throws IOException, WorkOrderAbortedException
		{
			String incomingAddress = socket.getInetAddress().getHostAddress();
			if (!SecurityEngine.getInstance().isVerificationOverride(incomingAddress))
			{
				TEDUtil.error("Sig5 failure");
				terminateWorkOrder(dos, 16);
			}
			else
				TEDUtil.warn("Distribution security for " + incomingAddress + " was overriden.", 3034);
		}		
		
		/**
		 * Always throws after the status is sent; configuration work orders get a leading 0 int
		 * first. For example, mask 16 on a fresh status gives 17.
		 */
		private void terminateWorkOrder(DataOutputStream ds, int mask) throws WorkOrderAbortedException, IOException
		{
			status |= NO_CWD;
			status |= mask;
			if (workOrder instanceof ConfigurationWorkOrder)
				ds.writeInt(0);
			ds.writeInt(status);
			ds.flush();
			throw new WorkOrderAbortedException(status);
		}
	}
	
}
