/*
 * A modal dialog that edits one file-existence system requirement: a show-anyway choice, a file
 * path and whether the file must exist or must not exist. The file path can be typed or picked
 * with a chooser, and OK is enabled only while the path is non-empty. launch shows the dialog and
 * returns once OK or Cancel disposes it. getOperator maps the selected radio button to the exists
 * or notExist value.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class SystemReqFileExistDlg extends NDialog implements ActionListener, KeyListener
{
    /**
     * Results of launch; rval stays 0, equal to ID_CANCEL, unless OK sets it.
     */
    public static int ID_CANCEL = 0;
    public static int ID_OK = 1;
    
    private int rval;
    
    
    private JComboBox showAnywaysCB;
 	private NTextField fileTF;
 	private JButton browseButton;
	private JRadioButton existRB;
	private JRadioButton notExistRB;
	private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private boolean paintCalled = false;
	
	private String		showAnyways;
	private String		file;
	private String		operator;
    
    private java.awt.Component parent;
	private Shell shell;
    
    /**
     * The inputs seed the widgets in layoutControls. operatorIn must be non-null because it is
     * compared with equals, and enableControls runs after layout because it reads fileTF and
     * okButton.
     */
    public SystemReqFileExistDlg(Shell theShell, java.awt.Component c, String showAnywaysIn, String fileIn, String operatorIn)
    {
		super(c, application.getString("ID_FileExistReq_LEGACY"), true);
        shell = theShell;
        parent = c;
		showAnyways = showAnywaysIn;
		file = fileIn;
		operator = operatorIn;
        layoutControls();
        enableControls();

        pack();
        
    }
    
    /**
     * The dialog is modal, so show returns only after a button handler disposes it.
     */
    public int launch()
    {
		show();
        return rval;
    }
    
    public String getShowAnyways() {
        return (String)showAnywaysCB.getSelectedItem();
    }
    
	public String getFile() {
		return fileTF.getText();
	}
    
	/**
	 * The two radios share one ButtonGroup and one is always selected at start, so the result is
	 * exactly one of these two values.
	 */
	public String getOperator() {
		if (existRB.isSelected())
			return SystemRequirementsValues.exists;
		
		return SystemRequirementsValues.notExist; 
	}
	
 	public void actionPerformed(ActionEvent e)
    {
		Object src = e.getSource();
        if (src == okButton)
        {
			rval = ID_OK;
			dispose();
        }
        else if (src == cancelButton)
        {
            rval = ID_CANCEL;
            dispose();
        }
        else if (src == helpButton)
        {
            help();
        }
 		else if (src == browseButton)
        {
	        // The chooser starts from the current path, and only an approved choice replaces it
	        // with the absolute path. OK is rechecked because setText raises no key event.
	        NalFileChooser chooser = new NalFileChooser ( fileTF.getText() );
	        chooser.setFileSelectionMode ( JFileChooser.FILES_ONLY );

			int returnVal = chooser.showOpenDialog ();
			if ( returnVal == JFileChooser.APPROVE_OPTION )
			{
				fileTF.setText ( chooser.getSelectedFile ().getAbsolutePath() );
			}
	        enableControls();
        }
    }
    
public void help()
{
    shell.launchHelp("novellzfdappman", "avsysfeleg", this);
}

	public void paint(Graphics g)
    {
        if (!paintCalled)
        {
            paintCalled = true;
            
        }
        super.paint(g);
    }


    /**
     * Releasing a key in the file field rechecks OK. Enter clicks OK, which has no effect while
     * the path is empty and the button is disabled.
     */
    public void keyReleased ( KeyEvent e )
    {
        Object src = e.getSource();
		if (src == fileTF)
		{
		    enableControls();
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
    }
    
    public void keyTyped ( KeyEvent e )
	{
	}
	public void keyPressed ( KeyEvent e )
	{
	}
    
    /**
     * Only the path matters here; the exist/not-exist choice always has a selection.
     */
    private void enableControls()
    {
        if (fileTF.getText().length() > 0)
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }
       
	/**
	 * Margins of 20 top, 20 left, 7 bottom and 5 right.
	 */
	public Insets getInsets ()
	{
		return new Insets(20,20,7,5);
	}
	
    private void layoutControls()
    {
		JLabel label;
        ButtonGroup	buttonGroup = new ButtonGroup( );

		setLayout(new NVerticalFlowLayout(true, 10));        

		label = new JLabel(application.getString("ID_ChooseFileExistOrNot"),
			NALCommonUI.getImageIcon("srlgfile.gif"), 
			SwingConstants.LEFT );
			
			
		add(label);
        
 	// add the show-anyway combo box
 		JLabel	showAnywaysLabel = new JLabel();
		this.showAnywaysCB = new JComboBox();
		Loc.setText ( showAnywaysLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// A non-null value matching neither item is ignored, leaving showVal selected.
		showAnywaysCB.setSelectedItem(showAnyways); 
		showAnywaysCB.setLightWeightPopupEnabled(false); 
		add(showAnywaysLabel);
		add(showAnywaysCB);

 		// add file field
 		JLabel fileLabel = new JLabel();
 		this.fileTF = new NTextField(file);
 		fileTF.addKeyListener ( this );
 		Loc.setText( fileLabel, fileTF, application.getString("ID_FILE_KEY")); 
 		this.browseButton = new JButton();
        browseButton.setIcon(uicommon.getImageIcon("Browser.gif")); 
        browseButton.setPreferredSize(new Dimension(20,20)); 
        browseButton.setMinimumSize(new Dimension(20,20)); 
		browseButton.addActionListener(this);
 		add(fileLabel);
 		JPanel c4Panel = new JPanel(new BorderLayout(5,5));
 		c4Panel.add(fileTF, BorderLayout.CENTER);
 		c4Panel.add(browseButton, BorderLayout.EAST);
 		add(c4Panel);

 		JPanel existPanel = new JPanel(new FlowLayout());
 		this.existRB = new JRadioButton();
 		existRB.addActionListener(this);
 		Loc.setText(existRB, application.getString("ID_File_exists")); 
  		this.notExistRB = new JRadioButton();
 		notExistRB.addActionListener(this);
 		Loc.setText(notExistRB, application.getString("ID_FileDoesNotE_xist")); 
 		buttonGroup.add(existRB);
 		buttonGroup.add(notExistRB);
 		existPanel.add(existRB);
 		existPanel.add(notExistRB);
		// Any operator other than notExist, such as exists, starts the dialog with "exists"
		// selected.
		if (operator.equals(SystemRequirementsValues.notExist))
			notExistRB.setSelected(true);
		else
			existRB.setSelected(true);
 		add(existPanel);
 		
 		
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
        JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));         
        
        okButton = new JButton();
        Loc.setText ( okButton, application.getString("OK"));
        okButton.addActionListener(this);
		gridPanel.add(okButton);
        
        cancelButton = new JButton("");
        Loc.setText ( cancelButton, application.getString("CANCEL"));
        cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
        
        buttonPanel.add(gridPanel);
        
        helpButton = new JButton("");
        Loc.setText ( helpButton, application.getString("HELP"));
        helpButton.addActionListener(this);
		gridPanel.add(helpButton);
        
        buttonPanel.add(gridPanel);
		add(buttonPanel);
    }
}
