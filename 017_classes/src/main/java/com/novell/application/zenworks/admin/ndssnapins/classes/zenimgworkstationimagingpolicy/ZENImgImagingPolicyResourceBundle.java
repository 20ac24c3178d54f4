/*
 * Supplies the user-interface text for the imaging policy pages, dialogs and messages, plus one
 * dialog font, as a Java resource bundle looked up by string key. Code elsewhere obtains it
 * through ResourceBundle.getBundle with this class's name and calls getString or getObject. The
 * bundle's lookup calls getContents on first use and builds its key-to-value table from the array.
 * Because the class name carries no locale suffix, ResourceBundle treats it as the base bundle,
 * the fallback when no locale-specific variant of the same name is found.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; handleGetObject, key
 * enumeration and caching come from the superclass. A key missing from the array makes getString
 * or getObject throw MissingResourceException, unless a parent bundle supplies it.
 */
public class ZENImgImagingPolicyResourceBundle extends ListResourceBundle {
    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into its
     * own map. Edits to the array made after that first lookup are not seen by that bundle
     * instance.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    }

    /**
     * Each row is a two-element pair: a String key first, then the value. Nearly every value is a
     * String, and ListResourceBundle passes it through unchanged. Embedded ampersands (for example
     * "A&dd") and the HTML wrapping in the longer labels reach the caller as written, so any
     * interpretation happens in the code that reads them. The DIALOG_FONT row holds a
     * java.awt.Font, not a String: it is read with getObject and cast to Font, because getString
     * on that key would throw ClassCastException. The key RES_IP_ADDRESS appears twice, first as
     * "IP address" and later as "IP Address". ListResourceBundle fills its map in array order, so
     * the later row wins and callers get "IP Address". Reordering or deleting either row therefore
     * changes the text callers see. When adding a row, pick a key that is not already used
     * anywhere in the array, or it will silently replace the earlier value. RES_OPERATOR_END maps
     * to a string of three spaces, so its value is not empty.
     */
    static private final Object[][] contents = {
	{ "RES_CANCEL", "Cancel" },
	{ "RES_OK", "OK" },
	{ "RES_REMOVE", "&Remove" },
	{ "RES_ADD", "A&dd" },
	{ "RES_ADD_RANGE", "Add Ra&nge" },

	{ "RES_HELP", "&Help" },
	{ "RES_DATA_NOT_SAVED", "Some data may not have been saved correctly." },
	{"RES_ADD_ONS_ADD_BUTTON", "Add..."},
	{"RES_MODIFY", "&Modify..."},
	{"RES_ADD_ONS_REMOVE_BUTTON", "Remove"},

	{"RES_WORK_TO_DO_PAGE_TAB", "Work To Do"},

	{"RES_IMAGE_SEL_FILE_PAGE_MENU", "Rules"},
	{"RES_IMAGE_SEL_FILE_PAGE_NAME", "Rules"},
	{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configure the image selection attribute for the policy"},
	{"RES_IMAGE_SEL_FILES_LABEL", "&Rules will be checked in the order they appear here:"},
	{"RES_IMAGE_SEL_ADD_BUTTON", "A&dd..."},
	{"RES_IMAGE_SEL_REMOVE_BUTTON", "&Remove"},
	{"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Proper&ties"},
	{"RES_IMAGE_SEL_MOVEUP_BUTTON", "Move &Up"},
	{"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "&Move Down"},
	{"RES_RULE_COLUMN_HEADER", "Rule"},
	{"RES_IMAGE_COLUMN_HEADER", "Image"},
	{ "RES_IMAGE_PREBOOT_ONLY_HEADER", "Preboot Only" },
	{ "RES_FORCE_BASE_LABEL", "<html><font face='Arial' size='-1'>&Force down a ZENworks base image to a machine, even if it matches the last base image used for that machine</font></html>" },

	{ "RES_IMAGE_SEL_WORKSTATION_MSG", "<html><font face='Arial' size='-1'>Settings on this page are used for machines with a Workstation object stored in their image-safe data.</font></html>" },
	{ "RES_IMAGE_SEL_SERVER_MSG", "<html><font face='Arial' size='-1'>Settings on this page are used for machines with a Server object stored in their image-safe data.</font></html>" },
	{ "RES_IMAGE_SEL_NO_IDENTITY_MSG", "<html><font face='Arial' size='-1'>Settings on this page are used for machines without a Workstation object stored in their image-safe data.</font></html>" },

	{"RES_IP_CONFIG_PAGE_MENU", "IP Configuration"},
	{"RES_IP_CONFIG_PAGE_NAME", "IP Configuration"},
	{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configure the IP information for workstations imaged with this policy"},

	{"RES_IP_ASSIGNED_PAGE_MENU", "IP Assignment Log"},
	{"RES_IP_ASSIGNED_PAGE_NAME", "IP Assignment Log"},
	{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "View the IP addresses that have been used"},

	{"RES_DNS_PAGE_MENU", "DNS Settings"},
	{"RES_DNS_PAGE_NAME", "DNS Settings"},
	{"RES_DNS_PAGE_DESCRIPTION", "Configure the DNS information for workstations imaged with this policy"},

	{ "RES_ADD_NAME_SERVER_CAPTION", "Add Name Server" },
	{ "RES_NAME_SERVER_CAPTION", "Name Server" },
	{ "RES_DNS_SUFFIX_LABEL", "DNS &Suffix:" },
	{ "RES_NAME_SERVER_LABEL", "&Name Servers:" },

	{ "RES_UPLOAD_PATHS_PAGE_TAB", "Security" },
	{ "RES_UPLOAD_PATHS_PAGE_MENU", "Upload Restrictions" },
	{ "RES_UPLOAD_PATHS_PAGE_NAME", "Upload Restrictions" },
	{ "RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configure restrictions on uploading images to ZENworks Imaging Servers" },

	{ "RES_IMAGE_SAFE_DATA_PAGE_TAB", "Image-safe Data" },
	{ "RES_NETWORK_CONFIG_PAGE_MENU", "Windows Networking" },
	{ "RES_NETWORK_CONFIG_PAGE_NAME", "Windows Networking" },
	{ "RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configure Windows networking settings" },

	{ "RES_NETBIOS_LABEL", "Computer &Name Prefix:" },
	{ "RES_MEMBER_OF_LABEL", "Make the computer a member of the following &workgroup:" },
	{ "RES_DOMAIN", "Domain" },
	{ "RES_WORKGROUP", "Workgroup" },

	{ "RES_OVERWRITE_LABEL", "Allow imaging to o&verwrite existing files when uploading" },
	{ "RES_RESTRICT_UPLOAD", "Only allow &uploads to the following directories:" },
	{ "RES_UPLOAD_PATH_DLG_LABEL", "&Allow images to be uploaded to the following directories on ZENworks Imaging Servers:" },
	{ "RES_UPLOAD_PATH_DLG_TITLE", "Image Upload Path" },
	{ "RES_OPERATOR_AND", "AND" },
	{ "RES_OPERATOR_OR", "OR" },
	{ "RES_OPERATOR_END", "   " },

	{ "RES_OPERATOR_CONTAINS", "contains" },
	{ "RES_OPERATOR_NOT_CONTAINS", "doesn't contain" },
	{ "RES_OPERATOR_STARTS_WITH", "begins with" },
	{ "RES_OPERATOR_EQUAL", "equals" },

	{ "RES_OPERATOR_NUM_EQ", "=" },
	{ "RES_OPERATOR_NUM_NE", "<>" },
	{ "RES_OPERATOR_NUM_GT", ">" },
	{ "RES_OPERATOR_NUM_GE", ">=" },
	{ "RES_OPERATOR_NUM_LT", "<" },
	{ "RES_OPERATOR_NUM_LE", "<=" },

	{ "RES_USE_THIS_IMAGE", "Use this Image:" },
	{ "RES_USE_THIS_PREBOOT_WORK", "Use this Preboot Work object:" },
	{ "RES_CRITERIA_MET", "when the following conditions are met:" },
	{"RES_CRITERIA_MET_2", "Include machines which meet these criteria:"},

	{"RES_OK_BUTTON_TEXT", "OK"},
	{"RES_CANCEL_BUTTON_TEXT", "Cancel"},

	{"RES_CHIPSET", "CPU"},
	{"RES_VIDEO", "Video"},
	{"RES_NETWORK", "Network"},
	{"RES_SOUNDCARD", "Sound card"},
	{"RES_DISK_CONTROLLER", "Hard drive controller"},
	{"RES_MAC_ADDRESS", "MAC address"},
	{"RES_IP_ADDRESS", "IP address"},
	{"RES_DISK_SIZE", "Hard drive size"},
	{"RES_RAM", "RAM"},
	{"RES_MEGABYTES", "MB"},
	{"RES_BIOS_ASSET", "BIOS Asset Number"},
	{"RES_BIOS_SERIAL", "BIOS Serial Number"},

	{"RES_IMAGE_SEL_DLG_PROP_CAPTION", "Image Selection Rule Properties"},
	{"RES_IMAGE_SEL_DLG_NEW_CAPTION", "New Image Selection Rule"},

	{"RES_IP_ADDRESS", "IP Address"},
	{"RES_IP_ADDRESS_LABEL", "&IP Address:"},
	{"RES_IP_ADDRESSES_LABEL", "&IP Addresses:"},
	{"RES_IP_ADDRESS_START_LABEL", "&Starting IP Address:"},
	{"RES_IP_ADDRESS_END_LABEL", "&Ending IP Address:"},
	{"RES_ASSIGNED_ADDRESSES", "&IP Addresses that have been assigned:"},
	{"RES_ADD_IP_CAPTION", "Add IP Address"},
	{"RES_ADD_IP_RANGE_CAPTION", "Add IP Address Range"},

	{"RES_USE_DHCP", "Obtain an IP address &using DHCP"},
	{"RES_USE_STATIC", "&Specify an IP address"},
	{"RES_SUBNET_MASK", "Su&bnet mask:"},
	{"RES_GATEWAY", "Default &Gateway:"},

	{"RES_SUBNET_MASK_UNCOMPLETED", "The Subnet mask is missing one or more values."},
	{"RES_SUBNET_MASK_CAPTION", "Subnet Mask"},
	{"RES_GATEWAY_UNCOMPLETED", "The Default Gateway address is missing one or more values."},
	{"RES_GATEWAY_CAPTION", "Default Gateway"},

	{"RES_IPADDRESS_UNCOMPLETED", "You have not specified any IP addresses to assign."},
	{"RES_IPADDRESS_CAPTION", "IP Addresses"},

	{"RES_RULE_DESCRIPTION", "Rule Description:"},

	{"RES_MULTICAST_PAGE_MENU", "Multicast"},
	{"RES_MULTICAST_PAGE_NAME", "Multicast"},
	{"RES_MULTICAST_PAGE_DESCRIPTION", "Configure the multicast settings for the servers controlled by this policy"},

	{"RES_CHECK_POLICY_FIRST_LABEL", "Check the image &selection rules in this policy before checking within multicast sessions"},
	{"RES_CHECK_POLICY_FIRST_TEXT", "By default, when the imaging server is contacted by a workstation, the imaging server checks first to see if the workstation should take part in a multicast session, then checks the image selection rules within this policy.  Use this checkbox to make the Imaging Server check the image selection rules before checking its multicast sessions."},
	{"RES_CHECK_POLICY_FIRST_TEXT_2", "This checkbox will have no effect on workstations configured to serve as session masters, since that role takes priority over any other imaging setting."},

	{"RES_WS_CREATION_PAGE_MENU", "Workstation Creation"},
	{"RES_WS_CREATION_PAGE_NAME", "Workstation Creation"},
	{"RES_WS_CREATION_PAGE_DESCRIPTION", "Configure ZENworks Workstation Creation Settings"},

	{"RES_WS_CREATION_LABEL", "Automatically create a workstation object for new computers after they are successfully imaged"},
	{"RES_INVALID_RANGE_CAPTION", "IP Range"},
	{"RES_INVALID_RANGE_MSG", "Invalid IP range: the ending address is not greater than the starting address."},
	{"RES_IMAGE_SAFE_DATA_MESSAGE",
		"Following a successful ZENworks imaging operation, the ZENworks Imaging Server will send this information down to the imaged machine.  If the imaged machine does not already have values for these settings in its image-safe data, it will add these values there."},
	{"RES_IMAGE_SAFE_DATA_MESSAGE_2",
		"When the ZENworks Imaging Windows Agent (ZISWIN) next runs on that machine, it will restore these settings into Windows.  For non-Windows machines, these values in the image-safe data are not currently used."},

	{"DIALOG_FONT", new java.awt.Font("Dialog", java.awt.Font.BOLD, 12) },


    };

}
