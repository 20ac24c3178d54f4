/*
 * Builds a dialog with one labelled text field and an optional second one, above the OK and Cancel
 * buttons inherited from OKCancelDialog. The OK button starts disabled. After each key release it
 * is switched on or off depending on whether the first field is empty. Enter in either field
 * presses OK while it is enabled. Callers read the entered values through getPrimary and
 * getSecondary.
 */
package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.application.console.widgets.NLabelLayout;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Description: Single Line Input Dialog
 *
 * This class is a dialog which prompts for one or two lines of text. The dialog
 * has an OK button and Cancel button.
 */
 public final class InputDialog
 			extends OKCancelDialog
 			implements ActionListener
{
	/**
	 * Package-visible and read by both key listeners; whether it is empty alone decides if OK is
	 * enabled.
	 */
	JTextField		m_primaryText;
	/**
	 * Stays null when no second label is given; getSecondary and the listener wiring check for
	 * that.
	 */
	private JTextField		m_secondaryText;

	/**
	* InputDialog
	*
	* Creates a single line input text dialog.
	*/
	public InputDialog(Component parent,
							 String sTitle,
							 String sMessage1,
							 String sMessage2,
							 boolean modal)
		{this (parent, sTitle, sMessage1, null, sMessage2, null, modal);}

	/**
	 * The two Alt strings become the fields' starting text, not labels; a null sMessage2 omits the
	 * second field, and sMessage2Alt is then ignored.
	 */
	public InputDialog(Component parent,
								String sTitle,
								String sMessage1,
								String sMessage1Alt,
								String sMessage2,
								String sMessage2Alt,
								boolean modal)
	{
		super(parent, sTitle, modal);

		NLabelLayout layout = new NLabelLayout (20);
		layout.setHorizGap(10);
		layout.setVertGap(10);

		m_primaryText = new JTextField(16);
		JLabel l = new JLabel (sMessage1);
		Loc.setText (l, m_primaryText, sMessage1);
		JPanel pnlText = new JPanel(layout);
		pnlText.add(l);

		m_primaryText.setText(sMessage1Alt);
		pnlText.add (m_primaryText);

		if (sMessage2 != null)
		{
			m_secondaryText = new JTextField(16);
			l = new JLabel (sMessage2);
			Loc.setText (l, m_secondaryText, sMessage2);
			m_secondaryText.setText (sMessage2Alt);
			pnlText.add(l);
			pnlText.add (m_secondaryText);
		}

		JPanel pnlWrapper = new JPanel (new FlowLayout());
		pnlWrapper.add(pnlText);
		this.getContentPane().add(pnlWrapper, "Center");
		super.requestFocus (m_primaryText);
		// OK begins disabled; only the key listeners below turn it on.
		m_okBtn.setEnabled (false);
		// Handles key releases delivered to the dialog itself, using the same empty-text rule as
		// the field listener.
		this.addKeyListener (new KeyAdapter() 
									 {
									 	 public void keyReleased (KeyEvent e)
										 {
											if (!m_primaryText.getText().equals(""))
											{
												if (!m_okBtn.isEnabled())
													m_okBtn.setEnabled (true);
											}
											else
											{
												if (m_okBtn.isEnabled())
													m_okBtn.setEnabled (false);
											}
										}
									 });
		// Shared by both fields, so typing in the second field re-checks only the first field's
		// text; an empty second field never blocks OK.
		KeyAdapter ka = new KeyAdapter()
						{
							public void keyReleased (KeyEvent e)
							{
								if (e.getKeyCode() == KeyEvent.VK_ENTER
									 && m_okBtn.isEnabled())
								{
									m_okBtn.doClick();
									return;
								}
								else if (!m_primaryText.getText().equals(""))
								{
									if (!m_okBtn.isEnabled())
										m_okBtn.setEnabled (true);
								}
								else
								{
									if (m_okBtn.isEnabled())
										m_okBtn.setEnabled (false);
								}
							}
						};
		m_primaryText.addKeyListener (ka);
		if (m_secondaryText != null)
		{
			m_secondaryText.addKeyListener (ka);
		}
	 }

	public String getPrimary()
	{
		return new String (m_primaryText.getText());
	}

	/**
	 * Returns an empty string, never null, when the dialog was built without a second field.
	 */
	public String getSecondary()
	{
		if (m_secondaryText != null)
			return new String (m_secondaryText.getText());

		return "";
	}

	private boolean paintCalled = false;
}
