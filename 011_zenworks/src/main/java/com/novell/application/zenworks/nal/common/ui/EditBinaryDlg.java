/*
 * Shows a modal dialog for editing a named binary value, with a name field above a hex editor and
 * OK and Cancel buttons. launch blocks in show() until either button disposes the dialog, then
 * returns the recorded ID. The caller then reads the name from the text field and the bytes from
 * the editor. OK starts disabled and is enabled by any editor event or by a non-empty name.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.HexEditor;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EditBinaryDlg extends NDialog 
							implements ActionListener, KeyListener, EditorListener
{
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	private int rval;
	private NTextField nameTF;
	private HexEditor editor;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private String valueName;
	private byte[] data; 

	public EditBinaryDlg(Component parent, String name, byte[] data)
	{
		super(parent, NALCommonUI.getString("editBinaryCaptionKey"), true);
		valueName = name;
		this.data = data;
		// A null array is replaced by an empty one, so the hex editor always receives an array.
		if(this.data == null)
			this.data = new byte[0];
		layoutControls();
		pack();
	}

	public int launch()
	{
		show();
		return(rval);
	}

	public String getValueName()
	{
		return(nameTF.getText());
	}

	public byte[] getValueData()
	{
		return(editor.getEditorValue());
	}

    public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == okButton)
			rval = ID_OK;
		else if (src == cancelButton)
			rval = ID_CANCEL;
		// Every action disposes the dialog; only OK and Cancel are registered. If the window is
		// closed another way, rval keeps its default of 0, the ID_CANCEL value.
		dispose();
    }

	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			// On the first paint only, focus and selection go to the name field so typing replaces
			// the name; later repaints leave focus alone.
			paintCalled = true;
			// set focus on name control.
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint(g);
	}

    public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();

		if (src == nameTF)
		{
			// Clearing the name disables OK; Enter submits only while the name has text.
			if(nameTF.getText().length() > 0)
			{
				okButton.setEnabled(true);
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					okButton.doClick();
			}
			else
			{
				okButton.setEnabled(false);
			}
		}
    }

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}


    public void processEditorEvent(EditorEvent event)
    {
		// Any change reported by the hex editor enables OK, even when the name field is empty.
		okButton.setEnabled(true);
    }

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		// Name
		JPanel panel = new JPanel(new BorderLayout(0, 1));
		JLabel label = new JLabel();
		nameTF = new NTextField(20);
		nameTF.setText(valueName);
		Loc.setText(label, nameTF, NALCommonUI.getString("valueNameKey"));
		panel.add(label, BorderLayout.NORTH);
		panel.add(nameTF, BorderLayout.SOUTH);
		add(panel, BorderLayout.NORTH);

		editor = new HexEditor(data, false, false, 10);
		editor.addListener(this);
		label = new JLabel();
		Loc.setText(label, editor, NALCommonUI.getString("valueDataKey"));
		NTitledPanel titledPanel = new NTitledPanel(NALCommonUI.getString("valueDataTitleKey"), new BorderLayout());
		titledPanel.add(editor, BorderLayout.CENTER);
		add(titledPanel, BorderLayout.CENTER);
		
		// OK and Cancel.
		JPanel centerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		{
			JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			
			okButton = new JButton(NALCommonUI.getString("okKey"));
			okButton.addActionListener(this);
			// OK stays disabled until a key is released in a non-empty name field or the data is
			// edited.
			okButton.setEnabled(false);
			gridPanel.add(okButton);
			
			cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
			cancelButton.addActionListener(this);
			gridPanel.add(cancelButton);
	
			centerPanel.add(gridPanel);
		}

		add(centerPanel, BorderLayout.SOUTH);

		// Registered after the controls exist; the name field is the only source that drives
		// keyReleased.
		nameTF.addKeyListener(this);
	}
}
