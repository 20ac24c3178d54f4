/*
 * Runs the client side of a binary request and reply exchange with a diagnostics agent over one
 * TCP socket, turning each reply into a DiagnosticsList of typed records plus the longest string
 * seen in each display column. A caller builds an instance with a host and port, calls
 * etablishConnection to open the socket, send the session-opening packet and check the agent
 * version, then calls setRequest once per query, and finally calls terminateConnection. setRequest
 * copies its arguments into the request fields, writes the packet through sendRequestPacket, and
 * then receivePacket picks a handler by selectedFeature that reads the reply from the same stream
 * before returning. The handlers read a six-byte header of status, last-packet flag and body
 * length, then parse records until a running byte count reaches that length, and repeat until the
 * flag is nonzero. Results are left in dataList, colMaxStrings and the static status for the
 * getters to read.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Debug;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.DiagnosticsList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Vector;

/**
 *  This class is used to establish the connection with the required sockets and to 
 *	request data and get reply from diagnostics agent.
 */
public class DiagnosticsCommunication
{
	/**
	 * Holds, for each display column, the longest string seen in the last parsed reply. Most
	 * handlers reallocate it with their own column count and fill it with empty strings first, so
	 * slots a handler never updates stay empty and callers should size columns by the array they
	 * get back.
	 */
	private String[] colMaxStrings;
	private Vector dataVector;
	/**
	 * Result of the most recent query. Each parsing handler assigns a new list, on the first
	 * packet in the print capture case, so a reference a caller got earlier keeps the old results.
	 */
	private DiagnosticsList dataList;
	
	/**
	 * Host name or literal address exactly as given; a null value is rejected by
	 * etablishConnection with code 10 before any lookup.
	 */
	private String machineAddress;
	/**
	 * Set by the lookup in etablishConnection, which fails with code 15 before any socket is
	 * opened; the socket itself is created from machineAddress, not from this field.
	 */
	private InetAddress inetAddress;
	/**
	 * port is set by the constructor and used by this instance only.
	 */
	private int port;
	
	/**
	 * Rebuilt for every outgoing packet: by createRequestPacket for queries, and directly by
	 * initializeSession and terminateSession for the session commands.
	 */
	private RequestPacket requestPacket;
	/**
	 * Holds only the header of the session-opening and session-ending replies; query replies are
	 * read straight into status, a local isLastPacket and lenOfReplyData instead.
	 */
	private ReplyPacket replyPacket;
	/**
	 * Set to true by either setRequest overload when the command type is 5.
	 */
	private boolean isTransferAborted;
	
	/**
	 *  Generic status reply, value 0 when no error.
	 */
	public static short	status;
	
	// Packet Structure
	private byte		commandType;
	/**
	 * Sent as the opcode of query packets and used by receivePacket to choose the handler that
	 * parses the reply, so both sides must agree on its value.
	 */
	private short		selectedFeature;
	/**
	 * Optional payload sent after the five-byte header; sendRequestPacket writes exactly
	 * lenOfRequestedData bytes of it, so the array must hold at least that many.
	 */
	private byte[]		requestedData;
	/**
	 * Cleared to 0 by the no-payload setRequest overload, which together with a null requestedData
	 * gives a bare five-byte packet.
	 */
	private short	    lenOfRequestedData;
	
	// Reply Packet Structure   
	private byte[] replyData;
	/**
	 * Body length from the current reply header, read as a signed 16-bit value, so a body can
	 * declare at most 32767 bytes; handlers compare it with their running count i, and a zero ends
	 * the request with status 1.
	 */
	private short lenOfReplyData;
	
	// Socket Connections
	private Socket sockConnection;
	/**
	 * Big-endian primitive reader and writer over the socket streams. Both are created by
	 * etablishConnection, so every send and receive method needs that call to have succeeded
	 * first.
	 */
	private DataInputStream dis;
	private DataOutputStream dos;
	
	/**
	 *  Builds a class instance with an internet address and a port number.
	 * 
	 *  @param 	machineAddress 			Internet Address
	 *  @param 	port 				Port number
	 */
	public DiagnosticsCommunication(String machineAddress, int port)
	{
		// Only stores the arguments; no lookup or connection happens until etablishConnection is
		// called.
		this.machineAddress = machineAddress;
		this.port = port;
	}
	
	/**
	 * Copies the four request fields into a fresh RequestPacket, so setRequest must assign them
	 * before calling this, and sendRequestPacket must follow to put the packet on the wire.
	 */
	private void createRequestPacket()
	{
		this.requestPacket = new RequestPacket();
		this.requestPacket.command = this.commandType;
		this.requestPacket.opcode = this.selectedFeature;
		this.requestPacket.length = this.lenOfRequestedData;
		this.requestPacket.data = this.requestedData;
	}

	/**
	 *  Establishes a connection with the agent.
	 */
	public void etablishConnection() throws DiagnosticsException
	{
		// Checked before the lookup so a missing address is reported as code 10 rather than as a
		// lookup failure.
		if(machineAddress == null)
		{
			throw new DiagnosticsException(10, "Machine Address is null");
		}
		try
		{
			// Resolving first makes an unknown host fail with code 15 before any socket work
			// starts.
			inetAddress = InetAddress.getByName(machineAddress);
		}
		catch (UnknownHostException e)
		{
			throw new DiagnosticsException(15, "Error in resolving IPAddress", e);
		}
		
		try
		{
			// Closes a socket left from an earlier call so a reconnect replaces it; a failed close
			// is ignored because the reference is overwritten right after.
			if (sockConnection != null)
			{
				try
				{
					sockConnection.close();
				}
				catch (IOException ie)
				{
					//ignore the error.
				}
			}
			// Connects to the stored address string and port; failures are printed and rethrown
			// below as code 5.
			sockConnection	= new Socket(machineAddress, port);
			
			// reads block for at most ten seconds
			sockConnection.setSoTimeout(10000);
			
			// Both streams wrap the same socket, so requests and replies share one ordered
			// channel; each reply is read to its end before the calling method returns, which
			// keeps the stream aligned for the next request.
			dis			= 	new DataInputStream (sockConnection.getInputStream());
			dos			= 	new DataOutputStream(sockConnection.getOutputStream());	
		}
		catch (SocketException se)
		{
			// SocketException is a subtype of IOException and is caught first; both branches print
			// the message and map to code 5, so callers cannot tell them apart by code.
			System.out.println("SocketException: " + se.getMessage());
			throw new DiagnosticsException(5,"Error in establishing the connection", se);
		}
		catch (IOException ie)
		{
			System.out.println("IOException: " + ie.getMessage());
			throw new DiagnosticsException(5,"Error in establishing the connection", ie);
		}
		
		// Send a packet to the agent to say "we are here look into your queue".
		initializeSession();	

		try
		{ 		
            // The reply to the session-opening packet uses the same six-byte header as query
            // replies: status, last-packet flag and body length, each a big-endian short.
            replyPacket = new ReplyPacket(); 			
  			replyPacket.status = dis.readShort();
  			replyPacket.isLastPacket = dis.readShort();
  			replyPacket.length = dis.readShort();
  			// receive the data
  			short len = replyPacket.length;
  			Debug.myPrint("DiagnosticsCommunication","Initalize session - reply data length " + len);
  			// The body starts with two shorts, agent version then an enabled flag, which is why
  			// four bytes are taken off the length below.
  			short agentVersion = dis.readShort();
  			short IsEnabled = dis.readShort();
  			// Worked example: a declared length of 10 leaves 6 bytes after the two shorts, and
  			// those 6 are read into replyData; a declared length of 4 or less reads nothing more.
  			len = (short) (len - 4);
  			if(len > 0)
  			{
  				replyData = new byte[len];
  				// readFully blocks until every byte arrives, subject to the ten-second read
  				// timeout, and throws on end of stream; both cases are IOExceptions, which the
  				// branch below turns into code 5.
  				dis.readFully(replyData);
  				Debug.myPrint("DiagnosticsCommunication","Reply for Initialization Packet   Status  " + replyPacket.status + " isLastPacket    " + replyPacket.isLastPacket
  															+ "  length  " + replyPacket.length +"  Data " + new String(replyData));
  			}
  			Debug.myPrint("DiagnosticsCommunication","Agent Version "+agentVersion+" isEnabled = " +IsEnabled);
			// Any version of 1 or below passes; a higher value aborts with code 19 and a message
			// looked up through Bundle.
			if (agentVersion  > 1)
			{
				throw new DiagnosticsException(19,Bundle.getStrValue("Key_String_ERROR_IN_AGENT_VERSION"));
			}
		}
		catch (DiagnosticsException ap)
		{
			// Rethrown unchanged so the version error keeps code 19 instead of being wrapped as
			// code 5 by the IOException branch.
			Debug.myPrint("DiagnosticsCommunication","Catching DiagnosticsException");
			throw ap;
		}
		catch (IOException e)
		{
			try
			{
				// Closes the half-opened connection before reporting code 5; a failure to close is
				// only printed so that the original error is the one thrown.
				if (sockConnection != null)
				{
					sockConnection.close();
				}
			}
			catch(IOException cie)
			{
				System.out.println("Establish Session: " + cie.getMessage());				
			}
			throw new DiagnosticsException(5,"Error in establishing the connection", e);
		}
	}
	
	/**
	 *  Returns an array holding the longest string of each column contained in the resulting DiagnosticsList.
	 *
	 *  @return String[] 
	 */
	public String[] getColMaxStrings()
	{
		// Returns the array last filled by a handler, not a copy; it is null until a handler
		// allocates one.
		return colMaxStrings;
	}

	/**
	 *  Returns a DiagnosticsList reference to the data received from the Diagnostics Agent.
	 * 
	 *  @return DiagnosticsList
	 */
	public DiagnosticsList getData()
	{
		// Returns the field itself; call it again after each setRequest, since every parsing
		// handler replaces the list rather than clearing it.
		return dataList;
	}
	
	/**
	 *  Returns the status information.
	 *
	 */
	public short getStatus()
	{
		// Reads the static field, so the value reflects the last reply header read by any instance
		// of this class; after a reply that ends on the last-packet flag it is 0, and it is 1 when
		// the reply ended with an empty packet.
		return status;
	}
	
	/**
	 * Parses event-log records: a fixed 14-byte part of three ints and a short type, then six
	 * length-prefixed strings in the order category, source, computer, description, date, time.
	 * Worked example: strings of 5, 8, 6, 20, 10 and 8 bytes advance i by 14 + 6×2 + 57 = 83. The
	 * security and system handlers parse the same layout.
	 */
	private void handleApplicationEventLogInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleApplicationEventLogInfo");
		dataList = new DiagnosticsList();
		
		// Seven columns are used as 0 date, 1 time, 3 type text, 4 category, 5 source and 6
		// computer; slot 2 is never updated and stays an empty string.
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		// Each pass reads one packet header and its body; passes continue until the header carries
		// a nonzero last-packet flag.
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					// The status from the header is passed unchanged as the exception code, and
					// the static field keeps the same value for getStatus.
					throw new DiagnosticsException(status);
				}
				
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					// An empty body stops reading at once, without waiting for the last-packet
					// flag, and leaves status 1 for getStatus; records from earlier packets stay
					// in dataList.
					status = 1;
					return;
				}
				i = 0;
				
				// Records are read while the running count is below the declared length; a record
				// that runs past the length is still read completely, because the check happens
				// only between records.
				while (i < lenOfReplyData)
				{
					EventLogInfo instance = new EventLogInfo();
					// The three ints and the short must be read in this order; changing any read
					// shifts every later field of the packet.
					int EventGeneratedTime = dis.readInt();
					instance.setEventGeneratedTime(EventGeneratedTime);
					i = i + 4;
					
					int RecordNumberInt = dis.readInt();
					instance.setRecordNumber(RecordNumberInt);
					i = i + 4;
					
					int EventIDInt = dis.readInt();
	
					instance.setEventId(EventIDInt);
					i = i + 4;
					
					short InformationType = dis.readShort();
					
					instance.setEventType(InformationType);
					i = i + 2;				
					
					short len = dis.readShort();
					i = i + 2;

					// readBytes rejects a negative length; since prefixes are read as signed
					// shorts, a prefix with the top bit set ends the transfer with code 11.
					byte b[] = readBytes(len);
					i = i + len;				
					
					
					// new String(byte[]) decodes with the platform default charset, so how
					// non-ASCII text appears depends on the client machine.
					instance.setEventCategory(new String(b));				

					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setSourceName(new String(b));				
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setComputerName(new String(b));				
	
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setDescription(new String(b));				
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setDate(new String(b));				

					len = dis.readShort();
					i = i + 2;
				
					b = readBytes(len);
					i = i + len;
					
					instance.setTime(new String(b));				
					
					// code for col resize..
					if (instance.getDate().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getDate();
					}
					if (instance.getTime().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getTime();
					}					
					if (instance.getEventTypeValue().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getEventTypeValue();
					}
					if (instance.getEventCategory().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getEventCategory();
					}
					if (instance.getSourceName().length() > colMaxStrings[5].length())
					{
						colMaxStrings[5] = instance.getSourceName();
					}
					if (instance.getComputerName().length() > colMaxStrings[6].length())
					{
						colMaxStrings[6] = instance.getComputerName();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				// Every read or length failure inside the packet, including a read timeout or an
				// early end of stream, ends the request with code 11; the original IOException is
				// not attached.
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			// Resets the byte count before the next packet header is read.
			i = 0;
		}
		
		while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
		
	}
	
	private void handleDosDeviceDrivers()throws DiagnosticsException
	{
		
	}
	
	/**
	 * Parses records of two length-prefixed strings, variable name then value. Worked example: a
	 * 4-byte name and a 10-byte value advance i by 2 + 4 + 2 + 10 = 18.
	 */
	private void handleEnvironmentInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleEnvironmentInfo");
		dataList = new DiagnosticsList();
		
		// Two columns: 0 for the variable name and 1 for its value, both updated for every record.
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
				
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					Environment instance = new Environment();
					short len = dis.readShort();
					i = i + 2;
				
					byte b[] = readBytes(len);
					i = i + len;
					instance.setEnvVariable(new String(b));					
					
					len = dis.readShort();
					i = i + 2;
				
					b = readBytes(len);
					i = i + len;
					instance.setEnvValue(new String(b));					
			
					// code for col resize..
					if (instance.getEnvVariable().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getEnvVariable();
					}
					if (instance.getEnvValue().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getEnvValue();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * This handler builds a new dataList, while colMaxStrings stays as the previous request left
	 * it.
	 */
	private void handleInterruptVectorTable()throws DiagnosticsException
	{
		// Unlike the other handlers, this layout uses four-byte int length prefixes: a short
		// interrupt number, the handler address string, an int vector type, the name string and
		// the owner string. Worked example: strings of 8, 6 and 4 bytes give 2 + (4+8) + 4 + (4+6)
		// + (4+4) = 36 bytes.
		int i = 0;
		// Scratch buffer used only for the owner string; its 2000-byte size is also the upper
		// bound that owner lengths are checked against below.
		byte[] tmp = new byte[2000];
		short isLastPacket;
		Debug.myPrint("DiagnosticsCommunication","Control in handleInterruptVectorTable");		
		dataList = new DiagnosticsList();
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
					
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;

				while (i < lenOfReplyData)
				{
					InterruptVector instance = new InterruptVector();
				
					short InterruptNumberInt = dis.readShort();
					
					instance.setInterruptNumber(InterruptNumberInt);
					i = i + 2;					
					Debug.myPrint("DiagnosticsCommunication","InterruptNumber   "+instance.getInterruptNumber() +"  i  "+i);
					
					// Int lengths can exceed a short, so readBytes' limit of Short.MAX_VALUE is
					// what bounds the allocation here; larger or negative values end the request
					// with code 11.
					int len = dis.readInt();
					i = i + 4;				
					
					byte b[] = readBytes(len);
					i = i + len;
					
					instance.setHandlerAddress(new String(b));				
					Debug.myPrint("DiagnosticsCommunication","HandlerAddress   "+ instance.getHandlerAddress()+"  i  "+i);
					
					int typeofInterrupt = dis.readInt();
					instance.setTypeOfVector(typeofInterrupt);
					i = i + 4;
							
					
					len = dis.readInt();
					i = i + 4;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setNameOfInterrupt(new String(b));				
							
					len = dis.readInt();
					i = i + 4;
					
					// Checked before readFully because asking it for more than tmp.length bytes
					// would throw IndexOutOfBoundsException, which is not an IOException and would
					// escape the code-11 mapping.
					if (len < 0 || len > tmp.length)
					{
						throw new IOException("Invalid data length " + len);
					}
					dis.readFully(tmp,0,len);
					i = i + len;
					
					// Copies exactly len bytes out so the String holds only this owner and none of
					// the bytes a longer earlier owner left in tmp.
					b = new byte[len];
					System.arraycopy(tmp, 0, b, 0, len);
					
					instance.setOwnerOfInterrupt(new String(b));		
					dataList.addElement(instance);
					
				}	
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		while (isLastPacket == 0);
	}
	
	private void handleMemoryMapInfo() throws DiagnosticsException
	{
		int i = 0;
	
	}
	
	/**
	 * Parses records of an int state value followed by a length-prefixed service name. Worked
	 * example: a 12-byte name gives 4 + 2 + 12 = 18 bytes per record.
	 */
	private void handleNTServices() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleWinNTServices");
		dataList = new DiagnosticsList();
    	
		// Two columns: 0 for the service name and 1 for the text returned by getStatusDescr.
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
																
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}

				i = 0;			  		

				while (i < lenOfReplyData)
				{	
					DiagnosticsNTServices instance = new DiagnosticsNTServices();
				
					// This local shadows the static status field inside the loop, so a record's
					// state value never overwrites the packet status that getStatus reports.
					int status = dis.readInt();
					instance.setStatus(status);
					i = i + 4;
					
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len;
					
					instance.setServiceName(new String(b));
					
					// code for col resize..
					if (instance.getServiceName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getServiceName();
					}
					if (instance.getStatusDescr().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getStatusDescr();
					}

					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}


	/**
	 * Parses records of three length-prefixed strings (preferred tree, preferred server, name
	 * context), a bare short drive value and a length-prefixed version string. Worked example:
	 * strings of 4, 6, 10 and 5 bytes give 3×2 + 20 + 2 + 2 + 5 = 35 bytes.
	 */
	private void handleNetwareClientInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleNetwareClientInfo");
		dataList = new DiagnosticsList();
		
		// Five columns: 0 server, 1 tree, 2 context and 4 version; slot 3, for the drive, is never
		// updated and stays empty.
		colMaxStrings = new String[5];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
				
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					Debug.myPrint("DiagnosticsCommunication","Status not Zero, throwing exception" );
					throw new DiagnosticsException(status);
				}
				
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
	    		while (i < lenOfReplyData)
				{
					NetwareClientInfo instance = new NetwareClientInfo();
			
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					instance.setPreferredTree(new String(b));
					i = i + len;
			
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					instance.setPreferredServer(new String(b));
					i = i + len;
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					instance.setNameContext(new String(b));
					i = i + len;
					
					len = dis.readShort();
					// The drive field is a bare two-byte value cast to char rather than used as a
					// length, so no bytes follow it.
					char cNewchar = (char)len;
					instance.setDrive(cNewchar);
					i = i + 2;
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					instance.setVersion(new String(b));
					i = i + len ;
					
					Debug.myPrint("DiagnosticsCommunication", "PreferredServer  " +instance.getPreferredServer() + " PreferredTree " +instance.getPreferredTree() +"NameContext " + instance.getNameContext() + " Drive "+instance.getDrive() + " Version " + instance.getVersion() +"  i  "+i);					
					
					// code for col resize..
					if (instance.getPreferredServer().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getPreferredServer();
					}
					if (instance.getPreferredTree().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getPreferredTree();
					}
					if (instance.getNameContext().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = instance.getNameContext();
					}					
					if (instance.getVersion().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getVersion();
					}					
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	 	
	/**
	 * Parses records mixing strings and bare shorts: server, user, connection number,
	 * authentication state, tree, primary flag, transport type and address. Worked example:
	 * strings of 6, 5, 4 and 9 bytes give 4×2 for prefixes + 4×2 for the bare shorts + 24 = 40
	 * bytes.
	 */
	private void handleNetwareConnectedNDSInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleNetwareConnectedNDSInfo");
		dataList = new DiagnosticsList();
		
		// Eight columns; slot 2, for the connection number, is never updated and stays empty.
		colMaxStrings = new String[8];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					NetwareAndNDSInfo instance = new NetwareAndNDSInfo();
				
					short len = dis.readShort();
					i = i + 2;
			
					byte b[] = readBytes(len);
					i = i + len;
					instance.setServerName(new String(b));
			
					len = dis.readShort();
					i = i + 2;
			
					b = readBytes(len);
					i = i + len;
					instance.setUserName(new String(b));
					
					len = dis.readShort();
					i = i + 2; 
			
					// len is reused here to hold a value, not a length, so no bytes are read after
					// it; the same holds for the authentication state, primary flag and transport
					// type below.
					instance.setConnectionNumber(len);
					
					len = dis.readShort();
					i = i + 2; 
					
					instance.setAuthenticationState(len);
										
					len = dis.readShort();
					i = i + 2; 
					b = readBytes(len);
					i = i + len;
					instance.setTreeName(new String(b));
					
					len = dis.readShort();
					i = i + 2; 
					
					instance.setPrimary(len);
	
					len = dis.readShort();
					i = i + 2; 
					
					instance.setTransportType(len);
	
					len = dis.readShort();
					i = i + 2; 
					b = readBytes(len);
					i = i + len;
					instance.setAddress(new String(b));
					
					Debug.myPrint("DiagnosticsCommunication", "Server " + instance.getServerName() + " User " +instance.getUserName() +"Conn Num " + instance.getConnectionNumber() + " Auth state "+instance.getAuthenticationState() + " tree " + instance.getTreeName() + "  i  "+i);
					Debug.myPrint("DiagnosticsCommunication", " trans type " +instance.getTransportType() + " addrs " +instance.getAddress()+ " primary ? " + instance.getPrimary());
					
					//  code for col resize..
					if (instance.getServerName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getServerName();
					}
					if (instance.getUserName().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getUserName();
					}					
					if (instance.getAuthenticationStateDescription().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getAuthenticationStateDescription();
					}					
					if (instance.getTreeName().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getTreeName();
					}
					if (instance.getTransportTypeDescription().length() > colMaxStrings[5].length())
					{
						colMaxStrings[5] = instance.getTransportTypeDescription();
					}
					if (instance.getAddress().length() > colMaxStrings[6].length())
					{
						colMaxStrings[6] = instance.getAddress();
					}
					if (instance.getPrimaryDescription().length() > colMaxStrings[7].length())
					{
						colMaxStrings[7] = instance.getPrimaryDescription();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}

	/**
	 * Parses a two-byte drive character, three length-prefixed strings (path, name space,
	 * effective rights) and five ints. Worked example: strings of 3, 4 and 2 bytes give 2 + 3×2 +
	 * 9 + 20 = 37 bytes.
	 */
	private void handleNetworkDriveInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleNetworkDriveInfo");
		dataList = new DiagnosticsList();
		
		// Nine columns are allocated but only slots 0 to 3 are updated; the remaining slots stay
		// empty strings.
		colMaxStrings = new String[9];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					NetworkDriveInfo instance = new NetworkDriveInfo();
					
					// readChar consumes two bytes as one UTF-16 code unit, which is why i advances
					// by 2.
					char d = dis.readChar();
					instance.setDriveLetter(d);
					i = i + 2;
					
					short len = dis.readShort();
					i = i + 2;
			
					byte b[] = readBytes(len);
					i = i + len;
					
					instance.setDrivePath(new String(b));
			
					len = dis.readShort();
					i = i + 2;
			
					b = readBytes(len);
					i = i + len;
					
					instance.setNameSpace(new String(b));
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					
					instance.setEffRights(new String(b));
				
					int k = dis.readInt();
				
					instance.setLongNameLen(k);
					i = i + 4; 
					
					k = dis.readInt();
					instance.setSectorSize(k);
					i = i + 4; 
					
					k = dis.readInt();
					instance.setSectorsPerCluster(k);
					i = i + 4; 
					
					k = dis.readInt();
					instance.setTotalClusters(k);
					i = i + 4; 
					
					k = dis.readInt();
					instance.setFreeClusters(k);
					i = i + 4; 
				
					Debug.myPrint("DiagnosticsCommunication","drive char " + instance.getDriveLetter() + " Full path " +instance.getDrivePath() +" Name Space " + instance.getNameSpace());
					Debug.myPrint("DiagnosticsCommunication","eff rights " + instance.getEffRights() + " long name len " +instance.getLongNameLen() + " sector size " + instance.getSectorSize());
					Debug.myPrint("DiagnosticsCommunication","sectors per cluster " + instance.getSectorsPerCluster() + " total Clusters "+instance.getTotalClusters() + " free clusters " + instance.getFreeClusters() + "i "+i );
				
					// code for col resize..
					if ((String.valueOf(instance.getDriveLetter())).length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = String.valueOf(instance.getDriveLetter());
					}
					if (instance.getDrivePath().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getDrivePath();
					}
					if (instance.getNameSpace().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = instance.getNameSpace();
					}					
					if (instance.getEffRights().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getEffRights();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}

	
	/**
	 * Parses four length-prefixed strings (file, volume, server, user) and a bare short connection
	 * id. Worked example: strings of 10, 3, 6 and 5 bytes give 4×2 + 24 + 2 = 34 bytes.
	 */
	private void handleNetworkOpenFiles()throws DiagnosticsException
	{
		DiagnosticsAPIString tempStr = null;
		int i = 0;
		DiagnosticsAPIString tempStr1 = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in Network Open Files");
		dataList = new DiagnosticsList();
		
		// Five columns; slot 4, for the connection id, is never updated and stays empty.
		colMaxStrings = new String[5];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					DiagnosticsNWOpenFiles instance = new DiagnosticsNWOpenFiles();
				
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len;
					instance.setFileName(new String(b));
			
					len = dis.readShort();
					i = i + 2;
			
					b = readBytes(len);
					i = i + len;
					instance.setVolumeName(new String(b));
			
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setServerName(new String(b));
			
					len = dis.readShort();
					i = i + 2;
			
					b = readBytes(len);
					i = i + len;
					instance.setUserName(new String(b));
					
					len = dis.readShort();
					i = i + 2; 
					instance.setConnectionID(len);
		
					Debug.myPrint("DiagnosticsCommunication","NWOpenFileInfo: " + "file name = " +instance.getFileName() +"vol name = " + instance.getVolumeName()
															+"server name = " +instance.getServerName() + "user name = " + instance.getUserName());
					
					//	code for col resize..
					if (instance.getFileName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getFileName();
					}
					if (instance.getVolumeName().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getVolumeName();
					}					
					if (instance.getServerName().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = instance.getServerName();
					}					
					if (instance.getUserName().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getUserName();
					}					
					
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * Parses an int name space, a short connected flag, an int packed version and a
	 * length-prefixed provider name, that is 4 + 2 + 4 + 2 = 12 bytes plus the provider string.
	 */
	private void handleNetworkServices() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		DiagnosticsAPIString tempStr1 = null;
		DiagnosticsAPIString tempStr2 = null;
		int minor, major;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleNetworkServices");
		dataList = new DiagnosticsList();
		
		// Four columns: name space text, connected text, version text and provider name, all
		// updated for every record.
		colMaxStrings = new String[4];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				while (i < lenOfReplyData)
				{
					NetworkServices instance = new NetworkServices();
					
					int k = dis.readInt();
					instance.setNameSpace(k);
					i = i + 4; //size of int

					short IsConnected = dis.readShort();
					instance.setConnected(IsConnected);
					i = i + 2;
				
					// version: major in the high 16 bits, minor in the low 16 bits
					k = dis.readInt();
					// Worked example: 0x00040002 gives minor 2 and major 4, stored as the text
					// 4.2.
					minor = k & 0xffff;
					Debug.myPrint("DiagnosticsCommunication","minor = " + minor);

					// The shift is arithmetic and copies the sign bit, so the mask below is what
					// keeps major in 0 to 65535; for example 0xFFFF0001 gives major 65535 and
					// minor 1.
					k = k >> 16;
					major = k & 0xffff;
					Debug.myPrint("DiagnosticsCommunication","major = " + major);
					instance.setVersion(String.valueOf(major)+  "." +  String.valueOf(minor));
					i = i + 4; //size of int
					
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len;
					instance.setServiceProvider(new String(b));
			
					Debug.myPrint("DiagnosticsCommunication","NameSpace  " + instance.getNameSpace() +" ServiceName " + instance.getConnected() +"setVersion " +instance.getVersion() +" NameOfProgram " +instance.getServiceProvider() + "  i  "+i);
					
					//	code for col resize..
					if (instance.getNameSpaceName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getNameSpaceName();
					}
					if (instance.getConnectedDescr().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getConnectedDescr();
					}					
					if (instance.getVersion().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = instance.getVersion();
					}					
					if (instance.getServiceProvider().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getServiceProvider();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}

	/**
	 * Unlike the other handlers, records here update entries already in the list: each packet
	 * starts with a device count, placeholder entries are added up to that count, and each record
	 * names a device by its 1-based number and fills in its status and queue name. Its header
	 * values go to standard output rather than through Debug.
	 */
	private void handlePrintCaptureInfo()throws DiagnosticsException
	{
		int i = 0;
		int devNo;
		short len;
		byte b[];
		// Counts the packets seen in this call, so only the first one creates a fresh list.
		int count = 0;
		DiagnosticsAPIString tempStr = null;
		DiagnosticsAPIString tempStr1 = null;
		short isLastPacket;
				
		// Three columns: device name, status text and queue name.
		colMaxStrings = new String[3];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
	
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				System.out.println("isLastPacket  " + isLastPacket);
				System.out.println("status  " + status);
				System.out.println("Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				// The count sits inside the body, so it is part of lenOfReplyData and counted in
				// i. Worked example: a 14-byte body holds the 2-byte count and one 12-byte record
				// whose queue name is 6 bytes.
				short noOfDevices = dis.readShort();
				if (noOfDevices < 0)
				{
					throw new IOException("Invalid device count " + noOfDevices);
				}
				System.out.println("no of devices = " + noOfDevices);
				i = i + 2;
				
				
				// Each packet carries its own count. The first packet creates dataList, and later
				// packets add entries only for devices beyond those already listed.
				if (count++ == 0)
				{
					dataList = new DiagnosticsList(noOfDevices);
				}
				// Worked example: a first count of 3 creates devices 1 to 3; a later packet with
				// count 4 adds only device 4, and a smaller count adds none.
				for (int j=dataList.size(); j<noOfDevices; j++)
				{
					DiagnosticsCapturedQueues instance = new DiagnosticsCapturedQueues();
					instance.setDeviceNo(j+1);
					
					// code for col resize..				
					if (instance.getDeviceName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getDeviceName();
					}
					if (instance.getStatusDescription().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getStatusDescription();
					}					
					dataList.addElement(instance);
				}
				
				while (i < lenOfReplyData)
				{
					// device numbers sent by the agent are 1-based
					devNo = dis.readShort();
					// Out-of-range numbers are turned into IOException so they stay inside the
					// code-11 mapping instead of raising ArrayIndexOutOfBoundsException from
					// elementAt.
					if (devNo < 1 || devNo > dataList.size())
					{
						throw new IOException("Invalid device number " + devNo);
					}
					
					// The entry is changed in place and nothing is appended here, so the list size
					// equals the largest device count seen in this reply.
					DiagnosticsCapturedQueues en = (DiagnosticsCapturedQueues) dataList.elementAt(devNo-1);
					
					i = i + 2;
					
					short tempStatus = dis.readShort();
					en.setStatus(tempStatus);
					i = i + 2;
					System.out.println("Print Queue status = " + en.getStatusDescription());
				    
					len = dis.readShort();
					i = i + 2;
			
					b = readBytes(len);
					i = i + len;
					en.setQueueName(new String(b));			

					System.out.println("queue no " + en.getDeviceNo() + " status " + en.getStatus() + " name " + en.getQueueName());
						
					//	code for col resize..
					if (en.getDeviceName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = en.getDeviceName();
					}
					if (en.getStatusDescription().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = en.getStatusDescription();
					}					
					if (en.getQueueName().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = en.getQueueName();
					}					
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * Parses five ints (flags, address family, socket type, protocol id, message size) and a
	 * length-prefixed protocol name. Worked example: an 8-byte name gives 20 + 2 + 8 = 30 bytes.
	 */
	private void handleProtocolInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
	
		Debug.myPrint("DiagnosticsCommunication","Control in handleProtocolInfo");
		dataList = new DiagnosticsList();
		
		// Six columns, each updated from the display text of one field, with the protocol name in
		// slot 5.
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					DiagnosticsProtocolInfo instance = new DiagnosticsProtocolInfo();
				
					int Flag = dis.readInt();
					instance.setFlags(Flag);
					i = i + 4;
			
					int AddressFamilyInt = dis.readInt();
					instance.setAddressFamily(AddressFamilyInt);
					i = i + 4;
					
					int SocketTypeInt = dis.readInt();
					instance.setSocketType(SocketTypeInt);
					i = i + 4;
					
					int ProtocolIDInt = dis.readInt();
					instance.setProtocolID(ProtocolIDInt);
					i = i + 4;
					
					int MessageSizeInt = dis.readInt();
					instance.setMessageSize(MessageSizeInt);
					i = i + 4;
					
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len ;
	                instance.setProtocolName(new String(b));
					
		
					Debug.myPrint("DiagnosticsCommunication", "Flags - " + instance.getFlags() + " Address Family " + instance.getAddressFamily() +" SocketType " +instance.getSocketType());
	                Debug.myPrint("DiagnosticsCommunication", "ProtocolID " + instance.getProtocolID() + " MessageSize " + instance.getMessageSize() + "ProtocolName "+instance.getProtocolName() + " i - " +i);
																									
	                //	code for col resize..
					if (instance.getFlagsString().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getFlagsString();
					}
					if (instance.getAddressFamilyName().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getAddressFamilyName();
					}					
					if (instance.getSocketTypeName().length() > colMaxStrings[2].length())
					{
						colMaxStrings[2] = instance.getSocketTypeName();
					}					
					if (instance.getProtocolIDName().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getProtocolIDName();
					}
					if (instance.getMessageSizeString().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getMessageSizeString();
					}
					if (instance.getProtocolName().length() > colMaxStrings[5].length())
					{
						colMaxStrings[5] = instance.getProtocolName();
					}							
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{				
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * Same record layout and column slots as handleApplicationEventLogInfo, with every parsed
	 * field also written to the debug log after each record.
	 */
	private void handleSecurityEventLogInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleSecurityEventLogInfo");
		dataList = new DiagnosticsList();
		
		// Slot 2 again stays empty, as in the application event log handler.
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
				
				while (i < lenOfReplyData)
				{
					EventLogInfo instance = new EventLogInfo();
				
					int EventGeneratedTime = dis.readInt();
					instance.setEventGeneratedTime(EventGeneratedTime);
					i = i + 4;
					
					int RecordNumberInt = dis.readInt();
					instance.setRecordNumber(RecordNumberInt);
					i = i + 4;
					
					int EventIDInt = dis.readInt();
	
					instance.setEventId(EventIDInt);
					i = i + 4;
					
					short InformationType = dis.readShort();
					instance.setEventType(InformationType);
					i = i + 2;				
					
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len;
					instance.setEventCategory(new String(b));				
			
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setSourceName(new String(b));								
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setComputerName(new String(b));				
	
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setDescription(new String(b));				
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setDate(new String(b));				
										
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len;
					instance.setTime(new String(b));
														
					Debug.myPrint("DiagnosticsCommunication","EventGeneratedTime "+instance.getEventGeneratedTime()+" RecordNumber " + instance.getRecordNumber() +" EventId " + instance.getEventId()+ "InformationType " + instance.getEventType() + " EventCategory " + instance.getEventCategory()+" SourceName "+instance.getSourceName()+ " ComputerName "+ instance.getComputerName()+" Description " +instance.getDescription() + "Date " + instance.getDate() + "Time " + instance.getTime()+ "  i  "+i);
					
					// code for col resize..
					if (instance.getDate().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getDate();
					}
					if (instance.getTime().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getTime();
					}					
					if (instance.getEventTypeValue().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getEventTypeValue();
					}
					if (instance.getEventCategory().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getEventCategory();
					}
					if (instance.getSourceName().length() > colMaxStrings[5].length())
					{
						colMaxStrings[5] = instance.getSourceName();
					}
					if (instance.getComputerName().length() > colMaxStrings[6].length())
					{
						colMaxStrings[6] = instance.getComputerName();
					}
					
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * Same record layout and column slots as handleApplicationEventLogInfo; only the final list
	 * size is logged here.
	 */
	private void handleSystemEventLogInfo()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleSystemEventLogInfo");
		dataList = new DiagnosticsList();
		
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do 
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
	  		i = 0;

	  		while (i < lenOfReplyData)
				{
					EventLogInfo instance = new EventLogInfo();	
					int EventGeneratedTime = dis.readInt();
					instance.setEventGeneratedTime(EventGeneratedTime);
					i = i + 4;
					
					int RecordNumberInt = dis.readInt();
					instance.setRecordNumber(RecordNumberInt);
					i = i + 4;
					
					int EventIDInt = dis.readInt();
	
					instance.setEventId(EventIDInt);
					i = i + 4;
					
					short InformationType = dis.readShort();
					
					instance.setEventType(InformationType);
					i = i + 2;				

					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len ;				
					
					instance.setEventCategory(new String(b));				
						
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len ;
					instance.setSourceName(new String(b));
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len ;				
					instance.setComputerName(new String(b));
	
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len ;				
					instance.setDescription(new String(b));
					
					len = dis.readShort();
					i = i + 2;
					
					b = readBytes(len);
					i = i + len ;				
					
					instance.setDate(new String(b));

					len = dis.readShort();
					i = i + 2; 
				
					b = readBytes(len);
					i = i + len ;				
					instance.setTime(new String(b));
					
					// code for col resize..
					if (instance.getDate().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getDate();
					}
					if (instance.getTime().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getTime();
					}					
					if (instance.getEventTypeValue().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getEventTypeValue();
					}
					if (instance.getEventCategory().length() > colMaxStrings[4].length())
					{
						colMaxStrings[4] = instance.getEventCategory();
					}
					if (instance.getSourceName().length() > colMaxStrings[5].length())
					{
						colMaxStrings[5] = instance.getSourceName();
					}
					if (instance.getComputerName().length() > colMaxStrings[6].length())
					{
						colMaxStrings[6] = instance.getComputerName();
					}
					
					dataList.addElement(instance);
			  }
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	private void handleWin16BitModules()throws DiagnosticsException
	{
		
	}
	
	private void handleWin16BitTasks()throws DiagnosticsException
	{
		
	}
	
	/**
	 * Parses four ints (module id, global usage count, process usage count, size) and a
	 * length-prefixed module name, that is 16 + 2 = 18 bytes plus the name.
	 */
	private void handleWin32BitModules()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
				
		Debug.myPrint("DiagnosticsCommunication","Control in handleWin32BitModules");
		dataList = new DiagnosticsList();
    	
		// Six columns are allocated, but only slot 3, the module name, is ever updated.
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;
		 		
		 		while (i < lenOfReplyData)	
				{		
					Win32BitModules instance = new Win32BitModules();
					int ModuleID = dis.readInt();
					instance.setModuleID(ModuleID);
					i = i + 4;
				
					int GlobalUsageCount = dis.readInt();
					instance.setGlobalUsageCount(GlobalUsageCount);
					i = i + 4;
					
					int ProcessUsageCount = dis.readInt();
					instance.setProcessUsageCount(ProcessUsageCount);
					i = i + 4;
					
					int ModuleSize = dis.readInt();
					instance.setModuleSize(ModuleSize);
					i = i + 4;
		
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len ;
					instance.setModuleName(new String(b));
					
					Debug.myPrint("DiagnosticsCommunication","Module Id  " + instance.getModuleID() + " Global usage count " +instance.getGlobalUsageCount() +" process usage count " + instance.getProcessUsageCount() + " module size "+instance.getModuleSize() + " module name " + instance.getModuleName()+ "  i  "+i);
					
					if (instance.getModuleName().length() > colMaxStrings[3].length())
					{
						colMaxStrings[3] = instance.getModuleName();
						System.out.println ("HHHHHHHHHH mod name len = " + colMaxStrings[3].length());
					}

					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	/**
	 * Parses a length-prefixed image name, two ids widened to the unsigned 32-bit range, and then
	 * thread and usage counts as ints: 2 + 16 = 18 bytes plus the name.
	 */
	private void handleWin32BitProcesses()throws DiagnosticsException
	{
		long pos;
	  
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
				
		Debug.myPrint("DiagnosticsCommunication","Control in handleWin32BitProcesses");
		dataList = new DiagnosticsList();
		
		// Six columns are allocated; only slot 0, the image name, is updated.
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
			
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
	
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;

				while (i < lenOfReplyData)
				{
					Win32BitProcesses instance = new Win32BitProcesses();
				
					short imageNameSize = dis.readShort();
					instance.setImageNameSize(imageNameSize);
					i = i + 2;
					
					byte b[] = readBytes(imageNameSize);
					instance.setImageName(new String(b));
					i = i + instance.getImageNameSize();
					
					// process ids are unsigned on the agent side; 2^32 is added to a negative signed value read here
					long ProcessID = dis.readInt();
					// pos is 2^32 as a long. Worked example: a raw value of -2 becomes 4294967294
					// and non-negative values pass through, so ids cover 0 to 4294967295.
					pos = (long) Math.pow(2,32);										
					if (ProcessID < 0)
					{
						ProcessID = ProcessID + pos;
					}
					instance.setProcessID(ProcessID);
					i = i + 4;
					
					long ParentProcessID = dis.readInt();
					if (ParentProcessID < 0)
					{
						ParentProcessID = ParentProcessID + pos;
					}
					instance.setParentProcessID(ParentProcessID);
					i = i + 4;
	
					int Threads = dis.readInt();
					instance.setNumThreads(Threads);
					i = i + 4;
									
					int UsageCount = dis.readInt();
					instance.setUsageCount(UsageCount);
					i = i + 4;
					
					Debug.myPrint("DiagnosticsCommunication"," ImageNameSize " + instance.getImageNameSize() + " ImageName   "+instance.getImageName() +" ProcessID " + instance.getProcessID() + "ParentProcessID   " +instance.getParentProcessID() + " Threads " + instance.getNumThreads() + " UsageCount   " + instance.getUsageCount() + "  i  "+i);
					
					// code for col resize..
					if (instance.getImageName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getImageName();
					}					
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		
		while (isLastPacket == 0);	
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}
	
	private void handleWin3xMemoryInfo()throws DiagnosticsException
	{
		
	}
	
	/**
	 * Parses fixed 28-byte records of seven ints: memory in use, total and free physical memory,
	 * total and free paging file, total address space and free user bytes. colMaxStrings is sized
	 * for seven columns, but no slot is updated, so all seven stay empty.
	 */
	private void handleWin9xMemoryInfo()throws DiagnosticsException
	{
		int i;
		i = 0;
		int k;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleWinMemoryInfo");
		dataList=new DiagnosticsList();
		
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{	
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
			
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException (status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				// i is set to 0 before the first packet and reset after each one, so the count
				// starts fresh for every body even without the reset the other handlers do here.
				while (i < lenOfReplyData)
				{
					DiagnosticsWin9xMemoryInformation instance = new DiagnosticsWin9xMemoryInformation();
			
					int memInUse  = dis.readInt();
					instance.setMemoryInUse(memInUse);
					i += 4;
				
					k  = dis.readInt();
					instance.setTotalPhysicalMemory(k);
					i += 4;		 		
			
					k  = dis.readInt();
					instance.setFreePhysicalMemory(k);
					i += 4;		 		
			
					k  = dis.readInt();
					instance.setTotalPagingFileSize(k);
					i += 4;		 		
			
					k  = dis.readInt();
					instance.setFreeSpaceInPagingFile(k);
					i += 4;		 		
			
					k  = dis.readInt();
					instance.setTotalAddressSpace(k);
					i += 4;		 		
			
					k  = dis.readInt();
					instance.setFreeUserBytes(k);
					i += 4;		 		
					Debug.myPrint("DiagnosticsCommunication","Memory in Use - %" + instance.getMemoryInUse()+ "total phy memory "  +instance.getTotalPhysicalMemory()
									+ " Free phys memory "+ instance.getFreePhysicalMemory() + " tot paging size " + instance.getTotalPagingFileSize() + " Free pagin size "
							+ instance.getFreeSpaceInPagingFile()+ " Tot addr space " +instance.getTotalAddressSpace()+
							" free user bytes " + instance.getFreeUserBytes()+ "  i  "+i);
					dataList.addElement(instance);
				 }		 	
			}
			catch (IOException io)
			{				
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i=0;
		}
		while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}	
	
	/**
	 * Same layout as handleNTServices: an int state value then a length-prefixed driver name, 6
	 * bytes plus the name, with columns for the name and the status text.
	 */
	private void handleWinDeviceDrivers()throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsAPIString tempStr = null;
		short isLastPacket;
		
		Debug.myPrint("DiagnosticsCommunication","Control in handleDiagnosticsNTDrivers");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; j++)
		{
			colMaxStrings[j] = new String();
		}
		
		do
		{
			try
			{
				status = dis.readShort();
				isLastPacket = dis.readShort();
				lenOfReplyData = dis.readShort();
				
				Debug.myPrint("DiagnosticsCommunication","status  " + status);
				Debug.myPrint("DiagnosticsCommunication","isLastPacket  " + isLastPacket);
				Debug.myPrint("DiagnosticsCommunication","Lentgh of replydata  " + lenOfReplyData);
		  
				// a non-zero status is an error reported by the agent
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// received packet is empty - probably last
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				i = 0;

				while (i < lenOfReplyData)
				{
					DiagnosticsNTDrivers instance = new DiagnosticsNTDrivers();
					
					// Shadows the static status as in handleNTServices, so the packet status that
					// getStatus reports stays intact.
					int status = dis.readInt();
					instance.setStatus(status);
					i = i + 4;
		
					short len = dis.readShort();
					i = i + 2;
					
					byte b[] = readBytes(len);
					i = i + len;
					instance.setDriverName(new String(b));
					
					// code for col resize..
					if (instance.getDriverName().length() > colMaxStrings[0].length())
					{
						colMaxStrings[0] = instance.getDriverName();
					}
					if (instance.getStatusDescr().length() > colMaxStrings[1].length())
					{
						colMaxStrings[1] = instance.getStatusDescr();
					}
					dataList.addElement(instance);
				}
			}
			catch (IOException io)
			{
				throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
			}
			i = 0;
		}
		while (isLastPacket == 0);
		Debug.myPrint("DiagnosticsCommunication","Size of vector  "+dataList.size());
	}

	/**
	 * Reads exactly len bytes, blocking until they arrive. Negative lengths and lengths above
	 * Short.MAX_VALUE become an IOException before any allocation, so handlers report them as code
	 * 11 instead of failing with NegativeArraySizeException; a length of 0 returns an empty array,
	 * which gives an empty string.
	 */
	private byte[] readBytes(int len) throws IOException
	{
		if (len < 0 || len > Short.MAX_VALUE)
		{
			throw new IOException("Invalid data length " + len);
		}
		byte[] b = new byte[len];
		dis.readFully(b);
		return b;
	}

	/**
	 * Sends the session-opening packet, command 1 with a two-byte payload of 0 then 1, seven bytes
	 * in all; no reply is read here, and etablishConnection reads it right after this returns.
	 */
	private void initializeSession() throws DiagnosticsException
	{
			// command 1 opens the session
			commandType  = 1;
			requestPacket = new RequestPacket();
			requestPacket.command =  commandType;
			requestPacket.length = 2;
			requestPacket.data[0]=0;
			requestPacket.data[1]=1;
			System.out.println("initiializeSession:Sending INITIALIZE_SESSION packet");
			sendRequestPacket();
	}
	
	/**
	 * Command-line connectivity check: the first argument is the host and the second the port. It
	 * connects, performs the session handshake and version check, then ends the session, printing
	 * any DiagnosticsException message to standard error.
	 */
	public static void main(String args[])
	{
		// new Integer(String) parses the port as decimal and throws NumberFormatException for
		// non-numeric text, which is not caught here.
		DiagnosticsCommunication d1 = new DiagnosticsCommunication(args[0], (new Integer(args[1])).intValue());
		try
		{
			d1.etablishConnection();
			d1.terminateConnection();
		}
		catch(DiagnosticsException dex)
		{
			System.err.println(dex.getMessage());
		}
	}

	/**
	 * Dispatches on selectedFeature, so it must run right after sendRequestPacket with no other
	 * reads in between. Feature values with no case, such as 6 to 10 or 17, read nothing and leave
	 * dataList and colMaxStrings as the previous request left them.
	 */
	private  void receivePacket() throws DiagnosticsException
	{	
		switch(selectedFeature)
		{
			case	1:
				handleInterruptVectorTable();
			break;
								
			case	2:
				handleMemoryMapInfo();
			break;
				
			case	3:
				handleWin16BitModules();
			break;
					
			case	4:
			handleWin16BitTasks();
			break;

			case	5:
				handleDosDeviceDrivers();
			break;
					
			case	11:
				handleWin9xMemoryInfo();
			break;

			case	12:
				handleWinDeviceDrivers();
			break;
					
			case	13:
				handleEnvironmentInfo();
			break;
					
			case	14:
				handleNTServices();
			break;
					
			case	15:
				handleWin32BitProcesses();
			break;

			case	16:
				handleWin32BitModules();
			break;
					
			case	18:
				handleNetwareConnectedNDSInfo();
			break;
					
			case	19:
				handleNetwareClientInfo();
			break;
					
			case	20:
				handleProtocolInfo();
			break;
					
			case	21:
				handleNetworkServices();
			break;
					
			case	22:
				handleNetworkDriveInfo();
			break;
					
			case	23:
				handleNetworkOpenFiles();
			break;
						
			case	24:
				handlePrintCaptureInfo();
			break;
					
			case	25:
				handleApplicationEventLogInfo();
			break;
					
			case	26:
				handleSecurityEventLogInfo();
			break;
				
			case	27:
				handleSystemEventLogInfo();
			break;
			default:
		}
	}

	/**
	 * Writes a byte command, a short opcode and a short length, all big-endian through
	 * DataOutputStream, then the first length bytes of data when data is non-null. Worked example:
	 * a query with no payload is 5 bytes, and one with a 3-byte payload is 8.
	 */
	private void sendRequestPacket() throws DiagnosticsException
	{
		try
		{       
			dos.writeByte(requestPacket.command);
			dos.writeShort(requestPacket.opcode);
			dos.writeShort(requestPacket.length);
			if (requestPacket.data != null)
			{
				System.out.println("DATA IS BEING SENT");
				// write throws IndexOutOfBoundsException, not IOException, if length exceeds the
				// array size or is negative, so the declared length has to fit the payload.
				dos.write(requestPacket.data, 0, requestPacket.length);
			}
			// Flushing pushes the whole packet out before the caller starts blocking on the reply.
			dos.flush();
		}
		catch (IOException ie)
		{
			throw	new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
	}
	
	/**
	 *  Set a request to the agent to send some kinds of data (information).
	 *
	 *  @param commandType is command type.
	 *  @param selectedFeature is feature information kind.
	 */

	public void setRequest(byte commandType, short selectedFeature) 
		throws DiagnosticsException
	{ 
		// This overload sends no data, so requestedData and lenOfRequestedData are cleared.
		this.commandType		=		commandType;
		this.requestedData		=		null;
		this.lenOfRequestedData	=		0;
		this.selectedFeature	=		selectedFeature;
		// Commands 3 and 4 send the packet and parse the reply before returning; 5 only sets
		// isTransferAborted; 1 and 2, which the session methods send themselves, are rejected with
		// code 4; any other value does nothing.
		if (commandType == 0x04 || commandType == 0x03)
		{
			createRequestPacket();
			try
			{
				sendRequestPacket();
				receivePacket();
			}
			catch(DiagnosticsException dex)
			{
				throw dex;
			}
		}
		else if (commandType == 0x05)
		{
			// No packet is sent and the streams are not touched for this command.
			isTransferAborted = true;
		}
		else if (commandType == 0x01 || commandType == 0x02)
		{
			// The request fields assigned above stay changed even though this call throws.
			throw new DiagnosticsException(4,"Command types are not allowed to set by the etting the command user");
		}
	}
	
	
	/**
	 *  Set a request to the agent to send some kinds of data.
	 *
	 *  @param commandType is command type.
	 *  @param selectedFeature is feature information kind.
	 *  @param requestedData is requested data
	 *  @param lenOfRequestedData is length of requested data
	 */

	public void setRequest(byte commandType, short selectedFeature,byte[] requestedData, short lenOfRequestedData) 
		throws DiagnosticsException
	{ 
		// Same dispatch as the no-payload overload, but the payload follows the header.
		// lenOfRequestedData must not exceed requestedData's length, and a null array sends only
		// the header while still declaring the given length.
		this.commandType		=		commandType;
		this.selectedFeature	=		selectedFeature;
		this.lenOfRequestedData	=		lenOfRequestedData;
		this.requestedData		=		requestedData;
	    
		if (commandType == 0x04 || commandType == 0x03)
		{
			createRequestPacket();
			try
			{
				sendRequestPacket();
				receivePacket();
			}
			catch(DiagnosticsException dex)
			{
				System.out.println("Exception in setRequest " + dex.getMessage());
				throw dex;
			}
		}
		else if (commandType == 05)
		{
			// The test above uses 05, an octal literal equal to 5, so it matches the same command
			// as 0x05 in the other overload.
			isTransferAborted= true;
		}
		else if (commandType == 0x01 || commandType == 0x02)
		{
			throw new DiagnosticsException(4,"Command types are not allowed to set by the etting the command user");
		}
	}

	/**
	 *  Terminate the communication with the dignostics agent.
	 */
	public void terminateConnection()
	{
		// Tries to end the session first, then closes the socket whether or not that worked;
		// failures of either step are only printed, so no checked exception reaches the caller.
		try
		{
			terminateSession();		
		}
		catch(DiagnosticsException p)
		{
			System.out.println("Error: terminateSession");
		}
		
		try
		{
			if(sockConnection!=null)
			{
				sockConnection.close();
			}
		}
		catch(IOException i)
		{
			System.out.println(i.getMessage());
		}		
	}

	private void terminateSession() throws DiagnosticsException
	{
		// command 2 ends the session
		commandType  = 2; 
		// Command 2 is sent with length 0, so only the five-byte header goes out; the reply header
		// and its body are then read before the caller closes the socket.
		requestPacket = new RequestPacket();
		requestPacket.command =  commandType;
		requestPacket.length = 0 ;
		sendRequestPacket();
		
		Debug.myPrint("DiagnosticsCommunication","Terminate connection is called");
		try
		{
			replyPacket = new ReplyPacket();
			replyPacket.status = dis.readShort();
			replyPacket.isLastPacket = dis.readShort();
			replyPacket.length = dis.readShort();
			// readBytes rejects a negative length, and any read failure here, including a timeout,
			// is reported as code 18.
			replyData = readBytes(replyPacket.length);
			Debug.myPrint("DiagnosticsCommunication","Reply for Terminate session packet   Status  " + replyPacket.status);
		}
		catch (IOException io)
		{
			throw new DiagnosticsException(18,"Error while closing the connection");
		}
	}
}
