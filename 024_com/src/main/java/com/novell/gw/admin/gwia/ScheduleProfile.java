/*
 * Java wrapper over a native schedule profile, with every property read and written through native
 * methods. The public ptr field holds the native handle passed to the int constructor; the
 * no-argument constructor calls native init instead. toString shows a localized default name for
 * the default profile and the stored name otherwise, and that is the text the profile list
 * displays.
 */
package com.novell.gw.admin.gwia;

import com.novell.gw.admin.widgets.RB;
import com.novell.gw.util.Debug;

public class ScheduleProfile
{
   public int ptr;
   /**
    * Resolved once when the class loads, so every default profile shows the same text.
    */
   private static String defProfileName = RB.getString("lsDefaultProfileName");

   public ScheduleProfile(int xptr)
   {
      ptr = xptr;
      Debug.trace("ScheduleProfile.constructor( int )");
   }

   public ScheduleProfile()
   {
      Debug.trace("ScheduleProfile.constructor()");
      init();
   }
   
   public native void init();
   public native String getName();
   public native String getDescription();
   public native boolean getIsDefault();
   public native int getMessageThreshold();
   public native int getSizeThreshold();
   public native int getTimeThreshold();
   public native int getQueueTime0();
   public native int getQueueTime1();
   public native int getQueueTime2();
   public native int getQueueTime3();
   public native int getQueueTime4();
   public native int getQueueTime5();
   public native int getQueueTime6();
   public native int getQueueTime7();
   public native int getIdleTime();
   public native int getPollingInterval();
   public native int getRedialInterval();
   /**
    * The index SchedulePage stores, equal to the profile's list position when it was added. Grid
    * cells refer to profiles by this value.
    */
   public native int getIndex();
   
   //SETS
   public native void setDescription(String newDescription);
   public native void setName(String newName);
   public native void setMessageThreshold(int messageThreshold);
   public native void setSizeThreshold(int sizeThreshold);
   public native void setTimeThreshold(int timeThreshold);
   public native void setQueueTime0(int queueTime0);
   public native void setQueueTime1(int queueTime1);
   public native void setQueueTime2(int queueTime2);
   public native void setQueueTime3(int queueTime3);
   public native void setQueueTime4(int queueTime4);
   public native void setQueueTime5(int queueTime5);
   public native void setQueueTime6(int queueTime6);
   public native void setQueueTime7(int queueTime7);
   public native void setIdleTime(int idleTime);
   public native void setPollingInterval(int pollingInterval);
   public native void setRedialInterval(int redialInterval);
   public native void setIndex(int index);

   public String toString()
   {
      Debug.trace("ScheduleProfile.toString()");
      Debug.trace("  name = "+ getName());
      return (getIsDefault()) ? defProfileName : getName();
   }
}
