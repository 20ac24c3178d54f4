/*
 * Gives the package's UI classes one shared place to read localized strings, numbers, fonts and
 * other objects. They come from a resource bundle loaded once when the class is initialized.
 * Public constants name the bundle keys for those lookups, and a helper finds the JFrame that
 * encloses a component. StartTimeControl, for example, reads its button captions and start-time
 * label through getString.
 */
package com.novell.application.zenworks.common.ui;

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
* Utility class for com.novell.application.zenworks.common.ui package.
*
*/
public class commonwidget
{

   /**
    * Read once from UIManager when the class is first loaded, so it holds the panel background of
    * the look and feel in effect at that moment.
    */
   public static final Color bgColor = UIManager.getColor("Panel.background");

   //Package NAME
   static final String NAME = new String("com.novell.application.zenworks.common.ui");

   /**
    * Loaded during class initialization. If the bundle cannot be found, getBundle throws
    * MissingResourceException and the class fails to initialize, so every static lookup here
    * depends on this line.
    */
   private static final ResourceBundle res = ResourceBundle.getBundle ("com.novell.application.zenworks.common.ui.CommonResourceBundle");


   private static final ImageLoader imageLoader = new ImageLoader("/com/novell/zen/common/ui/images/");

  /** 
   * ImageCache used for images for all instances of com.novell.application.zenworks.common.ui
   */
   private static final ImageCache cache = new ImageCache(40);
   
   /**
    * Cache for loaded ImageIcons
    */
   private static final Hashtable imageIconCache = new Hashtable(40);


   private static final int MISSING_RESOURCE = 1;

   // Define ResourceBundle String constants for each String used
   public static final String cancelKey = "cancelKey";
   public static final String okKey = "okKey";

   public static final String todayKey = "todayKey";
   public static final String NDateTimeDlgCaptionKey = "NDateTimeDlgCaptionKey";
   public static final String NDateDlgCaptionKey = "NDateDlgCaptionKey";
   public static final String NDateTimeDlgSizeKey = "NDateTimeDlgSizeKey";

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

   public static final String SPINNER_ROLE = "SPINNER_ROLE";
   public static final String SPINNER_OUT_OF_RANGE_TITLE = "SPINNER_OUT_OF_RANGE_TITLE";
   public static final String SPINNER_OUT_OF_RANGE_MESSAGE = "SPINNER_OUT_OF_RANGE_MESSAGE";
   public static final String OBJECT_EXISTS_IN_OTHER_LISTS = "OBJECT_EXISTS_IN_OTHER_LISTS";

   /**
    * Throws MissingResourceException when the key is absent, as ResourceBundle.getString does.
    */
   static String getString(String key)
   {
      return res.getString(key);
   }

   /**
    * Expects the bundle entry to be an Integer. Any other type fails the cast with
    * ClassCastException, and a missing key throws MissingResourceException.
    */
   static int getInt(String key)
   {
      Integer integer = (Integer)res.getObject(key);
      return integer.intValue();
   }

   /**
    * Same rule as getInt, except the stored object must be a Font.
    */
   static Font getFont(String key)
   {
      return (Font)res.getObject(key);
   }

   static Object getObject(String objKey)
   {
      return res.getObject(objKey);
   }


   /**
    * Walks up the container chain, starting with the component itself, and returns the first
    * JFrame found. It returns null when the component is null or no ancestor is a JFrame. Unlike
    * the frame lookup in StartTimeControl, it never creates a frame.
    */
   public static JFrame getFrame(Component component)
   {
      JFrame retFrame = null;

      while(component != null)
      {
         if(component instanceof JFrame)
         {
            retFrame = (JFrame)component;
            break;
         }
         component = component.getParent();
      }
      return retFrame;
   }

   static String getErrorString(String errKey)
   {
      return "bogus";
   }
}
