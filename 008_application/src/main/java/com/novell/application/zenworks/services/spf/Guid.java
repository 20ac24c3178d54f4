/*
 * Builds an identifier string from a java.rmi.server.UID and the local host's dotted address. Each
 * colon in the UID text becomes a hyphen. Then a hyphen and the four address parts, each as two
 * hex digits, are appended. The result is upper-cased. If the address has fewer than three dots,
 * the method returns null through the UnknownHostException handler.
 */
package com.novell.application.zenworks.services.spf;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;

public class Guid
{ 
    /**
    * method CreateGuid
    * @return a String
    *
    * This method will create a unique string from a UID and the
    * local IP address, or null if the address cannot be used.
    */
	public static String CreateGuid() 
	{
	    UID	myUID = null;
	    String ipAddress = null;
	    String result = null;
	    byte [] bytes = new byte[4];
	    try 
	    {
			myUID = new UID();
            ipAddress = InetAddress.getLocalHost().getHostAddress();
            String uid = myUID.toString();
            StringBuffer guidBuffer = new StringBuffer(uid);
            // substitute : for -	
            int index = uid.indexOf(':');
            // uid and guidBuffer have the same length, so an index found in uid also points at the
            // colon in the buffer. Each search starts just past the previous hit.
            while (index>=0)
            {
            	guidBuffer.setCharAt(index, '-');
            	index = uid.indexOf( ':', index+1 );
            }
            // append the ip address octets as hex
            guidBuffer.append('-');
           	int dotIndex = ipAddress.indexOf( '.' );
           	// An address with no dot, such as an IPv6 form, goes to the catch, and the method
           	// returns null.
           	if (dotIndex < 0)
           		throw  new UnknownHostException();
            String addressPart = ipAddress.substring(0, dotIndex );
            int value = new Integer( addressPart ).intValue();
            // OR-ing with 0x100 forces three hex digits, and substring(1) drops the leading 1,
            // which leaves a zero-padded pair. For example, 10 gives 0x10a, then "10a", then "0a".
            guidBuffer.append( Integer.toHexString(0x100 | value).substring(1) );
                	
           	int nextDotIndex = ipAddress.indexOf( '.', dotIndex + 1 );
           	if (nextDotIndex < 0)
           		throw new UnknownHostException();
           	addressPart = ipAddress.substring(dotIndex + 1, nextDotIndex );
            value = new Integer( addressPart ).intValue();
            guidBuffer.append( Integer.toHexString(0x100 | value).substring(1) );

           	dotIndex = ipAddress.indexOf( '.', nextDotIndex+1 );
           	if (dotIndex < 0)
           		throw  new UnknownHostException();
            addressPart = ipAddress.substring(nextDotIndex + 1, dotIndex );
            value = new Integer( addressPart ).intValue();
            guidBuffer.append( Integer.toHexString(0x100 | value).substring(1) );

            // Everything after the third dot is read as the fourth part.
            addressPart = ipAddress.substring(dotIndex+1);
            value = new Integer( addressPart ).intValue();
            guidBuffer.append( Integer.toHexString(0x100 | value).substring(1) );
            
            result = guidBuffer.toString();
            return result.toUpperCase();
	    }
        catch (UnknownHostException uhex)
        {
        }
		// Reached only when the host lookup fails or a dot is missing.
		return null;
	}  
}
