/*
 * Java wrapper over the native profile collection. The constructor calls init. Callers walk the
 * profiles with getInit and then getNext until it returns null. SchedulePage calls update when
 * saving, exchanges the week grid as a byte array, and calls cleanup from finalize.
 */
package com.novell.gw.admin.gwia;

import com.novell.gw.util.Debug;

public class ScheduleProfileList
{
   public int ptr;

   public ScheduleProfileList()
   {
      Debug.trace("ScheduleProfileList.constructor()");
      init();
   }

   public native void init();
   public native int  update();
   public native void cleanup();

   public native int  addProfile(ScheduleProfile schedProfile);
   public native int  deleteProfile(ScheduleProfile schedProfile);
   public native int  editProfile(ScheduleProfile schedProfile);
   public native int getInit();
   public native ScheduleProfile  getNext();
   public native ScheduleProfile  createDefaultProfile( String name, String description);

   public native byte[] getTimeGridBlob();      // dll -> our
   public native void   updateTimeGridBlob(byte[] timeGrid);   // our -> dll
}
