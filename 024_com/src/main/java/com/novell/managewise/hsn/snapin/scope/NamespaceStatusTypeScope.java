package com.novell.managewise.hsn.snapin.scope;

import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.hsn.snapin.HSNSnapinType;

import java.util.ResourceBundle;

/**
 * This is scope is based on the Global Status Scope. It is the scope for a
 * namespace based Browser View for specific Status Type
 * 
 */
public final class NamespaceStatusTypeScope implements Scope {

	/**
	 * String name of the resource bundle
	 */
	protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.hsn.resources.engine.HSNResource";

	/**
	 * Resource bundle
	 */
	private static ResourceBundle Resource = null;

	/**
	 * Hold the snapin object for which Scope is set
	 */
	HSNSnapinType snapin;

	/**
	 * Hold the status type for which Browser View is opened
	 */
	String statusType;

	/**
	 * NamespaceID for which this scope request for Object Listing is sent
	 */
	String namespaceId;

	/**
	 * Constructor
	 * 
	 * @param _snapin
	 * @param _namespaceId
	 * @param _statusType
	 */
	public NamespaceStatusTypeScope(HSNSnapinType _snapin, String _namespaceId, String _statusType) {

		// Loaded once per class on the first construction and reused after; a missing bundle makes
		// getBundle throw MissingResourceException here.
		if (Resource == null) {
			Resource = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );
		}
		
		snapin = _snapin;
		statusType = _statusType;
		namespaceId = _namespaceId;
	}

	/**
	 * Return String description of the scope for the user. This is used for
	 * displaying the Scope got Indiacting the Type of Information that is shown
	 * by this view
	 * 
	 * @return String - scope description
	 */
	public String getScopeDescription() {
		// The text does not vary with the namespace or the status type.
		return Resource.getString( "HSN Namespace Status Scope Description" );
	}

	/**
	 * Returned as Object, but the value is always the HSNSnapinType given to the constructor.
	 */
	public Object getSnapinType() {
		return snapin;
	}

	public String getNamespaceUniqueID() {
		return namespaceId;
	}
	
	public String getStatusTypeName() {
		return statusType;
	}

	/**
	 * return the scope Key for this namespace status scope: the namespace ID
	 * followed by the status type
	 */
	public String getScopeKey() {
		// Plain concatenation with no separator: namespace "NS1" and type "Alarm" give "NS1Alarm".
		return namespaceId + statusType ;
	}
}
