/*
 * Builds the byte buffer for a session request. setAttributes records the security type,
 * administrator name, requested rights and whether the caller acts as agent. fillRequestBuffer
 * then writes the superclass header followed by these fields in a fixed layout, and appends a
 * block of server addresses when the caller is not an agent. setAttributes must run before
 * fillRequestBuffer, because adminName starts out null and writing it would fail.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.service.session.xplat.Address;
import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

class SessionRequest extends GenericRequest
{
	
    public static final byte SECTYPE_EDITINI = 0x00;
    public static final byte SECTYPE_SECSERV = 0x01;
    public static final byte SECTYPE_NT = 0x02;
    public static final byte SECTYPE_NT_NO_ENCRYPTION = 0x03;
    public static final byte SECTYPE_NDS = 0x04;
    public static final byte SECTYPE_NDS_TEMPLATES = 0x08;
    
    /**
     * Written as the first byte after the header; the constructor sets 0x04, the same value as
     * SECTYPE_NDS.
     */
    private byte  securityType;
    private int    rightsRequested;
    private String adminName;
    /**
     * Flag written into the buffer: 1 means no address block follows, while 0 (set by
     * setAttributes when asAgent is false) makes fillRequestBuffer append the server addresses.
     */
    private byte Master = 1;
    private com.novell.service.session.xplat.Address[] serverAddresses;

    public SessionRequest()
    {
        securityType = 0x04;
    }

    public byte[] fillRequestBuffer()throws CommunicationException 
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
        DataOutputStream dos = new DataOutputStream(baos);
        // The superclass header goes first, so every offset below is relative to the end of that
        // header.
        super.partialFillRequestBuffer(dos); 
        try
        {
			byte Reserved = 0;
            int NameLength = 259; // fixed width of the name field, padded with zeros
            int i;
            dos.writeByte(securityType);
            dos.writeByte(Reserved); 
            dos.writeInt(Utilities.intHostToNetwork(rightsRequested));
            // writeBytes keeps only the low byte of each char, so one character is one byte of the
            // name field.
            dos.writeBytes(adminName);

            // Pads the name out to 259 bytes: "admin" writes 5 bytes plus 254 zeros, while a name
            // of 259 or more characters gets no padding at all.
            for (i = 0; i < (NameLength - adminName.length()); i++)
            {
                dos.writeByte(0x00);
            }
            
            dos.writeByte(Master);
            if(Master == 0)
            {
				byte NumAddrs = 0;
				if( this.serverAddresses != null )
				{
					for (i = 0; i < serverAddresses.length; i++)	
					{
						if( serverAddresses[i] != null )
							NumAddrs++;
					}
				}
				// Count byte and three zero bytes, then one entry per non-null address holding the
				// type int, the length int and the address bytes zero-padded to 12. A 4-byte
				// address therefore takes 4 + 4 + 12 = 20 bytes, and null slots add nothing.
				dos.writeByte(NumAddrs);
				dos.writeByte(0);
				dos.writeByte(0);
				dos.writeByte(0);
				for (i = 0; this.serverAddresses != null && i < serverAddresses.length; i++)	
				{
					if( serverAddresses[i] == null )
						continue;
					dos.writeInt(Utilities.intHostToNetwork(serverAddresses[i].getType()));
					dos.writeInt(Utilities.intHostToNetwork(serverAddresses[i].getAddress().length));
					dos.write(serverAddresses[i].getAddress());
					for( int j = 0; j < 12 - serverAddresses[i].getAddress().length; j++ )
					{
						dos.writeByte(0);
					}
				}
            } // Master Flag = 0
            // The length covers everything in dos, including the header written by
            // partialFillRequestBuffer.
            setRequestLength((short)dos.size());
            return baos.toByteArray();
        }
        catch(IOException ioe)
        {
            throw new CommunicationException(69, Bundle.getStrValue( "Key_String_FailToFillAttrIntoBuf" ),ioe);
        }
        
    }

    public void setAttributes(byte securityType,String adminName,int rightsRequested,boolean asAgent,com.novell.service.session.xplat.Address[] addresses)throws CommunicationException
    {
        super.setAttributes((byte)0,(byte)2);
        this.securityType = securityType;
        this.adminName = new String(adminName);
        this.rightsRequested = rightsRequested;
        // With asAgent true the addresses argument is ignored; an array stored by an earlier call
        // is kept but not written, because Master is 1.
        if( ! asAgent )
        {
			this.serverAddresses = addresses;
            Master = 0;
        }
        else
            Master = 1;
    }
}
