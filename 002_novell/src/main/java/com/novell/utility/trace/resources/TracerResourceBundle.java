package com.novell.utility.trace.resources;

import java.util.ListResourceBundle;

/**
 * Resources for the Tracer utility including trace messages, and resources for the 
 * Tracer configuration snapin.
 */
public class TracerResourceBundle extends ListResourceBundle
{

    /**
     * Keys are what TracerResources looks up. DEFAULT_TRACE_LEVEL_MEDIUM_NAME is read while
     * TracerFactory initializes, so removing it breaks tracing entirely. The table sizes must stay
     * Integer because getInt casts to Integer.
     */
    static Object[][] contents =
    { 
	/* String resources */
    	/* trace messages prefix separators */
        {"TracePrefixBegin"			, "["},
        {"TracePrefixEnd"			, "]"},
        {"TracePrefixSeparator"		, ": "},

        /* trace message indicators */
        {"NONE"				, "NONE"},
        {"INFORMATION"				, "INFORMATION"},
        {"WARNING"				, "WARNING"},
        {"ERROR"					, "ERROR"},
		{"BRIEF"					, "BRIEF"},
		{"MODERATE"					, "MODERATE"},
		{"VERBOSE"					, "VERBOSE"},
		{"DEBUG1"					, "DEBUG1"},
		{"DEBUG2"					, "DEBUG2"},
		{"DEBUG3"					, "DEBUG3"},
		{"DEBUG4"					, "DEBUG4"},
		{"DEBUG5"					, "DEBUG5"},
		{"DEBUG6"					, "DEBUG6"},
		{"DEBUG7"					, "DEBUG7"},
		{"DEBUG8"					, "DEBUG8"},
		{"DEBUG9"					, "DEBUG9"},
		{"DEBUG10"					, "DEBUG10"},
		{"ALL"						, "ALL"},

        /* trace filter column description */
		{"DATE"						, "Date"},		/* column name for the date */
		{"SUBSYSTEM_ID"				, "Subsystem ID"},
		{"SUBSYSTEM_NAME"			, "Subsystem Name"},
		{"TRACE_MESSAGE"				, "Message"},
		{"TRACE_DETAILS"				, "Details ?"},

    	/* Tracer Snapin Descriptions */
        {"Tracer Snapin Name"		, "Tracer configuration"},
        {"Tracer Snapin Description"	, "Tracer configurator"},
        {"Tracer Snapin Menu Name"	, "Debug"},
        {"Tracer Snapin Menu Item Name"   , "Tracer..."},

        
        /* Integer resources */
        /*Filter table size */
        {"TABLE_WIDTH"			, new Integer(600)},
        {"TABLE_HEIGHT"			, new Integer(100)},

		/* Default filter level media name */
        {"DEFAULT_TRACE_LEVEL_MEDIUM_NAME"			, "Default filter level media"},

        /* error messages */
        {"TRACEFILE_WRITE_ERROR"			, "Unable to write to trace file \"{0}\" - {1}"},
    };

	public Object[][] getContents()
	{
    	// Returns the shared array itself, not a copy.
    	return contents;
	}
}
