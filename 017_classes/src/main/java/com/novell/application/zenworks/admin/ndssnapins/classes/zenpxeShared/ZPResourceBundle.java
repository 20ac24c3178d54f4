/*
 * Supplies the display text, command-line templates and one font used by the preboot snap-ins, as
 * key/value pairs in a single static array that ListResourceBundle turns into lookups by key. Keys
 * such as RES_TASK_TABLE_HEADER, RES_TYPE_TABLE_HEADER, RES_DESCRIPTION_TABLE_HEADER and
 * RES_IMAGE_DESCRIPTION are the ones TasksTableModel passes to ZPResourceManager.getString for its
 * column headers and description cells. RES_IMAGE_DESCRIPTION goes through MessageFormat.format,
 * so its {0} becomes the task's image DN, for example "Uses " followed by that DN. Any value sent
 * through MessageFormat must write a literal single quote as two quotes, or the quote is dropped.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenpxeShared;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Every value but the last is a String. DIALOG_FONT maps to a java.awt.Font, so it must be read
 * with getObject and cast; getString on that key throws ClassCastException. getContents returns
 * the shared static array itself, so changes to it alter the bundle's data. A new text needs a new
 * key/value row in contents, with the key spelled exactly as the code that looks it up spells it.
 */
public class ZPResourceBundle extends ListResourceBundle
{
            
	//--------------------------------------------------------------------------
    
	public Object[][] getContents() { return contents; }
    
	//--------------------------------------------------------------------------
	 
	private static final Object[][] contents = 
	{
		{ "RES_CANCEL"                                  , "Cancel"        },
		{ "RES_OK"                                      , "OK"            },
		{ "RES_REMOVE"                                  , "&Remove"       },		
		{ "RES_ADD"                                     , "A&dd"          },
		{ "RES_ADD_RANGE"                               , "Add Ra&nge"    },		
		{ "RES_HELP"                                    , "&Help"         },
		{ "RES_DATA_NOT_SAVED"                          , "Some data may not have been saved correctly." },
		{ "RES_ADD_ONS_ADD_BUTTON"                      , "Add..."        },
		{ "RES_MODIFY"                                  , "&Modify..."    },		
		{ "RES_ADD_ONS_REMOVE_BUTTON"                   , "Remove"        },
	 
	 
		// Preboot Work Selection page
		{ "RES_IMAGE_SEL_PAGE_TAB"                      , "Preboot Work Selection"  },
		{ "RES_IMAGE_SEL_FILE_PAGE_MENU"                , "Rules"                   },
		{ "RES_IMAGE_SEL_FILE_PAGE_NAME"                , "Rules"                   },
		{ "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION"         , "Configure the preboot work rules attribute for the policy" },
		{ "RES_IMAGE_SEL_FILES_LABEL"                   , "&Preboot work rules will be applied in the order they appear here:"    },
		{ "RES_IMAGE_SEL_ADD_BUTTON"                    , "A&dd..."                 },
		{ "RES_IMAGE_SEL_REMOVE_BUTTON"                 , "&Remove"                 },
		{ "RES_IMAGE_SEL_PROPERTIES_BUTTON"             , "Proper&ties"             },
		{ "RES_IMAGE_SEL_MOVEUP_BUTTON"                 , "Move &Up"                },
		{ "RES_IMAGE_SEL_MOVEDOWN_BUTTON"               , "&Move Down"              },
		{ "RES_RULE_COLUMN_HEADER"                      , "Rule"                    },
		{ "RES_PREBOOT_WORK_COLUMN_HEADER"              , "Preboot Work"            },


       // IP Configuration page
	   { "RES_IP_CONFIG_PAGE_MENU"                      , "IP Configuration" },
	   { "RES_IP_CONFIG_PAGE_NAME"                      , "IP Configuration" },
	   { "RES_IP_CONFIG_PAGE_DESCRIPTION"               , "Configure the IP information for workstations imaged with this policy" },
	   
	   
        // IP Assignment Log page
	   { "RES_IP_ASSIGNED_PAGE_MENU"                    , "IP Assignment Log" },
	   { "RES_IP_ASSIGNED_PAGE_NAME"                    , "IP Assignment Log" },
	   { "RES_IP_ASSIGNED_PAGE_DESCRIPTION"             , "View the IP addresses that have been used" },


       // DNS Settings page
	   { "RES_DNS_PAGE_MENU"                            , "DNS Settings" },
	   { "RES_DNS_PAGE_NAME"                            , "DNS Settings" },
	   { "RES_DNS_PAGE_DESCRIPTION"                     , "Configure the DNS information for workstations imaged with this policy" },
	   { "RES_ADD_NAME_SERVER_CAPTION"                  , "Add Name Server" },
	   { "RES_NAME_SERVER_CAPTION"                      , "Name Server" },
	   { "RES_DNS_SUFFIX_LABEL"                         , "DNS &Suffix:" },
	   { "RES_NAME_SERVER_LABEL"                        , "&Name Servers:" },

       // Security panel
     { "RES_UPLOAD_PATHS_PAGE_TAB"                    , "Security" },
       { "RES_UPLOAD_PATHS_PAGE_MENU"                   , "Upload Restrictions" },
       { "RES_UPLOAD_PATHS_PAGE_NAME"                   , "Upload Restrictions" },
       { "RES_UPLOAD_PATHS_PAGE_DESCRIPTION"            , "Configure restrictions on uploading images to proxy servers" },


       // image-safe data page
       {"RES_IMAGE_SAFE_DATA_PAGE_TAB"                  , "Image-safe Data"},

       // Windows Networking page
       {"RES_NETWORK_CONFIG_PAGE_MENU"                  , "Windows Networking"},
       {"RES_NETWORK_CONFIG_PAGE_NAME"                  , "Windows Networking"},
       { "RES_NETWORK_CONFIG_PAGE_DESCRIPTION"          , "Configure Windows networking settings"},
       { "RES_NETBIOS_LABEL"                            , "Computer &Name Prefix:"},
       { "RES_MEMBER_OF_LABEL"                          , "Make the computer a member of the following &workgroup:"},
       { "RES_DOMAIN"                                   , "Domain"},
       { "RES_WORKGROUP"                                , "Workgroup"},
       { "RES_OVERWRITE_LABEL"                          , "Allow imaging to o&verwrite existing files when uploading"},
       { "RES_RESTRICT_UPLOAD"                          , "Restrict &uploads to the following directories:" },
       { "RES_UPLOAD_PATH_DLG_LABEL"                  , "&Allow images to be uploaded to the following directories on ZENworks Imaging Servers:" },
       { "RES_UPLOAD_PATH_DLG_TITLE"                    , "Image Upload Path" },


       // Conditions
       { "RES_OPERATOR_AND"                             , "AND" },
       { "RES_OPERATOR_OR"                              , "OR" },
       { "RES_OPERATOR_END"                             , "   " }, // three spaces

       // Relational operators for string data
       { "RES_OPERATOR_CONTAINS"                        , "contains" },
       { "RES_OPERATOR_NOT_CONTAINS"                    , "doesn't contain" },
       { "RES_OPERATOR_STARTS_WITH"                     , "begins with" },
       { "RES_OPERATOR_EQUAL"                           , "equals" },

       // Relational operators for numeric data
       { "RES_OPERATOR_NUM_EQ"                          , "=" },
       { "RES_OPERATOR_NUM_NE"                          , "<>" },
       { "RES_OPERATOR_NUM_GT"                          , ">" },
       { "RES_OPERATOR_NUM_GE"                          , ">=" },
       { "RES_OPERATOR_NUM_LT"                          , "<" },
       { "RES_OPERATOR_NUM_LE"                          , "<=" },

       { "RES_USE_THIS_IMAGE"                           , "Use this Image:" },
       { "RES_CRITERIA_MET"                             , "when the following conditions are met:" },
       { "RES_CRITERIA_MET_2"                           , "Include machines which meet these criteria:" },
       { "RES_OK_BUTTON_TEXT"                           , "OK" },
       { "RES_CANCEL_BUTTON_TEXT"                       , "Cancel" },

       // Machine criteria
       { "RES_CHIPSET"                                  , "CPU" },
       { "RES_VIDEO"                                    , "Video" },
       { "RES_NETWORK"                                  , "Network" },
       { "RES_SOUNDCARD"                                , "Sound card" },
       { "RES_DISK_CONTROLLER"                          , "Hard drive controller" },
       { "RES_MAC_ADDRESS"                              , "MAC address" },
       { "RES_IP_ADDRESS"                               , "IP address" },
       { "RES_DISK_SIZE"                                , "Hard drive size" },
       { "RES_RAM"                                      , "RAM" },
       { "RES_MEGABYTES"                                , "MB" },

       { "RES_IMAGE_SEL_DLG_PROP_CAPTION"               , "Preboot Work Rule Properties" },
       { "RES_IMAGE_SEL_DLG_NEW_CAPTION"                , "Preboot Work Rule" },


       { "RES_IP_ADDRESS"                              , "IP Address" },
       { "RES_IP_ADDRESS_LABEL"                         , "&IP Address:" },
       { "RES_IP_ADDRESSES_LABEL"                       , "&IP Addresses:" },
       { "RES_IP_ADDRESS_START_LABEL"                   , "&Starting IP Address:" },
       { "RES_IP_ADDRESS_END_LABEL"                     , "&Ending IP Address:" },
       { "RES_ASSIGNED_ADDRESSES"                       , "&IP Addresses that have been assigned:" },
       { "RES_ADD_IP_CAPTION"                           , "Add IP Address" },
       { "RES_ADD_IP_RANGE_CAPTION"                     , "Add IP Address Range" },
       { "RES_USE_DHCP"                                 , "Obtain an IP address &using DHCP" },
       { "RES_USE_STATIC"                               , "&Specify an IP address" },
       { "RES_SUBNET_MASK"                              , "Su&bnet mask:" },
       { "RES_GATEWAY"                                  , "Default &Gateway:" },
       { "RES_SUBNET_MASK_UNCOMPLETED"             , "The Subnet mask is missing one or more values." },
       { "RES_SUBNET_MASK_CAPTION"                      , "Subnet Mask" },
       { "RES_GATEWAY_UNCOMPLETED"                 , "The Default Gateway address is missing one or more values." },
       { "RES_GATEWAY_CAPTION"                          , "Default Gateway" },
       { "RES_IPADDRESS_UNCOMPLETED"                , "You have not specified any IP addresses to assign." },
       { "RES_IPADDRESS_CAPTION"                        , "IP Addresses" },

       { "RES_RULE_DESCRIPTION"                        , "Rule Description:" },    

       // Multicast page
       { "RES_MULTICAST_PAGE_MENU"                      , "Multicast" },
       { "RES_MULTICAST_PAGE_NAME"                      , "Multicast" },
       { "RES_MULTICAST_PAGE_DESCRIPTION"               , "Configure the multicast settings for the servers controlled by this policy" },
       { "RES_CHECK_POLICY_FIRST_LABEL"                 , "Check the image &selection rules in this policy before checking within multicast sessions" },
       { "RES_CHECK_POLICY_FIRST_TEXT"                  , "By default, when the imaging server is contacted by a workstation, the imaging server checks first to see if the workstation should take part in a multicast session, then checks the image selection rules within this policy.  Use this checkbox to make the Imaging Server check the image selection rules before checking its multicast sessions." },
       { "RES_CHECK_POLICY_FIRST_TEXT_2"                , "This checkbox will have no effect on workstations configured to serve as session masters, since that role takes priority over any other imaging setting." },

       // Create Workstation Object page
       { "RES_WS_CREATION_PAGE_MENU"                    , "Workstation Creation" },
       { "RES_WS_CREATION_PAGE_NAME"                    , "Workstation Creation" },
       { "RES_WS_CREATION_PAGE_DESCRIPTION"             , "Configure ZENworks Workstation Creation Settings" },
       { "RES_WS_CREATION_LABEL"                        , "Automatically create a workstation object for new computers after they are successfully imaged" },
       { "RES_INVALID_RANGE_CAPTION"                    , "IP Range" },
       { "RES_INVALID_RANGE_MSG"                        , "Invalid IP range: the ending address is not greater than the starting address." },

	   { "RES_PREBOOT_WORK_TYPE_LABEL"                  , "Type:" },
	   { "RES_PREBOOT_WORK_DESC_LABEL"                  , "Description:" },
	   { "RES_PREBOOT_WORK_NBI_LABEL"                   , "NBI:" },
	   { "RES_PREBOOT_WORK_DAP_LABEL"                   , "DAP:" },
	   { "RES_PREBOOT_WORK_USER_LABEL"                  , "User:" },
	   { "RES_PREBOOT_WORK_PASSWORD_LABEL"              , "Password:" },
	   { "RES_PREBOOT_WORK_PASSWORD_PROMPT"             , "Prompt for Password" },
	   { "RES_PREBOOT_WORK_DOMAIN_LABEL"                , "Domain:" },
	   { "RES_PREBOOT_WORK_DRIVE_LABEL"                 , "Drive Letter to Use:" },
	   { "RES_PREBOOT_WORK_UNCSHARE_LABEL"              , "UNC Share:" },
	   { "RES_PREBOOT_WORK_IMAGEDN_LABEL"               , "Image Object:" },
	   { "RES_PREBOOT_WORK_SOURCEFILE_LABEL"            , "Source File:" },
	   { "RES_PREBOOT_WORK_PARAMS_LABEL"                , "Command-line Parameters:" },
	   { "RES_PREBOOT_WORK_SUCCESSCODES_LABEL"          , "Success Codes:" },
	   { "RES_PREBOOT_WORK_REBOOT"                      , "Reboot after this task" },
	   { "RES_PREBOOT_WORK_ASSUME_SUCCESS"              , "Assume that this task always completes successfully" },
	   { "RES_PREBOOT_WORK_MAP_DRIVE"                   , "Requires a network drive mapping" },

       // Preboot Task page
       { "RES_TASKS_PAGE_TAB"                           , "Preboot Tasks" },
       { "RES_TASKS_PAGE_MENU"                          , "Tasks" },
       { "RES_TASKS_PAGE_NAME"                          , "Tasks" },
       { "RES_TASKS_PAGE_DESCRIPTION"                   , "*!*!*!*!* Configure the preboot tasks" },

       { "RES_TASK_TABLE_HEADER"                        , "Task ID" },
       { "RES_TYPE_TABLE_HEADER"                        , "Type" },
       { "RES_DESCRIPTION_TABLE_HEADER"                 , "Description" },
       { "RES_IMAGE_DESCRIPTION"                        , "Uses {0}" },
       { "RES_TASK_TYPE_CUSTOM"                         , "Custom Task" },
       { "RES_TASK_TYPE_IMAGING"                        , "Imaging" },
       { "RES_TASK_TABLE_LABEL"                         , "&Preboot Tasks will be executed in the order they appear here:" },   
       { "RES_TASK_FIELD_NOT_APPLICABLE"                , "N/A" },    

       { "RES_PREBOOT_TASK_DLG_CAPTION"                 , "Preboot Task Properties" },

       { "RES_CREATE_TASK_DLG_CAPTION"                  , "Add New Preboot Task" },
       { "RES_TASK_TYPE_LABEL"                          , "Select the type of preboot task would you like to add:" }, 

       { "RES_GHOST_FILE_KEY"                           , "Ghost Image Files (*.gho)" },
       { "RES_POWERQUEST_FILE_KEY"                      , "Powerquest Image Files (*.pqi)" },
       { "RES_PORTLOCK_FILE_KEY"                        , "Portlock Image Files (*.img)" },
       { "RES_ZENWORKS_FILE_KEY"                        , "ZENworks Image Files (*.zmg)" },
       { "RES_GHOST_FILE_CAPTION"                       , "Browse for Ghost Image" },
       { "RES_POWERQUEST_FILE_CAPTION"                  , "Browse for Powerquest Image" },
       { "RES_PORTLOCK_FILE_CAPTION"                    , "Browse for Portlock Image" },
       { "RES_ZENWORKS_FILE_CAPTION"                    , "Browse for ZENworks Image" },
       { "RES_GHOST_FILE_PARAMETERS"                    , "-clone,mode=load,src=%SOURCE%,dst=1 -sure -batch"},
       { "RES_POWERQUEST_FILE_PARAMETERS"               , "/NRB /CMD=RESTORE_ALL /IMG=%SOURCE%" },
       { "RES_PORTLOCK_FILE_PARAMETERS"                 , "/F=%SOURCE%" },
       { "RES_ALTIRIS_FILE_PARAMETERS"                  , "/F=%SOURCE%" },
       { "RES_IMAGING_TASK"                             , "Imaging" },
       { "RES_CUSTOM_TASK"                              , "Custom Preboot Task" },

      {"DIALOG_FONT",                                     new Font("Dialog", Font.BOLD, 12)},
	};

} // End of class ZPResourceBundle
