package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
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

    @Test
    public void aClickOnTheCheckBoxOfADisabledPanelLeavesIt()
    {
        NALTitledPanel panel = new NALTitledPanel(new BorderLayout(), "Enable Uninstall", true);
        panel.setSize(300, 100);
        panel.paint(new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB).getGraphics());
        Point box = null;
        for (int y = 0; y < 30 && box == null; y++)
            for (int x = 0; x < 30 && box == null; x++)
                if (((NALTitledBorder)panel.getBorder()).PointInCheckbox(new Point(x, y)))
                    box = new Point(x, y);
        final List<String> commands = new ArrayList<String>();
        panel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                commands.add(e.getActionCommand());
            }
        });
        panel.mouseClicked(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0L, 0, box.x, box.y, 1, false));
        assertFalse(panel.isSelected());
        panel.setEnabled(false);
        panel.mouseClicked(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0L, 0, box.x, box.y, 1, false));
        assertFalse(panel.isSelected());
        assertEquals("[Enable Uninstall]", commands.toString());
    }
}
