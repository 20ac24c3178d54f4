/*
 * Turns one exported Lsap instance into an ExportLsapObject that holds a frame type string, a
 * NetWare IP flag and a logical address, then files it by instance id through
 * placeElementInBoxHashtable. parse resets the per-object state, runs parseAttributes, and then
 * reads what addAttribute recorded. frameType is a small integer code that indexes the static
 * frameTypeTable, which setupFrameTypeTable fills with the output strings. Several input codes
 * share one output string, so Token-Ring and FDDI_802.2 both become "802.2".
 */
package com.novell.managewise.database.migrate;

import java.sql.SQLException;

class LsapTranslator extends CimObjectCreator {
	/**
	 * The object being built for the instance currently in parse; addAttribute writes logicalAddr
	 * into it, so it is only usable between its creation in parse and its reset to null at the
	 * end.
	 */
	ExportLsapObject	currentExportLsapObject;
        int	frameType;	// fields specifying attributes


        LsapTranslator(Context callingContext) throws SQLException {

		super(callingContext);
                frameType = FRAMETYPE_INVALID;
		// Refills the shared static table on every construction; the entries are constants, so
		// repeating it gives the same table.
		setupFrameTypeTable();
	}

	ExportToken parse(String instanceId) throws SQLException,MigrateException {

                currentExportLsapObject = new ExportLsapObject();
                currentExportLsapObject.instanceId = instanceId;

                // forget previous values
    	        frameType = FRAMETYPE_INVALID;
		netWareIPFrame = false;
		ExportToken token = parseAttributes();
                // Converts the code to its output string, e.g. "ETHERNET_II" gives code 3 and
                // "Ethernet"; if no frameType attribute arrived, the reset above leaves code 0 and
                // the object gets "Invalid" rather than the previous instance's value.
                currentExportLsapObject.frameType = frameTypeTable[frameType];
		currentExportLsapObject.netWareIPFrame = netWareIPFrame;	

                placeElementInBoxHashtable(currentExportLsapObject, instanceId);
                // Cleared once the object is filed, so a later logicalAddr write needs a new parse
                // to create an object first.
                currentExportLsapObject = null;

                return token;
	}

	/**
	 * Names and values are matched exactly and case-sensitively with equals; only element type 1
	 * is accepted for either attribute, any other type reports error 15 and leaves the current
	 * values unchanged, and unrecognised attribute names are ignored.
	 */
	void addAttribute(String attributeName, int elementType, String chars){
		if ( attributeName.equals("frameType") ) {
			if ( elementType == 1 ) {
 				// The input spellings differ in separators, "ETHERNET 802.2" with a space versus
 				// "ETHERNET_II" with an underscore, so a value gets its code only if it matches
 				// the listed text exactly.
 				if ( chars.equals("[Unknown]") ) {
                                	frameType = FRAMETYPE_UNKNOWN;
                                	return;
				}
				if ( chars.equals("ETHERNET 802.2") ) {
                                	frameType = FRAMETYPE_ETHERNET_802_2;
                                	return;
				}
				if ( chars.equals("ETHERNET_II") ) {
                                	frameType = FRAMETYPE_ETHERNET_II;
                                	return;
				}
				if ( chars.equals("ETHERNET 802.3") ) {
                                	frameType = FRAMETYPE_ETHERNET_802_3;
                                	return;
				}
				if ( chars.equals("ETHERNET_SNAP") ) {
                                	frameType = FRAMETYPE_ETHERNET_SNAP;
                                	return;
				}
				if ( chars.equals("Token-Ring") ) {
                                	frameType = FRAMETYPE_TOKENRING;
                                	return;
				}
				if ( chars.equals("Token-Ring SNAP") ) {
                                	frameType = FRAMETYPE_TOKENRING_SNAP;
                                	return;
				}
				if ( chars.equals("FDDI_802.2") ) {
                                	frameType = FRAMETYPE_FDDI_802_2;
                                	return;
				}
				if ( chars.equals("FDDI_SNAP") ) {
                                	frameType = FRAMETYPE_FDDI_SNAP;
                                	return;
                        	}
				if ( chars.equals("PPP") ) {
                                	frameType = FRAMETYPE_PPP;
                                	return;
                        	}
				// NetWare IP is the only frame type that also raises netWareIPFrame, which parse
				// copies into the object along with the "NetWare-IP" string.
				if ( chars.equals("NetWare IP") ) {
                                	frameType = FRAMETYPE_NETWARE_IP;
					netWareIPFrame = true;
                                	return;
                        	}

                                // Don't know the frame type, so set it to unknown.
                                // A failed type match is not treated as an error,
                                // so no error message is given here.
                                frameType = FRAMETYPE_UNKNOWN;
				return;
                        } 
			Context.errorMsg("Invalid type for attribute 'frameType' of Lsap" , 
					15);
			return;
		}
		// logicalAddr is stored straight into the current object, so parse must have created one
		// first.
		if ( attributeName.equals("logicalAddr") ) {
			if ( elementType == 1 ) {
				currentExportLsapObject.logicalAddr = chars;
				return;
			} 
			Context.errorMsg("Invalid type for attribute 'logicalAddr' of Lsap" , 
					15);
                        } 
	}

	/**
	 * Maps each FRAMETYPE_ code from 0 to 11 to the string written to the object; the Ethernet,
	 * Token-Ring and FDDI variants collapse onto the shared "802.2" and "SNAP" strings.
	 */
	static void setupFrameTypeTable(){
		frameTypeTable[FRAMETYPE_INVALID] = FRAMETYPE_INVALID_STRING; 
		frameTypeTable[FRAMETYPE_ETHERNET_802_3] = CIM_FRAMETYPE_ETHERNET_RAW802_3; 
		frameTypeTable[FRAMETYPE_ETHERNET_802_2] = CIM_FRAMETYPE_802_2; 
		frameTypeTable[FRAMETYPE_ETHERNET_II] = CIM_FRAMETYPE_ETHERNET_II; 
		frameTypeTable[FRAMETYPE_ETHERNET_SNAP] = CIM_FRAMETYPE_SNAP; 
		frameTypeTable[FRAMETYPE_TOKENRING] = CIM_FRAMETYPE_TOKENRING; 
		frameTypeTable[FRAMETYPE_TOKENRING_SNAP] = CIM_FRAMETYPE_TOKENRING_SNAP; 
		frameTypeTable[FRAMETYPE_UNKNOWN] = FRAMETYPE_UNKNOWN_STRING; 
		frameTypeTable[FRAMETYPE_NETWARE_IP] = FRAMETYPE_NETWARE_IP_STRING; 
		frameTypeTable[FRAMETYPE_PPP] = FRAMETYPE_PPP_STRING; 
		frameTypeTable[FRAMETYPE_FDDI_802_2] = CIM_FRAMETYPE_802_2;
		frameTypeTable[FRAMETYPE_FDDI_SNAP] = CIM_FRAMETYPE_SNAP;
	}

        static String FRAMETYPE_INVALID_STRING = "Invalid";
        static String CIM_FRAMETYPE_ETHERNET_RAW802_3 = "Raw802.3";
        static String CIM_FRAMETYPE_802_2 = "802.2";
        static String CIM_FRAMETYPE_ETHERNET_II = "Ethernet";
        static String CIM_FRAMETYPE_SNAP = "SNAP";
        static String CIM_FRAMETYPE_TOKENRING = "802.2";
        static String CIM_FRAMETYPE_TOKENRING_SNAP = "SNAP";
        static String FRAMETYPE_UNKNOWN_STRING = "Unknown";
        static String FRAMETYPE_NETWARE_IP_STRING = "NetWare-IP";
        static String FRAMETYPE_PPP_STRING = "PPP";
	/**
	 * Sized from MAX_FRAMETYPE so every code up to 12 is a valid index; being static, it is shared
	 * by all LsapTranslator instances.
	 */
	static String[] frameTypeTable = new String[LsapTranslator.MAX_FRAMETYPE + 1];

	boolean netWareIPFrame = false;
	
	/**
	 * Codes held in frameType and used as indexes into frameTypeTable; FRAMETYPE_INVALID is 0, the
	 * value parse resets to before reading attributes.
	 */
	static final int 
                FRAMETYPE_INVALID = 0,
                FRAMETYPE_ETHERNET_802_3 = 1,
                FRAMETYPE_ETHERNET_802_2 = 2,
                FRAMETYPE_ETHERNET_II = 3,
                FRAMETYPE_ETHERNET_SNAP = 4,
                FRAMETYPE_TOKENRING =5,
                FRAMETYPE_TOKENRING_SNAP = 6,
                FRAMETYPE_UNKNOWN = 7,
                FRAMETYPE_NETWARE_IP = 8,
                FRAMETYPE_PPP = 9,
                FRAMETYPE_FDDI_802_2 = 10,
                FRAMETYPE_FDDI_SNAP = 11,
                MAX_FRAMETYPE = 12;
}
