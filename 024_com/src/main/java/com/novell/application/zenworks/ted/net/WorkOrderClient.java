/*
 * Sends one work order to a remote node over a TCP socket on its own daemon thread, then posts a
 * WorkOrderOutCompletedEvent to an event queue to report the result. run may first record a send
 * action in the database, then calls processUsingSocket. That method signs the order's XML blob
 * when a signing key is available, connects, and writes the order block. It then reads a status
 * word, first exchanging node configurations for configuration work orders, and either aborts or
 * hands governed socket streams to the work order's processOut. run maps each failure to a
 * completion code and retry flag, and abort closes the shared socket from another thread to
 * unblock I/O.
 */
package com.novell.application.zenworks.ted.net;

import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.io.GovernedInputStream;
import com.novell.application.zenworks.io.GovernedOutputStream;
import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.Distributor;
import com.novell.application.zenworks.ted.event.WorkOrderOutCompletedEvent;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.ConfigurationPair;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.ConfigurationWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderAbortedException;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ted.work.WorkOrderShutdownException;
import com.novell.application.zenworks.teddb.DB;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 *	Thread class used when the TED main thread needs to get files sent
 *	to remote clients using the workorder system.
 */
public class WorkOrderClient extends Thread
	{
	/**
	 * Status bits returned by the receiver and tested with bitwise AND, so several can be set at
	 * once; for example 0x3 (TERMINATE_WORKORDER plus RESTART_WORKORDER) aborts the order with
	 * retry. In getStatus, READ_PROTOCOL_FLAGS means a second flags int follows the status.
	 */
	public static final int TERMINATE_WORKORDER = 0x00000001;
	public static final int RESTART_WORKORDER = 0x00000002;
	public static final int CONFIG_CHANGE = 0x00000004;
	public static final int PLATFORM_RESTRICTION = 0x00000008;
	public static final int SIGNATURE_ERROR = 0x00000010;
	public static final int NOT_CONFIGURED = 0x00000020;
	public static final int CONFIG_MISMATCH = 0x00000040;
	public static final int READ_PROTOCOL_FLAGS = 0x00000080;
	public static final int DISK_SPACE_RESTRICTION = 0x00000100;
	public static final int WRONG_DESTINATION = 0x00000200;

	/**
	 * Protocol flag values; READ_CERTIFICATE is tested as a bit both in a negative configuration
	 * count and in the flags word that getStatus reads.
	 */
	public static final int READ_CERTIFICATE = 0x00000001;
	public static final int WRITE_SIGNED = 0x00000002;
	public static final int CLIENT_VERSION = 0x00000003;

	/**
	 * Fixed header written first on the non-V2 send path, ahead of the signature and XML blob.
	 */
	public static final byte[] MAGIC_DATA = { (byte) 2, (byte) 0, (byte) 0, (byte) 1, (byte) 0, (byte) 9, (byte) 1, (byte) 1 };

	private WorkOrder workOrder = null;
	private EventQueue queue;
	private ConfigurationManager cfgMgr = null;
	/**
	 * Volatile because run assigns it on this thread while abort reads it from another.
	 */
	private volatile Socket socket = null;
	private NetParams netParams = null;

	/**
	 * Codes passed to ZenError for failures that are not reported through the event queue.
	 */
	private final int ERROR_BAD_THREAD = 1;
	private final int UNEXPECTED_INTERRUPT = 2;
	private final int BAD_ALGORITHM = 3;

	/**
	 *	Creates a new WorkOrderClient object
	 */
	public WorkOrderClient(ThreadGroup group, WorkOrder workOrder, EventQueue queue, ConfigurationManager cfgMgr, NetParams netParams)
		{
		// The thread is named after the destination address, so workOrder and its destination must
		// be non-null here.
		super(group, workOrder.getDestination().getHostAddress());
		this.workOrder = workOrder;
		this.setDaemon(true);	//do this before 'start'
		this.queue = queue;
		this.cfgMgr = cfgMgr;
		this.netParams = netParams;
		}	//public WorkOrderClient(ThreadGroup group, WorkOrder workOrder, EventQueue queue, ConfigurationManager cfgMgr, NetParams netParams)

	public WorkOrder getWorkOrder()
		{
		return workOrder;
		}	//public WorkOrder getWorkOrder()

	/**
	 * Closing the socket makes blocked socket reads and writes fail with an IOException, which run
	 * turns into a completion event. This does nothing if called before processUsingSocket has
	 * created the socket.
	 */
	public void abort()
		{
		if (this.socket != null)
			{
			close(socket);
			this.interrupt();	//Interrupt blocked sends
			}
		}	//public void abort()

	/**
	 *	All work runs in this thread.
	 */
	public void run()
		{
		// run must execute on this thread after start; a direct call from another thread is
		// rejected.
		if (Thread.currentThread() != this)
			throw new ZenError(ERROR_BAD_THREAD, getClass());
		try
			{
			DB db = DB.getInstance();
			// The database step is skipped when no DB instance exists or the order is not a
			// distribution order.
			if ((db != null) && (workOrder instanceof DistributionWorkOrder))
				{
				DistributionWorkOrder dwo = (DistributionWorkOrder) workOrder;
				String channelDN = dwo.getChannelDN();
				String distributionDN = dwo.getDistributionDN();
				// open and close bracket the single insert, and close runs even if addSendAction
				// throws.
				db.open();
				try
					{
					db.addSendAction(distributionDN, dwo.getDistributionVersion(), Distributor.getName(), channelDN);
					}
				finally
					{
					db.close();
					}
				}
				processUsingSocket();
			
			// Completion code 0 marks success; the handlers below use 1 for failures, 2 when the
			// order is shutting down, and 3 when the receiver terminated it.
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
								0);
			queue.post(workOrderOutCompletedEvent);
			}
		catch (IOException ioe)
			{
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent;
			// An I/O failure during shutdown is reported with code 2 and no retry; any other I/O
			// failure gets code 1 with retry.
			if (workOrder.isShutdown())
				{
				workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
							2, false, ioe);
				}
			else
				{
				workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
							1, true,	ioe);
				}
			queue.post(workOrderOutCompletedEvent);
			}
		catch (WorkOrderShutdownException woose)
			{
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
						2);
			queue.post(workOrderOutCompletedEvent);
			}
		catch (WorkOrderAbortedException wa)
			{
			// The retry flag comes from the exception, which processUsingSocket sets from the
			// RESTART_WORKORDER status bit.
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
					3, wa.getRetry(),	wa);
			queue.post(workOrderOutCompletedEvent);
			}
		catch (WorkOrderException wo)
			{
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent;
			// When the WorkOrderException wraps a cause, the cause is reported instead of the
			// wrapper.
			if (wo.getException() == null)
				{
				workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
							1, wo.getRetry(), wo);
				}
			else
				{
				workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
							1,
							wo.getRetry(), wo.getException());
				}
			queue.post(workOrderOutCompletedEvent);
			}
		catch (ThreadDeath td)
			{
			// ThreadDeath is rethrown after posting so the thread still terminates.
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder,
						2);
			queue.post(workOrderOutCompletedEvent);
			throw td;
			}
		catch (Throwable t)
			{
			// Covers everything else, including the ZenError thrown for a missing signature
			// algorithm; it is reported as a failure without retry.
			WorkOrderOutCompletedEvent workOrderOutCompletedEvent = new WorkOrderOutCompletedEvent(workOrder, 1, false,
				t);	//Various uncaught errors.
			queue.post(workOrderOutCompletedEvent);
			}
		}	//public void run()

	// This stores the configuration revisions for all
	// of the nodes to which we are sending.

	private void putConfigRevInfo() throws UnknownHostException {
		// The cast relies on the caller having checked for ConfigurationWorkOrder. Revisions for
		// every destination on the routing slip are copied into the order in the same order as
		// returned.
		ConfigurationWorkOrder configWorkOrder = (ConfigurationWorkOrder) workOrder;
		String destinations[] = workOrder.getRoutingSlip().getAllDestinations();
		ConfigurationPair configPairs[] = cfgMgr.getRevisions(destinations); 
		configWorkOrder.initConfigurationPairs(configPairs.length);
		for (int jdx = 0; jdx < configPairs.length; jdx++) {
			  configWorkOrder.putConfigurationPair(jdx, configPairs[jdx]);
		}
	}


	private void processUsingSocket ()
		throws	IOException, WorkOrderException, SignatureException, InvalidKeyException, CertificateException, UnknownHostException
		{
		InputStream socketIn;
		OutputStream socketOut;
		GovernedOutputStream governedOut = null;
		socketOut = null;
		socketIn = null;
		java.security.Signature sig = null;

		SecurityEngine se = SecurityEngine.getInstance();
		IPCertificate ipCert = workOrder.getVerificationCert(se);
		// Without a verification certificate, sig stays null and the order is sent unsigned.
		if(ipCert != null)
			{
		  	workOrder.setCertificate(ipCert);
		  	sig = se.getSigningSignature();
			}
		// Configuration pairs must be stored before makeXMLBlob because the signature covers
		// exactly the blob bytes; adding data afterwards would break the signature.
		if(sig != null)
			{
			// add configPairs to a ConfigurationWorkOrder instance
			// prior to making the XML blob if the signing key is
			// enabled
			if (workOrder instanceof ConfigurationWorkOrder) {
				putConfigRevInfo();
			}
			workOrder.makeXMLBlob();
			sig.update(workOrder.getXMLBlob());
			workOrder.setSignature(sig.sign());
			}
		// On the unsigned path the blob is built here, because the legacy send path writes its
		// length and would fail on null.
		if(workOrder.getXMLBlob() == null){
			workOrder.makeXMLBlob();
			}
					
		try
			{
			socket = new Socket (workOrder.getDestination(), workOrder.getDestinationPort());
			// The timeout is configured in seconds; for example 30 becomes 30000 ms. A read that
			// blocks longer throws SocketTimeoutException, an IOException, which run reports as
			// code 1 with retry.
			socket.setSoTimeout(netParams.getWorkOrderTimeout() * 1000);
			socketOut = socket.getOutputStream();
			socketIn = socket.getInputStream();
			sendWorkOrder(socketOut);
			int status = sendConfigInfo(socketIn, socketOut);
			if ((status & CONFIG_CHANGE) != 0)
				{
				TEDUtil.info (workOrder.getDestination ().getHostAddress () +
					": Configuration change.");
				}
			if ((status & PLATFORM_RESTRICTION) != 0)
				{
				TEDUtil.warn (workOrder.getDestination ().getHostAddress () + ": Platform restricted.", 3030);
				}
			if ((status & DISK_SPACE_RESTRICTION) != 0)
				{
				TEDUtil.warn (workOrder.getDestination ().getHostAddress () + ": Disk space restricted.", 3031);
				}
			if((status & SIGNATURE_ERROR) != 0)
				TEDUtil.error(workOrder.getDestination().getHostAddress() + ": Signature Exception.", 1031);
			if ((status & NOT_CONFIGURED) != 0)
				TEDUtil.error(workOrder.getDestination().getHostAddress() + ": Not Configured.", 1032);
			if ((status & WRONG_DESTINATION) != 0)
				TEDUtil.error(workOrder.getDestination().getHostAddress() + ": Wrong Destination.", 1033);
			// The restricted and error conditions above are only logged; only TERMINATE_WORKORDER
			// stops the send. Status 0x3 aborts with retry true, and 0x1 aborts with retry false.
			if ((status & TERMINATE_WORKORDER) != 0)
				{
				TEDUtil.trace (workOrder.getDestination ().getHostAddress () + ": Workorder terminated.");
				if ((status & RESTART_WORKORDER) != 0)
					throw new WorkOrderAbortedException(true, status);
				else
					throw new WorkOrderAbortedException(false, status);
				}
			TEDUtil.trace(workOrder.getDestination().getHostAddress() + ": Workorder proceeding.");
			GovernedInputStream governedIn = new GovernedInputStream(socketIn);
			int inputIORate = 0;
			// The input rate stays 0 when no configuration exists for the destination host name.
			NodeConfig nodeConfig = cfgMgr.getConfiguration(workOrder.getDestination().getHostName());
			if(nodeConfig != null)
				inputIORate = nodeConfig.getInputIORate();
			governedOut = GovernedOutputStream.getInstance(socketOut, inputIORate, false);
			workOrder.processOut(governedIn, governedOut);
			} 
		catch(NoSuchAlgorithmException e)
			{
			throw new ZenError(BAD_ALGORITHM, getClass());
			}
		finally
			{
			// completedSend is called only when the governed stream was actually created, i.e.
			// when processOut was reached.
			if(governedOut != null)
				GovernedOutputStream.completedSend(governedOut);
			TEDUtil.close(socketIn);
			TEDUtil.close(socketOut);
			// Streams and socket are closed on every path; the socket field keeps the closed
			// socket, and a later abort closing it again is harmless.
			close(socket);
			}
		
		}	//private void processUsingSocket()

	/**
	 *	Gets the status code, and as needed, the configuration
	 *	changes.
	 *@param  is                      	Receives from the socket
	 *@param  os                      	Sends to the socket
	 *@exception  IOException         	Thrown if communications fail.
	 *@exception  CertificateException 	Thrown if certificate is corrupted
	 */
	private int sendConfigInfo (InputStream is, OutputStream os)
		throws IOException, SignatureException, NoSuchAlgorithmException, InvalidKeyException, CertificateException
		{
		// Non-configuration orders read only the status. For configuration orders the first int
		// selects the protocol: a value of 0 or more is a version 2 node count, and a negative
		// value is a flags word.
		DataInputStream dis = new DataInputStream (is);
		if (!(workOrder instanceof ConfigurationWorkOrder))
			return getStatus (dis);
		int configCount = dis.readInt();
		// a non-negative value is the number of requested node configurations
	 	if (configCount >= 0){
			return finishSendConfigVersion2(configCount, dis, os);
		// a negative value carries protocol flags
		} else {
			// Because the flags word is negative its high bits are set; for example -1 also has
			// READ_CERTIFICATE set, so a certificate is read and discarded.
			if ( (configCount & READ_CERTIFICATE) != 0) {
				// skip the certificate
			    readCertificate (dis);
			}
			configCount = dis.readInt();  // number of configs to send
			if (configCount < 0){
				throw new IOException("Invalid configuration count: " + configCount);
			}
			if (configCount == 0){
				return getStatus (dis);
			}
			// The initial capacity is capped at 64 so that a large claimed count does not allocate
			// up front. For 200 keys the array grows 64 → 128 → 200, and it always ends exactly
			// configCount long.
			String[] deviceKeys = new String[Math.min(configCount, 64)];
			for (int index = 0; index < configCount; index++){
				if (index == deviceKeys.length){
					String[] grown = new String[nextCapacity(deviceKeys.length, configCount)];
					System.arraycopy(deviceKeys, 0, grown, 0, index);
					deviceKeys = grown;
				}
				deviceKeys[index] = dis.readUTF();
			}
			NodeConfig[] configs = cfgMgr.getConfigurations(deviceKeys);
			DataOutputStream dos = new DataOutputStream(new BufferedOutputStream (os));
			TEDUtil.devTrace("Configuration changes sent: " + configs.length);
			// Each configuration is written as a length-prefixed signature followed by a
			// length-prefixed XML blob.
			for(int jdx = 0; jdx < configs.length; jdx++)
				{
				dos.writeInt(configs[jdx].getSignature().length);
				dos.write(configs[jdx].getSignature());
				dos.writeInt(configs[jdx].getXMLBlob().length);
				dos.write(configs[jdx].getXMLBlob());
				}
			// The flush is required because the writes sit in the buffer while this thread blocks
			// waiting for the status reply.
			dos.flush();
			return getStatus(dis);
			}
		}

	/**
	 * Version 2 requests list int node IDs, and the replies are serialized NodeConfig objects
	 * followed by a single-int status.
	 */
	private int finishSendConfigVersion2(
		int configCount, 
		DataInputStream dis, 
		OutputStream os) throws IOException {
    	   if (configCount == 0){
               return getStatusVersion2 (dis);
           }
           int[] nodeIDs = new int[Math.min(configCount, 64)];
           // Grows the array the same way as the device-key loop in sendConfigInfo, so its final
           // length equals configCount.
           for (int index = 0; index < configCount; index++){
               if (index == nodeIDs.length){
                   int[] grown = new int[nextCapacity(nodeIDs.length, configCount)];
                   System.arraycopy(nodeIDs, 0, grown, 0, index);
                   nodeIDs = grown;
               }
               nodeIDs[index] = dis.readInt();
           }
           NodeConfig[] configs = cfgMgr.getConfigurations(nodeIDs);
           ObjectOutputStream oos = new ObjectOutputStream(
              new BufferedOutputStream (os));
           TEDUtil.devTrace("Configuration changes sent: " + configs.length);
           for (int jdx = 0; jdx < configs.length; jdx++){
              oos.writeObject(configs[jdx]);
           }
           // The flush pushes the object stream header and objects out before the status read
           // blocks.
           oos.flush();
           return getStatusVersion2(dis);
    }

	/**
	 * Doubles the capacity until doubling would pass total, then jumps straight to total; for
	 * example (64, 100) gives 100. Because current is at most total/2 when doubled, the doubling
	 * cannot overflow.
	 */
	private static int nextCapacity(int current, int total) {
		return (current <= total / 2) ? current * 2 : total;
	}

	private int getStatusVersion2(
		DataInputStream dis) throws IOException {
		// Version 2 status is a single int with no flags word or certificate.
		return dis.readInt();
    }

	/**
	 *	Gets the status code, skipping any protocol flags and certificate
	 *	that follow it.
	 *@param  dis                     Receives from the socket
	 *@exception  IOException         Thrown if communications fail.
	 *@exception  CertificateException Thrown if certificate is corrupted
	 */
	private int getStatus (DataInputStream dis)
		throws IOException, SignatureException, InvalidKeyException, CertificateException, NoSuchAlgorithmException
		{
		// When READ_PROTOCOL_FLAGS is absent, firstFlag stays 0 and the certificate check is
		// skipped.
		int firstFlag = 0;	//Initialized in case of old protocol
		
		int flag = dis.readInt();
		
		if ((flag & READ_PROTOCOL_FLAGS) != 0)
			{
			firstFlag = dis.readInt();
			}
		if ((firstFlag & READ_CERTIFICATE) != 0)
			{
			readCertificate (dis);
			}
		// The raw status is returned, still including the READ_PROTOCOL_FLAGS bit; callers test
		// only the other bits.
		return flag;
		}	//private int getStatus(DataInputStream dis)

	private Certificate readCertificate(DataInputStream dis) throws IOException, CertificateException
		{
		// The certificate is length-prefixed; a negative length is rejected before any allocation.
		final int certificate_length = dis.readInt();
		if (certificate_length < 0)
			throw new IOException("Invalid certificate length: " + certificate_length);
		// The bytes are read in 8 KiB chunks and the buffer grows with them, so memory follows the
		// bytes actually received. readFully throws EOFException if the stream ends early, and a
		// zero length yields an empty array.
		ByteArrayOutputStream certificateBuffer = new ByteArrayOutputStream(Math.min(certificate_length, 0x2000));
		byte[] chunk = new byte[0x2000];
		int remaining = certificate_length;
		while (remaining > 0)
			{
			int count = Math.min(remaining, chunk.length);
			dis.readFully(chunk, 0, count);
			certificateBuffer.write(chunk, 0, count);
			remaining -= count;
			}
		final byte[] certificateBytes = certificateBuffer.toByteArray();
		ByteArrayInputStream byteArrayIS = new ByteArrayInputStream(certificateBytes);
		// A CertificateException is thrown if no provider supplies the "TED3" certificate type.
		CertificateFactory cf = CertificateFactory.getInstance("TED3");
		return (cf.generateCertificate(byteArrayIS));
		}	//private Certificate readCertificate (DataInputStream dis) throws IOException, CertificateException

	/**
	 *	Sends the work order block.
	 *@param  os             The stream to send it on.
	 *@exception  IOException  Thrown if communications fail.
	 */
	private void sendWorkOrder (OutputStream os)
		throws IOException
		{
		// V2 mode serializes the whole work order object instead of the header, signature and
		// blob.
		if(workOrder.sendV2Mode)
			{
			ObjectOutputStream oos = new ObjectOutputStream(new BufferedOutputStream(os, 0x800));
			oos.writeObject(workOrder);
			oos.flush();
			}
		else
			{
			DataOutputStream dos = new DataOutputStream (new BufferedOutputStream (os,
									    0x800));
			dos.write (MAGIC_DATA);
			// An unsigned order writes a signature length of 0 with no bytes, so the receiver can
			// tell it apart from a signed one.
			if(workOrder.getSignature() != null)
				{
				dos.writeInt(workOrder.getSignature().length);
				dos.write(workOrder.getSignature());
				}
			else
				dos.writeInt(0);
			dos.writeInt(workOrder.getXMLBlob().length);
			dos.write(workOrder.getXMLBlob());
			// The flush is needed because sendConfigInfo reads the reply next, and unflushed bytes
			// would stall both ends.
			dos.flush ();
			}
		}	//private void sendWorkOrder(OutputStream os) throws IOException


	/**
	 * Close errors are only printed, so cleanup in processUsingSocket's finally block and in abort
	 * never throws.
	 */
	private void close (Socket socket)
		{
		if (socket == null)
			{
			return;
			}
		try
			{
			socket.close ();
			}
		catch (IOException e) {e.printStackTrace ();}
		}

	} //public class WorkOrderClient extends Thread
