package com.novell.managewise.hsn.snapin.scope;

import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.hsn.snapin.HSNSnapinType;

import java.util.ResourceBundle;

/**
 * Global Status Scope is a scope for the Global Status Browser View
 * of a specific Status Type. Its scope key is the status type name.
 * 
 * @see com.novell.application.console.snapin.scope.Scope
 */
public final class GlobalStatusTypeScope implements Scope {

    /**
     * String name of the resource bundle
     */	
	protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.hsn.resources.engine.HSNResource";

    /**
    *	Resource bundle
    */
	private static ResourceBundle Resource = null;

    /**
    *	Hold the snapin object for which Scope is set
    */	
	HSNSnapinType snapin;
	
    /**
    *	Hold the status type for which Browser View is opened
    */	
	String statusType;	

    /**
    *  Constructor 
    *
    * @param _snapin
    * @param _statusType
    */
	public GlobalStatusTypeScope(HSNSnapinType _snapin, String _statusType) {

		// The bundle is loaded on the first construction and then shared by every instance; if it
		// cannot be found, getBundle throws MissingResourceException and the constructor fails.
		if (Resource == null) {
			Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
		}
		snapin = _snapin;
		statusType = _statusType; 
	}

    /**
    *  Return String description of the scope for the user. This is used 
    *	for displaying the Scope got Indiacting the Type of Information that 
    *  is shown by this view
    *
    * @return String - scope description
    */
    public String getScopeDescription() {
    	// The text is the same for every status type; the argument is a bundle key, not the type
    	// name.
    	return Resource.getString("HSN Global Status Scope Description");
    }

	/**
    *	retrun the snapint object
    */
    public Object getSnapinType() {
    	return snapin;
    }
	/**
    *	retrun the status type
    */    
    public String getStatusTypeName() {
    	return statusType;
    }

	/**
    *  return the scope Key for this global status scope,
    *  which is the status type name
    */
    public String getScopeKey() {
    	// The key is the bare type name, so two global scopes for the same type share one key.
    	return statusType;
    }
}
