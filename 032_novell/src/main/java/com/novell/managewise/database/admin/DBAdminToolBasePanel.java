/*
 * Holds the snap-in's panels in a CardLayout. Its only card is a DBAdminMainMenu, registered as
 * "MainMenu" and shown at once.
 */
package com.novell.managewise.database.admin;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

import java.awt.CardLayout;
import java.awt.Panel;

/**
 * Top level DB Tool card layout container
 */

public class DBAdminToolBasePanel extends Panel
{

    private CardLayout mCardLayout = new CardLayout();

    public DBAdminToolBasePanel(Shell theShell,ObjectEntryCollection theContextObjectCollection) {
	setLayout(mCardLayout);

	// cards
	add("MainMenu", new DBAdminMainMenu(theShell, theContextObjectCollection));
	mCardLayout.show(this, "MainMenu");
    }

}
