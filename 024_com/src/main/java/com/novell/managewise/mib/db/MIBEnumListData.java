package com.novell.managewise.mib.db;

import java.util.Hashtable;

/**
 * Enumeration of an INTEGER object: value (Integer) to name.
 */
public class MIBEnumListData extends MIBDataObject {

    public Hashtable values = new Hashtable();
}
