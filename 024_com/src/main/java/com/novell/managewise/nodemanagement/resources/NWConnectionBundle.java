/*
 * Supplies the English text for the NetWare connection views. This covers the open files view and
 * its column headers, the connection summary view, and the clear connection action with its
 * confirmation and status titles. It also holds the messages for each failure reported while
 * clearing a connection or fetching data.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** NWConnectionBundle.java -  
 * <br>This class contains resources of constants used by the NetWare Connection component.
 */

public class NWConnectionBundle extends ListResourceBundle {

    /**
     * Returns the static table as is; ListResourceBundle builds its key lookup from it on first
     * use.
     */
    public Object[][] getContents() {
        return contents;
    }   
    /**
     * Two keys appear twice and the later row wins: "ReadOnlyError" returns "The object requested
     * is read only." and "This connection entry is invalid " returns the text ending in a period.
     * Keys such as "Connection  " and "  cleared" keep their spaces, so callers must pass them
     * exactly, and several values start with a line break.
     */
    static final Object[][] contents = {
		{"NetWare Connection  X Open Files Snapin Name", "NetWare Connection x Open Files Usage View"},
		{"NetWare Connection X Open Files Menu Name","Open &Files"},
		{"NetWare Connection X Open Files Description", "Connection Open Files View "},
		{"FileName", " File Name"},
		{"ConnectionNumber", "Connection Number"},
		{"LoginName", "Login Name"},
		{"DirectoryNumber", "Directory Number"},
		{"VolumeID", "Volume ID"},
		{"ViewSnapinName", " Connection X Summary View Snapin Name"},
		{"ViewMenuName","S&ummary"},
		{"ViewDescription", "Connection X Summary View"},
		{"VolumeName", "Volume Name "},
		{"ClearConnection","&Clear Connection"},
		{"Clearing the connection in focus","Clearing the connection in focus"},
		{"Connection Clear Status","Connection Clear Status"},
		{"Connection  ","Connection  "},
		{"  cleared","  cleared"},
		{"Connection clear failure","Connection clear failure"},
		{"Clear Connection Confirmation","Clear Connection Confirmation"},
		{" will be cleared"," will be cleared"},
		//String for Server not responding
		{"Managewise Server not responding", "The ZfS server is not responding."},	
		//String for Agent Not Responding
		{"Agent Not Responding","The target server not responding. \nReasons:-\n1.Mismatch in the SNMP write community string.\n2.The ZfS server or the network may be busy."},
		{"Read Only Error","Set Request was issued on a read-only object"},
		{"Wrong values set at the Agent. This connection cannot be cleared ","\n Wrong values set at the agent. This connection cannot be cleared."},
		{"This connection entry is invalid ","\n This connection entry is invalid "},
		{"This connection cannot be cleared. General Error ","This connection cannot be cleared. General error."},
		{"This connection entry is invalid ","\n This connection entry is invalid."},
		{"Icon","Icon"},
		{"TooBigError","The data is large to fit in a single packet"},
		{"NoSuchNameError","Object requested for SNMP Get/Set not found in the agent."},
		{"BadValueError","Invalid value."},
		{"ReadOnlyError","The object is read-only."},
		{"ProxyNotRespondingError","Proxy server is not responding."},
		{"GenericError","Generic error occured while fetching the data."},
		{"ReadOnlyError","The object requested is read only."}
    };

}
