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

//-----------------------------------------------------------------------------------------------------
//                        THE CALL-FLOW TO INITIALIZE A CLIENT IS 
//----------------------------------------------------------------------------------------------------
//     initClient(...)
//          1. creates the status handler for the RM operation
//          2. initializes the connection, trying the alternative ports if needed
//          3. checks the versions compatibility with the Agent
//          4. performs the first handshake
//          5. launches the authentication mode (password or DS)
//          6. performs the authorization step if the Agent asks for it
//          7. returns the result to the application
//---------------------------------------------------------------------------------------------------------

class ZENCommTCPIP implements ZENComm{

  // supported operations 
  static final short ZEN_REMOTE_CONTROL	= 1;
  static final short ZEN_REMOTE_VIEW  = 2;
  static final short ZEN_FILE_TRANSFER_CONTROL	= 3;
  static final short ZEN_FILE_TRANSFER_DATA	= 4;
  static final short ZEN_REMOTE_EXECUTE	= 5;
  static final short ZEN_DIAGNOSTICS = 6;


  //Operation codes sent in the version packet
  private static final byte OPCODE_RC_RV = 1;
  /**
   * The op codes are single bits (1, 2, 4, 8), so checkAgentVersionCompatibility can test one
   * against an agent's support mask with a bitwise AND.
   */
  private static final byte OPCODE_FTP = 2;       
  private static final byte OPCODE_REMOTE_EXECUTE = 4;
  private static final byte OPCODE_DIAGNOSTICS = 8;
  
  //This variable must be same as the total number of entries in the support list.
  
  private static final short TOTAL_SUPPORTED_AGENTS = 1;

  //Handshake specific details
  private static final byte PRODUCT_CODE = 0;
  private static final byte MAJOR_VERSION = 4; // Current version of release ZFD 4.
  private static final byte MINOR_VERSION = 0; // Current minor version of release ZFD 4.
  private static final byte UPDATE = 0; // Update to the release.
  
  //the decision can be used by the Agent to tell console to proceed, abort or abort after getting the version lists.
  private byte decision = 0;
  
  //Flags to identify basic and flavor of OS.
  private static byte basicOS;
  private static byte flavorOS;

  // Values returned by the native workstation lookups
  private static final String WS_UNREGISTERED = "Workstation not registered";
  private static final String NO_DNS_NAME = "UNKNOWN";

  //Basic OS definitions
  private static final byte UNKNOWN_WINDOWS_VERSION = 0;
  private static final byte WINDOWS_WORKSTATION = 1;
  private static final byte WINDOWS_SERVER = 2;     

  //Flavor OS definitions.
  private static final byte UNKNOWN_WINDOWS_FLAVOR=0;
  private static final byte FLAVOR_WINDOWS_98=1;
  private static final byte FLAVOR_WINDOWS_NT=2;
  private static final byte FLAVOR_WINDOWS_2K=3;
  private static final byte FLAVOR_WINDOWS_XP=4;

  //Supported OS, gotten from the system 
  private static final String WINDOWS_98 = "Windows 98";      
  private static final String WINDOWS_NT = "Windows NT";
  private static final String WINDOWS_2K = "Windows 2000";	

  //Workstation Name
  private static String consoleWSId;
 
  // Socket and streams of the connection to the agent
  protected Socket socket;
  private InetAddress inetAddress;
  private DataInputStream dis;
  private DataOutputStream dos;
  private BufferedReader br;
  private PrintWriter pw;
  private byte opCode;

  //Various classes needed to make decisions like Authentication, Authorization etc.
  private FIRSTPACKET firstPacket = new FIRSTPACKET();
  private short authenticationMode;
  private short RMOP;

  //ZENCommStatusHandler is used to handle Status Dialog Popups. 
  private ZENCommStatusHandler zcsh;

   //Resource 
  private static ResourceBundle resource;
  private static String RMPORTS_FILE = "RMPorts"; // alternative port file listing (optional)
 
  private boolean fileOpened=false;
  private static int RM_DEFAULT_PORT = 1761; // default remote management port
  private static int MAX_ALTERNATIVE_PORTS = 10; // maximum alternative ports to try from
  private int [] alternativePorts = new int[MAX_ALTERNATIVE_PORTS];
  private int totalAlternativePorts = 0;        // total lines read from the file.
  private int currentPort = 0;		      // current port being used
  private static int lastSuccessfulPort = 0;

  private static final int RESERVED_BYTES_NUM = 8;

  /**
   * TOTAL_SUPPORTED_AGENTS sizes this array and bounds the search loop, so adding an agent needs
   * both the count and a new entry in the static block.
   */
  private static final SUPPORTLIST [] supportedAgentList = new SUPPORTLIST[TOTAL_SUPPORTED_AGENTS];	
  
  static {

    // The supported agent version; support mask -1 allows every operation
    supportedAgentList[0] = new SUPPORTLIST();
    supportedAgentList[0].productCode = PRODUCT_CODE;
    supportedAgentList[0].majorVersion = MAJOR_VERSION;
    supportedAgentList[0].minorVersion = MINOR_VERSION;
    supportedAgentList[0].update = UPDATE;
    // As a byte, -1 has every bit set, so ANDing it with any op code gives a nonzero result.
    supportedAgentList[0].support = -1;

    // basicOS is always WINDOWS_WORKSTATION; only flavorOS depends on os.name, and any name not
    // matched below sends UNKNOWN_WINDOWS_FLAVOR.
    basicOS = WINDOWS_WORKSTATION;

    String OSName = System.getProperty("os.name");
		
    if(OSName.equalsIgnoreCase(WINDOWS_98)) {
      flavorOS = FLAVOR_WINDOWS_98;
    }
    else if(OSName.equalsIgnoreCase(WINDOWS_NT)) {
      flavorOS = FLAVOR_WINDOWS_NT;
    }
    else if(OSName.equalsIgnoreCase(WINDOWS_2K)) {
      flavorOS = FLAVOR_WINDOWS_2K;
    }
    else {
      flavorOS = UNKNOWN_WINDOWS_FLAVOR;
    }
      
    // The native lookups run once, when the class loads. If ZENCUtil cannot be loaded, the error
    // is only logged and consoleWSId keeps its null default.
    try {
      System.loadLibrary("ZENCUtil");
      consoleWSId = JNIZENUtil.ZENGetWorkstationDN();
			
      /*
       *  Get the DN of the console using JNI; if the workstation is not registered
       *  use the DNS name, and if that is UNKNOWN use the MAC address.
       */
      if( consoleWSId.equals(WS_UNREGISTERED) || consoleWSId.equals("") ) {
        consoleWSId = JNIZENUtil.ZENGetHostDNSName();
        if( consoleWSId.equals(NO_DNS_NAME) ) {
          consoleWSId = JNIZENUtil.ZENGetMACAddress();
        }
      }
      else {
        /*
         *	The workstation is registered: append the tree name to the DN,
         *	as ".T=Tree" when the DN starts with "CN=", else as ".Tree".
         */
        if(consoleWSId.charAt(0) == 'C' && consoleWSId.charAt(1) == 'N' && consoleWSId.charAt(2) == '=') {
          consoleWSId = consoleWSId.concat(".T=" + JNIZENUtil.ZENGetWorkstationTree());
        }
        else {
          consoleWSId = consoleWSId.concat("." + JNIZENUtil.ZENGetWorkstationTree());
        }
      }
    }
    catch(UnsatisfiedLinkError ue) {
      System.out.println("ZENCommTCPIP: Unable to locate ZENCUtil.dll");
      ue.printStackTrace();
    }

    //resource bundle
    resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd4.zencomm.ZENCommBundle");
    
  }
	
	
  //classes , inner classes and structures for storing the version and versionCompatibility packet
  class VERSION {					
    public byte productCode;
    public byte majorVersion;
    public byte minorVersion;
    public byte update;
  }
	
  class VERSIONCOMPATIBILITYPACKET {
    public VERSION ver;
    public byte basicOS;
    public byte flavorOS;
    public byte opCode;
    public byte decision;
    public byte[] reserved;

    VERSIONCOMPATIBILITYPACKET() {
      ver = new VERSION();
      // The reserved block is RESERVED_BYTES_NUM bytes and is filled by readFully, so the agent
      // must always send all of it.
      reserved = new byte[RESERVED_BYTES_NUM];
    }
  }

  /* Supported Agents list , agentVersionList implemented as a linear list in the 
   * form of an array of structures.
   */
  static class SUPPORTLIST {
    public byte productCode;
    public byte majorVersion;
    public byte minorVersion;
    public byte update;
    public byte support;
  }

  // this are specific to the first handshake 
  class FIRSTPACKET {
    public short authenticationType;
    public String ConsoleDN;
    public String ConsoleUserDN;
    public short RMOperation;  
  }

	
	
  /**
   * authenticationMode picks the branch in initClient: 1 for password, 2 for DS, and any other
   * value makes initClient return -1 after the handshake.
   */
  ZENCommTCPIP(short authenticationMode) {
    this.authenticationMode = authenticationMode;
  }

  
  /**
   * br and pw read and write the same socket as dis and dos. Bytes already buffered inside dis are
   * not visible to br, so a caller should not switch readers in the middle of a message.
   */
  public int BRRead(char cbuf[], int offset, int length) throws IOException {
    return br.read(cbuf,offset,length);
  }

  
  public String BRreadLine() throws IOException {	
    return br.readLine();
  }


  public void PWprintln(String toWrite) throws IOException {	
    pw.println(toWrite);
  }

  
  /*
   * Check agent version compatibility. This information is used to check agent and console compatibility
   */
  protected short checkAgentVersionCompatibility() {
		
    int i, result = 0;
    VERSIONCOMPATIBILITYPACKET pack = new VERSIONCOMPATIBILITYPACKET();
    byte [] dummyBuffer = new byte[RESERVED_BYTES_NUM];
			
    try {
      System.out.println("Sending version ...");

      //send the version data
      writeByte(PRODUCT_CODE);
      writeByte(MAJOR_VERSION);
      writeByte(MINOR_VERSION);
      writeByte(UPDATE);				
      writeByte(basicOS);
      writeByte(flavorOS);
      writeByte(opCode);				
      writeByte(decision);

      write(dummyBuffer,0, RESERVED_BYTES_NUM);	// Bulk write
      // dos is buffered, so without this flush nothing reaches the agent. The readByte below would
      // then block until the 120 second socket timeout.
      flush(); // This will send the data in the buffer to the server						
      System.out.println("Wrote version packet header ...");

      // Receive Versions info in the reply
      pack.ver.productCode = readByte();
      pack.ver.majorVersion = readByte();
      pack.ver.minorVersion = readByte();
      pack.ver.update= readByte();				
      pack.basicOS= readByte();	
      pack.flavorOS= readByte();	
      pack.opCode= readByte();	
      pack.decision= readByte();	
      readFully(pack.reserved);
      System.out.println("Received version packet header ...");

      // Decision 0 or 1 ends the exchange here with no reply. Any other value means the console
      // must judge the agent version itself and answer with a short.
      if(pack.decision == 0) {
        System.out.println("Operation versions incompatible ...");
        return(-7); // since agent specified full failure of operation
      }
      else if(pack.decision == 1) {
        return (0);
      }

      // search through supported list for Agents..
      for(i=0; i<TOTAL_SUPPORTED_AGENTS; i++) {
        if(compareVersions(pack.ver, supportedAgentList[i]) == true) {
          System.out.println("Agent Version #" + i);
          // The operation is supported if its op code bit is set in the support mask
          result = (opCode & supportedAgentList[i].support); 
				
          if(result != 0)
            result = 1;
          break;
        }
      }
			
      // The loop reaches TOTAL_SUPPORTED_AGENTS only when no entry matched, because a match breaks
      // out earlier.
      if(i == TOTAL_SUPPORTED_AGENTS) {
        System.out.println("Exception in support list. Defaulting to operation versions incompatible");
        result = 0;
      }
			
      //Send back the decision on whether to proceed further
      writeShort((short)result);					
      flush();

      if (result != 0)
        return (0);
      else
        return(-7);
    }
    // Since something caused an exception on the socket.
    catch (IOException e) {
      System.out.println("IOException in checkAgentVersionCompatibility ...");
      e.printStackTrace();
      return(-1);
    }
  }
	

  /**
   * Each stream is null until initializeConnection succeeds, so this may be called after a failed
   * or partial connect.
   */
  public void closeConnection() throws IOException {
    if(dis != null) {
      dis.close();
    }
    if(dos != null) {
      dos.close();
    }
    if (br != null) {
      br.close();
    }
    if (pw != null) {
      pw.close();
    }
    if(socket != null) {
      socket.close();
    }
  }

  /*
   *	Compare two versions i.e. VERSION structure with that of an entry in 
   *	SUPPORTLIST structure
   */
  boolean compareVersions(VERSION pack, SUPPORTLIST sl) {
    // Only the four version bytes are compared; the support mask plays no part in matching.
    if((pack.productCode == sl.productCode) && (pack.majorVersion == sl.majorVersion) 
      && (pack.minorVersion == sl.minorVersion) && (pack.update == sl.update)) {
      return true;
    } else return false;
  }

  
  /**
   * A ZENSecurityException is turned into its error code, so the caller only ever sees an int
   * result.
   */
  private int doAuthorization(ZENSecurity security) {
    ConsoleAuthorizationHandler authorizeHandler = new ConsoleAuthorizationHandler();
    try {
      return authorizeHandler.doAuthorization(security, this, zcsh);
    } catch (ZENSecurityException e) {
      return (e.getErrorCode());
    }
  }
	

  /**
   * Send the first packet and get the result of that handshake.
   */
  protected short doFirstHandshake(ZENSecurity security) {
    //Collect all the data together to send.
    System.out.println("Collecting data for first packet ...");
    firstPacket.authenticationType = authenticationMode;
    firstPacket.ConsoleDN = (consoleWSId != null) ? consoleWSId : NO_DNS_NAME;
    firstPacket.RMOperation = RMOP;
    try {
      // A failed admin lookup does not stop the handshake; the literal "UNKNOWN" is sent instead.
      firstPacket.ConsoleUserDN = security.getAuditAdminDN();
    }
    catch (ZENSecurityException ze) {    
      System.out.println("Unable to find AdminDN ... setting to UNKNOWN");      
      firstPacket.ConsoleUserDN = "UNKNOWN";
    }		
    // Sending the first O/P variables                     
    System.out.println("Doing first handshake ...");
    try {		    				
      // Wire order: short authenticationType, UTF ConsoleDN, UTF ConsoleUserDN, short RMOperation.
      // The agent reads these fields in this fixed order.
      writeShort(firstPacket.authenticationType);
      System.out.println("Wrote authenticationType: " + firstPacket.authenticationType );
      // writeUTF writes a 2-byte length followed by modified UTF-8. A string longer than 65535
      // encoded bytes throws UTFDataFormatException, which is handled below as -1.
      writeUTF(firstPacket.ConsoleDN);
      System.out.println("Wrote ConsoleDN: " + firstPacket.ConsoleDN );
      writeUTF(firstPacket.ConsoleUserDN);
      System.out.println("Wrote ConsoleUserDN: " + firstPacket.ConsoleUserDN );
      writeShort(firstPacket.RMOperation);
      System.out.println("Wrote RMOperation: " + firstPacket.RMOperation );
      // This is the same as RMOP == ZEN_FILE_TRANSFER_DATA || zcsh.isCommunicationValid(). The
      // RMOP test must come first because no zcsh is created for data transfers. Otherwise the
      // buffered packet is not flushed and -55 is returned.
      if( (RMOP == ZEN_FILE_TRANSFER_DATA) || (RMOP != ZEN_FILE_TRANSFER_DATA && zcsh.isCommunicationValid()) ) {	
        flush();

        //Get the result of the first Handshake from Agent
        System.out.println("Waiting for result ...");
        short result = readShort();
        System.out.println("First Handshake result: " + result + " (0=PROCEED)");
        return result;		// Reads a two byte signed result value
      }
      else {
        return(-55);
      }
    }
    //Connection Exception
    catch (IOException e) {
      System.out.println("IOException in doFirstHandshake:");
      e.printStackTrace();
      return(-1);
    }  		
  }
	

  /**
   * Both writers are flushed, because callers may have used either one since the last flush.
   */
  public void flush() throws IOException {
    dos.flush();
    pw.flush();
  }

  
  public Socket getConnection() {
    return socket;
  }

  
  public String getLocalAddress() {
    return socket.getLocalAddress().getHostAddress();
  }

  
  public int getLocalPort() {
    return socket.getLocalPort();
  }

    
  /**
  * Get the port number to connect to. On the first call the alternative port file is read;
  * if it lists any ports, the default port is added to the list and the first listed port is
  * returned, otherwise the default port is returned. Every later call returns the next port
  * of the list, or 0 when all ports are exhausted.
  */
  private int getPortNumber() {
    int defaultPortFound = 0;
    
  //the alternate port file is read ONLY once. After reading it once, a flag fileOpened is set to true.
    if(fileOpened == false) {
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(RMPORTS_FILE);
        BufferedReader lnr = new BufferedReader(new InputStreamReader(fis)); 
        String line = null;
        // The first line of RMPorts is always ignored, whatever it holds.
        lnr.readLine(); //first skip
        while(true) {
          try {
            line = lnr.readLine();
            if(line == null) {
              break;
            }
            line = line.trim();
            int alternativePort = Integer.parseInt(line);
            // Lines that are blank, not numeric, or outside 1..65535 are skipped and do not count.
            if(alternativePort > 0 && alternativePort <= 65535) {
              // Writing an eleventh valid port throws ArrayIndexOutOfBoundsException. That is
              // caught by the outer catch (Exception), so reading stops with MAX_ALTERNATIVE_PORTS
              // entries.
              alternativePorts[totalAlternativePorts] = alternativePort;
              if(alternativePorts[totalAlternativePorts] == RM_DEFAULT_PORT) {
                defaultPortFound = 1;   
              }
              else {	      
                System.out.println("Alternative port #" +totalAlternativePorts + ": "  + alternativePorts[totalAlternativePorts]);
              }
              totalAlternativePorts++;
            }
          }
          catch (NumberFormatException nfe) {
            System.out.println("Number format exception in line: " +line);
          }
          catch(IOException io) {
            System.out.println("Total ports read:" + totalAlternativePorts);
            break;
          }
        }
      }
      catch (FileNotFoundException fe) {
      }
      catch (IOException ie) {
      }
      catch (Exception e) {
      }    
      finally {
        if(fis != null) {
          try {
            fis.close();
          }
          catch (IOException ce) {
          }
        }
      }
      fileOpened = true;
      
      //Check if there was any alternative ports given in the file. if so return that port 
      //else return the default port
      if(totalAlternativePorts != 0) {
        //Add the default port id to the list of alternative ports
        if(defaultPortFound == 0 && totalAlternativePorts < MAX_ALTERNATIVE_PORTS) {
          alternativePorts[totalAlternativePorts++] = RM_DEFAULT_PORT;
        }
        return(alternativePorts[currentPort]);
      }
      else {
        return(RM_DEFAULT_PORT);
      }
    }
    else {
      // currentPort is advanced before the check, so index 0 is handed out only by the first call.
      // With no file, every later call returns 0.
      currentPort++;       
        if(currentPort < totalAlternativePorts) {
          return (alternativePorts[currentPort]);
        }
        return (0);	// All ports exhausted
       }
    }
      
	
	/**
	 * Init a client
	 */
	public int initClient(String hostname, int port, short rmop, ZENSecurity security) throws UnknownHostException, SocketException, IOException {		    
		// initializeStatusHandler must run first because it sets opCode, which
		// checkAgentVersionCompatibility puts into the version packet.
		int result = 0;
		this.RMOP = rmop;

		//populate the parameter data like DialogueIcon etc which is part of the DialogueText
		//--- create the status handler for this operation 
		initializeStatusHandler(hostname,security);
		
		// Initialize the connection
		result = initializeConnection(hostname, port);
		if(result != 0) {
			System.out.println("Initializing connection failed ...");
			// For data transfers, or once zcsh reports communication is no longer valid, the
			// caller gets -55 and no dialog is shown. The same rule follows each later step.
			if(RMOP == ZEN_FILE_TRANSFER_DATA || (RMOP != ZEN_FILE_TRANSFER_DATA && !zcsh.isCommunicationValid())) {	
				return(-55);
			}
			zcsh.terminate();
			JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(-52), resource.getString(new String("Key_String_Title")), JOptionPane.ERROR_MESSAGE);
			return(result);
		} 
		if(RMOP != ZEN_FILE_TRANSFER_DATA) 
		  zcsh.updateStatus(resource.getString(new String("Key_String_DisplayMessageForVersionCompatibilityCheck")));

		// Check agent versions compatibility
		result = checkAgentVersionCompatibility();
		if(result != 0) {
			System.out.println("Versions incompatible ..." );
			if(RMOP == ZEN_FILE_TRANSFER_DATA  || (RMOP != ZEN_FILE_TRANSFER_DATA && !zcsh.isCommunicationValid())) {	
				return(-55);
			}
			zcsh.terminate();
			JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(result), resource.getString(new String("Key_String_Title")), JOptionPane.ERROR_MESSAGE);
			return(result);
		}

		if(RMOP != ZEN_FILE_TRANSFER_DATA) {
		  zcsh.updateStatus(resource.getString(new String("Key_String_DisplayMessageForHandshake")));
		}
		// Do the first handshake
		result = doFirstHandshake(security);
		if( result != 0 ) {	// Connect failed or authentication server returned failure or a suggested operation
			System.out.println("First handshake failed ...");
			if(RMOP == ZEN_FILE_TRANSFER_DATA  || (RMOP != ZEN_FILE_TRANSFER_DATA && !zcsh.isCommunicationValid())) {
				return(-55);
			}
			zcsh.terminate();
			JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(result), resource.getString(new String("Key_String_Title")), JOptionPane.ERROR_MESSAGE);	
			return(result);
		}
		
		if(RMOP != ZEN_FILE_TRANSFER_DATA) {
		  zcsh.updateStatus(resource.getString(new String("Key_String_DisplayMessageForAuthentication")));
		}
		switch(authenticationMode) {
			case 1: // password authentication
				result = launchPasswordAuthentication(security);
				break;
			case 2: // DS authentication
			        if(RMOP == ZEN_DIAGNOSTICS) {
				  // Diagnostics need no DS authentication
				  if(zcsh.isCommunicationValid()) {
					zcsh.terminate();
				  }				    
				  // Diagnostics in DS mode succeed right after the handshake, with no
				  // authentication exchange.
				  return(0);
				}
				else {
			  		result = launchDSAuthentication(security);
				}
				break;
			default: 				
				return(-1); // since it is an invalid authentication type
		}
				
		/*
		 * Responses from the agent:
		 *	-209: authorization required, proceed with doAuthorization()
		 *	0: success
		 *	anything else: failure
		 */
		if(result == -209) {
			// -209 from authentication means the agent wants the authorization step, and its
			// result replaces the authentication result.
			if(RMOP != ZEN_FILE_TRANSFER_DATA) {
				zcsh.updateStatus(resource.getString(new String("Key_String_DisplayMessageForAuthorization")));
			}
			result = doAuthorization(security);
			System.out.println("Authorization result: " + result);
		}                               

		// -205 is the only error still shown to the user once communication is no longer valid.
		// zcsh is resumed first so the message has a live parent.
		if(RMOP != ZEN_FILE_TRANSFER_DATA && !zcsh.isCommunicationValid()) {
			if( result == -205 ) {
				zcsh.resume();
				JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(result), resource.getString(new String("Key_String_Title")), JOptionPane.ERROR_MESSAGE);	
				zcsh.terminate();
			}
			return(-55);
		}

		if(result != 0) {
			JOptionPane.showMessageDialog(zcsh, ZENErrors.getError(result), resource.getString(new String("Key_String_Title")), JOptionPane.ERROR_MESSAGE);	
			
		}
		if( RMOP != ZEN_FILE_TRANSFER_DATA && (zcsh.isCommunicationValid()) ) { // Close the status dialog
			zcsh.terminate();
		}
		return result;
	}

	
	/////////////////////////////////////////////////////////////////////////////////
	//			Private Routines as a MUST to initialize client
	/////////////////////////////////////////////////////////////////////////////////	
	
       // initialize the simple connection with the agent


	protected int initializeConnection(String hostname, int port) {

	  // This first call reads RMPorts and returns its first listed port, or RM_DEFAULT_PORT. The
	  // port argument is not used for the connection.
	  int num = getPortNumber();

          // Init the unsecured connections
	  try {
	  	System.out.println("Verifying address of the the Agent ...");
	        this.inetAddress = InetAddress.getByName(hostname);
          } 
	  catch (UnknownHostException e) {
	     System.out.println("ZENComm UnknownHostException: " + e.getMessage() );
	     return(-51);
           }
	  while(true) {
	    try {
		System.out.println("Connecting to the Agent ...");

		 // A data connection reuses the port the last control connection connected on, then clears
		 // it, so each recorded port serves one data connection.
		 if(RMOP == ZEN_FILE_TRANSFER_DATA) {
		    num = lastSuccessfulPort;
		    lastSuccessfulPort = 0;
		 }
		
		socket = new Socket(hostname,num);
		// Every later blocking read on this socket fails with SocketTimeoutException after 120
		// seconds instead of hanging.
		socket.setSoTimeout(120000);	// 120 seconds timeout as a MUST
                dis = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                dos = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		// Auto-flush is on, so PWprintln sends immediately, while write(String) waits for flush().
		pw = new PrintWriter(socket.getOutputStream(), true);
		System.out.println("Connected plain socket ...");

		// The port is recorded only after all four streams are open, so a failed attempt never
		// overwrites it.
		if(RMOP == ZEN_FILE_TRANSFER_CONTROL) {
		    lastSuccessfulPort = num;
		 }
		return(0);
            } 
            catch (SocketException e) {
	     	System.out.println("ZENComm SocketException: " + e.getMessage() );
		if(RMOP != ZEN_FILE_TRANSFER_DATA) {			
		  num = getPortNumber();
		  if(num != 0 && zcsh.isCommunicationValid()) {
		    zcsh.updateStatus(resource.getString(new String("Key_String_DisplayMessageForAlternativePort"))+num);						
		    continue;
		  }
		}
	     	return(-52);
            } 
	    catch (IllegalArgumentException e) {
	    	System.out.println("ZENComm IllegalArgumentException: " + e.getMessage() );
	     	return(-52);
            } 
            catch (IOException e) {
            	System.err.println("ZENComm IOException: Couldn't create stream socket " + e.getMessage() );
	     	return(-53);
            }
	 }
	}


	/**
	 * Intializes the ZENCommStatusHandler. Creates the object zcsh and assigns icon to the 
	 * status handler based on the RM operation.
	 */
	private void initializeStatusHandler(String wsName, ZENSecurity security) {

	ImageIcon ii;
	String displayMessage="";

	    // The dialog title shows the workstation DN when security has one, otherwise the host name
	    // passed in.
	    if(security.isWSDNAvailable()) {		
		wsName = security.getWSDN();
	    }
	    
	    switch(RMOP) {
	        case ZEN_REMOTE_EXECUTE:															    
		    displayMessage = resource.getString(new String("Key_String_DisplayMessageForRemoteExecute"));
		    ii = uicommon.getImageIcon("execute32.GIF");
		    opCode = OPCODE_REMOTE_EXECUTE; 
		    break;
            	case ZEN_DIAGNOSTICS:		
		    displayMessage = resource.getString(new String("Key_String_DisplayMessageForDiagnostics"));
		    ii = uicommon.getImageIcon("diagnostics.gif");
                    opCode = OPCODE_DIAGNOSTICS; 
		    break;
	    	case ZEN_FILE_TRANSFER_CONTROL: 					
	    	    displayMessage = resource.getString(new String("Key_String_DisplayMessageForFTP"));
		    ii = uicommon.getImageIcon("FileTransfer.gif");
                    opCode = OPCODE_FTP; 
		    break;			
	    	// No zcsh is created for data transfers. Every later use of zcsh in this class is
	    	// therefore guarded by an RMOP check.
	    	case ZEN_FILE_TRANSFER_DATA:
                    opCode = OPCODE_FTP; 
		    return;      						
	    	default: 
	    	    displayMessage = resource.getString(new String("Key_String_DisplayMessageForOperation"));
		    ii = uicommon.getImageIcon("FileTransfer.gif");
		    opCode = OPCODE_FTP; 
		    break;      						
	    }
	    
	    wsName = resource.getString(new String("Key_String_Title")) +" [" + wsName +"]";
		
	    zcsh = new ZENCommStatusHandler(ii, wsName, displayMessage);	
	}
			
	private int launchDSAuthentication(ZENSecurity security) {

		int result = 0;

		ConsoleDSAuthenticationHandler dsAuthenticationHandler = new ConsoleDSAuthenticationHandler();	

		try {
			result = dsAuthenticationHandler.doDSAuthentication(RMOP, security, this, zcsh);
		}
		catch(ZENSecurityException e) {
		        int errorCode = e.getErrorCode();
			return(errorCode);
		}
		if (result == 0) {
				System.out.println("DS authentication successful");
		}
		else {
				System.out.println("DS authentication failed");
		}	
		return result;
	}

	private int launchPasswordAuthentication(ZENSecurity security) {
		// retrieve the password
		String password = security.getPassword();
		// A missing password fails with -1111 before any password exchange takes place with the
		// agent.
		if (password == null) {
			System.out.println("Password not set!");
			return (-1111);
		}
		ConsolePasswordAuthenticationHandler consolePasswordAuthenticationHandler;
		consolePasswordAuthenticationHandler = new ConsolePasswordAuthenticationHandler();
		int result = consolePasswordAuthenticationHandler.doPasswordAuthentication(RMOP, password, this, zcsh);
		if (result == 0) {
			System.out.println("Passwords matched");
		}
		else {
			System.out.println("Passwords mismatched");
		}
		return result;
	}

	
	/////////////////////////////////////////////////////////////////////////
	// Stream access methods available to the users of this connection
	/////////////////////////////////////////////////////////////////////////
	
	public int read(byte [] b) throws IOException {
		return (dis.read(b));
	}

	public byte readByte() throws IOException {
		return (dis.readByte());
	}

	public char readChar() throws IOException {
		return (dis.readChar());
	}

	public void readFully(byte [] b) throws IOException {
		dis.readFully(b);
	}

	public void readFully(byte [] b,int off,int len) throws IOException {
		dis.readFully(b,off,len);
	}

	public int readInt() throws IOException {
		return (dis.readInt());
	}

	public short readShort() throws IOException {
		return (dis.readShort());
	}

	public String readUTF() throws IOException {
		return (dis.readUTF());
	}

	public void write (String message) throws IOException {
		pw.write(message);
	}

	public void write(byte[] b,int off,int len) throws IOException { 
		dos.write(b,off,len);
	}

	public void writeByte(int v) throws IOException {
		dos.writeByte(v);
	}

	public void writeChars(String s) throws IOException {
		dos.writeChars(s);
	}

	public void writeInt(int v) throws IOException {
		dos.writeInt(v);
	}

	public void writeShort(short v) throws IOException {
		dos.writeShort(v);
	}

	public void writeUTF(String str) throws IOException {
		dos.writeUTF(str);
	}
		

}
