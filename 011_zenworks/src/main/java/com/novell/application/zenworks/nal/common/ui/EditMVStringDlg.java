package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Edits a named multi-string value, one string a line. Callers show it and read
 * getPressedButton(): 1 when OK closed it. Empty lines are dropped.
 */
public class EditMVStringDlg extends NDialog
{
	private NTextField nameTF;
	private JTextArea dataTA;
	private JButton okButton;
	private JButton cancelButton;

	public EditMVStringDlg(Component parent, String name, String[] data)
	{
		super(parent, NALCommonUI.getString("editMVStringCaptionKey"), true);
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel panel = new JPanel(new BorderLayout(0, 1));
		JLabel label = new JLabel();
		nameTF = new NTextField(30);
		nameTF.setText(name);
		Loc.setText(label, nameTF, NALCommonUI.getString("valueNameKey"));
		panel.add(label, BorderLayout.NORTH);
		panel.add(nameTF, BorderLayout.SOUTH);
		getContentPane().add(panel, BorderLayout.NORTH);

		StringBuffer text = new StringBuffer();
		for (int i = 0; data != null && i < data.length; i++)
			text.append(data[i]).append('\n');
		dataTA = new JTextArea(text.toString(), 8, 30);
		panel = new JPanel(new BorderLayout(0, 1));
		label = new JLabel();
		Loc.setText(label, dataTA, NALCommonUI.getString("valueDataKey"));
		panel.add(label, BorderLayout.NORTH);
		panel.add(new JScrollPane(dataTA), BorderLayout.CENTER);
		getContentPane().add(panel, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		okButton = new JButton(NALCommonUI.getString("okKey"));
		okButton.addActionListener(this);
		gridPanel.add(okButton);
		cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);
		buttons.add(gridPanel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(parent);
	}

	public String getValueName()
	{
		return(nameTF.getText());
	}

	public String[] getValueData()
	{
		Vector lines = new Vector();
		StringTokenizer st = new StringTokenizer(dataTA.getText(), "\r\n");
		while (st.hasMoreTokens())
			lines.addElement(st.nextToken());
		String[] data = new String[lines.size()];
		lines.copyInto(data);
		return(data);
	}

	public void actionPerformed(ActionEvent e)
	{
		setPressedButton((e.getSource() == okButton) ? 1 : 2);
		setVisible(false);
	}
}
