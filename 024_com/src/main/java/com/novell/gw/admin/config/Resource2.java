package com.novell.gw.admin.config;

import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.ToolBarButton;
import com.novell.gw.admin.widgets.ToolBarToggleButton;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Resource;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

/**
 * Static access to the localized config bundle and to the image files under IMAGE_PATH.
 */
public class Resource2 {

    /* =======================================================
        Static Variables
       ======================================================= */
    private static final String IMAGE_PATH = "/com/novell/gw/admin/config/images/";

    //   Get a handle to the toolkit for icon images
    private static final Class resourceClass   = (new Resource2()).getClass();
    /**
     * Shared by getImage. Icons go through ImageIcon instead.
     */
    private static final Toolkit defaultToolkit = Toolkit.getDefaultToolkit();


    /**
     * Width 80 with the common button height from RB.
     */
    public static final Dimension DFLT_BUTTON_SIZE = new Dimension(80, RB.BTN_HT);

    /**
     * Loaded once when the class initializes. Every string and widget helper here delegates to it.
     */
    private static final Resource rb = Resource.getBundle("com.novell.gw.admin.config.GWSnapinResource");   // Localized Resources


    /**
     * The instance built in the static initializer for resourceClass is not stored here.
     * getInstance still creates its own instance on the first call.
     */
    private static Resource2 This = null;   // static handle to this object


    // returns the shared instance, creating it on first use
    public static synchronized Resource2 getInstance() {
        if (This == null) {
            This = new Resource2();
        }
        return This;
    }



    /** getString
     * @param key - the name of a string, in the language of the current environment
     * @return the literal value of a string or a message if the value of a string cannot be found.
     */
    public static String getString(String key)
    {
        return(rb.getString2(key));
    }


    /**
     * getStringWithColon - for labels
     *
     * @param key - the name of a string, in the language of the current environment
     * @return the value of a string with colon. Or the output message if the value
     *          cannot be found.
     */
    public static String getStringWithColon(String key)
    {
        return rb.getStringWithColon(key);
    }


    /**
     * Gets a string, but removes any trailing colon (:),
     * in case it's being reused for title, etc.
     *
     * @param key - the String from the Resource bundle, in the environment-specific language
     * @return String without trailing colon
     */
    public static String getStringWithoutColon(String key)
    {
        return rb.getStringWithoutColon(key);
    }



    /**
     * putStringInFormat
     *      Creates a string based on the resource file,
     *      placing the specified arguments into the placeholders defined in the resource string.
     *      Each placeholder is a %1, %2, etc. where %1 is the first parameter, etc.
     *      (e.g.  "The %1 file is %2 characters long." )
     *
     * @param key - the String from the Resource bundle, in the environment-specific language
     * @param p1 - parameter 1
     * @param p2 - parameter 2
     * @param p3 - parameter 3
     * @return String in the proper format
     */
    public static String putStringInFormat(String key, String p1, String p2, String p3)
    {
        return rb.putStringInFormat(key, p1, p2, p3);
    }


    /**
     * Method:  putStringInFormat
     *
     * See javadoc for the putStringInFormat with 4 params.
     *
     * @param key    The String  from the Resource bundle, in the environment-specific language
     * @param p1    parameter 1
     * @return String  - Formatted String to be used for Dialogs, etc.
     **/
    public static String putStringInFormat(String key, String p1)
    {
        // Placeholders %2 and %3 receive null.
        return rb.putStringInFormat(key, p1, null, null);
    }



    /** Get formatted string from resource file.  There are placeholders in the resource string
     *          defined in the resource string...each placeholder is a %1, %2, etc. where %1 is the first parameter.
     *          for example,
     *               "The %1 file is %2 characters long." )
     *
     * @param key - the key from the resource file
     * @param args - the substitution values
     */
    public static String getFormattedString(String key, Object[] args)
    {
        return rb.putStringInFormat(key, args);
    }



    /**
     * Get Int, in case have parameter in resources.
     *
     * @param key - resource key
     * @param dfltValue - default value if invalid string or no key
     * @return int value
     */
    public static int getResourceInt(String key, int dfltValue)
    {
        return Misc.parseInt2(getString(key), dfltValue);
    }


    /**
     * Static method for loading an image
     * @param fileName - file
     * @return Image for a file name using attached resources
     */
    public static Image getImage(String fileName)
    {
        // The leading slash makes the lookup absolute on the classpath, e.g. "edit.gif" ->
        // "/com/novell/gw/admin/config/images/edit.gif".
        String fullPath = IMAGE_PATH  +  fileName;
        // Unlike getIcon, no load check is done here.
        return defaultToolkit.getImage(resourceClass.getResource(fullPath));
    }



    /**
     * Get Icon.
     *
     * @param fileName - icon file name
     * @return ImageIcon
     */
    public static ImageIcon getIcon(String fileName)
    {
        String fullPath = IMAGE_PATH  +  fileName;

        // ImageIcon loads the image before returning, so a failed load shows up as a non-positive
        // width or height.
        java.net.URL url = resourceClass.getResource(fullPath);
        ImageIcon icon = (url != null) ? new ImageIcon(url) : new ImageIcon();

        // validate
        if (icon.getIconHeight() <= 0  ||  icon.getIconWidth() <= 0) {
            Debug.traceDlg("Resource2.getIcon: " + "Error loading icon file: \n"
                        + fullPath);
        }

        // Returned even after a load failure, so callers get an empty icon rather than an
        // exception.
        return(icon);
    }



    /**
     * getIcon2 - allow subdirectories in path
     *
     * @param fullPath
     * @return ImageIcon
     */
    public static ImageIcon getIcon2(String fullPath)
    {
        // The path is used as given: it must start with "/" to resolve from the classpath root
        // rather than from this class's package.
        java.net.URL url = resourceClass.getResource(fullPath);
        ImageIcon icon = (url != null) ? new ImageIcon(url) : new ImageIcon();

        // validate
        if (icon.getIconHeight() <= 0  ||  icon.getIconWidth() <= 0) {
            Debug.traceDlg("Resource2.getIcon2: " + "Error loading icon file: \n"
                        + fullPath);
        }

        return(icon);
    }



    /**
     * Creates ONE properly sized button from the PC localizable resource
     * string for the button name.
     *
     * @param btnName - the button title
     * @return A styled button,
     */
    public static GWButton getButton(String btnName)
    {
        // A null size keeps GWButton's own sizing.
        return getButton(btnName, null);
    }


    /**
     * Creates ONE properly sized button - from the PC localizable resource
     * string for the button name.
     *
     * @param btnName - the button title
     * @param size - the button dimensions
     * @return A styled button
     */
     public static GWButton getButton(String btnName, Dimension size)
     {
         // btnName is a resource key. The button shows the localized text.
         String value = getString(btnName);
         GWButton ret = new GWButton(value);

         if (size != null) {
             com.novell.gw.util.Misc.setAbsoluteSize(ret, size);
         }

         return (ret);
     }


    /**
     * Static method for loading an image and creating an image button
     * @param iconFile - icon file name
     * @return GWButton with a file attached
     */
    public static GWButton getIconButton(String iconFile)
    {
        GWButton button;   // button for icon

        button = new GWButton(getIcon(iconFile));
        com.novell.gw.util.Misc.setAbsoluteSize(button, new Dimension(24, RB.BTN_HT));

        return button;
    }


    /** getEditIconButton
     *      Creates and returns a button with an icon for editing
     *
     * @return a button with the edit icon on it
     */
    public static GWButton getEditIconButton()
    {
        return getIconButton("edit.gif");
    }


    /** getRadioButton
     *
     * @param btnName - name of the radio button
     * @return a radiobutton with appropriate Resource2 styled attributes
     */
    public static JRadioButton getRadioButton(String btnName)
    {
        return rb.getRadioButton(btnName);
    }


    /** getToolBarButton
     *      Static method for loading an image and creating it as a toolbar button
     *
     * @param bName - icon file name
     * @return ToolBarButton with an icon
     */
    public static ToolBarButton getToolBarButton(String bName)
    {
        // Uses getIcon, so bName is resolved under IMAGE_PATH and load failures raise the same
        // dialog.
        return new ToolBarButton(Resource2.getIcon(bName));
    }


    /**
     * Method:  getToolBarToggleButton
     *
     * @param oFileName    - the name of the Icon image
     * @return ToolBarToggleButton about to be inserted into a ToolBar
     **/
    public static ToolBarToggleButton getToolBarToggleButton(String oFileName)
    {
        return new ToolBarToggleButton(getIcon(oFileName));
    }


    /** getCheckBox
     *      Create a checkbox properly styled for the Look and Feel.
     *
     * @param btnName - the resource string for the checkbox
     * @return  a JCheckBox properly styled
     */
    public static JCheckBox getCheckBox(String btnName)
    {
        return rb.getCheckBox(btnName);
    }


    /** getLabel
     *      Create a label properly styled for the Look & Feel
     *
     * @param labelName - name of the label
     * @return the created JLabel
     */
    public static JLabel getLabel(String labelName)
    {
        return (rb.getLabel(labelName));
    }


    /** getLabel
     *      Get Label from Resources and attach it to an attachComp
     *
     * @param labelName - name in resource bundle
     * @param attachComp - component to attach the label to
     * @return the Label associated with a component for accessibility, etc.
     */
    public static JLabel getLabel(String labelName, Component attachComp)
    {
        return (rb.getLabel(labelName, attachComp));
    }


    public static JMenu getMenu(String key) {
        return rb.getMenu(key);
    }
    public static JMenuItem getMenuItem(String key) {
    return rb.getMenuItem(key);
    }
    public static void setMenuItem(final JMenuItem component, String key) {
        rb.setMenuItem(component, key);
    }
    public static JCheckBoxMenuItem getCheckBoxMenuItem(String key) {
        return rb.getCheckBoxMenuItem(key);
    }


    /** getSize - get Int from resource file
     *      NOTE: Not handling exception - to allow format exceptions
     *      thrown at start might make sure these strings are valid.
     *
     * @param sizeStr - resource file string for the size
     * @return the size as an integer
     */
    public static int getSize(String sizeStr)
    {
        // Integer.parseInt does not trim. "12" gives 12, while " 12" or a not-found message throws
        // NumberFormatException.
        return Integer.parseInt(getString(sizeStr));
    }


    /**
     * getObjAlreadyExistsString
     *
     * @param oRDN  - the object name that is being used, null otherwise
     * @return the "object already exists" message, followed by the name if given
     */
    public static String getObjAlreadyExistsString(String oRDN)
    {
        // Read with rb.getString, not getString2 as in getString above.
        String ret =
           rb.getString("ObjAlreadyExists");

        // With a null name the message is returned unchanged, including any trailing period.
        if (oRDN != null) {
            // drop a trailing period, then append ": " and the name
            if (ret.endsWith(".")) {
                // E.g. "Object already exists." with oRDN "Sales" becomes "Object already exists:
                // Sales".
                ret = ret.substring(0, ret.length() - 1);
            }
            ret += ": " + oRDN;
        }

        return ret;

    }   // end getObjAlreadyExistsString

}
