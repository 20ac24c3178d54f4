/*
 * Modal dialog that collects a new report catalog's name, a directory and a data source, then
 * creates the catalog. The browse button stores the chosen directory entry and its namespace. Key
 * and action handlers enable Create only while the name and path are filled in, plus the source
 * text for a user-defined source. Create makes the catalog object through Helper, then copies a
 * predefined template's .cat and .fml files into the catalog folder or has the designer bean build
 * a catalog over an ODBC connection; the object is deleted on failure. Callers read the result
 * getters after the dialog closes.
 */
package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jet.bean.JRDesign;
import jet.universe.ConnectionDesc;

public final class 
CreateCatalogDlg
	extends NDialog
	implements ActionListener, KeyListener
{	
		// Data members
	private JButton cancelButton;	
	private JButton createButton;	
	private JButton helpButton;
        
        private NSizedTextField catFileNameTF;
	private JComboBox catFileDataSrcJCB;
        private NTextField catFilePathTF;
	private NTextField catFileDataSrcTF;
        private JButton fsBrowseButton;

	private JCheckBox createAdditionalBox;
	private JRadioButton novlDefined;
	private JRadioButton userDefined; 
	private ButtonGroup dataSrcBGrp;
	private Frame parentFrame;
        private Shell shell;
	private ObjectEntry catObjectEntry = null;
	private ObjectEntry objEntry = null;
	/**
	 * Upper bound on a full distinguished name; setTextFieldSize subtracts the parent's full name
	 * length from it.
	 */
	private int MAX_DN_LENGTH = 256;
	private int MAX_CN_LENGTH = 64;
	/**
	 * Visible width of the name field: 32 by default, narrowed by setTextFieldSize before
	 * addFields uses it.
	 */
	private int textFieldSize = 32;
	/**
	 * Set by createButtonPushed: true only when the catalog object was created and its files were
	 * then copied or generated without error.
	 */
	private boolean createSuccessfulFlag = false;
        private boolean objectExistsFlag;
	/**
	 * Lets paint move focus to the name field on the first paint only.
	 */
	private boolean focusRequested = false;
	/**
	 * Set together by fsBrowsePushed from the selected directory and read by createButtonPushed
	 * and templateCopy. Create can only be enabled after a directory was chosen, because the path
	 * text is set nowhere else.
	 */
	private FSNamespace fsns;
	private ObjectEntry dirOE;
	/**
	 * Predefined source names shown in the combo box; the selected name is also used as the
	 * template subdirectory and file base name in templateCopy.
	 */
	private String[] dataSrcs = {"NDS Reporting", "Novell Reporting"};
	
	/**
	 * Stays false if Create was never pressed, for example when the dialog was cancelled.
	 */
	public boolean isCreateSuccessful(){
		return createSuccessfulFlag;
	}

	 /**
	 * gets the catalog ObjectEntry for this dialog.
	 *
	 * @return the catalog ObjectEntry.
	 */
	public ObjectEntry getObjectEntry(){
		return catObjectEntry;
	}

	 /**
	 * returns the object exists flag of this dialog.
	 *
	 * @return the object exists flag.
	 */

        public boolean doesObjectExist()
	{
		return objectExistsFlag;
	}	

	/**
	 * launchHelp for the Novell Reporting Help system.
	 */    
	public void help() 
	{
		shell.launchHelp("novellreporting", this);
	}

	/**
	 * Builds the input area in the dialog's center: the labelled name field, the read-only path
	 * field with its browse button, and the predefined source combo box. It also creates the radio
	 * buttons and the user source field, whose events drive the enable logic.
	 */
	private void 
	addFields()	
	{
		NLabelLayout nLableLayout = new NLabelLayout(NLabelLayout.LEFT,10,18);		
		nLableLayout.setHorizGap(0);
		JPanel pathPanel = new JPanel(nLableLayout);
		JPanel catFilePathPanel = new JPanel(new BorderLayout(20,8));
		JPanel browsePanel = new JPanel(new BorderLayout());
		// The browse button is fixed at 20 by 20 pixels by overriding its preferred and minimum
		// sizes.
		fsBrowseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
			{
				public Dimension getPreferredSize()
				{
					return new Dimension(20,20);
				}

				public Dimension getMinimumSize()
				{
					return new Dimension(20,20);
				}
			};

                fsBrowseButton.addActionListener(this);
                catFilePathTF = new NTextField();
		catFileNameTF = new NSizedTextField(textFieldSize, MAX_CN_LENGTH);
		catFileNameTF.addKeyListener(this);
                JLabel TFLabel = new JLabel();
		pathPanel.add(TFLabel);
		pathPanel.add(catFileNameTF);
		Loc.setText(TFLabel, catFileNameTF, Catalog.getString("createCatDlgCatName"));
		TFLabel = new JLabel();
                pathPanel.add(TFLabel);
		Loc.setText(TFLabel, fsBrowseButton, Catalog.getString("createCatDlgCatpath"));	
                // Only the browser fills the path, so its text always matches dirOE's full name.
                catFilePathTF.setEditable(false);
                browsePanel.add(catFilePathTF, BorderLayout.CENTER);
                browsePanel.add(fsBrowseButton, BorderLayout.EAST);
                pathPanel.add(browsePanel);		
		// The predefined source is the initial choice; both buttons share one group, so selecting
		// one deselects the other.
		novlDefined = new JRadioButton("", true);
		Loc.setText(novlDefined, Catalog.getString("nvlDataSrc"));
		userDefined = new JRadioButton();
		Loc.setText(userDefined, Catalog.getString("usrDataSrc"));
		dataSrcBGrp = new ButtonGroup();
		dataSrcBGrp.add(userDefined);
		dataSrcBGrp.add(novlDefined);
		userDefined.addActionListener(this);
		novlDefined.addActionListener(this);		
				 
		catFileDataSrcJCB = new JComboBox(dataSrcs);
		catFileDataSrcTF = new NTextField();				 	
		catFileDataSrcTF.addKeyListener(this);
	        catFileDataSrcTF.setEditable(false);
					
		TFLabel = new JLabel();
                pathPanel.add(TFLabel);
		pathPanel.add(catFileDataSrcJCB);
		Loc.setText(TFLabel, catFileDataSrcJCB, Catalog.getString("catalogDataSrc"));
		catFilePathPanel.add(pathPanel, BorderLayout.CENTER);
		setLayout(new BorderLayout(20,20));
		add(BorderLayout.CENTER, catFilePathPanel);
	}
		
	private void 
	addButtons()	
	{

		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		createButton = new JButton();
		
		Loc.setText(createButton, Catalog.getString("createCatDlgCreate"));
	        // Starts disabled because the name and path are empty; the handlers below enable it.
	        createButton.setEnabled(false);
		buttonsPanel.add(createButton);
		createButton.addActionListener(this);
		cancelButton = new JButton();
		Loc.setText(cancelButton, Catalog.getString("createCatDlgCancle"));
		buttonsPanel.add(cancelButton);
		cancelButton.addActionListener(this);
		helpButton = new JButton();
		
		Loc.setText(helpButton, Catalog.getString("createCatDlgHelp"));
		buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);		 
                add(BorderLayout.EAST, buttonsPanel);
		JPanel checkPanel = new JPanel(new NVerticalFlowLayout(true, 1));
		createAdditionalBox = new JCheckBox();
                Loc.setText(createAdditionalBox, Catalog.getString("createCatDlgCreateAddtl"));
		checkPanel.add(createAdditionalBox);
		add(BorderLayout.SOUTH, checkPanel);
	}

	private void 
	setTextFieldSize()
	{
		// Shrinks the name field when the parent name is long. A 200-character parent gives 256 -
		// 200 = 56 columns. A 10-character parent gives 246, which is outside 1..63, so 32 stays.
		int tfSize = MAX_DN_LENGTH - objEntry.getFullName().length();		
		if ( tfSize > 0 && tfSize < 64)
			textFieldSize = tfSize;
	}

        /**
         * setTextFieldSize must run before addFields, which reads textFieldSize; pack follows once
         * all components are added.
         */
        public 
	CreateCatalogDlg(Shell shell, ObjectEntry objEntry) 
	{        	
		super(shell.getShellFrame(), Catalog.getString("createCatDlgCaption"), true);
                this.shell = shell;
		this.objEntry = objEntry;
		parentFrame = shell.getShellFrame();
		setLayout(new BorderLayout(10,5));
		setTextFieldSize();
		addFields();
		addButtons();
		pack();
		
                setName("CreateCatalogDialog");                
		C1Hooks.registerWindow(this);

                // Names used for testing purposes
		createButton.setName("createButton");
		helpButton.setName("helpButton");
		cancelButton.setName("cancelButton");
		catFileNameTF.setName("catalogNameTextField");
		catFileDataSrcJCB.setName("catalogDataSourceComboBox");
		catFilePathTF.setName("catalogPathTextField");
	        catFileDataSrcTF.setName("catalogDataSourceTextField");
		fsBrowseButton.setName("browseFileSystemButton");
		createAdditionalBox.setName("createAdditionalCheckBox");
		novlDefined.setName("novellDefinedRadioButton");
		userDefined.setName("userDefinedRadioButton");		
	}

	/**
	 * Dispatches each control's action, then always passes the event on to NDialog's handler.
	 */
	public void 
	actionPerformed(ActionEvent ae)	
	{
		Object source = ae.getSource();
				
		if (source == fsBrowseButton){
			fsBrowsePushed();
		}
		else if (source == createButton){
				createButtonPushed();
		}
		else if (source == userDefined){
				// Switching to a user-defined source also requires non-empty source text before
				// Create is enabled.
				catFileDataSrcTF.setEditable(true);
				catFileDataSrcJCB.setEnabled(false);
				catFileDataSrcTF.requestFocus();
				if ((catFileNameTF.getText().length() != 0) && (catFilePathTF.getText().length() != 0) && (catFileDataSrcTF.getText().length() != 0))				
						createButton.setEnabled(true);
				else
					createButton.setEnabled(false);
				}
		else if (source == novlDefined){
			    // A predefined source needs only a name and a path, since the combo box starts
			    // with its first entry selected.
			    catFileDataSrcJCB.setEnabled(true);
				catFileDataSrcTF.setEditable(false);
				catFileDataSrcJCB.requestFocus();
				if ((catFileNameTF.getText().length() != 0) && (catFilePathTF.getText().length() != 0))
						createButton.setEnabled(true);
				else
					createButton.setEnabled(false);
				}
		else if (source == cancelButton){
				dispose();
				}
		else if (source == helpButton){
				help();
				}
		super.actionPerformed(ae);
	}
			
	/**
	 * Runs under a wait cursor and always ends by refreshing the console tree and closing the
	 * dialog, whatever the outcome.
	 */
	private void createButtonPushed(){
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));		
		String catName = catFileNameTF.getText();
		String dataSrc = null;
		// The radio choice decides where the source name comes from and which creation path runs
		// below.
		if (novlDefined.isSelected())
			dataSrc = (String)catFileDataSrcJCB.getSelectedItem();
		else
			dataSrc = catFileDataSrcTF.getText();
		// Creates the catalog object in the chosen directory; null means nothing was created, so
		// neither the file step nor the cleanup runs.
		catObjectEntry = Helper.createCatalog(shell, objEntry, catName, dataSrc, fsns.getFederationObjectEntry(), dirOE);
		
		if (catObjectEntry != null){
			if (novlDefined.isSelected())
				createSuccessfulFlag = templateCopy(dataSrc, catName);		
			else{
				// User-defined source: the designer bean gets Helper's home directory as its
				// report home and creates a new catalog.
				JRDesign designerBean = Helper.getDesignerBean(this);
				designerBean.setReportHome(Helper.getJInfonetHomeDir());
				ConnectionDesc connDesc = new ConnectionDesc();
				// The source text is treated as an ODBC data source name: source Sales gives name
				// and URL jdbc:odbc:Sales, with an empty user and driver.
				connDesc.strName = new StringBuffer("jdbc:odbc:").append(dataSrc).toString();
				connDesc.strURL = new StringBuffer("jdbc:odbc:").append(dataSrc).toString();
				connDesc.strUser= "";
				connDesc.strPassword= null;
				connDesc.strDriver = "";	
				String path = catFilePathTF.getText();
				// The path becomes two separators, the chosen directory's full name, a separator
				// and the catalog name, so the catalog gets its own folder.
				path = new StringBuffer(File.separator).append(File.separator).append(path).append(File.separator).append(catName).toString();	
				designerBean.createCatalog(path, catName, connDesc);				
				// The bean reports errors through its status string; any status starting with
				// Error counts as failure.
				if (!designerBean.getStatus().startsWith("Error")){					
					path = new StringBuffer(path).append(File.separator).append(catName).append(".cat").toString();					
					createSuccessfulFlag = true;
				}
				else
					createSuccessfulFlag = false;  
			}
		// On failure the just-created catalog object is deleted from its namespace; a veto or SPI
		// error during the delete is shown to the user.
		if (!createSuccessfulFlag){
			AdminNamespace ns = (AdminNamespace)catObjectEntry.getObjectType().getNamespace();
			try{
			   ns.delete(catObjectEntry);
			}
			catch(SnapinVetoException ee){
            Object args[] = {catName};
            printError(args, "catalogDeleteVetoMsg", "catalogDeleteVetoTitle");
			}
			catch(SPIException ee){
			   NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, ee);
			   nbox.setVisible(true);
			}
	       }
	   }
		shell.refreshCurrentTreeSelection();
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    this.dispose();		
}		
	//copies a catalog file(.cat and .fml) to a folder in the IF
	private boolean 
	templateCopy(String catDir, String catName){

		// Copies the template pair for the chosen predefined source. For source S and name Sales,
		// <app dir>/Reporting/Template/S/S.cat and S.fml go into //<directory>/Sales/ as Sales.cat
		// and Sales.fml. The app dir is "./" when consoleone.app.dir is unset. Returns false after
		// showing a message if a file is missing or I/O fails.
		Properties systemProperties = System.getProperties();
		String shellPath = systemProperties.getProperty("consoleone.app.dir");
		if (shellPath == null)
            shellPath = "./";
			
		String templateDir = new StringBuffer(shellPath).append(File.separator).append("Reporting").append(File.separator).append("Template").append(File.separator).append(catDir).toString();
		String inDir = new StringBuffer(templateDir).append(FSNamespace.separator).toString();
		String outDir = new StringBuffer(FSNamespace.separator).append(FSNamespace.separator).append(dirOE.getFullName()).append(FSNamespace.separator).append(catName).append(FSNamespace.separator).toString();
		String outFile = new StringBuffer(catName).append(".cat").toString();
		String inFile = new StringBuffer(catDir).append(".cat").toString();		
		FileInputStream inS = null;
		FileOutputStream outS = null;
		try{
			// Pass 0 copies the .cat file, and its end switches both names to .fml for pass 1.
			for (int i = 0; i < 2; i++){
				int len = 0;
				inS = new  FileInputStream(new StringBuffer(inDir).append(inFile).toString());
				outS = new FileOutputStream(new StringBuffer(outDir).append(outFile).toString());
				// Each round reads whatever available() reports and writes it out, until the input
				// reports nothing left.
				for (len = inS.available(); len > 0; len = inS.available()){
        			byte[] fileBuff = new byte[len];
        			inS.read(fileBuff);
        			outS.write(fileBuff);
				}
				inS.close(); outS.close();
				if (i == 0){
					outFile = new StringBuffer(catName).append(".fml").toString();
					inFile = new StringBuffer(catDir).append(".fml").toString();
				}
			}
			return true;
		}	
		catch(FileNotFoundException ex){
			// inFile still names the file of the failing pass, so the message shows whether the
			// .cat or the .fml file was missing.
			Object args[] = {inFile, inDir};
			printError(args, "catalogNotFoundMsg", "catalogNotFoundTitle");
			return false;
		}
		catch(IOException ex){
			Object args[] = {new StringBuffer(inDir).append(inFile).toString()};
			printError(args, "catalogIOExcepMsg", "catalogIOExcepTitle");
			return false;
		}
		finally{
			// Closes any stream left open by an exception; errors from close are ignored.
			try{ if (inS != null) inS.close(); } catch(IOException ex){}
			try{ if (outS != null) outS.close(); } catch(IOException ex){}
		}
	}
		
	
	private void
	printError(Object args[], String msg, String title){
		// The message resource is a MessageFormat pattern whose placeholders are filled from args.
		MessageFormat msgForm= new MessageFormat(Catalog.getString(msg));
		NMsgBox box = new NMsgBox(shell.getShellFrame(), Catalog.getString(title), msgForm.format(args), 3);
		box.show();
	}

	private void 
	fsBrowsePushed() 
	{
    	ObjectEntry[] items = null;
        // Only volumes and directories can be picked as the catalog location.
        String[] filter = {"Volume", "Directory"};
        ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, objEntry, "", filter);
        browser.setSelectionMode(0);
        browser.setFederationMode(1);
        browser.show();
        items = browser.getSelectedObjectEntries();
        // When no entries come back, the previous directory and path stay unchanged.
        if(items != null){			                                  
        	// Only the first selected entry is used; its namespace is kept for
        	// Helper.createCatalog.
        	dirOE = items[0];
			fsns = (FSNamespace)dirOE.getObjectType().getNamespace();
			catFilePathTF.setText(dirOE.getFullName());
			// len defaults to 1 so the source-text check passes for a predefined source.
			int len = 1;
			if (userDefined.isSelected())
				len = catFileDataSrcTF.getText().length();
			if ((catFileNameTF.getText().length() != 0) && (catFilePathTF.getText().length() != 0) && (len != 0))
				createButton.setEnabled(true);
			else
				createButton.setEnabled(false);
		
		}
	}

	public boolean 
	createAdditional()	
	{
		return createAdditionalBox.isSelected();	
	}

        public void keyPressed(KeyEvent key) {}
        public void keyTyped(KeyEvent key) {}
		/**
		 * Re-checks the Create rule after each keystroke in the name or source field; the path
		 * field is read-only, so it needs no listener.
		 */
		public void keyReleased(KeyEvent key){
			Object sourceKey = key.getSource();
			if (sourceKey == catFileNameTF || sourceKey == catFileDataSrcTF){				
				int len = 1;
				if (userDefined.isSelected())
					len = catFileDataSrcTF.getText().length();
				if ((catFileNameTF.getText().length() != 0) && (catFilePathTF.getText().length() != 0) && (len != 0))
					createButton.setEnabled(true);
				else
					createButton.setEnabled(false);
			}			
		}
		
		public void 
	paint(Graphics g)	
	{
		// Focus is requested on the first paint, when the dialog is already showing.
		if (!focusRequested){
			focusRequested = true;
			catFileNameTF.requestFocus(); }
		super.paint(g);
	}

}
