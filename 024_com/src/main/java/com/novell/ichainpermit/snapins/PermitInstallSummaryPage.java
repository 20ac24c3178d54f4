/*
 * Shows the final page of the install wizard: a header naming the chosen ISO object, a summary
 * sentence and a view button. Finish, help, next and activation are passed on to this page's
 * wizard callback, which also supplies the ISO object and file name gathered by earlier pages.
 * Pressing view polls the directory until the ISO object's license text exists. It then opens a
 * property book on that object showing only the activation page snapin.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JRootPane;

/**
 *	Installation summary:
 */
public class PermitInstallSummaryPage extends PermitPage implements ActionListener, PermitPageHook
{
	private static final String fileName="snapins.ichainpermit.PermitInstallSummaryPage";
	/**
	 * False until the first paint, which sets it so that focus is requested only once.
	 */
	private boolean m_focusPaint_Kludge;
	private InitSnapinInfo m_snapinInfo;
	private ObjectEntry m_objectEntry;
	private Shell m_shell;
	private NWrapLabel m_summaryLabel;
	private PermitHeaderPanel m_headerPanel;
	private JButton m_viewButton;
	private PermitInstallWizard m_wizard;
	/**
	 * Source of the shared wizard state and of navigation; assigned once in the constructor and
	 * used by actionPerformed, finish, help, nextPage, onActivate and waitForLicenseText.
	 */
	private PermitInstallWizard.PermitInstallWizardCallback m_wizardCallback;

	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == m_viewButton)
		{
			// The property book is opened only if the license text appeared; if the user stops
			// waiting, nothing else happens.
			if (waitForLicenseText())
			{
				ObjectEntry parentIsoOE = m_wizardCallback.getIsoOE();
				// Passes a one-element array holding the activation snapin, which
				// getActivationSnapin returns as null when no loaded snapin matches.
				PermitDSUtil.runPropertyBook(m_shell, parentIsoOE, new PageSnapin[]{ getActivationSnapin() });
			}
		}
	}

	/**
	 * The base-class finish runs first; the result comes from the callback, which returns true for
	 * the summary page ID.
	 */
	public boolean finish()
	{
		super.finish();
		return m_wizardCallback.finish();
	}

	public void help()
	{
		super.help();
		m_wizardCallback.help();
	}

	public int nextPage()
	{
		super.nextPage();
		return m_wizardCallback.nextPage();
	}

	public int onActivate(int direction)
	{
		super.onActivate(direction);
		// Any value other than -1 means the callback redirected to another page, so the header and
		// summary are left untouched.
		int p = m_wizardCallback.onActivate(direction);
		if (p != -1)
			return p;

		String fullISOName = PermitDSUtil.getNameFromOE(m_wizardCallback.getIsoOE());
		// Row 0 is the only header row; this replaces the placeholder text set in layoutControls.
		m_headerPanel.setRowText(fullISOName, 0);

		String fName = m_wizardCallback.getFName();
		String preString;
		// The wording depends on whether a file name was read: with a name, the _F string takes
		// the ISO name and the file name; otherwise the _CB string takes only the ISO name.
		if (PermitUtil.hasString(fName))
			preString = PermitCommon.getFormattedString("PERMIT_INSTALL_SUMMARY_F", new String[]{ fullISOName, fName });
		else
			preString = PermitCommon.getFormattedString("PERMIT_INSTALL_SUMMARY_CB", new String[]{ fullISOName });
		m_summaryLabel.setText(preString);

		// Redone on every activation so that Finish is the dialog's default button while this page
		// is shown.
		validateControls();

		return p;
	}

	private void initializeDataMembers(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry, PermitInstallWizard wizard, PermitInstallWizard.PermitInstallWizardCallback wizardCallback)
	{
		m_shell = shell;
		m_snapinInfo = snapinInfo;
		m_objectEntry = objectEntry;
		m_wizard = wizard;
		m_wizardCallback = wizardCallback;
	}

	/**
	 *	displays header, summary label and view button for this page.
	 */
	private void layoutControls()
	{
		Container wizardPanel = getWizardPanel();
		wizardPanel.setLayout(new NVerticalFlowLayout(false, 5));

		// The row starts with the localized unknown text, which onActivate replaces with the ISO
		// object's name.
		PermitHeaderPanel.PermitHeaderRow headerRow1 = new PermitHeaderPanel.PermitHeaderRow(PermitCommon.getImageIcon("iso.gif"), PermitCommon.getString("UNKNOWN"), true, PermitCommon.getString("TAIL_ISO"));
		PermitHeaderPanel.PermitHeaderRow headerRows[] = new PermitHeaderPanel.PermitHeaderRow[1];
		headerRows[0] = headerRow1;
		m_headerPanel = new PermitHeaderPanel(headerRows);
		wizardPanel.add(m_headerPanel, "Left");

		// The label starts empty and gets its text in onActivate.
		String preString = "";
		m_summaryLabel = new NWrapLabel(preString);
		wizardPanel.add(m_summaryLabel, "Left");

		m_viewButton = PermitUtil.createJButton(PermitCommon.getString("PERMIT_INSTALL_VIEW"));
		m_viewButton.addActionListener(this);
		wizardPanel.add(m_viewButton, "Left");
	}

	public PermitInstallSummaryPage(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry, PermitInstallWizard wizard, PermitInstallWizard.PermitInstallWizardCallback wizardCallback)
	{
		super(wizard);
		initializeDataMembers(shell, snapinInfo, objectEntry, wizard, wizardCallback);
		layoutControls();
	}

	/*
	 *	On the first paint, request the focus so the view button gets it.
	 */
	public void paint(Graphics g)
	{
		if (!m_focusPaint_Kludge)
		{
			m_focusPaint_Kludge = true;
			JComponent jc = this;
			jc.requestFocus();
			m_viewButton.requestFocus();
		}
		super.paint(g);
	}

	public void validateControls()
	{
		// The cast requires the wizard to be a JDialog, or a ClassCastException is thrown; making
		// Finish the root pane's default button lets Enter trigger it.
		JDialog wizardDialog = (JDialog) m_wizard;
		JRootPane rootPane = wizardDialog.getRootPane();
		rootPane.setDefaultButton(m_wizard.getFinishButton());
	}

	/**
	 *	Wait until the ISO object has its license text; returns false if the
	 *	user stops waiting.
	 */
	private boolean waitForLicenseText()
	{
		boolean bDone = false;
		ObjectEntry parentIsoOE = m_wizardCallback.getIsoOE();
		String parentIsoDN =  PermitDSUtil.getDNFromOE(parentIsoOE);
		try
		{
			NDSNamespace ndsNS = (NDSNamespace) parentIsoOE.getObjectType().getNamespace();
			NActivityBox activityBox = new NActivityBox(m_wizard, PermitCommon.getString("PERMIT_INSTALL_WAITING"));
			activityBox.showImmediately();
			// Counts polls; each poll sleeps one second, so count is roughly the number of seconds
			// waited.
			int count = 0;
			while(!bDone)
			{
				// The text counts as present as soon as the attribute read returns non-null.
				if (PermitDSUtil.getStrValueFromDN(ndsNS, parentIsoDN, "ichainLicenseText") != null)
				{
					bDone = true;
					activityBox.dispose();
					activityBox = null;
				}
				// When count is 15, 30, 45 and so on, about every 15 seconds, the activity box is
				// closed and the user is asked whether to keep waiting; count 0 is excluded, so no
				// prompt appears before the first poll.
				if (count > 0 && count%15 == 0 && !bDone)
				{
					activityBox.dispose();
					activityBox = null;
					NMsgBox w = new NMsgBox(m_shell.getShellFrame(), PermitCommon.getString("PERMIT_INSTALL_WAIT_TITLE"), PermitCommon.getString("PERMIT_INSTALL_WAIT_FOR_RESPONSE"), 0);
					w.setVisible(true);
					// Any pressed-button value other than 8 ends the wait with false; 8 reopens
					// the activity box and polling goes on.
					if (8 != w.getPressedButton())
					{
						return false;
					}
					else
					{
						activityBox = new NActivityBox(m_wizard, PermitCommon.getString("PERMIT_INSTALL_WAITING"));
						activityBox.showImmediately();
					}
				}
				count += 1;
				// This sleep also runs on the pass that found the text, so a success returns about
				// a second after the read.
				Thread.sleep(1000);
			}
			return bDone;
		}
		catch (InterruptedException ie)
		{
			// Falls through to return bDone as it stood: true only if the text had been found and
			// the interrupt came during the last sleep.
			System.out.println("InterruptedException trying to read the License Text attribute: " + ie);
		}
		return bDone;
	}

	/**
	 * Loads the page snapins registered for the NDS ichainService object type and returns the
	 * first page snapin whose class name equals PermitIsoPageSnapin.SNAPIN_CLASS, ignoring case,
	 * or null if none does.
	 */
	private PageSnapin getActivationSnapin()
	{
		Snapin[] entries = m_shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "ichainService"));
		for (int i = 0; i < entries.length; i++)
		{
			Snapin snapin = entries[i];
			if (! (snapin instanceof PageSnapin))
				continue;
			snapin = entries[i];
			String snapinClass = snapin.getClass().getName();
			if (snapinClass.equalsIgnoreCase(PermitIsoPageSnapin.SNAPIN_CLASS))
				return (PageSnapin) snapin;
		}
		return null;
	}
}
