/*
 * Modal dialog that edits one text value with OK and Cancel buttons. The constructor looks up the
 * title and label through Res, builds the controls, fills the field with the passed text and then
 * sets whether OK is enabled. launch() blocks in show() until a button handler disposes the
 * dialog, and then returns rval. Every key release in the field checks the OK state again and
 * treats Enter as a click on OK. After closing, getText returns the field text trimmed.
 */
package com.novell.application.servman.admin.ndssnapins.classes.roguefilepolicy;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddModifyItemDlg extends NDialog implements ActionListener, KeyListener
{
	private JLabel m_label;
	private String label;
	private JTextField m_text;
	private JButton okButton;
	private JButton cancelButton;
	
	/* Signals that the dialog was canceled. */
	public static final int ID_CANCEL = 0;
	
	/* Signals that the dialog was succesfully completed. */
	public static final int ID_OK = 1;
	
	/**
	 * Starts as ID_CANCEL and becomes ID_OK only in the OK branch of actionPerformed, so launch
	 * reports cancel for any other way the dialog ends.
	 */
	private int rval = ID_CANCEL;
	
	public AddModifyItemDlg(JComponent parent, String dialogData, 
							String title, String labelKey)
	{
		super(parent, Res.getString(title), true);
		
		label = Res.getString(labelKey);
		layoutControls();
		// Must follow layoutControls, because m_text is created there.
		m_text.setText(dialogData);
		pack();
		// Runs after the text is set, so OK starts disabled when the passed text is empty.
		enableControls();
	}
	
	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 5));
		
		// center panel
		JPanel centerPanel = new JPanel(new NVerticalFlowLayout(true, 5));
		JPanel valuePanel = new JPanel(new BorderLayout(0, 2));
		m_label = new JLabel();
		m_text = new JTextField(20);
		Loc.setText(m_label, m_text, label);
		// The dialog listens to its own field so that keyReleased can update OK and handle Enter.
		m_text.addKeyListener(this);
		valuePanel.add(m_label, BorderLayout.NORTH);
		valuePanel.add(m_text, BorderLayout.CENTER);
		centerPanel.add(valuePanel, "Left");
		add(centerPanel, BorderLayout.CENTER);
		
		// south panel (OK / CANCEL)
		JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel buttonPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(Res.getString("OK_KEY"));
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		cancelButton = new JButton(Res.getString("CANCEL_KEY"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);			
		southPanel.add(buttonPanel);
		add(southPanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Shows the modal dialog and returns ID_OK or ID_CANCEL.
	 */
	public int launch()
	{
		// The dialog was built modal (true passed to super), so show() returns only after
		// dispose() and rval is already final.
		super.show();
		return rval;
	}
	
	/**
	 * Greys out the label and the field, for showing a value that may not be changed. The OK
	 * button state is left as it is.
	 */
	public void setVariableEditable(boolean editable)
	{
		m_label.setEnabled(editable);
		m_text.setEnabled(editable);
		m_text.setEditable(editable);		
	}
	
	public String getText()
	{
		return m_text.getText().trim();
	}
	
	/** Handle button clicks. */
	public void actionPerformed(ActionEvent e)
	{
		super.actionPerformed(e);
		Object source = e.getSource();
		if (source == okButton)
		{
			rval = ID_OK;
			dispose();
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
	}
	
	public void keyPressed(KeyEvent e)
	{
	}
	
	public void keyReleased(KeyEvent e)
	{
		enableControls();
		// enableControls has already run for this key. doClick on a disabled button fires no
		// action, so Enter on an empty field does nothing.
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton.doClick();
	}			
	
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Enables / disables the controls for adding an item
	 *
	 */
	private void enableControls()
	{
		// Checks the untrimmed length, so text of only spaces enables OK while getText then
		// returns "".
		if (m_text.getText().length() == 0)
			okButton.setEnabled(false);
		else
		{
			okButton.setEnabled(true);
		}
	}
	
}
