/*
 * Supplies the English strings for the identification page and panel: tab and snap-in names, the
 * post-install prompt, the four action labels and the invalid-name message, whose {0} receives the
 * entered name.
 */
package com.novell.application.servman.admin.ssp.classes.component.identification;

import java.util.ListResourceBundle;

public class IdentificationResourceBundle extends ListResourceBundle {
	/**
	 * Looked up by key, so entry order here does not set the combo order; the panel fixes that
	 * itself.
	 */
	static private final Object[][] contents = {
		{ "IDENTIFICATION", 						"Identification" },
		{ "IDENT_NAME", 							"Server Software Component Identification" },
		{ "IDENT_DESC", 							"Server Software Component Identification" },
		{ "POST_INSTALL", 							"&After package installation is complete, component will" },

		{ "NO_ACTION", 								"do nothing to the server" },
		{ "DOWN_SERVER", 							"down the server" },
		{ "RESTART_SERVER", 						"restart the server" },
		{ "RESET_SERVER", 							"reset the server" },

		{ "INVALID_COMPONENT_NAME", "\"{0}\" is not a valid component name" },
	};

	public Object[][] getContents() {
		return contents;
	}
}
