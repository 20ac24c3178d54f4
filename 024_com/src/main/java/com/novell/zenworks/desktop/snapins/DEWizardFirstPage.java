/*
 * Builds and drives the first page of the data export wizard. The page shows a bold heading, a
 * scrollable details text and two radio buttons, one to start a new query and one to open a saved
 * one. When the wizard supplies an accessibility resource bundle, accessible names, descriptions,
 * tooltips and a non-blinking caret come from it; otherwise only the standard bundle is used.
 * actionPerformed records each switch between the buttons in rbName and changeFlag, and nextPage
 * reads that state to reset the wizard for a new query and pick the next page ordinal.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.text.DefaultCaret;

public class DEWizardFirstPage extends NWizardPage implements ActionListener
{
	/**
	 * Owning wizard; the source of both resource bundles, the shell, the wizard buttons and the
	 * shared export configuration.
	 */
	private DataExportWizard deFrame;
	private JRadioButton rbNew;
	private JRadioButton rbOpen;
	/**
	 * Either "New" or "Open": the last choice seen by actionPerformed, compared with the clicked
	 * button to detect a real switch.
	 */
	private String rbName;
	/**
	 * Set when the selection switches and cleared by nextPage once it has acted on the switch.
	 */
	private boolean changeFlag = false;


	DEWizardFirstPage(DataExportWizard parent)
	{
		super(parent);
		// deFrame must be assigned before layoutControls runs, because layout reads both bundles
		// and the shell font through it.
		deFrame = parent;

		layoutControls();

	}


	public void layoutControls()
	{
		this.setLayout(new BorderLayout());
		JLabel dePageTitle = null;
		
		//This panel contains all the components
		JPanel licenseAgreementPanel = new JPanel();
		licenseAgreementPanel.setLayout(new GridBagLayout());
		licenseAgreementPanel.setBorder(new EmptyBorder(0,10,0,5));

		//508 Accessibility changes
		ResourceBundle bundle = deFrame.get508ResBundle();

		if(bundle != null)
		{
			dePageTitle = new JLabel(bundle.getString("DE508_FIRSTPAGE_HEADING"));

			AccessibleContext accessibleDEPageTitle = dePageTitle.getAccessibleContext();
			if(accessibleDEPageTitle != null)
			{
				accessibleDEPageTitle.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_HEADING_NAME"));
				accessibleDEPageTitle.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_HEADING_DESCRIPTION"));
			}
		}
		else
		{
			dePageTitle = new JLabel(deFrame.getResBundle().getString("DE_FIRSTPAGE_HEADING"));
		}
		// The tooltip always comes from the standard bundle, even when the visible text came from
		// the accessibility bundle.
		dePageTitle.setToolTipText(deFrame.getResBundle().getString("DE_FIRSTPAGE_HEADING"));
		Font titleFont = deFrame.getDEShell().getShellFrame().getFont();
		// The heading reuses the shell frame's font face in bold at 18 points, while the details
		// text keeps the frame font unchanged.
		dePageTitle.setFont(new Font(titleFont.getName(), Font.BOLD, 18));

		MyTextArea dePageDetails = new MyTextArea(this, deFrame.getResBundle().getString("DE_FIRSTPAGE_DETAILS"));
		//508 Accessibility changes
		if(bundle != null)
		{
			AccessibleContext accessibleDEPageDetails = dePageDetails.getAccessibleContext();
			if(accessibleDEPageDetails != null)
			{
				accessibleDEPageDetails.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_DETAILS_NAME"));
				accessibleDEPageDetails.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_DETAILS_DESCRIPTION"));
			}
		}
		dePageDetails.setLineWrap(true);
		dePageDetails.setWrapStyleWord(true);
		dePageDetails.setFont(titleFont);
		dePageDetails.setBorder(new EmptyBorder(2,2,2,2));
		
		JScrollPane scrollPaneDetails = new JScrollPane(dePageDetails, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		dePageDetails.setBackground(Color.lightGray);
		scrollPaneDetails.setBackground(java.awt.Color.lightGray);
		//508 Accessibility related changes
		if(bundle != null)
		{
			Loc.setText(dePageTitle, scrollPaneDetails, bundle.getString("DE508_FIRSTPAGE_HEADING"));
			// Disable blinking caret
			DefaultCaret caret = new DefaultCaret();
			// A blink rate of 0 stops the caret from blinking; this applies only when the
			// accessibility bundle is present.
			caret.setBlinkRate(0);
			dePageDetails.setCaret(caret);
		}

		// New is selected from the start, which matches the initial rbName value set below.
		rbNew = new JRadioButton(deFrame.getResBundle().getString("DE_FIRSTPAGE_NEWQUERY"), true);
		//508 Accessibility changes
		if(bundle != null)
		{
			AccessibleContext accessibleNewRB = rbNew.getAccessibleContext();
			if(accessibleNewRB != null)
			{
				accessibleNewRB.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_NAME"));
				accessibleNewRB.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_DESCRIPTION"));
			}
			rbNew.setToolTipText(bundle.getString("DE508_FIRSTPAGE_NEWQUERY_NAME"));
		}
		else
		{
			rbNew.setToolTipText(deFrame.getResBundle().getString("DE_FIRSTPAGE_NEWQUERY_NAME"));
		}
		Loc.setText(rbNew, deFrame.getResBundle().getString("DE_FIRSTPAGE_NEWQUERY"));
		rbNew.addActionListener(this);

		rbOpen = new JRadioButton(deFrame.getResBundle().getString("DE_FIRSTPAGE_OPENQUERY"));
		//508 Accessibility related changes
		if(bundle != null)
		{
			AccessibleContext accessibleOpenRB = rbOpen.getAccessibleContext();
			if(accessibleOpenRB != null)
			{
				accessibleOpenRB.setAccessibleName(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_NAME"));
				accessibleOpenRB.setAccessibleDescription(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_DESCRIPTION"));
			}
			rbOpen.setToolTipText(bundle.getString("DE508_FIRSTPAGE_OPENQUERY_NAME"));
		}
		else
			rbOpen.setToolTipText(deFrame.getResBundle().getString("DE_FIRSTPAGE_OPENQUERY_NAME"));
		Loc.setText(rbOpen, deFrame.getResBundle().getString("DE_FIRSTPAGE_OPENQUERY"));
		rbOpen.addActionListener(this);

		// The group keeps at most one of the two buttons selected.
		ButtonGroup bg = new ButtonGroup();
		bg.add(rbNew);
		bg.add(rbOpen);

		// Must match the default selection; otherwise the first click on New would wrongly count
		// as a switch.
		rbName = "New";
		
		Font font = dePageDetails.getFont();
		// The buttons get the details font's face and size in plain style.
		Font fbold = new Font(font.getName(), Font.PLAIN, font.getSize());
		
		rbNew.setFont(fbold);
		rbOpen.setFont(fbold);

		// Single-column grid: the title sits at row 0, and RELATIVE places each later component
		// below the previous one.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0,0,0,0);
		licenseAgreementPanel.add(dePageTitle, gbc);

        gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridheight = 15;
		gbc.weightx = 1;
		// The weighty values are 1, 75, 1 and 1, so the details pane receives 75 of every 78 units
		// of spare vertical space.
		gbc.weighty = 75;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5,0,0,0);
		licenseAgreementPanel.add(scrollPaneDetails, gbc);
		
        // Only New gets a 5-pixel top gap, which separates the buttons from the text while Open
        // sits directly beneath New.
        gbc.insets = new Insets(5,0,0,0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridheight = 4;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		licenseAgreementPanel.add(rbNew, gbc);
		
		gbc.insets = new Insets(0,0,0,0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridheight = 4;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		licenseAgreementPanel.add(rbOpen, gbc);

		this.add(licenseAgreementPanel, BorderLayout.CENTER);
	}


	public int onActivate(int direction)
	{
		//508 Accessibility related changes
		ResourceBundle bundle = deFrame.get508ResBundle();
		AccessibleContext cont = this.getAccessibleContext();
		if(bundle != null)
		{
			StringBuffer pageTitle = new StringBuffer();
			pageTitle.append(deFrame.getDETitle());
			pageTitle.append(" - ");
			pageTitle.append(bundle.getString("DE508_FIRSTPAGE_TITLE"));
			// The window title becomes the wizard title, " - ", and this page's accessible title.
			deFrame.setTitle(pageTitle.toString());
		}
		AccessibleContext nextButton = deFrame.getNextButton().getAccessibleContext();
		// Name and description get the same string: the Next-button text followed by the attribute
		// page title.
		if((nextButton != null )&&(bundle != null))
		{
			StringBuffer accNextName = new StringBuffer();
			accNextName.append(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION"));
			accNextName.append(bundle.getString("DE508_ATTRIBPAGE_TITLE"));
			nextButton.setAccessibleName(accNextName.toString());

			StringBuffer accNextDesc = new StringBuffer();
			accNextDesc.append(bundle.getString("DE508_WIZARD_NEXTBTN_DESCRIPTION"));
			accNextDesc.append(bundle.getString("DE508_ATTRIBPAGE_TITLE"));
			nextButton.setAccessibleDescription(accNextDesc.toString());

		}
		// Moving focus on from the Help button lands on the New radio button.
		deFrame.getHelpButton().setNextFocusableComponent(rbNew);

		return super.onActivate(direction);
	}


	public int nextPage() {
		// 1 is returned only when neither button is selected.
		int nextPageOrdinal = 1;

		if (rbNew.isSelected()) {
			// The export scope is set from the install type on every Next with New selected,
			// whether or not the choice changed.
			deFrame.setDEExportScope(deFrame.getDEInstallType());
			// The reset runs only after a switch; for example, New to Open and back to New still
			// sets the flag, so a reset occurs.
			if (changeFlag == true) {

				// Reset the internal configuration
				deFrame.resetConfiguration();
                DEWizardSavedPage pg1 = deFrame.getSavedPage();
                if (pg1 != null) {
                    pg1.resetReferences();
                }
                DEWizardAttribPage pg2 = deFrame.getAttribPage();
                if (pg2 != null) {
                    pg2.setSelAttrib(deFrame.getSelAttrib());
                }
                DEWizardCriteriaPage pg3 = deFrame.getCriteriaPage();
                if (pg3 != null) {

                }

				// A new query is named "UNTITLED", and its path is the file directory plus the
				// separator plus that name.
				String deFileName = "UNTITLED";
				// Set the name and file path of the node
				deFrame.setDEName(deFileName);
				String nodePath = deFrame.getDEFileDir()+deFrame.getDEPathSeparator()+deFileName;
				deFrame.setDEPath(nodePath);

				// Clearing the flag stops a later Back then Next from resetting the configuration
				// a second time.
				changeFlag = false;

			}
			nextPageOrdinal = 3;
		} else if (rbOpen.isSelected()) {
			// Open leads to page 2; the flag is cleared there without any reset.
			nextPageOrdinal = 2;
			if (changeFlag == true) {
				changeFlag = false;
			}
		}
		return nextPageOrdinal;
	}


	public boolean finish() {
	    // The wizard cannot be finished from this page.
	    return false;
	}


	public void help() {
	    // Opens the help topic through the shell, passing the wizard.
	    deFrame.getDEShell().launchHelp("novellzenworks", "dataexpwind", deFrame);
	}


	public void actionPerformed(ActionEvent ae)
	{
		// Clicking the button that is already current changes nothing; only a change of rbName
		// raises the flag.
		if (ae.getSource().equals(rbNew))
		{
			if (rbName.equals("Open"))
			{
				changeFlag = true;
				rbName = "New";
			}
		}

		if (ae.getSource().equals(rbOpen))
		{
			if (rbName.equals("New"))
			{
				changeFlag = true;
				rbName = "Open";
			}
		}

	}


	/**
	 * Holds the page's details text.
	 */
	public static class MyTextArea extends JTextArea
	{

		private final DEWizardFirstPage page;

		public MyTextArea(DEWizardFirstPage page, String agreement)
		{
			super(agreement);
			this.page = page;
		}
		
		protected void processKeyEvent(KeyEvent ke) 
		{
		    int keycode = ke.getKeyCode();

		    // Only arrow-key events reach the normal text-area handling, so the caret can move but
		    // the keyboard cannot edit the text.
		    if ( keycode == KeyEvent.VK_LEFT || keycode==KeyEvent.VK_RIGHT ||
		         keycode==KeyEvent.VK_UP || keycode==KeyEvent.VK_DOWN )
		    {
		      super.processKeyEvent(ke);
		    }
		}

	}
}
