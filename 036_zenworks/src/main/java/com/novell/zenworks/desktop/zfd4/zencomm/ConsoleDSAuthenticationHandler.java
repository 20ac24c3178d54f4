/*
 * Runs the directory-based console authentication with the Agent over a ZENComm link.
 * doDSAuthentication uses the ZENSecurity object to write an attribute holding the admin DN and
 * the local address and port to the nearest replica, then sends the Agent the server addresses
 * returned by that write through getAgentApproval. If that write fails, yields no supported
 * address, or the Agent replies -201, the value is written to the master replica instead. The
 * Agent is then either signalled with the master addresses or asked for approval afresh. SIReqst
 * and SIReply hold request and reply state shared by these steps, so one handler should run one
 * authentication at a time.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.nds.NDSAccessException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Performs the console authentication handshake
 *
 */
public class ConsoleDSAuthenticationHandler
{
	private ZENComm zc;
	/**
	 * Handle returned by the last replica write; it is passed back to clearAttribute so that the
	 * same value is removed. It is -1 before any write.
	 */
	private int lastConnHandle=-1;
	/**
	 * When this equals 4, the link-validity check made before each flush is skipped.
	 */
	private short RMOP;

	// Fields common to all Request and Reply packets
	private String wsDN;

	// Fields for Session Initiation Request

	private String adminDN;
	private String adminTree;
	private ZENCommStatusHandler zcsh;

	/**
	 * Shared request state: command is the first short written (1 for approval, 2 for fetching the
	 * DN), master is written by getAgentApproval, and serverAddresses is filled by the replica
	 * write.
	 */
	class SessionInitiationRequest
	{
		private short command=0;
		private short requestLength=0;
		private short master=1;
		private Address[] serverAddresses;

		public SessionInitiationRequest()
		{
		}
	}
	SessionInitiationRequest SIReqst = new SessionInitiationRequest();

	// Fields for Session Initiation Reply
	class SessionInitiationReply
	{
		/**
		 * Last status short read from the Agent; each exchange overwrites it.
		 */
		private short status=0;

		public SessionInitiationReply()
		{
		}
	}
	SessionInitiationReply SIReply = new SessionInitiationReply();



	/**
	 * Authenticates the console to the Agent through the directory, first using
	 * the nearest replica and falling back to the master replica.
	 *
	 * @param RMOP the remote management operation code
	 * @param zs security information of the console
	 * @param zc network communication handler
	 * @param zcsh communication status handler
	 * @return status returned by the Agent, either 0 or -209
	 * @throws ZENSecurityException for any other result
	 */
	public int doDSAuthentication( short RMOP, ZENSecurity zs, ZENComm zc, ZENCommStatusHandler zcsh )
							throws ZENSecurityException
	{
		// Initial value only; the reply from getAgentApproval or signalAgent replaces it before
		// the final check.
		int status = -1111;
		// usedMasterReplica selects the master-replica phase. securityObjectWritten records that
		// the Agent already answered a nearest-replica request, which decides between signalAgent
		// and getAgentApproval in that phase.
		boolean usedMasterReplica = false;
		boolean securityObjectWritten = false;
		this.RMOP = RMOP;
		this.zc = zc;
		this.zcsh = zcsh;

		try
		{
			// Spaces in the DN become underscores, so the DN adds no spaces of its own to the
			// space-separated attribute value built below.
			adminDN = zs.getAdminDN().replace( ' ', '_' );
			adminTree = zs.getTreeName();
			wsDN = zs.getWSDN();
		}
		catch ( ZENSecurityException zse )
		{
			throw zse;
		}

		try
		{
			// When zs has no workstation DN, it is fetched from the Agent over this link and
			// stored back into zs before use.
			if ( zs.isWSDNAvailable() == false )
			{
				System.out.println( "ConsoleDSAuthenticationHandler: WSDN " +
															"unavailable ... receiving from Agent ..." );
				wsDN = getWSDNFromAgent();
				System.out.println( "ConsoleDSAuthenticationHandler: Received " +
													"wsDN: " + wsDN + " from Agent ..." );
				zs.setWorkstationDN( wsDN );
			}

			System.out.println( "ConsoleDSAuthenticationHandler: adminDN: " +
						adminDN + ", adminTree: " + adminTree + ", wsDN:" + wsDN );

			// Without write permission the handshake stops with -251 before any replica write.
			if ( zs.hasWritePermission() == false )
				throw ZENSecurityException.setErrorCode( -251 );

			String ipAddress = this.zc.getLocalAddress();
			int port = this.zc.getLocalPort();

			// The value has the form DN, space, local address, space, port; for example, DN cn=a
			// with port 2000 gives "cn=a", the address, and "2000".
			String attrValue = adminDN.concat( " " ).
									concat( ipAddress ).
									concat( " " ).concat( String.valueOf( port ) );

			System.out.println( "ConsoleDSAuthenticationHandler: " +
												"Writing to the nearest replica ..." );

			// Three slots; checkIPAddresses, getAgentApproval and signalAgent all scan this array,
			// and their local addr arrays of size 3 depend on this length.
			SIReqst.serverAddresses = new Address[3];
			try
			{
				lastConnHandle = zs.modifyCaseIgnoreStringAttributeGetConnAddr(
															attrValue, SIReqst.serverAddresses );
				System.out.println( "Finished writing to the nearest replica ..." );
				if ( checkIPAddresses( SIReqst.serverAddresses ) == true )
				{
					// Set before getAgentApproval because that method sends this field as the
					// replica flag.
					SIReqst.master = 0; // reading from nearest replica
					status = getAgentApproval();
					// Set only after the Agent replied, so a later NDS failure, such as one in
					// clearAttribute, does not by itself start the master phase.
					securityObjectWritten = true;
					if ( status == -201 )
					{
						System.out.println( "ConsoleDSAuthenticationHandler: " +
									"Agent failed to reach the nearest replica" );
						usedMasterReplica = true;
					}
				}
				else // No IP address received by reading from the nearest replica
				{
					System.out.println( "ConsoleDSAuthenticationHandler: " +
						"Failed to find IP address of the nearest replica" );
						usedMasterReplica = true;
				}
				// The attribute value is cleared whether or not the Agent was asked.
				zs.clearAttribute( lastConnHandle );
			}
			catch ( NDSAccessException zse )
			{
				System.out.println( "INNER NDSAccessException in " +
					"doDSAuthentication() : Failed to modify object in " +
					"nearest replica, atttempting with master replica ..." );
				// A failure before the Agent replied falls back to the master replica; after a
				// reply, the status already held is kept.
				if ( securityObjectWritten == false )
					usedMasterReplica = true;
			}

			if ( usedMasterReplica == true )
			{
				// Only chooses which log message the catch below prints.
				boolean masterWritten = false;
				System.out.println( "ConsoleDSAuthenticationHandler: " +
														"Writing to the master replica ..." );
				try
				{
					lastConnHandle = zs.modifyCaseIgnoreStringAttributeGetConnAddrOfMaster(
																				attrValue, SIReqst.serverAddresses );
					System.out.println( "Finished writing to the master replica ..." );
					if ( checkIPAddresses( SIReqst.serverAddresses ) == true )
					{
						masterWritten = true;
						// If the Agent already answered a nearest-replica request, signalAgent
						// sends just the master addresses. Otherwise a full request is sent, in
						// which master still holds its initial 1 unless an earlier call on this
						// handler set it to 0.
						if ( securityObjectWritten == true )
							status = signalAgent();
						else
							status = getAgentApproval();
						zs.clearAttribute( lastConnHandle );
					}
					else
					{
						System.out.println( "ConsoleDSAuthenticationHandler: " +
							"Failed to find IP address of the master replica" );
						zs.clearAttribute( lastConnHandle );
						throw ZENSecurityException.setErrorCode( -253 );
					}
				}
				catch ( NDSAccessException zse1 )
				{
					if ( masterWritten == true )
						System.out.println( "OUTER ZENSecurityException in " +
																"doDSAuthentication() : clearAttribute() failed" );
					else
						System.out.println( "OUTER ZENSecurityException in " +
												"doDSAuthentication() : writeIntoMasterReplica() failed" );

					System.out.println( "NDS Error:" + zse1.getMessage() );
					// Any NDS failure in the master phase, whether during the write or the clear,
					// becomes -252.
					throw ZENSecurityException.setErrorCode( -252 );
				}
			}
			// Only 0 and -209 are returned. Any other Agent status, including -1 from an I/O
			// failure or -55 from an invalid link, is thrown with that code.
			if ( status == 0 || status == -209 )
				return status;
			else
				throw ZENSecurityException.setErrorCode( status );
		}
		catch ( NDSAccessException zse2 )
		{
			// NDS failures outside the two replica blocks map to -254.
			System.out.println( "OUTER ZENSecurityException in doDSAuthentication()" );
			System.out.println( "NDS Error:" + zse2.getMessage() );
			throw ZENSecurityException.setErrorCode( -254 );
		}
		catch ( ZENSecurityException zse3 )
		{
			throw zse3;
		}
	}

	/**
	 * Sends command 2, then expects a status short and a UTF string holding the DN. A non-zero
	 * status throws -1111 and an I/O failure throws -1.
	 */
	private String getWSDNFromAgent() throws ZENSecurityException
	{
		try
		{
			SIReqst.command = 2;
			zc.writeShort( SIReqst.command ); // 2
			// When RMOP is not 4 and the link is invalid, -55 is thrown before the command is
			// flushed.
			if ( RMOP != 4 )
				if ( RMOP == 4 ||
										zcsh.isCommunicationValid() == false )
					throw ZENSecurityException.setErrorCode( -55 );
			zc.flush();

			SIReply.status = zc.readShort();
			if ( SIReply.status != 0 )
			{
				System.out.println( "Internal Error during " +
						"getWSDNFromAgent(): (Status: " + SIReply.status + ")");
				throw ZENSecurityException.setErrorCode( -1111 );
			}
			else
				return ( zc.readUTF() );
		}
		catch ( IOException ioe )
		{
			System.out.println( "IOException in getWSDNAgent()");
			ioe.printStackTrace();
			throw ZENSecurityException.setErrorCode(
													-1 );
		}
		catch ( ZENSecurityException ze )
		{
			throw ze;
		}
	}

	// Checks whether there is at least one address of a supported type among the received addresses
	private boolean checkIPAddresses( Address[] serverAddresses )
	{
		for ( int i=0 ; i < serverAddresses.length ; i++ )
		{
			if ( serverAddresses[i] != null )
			{
				System.out.println( "Address[" + i + "]: " +
															serverAddresses[i].getType() );
				// Types 8 and 9 are the only ones accepted here and in getAgentApproval and
				// signalAgent, so all three checks must stay in step.
				if ( serverAddresses[i].getType() == 8 ||
					serverAddresses[i].getType() == 9 ) // supported address types
					return true; // At least one address was present
			}
		}
		return false; // No supported addresses were present
	}

	/**
	 * Writes short 1, the UTF admin DN, the master short and an int count, then for each supported
	 * address an int type, an int length and the raw bytes, and then reads one status short. An
	 * I/O failure returns -1 instead of throwing.
	 */
	private int getAgentApproval()
	{
		try
		{
			SIReqst.command = 1;
			zc.writeShort( SIReqst.command ); // 1
			zc.writeUTF( adminDN ); // login name
			zc.writeShort( SIReqst.master ); // 0 or 1

			byte[][] addr = new byte[3][];
			int[] addr_type = new int[3];
			// Packs supported addresses to the front; for example, slots holding null, type 8 and
			// type 5 give count 1 with the type-8 address at index 0.
			int count=0;
			for ( int i=0 ; i < SIReqst.serverAddresses.length ; i++ )
			{
				if ( SIReqst.serverAddresses[i] != null &&
					( SIReqst.serverAddresses[i].getType() == 8 ||
					SIReqst.serverAddresses[i].getType() == 9 ) )
			// supported address types
				{
					addr[count] = SIReqst.serverAddresses[i].getAddress();
					addr_type[count++] = SIReqst.serverAddresses[i].getType();
				}
			}
			System.out.println( "ConsoleDSAuthenticationHandler: " +
				"Sending count: " + count );
			zc.writeInt( count );
			for ( int i=0 ; i < count ; i++ )
			{
				System.out.println( "ConsoleDSAuthenticationHandler: " +
						"Sending Address#" + ( i+1 ) + " Type: " + addr_type[i] );
				zc.writeInt( addr_type[i] );
				System.out.println( "ConsoleDSAuthenticationHandler: " +
						"Sending Address#" + ( i+1 ) + " Length: " + addr[i].length );
				zc.writeInt( addr[i].length );
				System.out.println( "ConsoleDSAuthenticationHandler: " +
						"Sending Address#" + ( i+1 ) + ": " +
						addr[i].toString() );
				zc.write( addr[i] , 0 , addr[i].length);
			}
			// With RMOP other than 4 and an invalid link, -55 is returned without flushing or
			// reading a reply.
			if ( RMOP != 4 )
				if ( RMOP == 4 ||
										zcsh.isCommunicationValid() == false )
					return -55;
			zc.flush();

			SIReply.status = zc.readShort();
			System.out.println( "ConsoleDSAuthenticationHandler: " +
				"status: " + SIReply.status );

			return SIReply.status;
		}
		catch ( IOException ioe )
		{
			return -1;
		}
	}

	/**
	 * Same exchange as getAgentApproval but with no admin DN or master flag, and each address is
	 * sent as dotted decimal text from formatIPAddress rather than as raw bytes.
	 */
	private int signalAgent()
	{
		try
		{
			SIReqst.command = 1;
			zc.writeShort( SIReqst.command ); // 1

			byte[][] addr = new byte[3][];
			int[] addr_type = new int[3];
			int count=0;
			String ip= new String();
			for ( int i=0 ; i < SIReqst.serverAddresses.length ; i++ )
			{
				if ( SIReqst.serverAddresses[i] != null &&
						( SIReqst.serverAddresses[i].getType() == 8 ||
						SIReqst.serverAddresses[i].getType() == 9 ) )
			// supported address types
				{
					byte[] tmpBuffer = SIReqst.serverAddresses[i].getAddress();
					ip = "";
					try
					{
						// If formatting throws, nothing is stored and count is not advanced, so
						// that address is left out of the list.
						addr[count] = formatIPAddress( tmpBuffer );
					}
					catch ( IOException e )
					{
						System.out.println( "IOException in formatIPAddress()" );
						e.printStackTrace();
						continue;
					}
					addr_type[count++] = SIReqst.serverAddresses[i].getType();
				}
			}
			System.out.println( "ConsoleDSAuthenticationHandler: " +
				"Sending master count: " + count );
			zc.writeInt( count );
			for ( int i=0 ; i < count ; i++ )
			{
				System.out.println( "ConsoleDSAuthenticationHandler: " +
					"Sending Master Address#" + ( i+1 ) +
					" Type: " + addr_type[i] );
				zc.writeInt( addr_type[i] );
				System.out.println( "ConsoleDSAuthenticationHandler: " +
					"Sending Master Address#" + ( i+1 ) +
					" Length: " + addr[i].length );
				zc.writeInt( addr[i].length );
				System.out.println( "ConsoleDSAuthenticationHandler: " +
					"Sending Master Address#" + ( i+1 ) +
					": " + addr[i].toString() );
				zc.write( addr[i], 0, addr[i].length );
			}
			if ( RMOP != 4 )
				if ( RMOP == 4 ||
										zcsh.isCommunicationValid() == false )
					return -55;
			zc.flush();

			SIReply.status = zc.readShort();
			System.out.println( "ConsoleDSAuthenticationHandler: " +
									"master status: " + SIReply.status );

			return SIReply.status;
		}
		catch ( IOException ioe )
		{
			return -1;
		}
	}

	// Formats the address bytes from index 2 onwards as a dotted decimal string
	private byte[] formatIPAddress( byte[] tmpbuffer ) throws IOException
	{
		ByteArrayOutputStream ipCharBuffer =
						new ByteArrayOutputStream( 512 );
		DataOutputStream ipAsBytes =
						new DataOutputStream( ipCharBuffer );

		int lastByte;
		for ( lastByte = 2 ; lastByte < tmpbuffer.length - 1 ; lastByte++ )
		{
			Byte inByte = new Byte( tmpbuffer[lastByte] );
			int byteInt = inByte.intValue();
			// The mask makes the value unsigned, so the byte -64 prints as 192.
			byteInt = byteInt & 0xFF;
			ipAsBytes.writeBytes( Integer.toString( byteInt ) );
			ipAsBytes.writeByte( '.' );
		}
		Byte lastByteBuffer = new Byte( tmpbuffer[lastByte] );
		int lastByteInt = lastByteBuffer.intValue();
		lastByteInt = lastByteInt & 0xFF;
		ipAsBytes.writeBytes( Integer.toString( lastByteInt ) );

		return ipCharBuffer.toByteArray();
	}
}
