/*
 * Edits a set command's value as a signed time offset in seconds, together with the three sources
 * it is set from (console, Autoexec.ncf, Startup.ncf). The constructor builds and shows the dialog
 * at once. The stored value is split into hours, minutes and seconds and shown as text such as
 * "+01:02:05". OK or Enter parses the text back into seconds and writes it, with the check-box
 * states, straight into the entry the caller passed in. Check-box clicks and key presses enable OK
 * and mark the property book modified.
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class EditTimeOffsetDialog implements ActionListener, KeyListener
{
	private PropertyBook  				propertyBook;
    private PageSnapin    				pageSnapin;
	private JCheckBox					cConsole;
	private JCheckBox					cAutoexec;
	private JCheckBox					cStartup;
	private JTextField 					tText;
	private JButton						bOk;
	private JButton						bCancel;
	
	private SetCommandsEntry        commandObject;
    private Frame 					parentFrame;	
	private NDialog 				dialog;
    /**
     * Entry value captured when the dialog opens; Cancel writes it back.
     */
    private long					initialValue;
	
	public EditTimeOffsetDialog(Frame parentFrame, SetCommandsEntry commandObject, PropertyBook propertyBook, PageSnapin pageSnapin)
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
		long seconds=0, minutes=0, hours=0;
		int isPositive=1;
	    new String();
	    new String();
	    new String();

		dialog = new NDialog(parentFrame, commandObject.commandName, true);

		((JDialog)dialog).getContentPane().setLayout( new BorderLayout());
		
		JLabel lValue = new JLabel(Res.getString("VALUE_TITLE"), SwingConstants.CENTER);
		// The sign is kept in isPositive and only the magnitude is split, so for -3725 isPositive
		// is 0 and seconds becomes 3725.
		initialValue = commandObject.commandValueInt;
		if(initialValue < 0)
		{
			isPositive = 0;
			seconds = -initialValue;
		}
		else
			seconds = initialValue;
			
		// Returns {hours, minutes, seconds}; 3725 gives {1, 2, 5}.
		long timeArray[] = secondsToTime(seconds);
		hours = timeArray[0];
		minutes = timeArray[1];
		seconds = timeArray[2];
		
		// Each part is padded to at least two digits, so {1, 2, 5} becomes "01", "02", "05". Hours
		// of 100 or more keep every digit.
		String modifiedHours = modifiedTime(hours);
		String modifiedMinutes = modifiedTime(minutes);
		String modifiedSeconds = modifiedTime(seconds);
		
		String tempHMS_String = new String();
		String HMS_String = new String();
		
	    if (isPositive != 0 )
	    	HMS_String = "+";
	    else
			HMS_String = "-";

		// The separator is looked up under the ":" resource key, and TimeStringToSeconds splits on
		// the same lookup, so shown and parsed text always agree.
		tempHMS_String = HMS_String + modifiedHours + Res.getString(":") + modifiedMinutes + Res.getString(":") + modifiedSeconds;
		HMS_String = tempHMS_String;
	
		tText = new JTextField(HMS_String);

		Loc.setText (lValue, tText, Res.getString("VALUE_TITLE"));
        
		// In the 3x3 grid, blank labels fill the first and last rows and the third cell of the
		// middle row, which places the label and field in the middle row.
		JPanel panel1 = new JPanel(new GridLayout(3,3));

		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		panel1.add (new JLabel(""));
		
		panel1.add (lValue);
		panel1.add (tText);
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
		((JDialog)dialog).getContentPane().add(panel2, BorderLayout.CENTER);

		enableCheckBoxes(commandObject.commandTakesEffect);

		bOk = new JButton(Res.getString("OK"));
		// OK stays disabled until a check box is clicked or a key is pressed in the text field.
		bOk.setEnabled(false);

		bCancel = new JButton(Res.getString("CANCEL"));

		JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		panel3.add(bOk);
		panel3.add(bCancel);
		
		((JDialog)dialog).getContentPane().add(panel3, BorderLayout.SOUTH);

		((JDialog)dialog).setLocationRelativeTo(parentFrame);
		((JDialog)dialog).getRootPane().setDefaultButton(bOk);

		cConsole.addActionListener(this);
		cAutoexec.addActionListener(this);
		cStartup.addActionListener(this);

		bOk.addActionListener(this);
		bCancel.addActionListener(this);
		
		tText.addKeyListener(this);

		((Window)dialog).pack();
		dialog.setVisible(true);
	}
	
	/**
	 * Bit 8 of commandTakesEffect makes all three boxes editable with their stored states. Bit 1
	 * clears and disables console and Autoexec, leaving only Startup. With neither bit set,
	 * Startup is cleared and disabled. Bit 1 is tested after bit 8, so for 9 the bit 1 result
	 * wins: only Startup stays editable.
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
	
	/**
	 * Values 0 to 9 gain a leading zero, so 7 gives "07" and 12 gives "12".
	 */
	private String modifiedTime(long modifiedTime)
	{
		String modifiedString = null;
		
		if ( modifiedTime <= 9 )
			modifiedString = new String("0" + modifiedTime);
		else	
			modifiedString = new String("" + modifiedTime);
		
		return modifiedString;
	}
	
	/**
	 * Any NumberFormatException from parsing passes through to update.
	 */
	private long GetUserEntry()
	{
		String str = new String(tText.getText());
		return TimeStringToSeconds(str);
	}
	
	/**
	 * Parses "[+|-]H:M:S" into signed seconds, so "-01:02:05" gives -(5 + 2*60 + 1*3600) = -3725.
	 * Only the first field carries the sign, and no sign counts as positive. At most three fields
	 * are read and any extra ones are ignored. A missing or non-numeric field throws
	 * NumberFormatException to the caller.
	 */
	private long TimeStringToSeconds(String HMS_String)
	{
		try
		{
			String hours = new String();
			String minutes = new String();
			String seconds = new String();
			int isPositive = 0;
		
			// StringTokenizer skips empty fields between separators. "1::5" therefore yields only
			// "1" and "5", seconds stays empty, and new Integer("") throws.
			StringTokenizer tokenizer = new StringTokenizer(HMS_String,Res.getString(":"));
			// Both counters rise together, so reading stops after three tokens.
			for(int currentToken = 0, max = 3, loop = 0;tokenizer.hasMoreTokens() && loop < max;)
			{
				if(currentToken == 0)
				{
					String hrStr = new String(tokenizer.nextToken());
					// A "-" anywhere in the first token makes the result negative. Hours is the
					// text after the first sign character. With no sign, indexOf returns -1 and
					// substring(0) keeps the whole token.
					if (hrStr.indexOf("-") == -1)
					{
						isPositive = 1;
						hours = hrStr.substring(hrStr.indexOf("+")+1);
					}
					else
					{
						isPositive = 0;
						hours = hrStr.substring(hrStr.indexOf("-")+1);
					}
				}
				else if(currentToken == 1)
				{
					minutes = new String(tokenizer.nextToken());
				}
				else if(currentToken == 2)
				{
					seconds = new String(tokenizer.nextToken());		
				}
				currentToken++;
				loop++;
			}
			
			Integer temp1 = new Integer(seconds);
			Integer temp2 = new Integer(minutes);
			Integer temp3 = new Integer(hours);

			// For "-01:02:05" this gives 5 + 120 + 3600 = 3725, then -3725. A zero hour field
			// still keeps the sign: "-00:00:30" gives -30.
			long schedule = temp1.longValue() + (temp2.longValue() * 60) + (temp3.longValue() * 3600);
		    if (isPositive == 0)
		    	schedule = -schedule; 
			return schedule;
		}
		catch(NumberFormatException e)
	   	{
	   		Util.msg("need a message message box here");
	   		// Rethrown so that update can report the failure by returning false.
	   		throw e;
	   	}
	}

	/**
	 * 3725 / 3600 = 1 with remainder 125, and 125 / 60 = 2 with remainder 5, giving {1, 2, 5}.
	 */
	private long[] secondsToTime(long seconds)
	{
		long intHour=0, intMinute=0, intSecond=0;
		long HMSArray[] = new long[3];

		intHour = seconds / 3600;
		seconds = seconds % 3600;
		
		intMinute = seconds / 60;
		seconds = seconds % 60;
		
		intSecond = seconds;

		HMSArray[0] =  intHour;
		HMSArray[1] =  intMinute;
		HMSArray[2] =  intSecond;
		
		return HMSArray;
	}	
	/**
	 * Returns false, leaving the entry as it was, when the text does not parse.
	 */
	private boolean update()
	{
		try
		{
			commandObject.commandValueInt = GetUserEntry();
		}
		catch(NumberFormatException ex)
		{
			return false;
		}
		
		// Each flag is stored as 1 when its box is checked and 0 when it is not.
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
		return true;
	}

	public void actionPerformed( ActionEvent e )
	{
		Object o = e.getSource();
		if (o == bOk)
		{
			// When the text does not parse, the dialog stays open with the text unchanged.
			if (!update())
				return;
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
        if (o == bCancel)
        {            
            commandObject.commandValueInt = initialValue;
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
        // These are separate ifs, but a source can match only one of them.
        if (o == cConsole || o == cAutoexec || o == cStartup)
        {
			bOk.setEnabled(true);
            // The page is flagged modified on any check-box click, even if the dialog is then
            // cancelled.
            this.propertyBook.setModified(true, this.pageSnapin);
        }
	}
	
	public void keyPressed(KeyEvent ke)
	{
		// OK is enabled before the key is checked, so Enter always commits valid text.
		bOk.setEnabled(true);
        this.propertyBook.setModified(true, this.pageSnapin);
		
		int keyCode = ke.getKeyCode();
		// Enter follows the same path as OK: parse, store, then close.
		if (keyCode == KeyEvent.VK_ENTER && bOk.isEnabled())
		{
			if (!update())
				return;
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
		else if (keyCode == KeyEvent.VK_ESCAPE )
		{
			// Escape closes without calling update and without restoring initialValue.
			dialog.setVisible(false);
			((Dialog)dialog).dispose();
		}
	}
	
	/**
	 * Left empty; only keyPressed acts on keys.
	 */
	public void keyReleased(KeyEvent ke)
	{
	}
	
	public void keyTyped(KeyEvent ke)
	{
	}
}
