package com.novell.utility.trace;

/**
 * This class represents an entry in the tracer filter list,
 * holding the filter level for a subsystem.
 */
class TracerFilterEntry
{
	/**
	 * Matched case-insensitively by TracerFactory. One entry may sit in the filter list twice.
	 */
	String subsystemID;
	FilterLevel level;

	/**
	 * constructor
	 */
	TracerFilterEntry(String subsystemID, FilterLevel level)
	{
		this.subsystemID = subsystemID;
		this.level = level;
	}




}
