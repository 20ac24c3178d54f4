package com.novell.gw.admin.toolmenu.graft;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;

/**
 * Static access to the Graft resource bundle, plus helpers that build localized widgets from its
 * keys.
 */
public class Resource
{
    private static final com.novell.gw.util.Resource rb=
            com.novell.gw.util.Resource.getBundle(
            "com.novell.gw.admin.toolmenu.graft.Graft");

    /**
     *  Get a resource string.
     *
     *  @param   propName  name of the resource string
     *  @return  String
     */
    public static String getString(String propName)
    {
        return rb.getString2(propName);
    }

    /**
     * Loads a resource string and places up to three Strings into it.
     *
     *  @param   propName  name of the resource string
     *  @param   First argument to add into this property after it's loaded
     *  @param   Second optional argument to add into this property after it's
     *          loaded
     *  @param   Third optional argument to add into this property after it's
     *           loaded
     *  @return  String
     */
    public static String putStringInFormat(String propName,
            String firstInsertionString,
            String secondInsertionString,
            String thirdInsertionString)
    {
        return rb.putStringInFormat(propName,
                firstInsertionString,
                secondInsertionString,
                thirdInsertionString);
    }

    public static String putStringInFormat(String propName,
            String firstInsertionString)
    {
        // The unused insertion slots are passed as null.
        return putStringInFormat(propName, firstInsertionString, null, null);
    }

    /**
    * Convenience method for pulling an integer from the resource.
    *
    */
    public static int getResourceInt(String n, int defaultVal)
    {
        return rb.getResourceInt(n, defaultVal);
    }

    /**
     * The second argument is used as the text itself and is not looked up as a resource key.
     * PleaseWaitPage passes ready-made strings here.
     */
    public static void setLabelText(WrapLabel wrapLabel, String propName)
    {
        wrapLabel.setText(propName);
    }

    public static void setLabelText(JLabel label, String text)
    {
        label.setText(text);
        // The label shows the text with any hot-key marker, while NConeFactory gets it with the
        // marker removed.
        NConeFactory.novellJLabel(label, Loc.removeHotChar(text), "");
    }

    public static void setButtonText(JButton button, String propName)
    {
        // Unlike setLabelText, this looks the key up in the bundle first.
        String text= getString(propName);
        NConeFactory.novellJButton(button, Loc.removeHotChar(text), "");
        Loc.setText(button, text);
    }

    public static GWButton getButton(String propName)
    {
        String text= getString(propName);
        return new GWButton(text);
    }

    public static void setMenuItem(JMenuItem menuItem, String propName)
    {
        String text= getString(propName);
        NConeFactory.novellJMenuItem(menuItem, text, "");
        Loc.setText(menuItem, text);
    }

    public static WrapLabel getWrapLabel(String propName)
    {
        String text= getString(propName);
        WrapLabel wl= new WrapLabel(text);
        // Labels built here are 350 wide and one field height tall. Callers that need more room
        // reset the preferred size.
        wl.setPreferredSize(new Dimension(350, RB.FLD_HT));
        return wl;
    }

    public static JLabel getBulletLabel(String propName)
    {
        String text= getString(propName);
        JLabel label= new JLabel(text, Misc.bulletIcon, JLabel.CENTER);
        NConeFactory.novellJLabel(label, Loc.removeHotChar(text), "");
        return label;
    }

    public static JRadioButton getRadioButton(String propName)
    {
        return(rb.getRadioButton(propName));
    }

    public static JCheckBox getCheckBox(String propName)
    {
        return(rb.getCheckBox(propName));
    }

    public static JLabel getLabel(String propName)
    {
        return(rb.getLabel(propName));
    }

    public static JLabel getLabel(String propName, Component comp)
    {
        return(rb.getLabel(propName, comp));
    }
}
