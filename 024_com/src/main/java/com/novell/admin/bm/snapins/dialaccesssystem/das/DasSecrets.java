package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.java.io.EndianInputStream;
import com.novell.security.japi.nmas.NMASWrap;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Reads and writes DAS secrets kept as NMAS login configuration on the DAS object. Each tag is the
 * type character followed by the name, so type '1' with name "nas1" gives tag "1nas1".
 */
class DasSecrets {

    public static final char DAS_CLIENT_SECRET = '1';
    public static final char DAS_DOMAIN_AUTH_SECRET = '2';
    public static final char DAS_DOMAIN_ACCT_SECRET = '3';
    public static final String DAS_SECRET_ATTRIBUTE = "SAS:Login Configuration";

    /**
     * One int left at 0, so MethodIDLen is 4 bytes. readData keeps only entries with method 0,
     * which matches this.
     */
    public static final int MethodID[] = new int[1];
    public static final int MethodIDLen = 4;

    private String dasDn;
    private String treeName;
    private ObjectAttribute objAttr;
    private boolean debug = true;


    public DasSecrets(NSObject nsObj) {


	if (debug)
	    System.out.println("nsObj: " +nsObj.getObjectEntry().getFullName());

	// The fully qualified nds DN as defined in DAS snapin objects.
	String fullDn = nsObj.getObjectEntry().getFullName();

	if (debug)
	    System.out.println("fullDN: " +fullDn);

	// find the dasDN as defined by the NMAS routines.

	// Find first '/'
	int sub = fullDn.indexOf('/');

	// Get the rest of the string and there is the DAS DN.
	dasDn = fullDn.substring(sub+1, fullDn.length());

	if (debug)
	    System.out.println("dasDn: " +dasDn);

	// Set the treename here.
	treeName = nsObj.getObjectEntry().getRoot().getFullName();

	if (debug)
	    System.out.println("dasDn: " +dasDn +" treeName: " +treeName);

	// To help out for later parsing of the login config
	// attribute.
	objAttr = nsObj.getAttribute(DAS_SECRET_ATTRIBUTE);
    }



    /**
     * Returns the NMAS result code unchanged.
     */
    public int deleteSecret(char secretType, String secretName) {
	int err = 0;

	// Build up the tag and call the API
	err = NMASWrap.NMAS_DeleteLoginConfig(treeName, dasDn, MethodIDLen,
					      MethodID, new StringBuffer().append(secretType).append(secretName).toString());

	return err;
    }



    /**
     * Drops the type character from each matching name. Names from readData keep their trailing
     * NUL character.
     */
    public String[] getAllSecretNamesOfType(char secretType) {
	String[] allSecretNames = readData();
	ArrayList al = new ArrayList();

	// Filter the result for the secretType.
	if (allSecretNames != null) {
	    for (int i = 0; i < allSecretNames.length; i++) {

		// Every name from readData holds at least the terminator slot, so charAt(0) is in range.
		if (allSecretNames[i].charAt(0) == secretType) {
		    al.add(allSecretNames[i].substring(1));
		}
	    }
	}
	if (debug)
	    System.out.println("Returning...");

	String[] secretNames = new String[al.size()];

	return (String[]) al.toArray(secretNames);
    }



    /**
     * The buffer's length is the most that can be read. The count actually read is not passed
     * back, only the result code.
     */
    public int getSecret(char secretType, String secretName, byte[] secret) {
	int err = 0;

	// Build up the tag and call the API
	String tag = new String(new StringBuffer().append(secretType).append(secretName).toString());

	int[] bytesRead = new int[1];
	err = NMASWrap.NMAS_GetLoginConfig(treeName, dasDn, MethodIDLen, MethodID, tag, secret.length, bytesRead, secret);

	return err;
    }



    /*
     * Read All ValueComponents and return an array of Method
     * Specific Tags.
     */
    private String[] readData() {
	ArrayList al = new ArrayList();

	try {
	    if ((objAttr != null) && (objAttr.getComponentCount() > 0)) {
		Enumeration e = objAttr.getValueComponents();
		HexValue hv;

		int i = 0;

		while (e.hasMoreElements()) {

		    // Get the next HexValue object.
		    hv = (HexValue) e.nextElement();
		    if (debug)
			System.out.println("hv: " +((ValueComponent)hv).toString());

		    // All data in the Login Config attribute is
		    // read as little endian so use
		    // that inputStream routines

		    byte[] bytes = hv.getValue();
		    EndianInputStream eis = new EndianInputStream(bytes);

		    // Retrieve length and method length
		    int length = eis.readLoHiInt();
		    int methodLength = eis.readLoHiInt();
		    if (debug)
			System.out.println("length: " +length +" methodLength: " +methodLength);

		    // Method ID
		    int methodNum = eis.readLoHiInt();
		    if (debug)
			System.out.println("methodNum: " +methodNum);

		    // Only method 0 entries are collected.
		    if (methodNum == 0) {
			// Retrieve the secret name off the stream...
			int dataLength = length - methodLength - 8; // 8 =
			// sizeof(int) * 2

			char clientUniTag[] = new char[(dataLength / 2) + 1];
			for (int j = 0; j < (dataLength / 2); j++) {
			    clientUniTag[j] = eis.readLoHiChar();
			}

			// This must be null terminated.
			clientUniTag[dataLength / 2] = 0;

			// A complete character which is our Method
			// Specific Tag
			al.add(new String(clientUniTag));
		    }

		    // Go on to the next possible quad.
		    i++;
		}
	    }
	}

	catch (Exception e) {
	    e.printStackTrace();
	}

	String[] secretNames = new String[al.size()];

	return (String[]) al.toArray(secretNames);
    }



    /**
     * Writes the whole array and returns the NMAS result code.
     */
    public int setSecret(char secretType, String secretName, byte[] secret) {
	int err = 0;

	if (debug)
	    System.out.println("Setting secret with name: " +secretType +secretName);

	err = NMASWrap.NMAS_PutLoginConfig(treeName, dasDn, MethodIDLen,
					   MethodID, new StringBuffer().append(secretType).append(secretName).toString(), secret.length,
					   secret);

	return err;
    }
}
