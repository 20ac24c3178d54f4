/*
 * Shows a small dialog for typing one free-text name, used by AddNameFieldDlg for its user-defined
 * option. OK is enabled only while the field is non-empty. The result is returned wrapped in
 * double quotes, or null after Cancel, Escape or window close.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.application.console.widgets.NDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddUserDefinedDlg extends NDialog implements ActionListener, KeyListener
{
	private JTextField			m_userDefinedTF = null;

	private JButton				m_addButton;
	private JButton				m_cancelButton;

	/**
	 * Set by Cancel, Escape and window close; OK just disposes and leaves it false.
	 */
	boolean						m_isCancelled = false;

	//*************************************************************************
	// Public Methods
	//*************************************************************************

	public AddUserDefinedDlg(Component parentFrame, String title, boolean isModal)
	{
		super(parentFrame, title, isModal);

		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 10));

		// lowerButtonPanel
		JPanel lowerButtonPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		m_addButton = new JButton(HHImpRes.getString("OK"));
		lowerButtonPanel.add(m_addButton);

		m_cancelButton = new JButton(HHImpRes.getString("CANCEL"));
		lowerButtonPanel.add(m_cancelButton);

		int width = (int)(lowerButtonPanel.getPreferredSize().width * 1.5);
		int height = lowerButtonPanel.getPreferredSize().height;

		JPanel buttonWrapper = new JPanel(new BorderLayout());
		buttonWrapper.setPreferredSize(new Dimension(width, height));
		buttonWrapper.add(lowerButtonPanel, BorderLayout.EAST);

		m_userDefinedTF = new JTextField();
		// The field matches the button row's width, with a fixed height of 20 pixels.
		m_userDefinedTF.setPreferredSize(new Dimension(width, 20));
		getContentPane().add(m_userDefinedTF, BorderLayout.NORTH);
		getContentPane().add(buttonWrapper, BorderLayout.CENTER);

		pack();

		// add listeners
		m_addButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_userDefinedTF.addKeyListener(this);

		// the exit listener does the same things as the cancel listener
		addWindowListener(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent e)
					{
						m_isCancelled = true;
						dispose();
					}
				} );

		// OK stays disabled until keyReleased sees non-empty text.
		m_addButton.setEnabled(false);
		m_cancelButton.setEnabled(true);
		m_userDefinedTF.requestFocus();
	}

	/**
	 * Reads the field when called, so call it after the dialog closes. Example: typing abc returns
	 * abc wrapped in double quotes, five characters in all.
	 */
	public String getUserDefinedString()
	{
		if (m_isCancelled) {
			return null;
		}
		return ("\"" + m_userDefinedTF.getText() + "\"");
	}

	//*************************************************************************
	// Event Handlers
	//*************************************************************************

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source instanceof JButton)
		{
			JButton button = (JButton)source;
			if (button == m_addButton)
			{
				dispose();
			}
			else if (button == m_cancelButton)
			{
				m_isCancelled = true;
				dispose();
			}
		}
	}

	/**
	 * After each key release, the empty check turns OK on or off. Enter closes only when the text
	 * is non-empty, while Escape always cancels.
	 */
	public void keyReleased(KeyEvent event)
	{
		int keyCode = event.getKeyCode();
		if (event.getSource() == m_userDefinedTF)
		{
			String tmpStr = m_userDefinedTF.getText();
			if ((tmpStr != null) && !tmpStr.equalsIgnoreCase(""))
			{
				if (!m_addButton.isEnabled())
				{
					m_addButton.setEnabled(true);
				}
				if (keyCode == KeyEvent.VK_ENTER)
				{
					dispose();
				}
			} else {
				if (m_addButton.isEnabled())
				{
					m_addButton.setEnabled(false);
				}
			}
		}
		if (keyCode == KeyEvent.VK_ESCAPE)
		{
			m_isCancelled = true;
			dispose();
		}
	}

	public void keyPressed(KeyEvent event)
	{

	}

	public void keyTyped(KeyEvent event)
	{
	}
}
