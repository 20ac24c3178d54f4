/*
 * Reads the attributes of one file service instance and keeps its internalNetAddr and instance id
 * in fields that each parse call first resets.
 */
package com.novell.managewise.database.migrate;

import java.sql.SQLException;

class NetWareFileServiceTranslator extends CimObjectCreator {
	String	internalNetAddr;	// fields specifying attributes 
	String	instanceId;		// fields specifying attributes 

	NetWareFileServiceTranslator(Context callingContext) throws SQLException{
		super(callingContext);
	}

	ExportToken parse(String instanceId) throws SQLException,MigrateException {
		internalNetAddr = null;			// forget previous values
		this.instanceId = instanceId;		// remember the name		
		return parseAttributes();
	}

	/**
	 * Only element type 1 is stored; another type reports error 15, and other attribute names are
	 * ignored.
	 */
	void addAttribute(String attributeName, int elementType, String chars){
		if ( attributeName.equals("internalNetAddr") ) {
			if ( elementType == 1 ) {
				internalNetAddr = chars;		
				return;
			} 
			Context.errorMsg("Invalid type for attribute 'internalNetAddr' of nvl_filesvr" , 
					15);
                        } 
	}
}
