package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Edits a file entry of an application: the source file and the target file it is copied to.
 * When deleting is offered, the entry can instead name a target file to be deleted, which has no
 * source.
 */
public class EditFileDlg extends NDialog implements ActionListener
{
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	private int rval;
	private NTextField sourceTF;
	private NTextField targetTF;
	private JCheckBox deleteCB;
	private JButton okButton;
	private JButton cancelButton;

	public EditFileDlg(Component parent, String source, String target, boolean offerDelete)
	{
		super(parent, NALCommonUI.getString("editFilesCaptionKey"), true);
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel fields = new JPanel(new GridLayout(offerDelete ? 5 : 4, 1, 0, 1));
		JLabel label = new JLabel();
		sourceTF = new NTextField(source, 40);
		Loc.setText(label, sourceTF, NALCommonUI.getString("sourceFileKey"));
		fields.add(label);
		fields.add(sourceTF);
		label = new JLabel();
		targetTF = new NTextField(target, 40);
		Loc.setText(label, targetTF, NALCommonUI.getString("targetFileKey"));
		fields.add(label);
		fields.add(targetTF);
		deleteCB = new JCheckBox();
		Loc.setText(deleteCB, NALCommonUI.getString("fileToDeleteKey"));
		deleteCB.addActionListener(this);
		if (offerDelete)
			fields.add(deleteCB);
		getContentPane().add(fields, BorderLayout.CENTER);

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
	}

	/** The entry deletes its target: there is no source to edit. */
	public void disableSource()
	{
		sourceTF.setEnabled(false);
	}

	public int launch()
	{
		setLocationRelativeTo(parent);
		show();
		return(rval);
	}

	public String getSource()
	{
		return(sourceTF.getText());
	}

	public String getTarget()
	{
		return(targetTF.getText());
	}

	public boolean isDelete()
	{
		return(deleteCB.isSelected());
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == deleteCB)
		{
			sourceTF.setEnabled(!deleteCB.isSelected());
			return;
		}
		rval = (src == okButton) ? ID_OK : ID_CANCEL;
		dispose();
	}
}
