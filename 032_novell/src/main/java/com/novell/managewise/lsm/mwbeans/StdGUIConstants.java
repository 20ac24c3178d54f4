package com.novell.managewise.lsm.mwbeans;

/**
 * This interface contains all constans that should exist with each
 * abstracted widget.
 **/
public interface StdGUIConstants
{
   /** button width, not including inset width */
   public static String STD_BUTTON_WIDTH = "64";

   /** button height, not including top and bottom insets */
   public static String STD_ENABLED_BUTTON_HEIGHT = "24";
   /**
    * MwButton, MwDialog and Utils hold their own copies of these values, so a change here does not
    * reach them.
    */
   public static String STD_DISABLED_BUTTON_HEIGHT = "23";

   /** space between the edges of the button and the button text */
   public static String STD_BUTTON_MARGIN_VERT  = "0";
   /**
    * Interface fields are implicitly public static final.
    */
   public static String STD_BUTTON_MARGIN_HORZ = "0";

   /** empty insert for containers */
   public static String STD_CONTAINER_INSET = "14";

   /** space between buttons and between ok/cancel apply/help row */
   public static String STD_SPACE_BETWEEN_BUTTONS  = "6";

   /** space between text and/or its label and value */
   public static String STD_SPACE_BETWEEN_LABEL_VALUE  = "4";

}
