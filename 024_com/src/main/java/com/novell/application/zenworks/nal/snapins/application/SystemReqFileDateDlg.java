/*
 * A modal dialog that edits one file-date system requirement: a show-anyway choice, a file path, a
 * before/on/after operator and a date. The file path comes from typing or from a file chooser. The
 * date field is disabled, so its text is set only from the caller's value or by the date picker
 * behind the "..." button. The picker reads and writes that text through a long-style date format
 * in the default locale, and both ends fix the time of day at 12:12:12. launch blocks until OK or
 * Cancel disposes the dialog. OK is enabled only while both the file and the date are non-empty.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NDateYearDlg;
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
import java.text.DateFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqFileDateDlg extends NDialog implements ActionListener, KeyListener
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
	
	private JComboBox	operatorCB;
	private NTextField valueTF;
	private JButton dateButton;
	private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private boolean paintCalled = false;
	/**
	 * Created in the constructor only after layout and pack; nothing in layoutControls may use
	 * these two fields, since they are still null there.
	 */
	private	DateFormat dateTimeFormat;
	private	Calendar calendar;
	private	Date date;

	private	String	showAnyways;
	private	String	file;
	private	String	operator;
	private	String	value;
    
    private java.awt.Component parent;
	private Shell shell;
    
    /**
     * Every input must be non-null except operatorIn. An operator that is not one of the five
     * combo items leaves the first item, before, selected.
     */
    public SystemReqFileDateDlg(Shell theShell, java.awt.Component c, String showAnywaysIn, String fileIn, String operatorIn, String  valueIn)
    {
		super(c, application.getString("ID_FileDateReq_LEGACY"), true);
        shell = theShell;
        parent = c;
 		showAnyways = showAnywaysIn;
		file = fileIn;
		operator = operatorIn;
		value = valueIn;
        layoutControls();
        enableControls();
        pack();
        // The date text is read back with this same format, so a value the caller supplies in
        // another form cannot be parsed and the picker falls back to today.
        dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);
		calendar = Calendar.getInstance();
    }
    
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
	 * Unlike the environment dialog, the combo always supplies the operator, because a date is
	 * required before OK is enabled.
	 */
	public String getOperator() {
		return (String)operatorCB.getSelectedItem();
	}
	
	public String getValue() {
		return valueTF.getText();
	}
    
    /**
     * OK and Cancel record the outcome and dispose, which releases the blocked launch; Browse and
     * the date button update a field and then recheck OK.
     */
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
			// The chooser starts from the current field text. Only an approved choice replaces the
			// field, with the file's absolute path.
			NalFileChooser chooser = new NalFileChooser ( fileTF.getText() );
			chooser.setFileSelectionMode ( JFileChooser.FILES_ONLY );

			int returnVal = chooser.showOpenDialog ();
			if ( returnVal == JFileChooser.APPROVE_OPTION )
			{
				fileTF.setText ( chooser.getSelectedFile ().getAbsolutePath() );
			}
	        // Setting text programmatically raises no key event, so OK is rechecked here by hand.
	        enableControls();
        }
        else if (src == dateButton)
        {
			// An empty field, or text this format cannot read, starts the picker at today.
			// Otherwise the text is parsed with the same format that wrote it.
			Date	date = null;
			if (!valueTF.getText().equals(""))
				date = dateTimeFormat.parse(valueTF.getText(), new ParsePosition(0));
			if (date == null)
				date = new java.util.Date();
			calendar.setTime( date );
			// fix the time of day at 12:12:12
			calendar.set( Calendar.HOUR_OF_DAY, 12 );
			calendar.set( Calendar.MINUTE, 12 );
			calendar.set( Calendar.SECOND, 12 );
			
			NDateYearDlg dlg = new NDateYearDlg ( this, calendar );
			if ( dlg.launch() == NDateYearDlg.ID_OK )
			{
				// The picker's result is normalised the same way before being written. A chosen
				// day therefore always becomes that day at 12:12:12 and is shown in the long
				// format, which has no time part.
				Calendar	tempCalendar = dlg.getCalendar();
				// fix the time of day at 12:12:12
				tempCalendar.set( Calendar.HOUR_OF_DAY, 12 );
				tempCalendar.set( Calendar.MINUTE, 12 );
				tempCalendar.set( Calendar.SECOND, 12 );
				valueTF.setText(dateTimeFormat.format(tempCalendar.getTime()));
			}
	        enableControls();
        }
    }
    
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysfdleg", this);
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
     * Each key release in the file field rechecks OK, and Enter clicks it. Because doClick does
     * nothing on a disabled button, Enter with an empty file or date leaves the dialog open.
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
		if (src == valueTF)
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
     * Both fields must be non-empty. For example, a path with no date chosen keeps OK disabled.
     */
    private void enableControls()
    {
        if (fileTF.getText().length() > 0  && valueTF.getText().length() > 0)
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

		label = new JLabel(application.getString("ID_FileDateTimeLastModified"),
			NALCommonUI.getImageIcon("srlgfile.gif"), 
			SwingConstants.LEFT );
		add(label);
        
 	// add the show-anyway combo box
 		JLabel	showAnywaysLabel = new JLabel();
		this.showAnywaysCB = new JComboBox();
		Loc.setText ( showAnywaysLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		showAnywaysCB.setSelectedItem(showAnyways); 
		// A heavyweight popup lets the list draw beyond the dialog bounds and over heavyweight
		// components.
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
 		
		// time and date
		JLabel operatorLabel = new JLabel();
		this.operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is")); 
		operatorCB.addItem(SystemRequirementsValues.before);
		operatorCB.addItem(SystemRequirementsValues.onOrBefore);
		operatorCB.addItem(SystemRequirementsValues.on);
		operatorCB.addItem(SystemRequirementsValues.onOrAfter);
		operatorCB.addItem(SystemRequirementsValues.after);
		// A non-null operator outside these five items is ignored, leaving before selected.
		operatorCB.setSelectedItem(operator); 
		operatorCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(operatorCB);
		
		c4Panel = new JPanel(new BorderLayout(5,5));
 		JLabel valueLabel = new JLabel();
 		valueTF = new NTextField(value);
 		Loc.setText ( valueLabel, valueTF, application.getString("ID__Date"));
 		valueTF.addKeyListener ( this );
 		// Disabling the field prevents typing, so the date button is the way a user changes the
 		// date, and the text always matches dateTimeFormat.
 		valueTF.setEnabled(false);
		dateButton = new JButton();
		dateButton.setText("...");
        dateButton.setPreferredSize(new Dimension(20,20)); 
        dateButton.setMinimumSize(new Dimension(20,20)); 
		dateButton.addActionListener(this);
 		c4Panel.add(valueTF, BorderLayout.CENTER);
 		c4Panel.add(dateButton, BorderLayout.EAST);
 		add(valueLabel);
 		add(c4Panel);
 		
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
