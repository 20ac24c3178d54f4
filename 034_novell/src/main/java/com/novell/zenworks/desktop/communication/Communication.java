/*
 * Exchanges request and reply datagrams with an agent on a target station, over UDP (protocol 0)
 * or IPX (protocol 1). The factory methods check the target and protocol, and
 * initializeCommunication opens a socket and resolves where to send. verifyUserExistance confirms
 * the agent answers and sets timeouts from the round trip. establishSession then opens a session,
 * asking the user's permission when the reply requires it, and remoteExecuteProgram starts a
 * program and polls its status. Every request goes through makeRequestToUser, which resends until
 * a matching reply arrives and returns the status from reply bytes 2..3, steered by the shared
 * fields nTimeout, nRetries and bStopCommunication.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.utils.DTInt;
import com.novell.zenworks.desktop.utils.Utilities;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 * The constructor is private, so instances come only from the getCommunicationObject factories.
 * initializeCommunication must run before any request, and the name, address, port and protocol
 * setters are refused once it has.
 */
public class Communication extends Thread
{
	/**
	 * Set by initializeCommunication and cleared by deinitializeCommunication; makeRequestToUser,
	 * getVerifyReply and verifyUserExistance throw code 33 while it is false.
	 */
	private boolean bInitialized;
	/**
	 * 0 selects java.net datagram sockets and 1 selects IPX; the value also indexes
	 * Constants.DEFAULT_PORTS for the default agent port.
	 */
	private int protocol;
	private String stationName;
	private String stationAddress;
	/**
	 * An InetAddress for protocol 0 or an IpxAddress for protocol 1; initializeCommunication
	 * treats null after setup as failure.
	 */
	private Object sendAddress;
	/**
	 * A DatagramSocket or IpxDatagramSocket, cast by protocol at every use, so the protocol must
	 * not change while it is open; setProtocol refuses that once initialized.
	 */
	private Object socket;
	private int userPort;
	/**
	 * Seconds since the epoch, cast to int, when the user last granted permission in
	 * establishSession.
	 */
	private int permAcquiredTime;
	/**
	 * Bit set OR-ed with each operation value the user has approved; establishSession clears it
	 * once the grant is more than 10 seconds old.
	 */
	private int explicitRightsGranted;
	/**
	 * Checked before each send, before each receive and after each receive timeout, so setting it
	 * from another thread ends a pending request with code 50 within one timeout.
	 */
	private boolean bStopCommunication;
	/**
	 * Receive timeout in ms for the next request; each request method copies nVerifyTimeout or
	 * nEstSessionTimeout into it just before calling makeRequestToUser.
	 */
	private int nTimeout;
	private int nVerifyTimeout;
	/**
	 * Kept at ten times the verify timeout by both the constructor and setTimeout.
	 */
	private int nEstSessionTimeout;
	/**
	 * Zero means no version was set; remoteExecute then builds its request without one.
	 */
	private byte agentVersion;
	private String consoleDN;
	/**
	 * Most sends makeRequestToUser makes per request; verifyUserExistance lowers it to 5.
	 */
	private short nRetries;
	/**
	 * Number of status polls remoteExecuteProgram makes, each followed by a 2 s sleep while the
	 * agent still answers 0.
	 */
	private short nRemExecRetries;
	
	/**
	 * Last reply that parsed successfully; establishSession refuses to run until one exists.
	 */
	private VerifyReply verifyReply = null;
	private Vector commListeners = new Vector();
	
	/**
	 * Takes the protocol's default port and sets a 2000 ms verify timeout, a 20000 ms session
	 * timeout, 30 request sends and 40 remote-exec polls; the factories have already checked that
	 * the protocol is 0 or 1.
	 */
	private Communication(String name, String address, int protocol) {
		this.bInitialized = false;
		if (name == null) {
			this.stationName = null;
		} else {
			this.stationName = new String(name);
		}
		if (address == null) {
			this.stationAddress = null;
		} else {
			this.stationAddress = new String(address);
		}
		this.protocol = protocol;
		this.userPort = Constants.DEFAULT_PORTS[this.protocol];
		this.nTimeout = 2000;
		this.nVerifyTimeout = this.nTimeout;
		this.nEstSessionTimeout = (this.nTimeout * 10);
		this.nRetries = 30;
		this.nRemExecRetries = 40;
	}
	
	/**
	 * Duplicates are ignored, so each listener is notified once per state change.
	 */
	public void addCommunicationListener(CommunicationListener listener) {
		if (this.commListeners.contains(listener)) {
			return;
		}
		this.commListeners.addElement(listener);
	}
	
	/**
	 * Closes the socket and sets the stop flag, so a request still looping on another thread
	 * aborts, then reports state 6. A second call throws code 33 because bInitialized is already
	 * false.
	 */
	public void deinitializeCommunication()
    throws CommunicationException
  	{
		if (!this.bInitialized) {
			throw 
			new CommunicationException(33, 
					Bundle.getStrValue("Key_String_CommNotInitialized"));
		}
		if (this.protocol == 0) {
			((DatagramSocket)this.socket).close();
		} else if (this.protocol == 1) {
			((IpxDatagramSocket)this.socket).close();
		}
		this.socket = null;
		this.sendAddress = null;
		this.bStopCommunication = true;
		this.bInitialized = false;
	
		notifyStateChanged((byte)6);
	}
	
	public void downloadNewCode(byte codeType)
    throws CommunicationException
  	{}
	
	/**
	 * Refuses to start when communication is stopped, when no verify reply exists, when operation
	 * 1 is asked while bit 0x800 of the verify bitmap is set, or when the verify reply's delta
	 * ticks is not -1. It sends a session request with the long timeout and maps the agent status:
	 * 0 succeeds, listed codes become specific errors and anything else becomes code 1.
	 */
	public void establishSession(String requesterName, int operation, String sessionTarget, boolean bOption, Address[] addresses)
	throws CommunicationException
	{
		byte[] outData = new byte[512];
		DTInt outLength = new DTInt(0);
		if (this.bStopCommunication) {
			throw new CommunicationException(50, Bundle.getStrValue("Key_String_CommunicationStopped"));
		}
		if (this.verifyReply == null) {
			throw new CommunicationException(23, Bundle.getStrValue("Key_String_AgentNotVerifiedToBeRunning"));
		}
		if ((operation == 1) && ((this.verifyReply.getBitMap() & 0x800) != 0)) {
			throw new CommunicationException(148, Bundle.getStrValue("Key_String_TargetViewedAt"));
		}
		if (this.verifyReply.getDeltaTicks() != -1) {
			throw new CommunicationException(148, Bundle.getStrValue("Key_String_ActiveSessionSince") + this.verifyReply.getDeltaTicks() + Bundle.getStrValue("Key_String_Ticks"));
		}
		SessionRequest sessionRequest = new SessionRequest();
		sessionRequest.setAttributes((byte)4, sessionTarget, operation, bOption, addresses);
		// nTimeout keeps the session timeout until another request method resets it; remoteExecute
		// does so before a permission request is sent.
		this.nTimeout = this.nEstSessionTimeout;
		notifyStateChanged((byte)3);
		int i = makeRequestToUser(sessionRequest.fillRequestBuffer(), sessionRequest.getRequestLength(), outData, outLength);
		switch(i) {
		case 0:
			SessionReply sessionReply = new SessionReply();
			sessionReply.extractAttributes(outData, (short)outLength.getValue());
			if (sessionReply.getSecurityType() != 4) {
				throw new CommunicationException(24, Bundle.getStrValue("Key_String_FailedES"));
			}
			// The operation value acts as a bit mask against the rights the agent grants; for
			// example, operation 2 against rights 5 (binary 101) gives 0 and is refused.
			if ((sessionReply.getConsoleRights() & operation) == 0) {
				throw new CommunicationException(6, Bundle.getStrValue("Key_String_OperationDisabled"));
			}
			if (sessionReply.getPermissionReqd()) {
				// A grant is reused only within 10 seconds: granted at t=100 s, a request at t=111
				// s gives 11 > 10, so every granted bit is cleared and the user is asked again.
				if (System.currentTimeMillis() / 1000L - this.permAcquiredTime > 10L) {
					this.explicitRightsGranted = 0;
				}
				if ((this.explicitRightsGranted & operation) == 0) {
					// Throws unless the user approves, so the time and rights below are recorded
					// only after a grant.
					getUserPermission(requesterName);
					this.permAcquiredTime = (int)(System.currentTimeMillis() / 1000L);
					this.explicitRightsGranted |= operation;
				}
			}
			return;
		case 1:
			throw new CommunicationException(145, Bundle.getStrValue("Key_String_FailedES"));
		case 3:
			throw new CommunicationException(4, Bundle.getStrValue("Key_String_ConsoleUserNotAllowedToAccessTarget"));
		case 4:
			throw new CommunicationException(5, Bundle.getStrValue("Key_String_FailedToAuthenticate"));
		case 6:
			throw new CommunicationException(2, Bundle.getStrValue("Key_String_UnableToLocateNDSObject"));
		case 8:
			throw new CommunicationException(24, Bundle.getStrValue("Key_String_FailedtoEstablishSecContext"));
		case 9:
			throw new CommunicationException(3, Bundle.getStrValue("Key_String_TargetUserNotAllowedToReadWS"));
		case 11:
			throw new CommunicationException(6, Bundle.getStrValue("Key_String_OperationDisabled"));
		case -2:
			// Bytes 6..21 of the reply are appended to the message as text, decoded with the
			// platform default charset.
			throw new CommunicationException(145, Bundle.getStrValue("Key_String_ActiveSessionWith") + new String(outData, 6, 16));
		case 12:
			throw new CommunicationException(256, " ");
		case -7:
			// -7 is passed on as the exception's error code itself.
			throw new CommunicationException(i, Bundle.getStrValue("Key_String_TimeToDieSet"));
		}
		// Statuses with no case, such as 2, 5, 7 and 10, end up here.
		throw new CommunicationException(1, Bundle.getStrValue("Key_String_FailedES"));
	}
	
	  /**
	   * Uses the one name as both the station name and the address, so initialization resolves
	   * that single string.
	   */
	  public static final Communication getCommunicationObject(String name, int protocol)
	  throws CommunicationException
	  {
	    if (name == null) {
	      throw new CommunicationException(19, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
	    }
	    if ((protocol != 0) && (protocol != 1)) {
	      throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
	    }
	    return new Communication(name, name, protocol);
	  }
	  
	  /**
	   * Either name or address may be null, but not both; initialization tries the name first and
	   * falls back to the address.
	   */
	  public static final Communication getCommunicationObject(String name, String address, int protocol)
	  throws CommunicationException
	  {
	    if ((name == null) && (address == null)) {
	      throw new CommunicationException(20, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
	    }
	    if ((protocol != 0) && (protocol != 1)) {
	      throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
	    }
	    return new Communication(name, address, protocol);
	  }
	  
	  private String getIPLocalAddress()
	  {
	    DatagramSocket datagramSocket = (DatagramSocket)this.socket;
	    return datagramSocket.getLocalAddress().getHostAddress();
	  }
	  
	  /**
	   * The port is cast to short before the conversion, so ports above 32767 wrap negative; for
	   * example, 50000 becomes -15536.
	   */
	  private short getIPLocalPort()
	  {
	    DatagramSocket datagramSocket = (DatagramSocket)this.socket;
	    return Utilities.shortNetworkToHost((short)datagramSocket.getLocalPort());
	  }
	  
	  private String getIPXLocalAddress()
	  {
	    IpxDatagramSocket ipxSocket = (IpxDatagramSocket)this.socket;
	    return ipxSocket.getLocalAddress().getHostAddress();
	  }
	  
	  /**
	   * Returned without the Utilities.shortNetworkToHost conversion that the IP variant applies.
	   */
	  private short getIPXLocalPort()
	  {
	    IpxDatagramSocket ipxSocket = (IpxDatagramSocket)this.socket;
	    return (short)ipxSocket.getLocalPort();
	  }
	  
	  /**
	   * Returns null for any protocol other than 0 or 1; both helpers cast the socket, so call
	   * this only while initialized.
	   */
	  public String getLocalAddress()
	  {
	    String address = null;
	    if (this.protocol == 0) {
	      address = getIPLocalAddress();
	    } else if (this.protocol == 1) {
	      address = getIPXLocalAddress();
	    }
	    return address;
	  }
	  
	  public short getLocalPort()
	  {
	    short port = 0;
	    if (this.protocol == 0) {
	      port = getIPLocalPort();
	    } else if (this.protocol == 1) {
	      port = getIPXLocalPort();
	    }
	    return port;
	  }
	  
	  public String getMachineAddress()
	  {
	    return this.stationAddress;
	  }
	  
	  public String getMachineName()
	  {
	    return this.stationName;
	  }
	  
	  public int getPort()
	  {
	    return this.userPort;
	  }
	  
	  public int getProtocol()
	  {
	    return this.protocol;
	  }
	  
	  public short getRemExecRetries()
	  {
	    return this.nRemExecRetries;
	  }
	  
	  /**
	   * Sends a status query, with null program fields and a different setProgramInformation value
	   * than remoteExecute, and repeats it while the agent answers 0. It sleeps 2 s between tries
	   * and returns the first nonzero status, or 0 once all tries are used.
	   */
	  private int getRemoteExecStatus(boolean bFlag, short retries)
	    throws CommunicationException
	  {
	    RemoteExecRequest request = new RemoteExecRequest(bFlag);
	    byte[] reply = new byte[512];
	    DTInt replyLength = new DTInt(0);
	    int status = 0;
	    request.setProgramInformation(null, null, (short)-13385);
	    // poll the agent while it reports the program as still pending
	    for (int attempt = 0; (attempt < retries) && (status == 0); attempt++)
	    {
	      // Each poll uses the verify timeout, not a session timeout that establishSession may
	      // have left in nTimeout.
	      this.nTimeout = this.nVerifyTimeout;
	      status = makeRequestToUser(request.fillRequestBuffer(), request.getRequestLength(), reply, replyLength);
	      if (status == 0) {
	        try
	        {
	          Thread.sleep(2000L);
	        }
	        catch (InterruptedException e)
	        {
	          // Interruption during the sleep abandons polling with code 49.
	          throw new CommunicationException(49, Bundle.getStrValue("Key_String_WaitInGetRemExecStatusInterrupted"));
	        }
	      }
	    }
	    return status;
	  }
	  
	  public short getRetries()
	  {
	    return this.nRetries;
	  }
	  
	  public int getTimeout()
	  {
	    return this.nVerifyTimeout;
	  }
	  
	  /**
	   * Starts LSALLOW.EXE on the target with the requester name, then polls its status: 33 is
	   * taken as granted. A 0 still pending after every poll, or 32, is reported as a timeout
	   * (147), 34 as a denial (146), and anything else as code 1.
	   */
	  private void getUserPermission(String userName)
	    throws CommunicationException
	  {
	    notifyStateChanged((byte)4);
	    String args = "name" + "  " + userName;
	    int status = remoteExecute(false, "LSALLOW.EXE", args);
	    if (status != 0) {
	      throw new CommunicationException(23, Bundle.getStrValue("Key_String_NoSession"));
	    }
	    // Fixed at 40 polls, independent of nRemExecRetries.
	    status = getRemoteExecStatus(false, (short)40);
	    switch (status)
	    {
	    case 33: 
	      break;
	    case 0: 
	    case 32: 
	      throw new CommunicationException(147, Bundle.getStrValue("Key_String_PermissionTimeout"));
	    case 34: 
	      throw new CommunicationException(146, Bundle.getStrValue("Key_String_UserDenied"));
	    default: 
	      throw new CommunicationException(1, Bundle.getStrValue("Key_String_UnknownErrorinGetStatus"));
	    }
	  }
	  
	  /**
	   * Only available after a successful verifyUserExistance on an initialized object.
	   */
	  public VerifyReply getVerifyReply()
	    throws CommunicationException
	  {
	    if (!this.bInitialized) {
	      throw new CommunicationException(33, Bundle.getStrValue("Key_String_CommStateNotInitialized"));
	    }
	    if (this.verifyReply == null) {
	      throw new CommunicationException(23, Bundle.getStrValue("Key_String_VENotYetReplied"));
	    }
	    return this.verifyReply;
	  }
	  
	  /**
	   * Marks the object initialized, clears the stop flag and reports state 1 only when a send
	   * address results. An object shut down by deinitializeCommunication can be initialized again
	   * this way.
	   */
	  public void initializeCommunication()
	    throws CommunicationException
	  {
	    if (this.bInitialized) {
	      throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
	    }
	    if (this.protocol == 0) {
	      initializeCommunicationIP();
	    } else if (this.protocol == 1) {
	      initializeCommunicationIPX();
	    }
	    if (this.sendAddress == null) {
	      throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"));
	    }
	    this.bInitialized = true;
	    this.bStopCommunication = false;
	    
	    notifyStateChanged((byte)1);
	  }
	  
	  /**
	   * Lets the system choose a free port with a throwaway socket, closes it, then binds a new
	   * socket to that port on the local host address. If the port is taken in between, the bind
	   * throws and the loop tries again, up to 5 times.
	   */
	  private void initializeCommunicationIP()
	    throws CommunicationException
	  {
	    int attempt = 0;
	    try
	    {
	      InetAddress localHost = InetAddress.getLocalHost();
	      DatagramSocket probeSocket = null;
	      // pick a free port, then bind it to the local host address
	      for (attempt = 0; attempt < 5; attempt++)
	      {
	        probeSocket = new DatagramSocket();
	        int localPort = probeSocket.getLocalPort();
	        probeSocket.close();
	        try
	        {
	          this.socket = new DatagramSocket(localPort, localHost);
	          break;
	        }
	        catch (SocketException e)
	        {
	        }
	      }
	      // socket is still null after five failed binds.
	      if (this.socket == null) {
	        throw new CommunicationException(35, Bundle.getStrValue("Key_String_FailedIntializeComm"));
	      }
	      try
	      {
	        // If the name does not resolve, the address is tried; InetAddress.getByName(null)
	        // yields the loopback address, so a null address in that fallback does not throw. Any
	        // UnknownHostException that remains is handled below, which closes the socket and
	        // reports code 34.
	        this.sendAddress = InetAddress.getByName(this.stationName != null ? this.stationName : this.stationAddress);
	      }
	      catch (UnknownHostException e)
	      {
	        this.sendAddress = InetAddress.getByName(this.stationAddress);
	      }
	    }
	    catch (SocketException e)
	    {
	      // Failure to create the probe socket or a bind that escapes the loop becomes code 35,
	      // with the cause attached.
	      throw new CommunicationException(35, Bundle.getStrValue("Key_String_FailedIntializeComm"), e);
	    }
	    catch (UnknownHostException e)
	    {
	      if (this.socket != null) {
	        ((DatagramSocket)this.socket).close();
	      }
	      this.socket = null;
	      throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"), e);
	    }
	  }
	  
	  /**
	   * Follows the same flow for IPX without the port probe: the socket comes from
	   * IpxDatagramSocket's no-argument constructor, and the name is resolved before the address.
	   */
	  private void initializeCommunicationIPX()
	    throws CommunicationException
	  {
	    try
	    {
	      this.socket = new IpxDatagramSocket();
	      try
	      {
	        this.sendAddress = IpxAddress.getByName(this.stationName != null ? this.stationName : this.stationAddress);
	      }
	      catch (UnknownHostException e)
	      {
	        this.sendAddress = IpxAddress.getByName(this.stationAddress);
	      }
	    }
	    catch (SocketException e)
	    {
	      throw new CommunicationException(35, Bundle.getStrValue("Key_String_FailedIntializeComm"), e);
	    }
	    catch (UnknownHostException e)
	    {
	      ((IpxDatagramSocket)this.socket).close();
	      // Cleared so a later initializeCommunication starts from no socket.
	      this.socket = null;
	      
	      throw new CommunicationException(34, Bundle.getStrValue("Key_String_FailedIntializeComm"), e);
	    }
	  }
	  
	  public boolean isInitialized()
	  {
	    return this.bInitialized;
	  }
	  
	  /**
	   * Runs the whole sequence from the command line: args[0] equal to "IP" selects protocol 0,
	   * any other value selects IPX, and args[1] names the target. On failure it prints the
	   * message with the error code and tries terminateSession and deinitializeCommunication,
	   * ignoring any further errors.
	   */
	  public static final void main(String[] args)
	  	{
	  Communication communication = null;
	  int protocol = 1;
	  try
	  {
	    if (args[0].equals("IP")) {
	      protocol = 0;
	    }
	    communication = getCommunicationObject(args[1], protocol);
	    communication.initializeCommunication();
	    communication.setConsoleDN("sampleuser.sampletree");
	    communication.verifyUserExistance(4);
	    
	    communication.terminateSession();
	    communication.remoteExecuteProgram(true, "edit", "c:\\autoexec.bat");
	    communication.deinitializeCommunication();
	  }
	  catch (CommunicationException e)
	  {
	    System.err.println(e.getMessage() + e.errorCode);
	    try
	    {
	      e.printStackTrace();
	      communication.terminateSession();
	      communication.deinitializeCommunication();
	    }
	    catch (Exception e1) {}
	  }
	}

	  /**
	   * Checks in order that the object is initialized (else 33), both buffers are non-null (else
	   * 101) and the length is at least 2 (else 66). It then clips the length to the buffer, so a
	   * length of 600 with a 512-byte buffer sends 512 bytes, and returns the agent status read
	   * from the reply.
	   */
	  public int makeRequestToUser(byte[] request, short requestLength, byte[] reply, DTInt replyLength)
	  	    throws CommunicationException
	  	  {
	  	    if (this.bInitialized)
	  	    {
	  	      if ((request != null) && (reply != null))
	  	      {
	  	        if (requestLength < 2) {
	  	          throw new CommunicationException(66, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
	  	        }
	  	        requestLength = (short)java.lang.Math.min(request.length, (int) requestLength);
	  	        if (this.protocol == 0) {
	  	          return makeRequestToUserIP(request, requestLength, reply, replyLength);
	  	        }
	  	        if (this.protocol == 1) {
	  	          return makeRequestToUserIPX(request, requestLength, reply, replyLength);
	  	        }
	  	        throw new CommunicationException(21, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
	  	      }
	  	      throw new CommunicationException(101, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
	  	    }
	  	    throw new CommunicationException(33, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
	  	  }

	/**
	 * Every loop pass sends the request once and waits up to nTimeout. A timeout, a datagram from
	 * another host or a reply with a mismatched header each use up one send. With 30 retries at
	 * 2000 ms the call can take about a minute before failing with code 97.
	 */
	private int makeRequestToUserIP(byte[] request, short requestLength, byte[] reply, DTInt replyLength)
	    throws CommunicationException
	  {
	    int attempts = 0;
	    int length = 0;
	    int received = 0;
	    DatagramPacket sendPacket = new DatagramPacket(request, requestLength, (InetAddress)this.sendAddress, this.userPort);
	    DatagramPacket receivePacket = new DatagramPacket(reply, reply.length);
	    DatagramSocket datagramSocket = (DatagramSocket)this.socket;
	    try
	    {
	      // Set once per call, so a change to nTimeout takes effect only on the next request.
	      datagramSocket.setSoTimeout(this.nTimeout);
	      for (;;)
	      {
	        if ((attempts >= this.nRetries) || (received != 0)) {
	          break;
	        }
	        if (this.bStopCommunication) {
	          throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	        }
	        datagramSocket.send(sendPacket);
	        attempts++;
	        try
	        {
	          if (this.bStopCommunication) {
	            throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	          }
	          datagramSocket.receive(receivePacket);
	          length = receivePacket.getLength();
	        }
	        catch (InterruptedIOException e)
	        {
	          if (this.bStopCommunication) {
	            throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	          }
	          continue;
	        }
	        // only replies from the station the request was sent to are taken
	        if (!((InetAddress)this.sendAddress).equals(receivePacket.getAddress()))
	        {
	          length = 0;
	          continue;
	        }
	        // A zero-length datagram from the target aborts the whole request with code 100
	        // instead of being retried.
	        if (length <= 0) {
	          throw new CommunicationException(100, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	        }
	        // the reply must echo the request header; type 6 replies also echo bytes 2..3 at 4..5
	        if (((request[0] & 0x7F) == (reply[0] & 0x7F)) && ((request[1] & 0x7F) == (reply[1] & 0x7F)))
	        {
	          // Masking with 0x7F ignores the top bit of each compared byte, so request byte 0x06
	          // matches reply byte 0x86. A type 6 reply shorter than 6 bytes skips the extra check
	          // and is accepted on the header alone.
	          if (((request[0] & 0x7F) == 6) && (length >= 6) && ((
	            ((request[2] & 0x7F) != (reply[4] & 0x7F)) || ((request[3] & 0x7F) != (reply[5] & 0x7F)))) )
	          {
	            length = 0;
	          }
	          else
	          {
	            received = 1;
	            break;
	          }
	        }
	        else {
	          length = 0;
	        }
	      }
	    }
	    catch (SocketException e)
	    {
	      throw new CommunicationException(98, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	    }
	    catch (IOException e)
	    {
	      throw new CommunicationException(99, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	    }
	    
	    
	    if (received != 0)
	    {
	      replyLength.setValue(length);
	      // The status is a little-endian 16-bit value in reply bytes 2..3, sign-extended by the
	      // short cast: bytes 0xFE, 0xFF give -2, the value callers treat as an active session.
	      return (short)((reply[3] & 0xFF) << 8 | (reply[2] & 0xFF));
	    }
	    // Reached when every send went unanswered or unmatched.
	    throw new CommunicationException(97, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	  }

	  /**
	   * Runs the same resend loop as the IP variant, except that replies are not filtered by
	   * sender and only a length of exactly 0 counts as empty.
	   */
	  private int makeRequestToUserIPX(byte[] request, short requestLength, byte[] reply, DTInt replyLength)
	    throws CommunicationException
	  {
	    int attempts = 0;
	    int length = 0;
	    int received = 0;
	    IpxDatagramPacket sendPacket = new IpxDatagramPacket(request, requestLength, (IpxAddress)this.sendAddress, this.userPort);
	    IpxDatagramPacket receivePacket = new IpxDatagramPacket(reply, reply.length);
	    
	    IpxDatagramSocket ipxSocket = (IpxDatagramSocket)this.socket;
	    try
	    {
	      ipxSocket.setSoTimeout(this.nTimeout);
	      for (;;)
	      {
	        if ((attempts >= this.nRetries) || (received != 0)) {
	          break;
	        }
	        if (this.bStopCommunication) {
	          throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	        }
	        ipxSocket.send(sendPacket);
	        attempts++;
	        try
	        {
	          if (this.bStopCommunication) {
	            throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	          }
	          ipxSocket.receive(receivePacket);
	          length = receivePacket.getLength();
	        }
	        catch (InterruptedIOException e)
	        {
	          if (this.bStopCommunication) {
	            throw new CommunicationException(50, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	          }
	          continue;
	        }
	        if (length == 0) {
	          throw new CommunicationException(100, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	        }
	        if (((request[0] & 0x7F) == (reply[0] & 0x7F)) && ((request[1] & 0x7F) == (reply[1] & 0x7F)))
	        {
	          if (((request[0] & 0x7F) == 6) && (length >= 6) && ((
	            ((request[2] & 0x7F) != (reply[4] & 0x7F)) || ((request[3] & 0x7F) != (reply[5] & 0x7F)))) )
	          {
	            length = 0;
	          }
	          else
	          {
	            received = 1;
	            break;
	          }
	        }
	        else {
	          length = 0;
	        }
	      }
	    }
	    catch (SocketException e)
	    {
	      throw new CommunicationException(98, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	    }
	    catch (IOException e)
	    {
	      throw new CommunicationException(99, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	    }
	    
	    
	    if (received != 0)
	    {
	      replyLength.setValue(length);
	      return (short)((reply[3] & 0xFF) << 8 | (reply[2] & 0xFF));
	    }
	    throw new CommunicationException(97, Bundle.getStrValue("Key_String_FaliureinReceivingReply"));
	  }
	  
	  /**
	   * Copies the list under the object lock and notifies from the copy, so listeners may add or
	   * remove listeners during a callback. Callbacks run on the calling thread, and an exception
	   * from one skips the rest. States 1 to 6 come from initializeCommunication,
	   * verifyUserExistance, establishSession, getUserPermission, remoteExecuteProgram and
	   * deinitializeCommunication in that order.
	   */
	  private void notifyStateChanged(byte state)
	  {
		  Vector listeners;
		  CommunicationEvent event;
		   synchronized (this)
		    {
		      listeners = (Vector)this.commListeners.clone();
		    }
		  
		  int count = listeners.size();
		  if (count == 0) {
			 return;
		  }
		  event = new CommunicationEvent(this, state);
		  for (int index = 0; index < count; index++)
		    {
		      CommunicationListener listener = 
		        (CommunicationListener)listeners.elementAt(index);       
		      listener.communicationStateChanged(event);
			}
	}
	  
	  /**
	   * Sends one start request and returns the agent status without polling, resetting nTimeout
	   * to the verify timeout first.
	   */
	  private int remoteExecute(boolean bFlag, String program, String arguments)
	    throws CommunicationException
	  {
	    RemoteExecRequest request = null;
	    if (this.agentVersion != 0) {
	      request = new RemoteExecRequest(bFlag, this.agentVersion);
	    } else {
	      request = new RemoteExecRequest(bFlag);
	    }
	    byte[] reply = new byte[512];
	    DTInt replyLength = new DTInt(0);
	    int status = 0;
	    request.setProgramInformation(program, arguments, (short)-13386);
	    this.nTimeout = this.nVerifyTimeout;
	    status = makeRequestToUser(request.fillRequestBuffer(), request.getRequestLength(), reply, replyLength);
	    return status;
	  }
	  
	  /**
	   * Rejects a null program (129) or one starting with "//" (130), starts it (a nonzero start
	   * status gives 23), then polls. A final status of 32 returns true, 2 and 3 throw, and any
	   * other status, including 0 after every poll, returns false.
	   */
	  public boolean remoteExecuteProgram(boolean bFlag, String program, String arguments)
	    throws CommunicationException
	  {	
		boolean bExecuted = false;
	    if (program == null) {
	      throw new CommunicationException(129, Bundle.getStrValue("Key_String_FailureRemExec"));
	    }
	    if (program.startsWith("//")) {
	      throw new CommunicationException(130, Bundle.getStrValue("Key_String_CommandInvalid"));
	    }
	    notifyStateChanged((byte)5);
	    
	    int status = remoteExecute(bFlag, program, arguments);
	    if (status != 0) {
	      throw new CommunicationException(23, Bundle.getStrValue("Key_String_NoSession"));
	    }
	    try
	    {
	      status = getRemoteExecStatus(bFlag, this.nRemExecRetries);
	      switch (status)
	      {
	      case 32: 
	        bExecuted = true;
	        break;
	      case 2: 
	        throw new CommunicationException(130, Bundle.getStrValue("Key_String_CommandInvalid"));
	      case 3: 
	        throw new CommunicationException(131, Bundle.getStrValue("Key_String_FailureRemExec"));
	      }
	    }
	    catch (CommunicationException e)
	    {
	      if (e.errorCode == 146) {
	        terminateSession();
	      }
	      throw e;
	    }
	    return bExecuted;
	  }
	  
	  /**
	   * Takes the same lock notifyStateChanged holds while copying, so a removal never interleaves
	   * with the copy.
	   */
	  public synchronized void removeCommunicationListener(CommunicationListener listener)
	  {
	    this.commListeners.removeElement(listener);
	  }
	  
	  private int sendSlushModuleToUser(byte moduleType, int moduleSize)
	    throws CommunicationException
	  {
	    return 0;
	  }
	  
	  public void setAgentVersion(byte agentVersion)
	  {
	    this.agentVersion = agentVersion;
	  }
	  
	  /**
	   * Sent with each verify request; a null argument throws NullPointerException from the String
	   * copy.
	   */
	  public void setConsoleDN(String consoleDN)
	  {
	    this.consoleDN = new String(consoleDN);
	  }
	  
	  /**
	   * Allowed only before initialization, because the address is resolved then.
	   */
	  public void setMachineAddress(String address)
	    throws CommunicationException
	  {
	    if (address == null) {
	      throw new CommunicationException(18, Bundle.getStrValue("Key_String_CannotSetNameOfTarget"));
	    }
	    if (this.bInitialized) {
	      throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
	    }
	    this.stationAddress = new String(address);
	  }
	  
	  /**
	   * Allowed only before initialization, because the name is resolved then.
	   */
	  public void setMachineName(String name)
	    throws CommunicationException
	  {
	    if (name == null) {
	      throw new CommunicationException(17, Bundle.getStrValue("Key_String_CannotSetNameOfTarget"));
	    }
	    if (this.bInitialized) {
	      throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
	    }
	    this.stationName = new String(name);
	  }
	  
	  /**
	   * Accepts 1 to 65535, only before initialization; the value replaces the protocol default
	   * for every later request.
	   */
	  public int setPort(int userPort)
	    throws CommunicationException
	  {
	    if (this.bInitialized) {
	      throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
	    }
	    if ((userPort > 0) && (userPort < 65536)) {
	      this.userPort = userPort;
	    } else {
	      throw new CommunicationException(22, Bundle.getStrValue("Key_String_InvalidPort"));
	    }
	    return userPort;
	  }
	  
	  /**
	   * Validation comes before the initialized check, so an invalid value reports 21 even when
	   * initialized. The port is not reset to the new protocol's default.
	   */
	  public void setProtocol(int protocol)
	    throws CommunicationException
	  {
	    if ((protocol != 0) && (protocol != 1)) {
	      throw new CommunicationException(21, Bundle.getStrValue("Key_String_FailedCreateCommObj"));
	    }
	    if (this.bInitialized) {
	      throw new CommunicationException(47, Bundle.getStrValue("Key_String_CommAlreadyInitialized"));
	    }
	    this.protocol = protocol;
	  }
	  
	  /**
	   * Not range-checked; zero or a negative value means no status poll is made.
	   */
	  public int setRemExecRetries(short nRemExecRetries)
	  {
	    this.nRemExecRetries = nRemExecRetries;
	    return nRemExecRetries;
	  }
	  
	  /**
	   * Not range-checked; zero or a negative value makes makeRequestToUser fail with code 97
	   * without sending anything.
	   */
	  public int setRetries(short nRetries)
	  {
	    this.nRetries = nRetries;
	    return nRetries;
	  }
	  
	  /**
	   * Sets the timeout used for verify, poll and terminate requests, and ten times that for
	   * session setup; for example, 3000 ms gives 30000 ms. nTimeout picks it up at the next
	   * request.
	   */
	  public int setTimeout(int nVerifyTimeout)
	  {
	    this.nEstSessionTimeout = (nVerifyTimeout * 10);
	    this.nVerifyTimeout = nVerifyTimeout;
	    return nVerifyTimeout;
	  }
	  
	  /**
	   * Only raises the flag and leaves the socket open; terminateSession clears the flag again.
	   */
	  public void stopCommunication()
	    throws CommunicationException
	  {
	    if (!this.bInitialized) {
	      throw new CommunicationException(33, Bundle.getStrValue("Key_String_FailedToStopComm"));
	    }
	    this.bStopCommunication = true;
	  }
	  
	  /**
	   * Clears the stop flag first, so it can still reach the agent after stopCommunication. The
	   * agent's status is ignored, but transport failures still throw.
	   */
	  public void terminateSession()
	    throws CommunicationException
	  {
	    GenericRequest request = new GenericRequest();
	    DTInt replyLength = new DTInt(0);
	    this.bStopCommunication = false;
	    request.setAttributes((byte)0, (byte)3);
	    byte[] reply = new byte[512];
	    this.nTimeout = this.nVerifyTimeout;
	    makeRequestToUser(request.fillRequestBuffer(), request.getRequestLength(), reply, replyLength);
	  }
	  
	  /**
	   * Sends a verify request carrying the console DN. An agent status other than 0, or a
	   * transport failure, becomes code 115 with the original error as its cause. A reply that
	   * parses is stored for establishSession and getVerifyReply; one that does not gives code
	   * 114.
	   */
	  public VerifyReply verifyUserExistance(int requestType)
	    throws CommunicationException
	  {
	    if (!this.bInitialized) {
	      throw new CommunicationException(33, Bundle.getStrValue("Key_String_FaliedToRequestAgent"));
	    }
	    VerifyRequest request = null;
	    request = new VerifyRequest();
	    DTInt replyLength = new DTInt(0);
	    long startTime = 0L;
	    request.setAttributes((byte)requestType, 
	    		this.consoleDN);
	    byte[] reply;
	    try
	    {
	      reply = new byte[512];
	      this.nTimeout = this.nVerifyTimeout;
	      startTime = System.currentTimeMillis();
	      notifyStateChanged((byte)2);
	      int status;
	      if ((status = makeRequestToUser(request.fillRequestBuffer(), request.getRequestLength(), reply, replyLength)) != 0) {
	        switch (status)
	        {
	        case -2: 
	          // Wrapped into code 115 by the catch below, with this exception kept as the cause.
	          throw new CommunicationException(113, Bundle.getStrValue("Key_String_ActiveSessionWith") + new String(reply, 6, 16));
	        default: 
	          throw new CommunicationException(1, Bundle.getStrValue("Key_String_FailedToVerifyExist") + status);
	        }
	      }
	    }
	    catch (CommunicationException e)
	    {
	      throw new CommunicationException(115, Bundle.getStrValue("Key_String_FailedToVerifyExist"), e);
	    }
	    finally
	    {
	      // later requests wait ten times the measured round trip, at least 2000 ms
	      int timeout = (int)((System.currentTimeMillis() - startTime) * 10L);
	      // A 350 ms reply gives 3500 ms and a 35000 ms session timeout, while 120 ms gives 1200,
	      // raised to 2000. The block runs on failure too, so 30 unanswered 2000 ms tries give
	      // about 600000 ms.
	      if (timeout < 2000) {
	        timeout = 2000;
	      }
	      setTimeout(timeout);
	      
	      // Later requests then get at most 5 sends each, in place of the default 30.
	      setRetries((short)5);
	    }
	    VerifyReply verifyReply = new VerifyReply();
	    // The field is replaced only when parsing succeeds, so a bad reply leaves any earlier
	    // reply in place.
	    if (verifyReply.extractAttributes(reply, (short)replyLength.getValue())) {
	      return this.verifyReply = verifyReply;
	    }
	    throw new CommunicationException(114, Bundle.getStrValue("Key_String_FailedToVerifyExist"));
	  }
}
