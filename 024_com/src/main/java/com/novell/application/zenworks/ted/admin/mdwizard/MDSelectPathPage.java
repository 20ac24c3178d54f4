/*
 * Builds the wizard page where the user types or browses for a distribution file path, then checks
 * it and stores it in the shared data model. The model's export or import type decides two things:
 * whether the dialog saves or opens, and which checks apply. Export needs the folder to exist and
 * asks before overwriting an existing file, while import needs the file itself to exist. The type
 * passed to the constructor chooses only the intro text and the help topic. Typing and browsing
 * both recheck Next, which is enabled only while the field is non-empty.
 */
package com.novell.application.zenworks.ted.admin.mdwizard;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapins;
import com.novell.application.zenworks.ted.ui.TEDFileFilter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MDSelectPathPage extends NWizardPage implements ActionListener, KeyListener {
    
    private MDWizardDataModel model;
    private NTextField pathTF;
    private JButton button;
    private Shell shell;
    /**
     * Value given by the caller; 3 picks the save-to intro text and the export help topic, and any
     * other value picks the others.
     */
    private int type;
    
    public MDSelectPathPage(MDWizard wizard, MDWizardDataModel model, Shell shell, int type) {
	    super(wizard);
	    this.model=model;
	    this.shell = shell;
	    this.type = type;
	    
	    setLayout(new BorderLayout(0, 20));
	    
	    NWrapLabel tempLabel;
	    
	    if (type == 3){
	    	tempLabel = new NWrapLabel(TEDSnapins.getString("selectPathToSaveToKey"), false);
	    } else {
	    	tempLabel = new NWrapLabel(TEDSnapins.getString("selectDistributionKey"), false);
	    }
	    
	    add(tempLabel, BorderLayout.NORTH);
	    
	    JPanel standardPanel = new JPanel(new BorderLayout(0,10));
	    JPanel pathPanel = new JPanel(new BorderLayout(0,2));
	    JLabel pathLabel = new JLabel();
	    
	    pathTF = new NTextField(20);
	    // A key release, not a key press, rechecks Next, so the text already holds the typed
	    // character.
	    pathTF.addKeyListener(this);
		Loc.setText(pathLabel, pathTF, TEDSnapins.getString("selectPath:Key"));
		button = new JButton(uicommon.getImageIcon("folder.gif")){
			public Dimension getPreferredSize(){ return new Dimension(20,20);}
		};
		button.getAccessibleContext().setAccessibleName("Select Ted Distribution File Browser");
		
		button.addActionListener(this);
		
		JPanel fieldPanel = new JPanel(new BorderLayout(2,0));
		fieldPanel.add(pathTF, BorderLayout.CENTER);
		fieldPanel.add(button, BorderLayout.EAST);
		
		pathPanel.add(pathLabel, BorderLayout.NORTH);
		pathPanel.add(fieldPanel, BorderLayout.CENTER);
	    
	    standardPanel.add(pathPanel, BorderLayout.NORTH);
	    add(standardPanel, BorderLayout.CENTER);
	    
	    add(new NWrapLabel(TEDSnapins.getString("clickNextKey"), true), BorderLayout.SOUTH);    
    }

	
	
	public void actionPerformed(ActionEvent e){
		if (e.getSource() == button){
			// The dialog kind follows the model's type, not the type field. Both dialogs start in
			// the working directory and use the TED file filter.
			if (model.getType() == MDWizardDataModel.TYPE_EXPORT){
				JFileChooser fc = new JFileChooser(System.getProperty("user.dir"));
				fc.setFileFilter(TEDFileFilter.TED);
				int rc = fc.showSaveDialog(wizard.getWizardParent());
				// Cancelling leaves the field unchanged, but Next is rechecked either way.
				if (rc == JFileChooser.APPROVE_OPTION){
					String filename = fc.getSelectedFile().toString();
					pathTF.setText(filename);
				}				
			}else {
				JFileChooser fc = new JFileChooser(System.getProperty("user.dir"));
				fc.setFileFilter(TEDFileFilter.TED);
				int rc = fc.showOpenDialog(wizard.getWizardParent());
				if (rc == JFileChooser.APPROVE_OPTION){
					String filename = fc.getSelectedFile().toString();
					pathTF.setText(filename);
				}
			}		
			setNextState();
		}
	}
	
	public void keyReleased(KeyEvent e){
		setNextState();
	}
	
	public void keyPressed(KeyEvent e){
	}
	
	public void keyTyped(KeyEvent e){
	}

	
	
	private void setNextState(){
		// Only emptiness is checked here; nextPage checks whether the path exists.
		if (pathTF.getText().length() > 0){
			wizard.setNextButton(true);
		} else {
			wizard.setNextButton(false);
		}
	}


	/**
	 * Rechecks Next each time the page is shown, so a path entered earlier keeps Next enabled,
	 * then focuses the path field.
	 */
	public int onActivate(int dir){
		setNextState();
		pathTF.requestFocus();
		return -1;
	}   
    
	public int nextPage(){
		String path = pathTF.getText();
		// Appends the extension, for example "C:\dist\pkg" becomes "C:\dist\pkg.ted". The test
		// ignores case, so "pkg.TED" stays as it is.
		if (!path.toLowerCase().endsWith(".ted")){
			path += ".ted";
		}
		// For import, dirPath stays the full file path, so the file itself must exist.
		String dirPath = path;
		// For export only the folder has to exist, for example "/tmp/out/pkg.ted" checks
		// "/tmp/out". With no separator the working directory is checked.
		if (model.getType() == MDWizardDataModel.TYPE_EXPORT ){
			int index = dirPath.lastIndexOf(File.separatorChar);
			if (index != -1){
				dirPath = dirPath.substring(0,index);
			} else {
				dirPath = ".";
			}
		}
		// A missing folder or file shows an error box, selects the text for retyping and returns
		// -1 rather than a page constant, so the model's path is not set.
		if (!(new File(dirPath).exists())){
			new NMsgBox(wizard.getWizardParent(), TEDSnapins.getString("invalidPathKey"), TEDSnapins.getString("pathDNEKey"), 1).show();
			pathTF.selectAll();
			pathTF.requestFocus();
			return -1;		
		}
		// The overwrite question is asked only for export. An answer of 16 returns focus to the
		// field with -1, and any other answer goes on.
		if ((model.getType() == MDWizardDataModel.TYPE_EXPORT) && (new File(path).exists())){
			NMsgBox msgBox = new NMsgBox(wizard.getWizardParent(), TEDSnapins.getString("manualDistributionCaptionKey"), TEDSnapins.getString("fileExistsKey"), 0);
			int ans = msgBox.launch();
			if (ans == 16){
				pathTF.requestFocus();
				pathTF.selectAll();
				return -1;
			}
		}
		// The stored path always carries the .ted extension added above.
		model.setPath(path);
		// Export continues to the summary page, and import to the receiver page.
		if (model.getType() == MDWizardDataModel.TYPE_EXPORT){
			return MDWizardDataModel.SUMMARY_PAGE;
		} else {
			return MDWizardDataModel.RECEIVER_PAGE;
		}
	}
	
	public void help(){
		if (type == 3){
			((MDWizard)wizard).launchHelp("ted.manual.dist.export.path");
		} else {
			((MDWizard)wizard).launchHelp("ted.manual.dist.import.path");
		}
	}
}
