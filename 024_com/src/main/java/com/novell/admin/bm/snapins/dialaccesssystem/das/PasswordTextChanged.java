/*
 * Makes a password field show only the most recently inserted text: each insertion is captured,
 * the dialog is notified, and the field's content is later replaced by that text, while a deletion
 * clears it. Nothing happens while the dialog's bTextMode is set.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class PasswordTextChanged implements DocumentListener
{
	private JPasswordField m_field;
	private DasClientDialog m_dialog;
	private String m_string;

	PasswordTextChanged(DasClientDialog dialog, JPasswordField field)
	{
		m_dialog = dialog;
		m_field = field;
	}

	public void changedUpdate(DocumentEvent e)
	{
	}

	public void insertUpdate(DocumentEvent e)
	{
		if ( m_dialog.bTextMode )
			return;

		int length = e.getLength();
		int offset = e.getOffset();

		String str = "";
		char[] chars = m_field.getPassword();
		if ( chars != null )
			str = new String( chars );
		// Typing "c" into "ab" gives offset 2 and length 1, so m_string becomes "c".
		m_string = str.substring( offset, (offset + length));
		updateSecret(e);
	}

	public void removeUpdate(DocumentEvent e)
	{
		if ( m_dialog.bTextMode )
			return;

		m_string = "";
		updateSecret(e);
	}

	private void updateSecret(DocumentEvent e)
	{
		if ( m_dialog.bTextMode )
			return;

		// Detaching stops the later setText from re-entering this listener.
		m_field.getDocument().removeDocumentListener(this);

		m_dialog.textValueChanged( m_field, e );

		// Deferred because Swing forbids mutating a document during its own notification.
		SwingUtilities.invokeLater( new Runnable()
      {
			public void run()
			{
				m_field.setText( m_string );
				m_field.getDocument().addDocumentListener( PasswordTextChanged.this );
			}
		});
	}
}
