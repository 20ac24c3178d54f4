package com.novell.gw.admin.config;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Configuration information on searching the Novell Directory for objects
 * when using the object selector dialog.
 */
public class ObjectSelectorSearch {

	/*
	 * Used by JTable columnNames.
	 */
 	public Object columnNames[]= null;

	/*
	 * To be used with columnNames.
	 */
 	public String columnAttrs[] = null;

	/*
	 * Filters used when searching the Master database.
	 */
 	public Attributes filters = null;

	/*
	 * To be used with the columnNames.  This is the position of the
	 * column to display in the naming text field in the object
	 * selector dialog.
	 */
 	public int namingIndex = -1;

	/*
	 * Used with JTable.  Not used if = null
	 */
 	public String labelKey = null;

/**
 * Look up the search details for the given type, this is the default
 * space.
*/
 public static ObjectSelectorSearch createDefaultSearch( int type ) {
    // An index of 0 names the first column, the object ID, in the naming field; only an unknown
    // type resets it to -1.
    int     namingIndex         = 0;	// This controls what to display for the obj name
    String  labelKey            = null;
    Object  columnNames[]       = null;
    String  columnAttrs[]       = null;
    BasicAttributes filters     = new BasicAttributes();

	// Default search index
    filters.put( "Search Index", new Integer( 249 ) );

    filters.put( "Search New Record Type", new Integer( type ) );
    // Each known type sets a label key, matching header and attribute arrays, and its own value
    // for filter 50075.
    switch ( type ) {
        case 106:
        	labelKey = "UsersKey";
    		columnNames = new Object[]{Resource2.getString("ObjectIDHdr"),
						 Resource2.getString("DomainHdr"),
			                         Resource2.getString("PostOfficeHdr"),
                         		 Resource2.getString("LastNameHdr"),
			                         Resource2.getString("FirstNameHdr")};
	        // Field IDs are held as strings in the same order as columnNames, so index i in one
	        // array describes column i in the other.
	        columnAttrs = new String[]{String.valueOf( 50073 ),
						   String.valueOf( 50035 ),
					           String.valueOf( 50062 ),
						   String.valueOf( 50093 ),
					           String.valueOf( 50091 )};

            // The search type value to use when letting the search do the filtering
    		filters.put( String.valueOf( 50075 ),
								new Integer( 6 ) );
            break;

        case 108:
        	labelKey = "ResourcesKey";
    		columnNames = new Object[]{Resource2.getString("ObjectIDHdr"),
						 Resource2.getString("DomainHdr"),
						 Resource2.getString("PostOfficeHdr"),
						 Resource2.getString("OwnerField")};
	        columnAttrs = new String[]{String.valueOf( 50073 ),
						   String.valueOf( 50035 ),
						   String.valueOf( 50062 ),
		                    String.valueOf( 50081 )};

            // The search type value to use when letting the search do the filtering
    		filters.put( String.valueOf( 50075 ),
								new Integer( 5 ) );
            break;

        case 110:
        	labelKey = "DistListsKey";
    		columnNames = new Object[]{Resource2.getString("ObjectIDHdr"),
						 Resource2.getString("DomainHdr"),
						 Resource2.getString("PostOfficeHdr")};
	        columnAttrs = new String[]{String.valueOf( 50073 ),
						   String.valueOf( 50035 ),
					           String.valueOf( 50062 )};

            // The search type value to use when letting the search do the filtering
    		filters.put( String.valueOf( 50075 ),
								new Integer( 2 ) );
            break;

        default:
        	namingIndex = -1;
            break;

    } // switch

    // The filters built here go into the new instance as they are.
    return( new ObjectSelectorSearch( columnNames, columnAttrs, filters, namingIndex, labelKey ) );
}

/**
 * Create an object representation of the search fields
 * needed for creating an objectSelector Dialog.
 * @param namingIndex value to display in the naming textfield.
 * @param columnNames: column headers for the table.  May be null.
 * @param columnAttrs: the names of the data fields of the table
 *			from which to display.
 * @param filters: The search filters.
 */
public ObjectSelectorSearch( 	Object columnNames[],
					String columnAttrs[],
					Attributes filters,
					int namingIndex ) {
		this( columnNames, columnAttrs, filters, namingIndex, null /* labelKey */ );
}

/**
 * Create an object representation of the search fields.
 * @param namingIndex value to display in the naming textfield.
 * @param labelKey table key for the table label.  May be null.
 * @param columnNames: column headers for the table.  May be null.
 * @param columnAttrs: the names of the data fields of the table
 *			from which to display.
 * @param filters: The search filters.
 */
public ObjectSelectorSearch( 	Object columnNames[],
					String columnAttrs[],
					Attributes filters,
					int namingIndex,
					String labelKey ) {
	// Arrays and filters are stored by reference, and the fields are public, so later changes are
	// seen by every holder.
	this.columnNames = columnNames;
	this.columnAttrs = columnAttrs;
	this.filters = filters;
	this.namingIndex = namingIndex;
	this.labelKey = labelKey;
}
} // class
