package com.novell.reporting.viewer;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.reporting.common.ContextVerifier;
import com.novell.reporting.common.Helper;
import com.novell.reporting.common.ImageHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Toolbar button that runs RunTimeQueryDlg for the selected Report Catalog and passes the form,
 * query name and query text to ReportViewerDlg.genReport.
 */
public final class RptGenToolBarSnapin implements ToolBarSnapin,
		ShellSelectionListener, ActionListener
{
	/** This is the image used for the button. */
	private static final String SNAPIN_IMAGE = "reportgen.gif";

	/** This is the tool tip for the snapin. */
	private final String toolTip = Viewer.getString("genRptToolTip");

	/** This is the name of the snapin. */
	private final String snapinName = Viewer
			.getString("genRptSnapinNameKey");

	/** This is the snapin description. */
	private final String snapinDescription = Viewer
			.getString("genRptSnapinDescKey");

	/** The shell that is the interface to the console. */
	private Shell shell;

	/** When a shell selection occurs, store that oe here. */
	private ObjectEntry selectedOE;

	private JFrame parentFrame;

	private JButton rptGenButton = null;


	public RptGenToolBarSnapin()
	{
		return;
	} // End of RptGenToolBarSnapin


	// Always return true if all went ok.
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		// This listener drives the button state through selectionChanged. shutdownSnapin removes
		// the same listener.
		shell.addShellSelectionListener(this);
		// 28 by 28 because of inset.
		rptGenButton = new JButton(ImageHelper.getImageIcon(SNAPIN_IMAGE))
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
		rptGenButton.addActionListener(this);
		rptGenButton.setToolTipText(toolTip);
		return (true);
	} // End of initSnapin


	public void shutdownSnapin()
	{
		// Undoes the registration made in initSnapin.
		shell.removeShellSelectionListener(this);
		return;
	} // End of shutdownSnapin
	
	public void selectionChanged(ShellSelectionEvent evt)
	{
		checkObject(evt.getObjectCollection());
	}

	public Component getToolBarItem()
	{
		return (rptGenButton);
	} // End of getToolBarItem


	public String getSnapinName()
	{
		return (snapinName);
	} // End of getSnapinName


	public String getSnapinDescription()
	{
		return (snapinDescription);
	} // End of getSnapinDescription


	private void checkObject(ObjectEntryCollection entries)
	{
		boolean buttonState = false;

		// The button is enabled only for exactly one selected entry of type "Report Catalog". With
		// none or several selected, it is disabled and selectedOE keeps the last single selection.
		if(entries.hasSomeElements() && !entries.hasMultipleElements())
		{
			// Perform the check for single selection only.
			// Enable the Report Generator button when a Report Catalog is
			// selected.
			selectedOE = entries.getFirstElement();
			String typeName = selectedOE.getObjectType().getName();
			if(typeName.equals("Report Catalog"))
			{
				buttonState = true;
			}
		}
		rptGenButton.setEnabled(buttonState);
		return;
	} // End of checkObject


	public void actionPerformed(ActionEvent evt)
	{
		Object src;

		src = evt.getSource();
		if(src == rptGenButton)
		{
			RunTimeQueryDlg rtqDlg = null;

			// Check the platform compatibility with the engine.
			if(!Helper.connectionMatchesPlatform(shell, selectedOE))
			{
				return;
			}

			if(!ContextVerifier.catVerContextWithOE(shell, selectedOE))
			{
				return;
			}

			// Create the dlg modally. then read the selection from the dlg.
			rtqDlg = new RunTimeQueryDlg(parentFrame, shell, selectedOE,
					Helper.getEngineBean(shell, selectedOE));
			if(rtqDlg != null)
			{
				rtqDlg.setVisible(true);
				// Generation runs only when the query dialog reports that it was not cancelled.
				if(!rtqDlg.getUserCancellation())
				{
					// The viewer gets the same selectedOE that the query dialog was built for.
					ReportViewerDlg hostDlg = new ReportViewerDlg(
							parentFrame, shell, selectedOE);
					if(hostDlg != null)
					{
						// Pass the query text along with the form and
						// query names.
						hostDlg.genReport(rtqDlg.getFormName(),
								rtqDlg.getQueryName(),
								rtqDlg.getQueryText());
						hostDlg = null;
					}
				}
				rtqDlg = null;
			}
		}
		return;
	} // End of actionPerformed
}
