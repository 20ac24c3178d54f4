package com.novell.application.zenworks.ted.net;

/**
 * The <code>RoutePair</code> Object contains the DNS and the DN for a route node.
 * It contains the DNS and the Subscriber DN for a stop in a route. An array of these
 * objects is used to add one route to the routing slip.
 * 
 *
 */
public class RoutePair {
    private String dnsName;	
    private String subDN;		
	
    /**
     * Constructor to instantiate this <code>RoutePair</code> object.
     * @param dnsAddr
     * @param subDN
     */
	public RoutePair(String dnsAddr, String subDN) {
	    this.dnsName = dnsAddr;
	    this.subDN = subDN;
	}

	/**
	 * Method to return the dnsname.
	 * @return Returns the dnsname.
	 */
	public String getDnsName() {
		return dnsName;
	}
	
	/**
	 * @return Returns the Subscriber DN.
	 */
	public String getSubDN() {
		return subDN;
	}
}
