/*
 * Edits a numeric set command. The user types a value, sees the allowed minimum and maximum in
 * read-only fields, and picks the same three set-from sources as the boolean editor.
 * layoutControls, called from the constructor, reads the entry's value and limits as unsigned
 * 32-bit numbers, lays out the controls and shows the dialog. keyTyped filters input, while
 * keyPressed and the check boxes enable OK and mark the property book modified. On OK,
 * actionPerformed parses and range-checks the text and writes the value and sources into the
 * shared entry only if it fits; Cancel restores the starting value.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The window actually shown is the NDialog in the dialog field; the JDialog superclass supplies
 * getToolkit for the beep in keyTyped.
 */
final public class EditIntDialog extends JDialog implements ActionListener,	KeyListener
{
	private Frame			parentFrame; 
	private PropertyBook    propertyBook;
	private PageSnapin      pageSnapin;

	private SetCommandsEntry commandObject;

	private JCheckBox		cConsole;
	private JCheckBox		cAutoexec;
	private JCheckBox		cStartup;
	private JTextField		iText;
	private JTextField		iTextLowerLimit;
	private JTextField		iTextUpperLimit;

	private JButton			bOk;
	private JButton			bCancel;

	private NDialog	 dialog; 

	/**
	 * Starting value after masking to 32 bits; Cancel writes it back into the entry.
	 */
	private long initialValue;
	/**
	 * Bounds for the OK range check, masked to 32 bits like the value.
	 */
	private long intLowerLimit;
    private long intUpperLimit;
	
	public EditIntDialog(Frame parentFrame, SetCommandsEntry commandobject, PropertyBook book, PageSnapin pageSnapin)
    {
		super();
		this.parentFrame = parentFrame;
        this.commandObject = commandobject;
		this.propertyBook = book;
		this.pageSnapin = pageSnapin;
		layoutControls();
	}

	public void layoutControls() {

		dialog = new NDialog(parentFrame, commandObject.commandName, true);
		((JDialog)dialog).getContentPane().setLayout(new BorderLayout());		
    	/////////////////////////////////////////// North
    	dialog.setSize(450, 200);
    	JLabel valueLabel = new JLabel(Res.getString("VALUE_TITLE"), SwingConstants.CENTER);
    	JLabel minLabel = new JLabel(Res.getString("MIN_VALUE_TITLE"), SwingConstants.CENTER);
    	JLabel maxLabel = new JLabel(Res.getString("MAX_VALUE_TITLE"), SwingConstants.CENTER);

    	// The limit fields are displays only: they are made non-editable below and are skipped by
    	// focus traversal.
    	iTextUpperLimit	= new UpperLimitField(this);
    	iTextLowerLimit	= new LowerLimitField(this); 

    	//Provide the ok and cancel buttons
    	bOk = new JButton(Res.getString("OK"));
    	bOk.setEnabled(false);
    	bCancel = new JButton(Res.getString("CANCEL"));
    	cConsole = new JCheckBox(Res.getString("CONSOLE"));
    	cAutoexec = new JCheckBox(Res.getString("AUTOEXEC_NCF"));
    	cStartup = new JCheckBox(Res.getString("STARTUP_NCF"));

		iTextLowerLimit.setEditable(false);
		iTextUpperLimit.setEditable(false);

    	// set initial value
    	initialValue = commandObject.commandValueInt;
    	// Keeps the low 32 bits as an unsigned number, e.g. -1 becomes 4294967295 and 5 stays 5.
    	initialValue &= 0xFFFFFFFFL;

    	// set lower limit
  		intLowerLimit = commandObject.commandLowerLimit;
    	// The same masking applies to the minimum, so a stored -1 is both shown and compared as
    	// 4294967295.
    	intLowerLimit &= 0xFFFFFFFFL;
    	String lower = String.valueOf(intLowerLimit);

    	iTextLowerLimit.setText(lower);

     	// set upper limit
    	intUpperLimit = commandObject.commandUpperLimit;
    	intUpperLimit &= 0xFFFFFFFFL;
    	String upper = String.valueOf(intUpperLimit);

    	iTextUpperLimit.setText(upper);

		// set initial value
    	iText = new JTextField(Long.toString(initialValue));

    	// Set Localized Text
    	Loc.setText(valueLabel, iText, Res.getString("VALUE_TITLE"));

    	// Twelve cells in three rows: the maximum in the top right pair, the value label and field
    	// in the middle left pair, and the minimum in the bottom right pair.
    	JPanel controlPanel = new JPanel(new GridLayout(3, 4));   // top panel
	
		controlPanel.add(new JLabel(""));
		controlPanel.add(new JLabel(""));
		controlPanel.add(maxLabel);
		controlPanel.add(iTextUpperLimit);

		controlPanel.add(valueLabel);
		controlPanel.add(iText);
		controlPanel.add(new JLabel(""));
		controlPanel.add(new JLabel(""));

		controlPanel.add(new JLabel(""));
		controlPanel.add(new JLabel(""));
		controlPanel.add(minLabel);
		controlPanel.add(iTextLowerLimit);

		((JDialog)dialog).getContentPane().add(controlPanel, BorderLayout.NORTH);
    	/////////////////////////////////////////// End North

    	/////////////////////////////////////////// Center 	
    	Loc.setText(cConsole, Res.getString("CONSOLE"));
      	Loc.setText(cAutoexec, Res.getString("AUTOEXEC_NCF"));
      	Loc.setText(cStartup, Res.getString("STARTUP_NCF"));

    	JPanel titledPanel = new NTitledPanel(Res.getString("SET_FROM"));
     	titledPanel.add(cConsole);
    	titledPanel.add(cAutoexec);
    	titledPanel.add(cStartup);

    	// Bit 8 of commandTakesEffect enables all sources, bit 1 then leaves only Startup, and
    	// with neither bit set Startup is disabled.
    	this.enableCheckBoxes(commandObject.commandTakesEffect);	
    	((JDialog)dialog).getContentPane().add(titledPanel, BorderLayout.CENTER);
    	/////////////////////////////////////////// End Center

    	/////////////////////////////////////////// South
    	JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
   	
     	bottomPanel.add(bOk);
   		bottomPanel.add(bCancel);

    	((JDialog)dialog).getContentPane().add(bottomPanel, BorderLayout.SOUTH);
     	/////////////////////////////////////////// End South

		dialog.setLocationRelativeTo(parentFrame);
    	((JDialog)dialog).getRootPane().setDefaultButton(bOk);

    	bOk.addActionListener(this);
    	bCancel.addActionListener(this);
		cConsole.addActionListener(this);
		cAutoexec.addActionListener(this);
    	cStartup.addActionListener(this);

    	// Only the value field gets the key listener, so typing there is what enables OK.
    	iText.addKeyListener(this);
    	dialog.pack();
	    dialog.setVisible(true);    
	}

	/**
	 * Later blocks overwrite earlier ones: commandTakesEffect 8 leaves all three enabled, 9 leaves
	 * only Startup, and 0 disables and clears Startup.
	 */
	private void enableCheckBoxes(int bootTimeValueType)
	{
		boolean  effectFlagSet = false;

		cConsole.setEnabled(true); 
  		
		if (this.commandObject.commandSetFromConsole == 1)
      		cConsole.setSelected(true);
  		else 
	   		cConsole.setSelected(false);

		if ((bootTimeValueType & 8) != 0)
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

		// With bit 8 also set, this block runs after it and decides the final state.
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

	public void actionPerformed(ActionEvent e)
    {
		Object what = e.getSource();

		if (what == bOk)
		{
			NMsgBox nmb;

			// Empty text shows the error and returns, leaving the dialog open for another try.
			if (iText.getText().length() == 0) 
			{
				nmb = new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MIN_MAX_ERROR"), 3, null, null);
				nmb.setVisible(true);
				propertyBook.getComponent().requestFocus();
				return;
			}		  
			
			// The number is written into the entry only after it passes the range check.
			Long longArg;
			try
			{
				// Fails on text that is not a decimal long, such as digits beyond the long range;
				// the error is shown and the dialog stays open.
				longArg = new Long(iText.getText());
			}
			catch (NumberFormatException nfe)
			{
				nmb = new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MIN_MAX_ERROR"), 3, null, null);
				nmb.setVisible(true);
				propertyBook.getComponent().requestFocus();
				return;
			}
           	// Compares against the masked limits. With limits 0 and 100, 150 gets the maximum
           	// warning and nothing is written, while 50 is stored.
           	if (longArg.longValue() < intLowerLimit) 
			{
				nmb = new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MIN_VALUE_WARNING"), 3, null, null);
     			nmb.setVisible(true);
				propertyBook.getComponent().requestFocus();
       		}     			
			else if (longArg.longValue() > intUpperLimit) 
			{
				nmb = new NMsgBox(parentFrame, Res.getString("MIN_MAX_ERROR"), Res.getString("MAX_VALUE_WARNING"), 3, null, null);
        		nmb.setVisible(true);
				propertyBook.getComponent().requestFocus();
			}					 									
			else 
			{
				//do not modify unless you meet conditions
				commandObject.commandValueInt = longArg.longValue();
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
		    	dialog.dispose();
			}			
		}
		if (what == bCancel)
		{
			// Cancel puts the masked starting value back into the entry before closing.
			commandObject.commandValueInt = initialValue;
			dialog.setVisible(false);
       		dialog.dispose();
		}
		// Clicking a source box enables OK and marks the page modified.
		if (what == cConsole || what == cAutoexec || what == cStartup)
		{
	    	bOk.setEnabled(true);
	    	propertyBook.setModified(true, pageSnapin);
		}
	}
	
    /**
     * Any key press in the value field enables OK and marks the page modified, even one that
     * keyTyped later rejects.
     */
    public void keyPressed(KeyEvent e)
    {
		bOk.setEnabled(true);			
		propertyBook.setModified(true, pageSnapin);
	}
	
	public void keyReleased(KeyEvent e)
	{ 
	}

	/**
	 * Allows digits, Delete and Backspace. Any other typed character, such as a minus sign, is
	 * consumed so it never reaches the field, and the toolkit beeps.
	 */
	public void keyTyped(KeyEvent e)
	{
		char character = e.getKeyChar();
        
        if (((e.getKeyChar() >= '0') && (e.getKeyChar() <= '9')) ||
            (character == KeyEvent.VK_DELETE) || 
            (character == KeyEvent.VK_BACK_SPACE)) 
        {
        } 
        else 
		{
            e.consume();
            getToolkit().beep();
        }
	}
}
