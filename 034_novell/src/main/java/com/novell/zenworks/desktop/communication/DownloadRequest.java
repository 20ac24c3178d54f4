/*
 * Declares a request subtype with sequence, code type, offset, size, data and checksum fields. As
 * shown, fillRequestBuffer overrides the base encoding and returns null, and the attribute and
 * code-data setters leave every field unchanged.
 */
package com.novell.zenworks.desktop.communication;

import java.io.DataInputStream;

	class DownloadRequest extends GenericRequest 
	{
		private short sequenceNumber;
		private short codeType;
		private short codeOffset;
		private short codeSize;
		private byte codeData[];
		private short checkSum;
		
		public DownloadRequest()
		{
		}
		
		public byte[] fillRequestBuffer() throws CommunicationException
		{
			return null;
		}
		
		public void setAttributes(short sqnum, short contype, short codesize, short lastsaddr)
			throws CommunicationException
		{
		}
		
		public void setSlushCodeData(DataInputStream diStream)
			throws CommunicationException
		{
		}
		
		public void setSlushCodeData(byte[] data)
			throws CommunicationException
		{
		}
	}
