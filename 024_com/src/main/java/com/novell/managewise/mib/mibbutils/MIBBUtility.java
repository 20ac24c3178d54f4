package com.novell.managewise.mib.mibbutils;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.managewise.mib.mibapi.EnumDataEntry;
import com.novell.utility.trace.Tracer;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * This contains some application-wide constants, variables and methods.
 */

public class MIBBUtility
{
    // Debugging constants.
    public static final boolean DEBUG       = true;

    /**
     * No use of this flag appears in this class.
     */
    public static final boolean RBS_ENABLED = true;

    // Instances
    public static JFrame browserFrame  = null;
    public static JFrame houstonFrame  = null;
    public static JFrame resultFrame   = null;
    public static JLayeredPane layeredPane = null;

    /**
     * Distinct codes for the three address kinds, matching the validators isIPAddressValid,
     * isIPXAddressValid and isDnsNameValid.
     */
    public static final int USE_IP  = 0;
    public static final int USE_IPX = 1;
    public static final int USE_DNS = 2;

    /** Tracing */
    public static Shell shell = null;
    public static Tracer tracer = null;

    public static final String RESOURCE_BUNDLE_NAME =
        "com.novell.managewise.mib.browser.MIBBrowserResources";

    public static ResourceBundle m_resources=null;
    public static SnapinContext snapinContext;

    /**
     * Loads the bundle once and caches it. If the bundle is missing, a message is printed and null
     * is returned; m_resources stays null, so the load is tried again on the next call.
     */
    public static ResourceBundle getResourceBundle()
    {
        if(m_resources==null)
        {
            try
            {
                m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
                                                    Locale.getDefault());
            }
            catch(MissingResourceException e)
            {
                System.out.println("Resource bundle not found");
            }
        }
        return m_resources;
    }

    /**
     * This function checks to see if a IP address string is valid
     * @param IPaddrStr a String containing the IP address.
     * @return true if the Input String is valid an IP address.
     */
    public static boolean isIPAddressValid(String IPaddrStr)
    {
        boolean valid=true;
        if(IPaddrStr==null || IPaddrStr.equals(""))
        {
            valid = false;
        }
        else if (IPaddrStr.charAt(0)=='.' || // reject .155.155.255
                 IPaddrStr.charAt(IPaddrStr.length()-1)=='.') // reject 155.155.255.
        {
            valid = false;
        }
        else
        {
            // reject 155..155.255 or 155.155....255
            int ptCnt=0;
            // The loop stops before the last character, which is known not to be '.', so the dot
            // count is complete.
            for(int i = 0; i < IPaddrStr.length()-1; i++)
            {
                // The i < length-2 bound means the final pair is never compared; that pair cannot
                // be ".." because the last character is not a dot.
                if ((i<IPaddrStr.length()-2) &&
                    (IPaddrStr.charAt(i) == '.') &&
                    (IPaddrStr.charAt(i+1) == '.'))
                {
                    return false;
                }
                if (IPaddrStr.charAt(i) == '.') ptCnt++;
                if (ptCnt > 3) return false;
            }
            // Exactly three dots, none adjacent or at either end, guarantees that the tokenizer
            // yields exactly four tokens.
            if (ptCnt < 3) return false;

            StringTokenizer st = new StringTokenizer(IPaddrStr, ".");
            // IP address is made up of 4 fields, each one is a number
            // from 0 to 255 (inclusive); the first and last may not be 0.
            int value = 0;
            int field = 0;
            while(st.hasMoreTokens())
            {
                String token = st.nextToken();
                try
                {
                    value = Integer.parseInt(token);
                }
                catch(NumberFormatException NFEe)
                {
                    return false;
                }
                // parseInt accepts a leading minus sign, so "-1" parses and is rejected by this
                // range check instead.
                if(value<0 || value>255)
                {
                    return false; //incorrect range
                }
                if(value==0 && (field==0 || field==3))
                {
                    return false;
                }
                field++;
            }
        }
        return valid;
    }

    /**
     * This function checks to see if a IPX address string is valid:
     * it checks the length, that the ninth character is a colon and that
     * all other characters are either digits or alphabets.
     * @param IPXaddrStr a String containing the IPX address.
     * @return true if the Input String is a valid IPX address, false otherwise.
     */
    public static boolean isIPXAddressValid(String IPXaddrStr)
    {
        // IPX address must have 21 chars long
        if (IPXaddrStr.length() != 21)
        {
            return false;
        }

        // '0' - '9', 'A' to 'Z' or 'a' to 'z'
        for (int i = 0; i < 21; i++)
        {
            char chr = IPXaddrStr.charAt(i);
            if (i == 8)  // 9th char is colon
            {
                if (chr != ':')
                {
                    return false;
                }
            }
            else if (chr < '0' || chr > '9')
            {
                if ((chr < 'a' || chr > 'z') &&
                    (chr < 'A' || chr > 'Z'))
                {
                    return false;
                }
            }
        }

        return true;
    }   

    /**
     * This function checks to see if a DNS name is valid. For now 
     * just check the length of the DNS name is within bound (255 chars).
     * @param DnsName a String containing the DNS name.
     * @return true if the Input String is valid DNS, false otherwise.
     */
    public static boolean isDnsNameValid(String DnsName)
    {
        DnsName = new String(DnsName.trim());
        
        // Only the length is checked: after trimming, the name must be 1 to 255 characters.
        if (DnsName == null || DnsName.equals("") || 
            DnsName.length() > 255)
        {
            return false;
        }
        return true;
    }

    /**
     * Returns the string in the ResourceBundle if there is one.
     * Otherwise, returns the same string.
     *
     * @param theStr This string is used to look for ResourceBundle string. If
     * it is not found in the ResourceBundle, theStr will be returned.
     *
     * @param resBundle The ResourceBundle to search for the string.
     * @return String The String from ResourceBundle or the same string passed in
     */
    public static String getResourceString(String theStr, ResourceBundle resBundle)
    {
        String resStr = null;

        try
        {
            resStr = resBundle.getString(theStr);
        }
        catch(MissingResourceException e)
        {
            resStr = theStr;
        }

        return resStr;
    }

    /**
     * These helpers only print; they never throw. DEBUG is a compile-time true constant, so the
     * output always appears.
     */
    public static void assertResult(boolean result)
    {
        if (DEBUG)
        {
            System.out.println("Assert : " + result);
        }
    }

    public static void assertResultNamed(final String name,
                            final boolean result)
    {
        if (DEBUG)
        {
            System.out.println("Assert : " + name + " : " + result);
        }
    }

    public static void assertMessage(String assertStr)
    {
        if (DEBUG)
        {
            System.out.println("Assert : " + assertStr);
        }
    }

    public static void message(String message)
    {
        if (DEBUG)
        {
            System.out.println("Message : " + message);
        }
    }

    private static final MouseAdapter BLOCKING_MOUSE_LISTENER = new MouseAdapter() {};
    private static final KeyAdapter BLOCKING_KEY_LISTENER = new KeyAdapter() {};

    public static final JPanel showWaitCursor(JFrame frame)
    {
        // The frame's glass pane must be a JPanel, otherwise this cast throws ClassCastException.
        JPanel glassPane = (JPanel)frame.getGlassPane();
        // An empty mouse listener makes the visible glass pane receive mouse events, so clicks do
        // not reach the components beneath it.
        glassPane.removeMouseListener(BLOCKING_MOUSE_LISTENER);
        glassPane.addMouseListener(BLOCKING_MOUSE_LISTENER);
        glassPane.removeKeyListener(BLOCKING_KEY_LISTENER);
        glassPane.addKeyListener(BLOCKING_KEY_LISTENER);
        glassPane.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        glassPane.setVisible(true);

        return glassPane;
    }

    public static final void hideWaitCursor(JPanel glassPane)
    {
        // Only hides the pane; the listeners added by showWaitCursor stay attached.
        glassPane.setVisible(false);
    }

    /**
    * Returns the trace utility object, from Tracer class.
    * Centralized point for the tracing utility
    *
    * @return tracer The <code>Tracer</code> instance for this MIBB.
    */
    public static Tracer getTracer()
    {

        // getString throws MissingResourceException if either key is absent, so both keys must
        // exist in the browser bundle.
        m_resources = MIBBUtility.getResourceBundle();

        // The tracer is created on the first call and shared afterwards.
        if(tracer == null)
        {
            tracer = Tracer.getTracer(
                                   m_resources.getString("SnapinName1"),
                                   m_resources.getString("MIBBrowserWindowTitle"),
                                   Tracer.FOREGROUND);
        }
        return tracer;

    }

    /**
     * Create a Hashtable from Vector.
     *
     * @return a table mapping the value in parentheses of each entry
     * to the entry's text.
     */
    public static Hashtable createHashtable(Vector vect)
    {
        // Each element must be an EnumDataEntry whose text holds "(" before ")". For "up(1)", the
        // key is "1" and the value is "up(1)". For "up(1) x", the value is also "up(1)" because
        // text after ")" is dropped. Without parentheses, substring throws. Duplicate keys keep
        // the last entry.
        Hashtable table = new Hashtable();
        for (int i = 0; i < vect.size(); i++)
        {
            String dataEntry = ((EnumDataEntry)vect.elementAt(i)).toString();
            String key = dataEntry.substring(dataEntry.indexOf("(")+1,
                                 dataEntry.indexOf(")"));
            table.put(key,
                (dataEntry.substring(0, dataEntry.indexOf("(")) +
                "(" + key + ")"));
        }

        return table;
    }

    public static void requestBrowserFocus()
    {
        // Does nothing while browserFrame is null.
        if (browserFrame != null)
        {
            // A hidden frame cannot take focus, so it is shown first.
            if (!browserFrame.isVisible())
            {
                browserFrame.setVisible(true);
            }
            browserFrame.requestFocus();
            browserFrame.toFront();
        }
    }

}
