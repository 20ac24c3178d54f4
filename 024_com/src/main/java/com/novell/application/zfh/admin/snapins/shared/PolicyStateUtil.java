/*
 * Converts policy states between bytes and the localized labels from SharedRes.
 */
package com.novell.application.zfh.admin.snapins.shared;

public final class PolicyStateUtil
{
   /**
    * States 1 through 4 have their own labels; any other value, 0 included, gets the unknown
    * label.
    */
   public static String makeString(byte state)
   {
      String value;
      switch (state)
      {
         case 1:
            value = SharedRes.getString("POLICY_STATE_PENDING");
            break;

         case 2:
            value = SharedRes.getString("POLICY_STATE_ENFORCED");
            break;

         case 3:
            value = SharedRes.getString("POLICY_STATE_ENFORCE_ERR");
            break;

         case 4:
            value = SharedRes.getString("POLICY_STATE_DISABLED");
            break;

         default:
            value = SharedRes.getString("POLICY_STATE_UNKNOWN");
            break;
      }
      return value;
   }

   /**
    * Matches ignoring case and returns 0 when nothing matches, so the unknown label round-trips:
    * makeState gives 0, and makeString(0) gives the unknown label again.
    */
   public static byte makeState(String value)
   {
      byte state = (byte)0;

      if (value.equalsIgnoreCase(SharedRes.getString("POLICY_STATE_PENDING")))
         state = (byte)1;
      else if (value.equalsIgnoreCase(SharedRes.getString("POLICY_STATE_ENFORCED")))
         state = (byte)2;
      else if (value.equalsIgnoreCase(SharedRes.getString("POLICY_STATE_ENFORCE_ERR")))
         state = (byte)3;
      else if (value.equalsIgnoreCase(SharedRes.getString("POLICY_STATE_DISABLED")))
         state = (byte)4;

      return state;
   }
}
