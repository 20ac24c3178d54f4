/*
 * Export token naming an attribute value type. The constructor maps the type name, matched
 * exactly, to one of the numeric codes below, and any other name gives INVALID (0). Translators
 * compare the incoming type against these codes, such as STRING, before accepting an attribute
 * value.
 */
package com.novell.managewise.database.migrate;

class TypeToken extends ExportToken {
	TypeToken(String name) {
		super(name);
		if (name.equals("string")) {
			tag_type = STRING;
		} else if (name.equals("number")) {
			tag_type = NUMBER;
		} else if (name.equals("ip-addr")) {
			tag_type = IP_ADDR;
		} else if (name.equals("ipx-net-number")) {
			tag_type = IPX_NET_NUMBER;
		} else if (name.equals("ipx-addr")) {
			tag_type = IPX_ADDR;
		} else if (name.equals("mac-addr")) {
			tag_type = MAC_ADDR;
		} else if (name.equals("wan-addr")) {
			tag_type = WAN_ADDR;
		} else if (name.equals("other-addr")) {
			tag_type = OTHER_ADDR;
		} else if (name.equals("timestamp")) {
			tag_type = TIMESTAMP;
		} else if (name.equals("filename")) {
			tag_type = FILENAME;
		} else {
			tag_type = INVALID;
		}
	}


	/**
	 * Set once in the constructor; for example "ip-addr" gives 3.
	 */
	int tag_type;

			static final int INVALID		= 0;
			static final int STRING			= 1;
			static final int NUMBER			= 2;
			static final int IP_ADDR		= 3;
			static final int IPX_NET_NUMBER		= 4;
			static final int IPX_ADDR		= 5;
			static final int MAC_ADDR		= 6;
			static final int WAN_ADDR		= 7;
			static final int OTHER_ADDR		= 8;
			static final int TIMESTAMP		= 9;
			static final int FILENAME		= 10;
}
