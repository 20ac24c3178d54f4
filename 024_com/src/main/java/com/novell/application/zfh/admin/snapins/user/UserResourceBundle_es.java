package com.novell.application.zfh.admin.snapins.user;

import java.util.ListResourceBundle;

public class UserResourceBundle_es extends ListResourceBundle
{
	/**
	 * Same keys as the base bundle. Any missing key falls back to the base bundle.
	 */
	static private final Object[][] contents =
	{
			// LOCALIZE: Snapin tab name
		{ "ASSOCIATED_HANDHELDS_TAB_NAME",
				"ZENworks"
			},
			// LOCALIZE: Snapin menu name
		{ "ASSOCIATED_HANDHELDS_MENU_NAME",
				"PC de mano asociados"
			},
			// LOCALIZE: Tab panel caption
		{ "ASSOCIATED_HANDHELDS_CAPTION",
				"PC de mano asociados a este usuario:"
			}
	};

   // Implementation of ListResourceBundle abstract method.
   public Object[][] getContents()
   {
      return contents;
   }
}
