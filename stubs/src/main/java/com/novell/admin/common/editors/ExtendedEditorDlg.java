/*
 * Stand-in for the console host's extended value editor dialog
 * (com.novell.admin.common.editors): shows a value editor with OK and Cancel. After the
 * dialog closes, getPressedButton() is 1 for OK and 2 for Cancel, and getEditor() gives the
 * editor with the edited value.
 */
package com.novell.admin.common.editors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;

public class ExtendedEditorDlg extends NDialog
{
	private final StringValueExtendedEditor editor;

	public ExtendedEditorDlg(Component parent, boolean modal, StringValueExtendedEditor editor, Shell shell)
	{
		super(parent != null ? parent : (shell != null ? shell.getShellFrame() : null),
			ResAccess.getString("EDIT_VALUE"), modal);
		this.editor = editor;

		JButton ok = new JButton(ResAccess.getString("OK"));
		JButton cancel = new JButton(ResAccess.getString("CANCEL"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setPressedButton(1);
				closeDialog();
			}
		});
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setPressedButton(2);
				closeDialog();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		JPanel content = new JPanel(new BorderLayout(0, 8));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(editor, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		pack();
		setLocationRelativeTo(getOwner());
	}

	public StringValueExtendedEditor getEditor()
	{
		return editor;
	}
}
