package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.Vector;

/**
 * Holds the attribute lists and view names of one custom class. The list getters return the live
 * Vectors, so a caller's changes show up in this object.
 */
public class CustomClass {

	private Vector regularAttributes = null;
	private Vector customAttributes = null;
	private Vector fqCustomAttributes = null;
	private boolean bCustomAttributesPresent = false;
	
	// The view name of this custom class
	private String dbClassName = null;
	private String dbClassNameWithoutSchema = null;
	
	// The main view in a custom class that is supposed to
	// have all the attribute info
	private String InternalViewName = null;	
	
	// Stores all the information about custom data views
	private Vector customAttributeViewName = null;
	
	// The view that contains links to all the custom data views
	private String customClassViewName = null;
	
	public CustomClass() {
	
		regularAttributes = new Vector( 20, 10 );
		customAttributes = new Vector( 10, 10 );
		fqCustomAttributes = new Vector( 10, 10 );
		customAttributeViewName = new Vector( 10, 10 );
	}

	public Vector getRegularAttributesList() {
		return regularAttributes;
	}

	/**
	 * Each set*List call appends one entry rather than replacing the list. Null and entries
	 * already present (by equals) are ignored, so the list keeps first-seen order without
	 * duplicates.
	 */
	public void setRegularAttributesList(String arrts) {

		if ( arrts != null ) {
			if( regularAttributes.indexOf( arrts ) == -1 ) {
				regularAttributes.addElement( arrts );
			}
		}
	}

	public Vector getCustomAttributesList() {
		return customAttributes;
	}

	public void setCustomAttributesList(String arrts) {

		if ( arrts != null ) {
			if( customAttributes.indexOf( arrts ) == -1 ) {
				customAttributes.addElement( arrts );
			}
		}
	}
	
	public Vector getFullyQualifiedCustomAttributesList() {
		return fqCustomAttributes;
	}

	public void setFullyQualifiedCustomAttributesList(String arrts) {

		if ( arrts != null ) {
			if( fqCustomAttributes.indexOf( arrts ) == -1 ) {
				fqCustomAttributes.addElement( arrts );
			}
		}
	}

	public boolean isCustomAttributePresent() {
		return bCustomAttributesPresent;
	}

	/**
	 * Set by the caller on its own; it is not derived from the custom attribute lists.
	 */
	public void setCustomAttributePresent(boolean b) {
		bCustomAttributesPresent = b;
	}

	/**
	 * @return Returns the dbClassName.
	 */
	public String getDBClassName() {
		return dbClassName;
	}
	
	/**
	 * @param dbClassName The dbClassName to set.
	 */
	public void setDBClassName(String dbClassName) {
		this.dbClassName = dbClassName;
	}
	
	/**
	 * @return Returns the dbClassName without schema.
	 */
	public String getDBClassNameWithoutSchema() {
		return dbClassNameWithoutSchema;
	}

	/**
	 * @param dbClassWithoutSchemaName The dbClassName without schema to set.
	 */
	public void setDBClassNameWithoutSchema(String dbClassWithoutSchemaName) {
		this.dbClassNameWithoutSchema = dbClassWithoutSchemaName;
	}
	
	/**
	 * @return The internal View name
	 */
	public String getInternalViewName() {
		return InternalViewName;
	}

	/**
	 * @param viewName The internal view name of the class.
	 */
	public void setInternalViewName(String viewName) {
		this.InternalViewName = viewName;
	}

	/**
	 * @return Returns the list of custom attribute view names.
	 */
	public Vector getCustomAttributesViewsList() {
		return customAttributeViewName;
	}
	
	/**
	 * @param viewName The viewName to add.
	 */
	public void setCustomAttributesViewsList( String viewName ) {
		
		// Uses the same append-once rule as the attribute lists.
		if ( viewName != null ) {
			if( customAttributeViewName.indexOf( viewName ) == -1 ) {
				customAttributeViewName.addElement( viewName );
			}
		}
	}
	
	/**
	 * @return Returns the viewName.
	 */
	public String getCustomClassViewName() {
		return customClassViewName;
	}
	
	/**
	 * @param viewName The viewName to set.
	 */
	public void setCustomClassViewName( String viewName ) {
		customClassViewName = viewName;
	}
}
