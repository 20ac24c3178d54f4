package com.novell.gw.admin.widgets;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Dialog of the admin tools, owned by the window that holds the given component. Escape closes it;
 * subclasses that listen to their own buttons pass the events on here first.
 */
public class GWDialog extends JDialog implements ActionListener
{
	private static final String CLOSE_COMMAND = "GWDialog.close";

	/** The component the dialog was opened from. */
	protected Component parent;

	public GWDialog(Component parent, String title, boolean modal)
	{
		super(windowOf(parent), title, modal ? DEFAULT_MODALITY_TYPE : ModalityType.MODELESS);
		this.parent = parent;
		getRootPane().registerKeyboardAction(this, CLOSE_COMMAND, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	private static Window windowOf(Component c)
	{
		if (c == null || c instanceof Window)
			return (Window) c;
		return SwingUtilities.getWindowAncestor(c);
	}

	public void setEmptyBorder(int width)
	{
		setEmptyBorder(width, width, width, width);
	}

	public void setEmptyBorder(int top, int left, int bottom, int right)
	{
		((JComponent) getContentPane()).setBorder(new EmptyBorder(top, left, bottom, right));
	}

	public void actionPerformed(ActionEvent e)
	{
		if (CLOSE_COMMAND.equals(e.getActionCommand()))
			dispose();
	}
}
