package com.novell.application.installwizard.ui;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A modal question with Yes and No buttons, and a Cancel button when asked for. launch shows it
 * and waits; afterwards exactly one of yesPressed, noPressed and cancelPressed is true. Closing
 * the window counts as Cancel when there is a Cancel button, else as No.
 */
public class YesNoDialog extends com.novell.application.console.widgets.NDialog
{
	private static final int YES = 0;
	private static final int NO = 1;
	private static final int CANCEL = 2;

	private JButton m_yesButton;
	private JButton m_noButton;
	private JButton m_cancelButton;
	private int m_pressed;

	public YesNoDialog(Component parent, String title, String message)
	{
		this(parent, title, message, false);
	}

	public YesNoDialog(Component parent, String title, String message, boolean cancelButton)
	{
		super(parent, title, true);
		m_pressed = cancelButton ? CANCEL : NO;

		JTextArea text = new JTextArea(message);
		text.setEditable(false);
		text.setFocusable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setColumns(35);
		text.setBackground(UIManager.getColor("Panel.background"));
		text.setFont(UIManager.getFont("Label.font"));
		text.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));

		JPanel buttonPanel = new JPanel();
		m_yesButton = new JButton();
		Loc.setText(m_yesButton, Res.getString("YES"));
		m_yesButton.addActionListener(this);
		buttonPanel.add(m_yesButton);
		m_noButton = new JButton();
		Loc.setText(m_noButton, Res.getString("NO"));
		m_noButton.addActionListener(this);
		buttonPanel.add(m_noButton);
		if (cancelButton)
		{
			m_cancelButton = new JButton();
			Loc.setText(m_cancelButton, Res.getString("CANCEL"));
			m_cancelButton.addActionListener(this);
			buttonPanel.add(m_cancelButton);
		}

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(text, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(m_yesButton);
		pack();
		setResizable(false);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_yesButton)
			m_pressed = YES;
		else if (source == m_noButton)
			m_pressed = NO;
		else if (source == m_cancelButton)
			m_pressed = CANCEL;
		else
		{
			super.actionPerformed(e);
			return;
		}
		closeDialog();
	}

	public boolean yesPressed()
	{
		return m_pressed == YES;
	}

	public boolean noPressed()
	{
		return m_pressed == NO;
	}

	public boolean cancelPressed()
	{
		return m_pressed == CANCEL;
	}
}
