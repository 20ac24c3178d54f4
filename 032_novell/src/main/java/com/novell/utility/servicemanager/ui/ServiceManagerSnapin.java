package com.novell.utility.servicemanager.ui;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.servicemanager.ServiceManagerResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Menu snapin that adds a Service Manager item under the Tools menu. The item
 * opens the service controller frame.
 */
public class ServiceManagerSnapin implements MenuSnapin {

	/**
	 * Stores the shell
	 */
	private Shell shell;
    
    /**
     * The frame is built on first use of the menu item and then reused. Closing it only hides it,
     * so the connection and table survive between openings.
     */
    JFrame scmframe;

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#getSnapinName()
	 */
	public String getSnapinName() {
		return 	ServiceManagerResources.getString(
			"Service Manager Snapin Name"); // L10N
    }

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#getSnapinDescription()
	 */
	public String getSnapinDescription() {
		return 	ServiceManagerResources.getString(
			"Service Manager Snapin Description"); // L10N
	}
    
	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#initSnapin(InitSnapinInfo)
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		// The shell is stored on initialisation. Returning true lets the console load this snapin.
		shell = info.getShell();
		return true;
	}

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#shutdownSnapin()
	 */
	public void shutdownSnapin() {
		if (scmframe != null) {
			scmframe.dispose();
			scmframe = null;
		}
	}

	/* (non-Javadoc)
	 * @see com.novell.application.console.snapin.Snapin#getMenuItems()
	 */
	public JMenuItem[] getMenuItems() {
		// This snapin contributes exactly one menu item.
		JMenuItem menuItems[] = new JMenuItem[1];

		JMenuItem action1 = new JMenuItem(
			ServiceManagerResources.getString(
				"Service Manager Snapin Menu Item Name"));
			
		NConeFactory.novellJMenuItem(action1, 
			Loc.removeHotChar(ServiceManagerResources.getString(
			"Service Manager Snapin Menu Item Name")), "This is a menu item"); 
		
		menuItems[0] = action1;

		action1.addActionListener(new ActionListener() {
			/**
			 * Called when the action is invoked
			 * @param e the event that fired this action
			 */
			public void actionPerformed(ActionEvent e) {
                if (scmframe == null) {
                    scmframe = new ServiceControllerFrame();
                    // Hiding on windowClosing keeps the single instance alive for the next time
                    // the menu item is chosen.
                    scmframe.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) {
                            scmframe.setVisible(false);
                        }
                    });
                    // pack is called only once, when the frame is created. Later openings keep
                    // whatever size the user left it at.
                    scmframe.pack();
                }
                scmframe.setVisible(true);
			}
		});
        
		return menuItems;
	}

	/**
	 * Returns the top-level menu that should contain this snapin's menu items
	 * @return the top-level menu that will contain these menu items
	 */
	public String getMenuLocation() {
		// This names the Tools menu, which the item is placed under.
		return "Tools";
	}
}
