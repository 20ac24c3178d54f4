/*
 * Supplies the English text, plus one font, for the server down process policy pages: tab, menu
 * and page names, labels for the down procedure, ordered unload, conditions, notification and
 * reporting pages, and shared button and message strings. As a ListResourceBundle it only hands
 * back a key/value table from getContents. The ResourceBundle machinery builds its lookup from
 * that table. Callers fetch strings with getString and the font with getObject. A key absent from
 * the table makes the lookup throw MissingResourceException.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Its name has no locale suffix, so it acts as the base bundle for this name.
 * ResourceBundle.getBundle falls back to it for any locale without its own variant. A
 * locale-specific subclass may override single keys while the rest still resolve here.
 */
public class ServerDowningPolicyResourceBundle extends ListResourceBundle
{  
		/**
		 * Each row is a key followed by its value, and keys match case-sensitively, so the
		 * lower-case emailNameCaptionKey must be asked for exactly as written. Many labels come in
		 * pairs: a plain key with "shutting down" wording and a _NETWARE key with "downing"
		 * wording, and the caller picks which one to read. Values holding {0}, such as
		 * UNLOAD_LABEL or IP_OR_DNS_TITLE, use MessageFormat placeholder syntax and come back
		 * unformatted, so the caller must substitute the argument. The & characters stay in the
		 * returned text. In NOT_APPLICABLE the escape \\ yields one backslash, giving N\A.
		 */
		private static final Object[][] contents = 
        {
                {"ADD", "&Add"},
                {"MODIFY", "&Modify"},
                {"DELETE", "Delete"},
                {"ERROR", "Error"},
                {"WARNING", "Warning"},
                {"INFORMATION", "Information"},
                {"REMOVE", "&Remove"},                                                                             
                {"REMOVEALL", "Re&move All"}, 
                {"CANCEL", "Cancel"}, 
                {"CLOSE" , "Close"},
                {"HELP", "Help"},
                {"OK", "OK"},
                {"CONFIRM_DELETE", "Do you want to remove all the items from this list?"},

                {"POLICY_SERVER_DOWNING", "Server Down Process Policy"},

                {"POLICY_REPORTING_TAB", "Reporting"},
                {"POLICY_REPORTING_MENU", "Reporting"},
                {"POLICY_REPORTING_NAME", "Reporting"},
                {"POLICY_REPORTING_LOG_MENU", "Log"},
                {"POLICY_REPORTING_LOG_NAME", "Log"},

                // Description for a policy or NOPU.
                {"POLICY_SERVER_DOWNING_PAGE_DESCRIPTION", "Server Down Process Policy for Netware Servers"},

                //Broadcast Messages
                {"POLICY_NOTIFICATION_TAB", "Notification"},                               
                {"POLICY_NOTIFICATION_BROADCAST_MENU", "Broadcast Messages"},
                {"POLICY_NOTIFICATION_BROADCAST_NAME", "Broadcast Messages"},
                {"POLICY_NOTIFICATION_TARGET_MENU" , "Targeted Messages"},
                {"POLICY_NOTIFICATION_TARGET_NAME", "Targeted Messages"},

                // Down Procedures
                {"POLICY_DOWN_PROCEDURE_TAB", "Down Procedure"}, 
                {"POLICY_DOWN_PROCEDURE_MENU", "Down Procedure"},
                {"POLICY_DOWN_PROCEDURE_NAME", "Down Procedure"},

                {"POLICY_CONDITIONS_TAB", "Conditions"}, 
                {"POLICY_CONDITIONS_MENU", "Conditions"},
                {"POLICY_CONDITIONS_NAME", "Conditions"},
                
                {"POLICY_DOWN_UNLOAD_MENU", "Ordered Unload"}, 
                {"POLICY_DOWN_UNLOAD_NAME", "Ordered Unload"},

                {"DOWN_PROCEDURE_DESCRIPTION_LABEL_NETWARE", "&Follow this procedure when a down server is triggered."},
                {"DOWN_PROCEDURE_TRIGGERED_NETWARE", "&Number of minutes to wait before downing: "},
                {"DOWN_PROCEDURE_DISABLE_LOGIN_NETWARE", "&Disable Login before downing. "},
                {"DOWN_PROCEDURE_DISABLE_MINUTES_NETWARE", "     N&umber of minutes before downing to disable login: "},
                {"DOWN_PROCEDURE_CONNECTIONS_NETWARE", "D&rop connections before downing. "},
                {"DOWN_PROCEDURE_CONNECTIONS_SECONDS_NETWARE", "     Nu&mber of minutes before downing to drop connections: "},

                {"DOWN_PROCEDURE_DESCRIPTION_LABEL", "&Follow this procedure when shutting down servers."},
                {"DOWN_PROCEDURE_TRIGGERED", "&Number of minutes to wait before shutting down: "},
                {"DOWN_PROCEDURE_DISABLE_LOGIN", "&Disable Login before shutting down. "},
                {"DOWN_PROCEDURE_DISABLE_MINUTES", "     N&umber of minutes before shutting down to disable login: "},
                {"DOWN_PROCEDURE_CONNECTIONS", "D&rop connections before shutting down. "},
                {"DOWN_PROCEDURE_CONNECTIONS_SECONDS", "     Nu&mber of minutes before shutting down to drop connections: "},

                {"UNLOAD_LABEL", "&Kill {0} in this order before shutting down: "},
                {"UNLOAD_LABEL_NETWARE", "&Unload {0} in this order before downing: "},

                ////////////////BEGIN CONDITION RELATED RESOURCES/////////////////////
                {"NLM_JAVAS", "NLMs and Java classes"},
                {"SERVICES", "services"},
                {"PROCESSES", "processes"},

                {"NLM_TITLE", "NLM or Java Loaded"},
                {"SERVICE_TITLE", "Service Running"},
                {"PROCESS_TITLE", "Process Running"},
                {"NLM_DAEMON_SERVICE_LOADEDLABEL", "&Name of NLM/Java/service/process: "},
                {"NLMLOADEDLABEL", "&Name of NLM or Java: "},
                {"SERVICE_LOADEDLABEL", "&Name of service: "},
                {"PROCESS_LOADEDLABEL", "&Name of process: "},
                {"REPORT_SNMP_ALERT", "Send SNMP alert if server is not up after"},
                {"MINUTES", "minute(s)"},

                {"REPORT_LABEL", "Add and prioritize servers that will watch for the restart and send notifications in case of failure."},
                {"BROWSE_FROM_DS" , "Browse servers from DS"},
                {"TYPE_DNS_IP" , "Server DNS or IP"},  
                {"SERVER_DNS_IP_DLG_TITLE" , "Server IP Address or DNS Name"},  
                {"REPORT_LOG_NUM_USERS_CONNECTED", "Number of users connected when shutdown process begins"},
                {"REPORT_LOG_NUM_USERS_DISCONNECTED", "Number of users disconnected"},
                {"REPORT_LOG_NAME_FILES_OPEN", "Name of files open when disconnected"},
                {"REPORT_LOG_FAILURES", "Failures at shutdown"},
                {"REPORT_LOG_SUCCESS", "Success at shutdown"},
                {"REPORT_LOG_LABEL", "Log information about these items: "},

                {"NOTIFICATION_SEND_MESSAGE", "Send a &custom message to connected users:"},
                {"NOTIFICATION_HOW_MANY_TIMES", "&Number of times to send message: "},
                {"NOTIFICATION_CUSTOM", "&Message text: "},
                {"NOTIFICATION_LAST_LINE", "&Include this last line:"},
                {"NOTIFICATION_RO_MESSAGE", "You will be disconnected from the server in 'X' minutes."},
                {"NOTIFICATION_SEND_EMAIL", "&Send Email to selected users when server is shutting down."},
                {"NOTIFICATION_SEND_EMAIL_NETWARE", "&Send Email to selected users when server is going down."},
                {"NOTIFICATION_SEND_EMAIL_LABEL", "Email will be sent at the start of the shutdown process."},
                {"NOTIFICATION_EMAIL_MESSAGE", "Email message: "},
                {"NOTIFICATION_RO_MESSAGE_1", "Server 'x' has been set to shut down at 'x'"},
                {"NOTIFICATION_RO_MESSAGE_1_NETWARE", "Server 'x' has been set to go down at 'x'"},
                {"NOTIFICATION_RO_MESSAGE_2", "Scheduled Down Policy: 'x'"},
                {"NOTIFICATION_RO_MESSAGE_3", "Server Down Process Policy: 'x'"},
                {"NOTIFICATION_USERS_LABEL" , "&Users to notify: "},
                {"NOTIFICATION_USER" , "Users"},
                {"NOTIFICATION_ADDRESS_ATTRIBUTE", "Address Attribute"},
                {"EMAILLABEL" , "Email Address: "},

                {"CONDITION_LABEL", "D&o not shut down server under these conditions: "},
                {"CONDITIONAL_DESCRIPTION_LABEL", "&Use conditions in shutting down server? "},
                
                {"CONDITION_LABEL_NETWARE", "D&o not down server under these conditions: "},
                {"CONDITIONAL_DESCRIPTION_LABEL_NETWARE", "&Use conditions in downing server? "},

                {"CONNECTIONLABEL", "&Number of connected users"},
                {"ALREADY_EXISTS", "Already exists in list."},
                {"SEMAPHORELOADEDLABEL", "&Name of semaphore: "},
                {"FILELOADEDLABEL", "&Name of file: "},

                {"USERCONNECTED", "User Connected: "},
                {"SERVERCONNECTED", "Server Connected: "},
                {"HOSTCONNECTED", "Host Connected: "},
                {"SEMAPHOREEXIST", "Semaphore Exists: "},
                {"NLM_DAEMON_SERVICE_LOADED", "NLM/Java/Service/Process Loaded: "},
                {"NLM_LABEL", "NLM or Java Loaded: "},
                {"SERVICE_LABEL", "Service Running: "},
                {"PROCESS_LABEL", "Process Running: "},
                {"FILEOPEN", "File Open: "},
                {"FILELOCKED", "File Locked: "},
                {"NUMBERUSERCONN", "Number of User Connections: "},
                {"CONNECTION_USERS_EXCEEDS", "Connected Users Exceed: "},
                {"WORKSTATIONCONNECTED","Workstation Connected: "},

                {"FILEOPEN_TITLE", "File Open"},
                {"FILELOCKED_TITLE", "File Locked"},
                {"NUMBER_OF_CONNECTIONS_TITLE", "Number of User Connections"},
                {"SEMAPHORE_TITLE", "Semaphore Name"},
                {"USER" , "User"},
                {"GROUP", "Group"},
                {"EMAIL_ADDRESS", "Email Address"},
                {"USERS" , "Users"},
                {"EMAIL_ATTRIBUTE", "Email Attributes"},
                {"emailNameCaptionKey","Email Name"},

                /////////////END CONDITION RELATED RESOURCES////////////////////////
                {"BROWSE_OBJECT_FROM_DS", "&Browse {0} from Novell Directory Service"}, 
                {"OBJECT_IP_OR_DNS", "&Provide {0} IP address or DNS name"}, 
                {"HOST", "Host"}, 
                {"USER_NAME", "&Provide user name"},
                {"USER_NAME_TITLE", "User Name"},
                {"IP_OR_DNS_TITLE","{0} IP address or DNS Name"},
                {"NOT_APPLICABLE", "N\\A"},
                {"EMPTY_SEND_SERVER_LIST", "Please add servers to the list."},
                {"EMPTY_CONDITION_LIST", "Please add conditions to the list"},
                {"DIALOG_FONT" , new Font(Font.DIALOG, Font.BOLD, 12)},
        };
        
        /**
         * ListResourceBundle calls this to build its lookup, and each row's first element must be
         * a String key. Values are mostly Strings, but DIALOG_FONT holds a java.awt.Font: a
         * logical DIALOG font, bold, 12 point. It is created once, when the class initializes,
         * because contents is a static field. Reading that key with getString throws
         * ClassCastException, so it must be read with getObject and cast to Font.
         */
        public Object[][] getContents()
        {
            // The same static array is returned on every call; no table is built per call.
            return contents;
        }
}
