package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;

public class ViewSaverRegistration implements Registration {

	/**
	 * Snapin classes are named as strings, so the compiler does not check them, and renaming or
	 * moving either class breaks this registration.
	 */
	private static final String MENU_SNAPIN_LOADER_NAME = 
		"com.novell.application.console.viewsaver.SnapinLoaderMenuItems";

	private static final String EDIT_VIEWS_MENU_SNAPIN_NAME = 
		"com.novell.application.console.viewsaver.EditViewsMenuSnapin";

	/**
	 * The loader menu items are scoped to views with this ID, so changing its value detaches them
	 * from any view still using the old one.
	 */
	public static final String SAVEABLE_VIEW_ID = "MWViewSaverView";

	/**
	 * <code>getRegistration</code> is the standard Registration interface for 
	 * registering snapin objects to either the GlobalScope or GlobalViewScope.
	 *
	 * There are two types of scopes that the view saver will need:
	 * <p>
	 * -- GlobalViewScope on SNAPIN_MENU
	 * -- GlobalScope on SNAPIN_MENU
	 *
	 * @return RegistrationItem[]
	 */
	public RegistrationItem[] getRegistration() 
	{
		return (new RegistrationItem[]{ 
			new RegistrationItem(
				new GlobalViewScope(Shell.SNAPIN_MENU, ViewSaverRegistration.SAVEABLE_VIEW_ID),
				ViewSaverRegistration.MENU_SNAPIN_LOADER_NAME),
			new RegistrationItem(
				new GlobalScope(Shell.SNAPIN_MENU),
				ViewSaverRegistration.EDIT_VIEWS_MENU_SNAPIN_NAME),
		});
	}
}
