// Stand-in for the console host's com.novell.application.console.snapin.NConeFactory (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;

/**
 * Gives Swing components the accessible name and description screen readers announce, and ties
 * labels to the fields they name. Each method returns the component it was given.
 */
public class NConeFactory
{
    private static void name(AccessibleContext context, String name, String description)
    {
        if (context != null)
        {
            context.setAccessibleName(name);
            context.setAccessibleDescription(description);
        }
    }

    /** The label names the component: mnemonic and screen reader go to the component. */
    public static void makeRelation(JLabel label, Component component)
    {
        label.setLabelFor(component);
    }

    public static JButton novellJButton(JButton c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JCheckBox novellJCheckBox(JCheckBox c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JCheckBoxMenuItem novellJCheckBoxMenuItem(JCheckBoxMenuItem c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JComboBox novellJComboBox(JComboBox c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JComponent novellJComponent(JComponent c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JDialog novellJDialog(JDialog c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JEditorPane novellJEditorPane(JEditorPane c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JFileChooser novellJFileChooser(JFileChooser c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JFrame novellJFrame(JFrame c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JLabel novellJLabel(JLabel c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JList novellJList(JList c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JMenu novellJMenu(JMenu c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JMenuItem novellJMenuItem(JMenuItem c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JPanel novellJPanel(JPanel c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JPasswordField novellJPasswordField(JPasswordField c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JProgressBar novellJProgressBar(JProgressBar c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JRadioButton novellJRadioButton(JRadioButton c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JRadioButtonMenuItem novellJRadioButtonMenuItem(JRadioButtonMenuItem c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JScrollPane novellJScrollPane(JScrollPane c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JTabbedPane novellJTabbedPane(JTabbedPane c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JTable novellJTable(JTable c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JTextArea novellJTextArea(JTextArea c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JTextField novellJTextField(JTextField c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }

    public static JTree novellJTree(JTree c, String name, String description) { name(c.getAccessibleContext(), name, description); return c; }
}
