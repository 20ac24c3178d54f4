package com.novell.zenworks.datamodel.utils.ldap;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

/**
 * All state is static and shared across the JVM. The bad-address methods synchronize on the class;
 * the address-map methods do not.
 */
public class LDAPServerConnectionMgr {
	
	//Shared cache of server address lists, keyed by server.
	private static Map<String, List<String>> serverAddressMap =
		new HashMap<String, List<String>>();
	
	//LDAP addresses that could not be connected to, mapped to
	//the time they were marked bad.
	private static Hashtable<String, Long> badLdapAddressList;
	
	//Expire references to bad addresses after time period passes.
	private static long persistableTime = 1000*60*5;
	
	/**
	 * Retrieves the reordered list of addresses for the LDAP server
	 * @param key
	 * @return the list of addresses
	 */
	public static List<String> getServerAddress(String key) {
		return serverAddressMap.get(key);
	}
	
	/**
	 * Updates the internal address list for a given server address
	 * @param key
	 * @param serverAddress
	 */
	public static void setServerAddress(String key,
			List<String> serverAddress) {
		// A null or empty list is ignored, so an existing entry is never cleared through this
		// method.
		if (serverAddress != null
				&& serverAddress.size() > 0) {
			// The caller's list itself is stored, so later changes to it show through.
			serverAddressMap.put(key, serverAddress);
		}
	}
	
	/**
	 * Updates the internal address list, reordering a provided list
	 * @param key
	 * @param reorderedAddresses
	 */
	public static void setReorderedAddressList(String key,
			String[] reorderedAddresses) {
		if (reorderedAddresses != null
				&& reorderedAddresses.length > 0) {
			// The key must already have a list; it is refilled in place, so anyone holding that
			// list sees the new order.
			List<String> addrs = serverAddressMap.get(key);
			
			//we've received a reordered addresses list. Save it back into the main list for future use.
			addrs.clear();
			for (int i = 0; i < reorderedAddresses.length; i++) {
				addrs.add(reorderedAddresses[i]);
			}
			serverAddressMap.put(key, addrs);
		}		
	}
	
	/**
	 * Adds the given ip address to an internal list. So that it will be ignored 
	 * when a connection is formed.
	 * @param ipAddress
	 */
	public static synchronized void markAddressAsBad(String ipAddress) {
		
		if (ipAddress != null) {
			if (badLdapAddressList == null) {
				// Created on the first mark; the readers treat null as meaning no bad addresses.
				badLdapAddressList = new Hashtable<String, Long>(20); 
			}
			
			long currentTime = System.currentTimeMillis();
			Long time = new Long(currentTime);
			// Marking again restarts that address's expiry from now.
			badLdapAddressList.put(ipAddress, time);
		}
	}
	
	/**
	 * Removes an address previously marked bad, from the bad address list.
	 * If not address marked, nothing will happen.
	 * @param ipAddress
	 */
	public static synchronized void removeAddressMarkedBad(String ipAddress) {
		if (ipAddress != null &&
				badLdapAddressList != null && badLdapAddressList.size() > 0) {
			if (badLdapAddressList.containsKey(ipAddress)) {
				badLdapAddressList.remove(ipAddress);
			}
		}
	}
	
	/**
	 * Tests whether an LDAP connection can be made with the given environment.
	 * @param env the connection environment
	 * @return true if the connection could be opened
	 */
	public static synchronized boolean isConnectionUsable(Hashtable env) {
        boolean connected = false;
        if (env != null){
            try {  
                //Create the initial directory context.
                LdapContext ldapctx = new InitialLdapContext(env, null); 
                if (ldapctx != null)
                {
                	// Success only means a context could be opened with env; it is closed straight
                	// away.
                	connected = true;
                	try {
                		ldapctx.close();
                	} catch (NamingException closeEx) {
                		// The connection was made; a failed close doesn't change that
                	}
                }
            } catch (Exception ex) {
            	// Any failure, such as rejected credentials or an unreachable host, counts as not
            	// usable.
            	connected = false;
            }        		
        }
        return connected;
	}
	
	
	/**
	 * Returns a boolean indicating whether the address is
	 * marked as a "bad address" and has not timed out yet.
	 * Expired entries are removed.
	 * @param ipAddress
	 * @return boolean - if not marked as bad address, or if the entry
	 * has timed out, return false.
	 */
	public static synchronized boolean isAddressBad(String ipAddress) {
		boolean isBad = false;
		if (badLdapAddressList != null &&
				badLdapAddressList.size() > 0) {
			// ipAddress must not be null here, because Hashtable.containsKey throws
			// NullPointerException on a null key.
			if (badLdapAddressList.containsKey(ipAddress)) {
			
				long currentTime = System.currentTimeMillis();
				Long time = badLdapAddressList.get(ipAddress);
				
				long timeLastUpdated = time.longValue();
				long timeElapsed = currentTime - timeLastUpdated;
				// Marks last persistableTime, 1000*60*5 = 300000 ms: a mark made at t is still bad
				// at t+299999 ms and is dropped at t+300000 ms.
				if (timeElapsed < persistableTime) {
					isBad = true;
				}
				else {
					// Expired marks are removed as they are read, so this query can change the
					// table.
					badLdapAddressList.remove(ipAddress);
				}
				
			}
		}
		return isBad;
	}

}
