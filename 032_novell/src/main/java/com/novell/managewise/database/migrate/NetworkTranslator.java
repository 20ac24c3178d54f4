/*
 * Creates one CIM network row per exported network instance, choosing the IP or IPX stored
 * procedure from the nNumberProtocol attribute. parse clears the fields, lets addAttribute fill
 * them, falls back to the network number as the name, runs the procedure, and files the returned
 * id under the instance id for later lookups. An instance with no valid protocol is reported and
 * gets no id.
 */
package com.novell.managewise.database.migrate;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

class NetworkTranslator extends CimObjectCreator {
	String	netName;			// fields specifying attributes 
        int     protocolType;             // 1 = TCP/IP, 2 = IPX
	String	netAddr;			// fields specifying attributes 
	String	netMask;			// fields specifying attributes 
	String	instanceId;		// fields specifying attributes 
	/**
	 * Id returned by the stored procedure for the current instance; 0 until a call succeeds.
	 */
	long	cimNetworkId;		// fields specifying attributes 

	NetworkTranslator(Context callingContext) throws SQLException {
		super(callingContext);


                // Only the IP statement's output parameter is registered here.
                dbCallStmtIPNetwork.registerOutParameter(1, Types.BIGINT);

        }



        /**
         * Field initializers run after the superclass constructor and before the constructor body,
         * so globalContext.dbConn must be ready once super returns, and this statement exists
         * before registerOutParameter uses it.
         */
        private CallableStatement dbCallStmtIPNetwork 
            = globalContext.dbConn.prepareCall(
                "{call CIM.c$IPNetwork( ?, p$Name=?, " + 
                "p$NetworkNumber=?, p$SubnetMask=? )}"
            );

	/*
         * Constants for the CIM modelled Network Objects
         */
	final static String IP_NETWORK = "IPNetwork";    


	ExportToken parse(String instanceId) throws SQLException,MigrateException {
                cimNetworkId = 0;
                protocolType = 0;
		this.instanceId = instanceId;		
		netAddr = null;				
		netMask = null;				// forget previous values
		netName = null;				
		ExportToken token = parseAttributes();
		if (netName == null) netName = netAddr;

                // protocolType is still 0 if nNumberProtocol was missing or had an unrecognised
                // value, and that case falls to the default branch.
                switch (protocolType) {
                    case 1 :
                        {               
                            dbCallStmtIPNetwork.setString(2, CimCreator.nullify(netName));
                            dbCallStmtIPNetwork.setString(3, CimCreator.nullify(netAddr));
                            dbCallStmtIPNetwork.setString(4, CimCreator.nullify(netMask));
                            dbCallStmtIPNetwork.executeUpdate();
                            cimNetworkId = dbCallStmtIPNetwork.getLong(1);
                            CimCreator.handleWarning(dbCallStmtIPNetwork.getWarnings(), IP_NETWORK, cimNetworkId);
                            break;
                        }
                    case 2 :
                        {
                            // The IPX call passes only the name and number; netMask plays no part
                            // in it.
                            dbCallStmtIPXNetwork.setString(2, CimCreator.nullify(netName));
                            dbCallStmtIPXNetwork.setString(3, CimCreator.nullify(netAddr));
                            dbCallStmtIPXNetwork.executeUpdate();                                            
                            cimNetworkId = dbCallStmtIPXNetwork.getLong(1);
                            CimCreator.handleWarning(dbCallStmtIPXNetwork.getWarnings(), "IPXNetwork", cimNetworkId);
                            break;
                        }
                    default :
                        {
                            Context.errorMsg("Network Object of unknown protocol type",
                                             15);
                            // Returns before placeElementInHashtable, so no id is filed for this
                            // instance.
                            return token;
                        }
                }
                
		placeElementInHashtable(new Long(cimNetworkId), instanceId);

		return token;
	}

	/**
	 * Each recognised attribute checks its element type first: name accepts only type 1, nmask
	 * only type 3, and nNumber types 3, 4 or 8. A wrong type reports error 15 without changing the
	 * field, a repeated attribute overwrites the earlier value, and unknown names are ignored.
	 */
	void addAttribute(String attributeName, int elementType, String chars){
		if ( attributeName.equals("name") ) {
			if ( elementType == 1 ) {
				netName = chars;		// put this netName to Network instance
				return;
			} 
			Context.errorMsg("Invalid type for attribute 'name' of network" , 
					15);
			return;
                        } 

                // the protocol is determined by nNumberProtocol ("IPX" or "TCP/IP")
                if ( attributeName.equals("nNumberProtocol") ) {
			if ( elementType == 1 ) {
				// Any other value reports error 15 and leaves protocolType as it was.
				if ( chars.equals("IPX") ) protocolType = 2;
                                else if ( chars.equals("TCP/IP") ) protocolType = 1;
				else Context.errorMsg("Invalid value for attribute 'nNumberProtocol' of network : " + chars ,
						 15);
				return;
                        } 
			Context.errorMsg("Invalid type for attribute 'nNumberProtocol' of network" , 15);
			return;
                        } 

		if ( attributeName.equals("nNumber") ) {
			if ((elementType != 3) && (elementType != 4) && (elementType != 8)) {
				Context.errorMsg("Invalid type for attribute 'nNumber' of network" , 15);
				return;
			}
			netAddr = chars;		// put this netAddr to Network instance
			return;
                        } 
                // nmaskProtocol is accepted and dropped, so it never triggers an error.
                if ( attributeName.equals("nmaskProtocol") ) {
			// discarded
				return;
                        } 
                if ( attributeName.equals("nmask") ) {
			if ( elementType == 3 ) {
				netMask = chars;		// put this netMask to Network instance
				return;
			} 
			Context.errorMsg("Invalid type for attribute 'nmask' of network" , 15);
			return;
                        }
	}
}
