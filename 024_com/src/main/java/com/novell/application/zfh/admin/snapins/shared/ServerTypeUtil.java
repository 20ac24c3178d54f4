/*
 * Converts server type codes between ints and the localized labels from SharedRes.
 */
package com.novell.application.zfh.admin.snapins.shared;

public final class ServerTypeUtil
{
   /**
    * Types 1 through 5 each have a label; 0 and any other int fall to the unknown label.
    */
   public static String makeString(int type)
   {
      String value;
      switch (type)
      {
         case 1:
            value = SharedRes.getString("SERVER_TYPE_HOTSYNC");
            break;

         case 2:
            value = SharedRes.getString("SERVER_TYPE_PALMSERVER");
            break;
                
         case 3:
            value = SharedRes.getString("SERVER_TYPE_XTNDCONNECT");
            break;
                
         case 4:
            value = SharedRes.getString("SERVER_TYPE_ACTIVESYNC");
            break;
                
         case 5:
            value = SharedRes.getString("SERVER_TYPE_IPSERVER");
            break;
                
         default:
            value = SharedRes.getString("SERVER_TYPE_UNKNOWN");
            break;
         }
        return value;
    }
    
    /**
     * Compares the value, ignoring case, against each label in turn and returns 0 when none
     * matches; a null value throws NullPointerException at the first comparison. For example, the
     * SERVER_TYPE_HOTSYNC label in any letter case yields 1.
     */
    public static int makeType(String value)
    {
        // unknown type
        int type = 0;
        if (value.equalsIgnoreCase(SharedRes.getString("SERVER_TYPE_HOTSYNC")))
           type = 1;
        else if (value.equalsIgnoreCase(SharedRes.getString("SERVER_TYPE_PALMSERVER")))
           type = 2;
        else if (value.equalsIgnoreCase(SharedRes.getString("SERVER_TYPE_XTNDCONNECT")))
           type = 3;
        else if (value.equalsIgnoreCase(SharedRes.getString("SERVER_TYPE_ACTIVESYNC")))
           type = 4;
        else if (value.equalsIgnoreCase(SharedRes.getString("SERVER_TYPE_IPSERVER")))
           type = 5;
        
        return type;
    }
}
