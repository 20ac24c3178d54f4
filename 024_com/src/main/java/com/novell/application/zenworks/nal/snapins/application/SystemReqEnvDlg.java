/*
 * A modal dialog that edits one environment-variable system requirement: a show-anyway choice, a
 * variable name, a test operator and a value. The constructor stores the caller's values, builds
 * the widgets from them and sets OK's enabled state. launch blocks until OK or Cancel disposes the
 * dialog and returns which one ended it. The caller then reads the edited requirement through the
 * getters, which read the widgets rather than the stored inputs. The operator comes from the
 * exists/does-not-exist radio buttons when the value is empty, and from the comparison combo box
 * otherwise.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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
import javax.swing.SwingConstants;

public class SystemReqEnvDlg extends NDialog implements ActionListener, KeyListener {
    
    /**
     * Results of launch; rval keeps its default of 0, equal to ID_CANCEL, unless OK sets it, so
     * any close that skips OK reports a cancel.
     */
    public static int ID_CANCEL = 0;
    public static int ID_OK = 1;
    
    private int rval;
    
    
    private JComboBox showAnywaysCB;
    
    
    private	NTextField nameTF;
    private JRadioButton existRB;
    private JRadioButton notExistRB;
	private JComboBox	operatorCB;
    private NTextField valueTF;

    private	JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private boolean paintCalled = false;

	private String		showAnyways;
	private String		name;
	private String		operator;
	private String		value;
    
    private java.awt.Component parent;
	private Shell shell;
    
    /**
     * The four inputs only seed the widgets in layoutControls, and operatorIn must be non-null
     * because it is compared with equals there. enableControls must run after layout because it
     * reads nameTF and okButton, and pack sizes the dialog to the finished layout.
     */
    public SystemReqEnvDlg(Shell theShell, java.awt.Component c, String showAnywaysIn, String nameIn, String operatorIn, String valueIn)
    {
		super(c, application.getString("ID_EnvVarSysReq_LEGACY"), true);
        shell = theShell;
        parent = c;
		showAnyways = showAnywaysIn;
		name = nameIn;
		operator = operatorIn;
		value = valueIn;
        layoutControls();
        enableControls();
        pack();
    }
    
    /**
     * Because the dialog is modal, show returns only after actionPerformed disposes it, so rval
     * already holds the outcome.
     */
    public int launch()
    {
		show();
        return rval;
    }
    
    public String getShowAnyways() {
        return (String)showAnywaysCB.getSelectedItem();
    }
    

    public String getName() {
        return nameTF.getText();
    }

    /**
     * An empty value means the requirement tests only whether the variable is present. For
     * example, with an empty value and "does not exist" selected, this returns notExist whatever
     * the combo shows. With value "abc", it returns the combo's item instead.
     */
    public String getOperator() {
		if (valueTF.getText().length() == 0)
		{
			if (existRB.isSelected())
				return SystemRequirementsValues.exists;
			
			return SystemRequirementsValues.notExist;
		}
		
		return (String)operatorCB.getSelectedItem(); 
    }

    public String getValue() {
        return valueTF.getText();
    }

    /**
     * OK and Cancel record the outcome before dispose, which releases the blocked launch call;
     * Help leaves the dialog open.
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
    shell.launchHelp("novellzfdappman", "avsysevleg", this);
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
     * Every key release in the name or value field rechecks OK. Enter then clicks OK, and doClick
     * on a disabled button fires no action, so Enter with an empty name leaves the dialog open.
     */
    public void keyReleased ( KeyEvent e )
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
    
    public void keyTyped ( KeyEvent e )
	{
	}
	public void keyPressed ( KeyEvent e )
	{
	}
    
    /**
     * OK is enabled exactly when the name is non-empty; the value may be empty, which getOperator
     * treats as an existence test.
     */
    private void enableControls()
    {
        if (nameTF.getText().length() > 0)
            okButton.setEnabled(true);
        else
            okButton.setEnabled(false);
    }
       
	/**
	 * Margins of 20 top, 20 left, 7 bottom and 5 right around the stacked rows.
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

		label = new JLabel(application.getString("ID_EnvVarInfoBelow"),
			NALCommonUI.getImageIcon("srlgenv.gif"), 
			SwingConstants.LEFT );

		add(label);
        
 	// add the show-anyway combo box
 		JLabel	showAnywaysLabel = new JLabel();
		this.showAnywaysCB = new JComboBox();
		Loc.setText ( showAnywaysLabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(SystemRequirementsValues.showVal);
		showAnywaysCB.addItem(SystemRequirementsValues.dontShowVal);
		// A non-null value matching neither item is ignored by the non-editable combo, which
		// leaves showVal, the first item added, selected.
		showAnywaysCB.setSelectedItem(showAnyways); 
		// A heavyweight popup lets the list draw past the dialog's edge and over heavyweight
		// components.
		showAnywaysCB.setLightWeightPopupEnabled(false); 
		add(showAnywaysLabel);
		add(showAnywaysCB);
 		
		// add the Name line 
		NTitledPanel namePanel = new NTitledPanel(application.getString("ID_ValueName"), new BorderLayout(5,5));
		JLabel nameLabel = new JLabel();
        nameTF = new NTextField(name);
        nameTF.addKeyListener ( this );
		Loc.setText ( nameLabel, nameTF, application.getString("ID__Name"));
 		namePanel.add(nameLabel, BorderLayout.NORTH);
 		namePanel.add(nameTF, BorderLayout.CENTER);
 		
 		JPanel existPanel = new JPanel(new FlowLayout());
 		this.existRB = new JRadioButton();
 		existRB.addActionListener(this);
 		Loc.setText(existRB, application.getString("ID_Name_Exists")); 
 		this.notExistRB = new JRadioButton();
 		notExistRB.addActionListener(this);
 		Loc.setText(notExistRB, application.getString("ID_NameDoesNotE_xists")); 
 		buttonGroup.add(existRB);
 		buttonGroup.add(notExistRB);
 		existPanel.add(existRB);
 		existPanel.add(notExistRB);
		// Any operator other than notExist, including a comparison such as equal, starts the
		// dialog with "exists" selected.
		if (operator.equals(SystemRequirementsValues.notExist))
			notExistRB.setSelected(true);
		else
			existRB.setSelected(true);
 		namePanel.add(existPanel, BorderLayout.SOUTH);
 		add(namePanel);

		// add the value line 
 		NTitledPanel valuePanel = new NTitledPanel (application.getString("ID_ValueData"), new BorderLayout(5,5));
 		this.operatorCB = new JComboBox();
 		operatorCB.addItem(SystemRequirementsValues.equal);
 		operatorCB.addItem(SystemRequirementsValues.notEqual);
 		operatorCB.addItem(SystemRequirementsValues.contains);
 		operatorCB.addItem(SystemRequirementsValues.doesNotContain);
		// An existence operator has no matching combo item, so the combo falls back to equal; a
		// comparison operator is shown as is.
		if (operator.equals(SystemRequirementsValues.notExist) || operator.equals(SystemRequirementsValues.exists))
			operatorCB.setSelectedItem(SystemRequirementsValues.equal); 
		else
			operatorCB.setSelectedItem(operator);
 		operatorCB.setLightWeightPopupEnabled(false);
 		valuePanel.add(operatorCB, BorderLayout.NORTH);
 		JLabel valueLabel = new JLabel();
 		valueTF = new NTextField(value);
 		valueTF.addKeyListener ( this );
 		Loc.setText ( valueLabel, valueTF, application.getString("ID__Data"));
 		valuePanel.add(valueLabel, BorderLayout.CENTER);
 		valuePanel.add(valueTF, BorderLayout.SOUTH);
 		add(valuePanel);
 		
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
