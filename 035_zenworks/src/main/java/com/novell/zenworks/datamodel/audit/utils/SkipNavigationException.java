package com.novell.zenworks.datamodel.audit.utils;

public class SkipNavigationException extends Exception {
	
	/**
	 * A fixed serial id keeps the serialized form stable when the class changes.
	 */
	private static final long serialVersionUID = 3992748856244236723L;
	//Thrown by a RepositoryNavigationEventHandler to stop the navigation.
	//RepositoryNavigator does not pass it on to the caller and still calls completedNavigation.
	
}
