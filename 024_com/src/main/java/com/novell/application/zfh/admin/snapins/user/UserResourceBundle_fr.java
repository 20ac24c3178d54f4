package com.novell.application.zfh.admin.snapins.user;

import java.util.ListResourceBundle;

public class UserResourceBundle_fr extends ListResourceBundle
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
				"Périphériques de poche associés"
			},
			// LOCALIZE: Tab panel caption
		{ "ASSOCIATED_HANDHELDS_CAPTION",
				"Périphériques de poche associés à cet utilisateur :"
			}
	};

   // Implementation of ListResourceBundle abstract method.
   public Object[][] getContents()
   {
      return contents;
   }
}
