/*
 * Rebuilds the window menu each time it opens: it clears the menu, reloads the base items through
 * LinkMenuBar.loadWindowMenu, then adds one checkbox item per desktop internal frame, checked for
 * the focused window. Choosing an item passes that frame's domain to LinkFrame.createWindowPO or
 * LinkFrame.createWindow, chosen by the frame's type.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Object which builds the window menu dynamically, displaying a list of
 * the windows currently open.
 */
public class WindowMenuListener
		implements MenuListener {

	public void menuSelected(MenuEvent me) {

		Object src = me.getSource();

		if (src instanceof JMenu) {
			JMenu menu = (JMenu) src;
			// Clearing first keeps items from piling up each time the menu opens.
			menu.removeAll();
			LinkMenuBar.loadWindowMenu(menu);

			// Add a CheckBoxMenuItem for each window currently opened
			JInternalFrame[] frames = LinkFrame.getDesktopPane().getAllFrames();
			// Walks the frames from last to first, so with three frames key 1 labels frames[2] and
			// key 3 labels frames[0].
			int i = frames.length - 1;
			int key = 1;
			while (i >= 0) {
				JInternalFrame frame = frames[i];
				String keyStr = Integer.toString(key);
				JCheckBoxMenuItem item = getCheckBoxMenuItem(
						keyStr + " " + frame.getTitle(), keyStr,
						(LinkApp.getFrame().getFocusWindow() == frame));
				item.addActionListener(new myActionListener(frame));
				menu.add(item);
				i--;
				key++;
			}
			com.novell.gw.util.Misc.forceRepaint(menu);
		}
	}

	public void menuDeselected(MenuEvent me) {
	}

	public void menuCanceled(MenuEvent me) {
	}

	private JCheckBoxMenuItem getCheckBoxMenuItem(
			String label, String mnemonic, boolean checked) {
		JCheckBoxMenuItem item = NConeFactory.novellJCheckBoxMenuItem(
				new JCheckBoxMenuItem(label), Loc.removeHotChar(label), "");
		// Only the first character becomes the mnemonic, so key "10" gets mnemonic '1'.
		if ((mnemonic != null) && (mnemonic.length() > 0)) {
			item.setMnemonic(mnemonic.charAt(0));
		}
		item.setFont(LinkApp.menuFont);
		item.setSelected(checked);
		return item;
	}

	//	ACTION LISTENERS
	// ********************************************************************

	/**
	 * the ActionListener for all menu items.
	 */
	class myActionListener implements ActionListener {
		private final myJInternalFrame jif;
		
		public myActionListener(JInternalFrame i){
			// The cast requires each desktop frame to be a myJInternalFrame.
			jif = (myJInternalFrame) i;
		}
		
		public void actionPerformed(ActionEvent ae) {
			if ( jif.getIFType() == myJInternalFrame.PO_IFRAME )
				LinkFrame.createWindowPO(jif.getDomain());
			else
				LinkFrame.createWindow(jif.getDomain());
		}
	}

}
