package com.novell.application.zfh.util;

/** This is a utility class for converting GUIDs to display strings.
    This class is meant to make the GUID look pretty for display purposes. */
                                                                   
public class GUIDUtil
{
   private static final String SEPARATOR = "-" ;
   private static final String HEX_DIGITS = "0123456789ABCDEF" ;
   private static final int GUID_BYTES = 16;
   /**
    * Two hex characters per byte, so 16 bytes give 32 characters.
    */
   private static final int GUID_LENGTH = GUID_BYTES * 2 ;
   /**
    * Split offsets into the 32-character string, giving 8-4-4-4-12 groups.
    */
   private static final int GUID_SEGMENT_1 = 8 ;
   private static final int GUID_SEGMENT_2 = 12 ;
   private static final int GUID_SEGMENT_3 = 16 ;
   private static final int GUID_SEGMENT_4 = 20 ;

   
   /**Given a byte[] representing a GUID, convert the byte array to
      a printable GUID string.  */
      
   public static String makeDisplayString(byte[] guidBytes)

   {
		char[] digits = new char[GUID_LENGTH];
		// Reads exactly the first 16 bytes. A shorter array throws ArrayIndexOutOfBoundsException,
		// and extra bytes are ignored.
		for (int octet = 0; octet < GUID_BYTES; octet++) 
		{
		   int guidByte = guidBytes[octet];
		   
		   // Java bytes are signed. Adding 256 maps -128..-1 to 128..255; for example, (byte)0xAB
		   // is -85, which becomes 171 and then "AB".
		   if (guidByte<0)
		   {
		      guidByte = 256 + guidByte;
		   }
		    
		    digits[2 * octet] = HEX_DIGITS.charAt(guidByte / 16);
    		digits[2 * octet + 1] = HEX_DIGITS.charAt(guidByte % 16);
		}
		return makeDisplayString(new String(digits));
   }
   
   
   /**Given a String representing a GUID, convert the String to
      a printable GUID string.  */
      
   public static String makeDisplayString(String guid)
   {
		String returnStg = new String(guid);
		// Strings that already contain "-" or are not 32 characters long come back unchanged.
		// "00112233445566778899AABBCCDDEEFF" becomes "00112233-4455-6677-8899-AABBCCDDEEFF".
		if ((guid.indexOf(SEPARATOR) == -1) && (guid.length() == GUID_LENGTH))
		{
			String sep = SEPARATOR;
	
			StringBuffer displayName = new StringBuffer(guid.substring(0, GUID_SEGMENT_1));
			displayName.append(sep);
			displayName.append(guid.substring(GUID_SEGMENT_1, GUID_SEGMENT_2));
			displayName.append(sep);
			displayName.append(guid.substring(GUID_SEGMENT_2, GUID_SEGMENT_3));
			displayName.append(sep);
			displayName.append(guid.substring(GUID_SEGMENT_3, GUID_SEGMENT_4));
			displayName.append(sep);
			displayName.append(guid.substring(GUID_SEGMENT_4));
			returnStg = displayName.toString();
		}
		return returnStg;
   }   
}
