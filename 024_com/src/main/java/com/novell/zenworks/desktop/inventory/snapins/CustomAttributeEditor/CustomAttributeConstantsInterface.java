/*
 * Shared constants for the custom attribute editor: text separators, the resource bundle names
 * loaded by implementing classes, names listed as reserved, and integer error codes.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

public interface CustomAttributeConstantsInterface
{	
	static final String EQUAL_TO = "=";
	static final String DELIMITER = ";";
	static final String LINE_SEPARATOR = "\r\n";
	static final String COMMA = ",";
	static final String PLACE_HOLDER = "1";
	
	
	static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeResourceBundle"; 
	static final String REASON_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeReasonBundle";
	static final String RESOURCE_508_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttribute_508_bundle";
	
	//reserved names
	static final String reservedNames[] = {
			"Class", "RegularAttrs", "RegularVals", "Action"};
	
	//error values
	static final int ERROR_INVALID_FILE = 1;
	static final int EROR_MISSING_RESORUCE_FILE = 2;
	
	/**
	 * Codes 3 and 4 cover invalid class and attribute names, following the file errors 1 and 2.
	 */
	static final int INVALID_CIM_CLASS_NAME = 3;
	static final int INVALID_CUSTOM_ATTR_NAME = 4;
}
