package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

/** 
 * Defines the directory attribute names and limits used by the scheduled actions page.
 */
class scheduledactionConst {
   public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";
   public static final String ATT_WM_SCHED_ADVANCED_FLAGS = "WM:SCHED Advanced Flags";

   // The max text length of the Parameters field.
   public static final int SCHED_ITEM_PARAM_MAX_TEXT_LENGTH = 127;
}
