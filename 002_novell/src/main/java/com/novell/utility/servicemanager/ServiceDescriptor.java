/*
 * Defines the integer codes and display strings for service state, load type, service type and
 * restart option, plus the default loader name and the resource name of the service list. The four
 * static lookups each map a code to its text with a switch and fall back to Unknown for any code
 * they do not list. ServiceDatabase uses the same text constants in reverse, matching file values
 * case-insensitively to pick a code.
 */
package com.novell.utility.servicemanager;

public class ServiceDescriptor
{
   /**
    * Used by ServiceLoader as the manager name when the MgrName system property is missing or
    * empty.
    */
   public final static String SERVICE_LOADER_NAME = "Novell:MW:ServiceLoader";
   /**
    * The leading slash makes Class.getResourceAsStream look the name up from the classpath root
    * rather than relative to a package.
    */
   public static final String SERVICE_LIST_FILENAME = "/ServiceManager.properties";

   /**
    * State codes run from 0 to 7, and each has a matching text constant below.
    */
   public static final int STOPPED = 0;
   public static final int STOP_PENDING = 1;
   public static final int RUNNING = 2;
   public static final int START_PENDING = 3;
   public static final int PAUSED = 4;
   public static final int PAUSE_PENDING = 5;
   public static final int NOT_LOADED = 6;
   public static final int UNKNOWN = 7;

   static final String STOPPED_TEXT =       "Stopped";
   static final String STOP_PENDING_TEXT =  "Stop pending";
   static final String RUNNING_TEXT =       "Running";
   static final String START_PENDING_TEXT = "Start pending";
   static final String PAUSED_TEXT =        "Paused";
   static final String PAUSE_PENDING_TEXT = "Pause pending";
   static final String NOT_LOADED_TEXT =    "Not Loaded";
   static final String UNKNOWN_TEXT =       "Unknown";

   static final int MANUAL_LOAD = 0;
   static final int AUTO_LOAD = 1;
   static final String MANUAL_LOAD_TEXT = "Manual";
   static final String AUTO_LOAD_TEXT =   "Auto";

   static final int USER_SERVICE = 0;
   static final int SYSTEM_SERVICE = 1;
   static final int BOOT_SERVICE = 2;
   static final String USER_SERVICE_TEXT =   "User";
   static final String SYSTEM_SERVICE_TEXT = "System";
   static final String BOOT_SERVICE_TEXT =   "Boot";

   static final int RESTART_NEVER = 0;
   static final int RESTART_AUTO = 1;
   static final String RESTART_NEVER_TEXT = "Don't Restart";
   static final String RESTART_AUTO_TEXT =  "Auto Restart";

   public static String getStateText(int state)
   {
      String stateText;

      switch (state)
      {
         case ServiceDescriptor.STOPPED :
            stateText = ServiceDescriptor.STOPPED_TEXT;
            break;
         case ServiceDescriptor.STOP_PENDING :
            stateText = ServiceDescriptor.STOP_PENDING_TEXT;
            break;
         case ServiceDescriptor.RUNNING :
            stateText = ServiceDescriptor.RUNNING_TEXT;
            break;
         case ServiceDescriptor.START_PENDING :
            stateText = ServiceDescriptor.START_PENDING_TEXT;
            break;
         case ServiceDescriptor.PAUSED :
            stateText = ServiceDescriptor.PAUSED_TEXT;
            break;
         case ServiceDescriptor.PAUSE_PENDING :
            stateText = ServiceDescriptor.PAUSE_PENDING_TEXT;
            break;
         case ServiceDescriptor.NOT_LOADED :
            stateText = ServiceDescriptor.NOT_LOADED_TEXT;
            break;
         // UNKNOWN (7) has no case of its own and lands here together with any out-of-range value
         // such as -1 or 42, all giving Unknown.
         default:
            stateText = ServiceDescriptor.UNKNOWN_TEXT;
      }
      return stateText;
   }

   public static String getServiceLoadTypeText(int loadType)
   {
      String text;
      switch (loadType)
      {
         case MANUAL_LOAD :
            text = MANUAL_LOAD_TEXT;
            break;
         case AUTO_LOAD :
            text = AUTO_LOAD_TEXT;
            break;
         default :
            // Any load type other than 0 or 1 is reported with the state table's Unknown text.
            text = UNKNOWN_TEXT;
      }
      return text;
   }

   public static String getServiceTypeText(int serviceType)
   {
      String text;
      switch (serviceType)
      {
         case USER_SERVICE :
            text = USER_SERVICE_TEXT;
            break;
         case SYSTEM_SERVICE :
            text = SYSTEM_SERVICE_TEXT;
            break;
         // BOOT_SERVICE is listed here, although the service list reader only produces
         // USER_SERVICE or SYSTEM_SERVICE from file text.
         case BOOT_SERVICE :
            text = BOOT_SERVICE_TEXT;
            break;
         default:
            text = UNKNOWN_TEXT;
      }
      return text;
   }

   public static String getRestartOptionText(int restartOption)
   {
      String text;
      switch (restartOption)
      {
         case RESTART_NEVER :
            text = RESTART_NEVER_TEXT;
            break;
         case RESTART_AUTO :
            text = RESTART_AUTO_TEXT;
            break;
         default:
            text = UNKNOWN_TEXT;
      }
      return text;
   }
}
