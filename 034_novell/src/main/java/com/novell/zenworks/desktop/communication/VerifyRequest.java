/*
 * Builds a verify request buffer made of the superclass header, the requested version info level,
 * a reserved zero byte, an optional console DN and a closing zero byte. One of the setAttributes
 * overloads sets the values before fillRequestBuffer is called.
 */
package com.novell.zenworks.desktop.communication;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class VerifyRequest extends GenericRequest
{
	/**
	 * Defaults to 4. Any value above 3 lets fillRequestBuffer include consoleDN.
	 */
	private byte versionInfoLevel = 0x04;
	private String consoleDN = null;

    public byte[] fillRequestBuffer()throws  CommunicationException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(512);;
        DataOutputStream dos = new DataOutputStream(baos);
       byte reserved = 0;
       super.partialFillRequestBuffer(dos);
        try
        {
			dos.writeByte(versionInfoLevel);
			dos.writeByte(reserved);
			// For level 4 with consoleDN "abc" this writes 2 + 3 + 1 = 6 bytes after the header;
			// at level 3 or below the DN is left out and only 3 bytes follow.
			if( versionInfoLevel > 3) 
			{
				if( consoleDN != null )
				{
					dos.writeBytes(consoleDN);
				}
			}
			dos.writeByte(0);   // null terminator
            setRequestLength((short) dos.size());
            return baos.toByteArray();
        }
        catch(IOException ioe)
        {
            throw new CommunicationException(69, Bundle.getStrValue( "Key_String_FailedToFillReqBuf" ),ioe);
        }

    }

    public void setAttributes(byte versionInfoLevel) throws  CommunicationException
    {
        super.setAttributes((byte)0,(byte)0);
		this.versionInfoLevel = versionInfoLevel;
		// Clears any DN set by an earlier call, so only the level and the terminator are sent.
		consoleDN = null;
    }
    
    public void setAttributes(byte versionInfoLevel, String consoleDN) throws  CommunicationException
    {
        super.setAttributes((byte)0,(byte)0);
		this.versionInfoLevel = versionInfoLevel;
		this.consoleDN = consoleDN;
    }
}
