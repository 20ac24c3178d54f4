/*
 * Modal dialog for editing a GUID that is split into five hex fields of 8, 4, 4, 4 and 12 digits.
 * The constructor splits the incoming string on hyphens to fill the fields. Each key release moves
 * focus forward once a field is full and enables OK only when every field holds its full length.
 * The caller learns how the dialog closed from the value passed to setPressedButton: 1 for OK, 2
 * for Cancel, Escape or closing the window. It reads the edited value with getGuid.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NHexTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

class EditGuidDlg extends NDialog implements ActionListener, KeyListener
	{
	public EditGuidDlg(Frame parent, String guid)
		{
		super(parent, application.getString("ID_EDIT_GUID_TITLE"), true);
		
		// Closing the window counts as a cancel and records 2, the same as the Cancel button.
		addWindowListener (new WindowAdapter()
			{
			public void windowClosing (WindowEvent e)
				{
				setPressedButton(2);
				hide();					
				}
			});

		// The fields must exist before focus and enableControls touch them. Calling enableControls
		// here leaves OK disabled unless the incoming GUID already fills all five fields. pack
		// sizes the dialog once every control has been added.
		layoutControls(guid);		
		m_guidTF1.requestFocus();
		m_guidTF1.setCaretPosition(0);		
		enableControls();
		pack();
		}
	
	public void actionPerformed(ActionEvent e)
		{
		Object src = e.getSource();
		
		if(src == m_okButton)
			{
			setPressedButton(1);
			hide();
			}
		else
			if(src == m_cancelButton || e.getActionCommand().equals("CANCEL"))
				{
				// Also reached through the "CANCEL" command that layoutControls binds to
				// VK_ESCAPE.
				setPressedButton(2);
				hide();
				}
		}

	public void keyPressed(KeyEvent e)
		{
		}

	public void keyTyped(KeyEvent e)
		{
		}

	/**
	 * Runs after each key in any field. When a field's text length reaches its getUpperBound,
	 * focus moves to the next field with the caret at its start; the last field hands focus to OK.
	 * OK's enabled state is refreshed whichever field fired.
	 */
	public void keyReleased(KeyEvent e)
		{
		Object src = e.getSource();
		
		// advance focus to the next field once the current one is full
		if(src == m_guidTF1)
			{
			if(m_guidTF1.getText().length() == m_guidTF1.getUpperBound())
				{
				m_guidTF2.requestFocus();
				m_guidTF2.setCaretPosition(0);
				}
			}
		else
			if(src == m_guidTF2)
				{
				if(m_guidTF2.getText().length() == m_guidTF2.getUpperBound())
					{
					m_guidTF3.requestFocus();
					m_guidTF3.setCaretPosition(0);
					}
				}
			else
				if(src == m_guidTF3)
					{
					if(m_guidTF3.getText().length() == m_guidTF3.getUpperBound())
						{
						m_guidTF4.requestFocus();
						m_guidTF4.setCaretPosition(0);
						}
					}
				else
					if(src == m_guidTF4)
						{
						if(m_guidTF4.getText().length() == m_guidTF4.getUpperBound())
							{
							m_guidTF5.requestFocus();
							m_guidTF5.setCaretPosition(0);
							}
						}
					else
						if(src == m_guidTF5)
							{ 
							if(m_guidTF5.getText().length() == m_guidTF5.getUpperBound())
								m_okButton.requestFocus();
							}
		
		enableControls();
		}

	/**
	 * Joins the five fields, uppercased, with hyphens; for example "1a2b3c4d" and "ef01" in the
	 * first two fields give "1A2B3C4D-EF01-…". Validity is not checked, so five empty fields yield
	 * "----".
	 */
	public String getGuid()
		{
		StringBuffer sb = new StringBuffer();
		
		sb.append(m_guidTF1.getText().toUpperCase());
		sb.append("-");
		sb.append(m_guidTF2.getText().toUpperCase());
		sb.append("-");
		sb.append(m_guidTF3.getText().toUpperCase());
		sb.append("-");
		sb.append(m_guidTF4.getText().toUpperCase());
		sb.append("-");
		sb.append(m_guidTF5.getText().toUpperCase());

		return new String(sb);
		}

	
	private void layoutControls(String guid)
		{
		getContentPane().setLayout(new BorderLayout());
		
		JLabel guidLabel = new JLabel();
		guidLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
		getContentPane().add(guidLabel, BorderLayout.NORTH);

		// The second number given to each field equals the length isGuidValid requires (8, 4, 4,
		// 4, 12).
		String[] tokens = tokenizeGuid(guid);
		m_guidTF1 = new NHexTextField(tokens[0], 9, 8);
		m_guidTF2 = new NHexTextField(tokens[1], 5, 4);
		m_guidTF3 = new NHexTextField(tokens[2], 5, 4);
		m_guidTF4 = new NHexTextField(tokens[3], 5, 4);
		m_guidTF5 = new NHexTextField(tokens[4], 13, 12);
		
		m_guidTF1.addKeyListener(this);
		m_guidTF2.addKeyListener(this);
		m_guidTF3.addKeyListener(this);
		m_guidTF4.addKeyListener(this);
		m_guidTF5.addKeyListener(this);
		
		JPanel guidPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		guidPanel.add(m_guidTF1);
		guidPanel.add(new JLabel("-"));
		guidPanel.add(m_guidTF2);
		guidPanel.add(new JLabel("-"));
		guidPanel.add(m_guidTF3);
		guidPanel.add(new JLabel("-"));
		guidPanel.add(m_guidTF4);
		guidPanel.add(new JLabel("-"));
		guidPanel.add(m_guidTF5);

		getContentPane().add(guidPanel, BorderLayout.CENTER);

		Loc.setText(guidLabel, m_guidTF1, application.getString("ID_GUID_MGR_GUID_LABEL"));
		
		m_okButton = new JButton(application.getString("ID_OK"));
		m_okButton.addActionListener(this);
		
		m_cancelButton = new JButton(application.getString("ID_CANCEL"));
		m_cancelButton.addActionListener(this);
		
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		btnPanel.add(m_okButton);
		btnPanel.add(m_cancelButton);
		btnPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
		
		getContentPane().add(btnPanel, BorderLayout.SOUTH);

		// Enter presses OK through the root pane's default button.
		getRootPane().setDefaultButton(m_okButton);

		KeyStroke cancelStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		getRootPane().registerKeyboardAction(this, "CANCEL", cancelStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
	
	private void enableControls()
		{
		m_okButton.setEnabled(isGuidValid());
		}
	
	/**
	 * Checks only the lengths, not the characters.
	 */
	private boolean isGuidValid()
		{
		return m_guidTF1.getText().length() == 8 && 
					 m_guidTF2.getText().length() == 4 &&
					 m_guidTF3.getText().length() == 4 &&
					 m_guidTF4.getText().length() == 4 &&
					 m_guidTF5.getText().length() == 12;
		}
	
	/**
	 * Always returns five entries and leaves missing ones empty. A null guid gives five empty
	 * strings, and tokens past the fifth are dropped. StringTokenizer skips empty tokens, so
	 * "A--B" yields "A", "B", "", "", "" instead of keeping a blank second slot.
	 */
	private String[] tokenizeGuid(String guid)
		{
		String[] tokens = {"", "", "", "", ""};

		if(guid != null)
			{
			StringTokenizer tokenizer = new StringTokenizer(guid, "-");
		
			for(int i = 0; tokenizer.hasMoreElements() && i < 5; ++i)
				tokens[i] = tokenizer.nextToken();
			}
		
		return tokens;
		}
	
	private NHexTextField m_guidTF1;
	private NHexTextField m_guidTF2;
	private NHexTextField m_guidTF3;
	private NHexTextField m_guidTF4;
	private NHexTextField m_guidTF5;
	private JButton m_okButton;
	private JButton m_cancelButton;
	}
