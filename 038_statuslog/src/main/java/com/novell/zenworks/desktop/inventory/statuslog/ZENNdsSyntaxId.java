/*
 * Maps the numeric ids of the basic NDS attribute syntaxes to their display names. Each syntax has
 * an int id constant and a String name constant. A static block pairs them in a Hashtable when the
 * class loads, and mapIdToString looks up a name by id. The String constants are also used on
 * their own: ZENNdsOctetString's getSyntaxId returns OCTET_STRING, while its getNdsSyntaxId
 * returns OCTET_STRING_ID.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.Hashtable;

/**
 * Basic NDS attribute syntaxes.
 * @exclude
 */
public class ZENNdsSyntaxId {

	/**
	 * Protected, so only the package or a subclass can create an instance; every member is static,
	 * so callers need none.
	 */
	protected ZENNdsSyntaxId() {
		super();
	}

	/** 
	 * Id of the basic NDS syntaxes.
	 */
	public static final int UNKNOWN_ID = 			0;
	/**
	 * Ids run consecutively from UNKNOWN_ID 0 to INTERVAL_ID 27 with no gaps; adding a syntax
	 * takes an id, a name constant and a put in the static block below.
	 */
	public static final int DISTINGUISHED_NAME_ID = 	1;
	public static final int CASE_EXACT_STRING_ID =	2;
	public static final int CASE_IGNORE_STRING_ID =	3;
	public static final int PRINTABLE_STRING_ID = 	4;
	public static final int NUMERIC_STRING_ID = 		5;
	public static final int CASE_IGNORE_LIST_ID = 	6;
	public static final int BOOLEAN_ID = 			7;
	public static final int INTEGER_ID =				8;
	public static final int OCTET_STRING_ID =		9;
	public static final int TELEPHONE_NUMBER_ID =	10;
	public static final int FAX_NUMBER_ID = 			11;
	public static final int NET_ADDRESS_ID =  		12;
	public static final int OCTET_LIST_ID = 			13;
	public static final int EMAIL_ADDRESS_ID =		14;
	public static final int PATH_ID =				15;
	public static final int REPLICA_POINTER_ID =		16;
	public static final int OBJECT_ACL_ID = 			17;
	public static final int POSTAL_ADDRESS_ID =		18;
	public static final int TIMESTAMP_ID = 			19;
	public static final int CLASS_NAME_ID =			20;
	public static final int STREAM_ID =				21;
	public static final int COUNTER_ID = 			22;
	public static final int BACK_LINK_ID = 			23;
	public static final int TIME_ID = 				24;
	public static final int TYPED_NAME_ID =			25;
	public static final int HOLD_ID = 				26;
	public static final int INTERVAL_ID = 			27;
	
	/**
	 * Equals the number of ids 0 through 27, which is one past the highest id.
	 */
	public static final int ID_COUNT = 				28;

	/** 
	 * Description of the basic NDS syntaxes.
	 */
	public static final String UNKNOWN = 				"Unknown";
	/**
	 * Each name pairs with the id constant of the same prefix; mapIdToString returns these String
	 * objects as stored.
	 */
	public static final String DISTINGUISHED_NAME =  	"Distinguished Name";
	public static final String CASE_EXACT_STRING = 	"Case Exact String";
	public static final String CASE_IGNORE_STRING =	"Case Ignore String";
	public static final String PRINTABLE_STRING =	"Printable String";
	public static final String NUMERIC_STRING =		"Numeric String";
	public static final String CASE_IGNORE_LIST =	"Case Ignore List";
	public static final String BOOLEAN =				"Boolean";
	public static final String INTEGER =				"Integer";
	public static final String OCTET_STRING =		"Octet String";
	public static final String TELEPHONE_NUMBER =	"Telephone Number";
	public static final String FAX_NUMBER =			"Facsimile Telephone Number";
	public static final String NET_ADDRESS =			"Network Address";
	public static final String OCTET_LIST =			"Octet List";
	public static final String EMAIL_ADDRESS =		"EMail Address";
	public static final String PATH =				"Path";
	public static final String REPLICA_POINTER =		"Replica Pointer";
	public static final String OBJECT_ACL =							"Object ACL";
	public static final String POSTAL_ADDRESS =						"Postal Address";
	public static final String TIMESTAMP =							"Timestamp";
	public static final String CLASS_NAME =							"Class Name";
	public static final String STREAM =								"Stream";
	public static final String COUNTER =							"Counter";
	public static final String BACK_LINK =							"Back Link";
	public static final String TIME =								"Time";
	public static final String TYPED_NAME =							"Typed Name";
	public static final String HOLD =								"Hold";
	public static final String INTERVAL =							"Interval";	
	
	/**
	 * Keyed by boxed Integer ids with the names as values; only the static block writes to it, so
	 * its contents are fixed after class load.
	 */
	static private Hashtable syntaxes = new Hashtable();
	static {
		// Runs once when the class loads, before any call to mapIdToString can read the table;
		// each id constant from 0 to 27 gets one entry, 28 in all.
		syntaxes.put(	new Integer(UNKNOWN_ID), 		UNKNOWN);
		syntaxes.put(	new Integer(DISTINGUISHED_NAME_ID),DISTINGUISHED_NAME);
		syntaxes.put(	new Integer(CASE_EXACT_STRING_ID), CASE_EXACT_STRING);
		syntaxes.put(	new Integer(CASE_IGNORE_STRING_ID),CASE_IGNORE_STRING);
		syntaxes.put(	new Integer(PRINTABLE_STRING_ID),PRINTABLE_STRING);
		syntaxes.put(	new Integer(NUMERIC_STRING_ID), 	NUMERIC_STRING);
		syntaxes.put(	new Integer(CASE_IGNORE_LIST_ID),CASE_IGNORE_LIST);
		syntaxes.put(	new Integer(BOOLEAN_ID), 		BOOLEAN);
		syntaxes.put(	new Integer(INTEGER_ID),			INTEGER);
		syntaxes.put(	new Integer(OCTET_STRING_ID),	OCTET_STRING);
		syntaxes.put(	new Integer(TELEPHONE_NUMBER_ID),TELEPHONE_NUMBER);
		syntaxes.put(	new Integer(FAX_NUMBER_ID),		FAX_NUMBER);
		syntaxes.put(	new Integer(NET_ADDRESS_ID),		NET_ADDRESS);
		syntaxes.put(	new Integer(OCTET_LIST_ID),		OCTET_LIST);
		syntaxes.put(	new Integer(EMAIL_ADDRESS_ID),	EMAIL_ADDRESS);
		syntaxes.put(	new Integer(PATH_ID),			PATH);
		syntaxes.put(	new Integer(REPLICA_POINTER_ID),	REPLICA_POINTER);	
		syntaxes.put(	new Integer(OBJECT_ACL_ID),		OBJECT_ACL);
		syntaxes.put(	new Integer(POSTAL_ADDRESS_ID),	POSTAL_ADDRESS);
		syntaxes.put(	new Integer(TIMESTAMP_ID),		TIMESTAMP);
		syntaxes.put(	new Integer(CLASS_NAME_ID),		CLASS_NAME);
		syntaxes.put(	new Integer(STREAM_ID),			STREAM);
		syntaxes.put(	new Integer(COUNTER_ID),			COUNTER);
		syntaxes.put(	new Integer(BACK_LINK_ID),		BACK_LINK);
		syntaxes.put(	new Integer(TIME_ID),			TIME);
		syntaxes.put(	new Integer(TYPED_NAME_ID),		TYPED_NAME);
		syntaxes.put(	new Integer(HOLD_ID),			HOLD);
		syntaxes.put(	new Integer(INTERVAL_ID),		INTERVAL);
	}

	/**
	 * Returns the name of the syntax specified by the supplied ID.
	 * @param id	the ID of the syntax to lookup.
	 * @return		the name of the syntax or null if the ID is invalid.
	 */
	static public String mapIdToString(int id) {
		// Integer keys compare by value, so a fresh Integer finds the stored entry:
		// mapIdToString(9) returns "Octet String", while 28 or a negative id finds no key and
		// returns null.
		return (String) syntaxes.get(new Integer(id));
	}
}
