package com.novell.managewise.nodemgmt;

/**
 * Used as output information when parsing
 * a Typed Distinguished Name.  An entry is
 * for example a Common Name ("Common Name", "SERVER1") or
 * a Country ("Country", "US")
 *
 * @see TypedDistinguishedNameParser
 *
 */
class DistinguishedNameEntry {
	/**
	 * The distinguished name entry type,
	 * e.g. "OU", "Country", "Common Name", ...
	 */
	String type;

	/**
	 * The distinguished name entry value,
	 * e.g. "our-printer", "US", "Main Campus", ...
	 */
	String value;
}
