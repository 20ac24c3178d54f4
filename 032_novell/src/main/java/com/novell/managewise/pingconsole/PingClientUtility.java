package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Helpers shared by the Ping Console's windows.
 */
public class PingClientUtility
{
    private static Tracer tracer = Tracer.getTracer("RemotePing", "RemotePing");

    /** The help set of the management console's server management topics. */
    private static final String HELP_SET = "novellsvrmgmt.hs";

    /** Writes the message to the console's ping tracer at debug level. */
    public static void debugOut(String message)
    {
        if (tracer != null)
            tracer.out(Tracer.DEBUG10, message);
    }

    /** Writes the message to the console's ping tracer at the given level. */
    public static void debugOut(String message, TraceLevel level)
    {
        if (tracer != null)
            tracer.out(level, message);
    }

    /** Puts the label (its '&' marks the hot key) on the button. */
    public static void setText(AbstractButton button, String label)
    {
        Loc.setText(button, label);
    }

    /** Puts the label (its '&' marks the hot key) on the JLabel, whose hot key focuses the component. */
    public static void setLabelMnemonic(JLabel label, String text, Component labelFor)
    {
        Loc.setText(label, labelFor, text);
    }

    /** Shows the ping console's help topic over the component's window. */
    public static void launchHelp(Shell shell, String helpId, Component parent)
    {
        Window window = (parent instanceof Window) ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
        shell.launchHelp(HELP_SET, helpId, window);
    }

    /** Asks the question with Yes and No; true for Yes. */
    public static boolean launchQuestionDialog(Component parent, String message)
    {
        return JOptionPane.showConfirmDialog(parent, message, null, JOptionPane.YES_NO_OPTION,
                                             JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
    }

    /** The resource of that name beside the class, null when there is none. */
    public static URL getUrl(Class cls, String name)
    {
        return cls.getResource(name);
    }

    /** Whether the object is managed in a management domain of the role service. */
    public static boolean isRBSEnabled(ObjectEntry oe)
    {
        try {
            return RoleService.getInstance().findRBSContext(oe) != null;
        }
        catch (RbsException e) {
            debugOut("PingClientUtility: no management domain for " + oe + ": " + e);
            return false;
        }
    }

    /**
     * The management domain of the object as its servers name it (the domain's object url, which
     * the ping server's service name ends with); null when the object has none.
     */
    public static String getMWDomainName(ObjectEntry oe)
    {
        try {
            RoleService rs = RoleService.getInstance();
            MwDomain domain = rs.getMwDomain(rs.findRBSContext(oe));
            return (domain == null) ? null : domain.getTypelessObjectUrl();
        }
        catch (RbsException e) {
            debugOut("PingClientUtility: no management domain for " + oe + ": " + e);
            return null;
        }
    }
    /**
     * A missing key yields null instead of an exception, so callers must accept null.
     */
    static public String getResourceString(ResourceBundle resource, String key)
    {
        try {
            return resource.getString(key);
        } catch (MissingResourceException e) {
        }
        return null;
    }

    /**
     * Adds the component to the container, laid out by a GridBagLayout, in the given cells. The
     * constraints object is reused: every field the call names is set on it first. Null insets
     * mean none.
     */
    public static void addComponent(Container container, Component component,
                                    GridBagConstraints gbc, Insets insets,
                                    int gridx, int gridy, int gridwidth, int gridheight,
                                    double weightx, double weighty, int fill, int anchor)
    {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.insets = (insets != null) ? insets : new Insets(0, 0, 0, 0);
        container.add(component, gbc);
    }

    /**
     * Shows the message in an error box over the component and waits until it is closed.
     */
    public static void errorOut(Component parent, String message)
    {
        JOptionPane.showMessageDialog(parent, message, null, JOptionPane.ERROR_MESSAGE);
    }
}
