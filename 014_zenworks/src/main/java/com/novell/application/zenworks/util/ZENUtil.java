package com.novell.application.zenworks.util;

import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Contains utility methods that go across different zen products
 *
 */
public class ZENUtil
{

    //Indicates that a property must be base64 encoded
    private final static char ENCODEFLAG = '@';
    /**
     * Sorts the given vector, nodeList, according to the intervals
     *
     * @param nodeList Vector of ValueComponentNode objects
     * @return returns the given vector nodeList sorted by the intervals
     */
    public static Vector sortNodesByInterval(Vector nodeList)
    {
        ValueComponentNode[] sortedObjs = new ValueComponentNode[nodeList.size()];
        for( int i = 0; i < nodeList.size() ; i++)
        {
            ValueComponentNode currentNode = (ValueComponentNode)nodeList.elementAt(i);
            TypedNameFacade tnf = (TypedNameFacade)((ValueList)currentNode.getValueComponent()).createFacade();
            sortedObjs[(int)tnf.getInterval()] = currentNode;
        }

        Vector sortedList = new Vector(sortedObjs.length);
        for (int i = 0; i < sortedObjs.length; i++)
        {
            sortedList.addElement(sortedObjs[i]);
        }

        return sortedList;
    }

    public static JPanel createPanel(JLabel label, Component comp)
    {
        Loc.setText(label, comp, label.getText());
        JPanel panel = new JPanel(new BorderLayout(10, 0));

        if ((comp instanceof NTextField) || (comp instanceof JPanel) || (comp instanceof NMved))
        {
            // Add a fillerPanel that will make the total dialog larger (width).
            JPanel fillerPanel = new JPanel(new BorderLayout(0, 0))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension(350, 20);
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };
            fillerPanel.add(comp, BorderLayout.CENTER);

            panel.add(label, BorderLayout.WEST);
            panel.add(fillerPanel, BorderLayout.EAST);
        }
        else
        {
            JPanel flow = new JPanel(new BorderLayout(0, 0));
            flow.add(label, BorderLayout.NORTH);
            panel.add(flow, BorderLayout.WEST);
            panel.add(comp, BorderLayout.EAST);
        }
        return panel;
    }

    /**
     * Some paths may be properties to a /lib dir, some may be directly entered into a text field.<br>
     * This method takes the entered path and replaces the separator characters that are wrong for the
     * current OS. On NetWare/Windows it also removes doubled ':' and '\' typos and a trailing '\'.
     * On Linux it makes sure the path starts with "/".<br>
     *
     * @param path the path to fix up
     * @return the fixed up path
     */
    public static String fixUpPathTyposBasedUponOS(String path)
    {
        // Start from the separator of the current OS.
        char currentSeparator = File.separatorChar;
        String currentOSBeingDisplayed = System.getProperty("os.name"); // i.e. NW, Win
        String currentOSVersion = System.getProperty("os.version"); //i.e. 5.1, NW 5.70, 2000

        char wrongChar;
        if (currentSeparator == '\\')
        {
            // NetWare, Windows
            wrongChar = '/';
        }
        else
        {
            // Linux and other '/' systems
            wrongChar = '\\';
        }

        String newPath = path.replace(wrongChar, File.separatorChar); // change '/' to '\' or '\' to '/'

        if (currentOSBeingDisplayed.startsWith("NetWare") || currentOSBeingDisplayed.startsWith("Windows"))
        {
            int loc;
            // Remove an extra ':' if the user entered (vol::\path\host)
            loc = newPath.indexOf("::");
            while (loc != -1)
            {
                newPath = newPath.substring(0, loc) + newPath.substring(loc + 1);
                loc = newPath.indexOf("::");
            }
            // Remove any backLsh that were escaped (vol:\\path\host)
            loc = newPath.indexOf("\\\\");
            while (loc != -1)
            {
                newPath = newPath.substring(0, loc) + newPath.substring(loc + 1);
                loc = newPath.indexOf("\\\\");
            }
            // Remove a repeated ":\" (vol:\:\path\host)
            loc = newPath.indexOf(":\\:\\");
            while (loc != -1)
            {
                newPath = newPath.substring(0, loc) + newPath.substring(loc + 2);
                loc = newPath.indexOf(":\\:\\");
            }
            // Collapse ":\:" to ":\"
            loc = newPath.indexOf(":\\:");
            while (loc != -1)
            {
                newPath = newPath.substring(0, loc + 2) + newPath.substring(loc + 3);
                loc = newPath.indexOf(":\\:");
            }
            // if it still has a trailing backLsh, take it off
            if (newPath.endsWith("\\"))
            {
                newPath = newPath.substring(0, newPath.length() - 1);
            }
        }
        else if (currentOSBeingDisplayed.startsWith("Linux"))
        {
            // Linux
            if (!newPath.startsWith("/"))
            {
                newPath = "/" + newPath;
            }
        }
        return newPath;
    }

    /**
     * Merge two vectors into one vector
     *
     * @param v1 a vector of objects
     * @param v2 a vector of objects
     * @return one vector that contains all the elements that were contained in both v1 and v2
     */
    public static Vector mergeTwoVectors(Vector v1, Vector v2)
    {
        if (v1 == null)
            return v2;
        if (v2 == null)
            return v1;

        int v1Size = v1.size();
        int v2Size = v2.size();

        if (v1Size + v2Size == 0)
            return null;

        Vector newVect = new Vector(v1Size + v2Size);

        for (int x = 0; x < v1Size; x++)
        {
            newVect.addElement(v1.elementAt(x));
        }
        for (int y = 0; y < v2Size; y++)
        {
            newVect.addElement(v2.elementAt(y));
        }
        v1 = null;
        v2 = null;

        return newVect;
    }

    /**
     * Return the Subscriber's password: subscriber_password
     *
     * @return a String containing subscriber_password
     */
    public static String getSubDefaultPasswd()
    {
        return "subscriber_password";
    }

    // BASE64

    /**
     * This method return the BASE64 encoded String
     *
     * @param s the String to encode
     * @return the encoded string
     */
    public static String getbase64EncodedString(String s)
    {
        if (s != null)
        {
            return base64Coding.encode(s);
        }
        return null;
    }

    /**
     * This method return the BASE64 decoded String
     *
     * @param s the String to decode
     * @return the decoded string
     */
    public static String getbase64DecodedString(String s)
    {
        if (s != null)
        {
            return base64Coding.decode(s);
        }
        return null;
    }

    /**
     * This method return the base64 decoded password
     *
     * @param f the file containing the password to decode
     * @return the decoded string
     */
    public static char[] getPassword(File f)
        throws IOException
    {
        Reader reader = null;
        char[] passwdCharArray = null;
        if (f.exists())
        {
            boolean encoded = false;
            try
            {
                passwdCharArray = new char[(int)f.length()];
                reader = new FileReader(f);
                reader.read(passwdCharArray);
                String passwd = new String(passwdCharArray);

                char[] decodedCharArray = getbase64DecodedString(passwd).toCharArray();
                if (decodedCharArray != null && decodedCharArray.length > 1 && decodedCharArray[0] == ENCODEFLAG)
                {
                    encoded = true;
                    char[] newPwd = new char[decodedCharArray.length - 1];
                    for (int i = 0; i < newPwd.length; i++)
                    {
                        newPwd[i] = decodedCharArray[i+1];
                    }
                    passwdCharArray = newPwd;
                }
            }
            finally
            {
                try
                {
                  if (reader != null)
                      reader.close();
                }
                catch (Exception e)
                {
                    // We can't do much more.
                }
                /*
                 * If the passwd was not encoded we now save it encoded.
                 */
                if (!encoded && passwdCharArray != null)
                {
                    try
                    {
                        ZENUtil.savePassword(passwdCharArray, f);
                    }
                    catch (IOException ioe)
                    {
                        //Ignore this we will just leave it unencoded;
                    }
                }
            }
        }
        return passwdCharArray;
    }

    /**
     * This method saves the password in base64
     *
     * @param passwd the char[] of the password to save
     * @param f the File to save the password into
     */
    public static void savePassword(char[] passwd, File f)
        throws IOException
    {
        Writer writer = null;

        if (passwd != null && f != null)
        {
            try
            {
                writer = new FileWriter(f);
                // We add the ENCODEFLAG to tell any other methods that the passwd is encoded.
                String strPasswd = new String(passwd);
                strPasswd = ZENUtil.getbase64EncodedString(ZENUtil.ENCODEFLAG + strPasswd);
                writer.write(strPasswd);
            }
            finally
            {
                try
                {
                    if (writer != null)
                        writer.close();
                }
                catch (Exception e)
                {
                    // We can't do much more.
                }
            }
        }
    }

}
