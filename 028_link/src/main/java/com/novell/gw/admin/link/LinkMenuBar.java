/*
 * Builds the application's menu bar: File, Edit, Search, View, Window and Help menus whose items
 * mostly wrap shared actions from ActionMgr and take their labels from Resource keys. Exit, About
 * and the debug item use local listeners instead, calling into LinkApp for closing or for the
 * frame. Debug.trace adds a look-and-feel group to View and a diagnostic item to Help. The static
 * loadWindowMenu fills the Window menu and can be reused for other Window menus.
 */
package com.novell.gw.admin.link;

import com.novell.gw.util.Debug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * JMenuBar for this application.
 * 
 */
public class LinkMenuBar extends JMenuBar {

	public LinkMenuBar() {
		// ------------------------
		// File Menu
		JMenu menuFile = Resource.getMenu("FileKey");
		this.add(menuFile);

		// JMenu.add(Action) returns the created item, so Resource.setMenuItem can relabel it from
		// the key after the action has supplied its behaviour.
		JMenuItem menuitemOpen = menuFile.add(ActionMgr.getActionFileOpen());
		Resource.setMenuItem(menuitemOpen, "Open___Key");
		menuFile.addSeparator();

		// Exit and About are plain items with their own listeners rather than ActionMgr actions.
		JMenuItem menuitemExit = Resource.getMenuItem("ExitKey");
		menuitemExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LinkApp.closeLinkTool(0, true, null);
			}
		});
		menuFile.add(menuitemExit);

		// ------------------------
		// Edit Menu
		JMenu menuEdit = Resource.getMenu("EditKey");
		this.add(menuEdit);

		JMenuItem menuitemEditLink = menuEdit.add(ActionMgr.getActionEditLink());
		Resource.setMenuItem(menuitemEditLink, "Link___Key");
		menuEdit.addSeparator();

		JMenuItem menuitemEditMultiple = menuEdit.add(ActionMgr.getActionEditMultiple());
		Resource.setMenuItem(menuitemEditMultiple, "MultipleLinkEdits___Key");
		menuEdit.addSeparator();

		JMenuItem menuitemEditSave = menuEdit.add(ActionMgr.getActionEditSave());
		Resource.setMenuItem(menuitemEditSave, "SaveKey");

		JMenuItem menuitemEditUndo = menuEdit.add(ActionMgr.getActionEditUndo());
		Resource.setMenuItem(menuitemEditUndo, "UndoKey");
		menuEdit.addSeparator();

		JMenuItem menuitemEditDefaultLinks = menuEdit.add(ActionMgr.getActionEditDefaultLinks());
		Resource.setMenuItem(menuitemEditDefaultLinks, "DefaultLinks___Key");

		JMenuItem menuitemEditSync = menuEdit.add(ActionMgr.getActionEditSync());
		Resource.setMenuItem(menuitemEditSync, "SynchronizeKey");

		// ------------------------
		// Search Menu
		JMenu menuSearch = Resource.getMenu("SearchKey");
		this.add(menuSearch);

		JMenuItem menuitemSearchFind = menuSearch.add(ActionMgr.getActionSearchFind());
		Resource.setMenuItem(menuitemSearchFind, "Find___Key");

		// ------------------------
		// View Menu
		JMenu menuView = Resource.getMenu("ViewKey");
		this.add(menuView);

		// The look-and-feel choices appear at the top of View only in trace mode, ahead of the
		// link-view items.
		if (Debug.trace) {
			LookAndFeel lookandfeel = new LookAndFeel();
			lookandfeel.addGroupToMenu(menuView);
		}

		JMenuItem menuitemViewDomainLinks = menuView.add(ActionMgr.getActionViewDomainLinks());
		Resource.setMenuItem(menuitemViewDomainLinks, "DomainLinksKey");

		JMenuItem menuitemViewPOLinks = menuView.add(ActionMgr.getActionViewPOLinks());
		Resource.setMenuItem(menuitemViewPOLinks, "PostOfficeLinksKey");

		// View->Link Path stuff
		JMenuItem menuitemViewLinkPath = menuView.add(ActionMgr.getActionViewLinkPath());
		Resource.setMenuItem(menuitemViewLinkPath, "LinkPathKey");

		JMenuItem menuitemViewLinkHop = menuView.add(ActionMgr.getActionViewLinkHop());
		Resource.setMenuItem(menuitemViewLinkHop, "LinkHopKey");

		JMenuItem menuitemViewGatewayHop = menuView.add(ActionMgr.getActionViewGatewayHop());
		Resource.setMenuItem(menuitemViewGatewayHop, "GatewayHopKey");

		menuView.addSeparator();

		// The listener receives the View menu itself, so it can act on the menu's items when the
		// menu is shown; it is registered between two separators.
		ViewMenuListener viewListener = new ViewMenuListener(menuView, true);
		menuView.addMenuListener(viewListener);

		menuView.addSeparator();

		// Selected submenu
		JMenu menuSelected = Resource.getMenu("SelectedKey");
		menuView.add(menuSelected);

		// Adding this item to menuSelected below moves it out of menuView, because a Swing
		// component has only one parent, so it ends up only in the Selected submenu.
		JMenuItem menuitemViewSelectedDom = menuView.add(ActionMgr.getActionViewSelectedDom());
		Resource.setMenuItem(menuitemViewSelectedDom, "DomainLinksKey");
		menuSelected.add(menuitemViewSelectedDom);

		JMenuItem menuitemViewSelectedPO = menuView.add(ActionMgr.getActionViewSelectedPO());
		Resource.setMenuItem(menuitemViewSelectedPO, "PostOfficeLinksKey");
		menuSelected.add(menuitemViewSelectedPO);

		// ------------------------
		// Window Menu
		JMenu menuWindow = Resource.getMenu("WindowKey");
		// The Window menu is filled before its listener is attached, so the cascade, tile and
		// close-all items come first, ending in a separator.
		LinkMenuBar.loadWindowMenu(menuWindow);
		WindowMenuListener windowListener = new WindowMenuListener();
		menuWindow.addMenuListener(windowListener);
		this.add(menuWindow);

		// ------------------------
		// Help Menu
		JMenu menuHelp = Resource.getMenu("HelpKey");
		this.add(menuHelp);

		JMenuItem menuitemHelpContents = menuHelp.add(ActionMgr.getActionHelpContents());
		Resource.setMenuItem(menuitemHelpContents, "ContentsKey");
		menuHelp.addSeparator();

		JMenuItem menuitemHelpAbout = Resource.getMenuItem("About___Key");
		menuitemHelpAbout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new AboutDialog(LinkApp.getFrame());
			}
		});
		menuHelp.add(menuitemHelpAbout);

		// The diagnostic item is only built when tracing is enabled.
		if (Debug.trace) {
			menuHelp.addSeparator();

			// Debug Key
			JMenuItem menuitemDebug = Resource.getMenuItem("DebugKey");
			menuitemDebug.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sMsg;
					// The focus item is read only when a focus window exists, since getFocusItem
					// needs a frame.
					myJInternalFrame frame = LinkApp.getFrame().getFocusWindow();
					sMsg = "Focus Window:  " + frame;
					if (frame != null) {
						LinkRecord lr = frame.getFocusItem();
						sMsg += "\nFocus Item:  " + lr;
					}
					Debug.traceDlg(sMsg);

					// Calls ActionMgr.stateChanged after the dialog, then writes a trace divider
					// so each debug dump is separated in the log.
					ActionMgr.stateChanged();
					Debug.trace("************************************************************\n");
				}
			});
			menuHelp.add(menuitemDebug);
		}
	}

	private void doViewPostOfficeLinks() {
		Debug.trace("doViewPostOfficeLinks");
	}

	/**
	 * Adds three window actions and a trailing separator to the given menu, then returns that same
	 * menu so the call can be chained.
	 */
	public static JMenu loadWindowMenu(JMenu window) {
		JMenuItem m;
		m = window.add(ActionMgr.getActionWindowCascade());
		Resource.setMenuItem(m, "CascadeKey");
		m = window.add(ActionMgr.getActionWindowTile());
		Resource.setMenuItem(m, "TileKey");
		m = window.add(ActionMgr.getActionWindowCloseAll());
		Resource.setMenuItem(m, "CloseAllKey");
		window.addSeparator();
		return window;
	}
}
// end of LinkMenuBar.java
