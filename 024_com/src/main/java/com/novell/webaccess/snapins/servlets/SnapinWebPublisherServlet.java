package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinWebPublisherServlet extends SnapinServlet {
	public SnapinWebPublisherServlet() {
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
		ServletAdminPageSnapin currSnapin = null;
		Snapin[] snapinArray = null;

		// This runs before the parent builds its pages.
		filterFields(false, false, false, false, false, 350);

		snapinArray = super.getSnapins(scope, context);

		if (m_applType == null)
			return null;

		if (m_applType.toString().equals("GroupWise WebPublisher Application")) {
			int len = snapinArray.length;
			// The result is one entry shorter than the parent array. The parent must return six
			// pages: pages 0 to 3 are kept and the base page goes in at index 4. With more pages,
			// the slots after index 4 stay null.
			ServletAdminPageSnapin array2[] = new ServletAdminPageSnapin[len - 1];
			// keep the first four pages and put the WebPublisher base page fifth
			for (int i = 0; i < 4; i++) {
				// Every kept parent page must be a ServletAdminPageSnapin or the cast fails.
				array2[i] = (ServletAdminPageSnapin)snapinArray[i];
			}
			array2[4] = (ServletAdminPageSnapin)new SnapinWebPublisherServletBase();
			return array2;
		}
		// Other application types get null and no pages.
		return null;
	}

	/**
	 * Whether Snapins should be extended for the current context.
	 *
	 * @param context  			Represents the currently selected object(s) for the snap-in
	 * @return boolean			if true, get {@link #getSnapins}  will be called
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return true;
	}
}
