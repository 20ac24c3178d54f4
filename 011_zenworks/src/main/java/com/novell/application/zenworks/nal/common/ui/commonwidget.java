/*
 * Holds static resources shared by the common UI widgets: the look-and-feel panel background
 * colour, a resource bundle loaded once when the class initializes, and the string keys that look
 * up captions, month and weekday names and time labels in that bundle. Package-level getters fetch
 * typed values from the bundle by key. getFrame walks a component's parent chain to find the
 * JFrame that contains it.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.admin.common.ui.ImageCache;
import com.novell.admin.common.ui.ImageLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
* Shared resources and resource keys for the common UI widgets.
*/
public class commonwidget {

   /**
    * Read once at class load, so a later look-and-feel switch does not change this colour.
    */
   public final static Color bgColor = UIManager.getColor("Panel.background");

   final static String NAME = new String("com.novell.application.zenworks.nal.common.ui");

   /**
    * ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found, and
    * because this runs in static initialization, any first use of the class then fails.
    */
   private static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.nal.common.ui.CommonResourceBundle");
   private static final ImageLoader imageLoader = new ImageLoader("/com/novell/zen/common/ui/images/");
   private static final ImageCache cache = new ImageCache(40);
   private static final Hashtable imageIconCache = new Hashtable(40);
   private static final int MISSING_RESOURCE = 1;
   
   // Resource bundle keys
   public static final String cancelKey = "cancelKey";
   /**
    * The value of each key constant equals its own name, and getString and the other getters use
    * it to index the bundle.
    */
   public static final String okKey = "okKey";
   public static final String todayKey = "todayKey";
   public static final String NDateTimeDlgCaptionKey = "NDateTimeDlgCaptionKey";
   public static final String NDateDlgCaptionKey = "NDateDlgCaptionKey";
   public static final String NDateTimeDlgSizeKey = "NDateTimeDlgSizeKey";
   /**
    * The month keys run January to December in calendar order.
    */
   public static final String JanuaryKey = "JanuaryKey";
   public static final String FebruaryKey = "FebruaryKey";
   public static final String MarchKey = "MarchKey";
   public static final String AprilKey = "AprilKey";
   public static final String MayKey = "MayKey";
   public static final String JuneKey = "JuneKey";
   public static final String JulyKey = "JulyKey";
   public static final String AugustKey = "AugustKey";
   public static final String SeptemberKey = "SeptemberKey";
   public static final String OctoberKey = "OctoberKey";
   public static final String NovemberKey = "NovemberKey";
   public static final String DecemberKey = "DecemberKey";
   /**
    * Single-character weekday keys, starting from Sunday.
    */
   public static final String sundayCharKey = "sundayCharKey";
   public static final String mondayCharKey = "mondayCharKey";
   public static final String tuesdayCharKey = "tuesdayCharKey";
   public static final String wednesdayCharKey = "wednesdayCharKey";
   public static final String thursdayCharKey = "thursdayCharKey";
   public static final String fridayCharKey = "fridayCharKey";
   public static final String saturdayCharKey = "saturdayCharKey";
   public static final String monthKey = "monthKey";
   public static final String yearKey = "yearKey";
   public static final String dayKey = "dayKey";
   public static final String timeKey = "timeKey";
   public static final String timeDateFormatErrorCaptionKey = "timeDateFormatErrorCaptionKey";
   public static final String timeDateFormatErrorMessageKey = "timeDateFormatErrorMessageKey";

   /**
    * Keys for the start-time and duration labels and for the pieces used to assemble time text,
    * such as the separator, the AM/PM markers and the hour and minute words.
    */
   public static final String LABEL_START_TIME = "LABEL_START_TIME";
   public static final String LABEL_DURATION = "LABEL_DURATION";
   public static final String TIME_ZERO = "TIME_ZERO";
   public static final String TIME_TWELVE = "TIME_TWELVE";
   public static final String TIME_PURE_TWELVE = "TIME_PURE_TWELVE";
   public static final String TIME_COLON = "TIME_COLON";
   public static final String TIME_AM = "TIME_AM";
   public static final String TIME_PM = "TIME_PM";
   public static final String TIME_PURE_AM = "TIME_PURE_AM";
   public static final String TIME_PURE_PM = "TIME_PURE_PM";
   public static final String TIME_LEFT_PARENTHESIS = "TIME_LEFT_PARENTHESIS";
   public static final String HOURS = "HOURS";
   public static final String MINUTES = "MINUTES";

   /**
    * Throws MissingResourceException for an unknown key, and ClassCastException if the stored
    * value is not a String.
    */
   static String getString(String key) {
      return res.getString(key);
   }

   static int getInt(String key) {
      // The bundle must store an Integer under this key, or the cast throws ClassCastException.
      Integer integer = (Integer)res.getObject(key);
      return integer.intValue();
   }

   static Font getFont(String key) {
      // The bundle entry must be a Font object, not text naming a font.
      return (Font) res.getObject(key);
   }

   static Object getObject (String objKey) {
      return res.getObject(objKey);
   }

   /**
    * Starts with the component itself and climbs through getParent, returning the first JFrame
    * found. For example, a button in a panel inside a frame's content pane resolves to that frame.
    * The result is null if the component is null or no ancestor is a JFrame, as with a component
    * inside a JDialog.
    */
   public static JFrame getFrame(Component component) {
      JFrame retFrame = null;

      Component c = component;

      while (c != null) {
         if (c instanceof JFrame) {
            retFrame = (JFrame) c;
            break;
         }

         c = c.getParent();
      }

      return retFrame;
   }

   static String getErrorString(String errKey) {
      return "bogus";
   }

}
