package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Adds a single "open report" item to the right-click menu. Choosing it shows RptOpenDlg, then
 * opens the chosen form and report in a ReportViewerDlg.
 */
public class ReportOpenPopupSnapin implements PopupMenuSnapin,
		ActionListener
{

	/** A reference to the shell as obtained from the initSnapin call. */
	private Shell shell;

	/** A reference to the frame for the console. */
	private JFrame parentFrame;

	/** Our context when actions are performed. (right-click menu) */
	private PopupMenuSnapinContext context;

	/* Our table menu items as described by the getMenuItems() call. */
	private JMenuItem openMenuItem;

	/**
	 * A reference to the objectEntry that will be selected as the only
	 * selected object.
	 */
	private ObjectEntry selectedOE;

	/** A reference to retrieve a collection of selected entries. */
	private ObjectEntryCollection entries;

	/** This is the menu item label displayed to the user. */
	private final String snapinLabel = Viewer.getString("openRptLabelKey");

	/** This is the name of the snapin. */
	private final String snapinName = Viewer
			.getString("openRptSnapinNameKey");

	/** This is the snapin description displayed to the user. */
	private final String snapinDescription = Viewer
			.getString("openRptSnapinDescKey");

	/**
	 * This is the class that creates the popup menu item for opening a
	 * report.
	 */
	public ReportOpenPopupSnapin()
	{
		return;
	} // End of ReportOpenPopupSnapin


	public String getSnapinName()
	{
		return snapinName;
	} // End of getSnapinName


	public String getSnapinDescription()
	{
		return snapinDescription;
	} // End of getSnapinDescription


	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		context = (PopupMenuSnapinContext) info.getSnapinContext();
		parentFrame = shell.getShellFrame();
		entries = context.getObjectCollection();
		// selectedOE is set only when exactly one entry is selected. Otherwise it stays null and
		// is handed to both dialogs as null.
		if(entries.hasSomeElements() && !entries.hasMultipleElements())
		{
			selectedOE = entries.getFirstElement();
		}
		return (true);
	} // End of initSnapin


	public void shutdownSnapin()
	{
		return;
	} // End of shutdownSnapin


	public JMenuItem[] getMenuItems()
	{
		// A new item is built on every call and replaces openMenuItem, so actionPerformed reacts
		// only to the item from the latest call.
		openMenuItem = new JMenuItem();
		Loc.setText(openMenuItem, snapinLabel);
		openMenuItem.addActionListener(this);
		JMenuItem[] menuItems = {openMenuItem };
		return (menuItems);
	} // End of getMenuItems


	public String getMenuLocation()
	{
		return ("");
	} // End of getMenuLocation


	public void actionPerformed(ActionEvent event)
	{
		Object src;

		src = event.getSource();
		// Events are matched by source identity, so only this snapin's own item starts the open.
		if(src == openMenuItem)
		{
			launchOpen();
		}
		return;
	} // End of actionPerformed


	private void launchOpen()
	{
		RptOpenDlg openDlg;

		openDlg = new RptOpenDlg(parentFrame, shell, selectedOE, "");
		// show() returns once the modal dialog is closed, so its cancel flag and selections are
		// final here.
		openDlg.show();
		if(!openDlg.getUserCancellation())
		{
			String formName = openDlg.getSelectedForm();
			String reportName = openDlg.getSelectedReport();
			// Both names must be non-null. Otherwise nothing opens, even though the user pressed
			// OK.
			if((formName != null) && (reportName != null))
			{
				ReportViewerDlg viewer = null;
				viewer = new ReportViewerDlg(parentFrame, shell, selectedOE);
				if(viewer != null)
				{
					viewer.viewReport(formName, reportName);
					viewer = null;
				}
			}
		}
		return;
	} // End of launchOpen
}
