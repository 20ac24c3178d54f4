package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinWebAccessServlet extends SnapinServlet {
	protected final String WEBACCESS_SERVLET_NAME = "GroupWise WebAccess Application";
	
	public SnapinWebAccessServlet() {
	}
	
	/**
	 * Set the Init resources for the snap-in
	 * 
	 * @param initializationInfo  initialization information
	 * @return success or not
	 */
	public boolean initSnapin(InitSnapinInfo initializationInfo) {
		return super.initSnapin(initializationInfo);
	}

	/**
	 * Get an array of Snapins for the current context.
	 *
	 * @param scope  			Represents the Scope Pane for the snap-in.
	 * @param context  			Represents the currently selected object(s) for the snap-in.
	 * @return	Snapin[] 		array of Snapin instances
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		Snapin currSnapin = null;
		Snapin[] snapinArray = null;

		snapinArray = super.getSnapins(scope, context);

		// Without an application type this extension contributes no pages.
		if (m_applType == null)
			return null;

		if (m_applType.toString().equals(WEBACCESS_SERVLET_NAME)) {
			// Needs the parent to return at least one page, because the last slot is overwritten.
			// For example, five parent pages give pages 0 to 3 kept and the base page at index 4.
			int len = snapinArray.length;
			Snapin array2[] = new Snapin[len];
			// keep all but the last page and put the WebAccess base page last
			for (int i = 0; i < len - 1; i++) {
				array2[i] = snapinArray[i];
			}
			array2[len - 1] = (Snapin)new SnapinWebAccessServletBase();
			return array2;
		}
		// Any type other than WebAccess gets null, so no pages are added for it.
		return null;
	}

	/**
	 * Whether Snapins should be extended for the current context.
	 *
	 * @param context  			Represents the currently selected object(s) for the snap-in
	 * @return boolean			if true, get {@link #getSnapins}  will be called
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		// Always true, so getSnapins is always called; it decides by application type.
		return true;
	}
}
