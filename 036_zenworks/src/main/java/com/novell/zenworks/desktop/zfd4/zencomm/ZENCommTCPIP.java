/*
 * Opens a TCP connection from a management console to a remote management agent and runs the
 * session setup over it: port selection, a 16-byte version exchange, a first handshake carrying
 * the console's identity, then password or directory authentication and, on result -209,
 * authorization. initClient drives these steps in a fixed order and reports progress through a
 * status handler, showing an error dialog when a step fails. The read and write wrappers expose
 * the same socket to the authentication handlers. The console workstation id and OS flavor are
 * computed once at class load, and a static port field lets a file-transfer data connection reuse
 * the port its control connection reached.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

class ZENCommTCPIP implements ZENComm 
{
	// Remote Management operations
	static final short ZEN_REMOTE_CONTROL = 1;
	static final short ZEN_REMOTE_VIEW	  = 2;
	static final short ZEN_FILE_TRANSFER_CONTROL = 3;
	static final short ZEN_FILE_TRANSFER_DATA = 4;
	static final short ZEN_REMOTE_EXECUTE = 5;
	static final short ZEN_DIAGNOSTICS = 6;
	
	/**
	 * Each wire opcode is a single bit, so it can be tested against a SUPPORTLIST.support mask
	 * with a bitwise AND.
	 */
	private static final byte OPCODE_RC_RV = 0x01;
	private static final byte OPCODE_FTP = 0x02;
	private static final byte OPCODE_REMOTE_EXECUTE = 0x04;
	private static final byte OPCODE_DIAGNOSTICS = 0x08;
	
	class VERSION {
		public byte productCode;
		public byte majorVersion;
		public byte minorVersion;
		public byte update;
	}
	
	/**
	 * Static so the static initializer below can build instances; support is a bit mask ANDed with
	 * the opcode during the version check.
	 */
	static class SUPPORTLIST {
		public byte productCode;
		public byte majorVersion;
		public byte minorVersion;
		public byte update;
		public byte support;
	}

	private static final short TOTAL_SUPPORTED_AGENTS = 3;
	/**
	 * Agent versions the console recognizes when the agent leaves the compatibility decision to
	 * the console.
	 */
	private static final SUPPORTLIST[] supportedAgentList = new SUPPORTLIST[TOTAL_SUPPORTED_AGENTS];

	static  {
		supportedAgentList[0] = new SUPPORTLIST(); 
		supportedAgentList[0].productCode = 0; 
		supportedAgentList[0].majorVersion = 4; 
		supportedAgentList[0].minorVersion = 0; 
		supportedAgentList[0].update= 0; 
		supportedAgentList[0].support = -1;
		
		supportedAgentList[1] = new SUPPORTLIST(); 
		supportedAgentList[1].productCode = 0; 
		supportedAgentList[1].majorVersion = 4; 
		supportedAgentList[1].minorVersion = 0; 
		supportedAgentList[1].update= 1; 
		supportedAgentList[1].support = -1;
		
		supportedAgentList[2] = new SUPPORTLIST(); 
		supportedAgentList[2].productCode = 0; 
		supportedAgentList[2].majorVersion = 6; 
		supportedAgentList[2].minorVersion = 5; 
		supportedAgentList[2].update= 1; 
		supportedAgentList[2].support = -1;		
	}

	// Product information sent to the agent.
	private static final byte PRODUCT_CODE = 0;
	private static final byte MAJOR_VERSION = 6;
	private static final byte MINOR_VERSION = 5;
	private static final byte UPDATE = 1;
	

	/**
	 * Sent as the basic-OS byte of the version packet; nothing in this class changes it from 1.
	 */
	private static byte basicOS = 1;
	private static byte flavorOS = 0;

	private byte opCode;
	private byte decision = 0;

	/**
	 * Eight zero bytes pad both the outgoing and the incoming version packet.
	 */
	private static final int RESERVED_BYTES_NUM = 8;

	// Workstation messages
	private static final String WS_UNREGISTERED = "Workstation not registered";
	/**
	 * Returned by the native DNS lookup when no name is found, and also used as the fallback
	 * console and user DN in the first handshake.
	 */
	private static final String NO_DNS_NAME = "UNKNOWN";

	// Windows OS versions
	private static final byte UNKNOWN_WINDOWS_VERSION = 0;
	private static final byte WINDOWS_WORKSTATION = 1;
	private static final byte WINDOWS_SERVER = 2;

	// Windows flavors
	private static final byte UNKNOWN_WINDOWS_FLAVOR = 0;
	private static final byte FLAVOR_WINDOWS_98 = 1;
	private static final byte FLAVOR_WINDOWS_NT = 2;
	private static final byte FLAVOR_WINDOWS_2K = 3;
	private static final byte FLAVOR_WINDOWS_XP = 4;

	private static final String WINDOWS_98 = "Windows 98";
	private static final String WINDOWS_NT = "Windows NT";
	private static final String WINDOWS_2K = "Windows 2000";

	/**
	 * Handshake result that, in directory mode for diagnostics, starts banner authentication
	 * instead of failing.
	 */
	private static final int DIAGNOSTICS_AUTHENTICATION_REQUIRED = 101;
	private static final String DIAGNOSTICS_AUTHENTICATION_ATTRIBUTE = "DM:Remote Control";
	
	class FIRSTPACKET
	{
		public short authenticationType;
		public String ConsoleDN;
		public String ConsoleUserDN;
		public String DisplayName;
		public short RMOperation;
	}

	/**
	 * Computed once in the static block and shared by all instances; stays null if the native
	 * library fails to load.
	 */
	private static String consoleWSId;
	protected Socket socket;
	private InetAddress inetAddress;
	private DataInputStream dis;
	private DataOutputStream dos;
	private BufferedReader br;
	private PrintWriter pw;
	private FIRSTPACKET firstPacket = new FIRSTPACKET();

	private short authenticationMode;
	private short RMOP;
	private String agentWSDN;
	private String agentWSTree;
	private ZENCommStatusHandler zcsh;

	private static ResourceBundle resource;

	/**
	 * OS names other than the three listed map to the unknown flavor; the flavor is sent in every
	 * version packet.
	 */
	static
	{
		// Determine the OS flavor, then load ZENCUtil for JNI to get the console workstation id.
		String os = System.getProperty("os.name");
		if(os.equalsIgnoreCase(WINDOWS_98))
			flavorOS = FLAVOR_WINDOWS_98;
		else if (os.equalsIgnoreCase(WINDOWS_NT))
			flavorOS = FLAVOR_WINDOWS_NT;
		else if (os.equalsIgnoreCase(WINDOWS_2K))
			flavorOS = FLAVOR_WINDOWS_2K;
		else
			flavorOS = UNKNOWN_WINDOWS_FLAVOR;

		try	{
			System.loadLibrary("ZENCUtil");
			consoleWSId = JNIZENUtil.ZENGetWorkstationDN();
			// A registered workstation DN is qualified with its tree: "CN=" style names get ".T="
			// plus the tree, typeless names get "." plus the tree.
			if (!consoleWSId.equals(WS_UNREGISTERED) && !consoleWSId.equals("")) {
				if(Character.toUpperCase(consoleWSId.charAt(0)) == 'C'
					&& Character.toUpperCase(consoleWSId.charAt(1))== 'N'
					 && consoleWSId.charAt(2) == '=') {
					consoleWSId = consoleWSId.concat(".T=" + JNIZENUtil.ZENGetWorkstationTree());
				} else {
					consoleWSId = consoleWSId.concat("." + JNIZENUtil.ZENGetWorkstationTree());
				}
			} 
			else {
				// Unregistered or empty ids fall back to the host DNS name, and to the MAC address
				// when the DNS lookup answers UNKNOWN.
				consoleWSId = JNIZENUtil.ZENGetHostDNSName();
				
				if(consoleWSId.equals(NO_DNS_NAME)) {
					consoleWSId = JNIZENUtil.ZENGetMACAddress();
				}
			}			
		} catch (UnsatisfiedLinkError ule) {
			System.out.println("ZENCommTCPIP: Unable to locate ZENCUtil.dll");
			ule.printStackTrace();
		}	
		
		// The bundle loads even when the native library could not, so the UI strings stay
		// available.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENCommBundle");
	}

	/**
	 * am 1 selects password authentication and 2 directory authentication; any other value makes
	 * initClient return -1 after the handshake.
	 */
	ZENCommTCPIP(short am) 
	{
		authenticationMode = am;
	}

	/**
	 * Sets up the status handler for the current operation. The workstation DN
	 * from ZENSecurity is shown in the title when it is available.
	 */
	private void initializeStatusHandler(String RMAgentIP, ZENSecurity zs) {
		// Chooses the progress text, icon and wire opcode for RMOP, so RMOP must be set before the
		// call; the agent address in the title is replaced by the security object's workstation DN
		// when one is known.
		String displayMessage;
		ImageIcon title;
		String description;

		if(zs.isWSDNAvailable())
			RMAgentIP = zs.getWSDN();

		switch ( RMOP ) {
			case ZEN_FILE_TRANSFER_CONTROL:
				displayMessage = resource.getString("Key_String_DisplayMessageForFTP");
				title = uicommon.getImageIcon("FileTransfer.gif");
				opCode = OPCODE_FTP;
			break;

			// Data connections get an opcode but no status handler, so zcsh stays null on a new
			// object and every later use of zcsh is guarded by an RMOP check.
			case ZEN_FILE_TRANSFER_DATA:
				opCode = OPCODE_FTP;
				return;

			case ZEN_REMOTE_EXECUTE:
				displayMessage = resource.getString("Key_String_DisplayMessageForRemoteExecute");
				title = uicommon.getImageIcon("execute32.GIF");
				opCode = OPCODE_REMOTE_EXECUTE;
			break;

			case ZEN_DIAGNOSTICS:
				displayMessage = resource.getString("Key_String_DisplayMessageForDiagnostics");
				title = uicommon.getImageIcon("diagnostics.gif");
				opCode = OPCODE_DIAGNOSTICS;
			break;

			// Remote control, remote view and any other value take this branch, which uses the
			// file-transfer opcode with a generic message.
			default:
				displayMessage = resource.getString("Key_String_DisplayMessageForOperation");
				title = uicommon.getImageIcon("FileTransfer.gif");
				opCode = OPCODE_FTP;
			break;
		}

		description = resource.getString("Key_String_Title") + " [" + RMAgentIP +"]";
		zcsh = new ZENCommStatusHandler(title, description, displayMessage);
	}

	/**
	 * Connects to the agent, checks version compatibility, does the first
	 * handshake and then authenticates the console.
	 */
	public int initClient(String RMAgentIP, int port, short RMOperation, ZENSecurity zs) 
	throws UnknownHostException, SocketException, IOException 
	{
		// Each step's result lands in facRes; 0 means continue, and a non-zero value ends the
		// method with that code or with -55.
		int facRes = 0;
		boolean invokeBannerAuth = false;

		VERSIONCOMPATIBILITYPACKET vcp = new VERSIONCOMPATIBILITYPACKET();
		
		this.RMOP = RMOperation;		
		initializeStatusHandler(RMAgentIP, zs);

		facRes = initializeConnection(RMAgentIP, port);

		if(facRes != 0) {
			System.out.println("Initializing connection failed ...");

			// For data connections the dialog has no parent because zcsh is null; for other
			// operations the dialog is shown only while the status handler still reports valid
			// communication, otherwise -55 is returned silently.
			if(( RMOP == ZEN_FILE_TRANSFER_DATA)
				|| ( RMOP != ZEN_FILE_TRANSFER_DATA && zcsh.isCommunicationValid()) ) {

				if ( zcsh != null )
					zcsh.terminate();

				// The connection dialog always shows the message for code -52, while the method
				// returns the actual facRes.
				JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(-52),
									resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE);

				return facRes;
			} else {
				return -55;
			}
		} 

		if ( RMOP != ZEN_FILE_TRANSFER_DATA )
			zcsh.updateStatus( resource.getString( "Key_String_DisplayMessageForVersionCompatibilityCheck" ) );

		// vcp receives the agent's version, which doFirstHandshake needs to decide whether the
		// agent sends workstation info.
		facRes = checkAgentVersionCompatibility( vcp );

		if( facRes != 0 ) {
			System.out.println("Versions incompatible ...");

			if(( RMOP == ZEN_FILE_TRANSFER_DATA) 
				|| ( RMOP != ZEN_FILE_TRANSFER_DATA && zcsh.isCommunicationValid()) ) {

				if ( zcsh != null )
					zcsh.terminate();

				JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(facRes),
									resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE);

				return facRes;
			} else {
				return -55;
			}
		}

		/** 
		 * First packet handshake: Handshake.
		 * We get the display name of the user.
		 */
		if ( RMOP != ZEN_FILE_TRANSFER_DATA )
			zcsh.updateStatus( resource.getString( "Key_String_DisplayMessageForHandshake" ) );

		facRes = doFirstHandshake(zs, vcp.ver);

		// In directory mode a diagnostics request answered with 101 is not a failure; it switches
		// on banner authentication and tells the security object which attribute to check.
		if ( authenticationMode == 2
			&& RMOP == ZEN_DIAGNOSTICS
			&& facRes == DIAGNOSTICS_AUTHENTICATION_REQUIRED ) {
			invokeBannerAuth = true; 
			zs.setAuthenticationAttribute(DIAGNOSTICS_AUTHENTICATION_ATTRIBUTE);
		}
			
		if ( facRes != 0 && !invokeBannerAuth) {
			System.out.println("First handshake failed ...");

			if(( RMOP == ZEN_FILE_TRANSFER_DATA)
				|| ( RMOP != ZEN_FILE_TRANSFER_DATA && zcsh.isCommunicationValid()) ) {

				if ( zcsh != null )
					zcsh.terminate();

				JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(facRes),
									resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE);

				return facRes;
			} else {
				return -55;
			}
		}

		/**
		 * Authentication.  Will contain two parts: Authentication and Authorization.
		 */
		if ( RMOP != ZEN_FILE_TRANSFER_DATA )
			zcsh.updateStatus( resource.getString( "Key_String_DisplayMessageForAuthentication" ) );

		switch(authenticationMode) {
			case 1:
				facRes = launchPasswordAuthentication(zs);
			break;

			case 2:
									
				// Directory-mode diagnostics that passed the handshake with 0 skip authentication
				// entirely, close the status handler and succeed.
				if ( RMOP != ZEN_DIAGNOSTICS || invokeBannerAuth ) {
					facRes = launchDSAuthentication(zs);
				} else {
					if ( zcsh.isCommunicationValid() ) {
						zcsh.terminate();
					}
					return 0;
				}
			break;

			default:
				return -1;
		}

		// A -209 result from either authentication routes to authorization, whose result replaces
		// facRes.
		if ( facRes == -209) {
			if ( RMOP != ZEN_FILE_TRANSFER_DATA )
				zcsh.updateStatus( resource.getString("Key_String_DisplayMessageForAuthorization") );
			facRes = doAuthorization(zs);
			System.out.println("Authorization result: "+ facRes);
		}

		// When communication is no longer valid only -210 gets a dialog here; otherwise the
		// handler is closed before any final error dialog.
		if ( RMOP != ZEN_FILE_TRANSFER_DATA ) {
			if ( !zcsh.isCommunicationValid()) {
				if(facRes == -210 ) {
					JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(facRes),
								resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE);
				}
				
				return facRes;
			} else if ( zcsh.isCommunicationValid() ) {
				zcsh.terminate();
			}
		}
				
		if (facRes != 0) {
			JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(facRes), 
									resource.getString("Key_String_Title"), JOptionPane.ERROR_MESSAGE);
		}
						
		return facRes;
	}

	/**
	 * Returns 0, -51 for an unresolvable host, -52 for socket or argument errors, or -53 for other
	 * I/O errors; on success it leaves socket and all four streams set.
	 */
	protected int initializeConnection(String RMAgentIP, int port) 
	{
		final int NORMAL_CONNECTION = 0;
		final int SOCKET_EXCEPTION = -52;
		final int UNKNOWN_HOST_EXCEPTION = -51;
		final int IO_EXCEPTION = -53;
		int result = NORMAL_CONNECTION;
		// The first call reads the port file; later calls in the loop step to the next configured
		// port.
		int portNumber = getPortNumber();

		try {
			System.out.println("Verifying address of the the Agent ...");			
			// Determine the address of the remote control agent that is running on the remote host
			inetAddress = InetAddress.getByName(RMAgentIP);
		} catch (UnknownHostException he) {
			System.out.println("ZENComm UnknownHostException: " + he.getMessage());
			return UNKNOWN_HOST_EXCEPTION;
		}

		// The loop repeats only through the continue on a SocketException with a next port left;
		// every other path returns after one pass.
		for(;;) {
			try {
				System.out.println("Connecting to the Agent ...");
				
				// A data connection uses the port the last control connection reached and clears
				// it, so the control connection has to be made first.
				if ( RMOP == ZEN_FILE_TRANSFER_DATA ) {
					portNumber = lastSuccessfulPort;
					lastSuccessfulPort = 0;
				}
				
				// Creating socket. This will cause the OS to do a 3-way handshake
				socket = new Socket(RMAgentIP, portNumber);

				// set a timeout of 2 minutes
				socket.setSoTimeout(120000);

				// Reads time out after 120000 ms with an IOException. Two stream pairs wrap the
				// same socket streams; each pair buffers separately, so bytes pulled into one
				// reader's buffer cannot be read through the other, and dos output waits in its
				// buffer until flush.
				dis = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
				dos = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));

				br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				pw = new PrintWriter(socket.getOutputStream(), true);

				System.out.println("Connected plain socket ...");				

				// Recorded in a static field so the following data connection, possibly on another
				// instance, can find it.
				if ( RMOP == ZEN_FILE_TRANSFER_CONTROL ) {
					lastSuccessfulPort = portNumber;
				}
								
			} catch (SocketException se) {		
				System.out.println("ZENComm SocketException: " + se.getMessage());				

				if ( RMOP != ZEN_FILE_TRANSFER_DATA) {
					// Tries the next configured port; getPortNumber returns 0 when the list is
					// used up, which ends the retries.
					portNumber = getPortNumber();
					if ( portNumber != 0 && zcsh.isCommunicationValid() ) {

						zcsh.updateStatus( 
							resource.getString( "Key_String_DisplayMessageForAlternativePort" ) + portNumber );
						
						continue;
					}
				}	
				result = SOCKET_EXCEPTION;

			} catch (IllegalArgumentException iae) {		
				System.out.println("ZENComm IllegalArgumentException: " + iae.getMessage());
				result = SOCKET_EXCEPTION;
			} catch (IOException ioe) {
				System.err.println("ZENComm IOException: Couldn't create stream socket " + ioe.getMessage());
				result = IO_EXCEPTION;
			}

			return result;
		}
	}

	// Port numbers for raw socket communication
	private static String RMPORTS_FILE = "RMPorts.ini";
	private static String AGENT_PORTS_SECTION = "[Remote Management Agent Ports]";
	private static String LISTENER_PORTS_SECTION = "[Remote Control Listener Port]";
	
	private static int RM_DEFAULT_PORT = 1761; 
	private static int MAX_ALTERNATIVE_PORTS = 10;
	
	private boolean fileOpened = false;	
	private int [] alternativePorts = new int[MAX_ALTERNATIVE_PORTS + 1];
	private int totalAlternativePorts = 0;
	private int currentPort = 0;
	
	private static int lastSuccessfulPort = 0;
	
	/**
	 * Reads RMPorts.ini once per object, collecting up to ten valid ports from the agent-ports
	 * section, and appends 1761 if absent. Example: a file listing 2000 and 3000 gives [2000,
	 * 3000, 1761]; calls then return 2000, 3000, 1761, then 0.
	 */
	private int getPortNumber() 
	{	
		String line = null;
		boolean foundInPortSection = false;
		boolean defaultPortEntryFound = false;
		int alternativePort = 0;
		
		// A missing or unreadable file is ignored, leaving no ports and so only the default 1761.
		if ( !fileOpened ) {
			try {			
				FileInputStream file = new FileInputStream(RMPORTS_FILE);
				BufferedReader br = new BufferedReader(new InputStreamReader(file));
	
				try	{				
					while (( line = br.readLine()) != null) {
						line = line.trim();
						// Only lines after the agent-ports header and before a listener-port
						// header are parsed; lines that are not numbers are logged and skipped.
						if (line.equalsIgnoreCase(AGENT_PORTS_SECTION) ) {
							foundInPortSection = true;
						}
	
						if (line.equalsIgnoreCase(LISTENER_PORTS_SECTION) ) {
							foundInPortSection = false;
							continue;
						}
	
						if ( !foundInPortSection ) 
							continue;
						
						try {
							alternativePort = Integer.parseInt(line);
	
							if ( alternativePort > 0 && alternativePort <= 65535 ) {
								// Once ten ports are stored, later ports are skipped, which keeps
								// the eleventh slot free for the default port.
								if ( totalAlternativePorts >= MAX_ALTERNATIVE_PORTS ) {
									System.out.println("Port limit reached, ignoring port: " + line);
									continue;
								}
								alternativePorts[totalAlternativePorts] = alternativePort;
	
								if ( alternativePorts[totalAlternativePorts] 
									== RM_DEFAULT_PORT ){								
									defaultPortEntryFound = true;
								} else {							
									System.out.println("Alternative port #" + totalAlternativePorts + ": " + alternativePorts[totalAlternativePorts]);
								}
								
								totalAlternativePorts++;
							}
						} catch ( NumberFormatException nfe )	{
							System.out.println("Number format exception in line: " + line);
						}
					}
				} catch (java.io.IOException e) {
					System.out.println("Total ports read:" + totalAlternativePorts);
				} finally {
					file.close();
				}				
			} catch (java.io.FileNotFoundException e) {
				
			} catch (java.io.IOException e) {
				
			} catch (Exception e) {
				
			}			
			
			// Set before returning so later calls only advance currentPort instead of rereading
			// the file.
			fileOpened = true;

			if ( 0 == totalAlternativePorts ) {
				return RM_DEFAULT_PORT;
			} else {
				if ( !defaultPortEntryFound ) {
					alternativePorts[totalAlternativePorts++] = RM_DEFAULT_PORT;
				}
				return alternativePorts[currentPort];
			}
		} else {
			// currentPort starts at 0 for the first port, so the pre-increment moves to the next
			// unused one.
			if ( ++currentPort < totalAlternativePorts ) {
				return alternativePorts[currentPort];
			} else {
				return 0;
			}
		}
	}

	/**
	 * Sends the console's 16-byte version packet and reads the agent's 16-byte reply. An agent
	 * decision of 0 gives -7 and 1 gives 0; any other value makes the console decide by matching
	 * the agent version against the support list and sending its decision back as a two-byte
	 * short.
	 */
	protected short checkAgentVersionCompatibility( VERSIONCOMPATIBILITYPACKET vcp )
	{
		byte[] reserved = new byte[RESERVED_BYTES_NUM];
		short decision = 0;
		int i = 0;

		try	{
			// First we send our version and basic info to the Remote Control Agent
			System.out.println( "Sending version ..." );
			// Outgoing layout: product, major, minor, update, basic OS, OS flavor, opcode, a
			// decision byte of 0, then eight reserved zero bytes.
			this.writeByte( PRODUCT_CODE );
			this.writeByte( MAJOR_VERSION );
			this.writeByte( MINOR_VERSION );
			this.writeByte( UPDATE );

			// Basic OS - Windows 9x or Windows NT/2K/XP
			this.writeByte( basicOS );
			// The flavor of the OS - 98, NT, 2K or XP
			this.writeByte( flavorOS );
			// opCode must already be set by initializeStatusHandler.
			this.writeByte( opCode );
			this.writeByte( decision );

			for ( i = 0; i < RESERVED_BYTES_NUM; i++ )
				reserved[i] = 0;

			this.write( reserved, 0, RESERVED_BYTES_NUM );
			// Nothing reaches the agent until this flush because dos is buffered.
			this.flush();
			System.out.println("Wrote version packet header ..." );

			// Now we read the Remote Control Agent version and other info
			vcp.ver.productCode = readByte();
			// The reply uses the same layout, read field by field in the same order.
			vcp.ver.majorVersion = readByte();
			vcp.ver.minorVersion = readByte();
			vcp.ver.update = readByte();

			// Basic OS - Windows 9x or NT/2K/XP
			vcp.basicOS = readByte();
			// The flavor of the OS - 98, NT, 2K or XP
			vcp.flavorOS = readByte();
			vcp.opCode = readByte();

			vcp.decision = readByte();

			// Reserved
			this.readFully( vcp.reserved );
			
			System.out.println("Received version packet header ..." );
			
			// If the decision is 0, the agent rejected the operation
			if(vcp.decision == 0) {
				System.out.println("Operation versions incompatible ...");
				return (short)-7;
			}

			// If decision is 1, SUCCESS, regardless of other parameters
			if ( vcp.decision == 1 )
				return (short)0;
			
			// Decision 1 only if the agent version exactly matches an entry whose support mask
			// shares a bit with the opcode.
			for ( i = 0; i < TOTAL_SUPPORTED_AGENTS; i++ ) {
				if ( compareVersions( vcp.ver, supportedAgentList[i] ) == true ) {
					System.out.println("Agent Version #" + i );
					// Versions match						
					if ( (opCode & supportedAgentList[i].support) != 0 ) {
						// Operation type is supported
						decision = 1;
					} else {
						// Operation type is not supported
						decision = 0;
					}

					break;
				}
			}

			// Exception in the support list. Default is incompatible
			if ( i == TOTAL_SUPPORTED_AGENTS ) {
				// No list entry matched the agent version.
				System.out.println("Exception in support list. Defaulting to operation versions incompatible");
				decision = 0;
			}

			// Writing our own decision
			this.writeShort(decision);
			this.flush();

			// The console's own decision decides the result: non-zero gives 0, zero gives -7.
			if ( decision != 0 ) {
				return (short)0;
			} else {
				return (short)-7;
			}
		} catch (IOException e) {
			System.out.println("IOException in checkAgentVersionCompatibility ...");
			e.printStackTrace();
			// in case of an IO problem, return an error 
			return -1;
		}
	}

	/**
	 * True only when all four version fields are equal; the support byte is not compared.
	 */
	boolean compareVersions( VERSION v1, SUPPORTLIST v2 ) 
	{
		if ( v1.productCode == v2.productCode && v1.majorVersion == v2.majorVersion 
			&& v1.minorVersion == v2.minorVersion && v1.update == v2.update )
			return true;
		else
			return false;
	}

	/**
	 * Write order: authentication type (flushed), optional display name, console DN, console user
	 * DN, operation code, then one short result read from the agent, where 0 means proceed.
	 */
	protected int doFirstHandshake(ZENSecurity zs, VERSION version) 
	{
		System.out.println("Collecting data for first packet ...");
		firstPacket.authenticationType = this.authenticationMode;
		// Falls back to UNKNOWN when the native library could not supply a workstation id.
		firstPacket.ConsoleDN = (consoleWSId != null) ? consoleWSId : NO_DNS_NAME;
		firstPacket.RMOperation = this.RMOP;

		System.out.println("Doing first handshake ...");

		try	{

			this.writeShort(firstPacket.authenticationType);

			// True exactly when this is not a data connection and the status handler no longer
			// reports valid communication.
			if ( RMOP != ZEN_FILE_TRANSFER_DATA 
				&& ( RMOP == ZEN_FILE_TRANSFER_DATA || !zcsh.isCommunicationValid())) {
				return -55;
			}

			this.flush();

			if ( 	(version.productCode != 0 || version.majorVersion != 4 || version.minorVersion != 0 || version.update != 0)    
				&& 	(version.productCode != 0 || version.majorVersion != 4 || version.minorVersion != 0 || version.update != 1)    ) {

				try {
					this.readWorkstationInfoFromAgent(this.authenticationMode, zs);

						/**
						* The display name needs the agent's workstation and tree for an
						* accurate representation of the user as well as the type of user.
						*/
					firstPacket.DisplayName = this.getConsoleUserDisplayName(zs);
					this.writeUTF(firstPacket.DisplayName);

				} catch (ZENSecurityException zse) {
					// A security error code from the workstation checks or the display-name lookup
					// becomes the handshake result.
					return zse.getErrorCode();
				}
			}
			this.writeUTF(firstPacket.ConsoleDN);

			try {
				// Uses agentWSTree, so for older agents it is still null, and after an
				// unregistered DN in password mode it is WS_UNREGISTERED.
				firstPacket.ConsoleUserDN = zs.getAuditAdminDN(this.authenticationMode, this.agentWSTree);
			} catch(ZENSecurityException zse) {
				System.out.println("Unable to find AdminDN ... setting to UNKNOWN");
				firstPacket.ConsoleUserDN = "UNKNOWN";
			}
			if (firstPacket.ConsoleUserDN == null)
				firstPacket.ConsoleUserDN = "UNKNOWN";
			this.writeUTF(firstPacket.ConsoleUserDN);

			this.writeShort(firstPacket.RMOperation);

			if ( RMOP != ZEN_FILE_TRANSFER_DATA
				&& ( RMOP == ZEN_FILE_TRANSFER_DATA || !zcsh.isCommunicationValid() )
			) {
				return -55;
			}

			this.flush();

			System.out.println("Waiting for result ...");
			// Blocks until the agent answers or the two-minute socket timeout fires.
			short retval = this.readShort();
			System.out.println("First Handshake result: "+ retval + " (0=PROCEED)");
			return retval;
		} catch (IOException e) {
			System.out.println("IOException in doFirstHandshake:");
			e.printStackTrace();
			// in case of an IO problem, return an error 
			return -1;
		}
	}

	/**
	 * Reads the agent's workstation DN and then its tree. Password mode returns early on an
	 * unregistered value. Directory mode requires both to be registered (-264), the DN to match
	 * any DN already known to zs (-263), and the tree to match zs's tree (-262).
	 */
	private void readWorkstationInfoFromAgent(int authenticationType, ZENSecurity zs) 
	throws IOException, ZENSecurityException 
	{
		// Stays WS_UNREGISTERED if the method returns or throws before the tree is read.
		this.agentWSTree = WS_UNREGISTERED;

		try {
			this.agentWSDN = this.readUTF();

			// readUTF returns null after closing the connection on a bad length prefix, so null is
			// turned into an IOException here.
			if ( this.agentWSDN == null ) {
				throw new IOException("Invalid workstation DN received from Agent");
			}

			if ( this.agentWSDN.equalsIgnoreCase(WS_UNREGISTERED) 
				&& authenticationType == 1) {
				return;
			}

			if ( this.agentWSDN.equalsIgnoreCase(WS_UNREGISTERED) 
				&& authenticationType == 2) {
				throw ZENSecurityException.setErrorCode(-264);
			}

			// Typed names such as "CN=" forms are converted to typeless ones before comparison, on
			// both the agent and the local side.
			if(authenticationType == 2) {					
				if(Character.toUpperCase(this.agentWSDN.charAt(0)) == 'C'
					&& Character.toUpperCase(this.agentWSDN.charAt(1)) == 'N'
					&& this.agentWSDN.charAt(2) == '=')
				this.agentWSDN = zs.getTypelessName(this.agentWSDN, zs.getTreeName());

				String sezWSDN = zs.getWSDN();					

				if((sezWSDN != null) && (sezWSDN.trim().length() >= 3)) {
					if(Character.toUpperCase(sezWSDN.charAt(0)) == 'C'
							&& Character.toUpperCase(sezWSDN.charAt(1)) == 'N'
								&& sezWSDN.charAt(2) == '=') {
						sezWSDN = zs.getTypelessName(sezWSDN, zs.getTreeName());
					}
				}

				boolean valid;
				// When zs has no workstation DN yet, the agent's DN is adopted; a stored value
				// that is empty, shorter than three characters or UNKNOWN also passes.
				if ( !zs.isWSDNAvailable() ){
					zs.setWorkstationDN(this.agentWSDN);
					zs.setWSDNAvailabilityValue(true);
					valid = true;
				} else if ((sezWSDN == null) 
					|| (sezWSDN.trim().length() < 3) 
					|| sezWSDN.equals("UNKNOWN") 
					|| sezWSDN.equalsIgnoreCase(this.agentWSDN)) {
					valid = true;
				} else {
					valid = false;
				}
				
				if(!valid) {
					throw ZENSecurityException.setErrorCode(-263);
				}
			}

			this.agentWSTree = this.readUTF();

			if ( this.agentWSTree == null ) {
				throw new IOException("Invalid workstation tree received from Agent");
			}

			if ( this.agentWSTree.equalsIgnoreCase(WS_UNREGISTERED) 
				&& authenticationType == 1) {
				return;
			}

			if ( this.agentWSTree.equalsIgnoreCase(WS_UNREGISTERED) 
				&& authenticationType == 2) {
				throw ZENSecurityException.setErrorCode(-264);
			}

			if( authenticationType == 2
				&& !this.agentWSTree.equalsIgnoreCase(zs.getTreeName())) {
				throw ZENSecurityException.setErrorCode(-262);
			}
		} catch (IOException e) {
			System.out.println("IOException in readWorkstationInfoFromAgent()" );
			e.printStackTrace();
			// Rethrown after logging so doFirstHandshake's IOException handler returns -1.
			throw e;
		}
	}

	/**
	 * Prefers the admin full name, then the admin typeless DN, in directory mode or when the agent
	 * is in zs's tree; otherwise asks zs for a name for the agent's tree, and the native library
	 * when zs answers UNKNOWN.
	 */
	private String getConsoleUserDisplayName(ZENSecurity zs) 
	throws ZENSecurityException
	{
		String displayName = "";                
		
		if ( (authenticationMode == 1      &&
				this.agentWSTree.equalsIgnoreCase(zs.getTreeName()))             ||
				authenticationMode == 2) 
		{		
			try {
				displayName = zs.getAdminFullName();
				return displayName;
			} catch (ZENSecurityException zse) {
				System.out.println("Unable to find Full Name...");
				try {
					displayName = zs.getAdminTypelessDN();
					return displayName;
				}
				catch (ZENSecurityException zse2) {
					System.out.println("Unable to find typeless DN...");

					// Directory mode has no further fallback; password mode falls through to the
					// lookup by tree.
					if(authenticationMode == 2)
						throw zse2;
				}
			}
		}

		System.out.println("Calling JNI...");
		displayName = zs.getConsoleUserDisplayName(this.agentWSTree);
		if (displayName.equalsIgnoreCase("UNKNOWN") == true)
		{
			displayName = JNIZENUtil.ZENGetConsoleUserDisplayName();
		}
		return displayName;       
	}

	/**
	 * Returns -1111 without touching the connection when no password is stored; otherwise the
	 * handler runs the exchange over this connection and its result is returned.
	 */
	private int launchPasswordAuthentication(ZENSecurity zs) {
		int passAuthRes;
		String password = null;
		ConsolePasswordAuthenticationHandler cpah = null;

		password = zs.getPassword();
		if (password == null) {
			System.out.println("Password not set!");
			return -1111;
		}

		cpah = new ConsolePasswordAuthenticationHandler();
		passAuthRes = cpah.doPasswordAuthentication(RMOP, password, this, zcsh);

		if (passAuthRes == 0) {
			System.out.println("Passwords matched");							        	
		}
		else {
			System.out.println("Passwords mismatched");
		}            
		return passAuthRes;
	}

	/**
	 * The handler's ZENSecurityException is turned into its error code so initClient sees a plain
	 * result.
	 */
	private int launchDSAuthentication(ZENSecurity zs) {
		int dsAuthRes;
		ConsoleDSAuthenticationHandler cdsah = null;
		cdsah = new ConsoleDSAuthenticationHandler();
		
		try {
			dsAuthRes = cdsah.doDSAuthentication(RMOP, zs, this, zcsh);
		} catch (ZENSecurityException zse) {
			return zse.getErrorCode();
		}

		if(dsAuthRes == 0){            
			System.out.println("DS authentication successful");							        	
		}
		else{
			System.out.println("DS authentication failed");
		}
		return dsAuthRes;

	}

	/**
	 * Exceptions become their error codes, matching the other authentication steps.
	 */
	private int doAuthorization(ZENSecurity zs){
		ConsoleAuthorizationHandler cah = new ConsoleAuthorizationHandler();
		try {
			return cah.doAuthorization(zs, this, zcsh);
		} catch (ZENSecurityException zse) {
			return zse.getErrorCode();
		}
		
	}
	
	/**
	 * Valid only after initializeConnection has created the socket.
	 */
	public String getLocalAddress() {
		return socket.getLocalAddress().getHostAddress();
	}
	
	public int getLocalPort() {
		return socket.getLocalPort();
	}
	
	public int read(byte[] b) throws IOException { 
	    return dis.read(b); 
	}

  	public byte readByte() throws IOException { 
  		return dis.readByte(); 
  	} 

  	public char readChar() throws IOException { 
  		return dis.readChar(); 
  	} 

  	public short readShort() throws IOException { 
  		return dis.readShort(); 
  	} 

  	public int readInt() throws IOException { 
  		return dis.readInt(); 
  	}  
  	
  	// read a length-prefixed string
  	public String readUTF() throws IOException {
  		// The two-byte length is read as a signed short; only 1 to 1024 is accepted.
  		short length = dis.readShort();

  		// For example a length of 0 or 2000 closes the connection and yields null, which callers
  		// must check.
  		if ( length <= 0 || length > 1024 ) {
  			System.out.println("Received an unexpected value (" + length + ") for readUTF from Agent" );
  			closeConnection();
  			return null;
  		} else {
  			// read the right number of bytes and convert it to a string
			byte[] buff = new byte[length];
			this.readFully(buff);
			// Decoded with the platform default charset, unlike writeUTF below.
			return (new String(buff)); 
  		}
  	}
  	
  	public void readFully(byte[] b) throws IOException {
  		dis.readFully(b);
  	}
  	
  	public void readFully(byte[] b, int off, int len) throws IOException {
  		dis.readFully(b, off, len);
  	}
  	
  	public void writeByte(int byteValue) throws IOException { 
  		dos.writeByte(byteValue);
  	} 

  	public void writeShort(short shortInt) throws IOException { 
  		dos.writeShort(shortInt); 
  	} 

  	public void writeInt(int integer) throws IOException { 
  		dos.writeInt(integer);
  	} 

  	public void writeChars(String sentence) throws IOException { 
  		dos.writeChars(sentence);
  	}
  	
  	public void write(byte []buffToWrite, int offset, int length) throws IOException
	{
		dos.write( buffToWrite, offset, length);
	}
		
	public void write(String msg) throws IOException
	{
		pw.write(msg);
	}
	
	// Writes a string to the underlying output stream using UTF-8 encoding in a machine-independent manner
	public void writeUTF(String str) throws IOException {
		// DataOutputStream writes a two-byte length followed by modified UTF-8, a different
		// encoding from readUTF's decoding.
		dos.writeUTF(str);
	}
  	
	/**
	 * Flushes both writers that share the socket output stream; binary data written before a
	 * PrintWriter write stays buffered until this call.
	 */
	public void flush() throws IOException { 
		dos.flush(); 
		pw.flush();
	}

	/**
	 * Reads through the character reader, which buffers separately from dis.
	 */
	public int BRRead(char[] cbuf, int offset, int numBytes) throws IOException {
		return br.read(cbuf, offset, numBytes);
	}
	
	public String BRreadLine() throws IOException {
		return br.readLine();
	}

	public void PWprintln(String line) throws IOException {
		pw.println(line);
	}
	
	/**
	 * Returns the connection associated with this object.
	 * @return Socket the connection that has been opened
	 */	
	public Socket getConnection() {
		return socket;
	}
	
	// Closing the socket
	public void closeConnection() throws IOException {	
		// Close these streams
		
		if ( dis != null )
			dis.close();

		// Null checks let this run even when the connection attempt failed before the streams were
		// created.
		if ( dos != null )
			dos.close();

		if ( br != null )
			br.close();

		if ( pw != null )
			pw.close();

		// Close the socket
		if ( socket != null )
			socket.close();
	}

	// Version compatibility structures

	class VERSIONCOMPATIBILITYPACKET
	{
		VERSIONCOMPATIBILITYPACKET()
		{
			ver = new VERSION();
			reserved = new byte[RESERVED_BYTES_NUM];
		}

		public VERSION ver;
		public byte basicOS;
		public byte flavorOS;
		public byte opCode;
		public byte decision;
		public byte[] reserved;
	}
}
