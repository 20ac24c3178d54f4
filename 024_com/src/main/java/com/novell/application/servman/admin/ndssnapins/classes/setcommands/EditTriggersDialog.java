/*
 * Edits an on/off set command. Two radio buttons choose a value of 1 or 0, and three check boxes
 * choose where the command is set from. The constructor builds and shows the dialog. The entry
 * passed in is written in place only when OK is pressed; Cancel closes without writing. Any radio
 * or check-box click enables OK and marks the property book modified for the page.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class EditTriggersDialog implements ActionListener
{
	private Frame parentFrame;	
    private PropertyBook  propertyBook;
    private PageSnapin    pageSnapin;
    private SetCommandsEntry        commandObject;
	private JCheckBox						cConsole;
	private JCheckBox						cAutoexec;
	private JCheckBox						cStartup;
	/**
	 * bOn and bOff share a ButtonGroup, so selecting one clears the other.
	 */
	private JRadioButton					bOn;
	private JRadioButton					bOff;
	private JButton							bOk;
	private JButton							bCancel;
	private NDialog 	dialog;
	
	public EditTriggersDialog(Frame parentFrame, SetCommandsEntry commandObject, PropertyBook propertyBook, PageSnapin pageSnapin)
	{
		super();
        this.parentFrame = parentFrame;
		this.commandObject = commandObject;
        this.propertyBook = propertyBook;
        this.pageSnapin = pageSnapin;

		layoutControls();
	}

	public void layoutControls()
	{
		dialog = new NDialog(parentFrame, commandObject.commandName, true);

		((JDialog)dialog).getContentPane().setLayout( new BorderLayout());
        
		bOn = new JRadioButton(Res.getString("ON"));
		bOff = new JRadioButton(Res.getString("OFF"));
		 Loc.setText(bOn, Res.getString("ON"));
		 Loc.setText(bOff, Res.getString("OFF"));
		 ButtonGroup group = new ButtonGroup();
		 group.add(bOn);
		 group.add(bOff);
		 
		// The 3 by 6 grid with 5-pixel gaps fills row by row. The first and last rows are six
		// blanks each. The middle row is two blanks, On, Off and two blanks, which places the
		// radios in the centre.
		JPanel panel1 = new JPanel(new GridLayout(3,6,5,5));

		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));

		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		
		panel1.add (bOn);
		panel1.add (bOff);

		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));

		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));

		((JDialog)dialog).getContentPane().add(panel1, BorderLayout.NORTH);
		
		cConsole = new JCheckBox(Res.getString("CONSOLE"));
		cAutoexec = new JCheckBox(Res.getString("AUTOEXEC_NCF"));
		cStartup = new JCheckBox(Res.getString("STARTUP_NCF"));

		Loc.setText (cConsole, Res.getString("CONSOLE"));
		Loc.setText (cAutoexec, Res.getString("AUTOEXEC_NCF"));
		Loc.setText (cStartup, Res.getString("STARTUP_NCF"));

		JPanel panel2 = new NTitledPanel(Res.getString("SET_FROM"));
		panel2.add(cConsole);
		panel2.add(cAutoexec);
		panel2.add(cStartup);

		// Uses the same commandTakesEffect rules as the time-offset dialog: bit 8, then bit 1,
		// then the case with neither bit set.
		enableCheckBoxes(commandObject.commandTakesEffect);
	    
		((JDialog)dialog).getContentPane().add(panel2, BorderLayout.CENTER);

		bOk = new JButton(Res.getString("OK"));
		// OK starts disabled even though it is the default button, so Enter does nothing until a
		// click enables it.
		bOk.setEnabled(false);
		((JDialog)dialog).getRootPane().setDefaultButton(bOk);

		bCancel = new JButton(Res.getString("CANCEL"));

		// Only an exact 1 shows as On. Any other stored value, such as 2, shows Off, and pressing
		// OK then writes 0.
		if (commandObject.commandValueInt == 1)
		{
			bOn.setSelected(true);
		}
		else
		{
			bOff.setSelected(true);
		}
        
		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		panel3.add(bOk);
		panel3.add(bCancel);

		((JDialog)dialog).getContentPane().add(panel3, BorderLayout.SOUTH);
		((JDialog)dialog).setLocationRelativeTo(parentFrame);

		bOk.addActionListener(this);
		bCancel.addActionListener(this);
		cConsole.addActionListener(this);
		cAutoexec.addActionListener(this);
		cStartup.addActionListener(this);
	    bOn.addActionListener(this);
		bOff.addActionListener(this);
		((Window)dialog).pack();
		dialog.setVisible(true);
	}

	/**
	 * For commandTakesEffect 1, console and Autoexec are cleared and disabled and Startup shows
	 * its stored state. For 0, Startup is cleared and disabled. For 8, all three boxes are
	 * editable.
	 */
	private void enableCheckBoxes(int commandTakesEffect)
	{
		boolean bConsole = false;

		cConsole.setEnabled(true);
		if (commandObject.commandSetFromConsole == 1)
			cConsole.setSelected(true);
		else
			cConsole.setSelected(false);

		if( (commandTakesEffect & 8) != 0 )
		{
			bConsole = true;

			cStartup.setEnabled(true);
			cAutoexec.setEnabled(true);
			if (commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);

			if (commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);
		}

		if( (commandTakesEffect & 1) != 0 )
		{
			bConsole = true;
			
            cAutoexec.setEnabled( false );
			cAutoexec.setSelected(false);

            cConsole.setEnabled( false );
            cConsole.setSelected(false);
            
			cStartup.setEnabled(true);
			if (commandObject.commandSetFromStartup == 1)
				cStartup.setSelected(true);
			else
				cStartup.setSelected(false);
	    }

		if(!bConsole)
		{
			cAutoexec.setEnabled(true);
			cConsole.setEnabled(true);
			cStartup.setEnabled(false);

			if (commandObject.commandSetFromAutoexec == 1)
				cAutoexec.setSelected(true);
			else
				cAutoexec.setSelected(false);

			if (commandObject.commandSetFromConsole == 1)
				cConsole.setSelected(true);
			else
				cConsole.setSelected(false);
				
			cStartup.setSelected(false);
		}
	}
	
	public void actionPerformed( ActionEvent e )
	{
		Object o = e.getSource();
		if (o == bOk)
		{
			// The value and all three flags are written together, each as 1 or 0.
			if(bOn.isSelected())
				commandObject.commandValueInt = 1;
			else
				commandObject.commandValueInt = 0;
	
        	if (cConsole.isSelected())
				commandObject.commandSetFromConsole = 1;
			else
				commandObject.commandSetFromConsole = 0;
			
        	if (cAutoexec.isSelected())
        		commandObject.commandSetFromAutoexec = 1;
        	else
        		commandObject.commandSetFromAutoexec = 0;
			
        	if (cStartup.isSelected())
				commandObject.commandSetFromStartup = 1;
			else
				commandObject.commandSetFromStartup = 0;
			
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
		else if (o == bCancel)
		{
			// Cancel changes nothing in the entry.
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
        else if (o == cConsole || o == cAutoexec || o == cStartup || o == bOn || o == bOff)
        {
            // Any radio or check-box click counts as a change, even re-selecting the current
            // choice.
            bOk.setEnabled(true);
        	this.propertyBook.setModified(true, this.pageSnapin);
        }
	}
}
