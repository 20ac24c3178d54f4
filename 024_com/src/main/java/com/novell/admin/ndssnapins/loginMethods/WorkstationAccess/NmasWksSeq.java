package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

/**
 * An attempt to encapsulate all the data for the selection of any single login sequence.
 * Public variables allow all modules to access data directly without using "gets" and "sets".
 */
public final class NmasWksSeq
{
   /** Sequence this data belongs to */
   public String  seqName;

   /** If this flag is true, don't bother saving or displaying anything.
   /*  Use default data only. */
   public boolean useDefaults;

   /** Has the number(of seconds) of inactivity before workstation is locked/logged out. */
   public int     timeout;

   /** Access - 0 is disabled, 1 is enabled */
   public boolean accessEnabledFlag;

   /** Is it a locking or logout option */
   public boolean logoutWksFlag;

   /** Do we need to save the data? */
   public boolean needToSave;

   /** Set the default values on constructor */
   public NmasWksSeq()
   {
     // These values apply when no stored config is read and custom defaults exist (see
     // loadSeqData).
     seqName         = new String("");
     useDefaults     = true;
     accessEnabledFlag = true;
     logoutWksFlag   = false;  //default to lock
     timeout         = WksAccess.TIMEOUT_VALUE;
     needToSave      = false;
   }

   /** Constructor- set sequence name only */
   public NmasWksSeq(String name)
   {
      // Only the name and useDefaults are set, so timeout is 0 and the other flags are false. A
      // null name throws NullPointerException.
      seqName         = new String(name);
      useDefaults     = true;
   }

   /* Constructor- set sequence name, logout flag and timeout */
   public NmasWksSeq(String seqName,
                     boolean logoutWksFlag,
                     int timeout)
   {
      // useDefaults is left false here, unlike the other constructors, and accessEnabledFlag is
      // false.
      this.seqName         = new String(seqName);
      this.logoutWksFlag   = logoutWksFlag;
      this.timeout         = timeout;
      this.needToSave      = false;
   }
}
