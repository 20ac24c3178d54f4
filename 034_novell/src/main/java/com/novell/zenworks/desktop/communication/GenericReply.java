/*
 * Decodes the fixed four-byte header shared by replies: a command byte, an opcode byte and a
 * two-byte status converted through Utilities.shortHostToNetwork. The getters refuse to answer
 * until a successful extraction has set the bExtracted flag. Subclasses such as SessionReply call
 * partialExtractAttributes on their own stream, read their extra fields, and then set the flag
 * themselves through setAttribsExtracted.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

	public class GenericReply {
		private byte command;   //command for which the reply is received
		private byte opCode;    //opcode for the command
		private short status;   //status of the reply
		/**
		 * Guards every getter; it is true only after a complete, successful decode.
		 */
		private boolean bExtracted = false;

		public GenericReply(){
		}

		/**
		 * Reads only the first four bytes of replyBytes, and the length argument does not limit
		 * the read. A buffer shorter than four bytes raises EOFException, which is rethrown as
		 * ERROR_REPLY_EXTRACTATTRIBS with bExtracted left false. A null buffer fails in the
		 * ByteArrayInputStream constructor before the try block.
		 */
		public boolean extractAttributes(byte[] replyBytes, short length) 
			throws CommunicationException{

			InputStream inputstream = new ByteArrayInputStream(replyBytes);
			DataInputStream replystream = new DataInputStream(inputstream);
			// Cleared first so that a failed decode can't leave an earlier reply's values looking
			// valid.
			bExtracted = false;
			try {
				command = replystream.readByte();
				opCode = replystream.readByte();
				status = Utilities.shortHostToNetwork(replystream.readShort());
				bExtracted = true;
			}catch(IOException ioex) 
			{
				throw new CommunicationException(CommunicationException.ERROR_REPLY_EXTRACTATTRIBS,
				Bundle.getStrValue("Key_String_CantExtractAttributes"),ioex);
			}

			return true;
		}

		public boolean getAttribsExtracted() 
		{

			return bExtracted;
		}

		/**
		 * These three getters throw ERROR_ATTRIBS_NOT_EXTRACTED instead of returning the default
		 * zero when no reply has been decoded.
		 */
		public byte getCommand() throws CommunicationException
		{
			if (getAttribsExtracted() == false)
			{
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
				Bundle.getStrValue("Key_String_CannotGetCommand"));
			}

			return command;
		}

		public byte getOpCode() throws CommunicationException
		{
			if (getAttribsExtracted() == false)
			{
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
				Bundle.getStrValue("Key_String_CannotGetOpCode"));
			}

			return opCode;
		}

		public short getStatus() throws CommunicationException
		{
			if (getAttribsExtracted() == false) 
			{
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
				Bundle.getStrValue("Key_String_CannotGetStatus"));
			}

			return status;
		}

		/**
		 * Reads the same four header bytes from a stream the caller owns, leaving it positioned at
		 * the subclass payload. It does not touch bExtracted, so the caller must set the flag
		 * after reading the rest of the reply.
		 */
		public boolean partialExtractAttributes(DataInputStream replystream)
			throws CommunicationException 
		{
			try {
				command = replystream.readByte();
				opCode = replystream.readByte();
				status = Utilities.shortHostToNetwork(replystream.readShort());
			}catch(IOException ioex)
			{
				throw new CommunicationException(CommunicationException.ERROR_REPLY_EXTRACTATTRIBS,
				Bundle.getStrValue("Key_String_FailedToExtractAttrFromreplyBuf"),ioex);
			}

			return true;
		}

		/**
		 * Returns the value just stored, which lets a subclass end extractAttributes with return
		 * setAttribsExtracted(true).
		 */
		public boolean setAttribsExtracted(boolean val)
		{
			bExtracted = val;
			return bExtracted;
		}
	}
