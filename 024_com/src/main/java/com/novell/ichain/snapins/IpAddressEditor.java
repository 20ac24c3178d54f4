/*
 * Text field for dotted IPv4 addresses that filters keystrokes as they are typed and can check the
 * whole text on demand. Each constructor registers the field as its own key listener. keyTyped
 * rejects letters and punctuation, lets control characters through, and passes digits and dots to
 * validateKey, which tests the text as it would look after the key. validateAddress checks the
 * finished text and isComplete runs the same check without dialogs. The two flags decide whether
 * entryErrorMessage and fieldErrorMessage show message boxes.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

public class IpAddressEditor 
	extends NTextField 
	implements KeyListener
{
	private boolean displayEntryMessage = true;
	private boolean displayValidateMessage = true;
	
	//KeyListener Methods
	public void keyPressed(KeyEvent e)
	{
		return;
	} 
	public void keyReleased(KeyEvent e)
	{
		return;
	} 
	public void keyTyped(KeyEvent e)
	{
		// Letters are rejected before the switch, so they beep but never show the entry message.
		if ( Character.isLetter(e.getKeyChar()) )
		{
			e.consume(); 
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		// ignore or reject various reserved special characters
    	switch(e.getKeyChar())
    	{
    	// These punctuation keys are consumed with a beep only; only a bad digit or dot also shows
    	// the entry error dialog.
    	case ' ': case '!': case '"': case '#': case '$': 
    	case '%': case '&': case '\'': case '(': case ')': 
    	case '*': case '+': case ',': case '-': case '/':
    	
    	case ':': case ';': case '<': case '=': case '>': 
    	case '?': case '@':
    	
    	case '[': case '\\': case ']': case '^':
    	case '_': case '`': 
    	
    	case '{': case '|': case '}': case '~':
			e.consume(); 
			Toolkit.getDefaultToolkit().beep();
		break;
		
		// Control characters pass through; any other character that is neither a digit nor a dot is rejected.
		default:
			// digits and dots are checked against the address built so far
			if ( e.getKeyChar() == '.' || Character.isDigit(e.getKeyChar()) )
			{
				boolean bOk = validateKey(e.getKeyChar());
				
				if (!bOk)
				{
					e.consume(); 
					Toolkit.getDefaultToolkit().beep();
					entryErrorMessage();
				}
			}
			else if ( !Character.isISOControl(e.getKeyChar()) )
			{
				e.consume(); 
				Toolkit.getDefaultToolkit().beep();
			}
		break;
		}
	} 
	private boolean validateKey(char keyInput)
	{
		int nTmpCount = 0;
		int dotPos = nTmpCount;
		int startOfToken = dotPos;
		String strTmp = new String();
		
		strTmp = getText();
		StringBuffer testvalue = new StringBuffer(strTmp);
		// A dot typed at the very start would begin the address with an empty octet.
		if ( keyInput == '.' )
		{
			if ( getCaretPosition() == 0 )
			{
				return false;
			}
		}

		// If text selected remove it before testing make sure we haven't cut off the beginning of the string
		if ( getSelectedText() != null )
		{
			int startPos = getSelectionStart();
			int endPos = getSelectionEnd();

			if (startPos == 0 && keyInput == '.')
			{
				return false;
			}
			else
			{
				testvalue.replace(startPos, endPos, String.valueOf(keyInput));
				strTmp = testvalue.toString();
			}
		}
		else if ( getCaretPosition() != getText().length() )
		{
			int carretPos = getCaretPosition();
			testvalue.insert(carretPos, keyInput);
			strTmp = testvalue.toString();
		}
		else 
			strTmp = (new StringBuffer(strTmp)).append(keyInput).toString();   
		for (int i = 1; i < strTmp.length(); i++)
		{
			if ((strTmp.charAt(i) == '.') && (strTmp.charAt(i-1) == '.'))
			{
				return false;
			}
		}
	
		nTmpCount = 0;
		for (int i = 0; i < strTmp.length(); i++)
		{
			if (strTmp.charAt(i) == '.')
			{
				nTmpCount++;
			}
		}
		// The dot count is checked only when the key is a dot. For example, "1.2.3" plus '.' has 3
		// dots and is accepted, but a fourth dot makes 4 and is rejected.
		if ((keyInput == '.') && (nTmpCount > 3))
		{
			return false;
		}
		if (keyInput == '.')
		{
			return true;
		}

		for (dotPos = startOfToken; dotPos < strTmp.length(); dotPos++)
		{
			if (strTmp.charAt(dotPos) == '.')
			{
				String tmpStr = new String(strTmp.substring(startOfToken, dotPos));
				int octetLength = tmpStr.length();
				if (octetLength > 3)
				{
					return false;
				}
				
				// An empty octet between dots counts as 0 here, because partial input is allowed
				// while typing.
				int octet = (octetLength == 0) ? 0 : (Integer.parseInt(tmpStr));
				if (octet > 255)
				{
					return false;
				}
				
				// If the candidate ends with a dot, there is no final octet to check yet, so the
				// key is accepted.
				startOfToken = (dotPos + 1);
				if (startOfToken >= strTmp.length())
				{
					return true;
				}
			}
		}

		String tmpStr = new String(strTmp.substring(startOfToken, dotPos));
		int octetLength = tmpStr.length();
		if (octetLength > 3)
		{
			return false;
		}
		
		int octet = (Integer.parseInt(tmpStr));
		if (octet > 255)
		{
			return false;
		}
		
		return true;
	}
	public boolean validateAddress()
	{
		int nTmpCount = 0;
		int startOfToken = nTmpCount;
		int dotPos = startOfToken;
		String strTmp = new String();

		strTmp = getText();
		
		// leading dot
		if (strTmp.indexOf('.') == 0)
		{
			fieldErrorMessage();
			return false;
		}
		
		// trailing dot
		if (strTmp.lastIndexOf('.') == (strTmp.length() - 1))
		{
			fieldErrorMessage();
			return false;
		}
			
		for (int i = 1; i < strTmp.length(); i++)
		{
			if ((strTmp.charAt(i) == '.') && (strTmp.charAt(i-1) == '.'))
			{
				fieldErrorMessage();
				return false;
			}
		}
	
		nTmpCount = 0;
		for (int i = 0; i < strTmp.length(); i++)
		{
			if (strTmp.charAt(i) == '.')
			{
				nTmpCount++;
			}
		}
		
		// there should be 3 dots for a valid ip address
		if (nTmpCount != 3)
		{
			fieldErrorMessage();
			return false;
		}

		// At this point there are exactly three dots and no leading, trailing or doubled dots, so
		// there are four non-empty octets. parseInt can still fail on text put in by setText, so
		// it is caught.
		for (dotPos = startOfToken; dotPos < strTmp.length(); dotPos++)
		{
			if (strTmp.charAt(dotPos) == '.')
			{
				String tmpStr = new String(strTmp.substring(startOfToken, dotPos));
				int octetLength = tmpStr.length();
				if (octetLength > 3)
				{
					fieldErrorMessage();
					return false;
				}
				
				int octet;
				try
				{
					octet = Integer.parseInt(tmpStr);
				}
				catch (NumberFormatException nfe)
				{
					fieldErrorMessage();
					return false;
				}
				if (octet > 255)
				{
					fieldErrorMessage();
					return false;
				}
				
				startOfToken = (dotPos + 1);
				if (startOfToken >= strTmp.length())
				{
					return true;
				}
			}
		}

		String tmpStr = new String(strTmp.substring(startOfToken, dotPos));
		int octetLength = tmpStr.length();
		if (octetLength > 3)
		{
			fieldErrorMessage();
			return false;
		}
		
		int octet;
		try
		{
			octet = Integer.parseInt(tmpStr);
		}
		catch (NumberFormatException nfe)
		{
			fieldErrorMessage();
			return false;
		}
		if (octet > 255)
		{
			fieldErrorMessage();
			return false;
		}
		
		return true;
	}
	public boolean isComplete()
	{
		boolean retVal;

		// The flag is saved and restored so that the caller's setting survives. No dialog appears
		// during the check.
		boolean currentSetting = displayValidateMessage;
		this.displayValidateMessage = false;
		retVal = validateAddress();
		displayValidateMessage = currentSetting;
		
		return retVal;
	}
	public void setDisplayEntryMessage(boolean flag)
	{
		displayEntryMessage = flag;
	}
	public void setDisplayValidateMessage(boolean flag)
	{
		displayValidateMessage = flag;
	}
	private void entryErrorMessage()
	{
		if (!displayEntryMessage)
		{
			return;
		}
		NMsgBox dlg = new NMsgBox(this, IChain.getString("ERROR"), IChain.getString("IP_ADDRESS_ENTRY_ERROR"), 3);
		dlg.setVisible(true);
	}
	private void fieldErrorMessage()
	{
		if (!displayValidateMessage)
		{
			return;
		}
		Object[] args = new Object[1];
		// The component name goes into the message. When getName() returns null, the generic
		// AN_IP_ADDRESS text is used.
		args[0] = this.getName();
		if (args[0] == null || args[0] == "")
			args[0] = IChain.getString("AN_IP_ADDRESS");
			
		String strVal = MessageFormat.format(IChain.getString("IP_ADDRESS_FIELD_ERROR"), args);   
		NMsgBox dlg = new NMsgBox(this, IChain.getString("ERROR"), strVal, 3);
		dlg.setVisible(true);
	}

	public IpAddressEditor()
	{
		super();
		this.addKeyListener(this);
	} 

	public IpAddressEditor(String text)
	{
		// Text set through setText does not go through keyTyped, so the initial value is not
		// filtered; only validateAddress checks it.
		super("");
		this.setText(text);
		this.addKeyListener(this);
	} 

	public IpAddressEditor(String text, int columns)
	{
		super("", columns);
		this.setText(text);
		this.addKeyListener(this);
	} 

	public IpAddressEditor(int columns)
	{
		super(columns);
		this.addKeyListener(this);
	} 

}
