package com.novell.application.zfh.admin.snapins.user;

import java.util.ListResourceBundle;

public class UserResourceBundle extends ListResourceBundle
{
	/**
	 * Keys must match those read through user.getString(). Localized bundles use the same keys.
	 */
	static private final Object[][] contents =
	{
			// LOCALIZE: Snapin tab name
		{ "ASSOCIATED_HANDHELDS_TAB_NAME",
				"ZENworks"
			},
			// LOCALIZE: Snapin menu name
		{ "ASSOCIATED_HANDHELDS_MENU_NAME",
				"Associated Handhelds"
			},
			// LOCALIZE: Tab panel caption
		{ "ASSOCIATED_HANDHELDS_CAPTION",
				"Handhelds that are associated with this user:"
			}
	};

   // Implementation of ListResourceBundle abstract method.
   public Object[][] getContents()
   {
      // This returns the shared static array itself.
      return contents;
   }
}
