package com.novell.zenworks.desktop.inventory.zencommon;

import java.util.Hashtable;

/**
 * <p>Description: SearchProperties</p>
 */
public class SearchProperties extends Hashtable {
    /** Property of the search, key baseDN */
    public static final String SEARCH_BASE_DN = "baseDN";
    /** Property of the search, key filter */
    public static final String SEARCH_FILTER = "filter";
    /** Property of the search, key controls */
    public static final String SEARCH_CONTROLS = "controls";
    /** The Search Properties constructor. */
    public SearchProperties() {
        // Starts empty; the SEARCH_ constants name its keys. Like any Hashtable it rejects null
        // keys and values.
        super();
    }
}
