package com.novell.gw.ds.assoc;

import javax.naming.NamingException;

/**
 * Indicate that the domain INet text addresses are not matched and cannot
 * be associated automatically.
 */
public class ChangeINetAddressException extends NamingException {
	private static final long serialVersionUID = 1L;

	private String newAddress;
	private String oldAddress;
        
    /**
     * Create a new ChangeInetAddressException when associating domains.
     * <p>
     * @param oldFlaimAttrValue the old (current) flaim value.
     * @param newNDSAttrValue the new (original) NDS value.
     */
	public ChangeINetAddressException(String oldFlaimAttrValue, String newNDSAttrValue)
	{
		// Built with no message, so getMessage() is null; the two addresses are read through the
		// getters.
		super();
		// The constructor takes the old flaim value first and the new NDS value second, so
		// swapping the arguments swaps the getters.
		newAddress = newNDSAttrValue;
		oldAddress = oldFlaimAttrValue;		
	}

	/**
     * Retrieve the new (original) NDS INET address.
     * <p>
	 * @return New NDS INET Address as a String.
	 */
	public String getNewAddress()
	{
		return newAddress;
	}

	/**
     * Retrieve the old (current) flaim INET address.
     * <p>
	 * @return Old Flaim INET Address as a String.
	 */
	public String getOldAddress()
	{
		return oldAddress;
	}

}
