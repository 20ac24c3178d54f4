/*
 * Gives the catalog package access to its localized strings and objects, loaded once into a shared
 * resource bundle.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Catalog
{       
        public static final String NAME = new String("com.novell.reporting.catalog");
	/**
	 * Loaded when the class initializes, so an absent bundle makes the class fail to initialize.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle("com.novell.reporting.catalog.CatalogResourceBundle");
        private static final int    MISSING_RESOURCE = 1;
        
        /**
         * Both lookups turn a missing key into an AdminError with code 1 naming this package's
         * catalog, instead of letting MissingResourceException reach the caller.
         */
        static String getString(String key)
	{	     
		String str = "";
                
                try
                {
		        str = res.getString(key);
                        return str;
		}
	        catch(MissingResourceException mre)
                {
	                throw new AdminError(MISSING_RESOURCE, "com.novell.reporting.catalog.catalog");
		}
        }       

        static Object getObject(String objKey)
	{
                Object obj = null;
                try
                {
			obj = res.getObject(objKey);
                        return obj;
		}
		catch(MissingResourceException mre)
                {
                        throw new AdminError(MISSING_RESOURCE, "com.novell.reporting.catalog.catalog");
		}
	}      
}
