package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.reporting.common.ImageHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Toolbar button that opens RptOpenDlg for the selected Report Catalog and shows the chosen report
 * in ReportViewerDlg.
 */
public final class RptOpnToolBarSnapin implements ToolBarSnapin,
		ShellSelectionListener, ActionListener
{
	/** This is the image used for the button. */
	private static final String SNAPIN_IMAGE = "reportopen.gif";

	/** This is the tool tip for the snapin. */
	private final String toolTip = Viewer.getString("openRptToolTip");

	/** This is the name of the snapin. */
	private final String snapinName = Viewer
			.getString("openRptSnapinNameKey");

	/** This is the snapin description. */
	private final String snapinDescription = Viewer
			.getString("openRptSnapinDescKey");

	/** The shell that is the interface to the console. */
	private Shell shell;

	/** When a shell selection occurs, store that oe here. */
	private ObjectEntry selectedOE;

	private JFrame parentFrame;

	private JButton rptOpenButton = null;


	public RptOpnToolBarSnapin()
	{
		return;
	} // End of RptOpnToolBarSnapin


	// Always return true if all went ok.
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		// This listener keeps the button state in step with the selection. shutdownSnapin removes
		// it.
		shell.addShellSelectionListener(this);
		// 28 by 28 because of inset.
		rptOpenButton = new JButton(ImageHelper.getImageIcon(SNAPIN_IMAGE))
		{
			public Dimension getPreferredSize()
			{
				// Fixed at 28 by 28, and the minimum returns the same size, so the layout cannot
				// shrink the button.
				return (new Dimension(28, 28));
			}


			public Dimension getMinimumSize()
			{
				return (getPreferredSize());
			}
		};
		rptOpenButton.addActionListener(this);
		rptOpenButton.setToolTipText(toolTip);
		return (true);
	} // End of initSnapin


	public void shutdownSnapin()
	{
		shell.removeShellSelectionListener(this);
		return;
	} // End of shutdownSnapin


	public Component getToolBarItem()
	{
		return (rptOpenButton);
	} // End of getToolBarItem


	public String getSnapinName()
	{
		return (snapinName);
	} // End of getSnapinName


	public String getSnapinDescription()
	{
		return (snapinDescription);
	} // End of getSnapinDescription


	/** Enables the button only when a single Report Catalog is selected. */
	private void checkObject(ObjectEntryCollection entries)
	{
		// Perform the check for single selection only.
		if(entries.hasSomeElements() && !entries.hasMultipleElements())
		{
			// selectedOE is updated for any single selection, even one that is not a catalog. It
			// is never cleared when the selection is empty or multiple.
			selectedOE = entries.getFirstElement();
			String typeName = selectedOE.getObjectType().getName();
			if(typeName.equals("Report Catalog"))
			{
				rptOpenButton.setEnabled(true);
			}
			else
			{
				rptOpenButton.setEnabled(false);
			}
		}
		else
		{
			// Turn off the button.
			rptOpenButton.setEnabled(false);
		}
		return;
	} // End of checkObject


	public void actionPerformed(ActionEvent evt)
	{
		Object src;

		src = evt.getSource();
		if(src == rptOpenButton)
		{
			RptOpenDlg openDlg;

			// Uses the last single-selected entry. The button is enabled only while that entry is
			// a Report Catalog.
			openDlg = new RptOpenDlg(parentFrame, shell, selectedOE, "");
			// The dialog is modal, so show() returns only after it closes.
			openDlg.show();
			if(!openDlg.getUserCancellation())
			{
				String formName = openDlg.getSelectedForm();
				String reportName = openDlg.getSelectedReport();
				// Both names must be non-null before a viewer is opened.
				if((formName != null) && (reportName != null))
				{
					ReportViewerDlg viewer = null;
					viewer = new ReportViewerDlg(parentFrame, shell,
							selectedOE);
					if(viewer != null)
					{
						viewer.viewReport(formName, reportName);
						viewer = null;
					}
				}
			}
		}
		return;
	} // End of actionPerformed


	public void selectionChanged(ShellSelectionEvent evt)
	{
		checkObject(evt.getObjectCollection());
	} // End of selectionChanged
}
