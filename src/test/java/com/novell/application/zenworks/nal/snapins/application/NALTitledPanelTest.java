package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The titled panel of the demo window: the space key toggles its title check box and reports the caption. */
public class NALTitledPanelTest
{
    @Test
    public void spaceTogglesAndReportsTheCaption()
    {
        NALTitledPanel panel = new NALTitledPanel(new BorderLayout(), "Enable Uninstall", true);
        final List<String> commands = new ArrayList<String>();
        panel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                commands.add(e.getActionCommand() + "=" + ((NALTitledPanel)e.getSource()).isSelected());
            }
        });
        panel.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_SPACE, ' '));
        assertFalse(panel.isSelected());
        panel.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_A, 'a'));
        assertEquals("[Enable Uninstall=false]", commands.toString());
        panel.setActionCommand("uninstall");
        panel.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_SPACE, ' '));
        assertTrue(panel.isSelected());
        assertEquals("uninstall=true", commands.get(1));
    }
}
