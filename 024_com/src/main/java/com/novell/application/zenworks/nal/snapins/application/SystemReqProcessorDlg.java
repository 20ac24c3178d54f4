/*
 * A modal dialog for editing a processor requirement. The constructor stores the incoming
 * show-anyway, operator and processor-type strings, layoutControls builds one combo box for each
 * and preselects it, and pack sizes the window. launch shows the dialog and returns the ID_OK or
 * ID_CANCEL stored by the button handler. The caller then reads the selections through the
 * getters, which query the combo boxes rather than the stored strings.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SystemReqProcessorDlg extends NDialog implements ActionListener
{	
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	/**
	 * Stays at its default 0, equal to ID_CANCEL, if the dialog closes without OK or Cancel being
	 * pressed.
	 */
	private int rval;	// return value from launch()
	
	private JComboBox showAnywaysCB;
	private JComboBox operatorCB;
	private JComboBox typeCB;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;

	// Private data
	private boolean paintCalled = false;
	private String operator;
	private String type;
	private String showAnyways;
	private Component parent;
	private Shell shell = null;
	
	public SystemReqProcessorDlg(Shell theShell, Component c, String showAnywaysIn, String operatorIn, String typeIn)
	{	
		super(c, application.getString("ID_ProcessorReq_LEGACY"), true );
		shell = theShell;
		parent = c;
		operator = operatorIn;
		type = typeIn;
		showAnyways = showAnywaysIn;
		layoutControls();
		enableControls();
		pack();
	}


	/**
	 * Returns rval as actionPerformed last set it once show() comes back.
	 */
	public int launch()
	{
		show();
		return rval;
	}

	public String getOperator()
	{
		return (String) operatorCB.getSelectedItem();
	}
	
	/**
	 * Returns the processor type currently selected in typeCB, one of the seven type values added
	 * in layoutControls.
	 */
	public String getType_2()
	{
		return (String) typeCB.getSelectedItem();
	}
	public String getShowAnyways()
	{
		return (String) showAnywaysCB.getSelectedItem();
	}

	/**
	 * OK and Cancel store the outcome before disposing so that launch can return it; Help keeps
	 * the dialog open.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();
		if ( src == okButton )
		{
			rval = ID_OK ;
			this.dispose();
		}
		else if ( src == cancelButton )
		{
			rval = ID_CANCEL;			
			this.dispose();
		}
		else if (src == helpButton)
		{
			help();
		}
	}
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsyspleg", this);
	}

	public void paint( Graphics g )
	{
		if ( !paintCalled )
		{
			paintCalled = true;
		}

		super.paint( g );
	}

	private void enableControls() {}

	/**
	 * Uses the same fixed margins as the OS dialog: 20 at the top and left, 7 at the bottom and 5
	 * at the right.
	 */
	public Insets getInsets()
	{
		return new Insets( 20, 20, 7, 5 );
	}
	
	private void layoutControls()
	{
		setLayout( new NVerticalFlowLayout( true, 10 ) );
		add ( (new JLabel( application.getString("ENTER_PROCESSOR_TYPE"), NALCommonUI.getImageIcon("srlgproc.gif"), JLabel.LEFT ) ) );
		

		JLabel l = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(l, showAnywaysCB, application.getString("CRITERIA_NOT_MET") );
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// Unlike in the OS dialog, this combo is enabled and preselects the incoming showAnyways.
		// An unrecognised value leaves showVal, the first item, selected.
		showAnywaysCB.setSelectedItem(showAnyways);
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add( l );
		add( showAnywaysCB );

		l = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(l, operatorCB, application.getString("ID__ProcessorIs") );
		// Offers six comparison operators, including notEqual, which the OS dialog does not list.
		// An unrecognised incoming operator leaves lessThan selected.
		operatorCB.addItem(SystemRequirementsValues.lessThan);
		operatorCB.addItem(SystemRequirementsValues.lessThanEqual);
		operatorCB.addItem(SystemRequirementsValues.equal);
		operatorCB.addItem(SystemRequirementsValues.notEqual);
		operatorCB.addItem(SystemRequirementsValues.greaterThan);
		operatorCB.addItem(SystemRequirementsValues.greaterThanEqual);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		add( l );
		add( operatorCB );
	
		
		// typeCB has no label of its own and is placed directly below operatorCB. An unrecognised
		// incoming type leaves the first entry, proc386, selected.
		typeCB = new JComboBox();
		typeCB.addItem(SystemRequirementsValues.proc386);
		typeCB.addItem(SystemRequirementsValues.proc486);
		typeCB.addItem(SystemRequirementsValues.procPentium);
		typeCB.addItem(SystemRequirementsValues.procPentiumPro);
		typeCB.addItem(SystemRequirementsValues.procPentiumII);
		typeCB.addItem(SystemRequirementsValues.procPentiumIII);
		typeCB.addItem(SystemRequirementsValues.procPentiumIV);
		typeCB.setSelectedItem(type);
		typeCB.setLightWeightPopupEnabled(false);
		add( typeCB );
		// The empty label adds a blank row between the type combo and the buttons in the vertical
		// flow layout.
		add( new JLabel("") );
	
        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
		// With one fixed row, GridLayout places OK, Cancel and Help side by side in equal-width
		// cells.
		JPanel bSet = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK") );
		okButton.addActionListener( this );
		bSet.add( okButton );

		cancelButton = new JButton( "" );
		Loc.setText(cancelButton, application.getString("CANCEL") );
		cancelButton.addActionListener( this );
		bSet.add( cancelButton );
		buttonPanel.add( bSet );

		helpButton = new JButton( "" );
		Loc.setText(helpButton, application.getString("HELP") );
		helpButton.addActionListener( this );
		bSet.add( helpButton );
		buttonPanel.add( bSet );

		add( buttonPanel );

	}

	

}
