package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.io.UTFReader;
import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.agents.TEDAgentSecurity;
import com.novell.application.zenworks.ted.net.RoutingSlip;
import com.novell.application.zenworks.ted.net.WorkOrderServer;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.net.InetAddress;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Primary class for passing a work load around the ZENworks
 * network.
 *
 */

public abstract class WorkOrder implements Serializable, Cloneable
{
	static final long serialVersionUID =  4965654967499307616L;

	/**
	 * Builds a work order from XML. The WorkOrderName child names the class, which needs a public
	 * no-argument constructor, and parseXML fills in the rest. Every failure becomes a
	 * WorkOrderException that is not retried.
	 */
	public static WorkOrder getInstance(InputStream is) throws WorkOrderException
	{
		Element val = null;
		try
		{
			// parse the XML
			SAXBuilder builder = createBuilder();
			Document document = builder.build(is);
			val = document.getRootElement();
		}
		catch(JDOMException e)
		{
			throw new WorkOrderException("The incoming work order is not valid.", false, e);
		}
		catch(IOException e)
		{
			throw new WorkOrderException("The incoming work order is not valid.", false, e);
		}

		String className = val.getChildText("WorkOrderName");
		
		try
		{
			// Loaded without running static initializers. The subtype check comes before
			// newInstance, so no class outside the WorkOrder hierarchy is instantiated.
			Class woClass = Class.forName(className, false, WorkOrder.class.getClassLoader());
			if (!WorkOrder.class.isAssignableFrom(woClass))
				throw new ClassNotFoundException(className);
			// A missing WorkOrderName makes forName fail with a NullPointerException. It is
			// reported below as not valid rather than as an unknown type.
			WorkOrder wo = (WorkOrder)(woClass.newInstance());
			wo.parseXML(val);
			return wo;
		}
		catch(ClassNotFoundException e)
		{
			throw new WorkOrderException("Unknown work order type: " + className, false, e);
		}
		catch(Exception e)
		{
			throw new WorkOrderException("The incoming work order is not valid.", false, e);
		}
	}

	private static SAXBuilder createBuilder()
	{
		SAXBuilder builder = new SAXBuilder();
		// Every external entity or DTD reference resolves to empty input, so parsing never opens
		// the resource it names.
		builder.setEntityResolver(new EntityResolver()
		{
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});
		return builder;
	}



	//----------------------------------------------------------------------
	// instance creation

	protected WorkOrder()
	{}


    /**
     * A <code>WorkOrder</code> copy constructor.
     */
    WorkOrder(WorkOrder copy)
	{
		// References are shared, not copied. Subscriber DN, signature, certificate, XML blob and
		// retry count are not carried over.
		domain = copy.domain;
		agentName = copy.agentName;
		origServerAddr = copy.origServerAddr;
		originatingDNSName = copy.originatingDNSName;
		origServerPort = copy.origServerPort;
		workingDir = copy.workingDir;
		destination = copy.destination;
		destPort = copy.destPort;
		routingSlip = copy.routingSlip;
		platformRestrictions = copy.platformRestrictions;
		expirationTime = copy.expirationTime;
		priority = copy.priority;
		encrypted = copy.encrypted;		
		distributorLog = copy.distributorLog;
	}


    /**
     * A <code>WorkOrder</code> constructor.  The settings are taken from the
     * given info; the originating address and port are those of the local server.
     */
    protected WorkOrder(WorkOrderInfo workSpec)
	{
		domain = workSpec.domain;
		agentName = workSpec.agentName;
		// The first local address stands for the originating server. getHostName may do a reverse
		// DNS lookup here.
		origServerAddr = TED.getAddresses()[0];
		originatingDNSName = origServerAddr.getHostName();
		origServerPort = WorkOrderServer.getLocalPort();
		workingDir  = workSpec.workingDir;
		destination = workSpec.destination;
		destPort = workSpec.destPort;
		routingSlip = workSpec.routingSlip;
		platformRestrictions = workSpec.platformRestrictions;
		expirationTime = workSpec.expirationTime;
		priority = workSpec.priority;
		encrypted = workSpec.encrypted;		
		distributorLog = workSpec.distributorLog;
	}


	protected void writeXML(Element parent) throws IOException, WorkOrderException
	{
		// Element names written here must match those parseXML reads. Subclasses call super first
		// and then append their own elements.
		TEDUtil.writeXML(parent, "WorkOrderName", getClass().getName());
		TEDUtil.writeXML(parent, "Domain", domain);
		TEDUtil.writeXML(parent, "AgentName", agentName);
		TEDUtil.writeXML(parent, "OrigDNS", originatingDNSName);
		TEDUtil.writeXML(parent, "OrigPort", origServerPort);
		TEDUtil.writeXML(parent, "PlatformRestrictions", platformRestrictions);
		TEDUtil.writeXML(parent, "Priority", priority);
		TEDUtil.writeXML(parent, "SubscriberDN", subscriberDN);
		
		// Encrypted is an empty marker, and parseXML only tests for its presence.
		if (encrypted)
			TEDUtil.writeXML(parent, "Encrypted");
			
		// Zero means no expiration, and the element is left out.
		if (expirationTime != 0)
			TEDUtil.writeXML(parent, "Expiration", expirationTime);

		if (routingSlip != null)
			parent.addContent(routingSlip.toXML());
			
		if (certificate != null)
			TEDUtil.writeXML (parent, "Cert", certificate);

	}

	/**
	 * Make the XML that this work order represents and store it in the
	 * workOrders XML blob field.
	 */
	public final void makeXMLBlob() throws IOException, WorkOrderException
	{
		Element parent = new Element("WorkOrder");
		writeXML(parent);

		XMLOutputter outputter = new XMLOutputter();
		ByteArrayOutputStream baos = new ByteArrayOutputStream(2048);
		outputter.output(parent, baos);
		theXMLBlob = baos.toByteArray();
	}

	
	/**
	 * Returns the XML blob of this work order, or null if it has none.
	 */
	public final byte[] getXMLBlob()
	{
		return theXMLBlob;
	}
	
	/**
	 * Stores a copy of the given XML blob.
	 */
	public final void setXMLBlob (byte[] newXMLBlob)
	{
		// Copies the array, so later changes by the caller do not reach the blob. A null argument
		// throws NullPointerException.
		theXMLBlob = new byte[newXMLBlob.length];
		System.arraycopy(newXMLBlob, 0, theXMLBlob, 0, newXMLBlob.length);
	}
	
	

	protected void parseXML(Element val) throws WorkOrderException
	{
		// Falls back to the local domain when the element is missing.
		domain = val.getChildText("Domain");
		if (domain == null)
			domain = TED.getDomainName();

		agentName = val.getChildText("AgentName");
		originatingDNSName  = val.getChildText("OrigDNS");
		// Integer.parseInt throws NumberFormatException on a missing child, so OrigPort, Priority
		// and PlatformRestrictions are required.
		origServerPort  = Integer.parseInt(val.getChildText("OrigPort"));
		priority = Integer.parseInt(val.getChildText("Priority"));
		subscriberDN = val.getChildText("SubscriberDN");
		platformRestrictions = Integer.parseInt(val.getChildText("PlatformRestrictions"));
		String expTime = val.getChildText("Expiration");
		if (expTime != null)
			expirationTime = Long.parseLong(expTime);
				
		Element element = val.getChild("Route");
		if (element != null)
			routingSlip = RoutingSlip.readRoutingSlip(element);

		if (val.getChild("Encrypted") != null)
			encrypted = true;
		
		element = val.getChild ("Cert");
		if (element != null)
			certificate = Base64.decode(element.getText());

	}

	
	
	/**
	 * See if this work order is encrypted
	 */
	public final boolean isEncrypted()
	{
		return encrypted;
	}
	


	/**
	 * Get the original server dns name for this work order.  Note that the order
	 * may have forwarded through several servers before it arrives at its
	 * final destination. 
	 */
	public final String getOriginatingDNSName()
	{
		return originatingDNSName;
	}


	/**
	 * Set the original server DNS name for this work order.
	 */
	public final void setOriginatingDNSName(String aName)
	{
		originatingDNSName = aName;
	}

	

	public final String getSubscriberDN()
	{
		return subscriberDN;
	}

	public final void setSubscriberDN(String subscriberDN)
	{
		this.subscriberDN = subscriberDN;
	}

	/**
	 * Returns the signature of this work order.
	 * @return the signature of this work order, or null if none was set
	 */
	public final byte[] getSignature()
	{
		return signature;
	}

	public final void setSignature(byte[] signature)
	{
		// A null argument leaves any earlier signature in place.
		if (signature == null)
			return;

		this.signature = new byte[signature.length];
		System.arraycopy(signature, 0, this.signature, 0, signature.length);
	}
	
	/**
	 * Sets the certificate that is used to verify the signature.
	 */
	public final void setCertificate(Certificate cert)
	{
		try
		{
			// The Certificate object is cached, so getCertificate returns it without decoding. An
			// encoding failure becomes a ZenError.
			certificate = cert.getEncoded();
			xmlCert = cert;
		}
		catch(CertificateEncodingException e)
		{
			throw new ZenError(BAD_ENCODE1, getClass());
		}			
	}

	
	/**
	 * Returns the certificate that is used to verify the signature.
	 * @return the certificate, or null if none was set
	 */
	public final Certificate getCertificate()
	{
		if (certificate == null)
			return null;

		// Set only by setCertificate. A certificate read from XML is decoded again on every call,
		// giving a new object each time.
		if (xmlCert != null)
			return xmlCert;
			
		try
		{
			CertificateFactory certF
				= CertificateFactory.getInstance("TED3");
			return certF.generateCertificate(new ByteArrayInputStream(certificate));
		}
		catch(CertificateException e)
		{
			throw new ZenError(BAD_DECODE1, getClass());
		}
	}


	/**
	 * A work order status conatins a subset of the work order's information.
	 */
	public WorkOrderStatus getStatus()
	{
		WorkOrderStatus status = new WorkOrderStatus();
		status.destination = destination;
		status.origDNSName = originatingDNSName;
		status.heartBeat = heartBeat;
		status.at = at;
		status.of = of;
		status.priority = priority;
		return status;
	}

	public String toString()
	{
		return originatingDNSName;
	}


	// --------------------------------------------------------------------
	// run time methods
	// --------------------------------------------------------------------

	public Object clone()
	{
		try
		{
			// Shallow copy. Destination, heartbeat and shutdown are reset so the copy starts
			// unrouted and live. The retry count is kept, and arrays are shared with the original.
			WorkOrder wo = (WorkOrder)super.clone();
			wo.destination = null;
			wo.heartBeat = 0;
			wo.shutdown = false;
			return wo;
		}
		catch(CloneNotSupportedException e)
		{
			throw new ZenError(BAD_CLONE, getClass());
		}
	}



	/**
	 * Returns that status of whether or not proxy connections should be
	 * used when then order is sent across the network.
	 */
	public abstract boolean useProxies();


	/**
	 * Returns if this work order should be forwarded immediately.
	 */
	public boolean forwardImmediately()
	{
		return false;
	}

	/**
	 * Get the address of the server that originally created the work order
	 * @return the address of the server that originally created the work order
	 */
	public final InetAddress getOriginatingServerAddress()
	{
		return origServerAddr;
	}

	/**
	 * Get the port of the server that originally created the work order
	 * @return the port of the server that originally created the work order
	 */
	public final int getOriginatingServerPort()
	{
		return origServerPort;
	}

	
	/**
	 * Get the date at which this work order should be finished
	 * @return the date at which this work order should be finished
	 */
	public final long getExpirationTime()
	{
		return expirationTime;
	}


    /**
     * Returns any platform restrictions associated with this work order.
     * @return the platform restrictions
     */
    public final int getPlatformRestrictions()
	{
		return platformRestrictions;
	}


    /**
     * Get the working directory for this work order
     */
    public final String getWorkingDirectory()
	{
		return workingDir;
	}


	/**
     * This method is called when this <code>WorkOrder</code> is accepted.  It
     * tells the node configuration agent to prepare the node to receive this
     * <code>WorkOrder</code> if needed.
     */
	public abstract void initProcessIn(NodeConfig nodeconfig) throws IOException, WorkOrderException;



	/**
     * This method is called after the contents of this <code>WorkOrder</code> has been
     * transfered.  This allows a class to execute some clean up.
     */
	public abstract void postProcessIn() throws IOException, WorkOrderException;


	/**
	 * Public interface to deserialize a request from a remote server.  If the agent
     * needed to send some data back to the originating server, the agent should just
     * write the data to the output stream <code>os</code>
     * @param is the input stream used to transfer the work order
     * @param os the output stream to send data out as well
     */
	public abstract void processIn(InputStream is, OutputStream os)
	throws WorkOrderException, IOException;


	/**
	 * Public interface to serialize a request to a remote server.  If the agent
     * needed to get some data from the remote server, the agent should just
     * read the data from the input stream <code>is</code>
     * @param is the input stream used to get data
     * @param os the output stream used to send data
     */
    public abstract void processOut(InputStream is, OutputStream os)
	throws WorkOrderException, IOException;
	

    /**
     * Returns a file that the agent needs to stream to the remote server or
     * <code>null</code> if either it is inconvenient to stream a file or this
     * <code>WorkOrder</code> does not support this option.
     * @return a file that the agent needs to stream to the remote server
     */
	public File getTransferFile() throws IOException
	{ return null; }

	public final String getDomain()
	{
		return domain;
	}

	public final void setDomain(String domain)
	{
		this.domain = domain;
	}

	public final void setWorkingDirectory(String workingDir)
	{
		this.workingDir = workingDir;
	}

	public final String getAgentName()
	{
		return agentName;
	}

	public final InetAddress getDestination()
	{
		return destination;
	}

	public final int getDestinationPort()
	{
		return destPort;
	}

	public final void setDestination(InetAddress dest)
	{
		destination = dest;
	}

	public final void setDestinationPort(int destPort)
	{
		this.destPort = destPort;
	}


	/**
	 * Returns a queue key built from the domain and the destination address.
	 */
	public String getQueueID()
	{
		// The destination must be set first. A clone has none until setDestination is called.
		return domain + destination.getHostAddress();
	}


	/**
	 * Return a unique ID for this work order.
	 */
	public abstract String getUniqueID();


	public final RoutingSlip getRoutingSlip()
	{
		return routingSlip;
	}

	public final void setRoutingSlip(RoutingSlip routingSlip)
	{
		this.routingSlip = routingSlip;
	}


	public final void incrementRetry()
	{
		retryCount++;
	}


	public final boolean isShutdown()
	{
		return shutdown;
	}
	

	public final int getRetryCount()
	{
		return retryCount;
	}

	public final void setRetryCount(int count)
	{
		retryCount = count;
	}

	public final void setRoutingAddress(String routingAddress)
	{
		this.routingAddress = routingAddress;
	}


	public final String getRoutingAddress()
	{
		return routingAddress;
	}


	public final boolean getReQueue()
	{
		return reQueue;
	}


	public final void setReQueue(boolean reQueue)
	{
		this.reQueue = reQueue;
	}
	
	public final boolean getDistributorLog()
	{
		return distributorLog;
	}


	public final int getPriority()
	{
		return priority;
	}

	public final void setPriority(int priority)
	{
		this.priority = priority;
	}

	public final void resetShutdown()
	{
		shutdown = false;
		retryCount = 0;		// this work order is fresh, so it gets a fresh
											// retry count
	}


	public final void shutdown ()
	{
		shutdown = true;
	}


	public final void beat() throws WorkOrderShutdownException
	{
		if (shutdown)
			throw new WorkOrderShutdownException();

		// The transfer loops call this once per block, so a shutdown takes effect at the next
		// block.
		heartBeat = System.currentTimeMillis();
	}


	public void setTimeout(int seconds)
	{
		// Converted to milliseconds in int arithmetic, so 30 gives 30000. A value of 0 turns
		// monitoring off.
		timeout = (seconds * 1000);
	}


	/**
	 * Returns whether this work order is still responsive.  The timeout
	 * can be set using the <code>setTimeout()</code> method.  It is
	 * possible to have a timeout set to zero.  In this case, the
	 * work order does not use the heartbeat monitoring code and
	 * this method will always return true.
	 */
	public final boolean isBeating()
	{
		// With a timeout set and heartBeat still 0, as after clone, this is false until the first
		// beat.
		return (timeout == 0) ? true : System.currentTimeMillis() - heartBeat < timeout;
	}
	
	public IPCertificate getVerificationCert(SecurityEngine engine)
	{
		return null;
	}


	/**
	 * Return a boolean indicating that the file digest matches
	 */
	protected final boolean compareDigest(File newFile, byte[] oldDigest, File newDigestFile)
	throws IOException, DigestException
	{
		FileInputStream fis = null;
		FileOutputStream fos = null;

		try
		{
			fis = new FileInputStream(newFile);
			byte[] newDigest = TEDAgentSecurity.calcDigest(fis, "MD5");
			// Closed and nulled early so the finally does not close it again.
			TEDUtil.close (fis);
			fis = null;

			// The new digest is written only when it matches. A failed write is just logged, and
			// the method still returns true.
			boolean same = MessageDigest.isEqual (newDigest, oldDigest);
			// save new digest 
			if (same)
			{
				// capture any possible error
				try
				{
					fos = new FileOutputStream(newDigestFile);
					fos.write(newDigest);
				}
				catch (Exception e)
				{
					TEDUtil.devTrace (e);
				}
				finally
				{
					TEDUtil.close(fos);
				}

				return true;
			}
			
			return false;
		}
		finally
		{
			TEDUtil.close(fis);
		}
	}		


	/**
	 * When an XML blob is present, it rebuilds the transient fields. Without it, only
	 * originatingDNSName is derived, from the serialized address.
	 */
	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
	{

		stream.defaultReadObject();
		if (theXMLBlob != null)
		{
			TEDUtil.devTrace("Using XML deserialization.");		
			try
			{
				ByteArrayInputStream bais = new ByteArrayInputStream(theXMLBlob);
				UTFReader ur = new UTFReader(bais);
				SAXBuilder builder = createBuilder();
				Document document = builder.build(ur);
				Element node = document.getRootElement();
		
				parseXML(node);
			}
			catch (JDOMException e)
			{
				throw new IOException(e.getMessage());
			}
			catch (WorkOrderException e)
			{
				// A WorkOrderException is turned into an IOException carrying the contained
				// exception's message.
				Exception ee = e.getException();
				if (ee != null)
					throw new IOException(ee.getMessage());
				else
					throw new IOException("Exception while deserialization");
			}
		
		}
		else
		{
			TEDUtil.devTrace("Using Java deserialization.");
			originatingDNSName = origServerAddr.getHostName();
		}

	}

	
	
	
	//----------------------------------------------------------------------
	// instance data

	/**
	 * The Domain of the sender
	 */
    private String domain;

	/**
	 * The address of the originating server.
	 */
	private InetAddress origServerAddr;

	private int origServerPort;

	/**
	 * The name of the Agent to process running on the remote node
	 */
    private String agentName;

	/**
	 * The operating system that this workorder wants the agent to run on
	 */    
    private int platformRestrictions;
	private RoutingSlip routingSlip;

	/**
	 * Signature of this work order
	 */
	private byte[] signature = null;
	

	/**
	 * Encoded form of the certificate that is used to verify the signature.
	 */
	private transient byte[] certificate;
	
	/**
	 * The date at which this work order should be finished
	 */
	private transient long expirationTime = 0;

	protected transient boolean encrypted = false;
	
	/**
	 * DN of the subscriber
	 */
	private transient String subscriberDN;

	private transient String originatingDNSName;

	/**
	 * Serialized with the object. When non-null, readObject rebuilds the transient fields from it.
	 */
	private byte[] theXMLBlob;
	
	private int priority;

    /**
     * The working directory for the workorder
     */
    protected transient String workingDir;

	protected transient InetAddress destination;

	private transient int destPort;

	private transient Certificate xmlCert = null;

    /**
     * Last heart beat time
     */
    private transient long heartBeat;
    
    /**
     * Set timeout used to monitor the heartbeat
     */
	private transient long timeout = 0;


	private transient int retryCount = 0;


	/**
	 * Note that this flag is not volatile.  Its use means that shutdown
	 * will be detected when the next beat is called.
	 */
	private transient boolean shutdown = false;


	/**
	 * Transfer progress: bytes done so far and total bytes. Both are reported through getStatus.
	 */
	protected transient long at = 0;
	protected transient long of = 0;

	private transient boolean reQueue = false;
		
	private transient boolean distributorLog;
	
	public transient boolean sendV2Mode = false;
	
	private transient String routingAddress;
	
	private static final transient long ONE_MINUTE = 2 * 30 * 1000;

	private static final transient int BAD_CLONE = 1;
	private static final transient int BAD_ENCODE1 = 2;
	private static final transient int BAD_ENCODE2 = 3;
	private static final transient int BAD_DECODE1 = 4;
	private static final transient int BAD_DECODE2 = 5;


}
