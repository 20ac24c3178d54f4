/*
 * Builds the two-byte header that starts each request: the command byte followed by the opcode
 * byte, as set by setAttributes. Subclasses such as RemoteExecRequest call
 * partialFillRequestBuffer on their own stream, append their payload, and record the final size
 * with setRequestLength. Calling either fill method without setAttributes writes two zero bytes.
 */
package com.novell.zenworks.desktop.communication;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

	public class GenericRequest {
		private byte command = 0;
		private byte opCode = 0;
		/**
		 * Holds the byte count of the last fill; it stays 0 until a fill method or
		 * setRequestLength runs.
		 */
		private short requestLength = 0;

		public GenericRequest() 
		{
		}
		/**
		 * With command 6 and opcode 2 this returns {6, 2} and sets requestLength to 2.
		 */
		public byte[] fillRequestBuffer() throws CommunicationException 
		{
			ByteArrayOutputStream outbastream = new ByteArrayOutputStream(512);
			DataOutputStream requeststream = new DataOutputStream(outbastream);

			try {
				requeststream.writeByte(command);
				requeststream.writeByte(opCode);
				// DataOutputStream.size() counts every byte written through this wrapper, which
				// here is exactly the two header bytes.
				requestLength = (short)requeststream.size();

			} catch (IOException ioex) {
				throw new CommunicationException( CommunicationException.ERROR_REQUEST_FILLBUFFER,
						Bundle.getStrValue("Key_String_FailedToFillReqBuf"), ioex);
			}

			return outbastream.toByteArray();
		}
		
		public final byte getCommand()
		{
			return command;
		}
		
		public final byte getOpCode()
		{
			return opCode;
		}
		
		public final short getRequestLength()
		{
			return requestLength;	
		}
		
		/**
		 * The stored length is the stream's total size after the header. It equals 2 only when the
		 * stream was empty, and a subclass overwrites it after appending its payload.
		 */
		public void partialFillRequestBuffer(DataOutputStream requeststream)
			throws CommunicationException 
		{
			try 
			{
				requeststream.writeByte(command);
				requeststream.writeByte(opCode);
				requestLength = (short)requeststream.size();
			} catch (IOException ioex) 
			{
				throw new CommunicationException( CommunicationException.ERROR_REQUEST_FILLBUFFER,
						Bundle.getStrValue("Key_String_FailedToFillReqBuf"), ioex);
			}
		}
		
		public void setAttributes(byte command, byte opCode) 
		throws CommunicationException
		{
			this.command = command;
			this.opCode = opCode; 
		}
		
		/**
		 * Takes the value on trust; it is the only way a subclass can make the length cover its
		 * payload bytes.
		 */
		public final void setRequestLength(short requestLen)
		{
			requestLength = requestLen;
		}
	}
