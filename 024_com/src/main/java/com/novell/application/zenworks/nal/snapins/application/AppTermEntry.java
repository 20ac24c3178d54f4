/*
 * Holds one application termination setting in public fields and converts it to and from a binary
 * record. FormatTerminationByteArray packs the type, frequency, duration and message-type values,
 * a caller-supplied unique value, three zero words, the NUL-terminated message and one more zero
 * word. GetTermValuesFromByteArray reads the same layout back into the fields. Both rely on
 * Writenuint32 and Readnuint32, which encode and decode each 4-byte word low byte first. Callers
 * set the fields before formatting and read them after parsing.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.StringTokenizer;

public class AppTermEntry
{
	//---------------------------------------------------------------------
	//*** Public members making up the application termination structure ****
	//---------------------------------------------------------------------
	public int m_Flags;
	public NSObject nsObj;
	public int m_Type;
	public int m_FreqLength;
	public int m_DurationLength;
	public int m_MessageType;
	public int m_Reserved1;
	public int m_Reserved2;
	public int m_Reserved3;
	public int m_Reserved4;
	public String m_strMessage;
	
	//*** Application termination option flag ****
	public static final int APP_TERMINATION_NONE  =	0;
	public static final int APP_TERMINATION_WARN  =	1;
	public static final int APP_TERMINATION_CLOSE =	2;
	public static final int APP_TERMINATION_EXIT  =	3;
	
	//*** Application termination message type ****
	public static final int APP_TERM_MSG_DEFAULT 	=	0;	// Display default message
	public static final int APP_TERM_MSG_CUSTOM	= 	1;	// Display custom message
	public static final int APP_TERM_MSG_NONE 		=	2;	// Display no message
	
	private static final boolean m_debug = true;
		
	private NDSObjectAttribute m_terminationAttrib = null;

		
	//-----------------------------------------------------------------
	// *** The constructor ****
	//-----------------------------------------------------------------
	public AppTermEntry()
	{
		// m_Flags and nsObj are not set here, so they start as 0 and null.
		m_Type = APP_TERMINATION_NONE;
		m_FreqLength = 0;
		m_DurationLength = 0;
		m_MessageType = APP_TERM_MSG_DEFAULT;
		m_Reserved1 = 0;
		m_Reserved2 = 0;
		m_Reserved3 = 0;
		m_Reserved4 = 0;
		m_strMessage = "Go Cougars!!";
	}
	
	/**
	 * Stores writeValue low byte first into indexes 0 to 3, so byteArray needs at least 4
	 * elements; for example 0x01020304 becomes 04 03 02 01.
	 */
	protected void Writenuint32(byte[] byteArray, int writeValue)
	{
		byte three, two, one, zero;
		
		three = (byte)writeValue;
		two = (byte)(writeValue >>> 8);
		one = (byte)(writeValue >>> 16);
		zero = (byte)(writeValue >>> 24);
		
		byteArray[0] = three;
		byteArray[1] = two;
		byteArray[2] = one;
		byteArray[3] = zero; 
	}
			
	/**
	 * Reverses Writenuint32: byte 3 goes to the top of the int and byte 0 to the bottom, so 04 03
	 * 02 01 gives back 0x01020304.
	 */
	protected int Readnuint32(byte[] value)
		{
			int newValue = 0;
			int tmpInt = 0;
			
			tmpInt = value[3];
			// The mask undoes sign extension; without it a byte of 0x80 would become 0xFFFFFF80
			// and set every high bit of the result.
			tmpInt = tmpInt & 0x000000FF;
			tmpInt <<= 24;
			newValue |= tmpInt;
			
			tmpInt = value[2];
			tmpInt = tmpInt & 0x000000FF;
			tmpInt <<= 16;
			
			newValue |= tmpInt;
			
			tmpInt = value[1];
			tmpInt = tmpInt & 0x000000FF;
			tmpInt <<= 8;
			
			newValue |= tmpInt;
			
			tmpInt = value[0];
			tmpInt = tmpInt & 0x000000FF;
			newValue |= tmpInt;
			return newValue;
		}
			
		//-----------------------------------------------------------------------------------------------
		//*** The function that returns a formatted byte array of the termination values ****
		//-----------------------------------------------------------------------------------------------
		public byte[] FormatTerminationByteArray(int uniqueValue)
		{
			// Builds a 32-byte header of eight words, then the message, a zero byte and a zero
			// word; a three-byte message gives 32 + 3 + 1 + 4 = 40 bytes.
			ByteArrayOutputStream byteArrayOStream = new ByteArrayOutputStream();
			
			byte[] typeByteArray = new byte[4];
			byte[] freqByteArray = new byte[4];
			byte[] durationByteArray = new byte[4];
			byte[] msgTypeByteArray = new byte[4];
			byte[] makeItUniqueArray = new byte[4];
			byte[] reservedArray = new byte[4];
			
			byte[] nullTerm = new byte[1];
			nullTerm[0] = 0; //Always need to null terminate
			
			Writenuint32(typeByteArray, m_Type);
			Writenuint32(freqByteArray, m_FreqLength);
			Writenuint32(durationByteArray, m_DurationLength);
			Writenuint32(msgTypeByteArray, m_MessageType);
			// The fifth word carries uniqueValue, which parsing stores in m_Reserved1; the
			// m_Reserved fields themselves are not written here, since every reserved word is
			// zero.
			Writenuint32(makeItUniqueArray, uniqueValue);
			Writenuint32(reservedArray, 0);
			
			byteArrayOStream.write(typeByteArray, 0, typeByteArray.length);
			byteArrayOStream.write(freqByteArray, 0, freqByteArray.length);
			byteArrayOStream.write(durationByteArray, 0, durationByteArray.length);
			byteArrayOStream.write(msgTypeByteArray, 0, msgTypeByteArray.length);
			byteArrayOStream.write(makeItUniqueArray, 0, makeItUniqueArray.length);
			byteArrayOStream.write(reservedArray, 0, reservedArray.length);
			byteArrayOStream.write(reservedArray, 0, reservedArray.length);
			byteArrayOStream.write(reservedArray, 0, reservedArray.length);
			// Encodes with the platform default charset, matching the decode in
			// GetTermValuesFromByteArray; a null m_strMessage throws NullPointerException here.
			byte[] messageBytes = m_strMessage.getBytes();
			byteArrayOStream.write(messageBytes, 0, messageBytes.length);
			byteArrayOStream.write(nullTerm, 0, nullTerm.length);
			byteArrayOStream.write(reservedArray, 0, reservedArray.length);
			
			return byteArrayOStream.toByteArray();
		}
		
		//***********************************************************
		//*** Function used to extract values from a byte array ****
		//***********************************************************
		public void GetTermValuesFromByteArray(byte[] termByteArray)
		{
			int bytesRead = 0;
			ByteArrayInputStream byteArrayIStream = new ByteArrayInputStream(termByteArray);
			byte[] typeByteArray = new byte[4];
			byte[] freqByteArray = new byte[4];
			byte[] durationByteArray = new byte[4];
			byte[] msgTypeByteArray = new byte[4];
			byte[] makeItUniqueArray = new byte[4];
			byte[] reservedArray = new byte[4];
			byte[] strMessageByteArray = new byte[256];				//we want to read 256 bytes
			
			//*** Retrieve the fields ****
			bytesRead = byteArrayIStream.read(typeByteArray, 0, 4);
			bytesRead = byteArrayIStream.read(freqByteArray, 0, 4);
			bytesRead = byteArrayIStream.read(durationByteArray, 0, 4);
			bytesRead = byteArrayIStream.read(msgTypeByteArray, 0, 4);
			bytesRead = byteArrayIStream.read(makeItUniqueArray, 0, 4);
			bytesRead = byteArrayIStream.read(reservedArray, 0, 4);
			bytesRead = byteArrayIStream.read(reservedArray, 0, 4);
			bytesRead = byteArrayIStream.read(reservedArray, 0, 4);
			// Bytes past the first 256 of the message area are ignored, and a shorter tail leaves
			// the rest of the buffer zero.
			bytesRead = byteArrayIStream.read(strMessageByteArray, 0, 256);
			
			//*** Read the mask
			m_Reserved1 = Readnuint32(makeItUniqueArray);
			m_Type = Readnuint32(typeByteArray);
			m_FreqLength = Readnuint32(freqByteArray);
			m_DurationLength = Readnuint32(durationByteArray);
			m_MessageType = Readnuint32(msgTypeByteArray);
			
			//*** Read m_strMessage ****
			String temp = new String(strMessageByteArray);
			
			//*** Handle special case of a NULL as the first character of the string.***
			if (temp.startsWith("\0"))
			{
				m_strMessage = "";
			}
			else 
			{
				// The message is the text before the first zero byte; if the 256 bytes hold no
				// zero, all of them are kept.
				StringTokenizer tok = new StringTokenizer(temp,"\0");
				m_strMessage = tok.nextToken();
			}
				
			
		}
		
		
	//------------------------------------------------------------------------------------------------------------------
	//****** String form of the termination entry **********
	//------------------------------------------------------------------------------------------------------------------
	public String toString()
	{
		// Joins the fields with no separator, m_Flags in lower-case hex, and leaves out m_Type;
		// flags 26, frequency 5, duration 10, message type 1 and message "x" give "1a5101x".
		String terminationString = 	Integer.toHexString(m_Flags) + 
								Integer.toString(m_FreqLength) +
								Integer.toString(m_DurationLength) + 
								Integer.toString(m_MessageType)+ 
								m_strMessage;
		return(terminationString);
	}
	
} // END CLASS DEFINITION AppTermEntry ()
