/*
 * Builds a five-page install wizard with ISO, server, server select, file read and summary pages,
 * numbered by the constants 1 to 5. Each page gets its own inner callback holding that page's
 * number. The callback picks the next page, sets the back, next and finish button states, decides
 * whether finish is allowed and chooses the help topic. The ISO object, server object and file
 * name are kept in the pages themselves and reached through the callbacks' getters and setters, so
 * every callback sees the same values. The wizard records the last activated page so that its own
 * help shows that page's topic.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardInterface;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;

public class PermitInstallWizard extends NWizard
{
	private static final String fileName="snapins.ichainpermit.PermitInstallWizard";
	public static final int PERMIT_INSTALL_WIZARD_PAGE_ISO = 1;
	public static final int PERMIT_INSTALL_WIZARD_PAGE_SERVER = 2;
	public static final int PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT = 3;
	public static final int PERMIT_INSTALL_WIZARD_PAGE_FILE_READ = 4;
	public static final int PERMIT_INSTALL_WIZARD_PAGE_SUMMARY = 5;
	private boolean m_validatePaint_Kludge;
	/**
	 * Set by each callback's onActivate; it is 0 until the first page is activated, and helpOnPage
	 * rejects 0 with AdminError(6).
	 */
	private int m_lastActivePage;
	private InitSnapinInfo m_snapinInfo;
	private ObjectEntry m_objectEntry;
	private Shell m_shell;
	private PermitInstallIsoPage m_permitIsoPage;
	private PermitInstallServerPage m_permitServerPage;
	private PermitInstallServerSelectPage m_permitServerSelectPage;
	private PermitInstallFileReadPage m_permitFileReadPage;
	private PermitInstallSummaryPage m_permitSummaryPage;

	public JButton getBackButton()
	{
		return backButton;
	}

	public JButton getCancelButton()
	{
		return cancelButton;
	}

	/**
	 * The summary page uses this to make Finish the default button, and the callback's emulated
	 * back press uses getBackButton.
	 */
	public JButton getFinishButton()
	{
		return finishButton;
	}

	public JButton getNextButton()
	{
		return nextButton;
	}

	public JFrame getParentFrame()
	{
		return parentFrame;
	}

	public Dimension getPreferredSize()
	{
		// Never smaller than the WIZARD_SIZE resource in either direction: with a layout size of
		// 400x300 and a WIZARD_SIZE of 500x250, the result is 500x300.
		Dimension curBounds = super.getPreferredSize();
		Dimension minSize = (Dimension) PermitCommon.getObject("WIZARD_SIZE");
		return new Dimension(Math.max(curBounds.width, minSize.width), Math.max(curBounds.height, minSize.height));
	}

	public Dimension getMinimumSize()
	{
		// Returning the preferred size keeps the wizard from being laid out smaller than it.
		return getPreferredSize();
	}

	/**
	 * Maps a page number to its topic in the novellichainpermit help set; any number outside 1 to
	 * 5 throws AdminError(6) before help is launched.
	 */
	public void helpOnPage(int pageNumber)
	{
		String helpOn = null;
		switch (pageNumber)
		{
			case PERMIT_INSTALL_WIZARD_PAGE_ISO:
				helpOn = "installIso";
				break;
			case PERMIT_INSTALL_WIZARD_PAGE_SERVER:
				helpOn = "installSelectOneServer";
				break;
			case PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT:
				helpOn = "installSelectAServer";
				break;
			case PERMIT_INSTALL_WIZARD_PAGE_FILE_READ:
				helpOn = "installFileRead";
				break;
			case PERMIT_INSTALL_WIZARD_PAGE_SUMMARY:
				helpOn = "installSummary";
				break;
			default:
				throw new AdminError(6, fileName);  // should never happen as this is an internal page number so can be ID'd
		}
		m_shell.launchHelp("novellichainpermit", helpOn, this);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		// Runs once, after the first full paint, so the ISO page's buttons are set up when the
		// wizard first appears.
		if (!m_validatePaint_Kludge)
		{
			m_validatePaint_Kludge = true;
			m_permitIsoPage.validateControls();  // determines the deault buttonas well
		}
	}

	protected void help()
	{
		// Uses the page recorded by the latest onActivate, since this wizard-level help has no
		// page number of its own.
		helpOnPage(m_lastActivePage);
	}

	private void initializeDataMembers(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry)
	{
		m_shell = shell;
		m_snapinInfo = snapinInfo;
		m_objectEntry = objectEntry;
	}

	/*
	 *	Place the components in the panel
	 */
	private void layoutControls()
	{
      // Each callback is an inner instance that reads this wizard's page fields, so a page
      // constructor must not call a callback getter for a page that is not yet assigned, or it
      // reaches a null field; the ISO page is built first and the summary page last.
      m_permitIsoPage = new PermitInstallIsoPage(m_shell, m_snapinInfo, m_objectEntry, this, new PermitInstallWizardCallback(PERMIT_INSTALL_WIZARD_PAGE_ISO));
      m_permitFileReadPage = new PermitInstallFileReadPage(m_shell, m_snapinInfo, m_objectEntry, this, new PermitInstallWizardCallback(PERMIT_INSTALL_WIZARD_PAGE_FILE_READ));
      m_permitServerPage = new PermitInstallServerPage(m_shell, m_snapinInfo, m_objectEntry, this, new PermitInstallWizardCallback(PERMIT_INSTALL_WIZARD_PAGE_SERVER));
      m_permitServerSelectPage = new PermitInstallServerSelectPage(m_shell, m_snapinInfo, m_objectEntry, this, new PermitInstallWizardCallback(PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT));
      m_permitSummaryPage = new PermitInstallSummaryPage(m_shell, m_snapinInfo, m_objectEntry, this, new PermitInstallWizardCallback(PERMIT_INSTALL_WIZARD_PAGE_SUMMARY));

		// Pages are added in the order of their ID constants, 1 to 5.
		addPage(m_permitIsoPage);
		addPage(m_permitServerPage);
		addPage(m_permitServerSelectPage);
		addPage(m_permitFileReadPage);
		addPage(m_permitSummaryPage);
		// The cancel button is relabeled with the localized close text.
		Loc.setText(getCancelButton(), PermitCommon.getString("CLOSE"));
	}

	public PermitInstallWizard(Shell shell, InitSnapinInfo snapinInfo, ObjectEntry objectEntry)
	{
		super(shell.getShellFrame(), PermitCommon.getString("PERMIT_INSTALL_WIZARD_TITLE"), (ImageIcon)null, true);
		initializeDataMembers(shell, snapinInfo, objectEntry);
		layoutControls();
	}

	/**
	 *	Per-page wizard callback handling navigation, finish, help and the
	 *	button states.
	 */
	public class PermitInstallWizardCallback implements NWizardInterface
	{
		/**
		 * Fixed at construction; every switch in this class branches on it.
		 */
		private int m_wizardPageID;

		/**
		 * Only the summary page may finish, and it returns true; any other known page throws
		 * AdminError(9), and an unknown number throws AdminError(6).
		 */
		public boolean finish()
		{
			switch (m_wizardPageID)
			{
				case PERMIT_INSTALL_WIZARD_PAGE_ISO:
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER:
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT:
				case PERMIT_INSTALL_WIZARD_PAGE_FILE_READ:
					throw new AdminError(9, fileName);  // should never happen as finish should be disabled
				case PERMIT_INSTALL_WIZARD_PAGE_SUMMARY:
					return true;
				default:
					throw new AdminError(6, fileName);  // should never happen as this is an internal page number so can be ID'd
			}
		}

		/**
		 * Getters and setters forward to the page that owns each value, so a callback holds
		 * nothing but its page number.
		 */
		public ObjectEntry getIsoOE()
		{
			return m_permitIsoPage.getIsoOE();
		}

		public ObjectEntry getServerOE()
		{
			return m_permitServerPage.getServerOE();
		}

		public String getFName()
		{
			return m_permitFileReadPage.getFName();
		}

		public void setIsoOE(ObjectEntry isoOE)
		{
			m_permitIsoPage.setIsoOE(isoOE);
		}

		public void setServerOE(ObjectEntry serverOE)
		{
			m_permitServerPage.setServerOE(serverOE);
		}

		public void setFName(String fName)
		{
			m_permitFileReadPage.setFName(fName);
		}

		public void help()
		{
			helpOnPage(m_wizardPageID);
		}

		/**
		 * The ISO, server and server select pages all lead to the file read page, and the file
		 * read page leads to the summary; asking for the page after the summary throws
		 * AdminError(10).
		 */
		public int nextPage()
		{
			int nextPageID = -1;
			switch (m_wizardPageID)
			{
				case PERMIT_INSTALL_WIZARD_PAGE_ISO:
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER:
					nextPageID = PERMIT_INSTALL_WIZARD_PAGE_FILE_READ;
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT:
					nextPageID = PERMIT_INSTALL_WIZARD_PAGE_FILE_READ;
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_FILE_READ:
					nextPageID = PERMIT_INSTALL_WIZARD_PAGE_SUMMARY;
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_SUMMARY:
					throw new AdminError(10, fileName);  // there is no page after the summary
				default:
					throw new AdminError(6, fileName);  // should never happen as this is an internal page number so can be ID'd
			}
			return nextPageID;
		}

		/**
		 *	Sets the back, finish and next button states for the activated page.
		 *	On the server select page, if a server is already chosen, emulates a
		 *	press of the back button and returns the file read page; otherwise
		 *	returns -1.
		 */
		public int onActivate(int direction)
		{
			boolean backState = false;
			boolean finishState = false;
			boolean nextState = false;
			int pageToGoTo = -1;
			// Recorded before the switch so that the wizard's help follows the page now being
			// shown.
			m_lastActivePage = m_wizardPageID;
			switch (m_wizardPageID)
			{
				case PERMIT_INSTALL_WIZARD_PAGE_ISO:
					nextState = true;
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_FILE_READ:
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER:
					nextState = true;
					backState = true;
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_SERVER_SELECT:
					nextState = true;
					backState = true;
					if (getServerOE() != null)
					{
						pageToGoTo = PERMIT_INSTALL_WIZARD_PAGE_FILE_READ;
						// emulate a pressing of the back button
						AbstractButton backButton = getBackButton();
						actionPerformed(new ActionEvent(backButton, 0, backButton.getText()));
					}
					break;
				case PERMIT_INSTALL_WIZARD_PAGE_SUMMARY:
					finishState = true;
					break;
				default:
					throw new AdminError(6, fileName);  // should never happen as this is an internal page number so can be ID'd
			}
			// The button states are applied after any emulated back press, so they are set even
			// when the page redirects.
			setBackButton(backState);
			setFinishButton(finishState);
			setNextButton(nextState);

			return pageToGoTo;
		}

		private void initializeDataMembers(int wizardPageID)
		{
			m_wizardPageID = wizardPageID;
		}

		public PermitInstallWizardCallback(int wizardPageID)
		{
			initializeDataMembers(wizardPageID);
		}
	}
}
