/*
 * Collects and checks the name for a new custom view on one page of the custom view wizard, then
 * prepares that view's configuration through the owning wizard. The constructor builds the layout
 * once. onActivate resets the buttons and may clear the field. nextPage rejects a name that is too
 * long, has invalid characters or already exists in the database table. On a rejected name it
 * returns 6, the value onActivate also passes to setLastPage; on an accepted name it stores the
 * name and either reloads an imported configuration or saves a new default one.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class CVWizardCustomViewNamePage extends NWizardPage implements ActionListener {

	/**
	 * Created in layoutControls and read by onActivate and nextPage, so the layout must be built
	 * before either runs.
	 */
	private JTextField customViewsTxtfield;
	/**
	 * Holds the text read by the latest nextPage call, whether or not it passed the checks.
	 */
	private String expCustomViewName;
	public CustomViewWizard deFrame;
	/**
	 * Set to 2 in the constructor and again in nextPage, so a successful nextPage always returns
	 * 2.
	 */
	private int wizardPage;
	private final int CV_COMPONENTS_HGAP = 30;
	private final int CV_COMPONENTS_VGAP = 20;
	/**
	 * Used as the inset on all four sides of every row, giving 6 pixels around each component.
	 */
	private final int INTER_COMP_GAP = 6;
	private final int BORDER_COMP_GAP = 6;
	
		
	/**
	 * deFrame must be assigned before layoutControls, because the layout reads the font and both
	 * resource bundles from the wizard.
	 */
	CVWizardCustomViewNamePage(CustomViewWizard deWz) {
		super(deWz);
        deFrame = deWz;
        wizardPage = 2;
		layoutControls();
	}
	
	/**
	 * Stacks four rows in column 0 of a GridBag panel: heading, explanatory text, field label and
	 * text field. The panel sits in the NORTH region, so the rows keep their preferred height at
	 * the top of the page.
	 */
	public void layoutControls() {
		setLayout(new BorderLayout());
		Font font = deFrame.getDEShell().getShellFrame().getFont();

		JLabel txt = new JLabel(deFrame.getResBundle().getString("DE_CVNAMEPAGE_HEADING"));
		ResourceBundle accessResBundle = deFrame.get508ResBundle();
		// Accessible names and descriptions are set only when the wizard supplies an accessibility
		// bundle; otherwise the labels keep their defaults.
		if (accessResBundle != null) {
			AccessibleContext lblACCtxt = txt.getAccessibleContext();
			if (lblACCtxt != null) {
				lblACCtxt.setAccessibleName(accessResBundle.getString("DE508_CVNAMEPAGE_HEADING_NAME"));
				lblACCtxt.setAccessibleDescription(accessResBundle.getString("DE508_CVNAMEPAGE_HEADING_NAME_DESCRIPTION"));
			}
		}
		// Reuses the shell frame's font name but fixes the style to bold and the size to 18,
		// whatever size the frame uses.
		txt.setFont(new Font(font.getName(), Font.BOLD, 18));
		
		JLabel txt2 = new JLabel(deFrame.getResBundle().getString("DE_CVNAMEPAGE_HEADING_TEXT"));
		if (accessResBundle != null) {
			AccessibleContext lblACCtxt = txt2.getAccessibleContext();
			if (lblACCtxt != null) {
				lblACCtxt.setAccessibleName(accessResBundle.getString("DE508_CVNAMEPAGE_HEADING_TEXT"));
				lblACCtxt.setAccessibleDescription(accessResBundle.getString("DE508_CVNAMEPAGE_HEADING_TEXT_DESCRIPTION"));
			}
		}
		txt2.setFont(new Font(font.getName(), Font.BOLD, 12));

		JLabel editBoxlbl = new JLabel(deFrame.getResBundle().getString("DE_CVNAMEPAGE_EDITFIELDLABEL"));
		if (accessResBundle != null) {
			AccessibleContext lblACCtxt = editBoxlbl.getAccessibleContext();
			if (lblACCtxt != null) {
				lblACCtxt.setAccessibleName(accessResBundle.getString("DE508_CVNAMEPAGE_EDITFIELDLABEL"));
				lblACCtxt.setAccessibleDescription(accessResBundle.getString("DE508_CVNAMEPAGE_EDITFIELDLABEL_DESCRIPTION"));
			}
		}
		editBoxlbl.setFont(font);
        
		// The field is 15 columns wide. Its action listener only logs, so pressing Enter does not
		// advance the wizard.
		customViewsTxtfield = new JTextField(15);
		customViewsTxtfield.addActionListener(this);
		customViewsTxtfield.setActionCommand("CustomViewsTextField");
		customViewsTxtfield.setFont(font);

		ZenWorksPanel pnlName = new ZenWorksPanel(new GridBagLayout(),"","");

		SnapinUtility.addComponent(pnlName,txt,(new GridBagConstraints()),0,0,1,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,new Insets(INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP));
		// Rows 1 to 3 use RELATIVE width while the heading in row 0 spans one cell.
		SnapinUtility.addComponent(pnlName,txt2,(new GridBagConstraints()),0,1,GridBagConstraints.RELATIVE,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,new Insets(INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP));
		SnapinUtility.addComponent(pnlName,editBoxlbl,(new GridBagConstraints()),0,2,GridBagConstraints.RELATIVE,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,new Insets(INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP));
		
		SnapinUtility.addComponent(pnlName,customViewsTxtfield,(new GridBagConstraints()),0,3,GridBagConstraints.RELATIVE,1,1.0,1.0,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,new Insets(INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP,INTER_COMP_GAP));
        add(pnlName, BorderLayout.NORTH);
	}

	/**
	 * Runs each time the page is shown. It marks the name page as visited, enables Next, disables
	 * Finish and then defers to the base class for the return value.
	 */
	public int onActivate(int nDir) {
        System.out.println("CVWizardCustomViewNamePage:onActivate:.....");
		// The field is cleared only when the wizard's first-page state is 5; any other state keeps
		// the text typed earlier.
		if(deFrame.getCVFirstPageButtonClicked() == 5)
			customViewsTxtfield.setText("");
		deFrame.setNamePageTraversed(true);		
		deFrame.setRestrictedButtons(true);
		((NWizard) deFrame).setNextButton(true);
		((NWizard) deFrame).setFinishButton(false);
		deFrame.setLastPage(6);
		
		return super.onActivate(nDir);
	}

	/**
	 * Always returns false.
	 */
	public boolean finish() {
        boolean err = false;
        
		return err;
	}

	/**
	 * Order matters here: all three checks must pass before the name is stored on the wizard or
	 * any configuration is saved. Each failure shows an error dialog and returns 6 straight away.
	 */
	public int nextPage() {
		int nextPage = wizardPage;
        System.out.println("CVWizardCustomViewNamePage:nextPage:.....");
		wizardPage = 2;
		
		expCustomViewName = customViewsTxtfield.getText();
		
		// This runs before validation, so even a rejected name leaves the state at 1. As a result,
		// the check at the end reads 1 unless a wizard call in between changes it.
		deFrame.setCVFirstPageButtonClicked(1);
		if(deFrame.doesCustomViewNameExceedMaxLimit(expCustomViewName))
		{
			ResourceBundle accessResBundle = deFrame.get508ResBundle();
			// The database's limit is turned into text and fills the first placeholder of the
			// message. Both this message and its title come from the accessibility bundle.
			String msg = MessageFormat.format(accessResBundle.getString("DE_CUSTOMVIEW_NAME_EXCEEDED_MAXLIMIT"), new String[] { ""+deFrame.getCustomViewNameMaxLimitForThisDatabase()+""});			
			javax.swing.JOptionPane.showMessageDialog(deFrame.getContentPane(), msg, accessResBundle.getString("DE_CVPAGE_TITLE"), javax.swing.JOptionPane.ERROR_MESSAGE);
			nextPage = 6;
			return nextPage;
		}

		if(deFrame.doesCustomViewNameHaveInValidChars(expCustomViewName))
		{
			ResourceBundle accessResBundle = deFrame.get508ResBundle();
			javax.swing.JOptionPane.showMessageDialog(deFrame.getContentPane(), accessResBundle.getString("DE_CUSTOMVIEW_HAS_INVALIDCHARACTERS"), accessResBundle.getString("DE_CVPAGE_TITLE"), javax.swing.JOptionPane.ERROR_MESSAGE);
			nextPage = 6;
			return nextPage;
		}

		// A new custom view must not reuse a name already in the custom view table
		System.out.println("CVWizardCustomViewNamePage:nextPage:CREATE:Checking wether customView already exists in the table"+expCustomViewName);
		if(deFrame.isCustomViewPresentinDBTable(expCustomViewName))
		{
			System.out.println("CVWizardCustomViewNamePage:nextPage:CREATE:customView already exists in the table"+expCustomViewName);
			ResourceBundle accessResBundle = deFrame.get508ResBundle();
			javax.swing.JOptionPane.showMessageDialog(deFrame.getContentPane(), accessResBundle.getString("DE_CUSTOMVIEW_ALREADY_EXISTS"), accessResBundle.getString("DE_CVPAGE_TITLE"), javax.swing.JOptionPane.ERROR_MESSAGE);
			nextPage = 6;
			return nextPage;
		}
		System.out.println("CVWizardCustomViewNamePage:nextPage:NEW Selected Valid Name and Not already existing Hence Invoking Criteria Page");
		
		deFrame.setDECustomViewName(expCustomViewName);
		System.out.println("CVWizardCustomViewNamePage:nextPage: NEW CustomViewName Name="+expCustomViewName);
		// Import case: the current configuration is saved first and then reloaded. If the reload
		// fails, the user sees only an information dialog and the method still returns 2.
		if (2 == deFrame.getEXPFileType())
        {
			System.out.println("CVWizardCustomViewNamePage:nextPage:The New CV Name is due to a import from a DBEXPORT EXP File");
			System.out.println("CVWizardCustomViewNamePage:nextPage:DENAME=" + deFrame.getDEName());
			System.out.println("CVWizardCustomViewNamePage:nextPage:DEPATH=" + deFrame.getDEPath());
			System.out.println("CVWizardCustomViewNamePage:nextPage:invoking saveExistingConfiguration");
            deFrame.saveExistingConfiguration();	
			System.out.println("CVWizardCustomViewNamePage:nextPage:saveExistingConfiguration Completed");
			System.out.println("CVWizardCustomViewNamePage:nextPage:invoking loadDEConfiguration");
            boolean configLoaded = deFrame.loadDEConfiguration(true);
			System.out.println("CVWizardCustomViewNamePage:nextPage:Completed loadDEConfiguration");
	        if (!configLoaded) {
		        ResourceBundle accessResBundle = deFrame.get508ResBundle();
		        javax.swing.JOptionPane.showMessageDialog(deFrame.getContentPane(), accessResBundle.getString("DE_CUSTOMVIEWSATTRIBLOAD_FAILED"), accessResBundle.getString("DE_CVPAGE_TITLE"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
	        }
        }
		else
        {	
			System.out.println("CVWizardCustomViewNamePage:nextPage:The New CV Name is due to a NEW Button Click");
			// The file name is the view name plus the wizard's extension. For example, name Sales,
			// extension cfg, directory /views and separator / give Sales.cfg and /views/Sales.cfg.
			String fname = expCustomViewName + "." + deFrame.getDEFileExt();
			deFrame.setDEName(fname);
			String fnameAndPath = deFrame.getDEFileDir() + deFrame.getDEPathSeparator() + fname;
			deFrame.setDEPath(fnameAndPath);
			// The dirty flag is cleared before the defaults are loaded and written out to the new
			// path.
			deFrame.setDirtyFlag(false);
			deFrame.loadDefaultConfiguration();
			deFrame.saveDEConfiguration();
		}
		System.out.println("CVWizardCustomViewNamePage:nextPage: ButtonClicked="+deFrame.getCVFirstPageButtonClicked());
		// Temporary files are deleted only outside the import case, and only when the state is not
		// 5.
		if ((deFrame.getCVFirstPageButtonClicked() != 5)&&(2 != deFrame.getEXPFileType()))
		{
			deFrame.deleteTempFiles();
		}
		
		return nextPage;
	}
	
	public void help() {
		// Opens the help topic for creating a custom view, with the wizard passed to the help
		// call.
		deFrame.getDEShell().launchHelp("novellzenworks", "invcustomview_create", deFrame);
	}
    
	/**
	 * Only logs the event and changes no state.
	 */
	public void actionPerformed(ActionEvent e) {	
        System.out.println("CVWizardCustomViewNamePage:actionPerformed:.....");
    }
}
