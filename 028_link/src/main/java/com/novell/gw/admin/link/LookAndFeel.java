/*
 * When Debug.trace is on, adds two radio menu items, Java and Windows look and feel, to a menu in
 * one button group, and switches the Swing look and feel when one is selected. The item whose name
 * matches the current look and feel starts selected. After each switch the application frame's
 * component tree is refreshed. If installing the chosen look and feel throws, that item is
 * deselected and disabled, and the cross-platform look and feel is installed instead.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
* <P>Title: LookAndFeel</P>
* <P>Description: Menu options to change the UI L&F while tracing</P>
*
**/
public class LookAndFeel implements ItemListener
{
    /**
     * Only used to tell which item fired; any other source is treated as the Windows item.
     */
    private JRadioButtonMenuItem metalMenuItem = null; //not null only if Debug.trace

    public void addGroupToMenu(JMenu menu)
    {
        if (Debug.trace)
        { // only offered while tracing; the item texts are not localized
            JRadioButtonMenuItem m;


            // The group keeps the two items mutually exclusive, so one selection change fires an
            // item event on both items.
            ButtonGroup buttonGroup = new ButtonGroup();
            metalMenuItem = new JRadioButtonMenuItem("Java Look and Feel");
            menu.add(metalMenuItem);
            // Selected only when the current look and feel's name is exactly "Metal"; otherwise
            // both may start unselected.
            metalMenuItem.setSelected(UIManager.getLookAndFeel().getName().equals("Metal"));
            buttonGroup.add(metalMenuItem);
            metalMenuItem.addItemListener(this);

            m = new JRadioButtonMenuItem("Windows Look and Feel");
            menu.add(m);
            m.setSelected(UIManager.getLookAndFeel().getName().equals("Windows"));
            buttonGroup.add(m);
            m.addItemListener(this);


            menu.addSeparator();
        }
    }

    public void itemStateChanged(ItemEvent e)
    {
        if (Debug.trace)
        {
            JRadioButtonMenuItem m = (JRadioButtonMenuItem)e.getSource();
            try
            {
                // Skips the deselect event that the button group fires for the item losing its
                // selection, so each switch runs once.
                if (m.isSelected())
                {
                    if (m == metalMenuItem)
                    {

                        UIManager.setLookAndFeel(
                            "javax.swing.plaf.metal.MetalLookAndFeel");
                        // Needed so components that already exist pick up the newly installed UI
                        // delegates.
                        SwingUtilities.updateComponentTreeUI(LinkApp.getFrame());
                    }
                    else
                    {
                        UIManager.setLookAndFeel(
                            "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
                        SwingUtilities.updateComponentTreeUI(LinkApp.getFrame());
                    }
                }
            }
            catch (Exception ex)
            {
                // the chosen L&F is unavailable: disable it and fall back
                m.setSelected(false);
                // Disabled so the failing look and feel cannot be chosen again.
                m.setEnabled(false);
                Debug.traceException(ex);
                Debug.trace("LookAndFeel.itemStatChanged: " + m.getText() + ex);
                try
                {
                    // Fallback after the failed switch; a second failure is only traced.
                    UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
                    SwingUtilities.updateComponentTreeUI(LinkApp.getFrame());
                }
                catch (Exception ex2)
                {
                    Debug.traceException(ex2);
                    Debug.traceDlg("LookAndFeel.itemStatChanged: This should not happen: " + ex2);
                }
            }
        }
    }
}
