/*
 * Modal dialog that collects an environment-variable requirement: a variable name, an
 * exists/does-not-exist choice, and an optional operator and data value. getOperator merges the
 * two parts. With empty data it returns the existence operator picked by the radio buttons, and
 * otherwise it returns the combo's comparison. Clicking either radio button clears the data, which
 * switches the requirement back to an existence test. OK depends only on the name being non-empty,
 * and Enter in either text field clicks OK.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SystemReqEnvDlg extends NDialog implements ActionListener, KeyListener {
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;

	/**
	 * Starts at 0, the value of ID_CANCEL, and only the OK and Cancel handlers change it.
	 */
	private int rval;
			
	private NTextField nameTF;
	private JRadioButton existRB;
	private JRadioButton notExistRB;
			
	private JComboBox operatorCB;		
	private NTextField valueTF; 	
	
	private JButton okButton;
	private JButton cancelButton;		
	private JButton helpButton;
	private boolean paintCalled = false;

	private String name;
	private String operator;
	private String value;
	private Component parent;
	private Shell shell;
		
	public SystemReqEnvDlg(Shell theShell, Component c, String nameIn, String operatorIn, String valueIn)
	{
		super(c, application.getString("ID_EnvVarSysReq") , true);
		shell = theShell;
		parent = c;
		name = nameIn;
		operator = operatorIn;
		value = valueIn;
		layoutControls();
		enableControls();  	   
	   	pack();		    
	}
	
	public int launch()
	{
		show();
		return rval;
	}
	/**
	 * Overrides Component.getName, so asking this dialog for its name returns the typed variable
	 * name.
	 */
	public String getName()
	{
		return nameTF.getText();		
	}
	
	/**
	 * Example: with data "" and "does not exist" selected, this returns notExist. With data "abc",
	 * it returns the combo item, such as equal, and the radio buttons are ignored.
	 */
	public String getOperator()
	{		
		if (valueTF.getText().length() == 0)
		{
			if (existRB.isSelected())
			{
				return SystemRequirementsValues.exists;
			}
			return SystemRequirementsValues.notExist;
		}
		else
		{
			return (String)operatorCB.getSelectedItem();
		}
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
		else if (src == existRB)
		{
			valueTF.setText("");
		}
		else if (src == notExistRB)
		{
			valueTF.setText("");
		}

	}
	
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsysev", this);
	}

	public void paint(Graphics g) {
		if (!paintCalled) {
			paintCalled = true;
		}		
		super.paint(g);
	}	
	
	/**
	 * Each field is checked separately, but an event has only one source, so at most one branch
	 * runs.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == nameTF)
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
	
	/**
	 * Empty data is allowed, because it means an existence test.
	 */
	private void enableControls()
	{
		if (nameTF.getText().length() > 0)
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
			
		add (new JLabel(application.getString("ID_EnvVarInfoBelow"), NALCommonUI.getImageIcon("srlgenv.gif"), JLabel.LEFT));
		
		NTitledPanel namePanel = new NTitledPanel(application.getString("ID_ValueName"), new BorderLayout(5,5));
		JLabel nameLabel = new JLabel();
		nameTF = new NTextField(name); 		
		nameTF.addKeyListener(this);
		Loc.setText(nameLabel, nameTF, application.getString("ID__Name"));	
		namePanel.add(nameLabel, BorderLayout.NORTH);
		namePanel.add(nameTF, BorderLayout.CENTER);

		
		JPanel existPanel = new JPanel(new FlowLayout());
		
	    existRB = new JRadioButton();
		existRB.addActionListener(this);
		Loc.setText(existRB, application.getString("ID_Name_Exists"));
	    notExistRB = new JRadioButton();
		notExistRB.addActionListener(this);
		Loc.setText(notExistRB, application.getString("ID_NameDoesNotE_xists"));
		
	    buttonGroup.add(existRB);
	    buttonGroup.add(notExistRB);
	    
		existPanel.add(existRB);
		existPanel.add(notExistRB);
		
		// operator must not be null, or equals throws. Any value other than notExist selects
		// "exists", including comparison operators such as equal.
		if (operator.equals(SystemRequirementsValues.notExist))
		{
			notExistRB.setSelected(true);
		}
		else
		{
			existRB.setSelected(true);
		}
		namePanel.add(existPanel, BorderLayout.SOUTH);
		
		add(namePanel);
		
		NTitledPanel valuePanel = new NTitledPanel(application.getString("ID_ValueData"), new BorderLayout(5, 5));
								
		operatorCB = new JComboBox();
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.notEqual);
		operatorCB.addItem(SystemRequirementsValues.contains);
		operatorCB.addItem(SystemRequirementsValues.doesNotContain);
		// An existence operator has no comparison, so the combo starts at equal. A comparison
		// operator that is not in the list is ignored, which also leaves equal, the first item,
		// selected.
		if (operator.equals(SystemRequirementsValues.notExist) || operator.equals(SystemRequirementsValues.exists))
		{
			operatorCB.setSelectedItem(SystemRequirementsValues.equal);
		}
		else
		{
			operatorCB.setSelectedItem(operator);
		}
		operatorCB.setLightWeightPopupEnabled(false);	
		
		valuePanel.add(operatorCB, BorderLayout.NORTH);

		JLabel valueLabel = new JLabel();
		valueTF = new NTextField(value);		
		valueTF.addKeyListener(this);
		Loc.setText(valueLabel, valueTF, application.getString("ID__Data"));	
		valuePanel.add(valueLabel, BorderLayout.CENTER);
		valuePanel.add(valueTF, BorderLayout.SOUTH);		
		
		add(valuePanel);						
		
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// A GridLayout with one row adds columns as needed, so the three buttons get equal-width
		// cells.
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
