package com.novell.admin.nfs.comm;

/**
 * Holds a localized message chosen by error code: server error IDs, 5 for a failed name lookup,
 * and 101 or 102 raised locally.
 */
public class NFSException extends Exception
{
   /**
    * Local codes sit above 12 so they never collide with the server codes in the switch.
    */
   public static final byte ALREADY_LOGGEDIN = 101;
   public static final byte LOCAL_HOST = 102;

   String message = "";

   /**
    * Any unmapped code, including 0, yields UNKNOWN_ERROR text.
    */
   public NFSException(byte errno)
   {
      switch(errno)
      {
         case 1:
            message = CommRes.getString(CommRes.NAME_NEEDED);
            break;
         case 2:
            message = CommRes.getString(CommRes.FAILED);
            break;
         case 3:
            message = CommRes.getString(CommRes.ALREADY_PRESENT);
            break;
         case 4:
            message = CommRes.getString(CommRes.UNKNOWN_SERVICE);
            break;
         case 5:
            message = CommRes.getString(CommRes.NAME_RESOLUTION_ERROR);
            break;
         case 6:
            message = CommRes.getString(CommRes.ADMIN_RPC_CREATE_ERROR);
            break;
         case 7:
            message = CommRes.getString(CommRes.ADMIN_RPC_ERROR);
            break;
         case 8:
            message = CommRes.getString(CommRes.MEMORY_ALLOC_FAILURE);
            break;
         case 9:
            message = CommRes.getString(CommRes.VERSION_MISMATCH);
            break;
         case 10:
            message = CommRes.getString(CommRes.INVALID_OPTYPE);
            break;
         case 11:
            message = CommRes.getString(CommRes.INVALID_OPID);
            break;
         case 12:
            message = CommRes.getString(CommRes.DNS_HOST_ERROR);
            break;
         case 101:
            message = CommRes.getString(CommRes.ALREADY_LOGGEDIN);
            break;
         case 102:
            message = CommRes.getString(CommRes.LOCAL_HOST);
            break;
         default:
            message = CommRes.getString(CommRes.UNKNOWN_ERROR);
      }
   }
   /**
    * The text is not passed to Exception, so getMessage() returns null and callers must use this
    * instead.
    */
   public String getErrMessage()
   {
      return message;
   }
}
