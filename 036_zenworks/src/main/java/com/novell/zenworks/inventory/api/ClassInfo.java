/*
 * Parses a query name of the form View.Attribute, or a bare View for class level, and pairs it
 * with its database schema.view.attribute name. init splits the query name. setDBName or
 * setInternalViewName fills in the database parts, and getDBName and getDBViewName rebuild
 * qualified names from them. If neither setter has run, those getters concatenate "null" into the
 * text. Enum attributes lose their "_enum" suffix and get the locale appended to the view, and
 * reserved attribute names come out quoted.
 */
package com.novell.zenworks.inventory.api;

import java.util.StringTokenizer;

public class ClassInfo {
	// stores the view name, attribute name and the database names
	// of a ViewName.AttributeName entry
	private String actualName;

	private String viewName;

	private String attributeName;

	private String dbFullName = null;

	private String dbSchemaName = null;

	private String dbViewName = null;

	private String dbAttributeName = null;

	private boolean enumAttrib = false;

	private boolean customAttrib = false;

	private boolean classLevel = false;
	
	private int classLevelId = 0;
	
	private String locale = null;

	public ClassInfo() {
	}

	public ClassInfo(String name, String locale) {
		init( name, locale );
	}

	public void setAttributes(String name, String locale) {
		init( name, locale );
	}
	
	/**
	 * The dotted branch does not reset classLevel, and it sets customAttrib and dbAttributeName
	 * only for star attributes, so a reused instance keeps those values from an earlier init.
	 */
	public void init( String name, String locale ) {
		setLocale(locale);

		// check for dot .
		if (name.indexOf(BackendConstants.dot) == -1 ) {
			// class level
			actualName = name;
			viewName = actualName;
			attributeName = null;
			customAttrib = false;
			classLevel = true ;
		} else {
			actualName = name;
			    // The split is at the first dot: "A.B.C" gives view "A" and attribute "B.C".
			    viewName = actualName
					.substring(0, actualName.indexOf(BackendConstants.dot));
				  attributeName = actualName.substring(actualName
					.indexOf(BackendConstants.dot) + 1);
			    if( attributeName.startsWith(BackendConstants.asterix )) {
					customAttrib = true;
					// "*Disk Size*" becomes "\"Disk Size\"" with the quotes included. A lone "*"
					// makes substring(1, 0) throw StringIndexOutOfBoundsException.
					attributeName = "\"" + (attributeName.substring(1, attributeName.length()-1)) + "\"";
					this.dbAttributeName = attributeName;
				}
		}

	}

	public boolean isCustomAttribute() {
		return customAttrib;
	}

	/**
	 * Any token count other than 2 or 3 leaves the parts unchanged. Example with locale "en":
	 * "s.v.Type_enum" gives view "v_en", attribute "Type" and full name "s.v_en.Type". A null
	 * argument only clears dbFullName.
	 */
	public void setDBName(String inDbFullName) {
		dbFullName = inDbFullName;
		if (dbFullName != null) {
			StringTokenizer st = new StringTokenizer(dbFullName,
					BackendConstants.dot);
			int count = st.countTokens();
			// class level  owner.dbviewname
			if (count == 2) {
				dbSchemaName = st.nextToken();
				dbViewName = st.nextToken();
				enumAttrib = false;
			} else if (count == 3) {
				// full field level entry
				// schemaname.viewname.attributename
				dbSchemaName = st.nextToken();
				dbViewName	= st.nextToken();
				dbAttributeName = st.nextToken();
				if (dbAttributeName
						.endsWith(BackendConstants.enumIdentifier)) {
					enumAttrib = true;
					dbAttributeName = dbAttributeName.substring(0, dbAttributeName
							.indexOf(BackendConstants.enumIdentifier));
					if (locale != null) {
						// append the locale
						dbViewName = dbViewName + BackendConstants.underscore
								+ locale;
					}// if(locale)
					dbFullName = dbSchemaName + BackendConstants.dot + dbViewName + BackendConstants.dot + dbAttributeName;
				}
			}
		}// fulname.


	}// setDBName

	public String getViewName() {
		return viewName;
	}

	public boolean isEnumAttribute() {
		return enumAttrib;
	}

	private void setLocale(String locale) {
		this.locale = locale;
	}

	/**
	 * With modify true, an enum attribute comes back with "_enum" and skips the reserved check.
	 * Otherwise a reserved attribute such as ORDER gives s.v."ORDER". Custom attributes already
	 * carry quotes, so they never match a reserved word.
	 */
	public String getDBName(boolean modify) {
		// for class level just return dbviewname
		if (dbAttributeName == null) {
			return dbSchemaName + BackendConstants.dot
					+ dbViewName;
		} else {
			if (modify == true) {
				// modify the attributename for enum fields
				// check if this is so.
				if (isEnumAttribute()) {
					return dbSchemaName + BackendConstants.dot	+ dbViewName + BackendConstants.dot
							+ dbAttributeName + BackendConstants.enumIdentifier;
				}

			}
			return dbSchemaName + BackendConstants.dot
					+ dbViewName + BackendConstants.dot
					+ checkReserved(dbAttributeName);
		}

	}

	public String getDBViewName() {
		return dbSchemaName + BackendConstants.dot	+ dbViewName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public boolean isClassLevel() {
		return classLevel ;
	}

	/**
	 * Needs a dot in the argument, or substring(0, -1) throws. When no attribute is set,
	 * dbFullName ends in ".null".
	 */
	public void setInternalViewName(String internalViewName) {
		dbSchemaName = internalViewName.substring(0, internalViewName
				.indexOf(BackendConstants.dot));
		dbViewName = internalViewName.substring(internalViewName
				.indexOf(BackendConstants.dot) + 1);
		this.dbFullName = dbSchemaName + BackendConstants.dot + dbViewName
				+ BackendConstants.dot + dbAttributeName;
	}

	// for output printing errors etc just print the query
	public String toString() {
		return this.actualName;
	}

	/**
	 * Overloads rather than overrides Object.equals and compares only the query names. An instance
	 * whose name is null is never equal to anything, itself included.
	 */
	public boolean equals(ClassInfo ci) {
		if (ci == null) 
			return false;
		if (actualName == null || ci.actualName == null) 
			return false;
		if (actualName.equals(ci.actualName)) 
			return true;
		return false;
	}

	// making sure that the returned attribute name doesn't mess
	// up the sql query by checking for reserved words
	// if reserved word found will enclose in double quotes.
	private String checkReserved( String target ) {
		String sourceStr = new String(target);
		String returnStr = sourceStr;
		if( isReserved( sourceStr) )
			returnStr = "\"" + sourceStr + "\"";
			
		return returnStr;
	}
	
	private boolean isReserved( String name ) {
		for( int iCtr = 0; iCtr < BackendConstants.reserved.length; iCtr ++ ){
			if(name.equalsIgnoreCase(BackendConstants.reserved[iCtr])) 
				return true;
		}
		return false;
	}


}
