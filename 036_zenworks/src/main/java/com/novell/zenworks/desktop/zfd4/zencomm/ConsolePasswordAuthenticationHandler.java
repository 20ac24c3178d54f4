/*
 * Runs the password challenge-response handshake with the Agent over a ZENComm link.
 * doPasswordAuthentication sends a session request and reads a status and a challenge string. It
 * then hashes the password with the challenge through JNIZENUtil.ZENComputeHash, sends 20 bytes of
 * the result, and returns the Agent's match result. The request and reply objects are instance
 * fields reused by every call.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.io.IOException;

public class ConsolePasswordAuthenticationHandler
{
	private short RMOP;
	private ZENCommStatusHandler zcsh;


	private static final int MAX_CHALLENGE_LENGTH = 256;
	private static final int SHA_DIGEST_LENGTH = 20;

	private static final int SESSION_INITIATION = 1;
	private static final int MATCH_PASSWORD		= 2;

	class SessionInitiationRequest
	{
		short command;
	}

	class MatchPasswordRequest
	{
		short command;
		CHALLENGE_RESPONSE chResponse;
	}

	private SessionInitiationRequest SIReqst = new SessionInitiationRequest();
	private MatchPasswordRequest MPReqst = new MatchPasswordRequest();

	class SessionInitiationReply
	{
		short status;
		CHALLENGE challenge;

		SessionInitiationReply()
		{
			challenge = new CHALLENGE();
		}
	}

	class MatchPasswordReply
	{
		short result;
	}

	private SessionInitiationReply SIReply = new SessionInitiationReply();
	private MatchPasswordReply MPReply = new MatchPasswordReply();

	class CHALLENGE
	{
		public String data;
		public String passwordSaltValue;

		public CHALLENGE()
		{
			data = new String();
			passwordSaltValue = new String();
		}
	}
	class CHALLENGE_RESPONSE
	{
		public byte[] data;
	}

	public ConsolePasswordAuthenticationHandler()
	{
	}

	/**
	 * Returns a negative session status unchanged, -55 if the link is invalid before a flush while
	 * RMOP is not 4, and -1 on any I/O failure; otherwise it returns the match result short.
	 */
	public int doPasswordAuthentication( short RMOP, String password, ZENComm zc,
											ZENCommStatusHandler zcsh )
	{
		CHALLENGE challenge = new CHALLENGE();
		CHALLENGE_RESPONSE chResponse = new CHALLENGE_RESPONSE();

		this.RMOP = RMOP;
		this.zcsh = zcsh;

		try
		{
			SIReqst.command = 1;
			zc.writeShort( SIReqst.command );
			if ( RMOP != 4 )
				if ( RMOP == 4 ||
										zcsh.isCommunicationValid() == false )
					return -55;
			zc.flush();

			SIReply.status = zc.readShort();
			System.out.println( "Read SIReply.status: " +
													SIReply.status );
			if ( SIReply.status < 0 )
				return SIReply.status;

			SIReply.challenge.data = zc.readUTF();
			System.out.println( "Read challenge data: " +
													SIReply.challenge.data );

			challenge.data = SIReply.challenge.data;

			/* Compute the response to the challenge */
			System.out.println( "Calling JNI ..." );
			// The lengths are String.length() values, that is, UTF-16 char counts rather than byte
			// counts.
			chResponse.data = JNIZENUtil.ZENComputeHash( password, password.length(),
										challenge.data, challenge.data.length() );

			MPReqst.command = MATCH_PASSWORD;
			MPReqst.chResponse = chResponse;
			zc.writeShort( MPReqst.command );

			// The length is sent ahead of the bytes so the Agent knows how many to read; writing
			// 20 bytes requires the native result to hold at least 20.
			zc.writeShort( (short)SHA_DIGEST_LENGTH );

			zc.write( chResponse.data, 0, SHA_DIGEST_LENGTH );

			if ( RMOP != 4 )
				if ( RMOP == 4 ||
										zcsh.isCommunicationValid() == false )
					return -55;
			zc.flush();

			MPReply.result = zc.readShort();

			System.out.println( "Match password result: " +
														MPReply.result );
		}
		catch ( IOException ioe )
		{
			System.out.println( "IOException in PasswordAuthentication: " +
															ioe.getMessage() );
			ioe.printStackTrace();
			return -1;
		}
		return MPReply.result;
	}
}
