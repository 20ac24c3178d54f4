package com.novell.zenworks.desktop.inventory.zencommon;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * <code>NetAddressEnumeration</code> extends the
 * <code>NamingEnumeration</code> interface. It returns the
 * <code>NetAddressValue</code> instances of a NetAddressAttribute.
 */
public interface NetAddressEnumeration extends NamingEnumeration {

    /**
     * Retrieves the next object in the enumeration
     * 
     * @return  the <code>NetAddressValue</code> object.
     * @throws NamingException
     */
    public NetAddressValue nextAddressValue() throws NamingException;
}
