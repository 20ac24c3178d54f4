package com.novell.admin.bm.common.util;

import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.PlainDocument;

/**
 * This is an abstract class to perform error checking on text fields.  This
 * class should be subclassed to provide data type specific error checking;
 * subclass implement the {@code checkError()} and {@code getErrorMessage()}
 * methods. The implemented checkError() method may call the
 * {@code showErrorMessage()} overloaded method or the
 * {@code showErrorMessage()} method may be called by a property change method.<br>
 * <br>
 * Classes that subclass this class may limit input characters in the field as
 * characters are entered by providing an {@code isCharValid()} method.
 * The subclass that provides this method may prevent invalid characters from
 * being entered.
 **/

public abstract class FieldChecking extends JTextField
		implements FieldCheckingModel
{
	/**
	 * Result codes passed between checkError, getErrorMessage and showErrorMessage; only
	 * INVALID_CHARACTERS uses the key event's character.
	 */
	public final static int SUCCESS = 0;
	public final static int INVALID_CHARACTERS = 1;
	public final static int OUT_OF_RANGE = 2;
	public final static int INVALID_FORMAT = 3;

	/**
	 * One box is shared by every field of this class, so at most one of their error boxes shows at
	 * a time.
	 */
	static NMsgBox msg = null;

	private static JFrame msgOwner = null;
	private static Window activatedWindow = null;
	private static WindowAdapter activationListener = null;

public FieldChecking ()
{
	super();
	initSetup();
}

public FieldChecking ( int length )
{
	super(length);
	initSetup();
}

public FieldChecking (String s)
{
	super(s);
	initSetup();
}

public FieldChecking (String s, int length)
{
	super(s, length);
	initSetup();
}

/**
* Implemented by subclasses to perform error checking.
*
* @param c   the text to check
*
* @see      #showErrorMessage ( int, KeyEvent )
*/
public abstract int checkError ( String c );

/**
* Implemented by subclasses to return the error message.
*
* @param errCode    an integer identifying the error type
*
* @see      #showErrorMessage ( int, KeyEvent )
*
* @return String containing the error message.
*/
public abstract String getErrorMessage ( int errCode );

void initSetup()
{
	// Every constructor ends here, so all fields use the document defined below.
	setDocument( new myDocument(this) );
}

/**
 * This document releases its write lock while listeners are notified, so a listener may change the
 * text from inside its callback. The stock document rejects such a change while the lock is held.
 */
static class myDocument extends PlainDocument
{
	private final FieldChecking owner;

	public myDocument(FieldChecking owner)
	{
		this.owner = owner;
	}

	// call writeUnlock on all Document methods that might "notify the listserv"
	protected void fireChangedUpdate(DocumentEvent evnt)
	{
		writeUnlock ();
		super.fireChangedUpdate (evnt);
		// The lock is taken back before returning because the caller that locked unlocks once
		// after notification, and the lock count has to match.
		writeLock ();
	}

	protected void fireInsertUpdate(DocumentEvent evnt)
	{
		writeUnlock ();
		super.fireInsertUpdate (evnt);
		writeLock ();
	}

	protected void fireRemoveUpdate (DocumentEvent evnt)
	{
		writeUnlock ();
		super.fireRemoveUpdate (evnt);
		writeLock ();
	}

	protected void fireUndoableEditUpdate(UndoableEditEvent evnt)
	{
		writeUnlock ();
		super.fireUndoableEditUpdate (evnt);
		writeLock ();
	}
}

/**
* This method calls {@code showErrorMessage( int, null )}. Use this
* method if the error originated other than keying input.
*
* @param errCode  used to retrieve the error message.
*
* @see   java.awt.event.KeyEvent
* @see   #showErrorMessage ( int, KeyEvent )
*/
public void showErrorMessage (int errCode)
{
	showErrorMessage (errCode, null);
}

/**
* Gets an error message string and calls the MsgBox class to display the
* message.
*
* @param   errCode
* an integer identifying the error type.
* Subclass imlementations of {@code showErrorMessage()} should call this
* method with one of the error types.
* @param   ke
* the {@code KeyEvent} called by {@code keyPressed()}.
*
*
* @see      #getErrorMessage ( int )
*/
public void showErrorMessage ( int errCode, KeyEvent ke)
{
	String errString;

	// While a box from any field is still showing, further errors are dropped.
	if (msg != null)
		if(((Window)msg).isShowing())
			return;

	int caretPos = -1;

	// Key-driven character errors quote the pressed character; typing x gives "x" is an invalid
	// character. All other codes use the subclass message.
	if ((ke != null) && (errCode == INVALID_CHARACTERS))
	{
		Object[] arguments = new Object[1];
		char[] c = new char[1];
		c[0] = ke.getKeyChar();
		arguments[0] = new String (c);
		errString = MessageFormat.format("\"{0}\" is an invalid character.  Reenter a value.", arguments);
		caretPos = getCaretPosition();
	}
	else
		errString = getErrorMessage (errCode);

	Toolkit.getDefaultToolkit().beep();
	 // The box is non-modal, so the window and typing stay usable while it shows.
	 if (msgOwner != null)
		 msgOwner.dispose();
	 msgOwner = new JFrame();
	 msg = new NMsgBox(msgOwner,"Error",errString,3);
	((Dialog)msg).setModal(false);
	((NDialog)msg).show();

	// keep the error box in front when the enclosing window is activated
	for (Component p = getParent(); (p!=null); p=p.getParent())
	{
		// Only the nearest dialog or frame ancestor gets the listener; the loop stops there.
		if (p instanceof JDialog || p instanceof JFrame)
		{
			if (activatedWindow != null)
				activatedWindow.removeWindowListener(activationListener);
			activatedWindow = (Window) p;
			activationListener = new WindowAdapter()
			{
			  // Each time that window is activated while the box is open, it beeps again and pulls
			  // focus back to the box.
			  public void windowActivated(WindowEvent e)
			  {
				  if (((Window)msg).isShowing())
				 	{
						Toolkit.getDefaultToolkit().beep();
						((Component)msg).requestFocus();
					}
			  }
			};
			activatedWindow.addWindowListener(activationListener);

			break;
		}
	}

}
}
