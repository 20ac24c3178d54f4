/*
 * Stand-in for com.novell.zenworks.common.inventory.cbtservice.common.CBTErrorConstants (no file of
 * the project holds the package): the texts of the cascading base time service's error codes, in
 * the resource bundle ERROR_RESOURCE ("ERROR_<code>", MessageFormat arguments {0}, {1}).
 */
package com.novell.zenworks.common.inventory.cbtservice.common;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public interface CBTErrorConstants
{
    ResourceBundle ERROR_RESOURCE = new ListResourceBundle()
    {
        protected Object[][] getContents()
        {
            return new Object[][] {
                {"ERROR_2401", "Internal client error. The installation might be corrupted. Reinstall the client."},
                {"ERROR_2402", "Invalid URL \"{0}\". Specify a valid URL."},
                {"ERROR_2403", "Invalid server address \"{0}\". Specify a valid server address."},
                {"ERROR_2404", "Invalid server port number \"{0}\". Specify a valid port number."},
                {"ERROR_2405", "Invalid proxy server address \"{0}\". Specify a valid server address."},
                {"ERROR_2406", "Invalid proxy server port number \"{0}\". Specify a valid port number."},
                {"ERROR_2416", "Connection error."},
                {"ERROR_2432", "Invalid value \"{0}\" for {1}."},
                {"ERROR_2441", "Invalid value \"{0}\" for service name. Specify a unique and non-null service name."},
                {"ERROR_2442", "Null initialization properties."},
                {"SERVICE_NAME_PARAM", "Service Name"},
                {"CASCADED_BASE_TIME_PARAM", "Cascaded Base Time"}
            };
        }
    };
}
