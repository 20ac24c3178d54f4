/*
 * Accepts the report handler but ignores it, and save leaves the given element unchanged.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import org.jdom.Element;

public class DBReportXML {
	
	protected DBReportXML(DBReportHandler reportHandler)
	{
	}
	
	protected void save(Element body) {
	}

}
