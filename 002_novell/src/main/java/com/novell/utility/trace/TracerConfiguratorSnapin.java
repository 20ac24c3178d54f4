/*
 * Plugs the tracer configurator into a console shell as a menu snapin: it supplies its name and
 * description from resources and a one-item menu placed under Tools, and it opens a
 * TracerConfigurator window when that item is chosen, keeping at most one such window open at a
 * time.
 */
package com.novell.utility.trace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class TracerConfiguratorSnapin implements MenuSnapin
{
    private Shell shell = null;
    JFrame frame = null;

    public String getSnapinName()
    {
        return TracerResources.getString("Tracer Snapin Name");
    }

    public String getSnapinDescription()
    {
        return TracerResources.getString("Tracer Snapin Description");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        return true;
    }

    public void shutdownSnapin()
    {

    }
    
    public JMenuItem [] getMenuItems()
    {
        JMenuItem [] menus = new JMenuItem [1];
        
        JMenu menu = new JMenu(TracerResources.getString("Tracer Snapin Menu Name"));
        JMenuItem item = new JMenuItem(TracerResources.getString("Tracer Snapin Menu Item Name"));
        menu.add(item);
        // The array holds the JMenu itself, a JMenuItem subclass, so the shell receives a submenu
        // containing the single item.
        menus[0] = menu;
                
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae)
            {
                // Reuses the open frame; windowClosing clears the field, so the next click builds
                // a new configurator whose tree reflects the current tracer and medium lists.
                if (frame == null)
                {
			        frame = new TracerConfigurator();
			        frame.addWindowListener(new WindowAdapter() {
				        public void windowClosing(WindowEvent e)
				        {
				            frame = null;
				        }
			        });
			        
			        frame.pack();                
                }

                frame.setVisible(true);
            }
        });

        return menus;
    }

    public String getMenuLocation()
    {
        return "Tools";
    }
}
