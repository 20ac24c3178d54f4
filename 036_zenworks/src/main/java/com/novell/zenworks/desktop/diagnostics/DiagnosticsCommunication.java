/*
 * Runs a request and reply exchange with a remote diagnostics agent over a ZENComm stream, and
 * turns each reply into a list of record objects plus the longest string seen in each display
 * column. A caller opens the session with etablishConnection, issues setRequest calls, reads the
 * results through getData, getColMaxStrings and getStatus, and ends with terminateConnection.
 * sendRequestPacket writes each request as a command byte, a feature short, a length short and an
 * optional payload; receivePacket then picks a parser by feature code. The parsers with bodies
 * read packets of status, last-packet flag and length until the flag is nonzero, and fill the
 * dataList and colMaxStrings fields, which a later request replaces. The status, version and
 * enabled fields are static, so every instance shares them.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.Debug;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.zfd4.zencomm.ZENComm;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Vector;

public class DiagnosticsCommunication
{
	// holds info about longest strings in the retrived data
	private String[] colMaxStrings;

	private Vector dataVector;
	/**
	 * Result of the last parsed reply. Each parser with a body assigns a fresh list before
	 * reading, so getData returns what the most recent such request produced.
	 */
	private DiagnosticsList dataList;
	private String machineAddress;

	private InetAddress inetAddress;
	private static int port;
	/**
	 * Packet most recently built for sending. initializeSession, createRequestPacket and
	 * terminateSession each replace it before sendRequestPacket writes it out.
	 */
	private RequestPacket requestPacket;
	/**
	 * Header of the handshake or terminate reply. Feature replies are read into local variables
	 * and lenOfReplyData instead.
	 */
	private ReplyPacket replyPacket;
	/**
	 * Set to true by command 5; no method in this class clears it again.
	 */
	private boolean isTransferAborted;
	/**
	 * Static, so one value is shared by every instance: the last packet status read, or 1 after a
	 * packet that arrived with zero length. getStatus returns it.
	 */
	public static short status;
	/**
	 * Command byte of the current request: 1 for the handshake, 2 for terminate, and 3, 4 or 5
	 * through setRequest.
	 */
	private byte commandType;
	/**
	 * Feature code sent as the opcode and read again by receivePacket to choose the parser, so it
	 * must not change between the send and the receive.
	 */
	private short selectedFeature;
	/**
	 * Payload for the next request. createRequestPacket copies this reference and
	 * lenOfRequestedData into the packet.
	 */
	private byte requestedData[];
	private short lenOfRequestedData;
	/**
	 * Trailing bytes of the handshake or terminate reply, beyond the fields parsed out of it.
	 */
	private byte replyData[];
	/**
	 * Payload length of the current feature packet. Parsers stop their byte counter at it, and
	 * readIntLength uses it as an upper bound.
	 */
	private short lenOfReplyData;
	private Socket sockConnection;
	private DataInputStream dis;
	private DataOutputStream dos;
	/**
	 * Stream to the agent. All protocol reads and writes in this class go through it, in the fixed
	 * order the agent sends and expects.
	 */
	private ZENComm zc;
	/**
	 * Static and filled during the handshake, so a later connection by any instance overwrites it.
	 * getVersion returns it.
	 */
	public static short agentVersion;
	/**
	 * Static flag from the handshake reply, shared across instances. getClientStatus returns it.
	 */
	public static short isEnabled;

	/**
	 * Only stores the stream. No bytes are exchanged until etablishConnection runs.
	 */
	public DiagnosticsCommunication( ZENComm comm)
	{
		zc = comm;
	}

	/**
	 * Performs the handshake. It sends the initialize packet, then reads the reply header, the
	 * agent version and enabled flag, and any trailing bytes. It must run before setRequest,
	 * because every later read depends on this reply being fully consumed first.
	 */
	public void etablishConnection() throws DiagnosticsException
	{
		// Called outside the try, so a send failure reaches the caller as the code 11 error from
		// sendRequestPacket and not as the code 5 error below.
		initializeSession();
		try
		{
			replyPacket = new ReplyPacket();
			// Reply header, in the same order every feature packet uses: status, last-packet flag,
			// then payload length, each a 2-byte short.
			replyPacket.status = zc.readShort();
			replyPacket.isLastPacket = zc.readShort();
			replyPacket.length = zc.readShort();
			// The length covers the version and enabled shorts plus any extra bytes, so 4 is
			// subtracted below. For example, a length of 10 leaves 6 bytes to read into replyData.
			short l = replyPacket.length;

			Debug.myPrint("DiagnosticsCommunication", "Initalize session - reply data length " + l);
			// Both values go into static fields, so a second connection changes what getVersion
			// and getClientStatus return for every instance.
			agentVersion = zc.readShort();
			isEnabled = zc.readShort();
			l = (short) (l - 4);
			// With a length of 4 or less there are no extra bytes, and replyData is not replaced.
			if (l > 0)
			{
				replyData = new byte[l];
				zc.readFully(replyData);
				Debug.myPrint("DiagnosticsCommunication", "Reply for Initialization Packet   Status  " + replyPacket.status + " isLastPacket    " + replyPacket.isLastPacket + "  length  " + replyPacket.length + "  Data " + new String(replyData));

			}
		}
		catch (IOException ioe)
		{
			// Closes the socket on a best-effort basis when one is held. A failure to close is
			// only printed, so the caller still sees the original transfer error.
			try
			{
				if (sockConnection != null)
				{
					sockConnection.close();
				}
			}
			catch (IOException ioeClose)
			{
				System.out.println("Establish Session: " + ioeClose.getMessage());
			}
			// Wraps the read failure with code 5 and keeps the IOException as the cause.
			throw new DiagnosticsException(5, "Error in establishing the connection", ioe);
		}
	}

	/**
	 * Builds the handshake request, command 1 with a 2-byte payload of 0 then 1, and sends it at
	 * once. The reply is read by etablishConnection, not here.
	 */
	private void initializeSession() throws DiagnosticsException
	{
		commandType = (byte) 1;
		requestPacket = new RequestPacket();
		requestPacket.command = commandType;
		requestPacket.length = 2;
		requestPacket.data[0] = (byte) 0;
		requestPacket.data[1] = (byte) 1;
		System.out.println("initiializeSession:Sending INITIALIZE_SESSION packet");
		sendRequestPacket();
	}

	/**
	 *     @param     c       Command Type
	 *    Can be 3 or 4 or 5            
	 */
	public void setRequest( byte c, short sfeature) throws DiagnosticsException
	{
		// This overload sends no data, so lenOfRequestedData and requestedData are cleared.
		commandType = c;
		// Stored in a field because receivePacket reads it after the send to pick the parser.
		selectedFeature = sfeature;
		lenOfRequestedData = 0;
		requestedData = null;
		// Only commands 3 and 4 talk to the agent. The packet is sent and the reply parsed before
		// this call returns, so getData is ready afterwards. Values outside 1 to 5 match no branch
		// and do nothing.
		if (commandType == (byte) 4 || commandType == (byte) 3)
		{
			createRequestPacket();
			try
			{
				sendRequestPacket();
				receivePacket();
			}
			catch (DiagnosticsException ioe)
			{
				throw ioe;
			}
		}
		else if (commandType == (byte) 5)
		{
			// Command 5 sends nothing; it only raises the abort flag.
			isTransferAborted = true;
		}
		else if (commandType == (byte) 1 || commandType == (byte) 2)
		{
			// Commands 1 and 2 belong to the handshake and terminate paths, so this overload
			// refuses them with code 4.
			throw new DiagnosticsException(4, "Command types are not allowed to set by the etting the command user");
		}
	}
	/**
	 *     @param     c       Command Type
	 *     @param     sfeature selected feature
	 *     @param     data    additional data that needs to be transferred
	 *     @param     len     length of the data
	 */

	public void setRequest(byte c, short sfeature, byte[] data, short len) throws DiagnosticsException
	{
		// Same dispatch as the no-data overload, but the given payload follows the header. It is
		// len, not the array size, that decides how many payload bytes are written.
		commandType = c;
		selectedFeature = sfeature;
		lenOfRequestedData = len;
		requestedData = data;
		if (commandType == (byte) 4 || commandType == (byte) 3)
		{
			createRequestPacket();
			try
			{
				sendRequestPacket();
				receivePacket();
			}
			catch (DiagnosticsException ioe)
			{
				// Logs the error and rethrows it unchanged, so the caller still gets the original
				// code.
				System.out.println("Exception in setRequest " + ioe.getMessage());
				throw ioe;
			}
		}
		else if (commandType == (byte) 5)
		{
			isTransferAborted = true;
		}
		else if (commandType == (byte) 1 || commandType == (byte) 2)
		{
			throw new DiagnosticsException(4, "Command types are not allowed to set by the etting the command user");
		}
	}

	/**
	 * Copies the current command, feature and payload fields into a fresh packet. It reads those
	 * fields, so it must follow their assignment in setRequest.
	 */
	private void createRequestPacket()
	{
		requestPacket = new RequestPacket();
		requestPacket.command = commandType;
		requestPacket.opcode = selectedFeature;
		requestPacket.length = lenOfRequestedData;
		requestPacket.data = requestedData;
	}

	/**
	 * Writes the wire layout: one command byte, the opcode short, the length short, then length
	 * payload bytes when a payload is present, and then flushes. With no payload a request is 5
	 * bytes; with the handshake's 2-byte payload it is 7.
	 */
	private void sendRequestPacket() throws DiagnosticsException
	{
		try
		{
			zc.writeByte(requestPacket.command);
			zc.writeShort(requestPacket.opcode);
			zc.writeShort(requestPacket.length);
			if (requestPacket.data != null)
			{
				System.out.println("DATA IS BEING SENT");
				// Sends exactly length bytes from the start of data. For the handshake that is the
				// two bytes 0 and 1.
				zc.write(requestPacket.data, 0, requestPacket.length);
			}
			// Pushes the request out before the caller begins reading the reply.
			zc.flush();
		}
		catch (IOException ioe)
		{
			// The IOException is not kept as a cause here; only code 11 and the bundle text reach
			// the caller.
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
	}

	/**
	 * Chooses a parser from selectedFeature. The chosen parser has to consume the reply's bytes in
	 * order so the stream lines up with the next request. For feature codes with no case, nothing
	 * is read, and dataList and colMaxStrings keep what the previous request left.
	 */
	private void receivePacket() throws DiagnosticsException
	{
		// dispatch on the selected feature code
		switch (selectedFeature)
		{
			case 1:
				handleInterruptVectorTable();
				break;
			case 2:
				handleMemoryMapInfo();
				break;
			case 3:
				handleWin16BitModules();
				break;
			case 4:
				handleWin16BitTasks();
				break;
			case 5:
				handleDosDeviceDrivers();
				break;
			case 11:
				handleWin9xMemoryInfo();
				break;
			case 12:
				handleWinDeviceDrivers();
				break;
			case 13:
				handleEnvironmentInfo();
				break;
			case 14:
				handleNTServices();
				break;
			case 15:
				handleWin32BitProcesses();
				break;
			case 16:
				handleWin32BitModules();
				break;
			case 25:
				handleApplicationEventLogInfo();
				break;
			case 26:
				handleSecurityEventLogInfo();
				break;
			case 27:
				handleSystemEventLogInfo();
				break;
			case 18:
				handleNetwareConnectedNDSInfo();
				break;
			case 19:
				handleNetwareClientInfo();
				break;
			case 20:
				handleProtocolInfo();
				break;
			case 21:
				handleNetworkServices();
				break;
			case 22:
				handleNetworkDriveInfo();
				break;
			case 23:
				handleNetworkOpenFiles();
				break;
			case 24:
				handlePrintCaptureInfo();
				break;
		}
	}

	/**
	 * Parses interrupt vector records. Each record is a 2-byte number, an address string with a
	 * 4-byte length, a 4-byte type, then name and owner strings, each with a 4-byte length. Unlike
	 * the other parsers, the string lengths here are ints, checked by readIntLength against the
	 * packet length. colMaxStrings is not assigned, so it keeps the previous request's array.
	 */
	private void handleInterruptVectorTable() throws DiagnosticsException
	{
		int i = 0;
		InterruptVector interruptVec;
		short is_last_packet;
		int handler_add_len;
		int feature_info_len;
		byte in_seg[] = new byte[2000];

		Debug.myPrint("DiagnosticsCommunication", "Control in handleInterruptVectorTable");
		dataList = new DiagnosticsList();

		try
		{
			do
			{
				// Each iteration of the do-while handles one packet of the reply.
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				// A nonzero status ends the transfer with that status as the exception code.
				// Records from earlier packets stay in dataList.
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				// An empty packet ends the reply early and sets status to 1, which getStatus
				// reports. dataList keeps whatever earlier packets added, possibly nothing.
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				// i counts payload bytes used in this packet, and each read below adds its size,
				// so the loop stops once the packet is used up. Example: number 2, length 4,
				// address 9, type 4, length 4, name 6, length 4, owner 5 gives 38 bytes.
				for (; i < lenOfReplyData;)
				{
					interruptVec = new InterruptVector();
					interruptVec.setInterruptNumber(zc.readShort());
					i = i + 2;
					Debug.myPrint("DiagnosticsCommunication", "InterruptNumber   " + interruptVec.getInterruptNumber() + "  i  " + i);

					// The address length must lie between 0 and this packet's length. Any other
					// value raises an IOException, which the catch below turns into code 11.
					handler_add_len = readIntLength(lenOfReplyData);
					i = i + 4;
					in_seg = new byte[handler_add_len];
					zc.readFully(in_seg);
					i = i + handler_add_len;
					interruptVec.setHandlerAddress(new String(in_seg));
					Debug.myPrint("DiagnosticsCommunication", "HandlerAddress   " + interruptVec.getHandlerAddress() + "  i  " + i);

					interruptVec.setTypeOfVector(zc.readInt());
					i = i + 4;
					feature_info_len = readIntLength(lenOfReplyData);
					i = i + 4;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i = i + feature_info_len;
					interruptVec.setNameOfInterrupt(new String(in_seg));
					feature_info_len = readIntLength(lenOfReplyData);
					i = i + 4;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i = i + feature_info_len;
					interruptVec.setOwnerOfInterrupt(new String(in_seg));
					dataList.addElement(interruptVec);
				}
				// Reset so the next packet's count starts from zero. The do-while keeps reading
				// while the last-packet flag is 0.
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException ioe)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
	}

	private void handleMemoryMapInfo() throws DiagnosticsException
	{
		int i = 0;
	}

	private void handleWin16BitModules() throws DiagnosticsException
	{
	}

	private void handleWin16BitTasks() throws DiagnosticsException
	{
	}

	private void handleDosDeviceDrivers() throws DiagnosticsException
	{
	}

	private void handleWin3xMemoryInfo() throws DiagnosticsException
	{
	}

	/**
	 * Parses memory records of seven 4-byte ints, 28 bytes each, so a 56-byte packet holds two
	 * records. No strings are read, so all seven colMaxStrings slots stay empty.
	 */
	private void handleWin9xMemoryInfo() throws DiagnosticsException
	{
		int i = 0;
		short is_last_packet;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleWinMemoryInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[7];
		// Fills every slot with an empty string so the length comparisons that follow never meet
		// null. The loop body is empty; the update clause stores each slot before j is
		// incremented.
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				// Each record adds exactly 28 to i, so the packet length is expected to be a
				// multiple of 28.
				for (; i < lenOfReplyData;)
				{
					DiagnosticsWin9xMemoryInformation dnd9x = new DiagnosticsWin9xMemoryInformation();
					dnd9x.setMemoryInUse(zc.readInt());
					i = i + 4;
					dnd9x.setTotalPhysicalMemory(zc.readInt());
					i = i + 4;
					dnd9x.setFreePhysicalMemory(zc.readInt());
					i = i + 4;
					dnd9x.setTotalPagingFileSize(zc.readInt());
					i = i + 4;
					dnd9x.setFreeSpaceInPagingFile(zc.readInt());
					i = i + 4;
					dnd9x.setTotalAddressSpace(zc.readInt());
					i = i + 4;
					dnd9x.setFreeUserBytes(zc.readInt());
					i = i + 4;
					Debug.myPrint("DiagnosticsCommunication", "Memory in Use - %" + dnd9x.getMemoryInUse() + "total phy memory " + dnd9x.getTotalPhysicalMemory() + " Free phys memory " + dnd9x.getFreePhysicalMemory() + " tot paging size " + dnd9x.getTotalPagingFileSize() + " Free pagin size " + dnd9x.getFreeSpaceInPagingFile() + " Tot addr space " + dnd9x.getTotalAddressSpace() + " free user bytes " + dnd9x.getFreeUserBytes() + "  i  " + i);
					dataList.addElement(dnd9x);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}

		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses driver records: a 4-byte status, then a name with a length prefix, so a 7-byte name
	 * takes 4 + 2 + 7 = 13 bytes. Column 0 tracks the longest name and column 1 the longest text
	 * returned by getStatusDescr.
	 */
	private void handleWinDeviceDrivers() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsNTDrivers ntd;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleDiagnosticsNTDrivers");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					ntd = new DiagnosticsNTDrivers();
					ntd.setStatus(zc.readInt());
					i = i + 4;
					// readLength rejects a negative length before it is used as an array size. A
					// zero length yields an empty name.
					feature_info_len = readLength();
					i = i + 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					ntd.setDriverName(new String(in_seg));
					// The strict greater-than keeps the first of several equally long names.
					if (ntd.getDriverName().length() > colMaxStrings[0].length()) // max string length for driver
					{
						colMaxStrings[0] = ntd.getDriverName();
					}
					if (ntd.getStatusDescr().length() > colMaxStrings[1].length()) // max string length for status description
					{
						colMaxStrings[1] = ntd.getStatusDescr();
					}
					dataList.addElement(ntd);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses environment entries as two strings with length prefixes, name then value. An entry
	 * PATH with a 10-byte value advances i by 2 + 4 + 2 + 10 = 18. Columns 0 and 1 track the
	 * longest name and value.
	 */
	private void handleEnvironmentInfo() throws DiagnosticsException
	{
		int i = 0;
		Environment env;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleEnvironmentInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					env = new Environment();
					feature_info_len = readLength();
					i = i + 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					env.setEnvVariable(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					env.setEnvValue(new String(in_seg));
					if (env.getEnvVariable().length() > colMaxStrings[0].length()) // max string length for env var
					{
						colMaxStrings[0] = env.getEnvVariable();
					}
					if (env.getEnvValue().length() > colMaxStrings[1].length()) // max string length for env value
					{
						colMaxStrings[1] = env.getEnvValue();
					}
					dataList.addElement(env);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses service records with the same layout as driver records: a 4-byte status, then a name
	 * with a length prefix. Column 0 holds the longest name and column 1 the longest
	 * getStatusDescr text.
	 */
	private void handleNTServices() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsNTServices ns;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleWinNTServices");

		dataList = new DiagnosticsList();
		colMaxStrings = new String[2];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					ns = new DiagnosticsNTServices();
					ns.setStatus(zc.readInt());
					i = i + 4;
					feature_info_len = readLength();
					i = i + 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					ns.setServiceName(new String(in_seg));
					if (ns.getServiceName().length() > colMaxStrings[0].length()) // max string length for name
					{
						colMaxStrings[0] = ns.getServiceName();
					}
					if (ns.getStatusDescr().length() > colMaxStrings[1].length()) // max string length for status description
					{
						colMaxStrings[1] = ns.getStatusDescr();
					}
					dataList.addElement(ns);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses process records: an image name with a length prefix, then the process id, parent id,
	 * thread count and usage count as 4-byte ints, so a 12-byte name gives 2 + 12 + 16 = 30 bytes.
	 * Of the six slots, only column 0, the image name, is tracked.
	 */
	private void handleWin32BitProcesses() throws DiagnosticsException
	{
		int i = 0;
		Win32BitProcesses w;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleWin32BitProcesses");

		dataList = new DiagnosticsList();
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					w = new Win32BitProcesses();
					// The length is stored on the record as well, and read back on the next lines
					// to size the buffer.
					w.setImageNameSize(readLength());
					i = i + 2;
					feature_info_len = w.getImageNameSize();
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					w.setImageName(new String(in_seg));
					i = i + feature_info_len;
					// ids are unsigned on the agent side: 2^32 is added to a negative value only
					w.setProcessID(zc.readInt() & 0xFFFFFFFFL);
					i = i + 4;
					// The parent id gets the same unsigned widening: a raw -2147483648 becomes
					// 2147483648.
					w.setParentProcessID(zc.readInt() & 0xFFFFFFFFL);
					i = i + 4;
					w.setNumThreads(zc.readInt());
					i = i + 4;
					w.setUsageCount(zc.readInt());
					i = i + 4;
					Debug.myPrint("DiagnosticsCommunication", " ImageNameSize " + w.getImageNameSize() + " ImageName   " + w.getImageName() + " ProcessID " + w.getProcessID() + "ParentProcessID   " + w.getParentProcessID() + " Threads " + w.getNumThreads() + " UsageCount   " + w.getUsageCount() + "  i  " + i);
					if (w.getImageName().length() > colMaxStrings[0].length()) // max string length for name
					{
						colMaxStrings[0] = w.getImageName();
					}
					dataList.addElement(w);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses module records: id, global usage, process usage and size as 4-byte ints, then a name
	 * with a length prefix, 16 + 2 + n bytes in all. The name is tracked in column 3, and the
	 * other five slots stay empty.
	 */
	private void handleWin32BitModules() throws DiagnosticsException
	{
		int i = 0;
		Win32BitModules wm;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleWin32BitModules");

		dataList = new DiagnosticsList();
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					wm = new Win32BitModules();
					wm.setModuleID(zc.readInt());
					i = i + 4;
					wm.setGlobalUsageCount(zc.readInt());
					i = i + 4;
					wm.setProcessUsageCount(zc.readInt());
					i = i + 4;
					wm.setModuleSize(zc.readInt());
					i = i + 4;
					feature_info_len = readLength();
					i = i + 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					wm.setModuleName(new String(in_seg));
					Debug.myPrint("DiagnosticsCommunication", "Module Id  " + wm.getModuleID() + " Global usage count " + wm.getGlobalUsageCount() + " process usage count " + wm.getProcessUsageCount() + " module size " + wm.getModuleSize() + " module name " + wm.getModuleName() + "  i  " + i);
					if (wm.getModuleName().length() > colMaxStrings[3].length())  // max string length for name
					{
						colMaxStrings[3] = wm.getModuleName();

						System.out.println("HHHHHHHHHH mod name len = " + colMaxStrings[3].length() + "");
					}
					dataList.addElement(wm);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses event log records: generated time, record number and event id as 4-byte ints, a
	 * 2-byte type, then six strings with length prefixes: category, source, computer, description,
	 * date and time. The fixed fields take 14 bytes, so strings of 3, 5, 4, 10, 8 and 8 bytes give
	 * 14 + 12 + 38 = 64.
	 */
	private void handleSecurityEventLogInfo() throws DiagnosticsException
	{
		int i = 0;
		EventLogInfo eli;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleSecurityEventLogInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					// Only status -1 is mapped, to code 20. Any other nonzero status is passed
					// through as the code.
					if (status == -1)
					{
						throw new DiagnosticsException(20);
					}
					else
					{
						throw new DiagnosticsException(status);
					}
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					eli = new EventLogInfo();
					eli.setEventGeneratedTime(zc.readInt());
					i = i + 4;
					eli.setRecordNumber(zc.readInt());
					i = i + 4;
					eli.setEventId(zc.readInt());
					i = i + 4;
					eli.setEventType(zc.readShort());
					i = i + 2;
					feature_info_len = readLength();
					i += 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setEventCategory(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setSourceName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setComputerName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDescription(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDate(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setTime(new String(in_seg));
					Debug.myPrint("DiagnosticsCommunication", "EventGeneratedTime " + eli.getEventGeneratedTime() + " RecordNumber " + eli.getRecordNumber() + " EventId " + eli.getEventId() + "InformationType " + eli.getEventType() + " EventCategory " + eli.getEventCategory() + " SourceName " + eli.getSourceName() + " ComputerName " + eli.getComputerName() + " Description " + eli.getDescription() + "Date " + eli.getDate() + "Time " + eli.getDate() + "  i  " + i);
					// Column 2 is never assigned in this loop and stays empty. Column 3 holds the
					// text from getEventTypeValue, not the raw type short.
					if (eli.getDate().length() > colMaxStrings[0].length()) // max string length for date
					{
						colMaxStrings[0] = eli.getDate();
					}
					if (eli.getTime().length() > colMaxStrings[1].length()) // max string length for time
					{
						colMaxStrings[1] = eli.getTime();
					}
					if (eli.getEventTypeValue().length() > colMaxStrings[3].length()) // max string length for event type value
					{
						colMaxStrings[3] = eli.getEventTypeValue();
					}
					if (eli.getEventCategory().length() > colMaxStrings[4].length()) // max string length for event category
					{
						colMaxStrings[4] = eli.getEventCategory();
					}
					if (eli.getSourceName().length() > colMaxStrings[5].length()) // max string length for source name
					{
						colMaxStrings[5] = eli.getSourceName();
					}
					if (eli.getComputerName().length() > colMaxStrings[6].length()) // max string length for computer name
					{
						colMaxStrings[6] = eli.getComputerName();
					}
					dataList.addElement(eli);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}

		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Same layout and column mapping as the security log parser, including the mapping of -1 to
	 * code 20. receivePacket selects it for feature code 27.
	 */
	private void handleSystemEventLogInfo() throws DiagnosticsException
	{
		int i = 0;
		EventLogInfo eli;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleSystemEventLogInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					if (status == -1)
					{
						throw new DiagnosticsException(20);
					}
					else
					{
						throw new DiagnosticsException(status);
					}
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					eli = new EventLogInfo();
					eli.setEventGeneratedTime(zc.readInt());
					i = i + 4;
					eli.setRecordNumber(zc.readInt());
					i = i + 4;
					eli.setEventId(zc.readInt());
					i = i + 4;
					eli.setEventType(zc.readShort());
					i = i + 2;
					feature_info_len = readLength();
					i += 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setEventCategory(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setSourceName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setComputerName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDescription(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDate(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setTime(new String(in_seg));
					if (eli.getDate().length() > colMaxStrings[0].length()) // max string length for date
					{
						colMaxStrings[0] = eli.getDate();
					}
					if (eli.getTime().length() > colMaxStrings[1].length()) // max string length for time
					{
						colMaxStrings[1] = eli.getTime();
					}
					if (eli.getEventTypeValue().length() > colMaxStrings[3].length()) // max string length for event type value
					{
						colMaxStrings[3] = eli.getEventTypeValue();
					}
					if (eli.getEventCategory().length() > colMaxStrings[4].length()) // max string length for event category
					{
						colMaxStrings[4] = eli.getEventCategory();
					}
					if (eli.getSourceName().length() > colMaxStrings[5].length()) // max string length for source name
					{
						colMaxStrings[5] = eli.getSourceName();
					}
					if (eli.getComputerName().length() > colMaxStrings[6].length()) // max string length for computer name
					{
						colMaxStrings[6] = eli.getComputerName();
					}
					dataList.addElement(eli);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Same parsing, selected for feature code 25. The three event log parsers have to be changed
	 * together if the record layout changes.
	 */
	private void handleApplicationEventLogInfo() throws DiagnosticsException
	{
		int i = 0;
		EventLogInfo eli;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleApplicationEventLogInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[7];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					if (status == -1)
					{
						throw new DiagnosticsException(20);
					}
					else
					{
						throw new DiagnosticsException(status);
					}
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					eli = new EventLogInfo();
					eli.setEventGeneratedTime(zc.readInt());
					i = i + 4;
					eli.setRecordNumber(zc.readInt());
					i = i + 4;
					eli.setEventId(zc.readInt());
					i = i + 4;
					eli.setEventType(zc.readShort());
					i = i + 2;
					feature_info_len = readLength();
					i += 2;
					byte in_seg[] = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setEventCategory(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setSourceName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setComputerName(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDescription(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setDate(new String(in_seg));
					feature_info_len = readLength();
					i = i + 2;
					in_seg = new byte[feature_info_len];
					zc.readFully(in_seg);
					i += feature_info_len;
					eli.setTime(new String(in_seg));

					if (eli.getDate().length() > colMaxStrings[0].length()) // max string length for date
					{
						colMaxStrings[0] = eli.getDate();
					}
					if (eli.getTime().length() > colMaxStrings[1].length()) // max string length for time
					{
						colMaxStrings[1] = eli.getTime();
					}
					if (eli.getEventTypeValue().length() > colMaxStrings[3].length()) // max string length for event type value
					{
						colMaxStrings[3] = eli.getEventTypeValue();
					}
					if (eli.getEventCategory().length() > colMaxStrings[4].length()) // max string length for event category
					{
						colMaxStrings[4] = eli.getEventCategory();
					}
					if (eli.getSourceName().length() > colMaxStrings[5].length()) // max string length for source name
					{
						colMaxStrings[5] = eli.getSourceName();
					}
					if (eli.getComputerName().length() > colMaxStrings[6].length()) // max string length for computer name
					{
						colMaxStrings[6] = eli.getComputerName();
					}
					dataList.addElement(eli);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses connection records: server and user names, connection number and authentication state
	 * shorts, a tree name, primary and transport shorts, then an address. Strings of 6, 5, 4 and
	 * 12 bytes give 27 + 8 prefix bytes + 8 short bytes = 43. For state, transport and primary,
	 * the columns hold the description text, not the raw shorts.
	 */
	private void handleNetwareConnectedNDSInfo() throws DiagnosticsException
	{
		int i = 0;
		NetwareAndNDSInfo nndsi;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleNetwareConnectedNDSInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[8];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;
		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					nndsi = new NetwareAndNDSInfo();
					feature_info_len = readLength();
					i += 2;
					byte[] buf = new byte[feature_info_len];
					zc.readFully(buf);
					nndsi.setServerName(new String(buf));
					i += feature_info_len;
					feature_info_len = readLength();
					i += 2;
					byte in_seg_1[] = new byte[feature_info_len];
					zc.readFully(in_seg_1);
					nndsi.setUserName(new String(in_seg_1));
					i += feature_info_len;
					nndsi.setConnectionNumber(zc.readShort());
					i += 2;
					nndsi.setAuthenticationState(zc.readShort());
					i += 2;
					feature_info_len = readLength();
					i += 2;
					byte[] buf_tree = new byte[feature_info_len];
					zc.readFully(buf_tree);
					nndsi.setTreeName(new String(buf_tree));
					i += feature_info_len;
					nndsi.setPrimary(zc.readShort());
					i += 2;
					nndsi.setTransportType(zc.readShort());
					i += 2;
					feature_info_len = readLength();
					i += 2;
					byte in_seg_add[] = new byte[feature_info_len];
					zc.readFully(in_seg_add);
					nndsi.setAddress(new String(in_seg_add));
					i += feature_info_len;
					Debug.myPrint("DiagnosticsCommunication", "Server " + nndsi.getServerName() + " User " + nndsi.getUserName() + "Conn Num " + nndsi.getConnectionNumber() + " Auth state " + nndsi.getAuthenticationState() + " tree " + nndsi.getTreeName() + "  i  " + i);
					Debug.myPrint("DiagnosticsCommunication", " trans type " + nndsi.getTransportType() + " addrs " + nndsi.getAddress() + " primary ? " + nndsi.getPrimary());
					if (nndsi.getServerName().length() > colMaxStrings[0].length()) // max string length for server name
					{
						colMaxStrings[0] = nndsi.getServerName();
					}
					if (nndsi.getUserName().length() > colMaxStrings[1].length()) // max string length for user name
					{
						colMaxStrings[1] = nndsi.getUserName();
					}
					// no connection number as it would be a number
					if (nndsi.getAuthenticationStateDescription().length() > colMaxStrings[3].length()) // max string length for authentication state condition
					{
						colMaxStrings[3] = nndsi.getAuthenticationStateDescription();
					}
					if (nndsi.getTreeName().length() > colMaxStrings[4].length()) // max string length for tree name
					{
						colMaxStrings[4] = nndsi.getTreeName();
					}
					if (nndsi.getTransportTypeDescription().length() > colMaxStrings[5].length()) // max string length for transport type condition
					{
						colMaxStrings[5] = nndsi.getTransportTypeDescription();
					}
					if (nndsi.getAddress().length() > colMaxStrings[6].length()) // max string length for addres
					{
						colMaxStrings[6] = nndsi.getAddress();
					}
					if (nndsi.getPrimaryDescription().length() > colMaxStrings[7].length()) // max string length for primary condition
					{
						colMaxStrings[7] = nndsi.getPrimaryDescription();
					}
					dataList.addElement(nndsi);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses client records: preferred tree, preferred server and name context strings, a drive
	 * short cast to char, then a version string. Strings of 4, 6, 8 and 3 bytes give 8 prefix
	 * bytes + 21 + 2 = 31. Column 0 holds the server and column 1 the tree, the reverse of the
	 * read order.
	 */
	private void handleNetwareClientInfo() throws DiagnosticsException
	{
		int i = 0;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleNetwareClientInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[5];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					Debug.myPrint("DiagnosticsCommunication", "Status not Zero, throwing exception");
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					NetwareClientInfo nci = new NetwareClientInfo();
					feature_info_len = readLength();
					i += 2;
					byte buf[] = new byte[feature_info_len];
					zc.readFully(buf);
					nci.setPreferredTree(new String(buf));
					i += feature_info_len;
					feature_info_len = readLength();
					i += 2;
					byte in_seg_1[] = new byte[feature_info_len];
					zc.readFully(in_seg_1);
					nci.setPreferredServer(new String(in_seg_1));
					i += feature_info_len;
					feature_info_len = readLength();
					i += 2;
					byte buf_tree[] = new byte[feature_info_len];
					zc.readFully(buf_tree);
					nci.setNameContext(new String(buf_tree));
					i += feature_info_len;
					// The short's low 16 bits become the drive character, so 0x0047 yields G.
					nci.setDrive((char) zc.readShort());
					i += 2;
					feature_info_len = readLength();
					i += 2;
					byte version[] = new byte[feature_info_len];
					zc.readFully(version);
					nci.setVersion(new String(version));
					i += feature_info_len;
					Debug.myPrint("DiagnosticsCommunication", "PreferredServer  " + nci.getPreferredServer() + " PreferredTree " + nci.getPreferredTree() + "NameContext " + nci.getNameContext() + " Drive " + nci.getDrive() + " Version " + nci.getVersion() + "  i  " + i);
					if (nci.getPreferredServer().length() > colMaxStrings[0].length()) // max string length for preferred server
					{
						colMaxStrings[0] = nci.getPreferredServer();
					}
					if (nci.getPreferredTree().length() > colMaxStrings[1].length()) // max string length for preferred tree
					{
						colMaxStrings[1] = nci.getPreferredTree();
					}
					if (nci.getNameContext().length() > colMaxStrings[2].length()) // max string length for name context
					{
						colMaxStrings[2] = nci.getNameContext();
					}
					// no drive value needed
					if (nci.getVersion().length() > colMaxStrings[4].length()) // max string length for version
					{
						colMaxStrings[4] = nci.getVersion();
					}
					dataList.addElement(nci);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses protocol records: flags, address family, socket type, protocol id and message size as
	 * 4-byte ints, then a name with a length prefix, 20 + 2 + n bytes in all. All six columns hold
	 * the text forms from the record's getters.
	 */
	private void handleProtocolInfo() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsProtocolInfo pi;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleProtocolInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[6];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;
		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				// Here a zero length is tested before the status, so an empty packet with a
				// nonzero status sets status to 1 and returns without throwing.
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				else if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				for (; i < lenOfReplyData;)
				{
					pi = new DiagnosticsProtocolInfo();
					pi.setFlags(zc.readInt());
					i += 4;
					pi.setAddressFamily(zc.readInt());
					i += 4;
					pi.setSocketType(zc.readInt());
					i += 4;
					pi.setProtocolID(zc.readInt());
					i += 4;
					pi.setMessageSize(zc.readInt());
					i += 4;
					feature_info_len = readLength();
					i += 2;
					byte[] name = new byte[feature_info_len];
					zc.readFully(name, 0, feature_info_len);
					i += feature_info_len;
					pi.setProtocolName(new String(name));
					Debug.myPrint("DiagnosticsCommunication", "Flags - " + pi.getFlags() + " Address Family " + pi.getAddressFamily() + " SocketType " + pi.getSocketType());
					Debug.myPrint("DiagnosticsCommunication", "ProtocolID " + pi.getProtocolID() + " MessageSize " + pi.getMessageSize() + "ProtocolName " + pi.getProtocolName() + " i - " + i);
					if (pi.getFlagsString().length() > colMaxStrings[0].length()) // max string length for flags
					{
						colMaxStrings[0] = pi.getFlagsString();
					}
					if (pi.getAddressFamilyName().length() > colMaxStrings[1].length()) // max string length for address family
					{
						colMaxStrings[1] = pi.getAddressFamilyName();
					}
					if (pi.getSocketTypeName().length() > colMaxStrings[2].length()) // max string length for socket type
					{
						colMaxStrings[2] = pi.getSocketTypeName();
					}
					if (pi.getProtocolIDName().length() > colMaxStrings[3].length()) // max string length for protocol id
					{
						colMaxStrings[3] = pi.getProtocolIDName();
					}
					if (pi.getMessageSizeString().length() > colMaxStrings[4].length()) // max string length for message size
					{
						colMaxStrings[4] = pi.getMessageSizeString();
					}
					if (pi.getProtocolName().length() > colMaxStrings[5].length()) // max string length for protocol name
					{
						colMaxStrings[5] = pi.getProtocolName();
					}
					dataList.addElement(pi);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses name-space provider records: a 4-byte name space, a 2-byte connected flag, a packed
	 * 4-byte version and a provider name with a length prefix, 10 + 2 + n bytes in all.
	 */
	private void handleNetworkServices() throws DiagnosticsException
	{
		int i = 0;
		short is_last_packet;
		short feature_info_len;

		int minor, major;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleNetworkServices");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[4];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;
		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					NetworkServices ns = new NetworkServices();
					ns.setNameSpace(zc.readInt());
					i += 4;
					// The connected flag is stored raw; column 1 later tracks the
					// getConnectedDescr text made from it.
					ns.setConnected(zc.readShort());
					i += 2;
					// version packed as major in the high 16 bits, minor in the low 16 bits
					int val = zc.readInt();
					minor = (val) & 0x0000FFFF; // low 16 bits
					Debug.myPrint("DiagnosticsCommunication", "minor = " + minor + "");
					// The mask keeps major non-negative even when the top bit is set, because >>
					// copies the sign bit. For val 0x00050002 this gives major 5, minor 2 and the
					// version text 5.2.
					major = (val >> 16) & 0x0000FFFF;
					Debug.myPrint("DiagnosticsCommunication", "major = " + major + "");
					ns.setVersion(String.valueOf(major) + "." + String.valueOf(minor));
					i += 4;
					feature_info_len = readLength();
					i += 2;
					byte[] name = new byte[feature_info_len];
					zc.readFully(name);
					ns.setServiceProvider(new String(name));
					i += feature_info_len;
					Debug.myPrint("DiagnosticsCommunication", "NameSpace  " + ns.getNameSpace() + " ServiceName " + ns.getConnected() + "setVersion " + ns.getVersion() + " NameOfProgram " + ns.getServiceProvider() + "  i  " + i);
					if (ns.getNameSpaceName().length() > colMaxStrings[0].length()) // max string length for name space
					{
						colMaxStrings[0] = ns.getNameSpaceName();
					}
					if (ns.getConnectedDescr().length() > colMaxStrings[1].length()) // max string length for connected condition
					{
						colMaxStrings[1] = ns.getConnectedDescr();
					}
					if (ns.getVersion().length() > colMaxStrings[2].length()) // max string length for version
					{
						colMaxStrings[2] = ns.getVersion();
					}
					if (ns.getServiceProvider().length() > colMaxStrings[3].length()) // max string length for service provider
					{
						colMaxStrings[3] = ns.getServiceProvider();
					}
					dataList.addElement(ns);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses mapped drive records: a 2-byte char letter; path, name space and effective rights
	 * strings; then long name length, sector size, sectors per cluster, total clusters and free
	 * clusters as 4-byte ints. Strings of 10, 3 and 4 bytes give 2 + 6 + 17 + 20 = 45. Only
	 * columns 0 to 3 of the nine are filled.
	 */
	private void handleNetworkDriveInfo() throws DiagnosticsException
	{
		int i = 0;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in handleNetworkDriveInfo");
		dataList = new DiagnosticsList();
		colMaxStrings = new String[9];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;
		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					NetworkDriveInfo ndi1 = new NetworkDriveInfo();
					// readChar consumes two bytes, which is why i grows by 2 for a single letter.
					ndi1.setDriveLetter(zc.readChar());

					i = i + 2;
					feature_info_len = readLength();
					i += 2;
					byte buf[] = new byte[feature_info_len];
					zc.readFully(buf);
					i += feature_info_len;
					ndi1.setDrivePath(new String(buf));
					feature_info_len = readLength();
					i += 2;
					byte in_seg_1[] = new byte[feature_info_len];
					zc.readFully(in_seg_1);
					i += feature_info_len;
					ndi1.setNameSpace(new String(in_seg_1));
					feature_info_len = readLength();
					i += 2;
					byte buf_tree[] = new byte[feature_info_len];
					zc.readFully(buf_tree);
					i += feature_info_len;
					ndi1.setEffRights(new String(buf_tree));
					// These five ints add 20 bytes and are not tracked in colMaxStrings.
					ndi1.setLongNameLen(zc.readInt());
					i += 4;
					ndi1.setSectorSize(zc.readInt());
					i += 4;
					ndi1.setSectorsPerCluster(zc.readInt());
					i += 4;
					ndi1.setTotalClusters(zc.readInt());
					i += 4;
					ndi1.setFreeClusters(zc.readInt());
					i += 4;
					Debug.myPrint("DiagnosticsCommunication", "drive char " + ndi1.getDriveLetter() + " Full path " + ndi1.getDrivePath() + " Name Space " + ndi1.getNameSpace());
					Debug.myPrint("DiagnosticsCommunication", "eff rights " + ndi1.getEffRights() + " long name len " + ndi1.getLongNameLen() + " sector size " + ndi1.getSectorSize());
					Debug.myPrint("DiagnosticsCommunication", "sectors per cluster " + ndi1.getSectorsPerCluster() + " total Clusters " + ndi1.getTotalClusters() + " free clusters " + ndi1.getFreeClusters() + "i " + i);
					// A char always converts to a one-character string, so column 0 takes the
					// first letter seen and then never changes.
					if (String.valueOf(ndi1.getDriveLetter()).length() > colMaxStrings[0].length()) // max string length for drive letter
					{
						colMaxStrings[0] = String.valueOf(ndi1.getDriveLetter());
					}
					if (ndi1.getDrivePath().length() > colMaxStrings[1].length()) // max string length for drive full path
					{
						colMaxStrings[1] = ndi1.getDrivePath();
					}
					if (ndi1.getNameSpace().length() > colMaxStrings[2].length()) // max string length for name space
					{
						colMaxStrings[2] = ndi1.getNameSpace();
					}
					if (ndi1.getEffRights().length() > colMaxStrings[3].length()) // max string length for effective rights
					{
						colMaxStrings[3] = ndi1.getEffRights();
					}
					dataList.addElement(ndi1);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses open file records: file, volume, server and user names as strings with length
	 * prefixes, then a 2-byte connection id. Names of 12, 3, 6 and 5 bytes take 8 + 26 + 2 = 36
	 * bytes.
	 */
	private void handleNetworkOpenFiles() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsNWOpenFiles nwof;
		short is_last_packet;
		short feature_info_len;

		Debug.myPrint("DiagnosticsCommunication", "Control in Network Open Files");

		dataList = new DiagnosticsList();
		colMaxStrings = new String[5];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				Debug.myPrint("DiagnosticsCommunication", "isLastPacket  " + is_last_packet);
				Debug.myPrint("DiagnosticsCommunication", "status  " + status);
				Debug.myPrint("DiagnosticsCommunication", "Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				for (; i < lenOfReplyData;)
				{
					nwof = new DiagnosticsNWOpenFiles();
					feature_info_len = readLength();
					i += 2;
					byte buf[] = new byte[feature_info_len];
					zc.readFully(buf);
					i += feature_info_len;
					nwof.setFileName(new String(buf));
					feature_info_len = readLength();
					i += 2;
					byte in_seg_1[] = new byte[feature_info_len];
					zc.readFully(in_seg_1);
					i += feature_info_len;
					nwof.setVolumeName(new String(in_seg_1));
					feature_info_len = readLength();
					i += 2;
					byte buf_tree[] = new byte[feature_info_len];
					zc.readFully(buf_tree);
					i += feature_info_len;
					nwof.setServerName(new String(buf_tree));
					feature_info_len = readLength();
					i += 2;
					byte buf_user[] = new byte[feature_info_len];
					zc.readFully(buf_user);
					i += feature_info_len;
					nwof.setUserName(new String(buf_user));
					nwof.setConnectionID(zc.readShort());
					i += 2;
					Debug.myPrint("DiagnosticsCommunication", "NWOpenFileInfo: file name = " + nwof.getFileName() + "vol name = " + nwof.getVolumeName() + "server name = " + nwof.getServerName() + "user name = " + nwof.getUserName());
					if (nwof.getFileName().length() > colMaxStrings[0].length()) // max string length for file name
					{
						colMaxStrings[0] = nwof.getFileName();
					}
					if (nwof.getVolumeName().length() > colMaxStrings[1].length()) // max string length for volume name
					{
						colMaxStrings[1] = nwof.getVolumeName();
					}
					if (nwof.getServerName().length() > colMaxStrings[2].length()) // max string length for server name
					{
						colMaxStrings[2] = nwof.getServerName();
					}
					if (nwof.getUserName().length() > colMaxStrings[3].length()) // max string length for user name
					{
						colMaxStrings[3] = nwof.getUserName();
					}
					// no condition for connection id because it will be a number
					dataList.addElement(nwof);
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Parses captured print queue state. Each packet starts with a 2-byte device count, and the
	 * list grows to that many entries, numbered from 1. The rest of the packet holds records of
	 * device number, status and queue name, which update existing entries in place and add none.
	 */
	private void handlePrintCaptureInfo() throws DiagnosticsException
	{
		int i = 0;
		DiagnosticsCapturedQueues q;
		short is_last_packet;
		short feature_info_len;
		// Tracks whether the list exists yet, so later packets extend it instead of replacing it.
		boolean first_packet = true;

		colMaxStrings = new String[3];
		for (int j = 0; j < colMaxStrings.length; colMaxStrings[j] = new String(), j++)
			;

		try
		{
			do
			{
				status = zc.readShort();
				is_last_packet = zc.readShort();
				lenOfReplyData = zc.readShort();
				System.out.println("isLastPacket  " + is_last_packet);
				System.out.println("status  " + status);
				System.out.println("Lentgh of replydata  " + lenOfReplyData);
				if (status != 0)
				{
					throw new DiagnosticsException(status);
				}
				if (lenOfReplyData == 0)
				{
					status = 1;
					return;
				}
				// The count is read with readLength, so a negative count fails. It is added to i
				// like any other field.
				feature_info_len = readLength();
				System.out.println("no of devices = " + feature_info_len);
				i += 2;
				// The first packet creates the list, and later packets add entries only for devices
				// beyond those already listed.
				if (first_packet)
				{
					// Created only here, on the first packet, so a later smaller count never
					// shrinks the list.
					dataList = new DiagnosticsList(feature_info_len);
					first_packet = false;
				}
				int num_cap_dev = (int) feature_info_len;

				// Starts at the current size, so only missing devices are added. A first count of
				// 3 makes devices 1 to 3, a later count of 5 adds 4 and 5, and a smaller count
				// adds none.
				for (int k = dataList.size(); k < num_cap_dev; k++)
				{
					q = new DiagnosticsCapturedQueues();
					q.setDeviceNo((k + 1));
					if (q.getDeviceName().length() > colMaxStrings[0].length()) // max string length for device name
					{
						colMaxStrings[0] = q.getDeviceName();
					}
					if (q.getStatusDescription().length() > colMaxStrings[1].length()) // max string length for status condition
					{
						colMaxStrings[1] = q.getStatusDescription();
					}
					dataList.addElement(q);
				}

				for (; i < lenOfReplyData;)
				{
					short devno = zc.readShort();
					// Device numbers are 1-based and must name an existing entry. A value of 0, or
					// one above the list size, raises an IOException and so code 11.
					if (devno < 1 || devno > dataList.size())
					{
						throw new IOException("Invalid device number " + devno);
					}
					// Index devno - 1 maps device 1 to the first entry. The record is changed
					// through this reference, so the list sees the update without adding it again.
					q = (DiagnosticsCapturedQueues) dataList.elementAt(devno - 1);
					i += 2;
					q.setStatus(zc.readShort());
					i += 2;
					System.out.println("Print Queue status = " + q.getStatusDescription());
					feature_info_len = readLength();
					i += 2;
					byte buf[] = new byte[feature_info_len];
					zc.readFully(buf);
					i += feature_info_len;
					q.setQueueName(new String(buf));

					System.out.println("queue no " + q.getDeviceNo() + " status " + q.getStatus() + " name " + q.getQueueName());
					// Column widths are checked again because the status and queue name just
					// changed.
					if (q.getDeviceName().length() > colMaxStrings[0].length()) // max string length for device name
					{
						colMaxStrings[0] = q.getDeviceName();
					}
					if (q.getStatusDescription().length() > colMaxStrings[1].length()) // max string length for status condition
					{
						colMaxStrings[1] = q.getStatusDescription();
					}
					if (q.getQueueName().length() > colMaxStrings[2].length()) // max string length for queue name
					{
						colMaxStrings[2] = q.getQueueName();
					}
				}
				i = 0;
			} while (is_last_packet == 0);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(11, Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER"));
		}
		Debug.myPrint("DiagnosticsCommunication", "Size of vector  " + dataList.size());
	}

	/**
	 * Reads a 2-byte field length and refuses negatives, so results run from 0 to 32767; a raw
	 * 0xFFFF reads as -1 and fails. The IOException reaches each parser's catch and becomes code
	 * 11.
	 */
	private short readLength() throws IOException
	{
		short len = zc.readShort();
		if (len < 0)
		{
			throw new IOException("Invalid field length " + len);
		}
		return len;
	}

	/**
	 * Reads a 4-byte length and accepts it only from 0 to max; with a max of 40, a length of 41
	 * fails. Callers pass the current packet length, so no single field can claim more than the
	 * whole packet.
	 */
	private int readIntLength(int max) throws IOException
	{
		int len = zc.readInt();
		if (len < 0 || len > max)
		{
			throw new IOException("Invalid field length " + len);
		}
		return len;
	}

	/**
	 * Returns the array itself, not a copy. Parsers assign a new array, so a reference held from
	 * earlier keeps the older values.
	 */
	public String[] getColMaxStrings()
	{
		return colMaxStrings;
	}

	/**
	 * Null before any request reaches a parser that assigns it; after that, the list from the
	 * latest such request.
	 */
	public DiagnosticsList getData()
	{
		return dataList;
	}

	/**
	 *    @return status
	 */
	public short getStatus()
	{
		// Reads the static field, so the value may come from another instance's last exchange.
		return status;
	}

	public short getVersion()
	{
		// Value from the most recent handshake by any instance, since the field is static.
		return agentVersion;
	}

	public short getClientStatus()
	{
		return isEnabled;
	}

	/**
	 * Sends the terminate request and reads its reply, then closes the socket if one is held. A
	 * terminate failure is printed and swallowed so the close still runs. Call it after the last
	 * setRequest.
	 */
	public void terminateConnection()
	{
		try
		{
			terminateSession();
		}
		catch (DiagnosticsException que)
		{
			System.out.println("Error: terminateSession" );
		}
		try
		{
			if (sockConnection != null)
			{
				sockConnection.close();
			}
		}
		catch (IOException e)
		{
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Sends command 2 with length 0, so only the 5-byte header goes out. It then reads the reply
	 * header and exactly the payload length stated into replyData. Send failures arrive as code 11
	 * from sendRequestPacket; read failures, including a negative length, become code 18.
	 */
	private void terminateSession() throws DiagnosticsException
	{
		commandType = 2;
		requestPacket = new RequestPacket();
		requestPacket.command = commandType;
		requestPacket.length = 0;
		sendRequestPacket();
		Debug.myPrint("DiagnosticsCommunication", "Terminate connection is called");
		try
		{
			replyPacket = new ReplyPacket();
			replyPacket.status = zc.readShort();
			replyPacket.isLastPacket = zc.readShort();
			replyPacket.length = readLength();
			replyData = new byte[ replyPacket.length];
			zc.readFully(replyData);
			Debug.myPrint("DiagnosticsCommunication", "Reply for Terminate session packet   Status  " + replyPacket.status);
		}
		catch (IOException e)
		{
			throw new DiagnosticsException(18, "Error while closing the connection");
		}
	}
}
