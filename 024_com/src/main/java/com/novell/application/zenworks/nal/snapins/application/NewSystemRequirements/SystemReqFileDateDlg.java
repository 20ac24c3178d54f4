/*
 * Modal dialog that collects a file-date requirement: a file path, a before/on/after operator and
 * a date. The path can be typed or picked with a file chooser. The date field is disabled and is
 * filled only by the date picker, in the default locale's long date format and the default time
 * zone. launch() blocks until OK or Cancel disposes the dialog, and the caller then reads the
 * getters. OK is enabled only while both the path and the date are non-empty.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NDateYearDlg;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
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
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemReqFileDateDlg extends NDialog implements ActionListener, KeyListener {
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Starts at 0, the value of ID_CANCEL, and only the OK and Cancel handlers change it.
	 */
	private int rval;
			
	private NTextField fileTF;
	private JButton browseButton;
			
	private JComboBox operatorCB;		
	private NTextField valueTF; 
	
	private JButton dateButton;
	
	private JButton okButton;
	private JButton cancelButton;		
	private JButton helpButton;
	private boolean paintCalled = false;

	private String file;
	private String operator;
	private String value;
	private Component parent;
	private Shell shell;
	private DateFormat dateTimeFormat;
	private Calendar calendar;	
	private Date date;
	
		
	public SystemReqFileDateDlg(Shell theShell, Component c, String fileIn, String operatorIn, String valueIn)
	{
		super(c, application.getString("ID_FileDateReq"), true);
		shell = theShell;
		parent = c;
		file = fileIn;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		enableControls();  	   
	   	pack();		    
	   	
	   	// The format and calendar are created after layout. They are used only by the date-button
	   	// handler, which cannot run before launch() shows the dialog.
	   	dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);
	   	dateTimeFormat.setTimeZone(TimeZone.getDefault());
	   	calendar = Calendar.getInstance(TimeZone.getDefault());
	}
	
	public int launch()
	{
		show();
		return rval;
	}
	public String getFile()
	{
		return fileTF.getText();		
	}
	
	public String getOperator()
	{		
		return (String)operatorCB.getSelectedItem();
	} 
		
	public String getValue()
	{
		return valueTF.getText();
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
			// The chooser opens at the current field text and allows files only. On approval, the
			// absolute path replaces the text. On cancel, the text is left unchanged.
			NalFileChooser chooser = null;

			chooser = new NalFileChooser(fileTF.getText());					
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showOpenDialog();
			
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				fileTF.setText(chooser.getSelectedFile().getAbsolutePath()); 	
						
			}
			// setText fires no key event, so the OK state has to be re-checked here.
			enableControls();
		}
		else if (src == dateButton)
		{			
			// An empty field opens the picker on the current date. Otherwise the text is parsed in
			// the long date format. Text that does not parse, for instance text saved under another
			// locale, prints a trace and also opens the picker on the current date. The field keeps
			// its text unless a date is picked.
			Date date = new Date();
			if (!valueTF.getText().equals(""))
			{
				try
				{
					date = dateTimeFormat.parse(valueTF.getText());
				}
				catch(ParseException x)
				{
					x.printStackTrace();
				}
			}
			// The same calendar object is reused on every click and is reset to the parsed date or
			// to now.
			calendar.setTime(date);
			NDateYearDlg dlg = new NDateYearDlg(this, calendar);
			if (dlg.launch() == NDateYearDlg.ID_OK)
			{
				// The picked date is written back in the long format, so the next click can parse
				// it again.
				valueTF.setText(dateTimeFormat.format(dlg.getCalendar().getTime()));
			}
			// The date field can be filled only here, so this is where OK becomes enabled once a
			// file is also present.
			enableControls();
		}
	}
	
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsvsfd", this);
	}

	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}		
		super.paint(g);
	}	
	
	public void keyReleased(KeyEvent e)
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
	
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}	
	
	private void enableControls()
	{
		// Example: with path "C:\app.exe" and an empty date, OK stays disabled until a date is
		// picked.
		if ((fileTF.getText().length() > 0) && (valueTF.getText().length() > 0))
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}
	}
	public Insets getInsets()
	{
		return new Insets(20, 20, 7, 5);
	}
	
	private void layoutControls()
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		
		setLayout(new NVerticalFlowLayout(true, 10));	
			
		add (new JLabel(application.getString("ID_FileDateTimeLastModified"), NALCommonUI.getImageIcon("srlgfile.gif"), JLabel.LEFT));
		
		JPanel filePanel = new JPanel(new BorderLayout(5,5));
		JLabel fileLabel = new JLabel();
		fileTF = new NTextField(file); 		
		fileTF.addKeyListener(this);
		Loc.setText(fileLabel, fileTF, application.getString("ID_FILE_KEY"));	
		
		browseButton = new JButton();
		browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
		browseButton.setPreferredSize(new Dimension(20,20));
		browseButton.setMinimumSize(new Dimension(20,20));
		browseButton.addActionListener(this);
		
		add(fileLabel);
		filePanel.add(fileTF, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);

		add(filePanel);
								
		JLabel operatorLabel = new JLabel();		
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
		// A non-editable combo ignores an initial operator that is not in this list, which leaves
		// "before", the first item, selected.
		operatorCB.addItem(SystemRequirementsValues.before);
		operatorCB.addItem(SystemRequirementsValues.onOrBefore);
		operatorCB.addItem(SystemRequirementsValues.on);
		operatorCB.addItem(SystemRequirementsValues.onOrAfter);
		operatorCB.addItem(SystemRequirementsValues.after);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);	
		
		add(operatorLabel);
		add(operatorCB);
		
		JPanel datePanel = new JPanel(new BorderLayout(5,5));

		JLabel valueLabel = new JLabel();
		valueTF = new NTextField(value);		
		Loc.setText(valueLabel, valueTF, application.getString("ID__Date"));
		valueTF.addKeyListener(this);
		// Disabled so that the date is entered only through the picker, which keeps the text in
		// the format that the date handler parses.
		valueTF.setEnabled(false);
				
		dateButton = new JButton();
		// The three-dot button opens the date picker and is sized 20 by 20 pixels, like the browse
		// button.
		dateButton.setText("...");
		dateButton.setPreferredSize(new Dimension(20,20));
		dateButton.setMinimumSize(new Dimension(20,20));
		dateButton.addActionListener(this);
		
		datePanel.add(valueTF, BorderLayout.CENTER);
		datePanel.add(dateButton, BorderLayout.EAST);
		
		add(valueLabel);		
		add(datePanel);						
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1,2,5,0));
		
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);
		
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);							
		gridPanel.add(cancelButton);
		
		buttonPanel.add(gridPanel);
		
		helpButton = new JButton("");
		Loc.setText(helpButton, application.getString("HELP"));
		helpButton.addActionListener(this);
		gridPanel.add(helpButton);
		
		buttonPanel.add(gridPanel);		
		add(buttonPanel); 
	}				
}
