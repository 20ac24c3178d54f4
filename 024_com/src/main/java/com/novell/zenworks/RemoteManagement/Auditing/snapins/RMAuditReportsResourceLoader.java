/*
 * Loads the report resource bundle by class name on the first successful call and caches it in a
 * static field for later calls.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.util.ResourceBundle;

class RMAuditReportsResourceLoader
{

        private static ResourceBundle reportsBundle;

        /**
         * If loading fails, the field stays null and null is returned, so the next call tries
         * again; callers must handle a null bundle.
         */
        public static ResourceBundle getBundle()
        {
                // Load the Message Bundle only once
                if (reportsBundle == null)
                {
                        try
                        {
                                // The base name is that of RMAuditReportsBundle, so the lookup
                                // finds that ListResourceBundle unless a locale-specific variant
                                // exists.
                                reportsBundle = ResourceBundle.getBundle("com.novell.zenworks.RemoteManagement.Auditing.snapins.RMAuditReportsBundle");
                        }
                        catch(Exception e)
                        {
                                reportsBundle = null;
                        }

                }
                return reportsBundle;
        }

}
