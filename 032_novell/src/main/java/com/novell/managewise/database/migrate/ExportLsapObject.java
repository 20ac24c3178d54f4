/*
 * Plain data holder for an exported Lsap object, linking its bound LanPort object.
 */
package com.novell.managewise.database.migrate;

class ExportLsapObject extends ExportObject {

	String frameType = null;
	String logicalAddr = null;
	boolean netWareIPFrame = false;
	ExportLanPortObject boundExportLanPortObject = null;

	ExportLsapObject() {
	}

}
