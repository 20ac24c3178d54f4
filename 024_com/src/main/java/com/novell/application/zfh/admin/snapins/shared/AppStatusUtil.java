/*
 * Converts application status codes between bytes and the localized display labels from SharedRes,
 * in both directions.
 */
package com.novell.application.zfh.admin.snapins.shared;

public final class AppStatusUtil
{
   /**
    * Codes 0 through 8 each map to their own label; any other byte, negatives included, gets the
    * unknown label.
    */
   public static String makeString(byte status)
   {
      String value;
      switch (status)
      {
         case 0:
            value = SharedRes.getString("APP_STATUS_DELETED");
            break;

         case 1:
            value = SharedRes.getString("APP_STATUS_INSTALLED");
            break;

         case 2:
            value = SharedRes.getString("APP_STATUS_PENDING");
            break;

         case 3:
            value = SharedRes.getString("APP_STATUS_FAILED");
            break;

         case 4:
            value = SharedRes.getString("APP_STATUS_NEW");
            break;

         case 5:
            value = SharedRes.getString("APP_STATUS_REQUESTED");
            break;

         case 6:
            value = SharedRes.getString("APP_STATUS_SUSPENDED");
            break;

         case 7:
            value = SharedRes.getString("APP_STATUS_POSTPONED");
            break;

         case 8:
            value = SharedRes.getString("APP_STATUS_CANCELLED");
            break;

         default:
            value = SharedRes.getString("APP_STATUS_UNKNOWN");
            break;
      }
      return value;
   }


   /**
    * Reverses makeString by comparing the value, ignoring case, against each localized label in
    * turn; the first match wins. A value with no match, such as the unknown label itself, yields
    * 127, so makeStatus(makeString(9)) is 127 rather than 9. A null value throws
    * NullPointerException at the first comparison.
    */
   public static byte makeStatus(String value)
   {
      // unknown status
      byte status = 127;

      if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_DELETED")))
      {
         status = 0;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_INSTALLED")))
      {
         status = 1;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_PENDING")))
      {
         status = 2;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_FAILED")))
      {
         status = 3;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_NEW")))
      {
         status = 4;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_REQUESTED")))
      {
         status = 5;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_SUSPENDED")))
      {
         status = 6;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_POSTPONED")))
      {
         status = 7;
      }
      else if (value.equalsIgnoreCase(SharedRes.getString("APP_STATUS_CANCELLED")))
      {
         status = 8;
      }

      return status;
   }

}
