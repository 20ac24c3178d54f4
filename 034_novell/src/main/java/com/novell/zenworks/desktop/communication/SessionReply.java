/*
 * Decodes a session reply: the four-byte generic header followed by a four-byte console-rights
 * value, one permission byte and one security-type byte, for ten bytes in all. Its getters follow
 * the base-class rule of throwing ERROR_ATTRIBS_NOT_EXTRACTED until a decode has succeeded.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

	class SessionReply extends GenericReply {
		private int consoleRights;
		private boolean permissionRequired;
		private byte securityType;

		public SessionReply()
		{
		}

		public boolean extractAttributes(byte replybuffer[], short size)
			throws CommunicationException {
			InputStream replyistream = new ByteArrayInputStream(replybuffer);
			DataInputStream replystream  = new DataInputStream(replyistream);

			// Reads the header from the same stream, so the fields below start at byte 4.
			super.partialExtractAttributes(replystream);

			try {
				consoleRights = Utilities.intHostToNetwork(replystream.readInt());
				// The byte is signed, so only 1 to 127 sets permissionRequired; 0 and any value
				// from 0x80 up read as zero or negative and leave it false.
				if (replystream.readByte() > 0) {
					permissionRequired = true;
				} else {
					permissionRequired = false;
				}
				securityType = replystream.readByte();       
			}catch(IOException ioex) {
				// Cleared before the throw so that no getter answers after a truncated reply.
				setAttribsExtracted(false);
				throw new CommunicationException(CommunicationException.ERROR_REPLY_EXTRACTATTRIBS,
						Bundle.getStrValue("Key_String_FailedToExtractAttrFromreplyBuf"),ioex);

			}
			// Marks the reply as decoded only after all ten bytes were read, and returns true.
			return setAttribsExtracted(true);
		}

		public int getConsoleRights()
			throws CommunicationException {
			if (getAttribsExtracted() == false) {
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
						Bundle.getStrValue("Key_String_CannotgetConsoleRight"));
			}
			return consoleRights;
		}

		public boolean getPermissionReqd()
			throws CommunicationException
		{
			if (getAttribsExtracted() == false) {
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
						Bundle.getStrValue("Key_String_CannotGetUserSec"));
			}
			return permissionRequired;
		}

		public byte getSecurityType()
			throws CommunicationException
		{
			if (getAttribsExtracted() == false) {
				throw new CommunicationException(CommunicationException.ERROR_ATTRIBS_NOT_EXTRACTED,
						Bundle.getStrValue("Key_String_CannotGetSecurityType"));
			}
			return securityType;
		}
	}
