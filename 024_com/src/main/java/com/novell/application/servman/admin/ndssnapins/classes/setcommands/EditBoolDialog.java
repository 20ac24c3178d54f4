/*
 * Shows a dialog for switching a boolean set command On or Off and choosing which of the three
 * source check boxes it is set from. The constructor runs layoutControls, which builds the
 * controls, fills them from the SetCommandsEntry and shows the dialog. enableCheckBoxes uses the
 * entry's commandTakesEffect bits to decide which sources can be ticked. actionPerformed is the
 * only listener. Clicking a control enables OK and marks the property book modified, OK copies the
 * selections back into the entry the caller passed in, and Cancel just closes. Because that entry
 * object is shared with the caller, the caller sees the results through its own reference.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Not a window itself: it owns the NDialog in the dialog field and listens to that dialog's
 * buttons, radio buttons and check boxes.
 */
final public class EditBoolDialog implements ActionListener 
{

	private Frame		parentFrame; 
	private PropertyBook    propertyBook;
	private PageSnapin      pageSnapin;
	/**
	 * Entry being edited; layoutControls reads it and actionPerformed writes it in place on OK.
	 */
	private SetCommandsEntry commandObject;

	private JCheckBox	cConsole;
	private JCheckBox	cAutoexec;
	private JCheckBox	cStartup;
	private JRadioButton	bOn;
	private JRadioButton	bOff;

	private JButton		bOk;
	private JButton		bCancel;

	/**
	 * Created in layoutControls; actionPerformed hides and disposes it on OK or Cancel.
	 */
	private NDialog	 dialog; 
		
			
	public EditBoolDialog(Frame parentFrame, SetCommandsEntry commandobject, PropertyBook book, PageSnapin pageSnapin)
    {
		super();
		this.parentFrame = parentFrame;
        this.commandObject = commandobject;
		this.propertyBook = book;
		this.pageSnapin = pageSnapin;
		// Must stay last, since layoutControls reads commandObject and ends by showing the dialog.
		layoutControls();
	}

	public void layoutControls() {
		
		// The dialog title is the command's name.
		dialog = new NDialog(parentFrame, commandObject.commandName, true);
		((JDialog)dialog).getContentPane().setLayout(new BorderLayout());
		
		/////////////////////////////////////////// North
    	bOn = new JRadioButton(Res.getString("ON"));
    	bOff = new JRadioButton(Res.getString("OFF"));
    	// Grouping makes On and Off exclusive, so once the initial value is applied exactly one
    	// stays selected.
    	ButtonGroup boolPanel = new ButtonGroup();
    	boolPanel.add(bOn);
    	boolPanel.add(bOff);
    	   	
    	// grid layout for top panel
    	JPanel topPanel = new JPanel (new GridLayout(3, 6, 5, 5));
    	// The 3x6 grid gets 8 blank labels, then the two radio buttons, then 8 more blanks, which
    	// is 18 cells; this puts On and Off in columns 3 and 4 of the middle row.
    	topPanel.add(new JLabel(""));
      	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
      	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	Loc.setText(bOn, Res.getString("ON"));
       	Loc.setText(bOff, Res.getString("OFF"));
      	topPanel.add(bOn);
      	topPanel.add(bOff);
    	topPanel.add(new JLabel(""));
      	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
      	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));
    	topPanel.add(new JLabel(""));

    	((JDialog)dialog).getContentPane().add(topPanel, BorderLayout.NORTH);
    	/////////////////////////////////////////// End North

    	/////////////////////////////////////////// Center  
    	cConsole = new JCheckBox(Res.getString("CONSOLE"));
       	cAutoexec = new JCheckBox(Res.getString("AUTOEXEC_NCF"));
       	cStartup= new JCheckBox(Res.getString("STARTUP_NCF"));
    	       	
    	Loc.setText(cConsole, Res.getString("CONSOLE"));
      	Loc.setText(cAutoexec, Res.getString("AUTOEXEC_NCF"));
      	Loc.setText(cStartup, Res.getString("STARTUP_NCF"));
     	
    	JPanel titledPanel = new NTitledPanel(Res.getString("SET_FROM"));

       	titledPanel.add(cConsole);
       	titledPanel.add(cAutoexec);
       	titledPanel.add(cStartup);

		// Must run after the three check boxes are created, since it enables and selects them.
		enableCheckBoxes(this.commandObject.commandTakesEffect);

    	((JDialog)dialog).getContentPane().add(titledPanel, BorderLayout.CENTER);
    	/////////////////////////////////////////// End Center

    	/////////////////////////////////////////// South 	
		//Provide the ok and cancel buttons
    	bOk	= new JButton(Res.getString("OK"));
		// OK stays disabled until a check box or radio button is clicked, so the default button
		// does nothing in an untouched dialog.
		bOk.setEnabled(false);
		((JDialog)dialog).getRootPane().setDefaultButton(bOk);
    	bCancel = new JButton(Res.getString("CANCEL"));

		//set the initial value
		long initialValue = commandObject.commandValueInt;
    	// Any odd value selects On, e.g. 1 or 3, while 0 or 2 selects Off; the OK handler only
    	// ever writes back 1 or 0.
    	if (initialValue == 1)  
    		bOn.setSelected(true);
    	else if ((initialValue & 1) == 1)
			bOn.setSelected(true);
    	else
		    bOff.setSelected(true);		

    	JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    	
    	bottomPanel.add(bOk);
    	bottomPanel.add(bCancel);

    	((JDialog)dialog).getContentPane().add(bottomPanel, BorderLayout.SOUTH);
		/////////////////////////////////////////// End South

	  	((JDialog)dialog).setLocationRelativeTo(parentFrame);
    	// All seven controls share this one listener, and actionPerformed tells them apart by
    	// event source.
    	bOk.addActionListener(this);
    	bCancel.addActionListener(this);
    	cConsole.addActionListener(this);
    	cAutoexec.addActionListener(this);
    	cStartup.addActionListener(this);
		bOn.addActionListener(this);
		bOff.addActionListener(this);

    	// pack sizes the dialog to the grid and panels before it is shown.
    	dialog.pack();
	    dialog.setVisible(true);    
	}

	/**
	 * Sets which sources are enabled and ticked from the bits of bootTimeValueType, which the
	 * caller passes as commandTakesEffect. The blocks run in order and later ones overwrite
	 * earlier ones. For example, 9 runs the bit-8 and bit-1 blocks and ends with only Startup
	 * usable, while 0 runs only the last block.
	 */
	private void enableCheckBoxes(int bootTimeValueType)
	{
		boolean  effectFlagSet = false;
		// Console starts enabled; only the bit-1 block below disables it.
		cConsole.setEnabled(true); 

		if (this.commandObject.commandSetFromConsole == 1)
      		cConsole.setSelected(true);
  		else 
      		cConsole.setSelected(false);

		// Bit 8 enables Autoexec and Startup and restores their saved ticks from the entry.
		if ((bootTimeValueType & 8) !=0)
		{ 
			effectFlagSet = true;
			cStartup.setEnabled(true);
			cAutoexec.setEnabled(true);
	
			if (this.commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else 
	   			cStartup.setSelected(false);

			if (this.commandObject.commandSetFromAutoexec == 1)
      			cAutoexec.setSelected(true);
  			else 
      			cAutoexec.setSelected(false);
		}			

		// Runs after the bit-8 block, so when both bits are set this one wins and Console and
		// Autoexec end disabled and cleared.
		if (( bootTimeValueType & 1) !=0 ) 
		{
			effectFlagSet = true;
			cAutoexec.setEnabled(false);
			cAutoexec.setSelected(false);
			cConsole.setEnabled(false); 	
			cConsole.setSelected(false);
			cStartup.setEnabled(true);

			if (this.commandObject.commandSetFromStartup == 1)
      			cStartup.setSelected(true);
  	 		else 
      			cStartup.setSelected(false);
		}

		// Reached only when neither bit 8 nor bit 1 is set, e.g. 0 or 2; Startup is then disabled
		// and cleared.
		if (effectFlagSet == false)
		{
			cAutoexec.setEnabled(true);
			cConsole.setEnabled(true);
			cStartup.setEnabled(false);
	
			if (this.commandObject.commandSetFromAutoexec == 1)
      			cAutoexec.setSelected(true);
  			else 
      			cAutoexec.setSelected(false);

			if (this.commandObject.commandSetFromConsole == 1)
				cConsole.setSelected(true);
			else 
	   			cConsole.setSelected(false);
			cStartup.setSelected(false);
		}
	}
	/**
	 * One handler serves every control; the source checks below are separate ifs, and each source
	 * matches only one of them.
	 */
	public void actionPerformed(ActionEvent e)
    {
    	// Okay at this point if they hit OK then 
    	// update the modified setcommandentry and return
 	    // If they hit cancel then don't update anything.
    	Object  what = e.getSource();
    	if (what == bOk)
		{
			// Writes only 1 or 0, whatever odd or even value the entry held before.
			if (bOn.isSelected())
      			commandObject.commandValueInt = 1;
    		else 
      			commandObject.commandValueInt = 0;

			if (cConsole.isSelected())
      			commandObject.commandSetFromConsole = 1;
	 		else 
      			commandObject.commandSetFromConsole  = 0;

			if (cAutoexec.isSelected())
      			commandObject.commandSetFromAutoexec = 1;
	 		else 
      			commandObject.commandSetFromAutoexec  = 0;
	
			if (cStartup.isSelected())
		      	commandObject.commandSetFromStartup = 1;
		 	else 
				commandObject.commandSetFromStartup  = 0;

    		// Hiding and then disposing closes the dialog and releases it; the entry has already
    		// been updated at this point.
    		dialog.setVisible(false);
    		dialog.dispose();
		}

		// Cancel leaves commandObject exactly as it was.
		if (what == bCancel)
		{
    		dialog.setVisible(false);
    		dialog.dispose();
		}
    	// Any click on a choice enables OK and flags the page modified, even if the click restores
    	// the original state.
    	if (what == cConsole || what == cAutoexec || what == cStartup || what == bOn  || what == bOff)
		{
    		bOk.setEnabled(true);
    		propertyBook.setModified(true, pageSnapin);
		}
	}
}
