/*
 * Holds the English error and status messages for the packet display, kept apart from the label
 * bundle and looked up under their own TD_ERR_ keys. Some messages break across lines with "\n".
 * TD_ERR_NUMBER_OF_FILTERED_PACKETS ends in ": ", so a count appended to it reads, for example,
 * "Number of packets filtered: 42".
 */
package com.novell.managewise.lsm.tracedisplay;

import java.util.ListResourceBundle;

/**
 * The class represents the list Resource Bundle used by the
 * Packet Display Utility
 *
 */
public class TraceDisplayErrorBundle extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the static table below. The table is read once, on the first
     * lookup, and cached.
     */
    public Object[][] getContents()
    {
	// Returns the array itself, so a caller that modifies it changes the shared table.
	return contents;
    }

    /**
     * Rows are {key, value}, and a null in any row causes a NullPointerException when the bundle
     * is first loaded. The text of TD_ERR_RELATIVE_OFFSET_NEEDS_A_PROTOCOL duplicates
     * TD_PF_ERRMSG_RELATIVE_OFFSET in TraceDisplayBundle, and each key must be edited on its own.
     */
    static final Object[][] contents =
    {

	// Error strings
	{"TD_ERR_CANNOT_DECODE", "Unable to decode the packet number."},

	{"TD_ERR_NONE_FILTERED", "No packets matched the specified filter condition."},
        {"TD_ERR_NUMBER_OF_FILTERED_PACKETS", "Number of packets filtered: "},
	{"TD_ERR_INCORRECT_PATH", "Incorrect path"},
	{"TD_ERR_FILE_DOES_NOT_EXIST", "The file does not exist."},
	{"TD_ERR_NOT_A_FILE", "This is not a valid file type."},
	{"TD_ERR_READONLY_FILE", "The file is read-only."},
	{"TD_ERR_REPLACE_FILE_CONFIRMATION", "The file already exists.\n Do you want to overwrite?"},
	{"TD_ERR_UNSUPPORTED_FILE_FORMAT", "This file format is not supported."},
	{"TD_ERR_PKT_OUT_OF_RANGE", "This packet is out of range.\n Specify within the range displayed."},
        {"TD_ERR_INPUT_IS_NOT_A_NUMBER", "Invalid input. The input value should be a number."},
        {"TD_ERR_OFFSET_NOT_FILLED", "Specify the offset value."},
        {"TD_ERR_DATA_NOT_FILLED", "Specify the data value."},
        {"TD_ERR_OFFSET_INCORRECTLY_FILLED", "Invalid offset value."},
        {"TD_ERR_RELATIVE_OFFSET_NEEDS_A_PROTOCOL", "A protocol layer needs to be associated with the offset.\n Select a protocol layer."},
        {"TD_ERR_INCORRECTLY_FILLED_HEX_DATA", "Invalid Hex Data. Enter the Hex Data as in the sample format: 7F 4A 99 FF"},


	{"TD_ERR_INCORRECT_STATION_NAME_OR_MAC_ADDR", "Invalid station name or MAC address."},
	{"TD_ERR_INCORRECT_STATION_NAME_OR_IP_ADDR", "Incorrect station name or IP address."},
	{"TD_ERR_INCORRECT_STATION_NAME_OR_IPX_ADDR", "Incorrect station name or IPX address."},
	{"TD_ERR_NO_MAC_ADDR_FOR_STATION", "The MAC address for this station is not known."},
	{"TD_ERR_NO_IP_ADDR_FOR_STATION", "The IP address for this station is not known."},
	{"TD_ERR_NO_IPX_ADDR_FOR_STATION", "The IPX address for this station is not known."},

	{"TD_ERR_PKT_FETCH_ERROR", "An error occured while fetching the packets."},
	{"TD_ERR_FILTER_PROBLEM", "An error occured while filtering.\nFiltering canceled."},
	{"TD_ERR_SAVE_PROBLEM", "An error occured while saving the packets to the trace file.\nSave aborted."},

	{"TD_ERR_FILE_ACCESS_PROBLEM", "An error occured while accessing the trace file."},
	{"TD_ERR_FILE_READ_PROBLEM", "An error occured while reading the trace file."},
	{"TD_ERR_FILE_WRITE_PROBLEM", "An error occured while writing to the trace file."},
	{"TD_ERR_END_OF_FILE_REACHED_PROBLEM", "An error occured while reading the trace file.\nEncountered End Of File."},


	//Message shown during initialization
	{"TD_ERR_INITIALIZING_ERROR", "An error occured while initializing trace display."},
	// END OF MATERIAL TO LOCALIZE
    	};
}
