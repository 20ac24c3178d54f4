/*
 * Holds the English display text for the address spaces summary view as key and text pairs. These
 * are the snap-in name, menu label and description, then one header label per table column.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** AddressSpacesBundle.java -  
 * <br>This class contains resources of constants used by the Address Spaces 
 * component.
 */
public class AddressSpacesBundle extends ListResourceBundle {
	
    /**
     * ListResourceBundle calls this to build its key lookup; it returns the shared static table
     * itself.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * If a key is missing here and no parent bundle supplies it, getString throws
     * MissingResourceException.
     */
    static final Object[][] contents = {
		{"AddressSpacesSummaryViewSnapinName", "Address Spaces Summary View"},
		{"AddressSpacesSummaryViewMenuName", "S&ummary"},
		{"AddressSpacesSummaryViewSnapinDesc", "Address Spaces Summary  View"},
		{"columnAddressSpacesIcon", "Icon"},
		{"columnnwMonAddrSpacesName", "Name"},
		{"columnnwMonAddrSpacesMapedPages", "Mapped Pages"},
		{"columnnwMonAddrSpacesRestarted", "Restarted"},
		{"columnnwMonAddrSpacesNumNLMS", "Number of NLMs loaded"},
		{"columnnwMonAddrSpacesMemInUse", "Memory in Use, Bytes"},
		{"columnnwMonAddrSpacesMemNotInUse", "Memory Not in Use, Bytes"},
		{"columnnwMonAddrSpacesMemAsOverhead", "Memory as Overhead, Bytes"},
		{"columnnwMonAddrSpacesMemTotNodes", "Total Blocks"},
		{"columnnwMonAddrSpacesMemByNodes", "Blocks in Use"},
		{"columnnwMonAddrSpacesMemNodesNotInUse", "Blocks Not in Use"}
    };
}
