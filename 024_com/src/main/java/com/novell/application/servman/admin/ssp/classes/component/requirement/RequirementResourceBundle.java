/*
 * Supplies localized strings for the requirement editors as a ListResourceBundle: a static table
 * of key and value pairs, returned whole by getContents. The table covers requirement type names
 * and menu labels, platform and comparison choices, field labels, and error messages that take the
 * requirement's display name as argument {0}.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import java.util.ListResourceBundle;

public class RequirementResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static table directly; ListResourceBundle reads it when it builds its
	 * lookup.
	 */
	public Object[][] getContents()
	{
		return m_contents;
	}
	
	/**
	 * Each row is a key followed by its English text. The INVALID_OS_VERSION, INVALID_SIZE,
	 * NO_NAME and NO_VALUE keys match those requested by RequirementTreeNode.getError, which
	 * supplies the display name for {0}.
	 */
	static final private Object[][] m_contents =
	{
		{ "REQUIREMENTS", "Requirements" },
		{ "REQ_NAME", "Server Software Component Requirements" },
		{ "REQ_DESC", "Server Software Component Requirements" },
		{ "OS_REQUIREMENT", "OS Requirement" },
		{ "OS_REQUIREMENT_MENU", "Operating System..." },
		{ "RAM_REQUIREMENT", "RAM Requirement" },
		{ "RAM_REQUIREMENT_MENU", "Memory..." },
		{ "DISK_REQUIREMENT", "Disk Space Requirement" },
		{ "DISK_REQUIREMENT_MENU", "Disk Space..." },
		{ "SET_PARAM_REQUIREMENT", "Set Commands Requirement" },
		{ "SET_PARAM_REQUIREMENT_MENU", "Set Commands..." },
		{ "REGISTRY_REQUIREMENT", "Registry Requirement" },
		{ "REGISTRY_REQUIREMENT_MENU", "Registry..." },
		{ "FILE_REQUIREMENT", "File Requirement" },
		{ "FILE_REQUIREMENT_MENU", "File..." },
		{ "PRODUCT_REQUIREMENT", "Products.dat Requirement" },
		{ "PRODUCT_REQUIREMENT_MENU", "Products.dat..." },
		{ "PLATFORM_LABEL", "Pla&tform:" },
		{ "NETWARE", "Netware" },
		{ "WINDOWS", "Windows" },
		{ "LINUX", "Linux" },
		{ "SOLARIS", "Solaris" },
		{ "BEFORE", "Before" },
		{ "ON_OR_BEFORE", "On or before" },
		{ "ON", "On" },
		{ "ON_OR_AFTER", "On or after" },
		{ "AFTER", "After" },
		{ "MAJOR_LABEL", "&Major:" },
		{ "MINOR_LABEL", "M&inor:" },
		{ "REVISION_LABEL", "R&evision:" },
		{ "DOS_PARTITION", "DOS Partition" },
		{ "SYS_VOLUME", "SYS Volume" },
		{ "VOLUME", "Volume" },
		{ "MB_SIZE_LABEL", "&Size in MB:" },
		{ "REG_ENTRY_TYPE_LABEL", "&Entry Type:" },
		{ "KEY", "Key" },
		{ "NAME", "Name" },
		{ "DATA", "Data" },
		{ "STRING", "String" },
		{ "BINARY", "Binary" },
		{ "EXPAND_STRING", "Expand String" },
		{ "DWORD", "DWord" },
		{ "MULTI_STRING", "Multi-Value String" },
		{ "LOCATION", "&Location" },
		{ "FILE_EXISTS", "File exists" },
		{ "FILE_NOT_EXIST", "File does not exist" },
		{ "VERSION_IS", "Version is" },
		{ "DATE_IS", "Date is" },
		{ "CONTAINS", "Contains" },
		{ "BEGINS_WITH", "Begins with" },
		{ "MATCHES", "Matches" },
		{ "VALUE_LABEL", "Value:" },
		{ "RANGE_LABEL", "Range:" },
		{ "ID_LABEL", "&ID:" },
		{ "OFF", "Off" },
		{ "DAY", "Day" },
		{ "DAYS", "Days" },
		{ "TIME_COLON", ":" },
		{ "RANGE_SEPARATOR", "  -  " },
		{ "KEY_LABEL", "&Key:" },
		{ "DATA_LABEL", "Da&ta:" },
		{ "INVALID_OS_VERSION", "\"{0}\" does not have a valid version number" },
		{ "INVALID_SIZE", "\"{0}\" does not have a valid size" },
		{ "NO_NAME", "\"{0}\" does not have a name" },
		{ "NO_VALUE", "\"{0}\" does not have a value for one or more fields" }
	};
}
