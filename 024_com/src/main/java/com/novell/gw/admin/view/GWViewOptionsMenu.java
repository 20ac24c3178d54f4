package com.novell.gw.admin.view;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * View options menu. Implementation of <code>MenuSnapin</code>
 */
public class GWViewOptionsMenu implements ActionListener, MenuSnapin,
		PopupMenuSnapin, SnapinListener {
	/** Radio button for list view */
	private final JRadioButtonMenuItem listItem;

	/** Radio button for details view */
	private final JRadioButtonMenuItem detailsItem;

	/** menu item for editing the detail columns */
	private final JMenuItem editColumnsItem;

	/** Items in the menu */
	private final JMenuItem[] menuItems;

	/** The current shell */
	private final Shell shell;

	/** Selected Object Entry */
	private ObjectEntry selectedOE;

	/** Used to identify if we are being called a menu or popup menu */
	private Object snapinType;

	/**
	 * Default constructor
	 */
	public GWViewOptionsMenu() {
		// Groups the two radio items so that selecting one clears the other.
		final ButtonGroup group = new ButtonGroup();

		this.shell = MainShell.getInstance();

		this.listItem = new JRadioButtonMenuItem();
		Loc.setText(listItem, GWViewResource.getString("GWViewList"));
		group.add(listItem);

		this.detailsItem = new JRadioButtonMenuItem();
		Loc.setText(detailsItem, GWViewResource.getString("GWViewDetails"));
		group.add(detailsItem);

		this.editColumnsItem = new JMenuItem();
		Loc.setText(editColumnsItem,"&Edit Columns");

		// Built once; getMenuItems returns this same array on every call.
		this.menuItems = new JMenuItem[] {
				new JMenuItem("-"), this.listItem, this.detailsItem,
				new JMenuItem("-"), this.editColumnsItem };

		// 0 is the list view
		if (GWView.getInstance().getViewType() == 0) {
			// Any view type other than 0 shows details as selected.
			listItem.setSelected(true);
		} else {
			detailsItem.setSelected(true);
		}

		listItem.addActionListener(this);
		detailsItem.addActionListener(this);
		editColumnsItem.addActionListener(this);
		
		// Keeps Edit Columns enabling in step when the view type changes elsewhere. This string
		// must match the one checked in snapinListener.
		shell.addSnapinListener(this, new String[] { "GWView view type event" });
		
		// Sets the initial enabling; without it Edit Columns would start enabled even in list
		// view.
		this.updateEnabling();
	}

	/** Returns snapin name */
	public String getSnapinName() {
		return "GroupWise View Options Menu";
	}

	/** Returns snapin description */
	public String getSnapinDescription() {
		return "Options for selecting the GroupWise view type";
	}

	/**
	 * Takes in an <code>InitSnapinInfo</code> which supplies snapin context
	 * information. The snapinType and the selected object entry are taken
	 * from it.
	 * 
	 * @param theInfo
	 *            - the <code>InitSnapinInfo</code> containing the snapin
	 *            initialization information
	 * @return false if no object entry is selected, otherwise true
	 */
	public boolean initSnapin(InitSnapinInfo theInfo) {

		// Save the snapin context...
		final SnapinContext theSnapinContext = theInfo.getSnapinContext();
		
		if (theSnapinContext instanceof PopupMenuSnapinContext) {
			snapinType = Shell.SNAPIN_POPUP_MENU;
			selectedOE = ((PopupMenuSnapinContext) theSnapinContext)
					.getObjectCollection().getFirstElement();
		} else {
			snapinType = Shell.SNAPIN_MENU;
			selectedOE = ((MenuSnapinContext) theSnapinContext)
					.getObjectCollection().getFirstElement();
		}

		// Unlike the New popup, any selected entry is accepted, container or not.
		if (selectedOE == null) {
			return false;
		}

		return true;
	}

	/** Returns list of menu items */
	public JMenuItem[] getMenuItems() {
		return menuItems;
	}

	/** Shuts down the snapin. */
	public void shutdownSnapin() {
		shell.removeSnapinListener(this);
	}

	/**
	 * Returns the location where the snapin should be placed in the menu.
	 */
	public String getMenuLocation() {
		// The values are separated by the % character. The last item in the
		// tree is the name of where the snapin should be placed.
		// For these the top menu is displayed as View

		if (snapinType == Shell.SNAPIN_POPUP_MENU)
			// We dont want our Options to be shown in the context menu
			return "";
		else
			return "View%";
	}

	/**
	 * Update the enabling of the options menu items
	 */
	private void updateEnabling() {
		// 1 is the details view
		final boolean enable = GWView.getInstance().getViewType() == 1;
		editColumnsItem.setEnabled(enable);
	}
	

	public void snapinListener( SnapinEvent event ) 
	{
		// All other events are ignored.
		if (event.getEvent().equals("GWView view type event"))
			updateEnabling();
	}

	/**
	 * Listen for our view options being changed
	 */
    public void actionPerformed( ActionEvent event ) {
    	final GWView view = GWView.getInstance();
    	final Object source = event.getSource();

    	// Only the view type is set here; Edit Columns enabling follows the view type event.
    	if (source == listItem) 	
    		view.setViewType(0);
    	else if (source == detailsItem)
    		view.setViewType(1);
    	else if (source == editColumnsItem)
    		DetailColumnManager.editCurrentColumns();
    }
}
