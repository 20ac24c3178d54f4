/*
 * Shows a modeless "saving" message with a Cancel button while query results are saved. Clicking
 * Cancel, releasing Escape on the button, or closing the window each call savingCancelled. That
 * method first notifies every registered CancelPressedListener and then runs shutdown. shutdown
 * re-enables the parent frame and the result dialog, disposes this dialog and returns focus to the
 * result dialog.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class WaitForSavingDialog extends JDialog
{
	private JFrame parentFrame;
	JDialog resultDialog;
	/**
	 * Registered cancel listeners; the add method keeps them free of duplicates.
	 */
	private Vector listeners;
	boolean stopSaving = false;

	public WaitForSavingDialog(JFrame parent, JDialog rd)
	{
		super(parent, QueryConstants.resources.getString("querytitleKey"), false);
		parentFrame = parent;
		resultDialog = rd;
		listeners = new Vector(2);
		
		getAccessibleContext().setAccessibleName(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_NAME"));
		getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_DESCRIPTION"));

		String str = QueryConstants.resources.getString("savingQueryWait");
		JLabel label = new JLabel(str);
		label.setHorizontalAlignment(SwingConstants.CENTER);

		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton cancel = new JButton(QueryConstants.resources.getString("newcancelKey"));
		cancel.getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("SAVE_RESULTS_CANCEL_BUTTON_DESCRIPTION"));
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				savingCancelled();
			}
		});
                  cancel.addKeyListener(new KeyListener()
                  {
                    public void keyPressed(KeyEvent ke)
                    {
                    }
                    public void keyReleased(KeyEvent ke)
                    {
                      if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) savingCancelled();
                    }
                    public void keyTyped(KeyEvent ke)
                    {
                    }
                  });

		p2.add(cancel);

		JPanel contentPane = new JPanel(new BorderLayout());
		contentPane.add(label, BorderLayout.CENTER);
		contentPane.add(p2, BorderLayout.SOUTH);
		setContentPane(contentPane);
		FontMetrics fm = getFontMetrics(label.getFont());
		// The width is the message width plus a 20-pixel margin, with a minimum of 300. A
		// 250-pixel message gives 300, and a 350-pixel message gives 370.
		int w = fm.stringWidth(str) + 20;
		if (w < 300)
			setSize(300, 150);
		else
			setSize(w, 150);
		setResizable(false);
		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent we)
			{
				// Placement waits until the window opens, when its size is final, and centres it
				// over the result dialog.
				setLocationRelativeTo(resultDialog);
			}
			public void windowClosing(WindowEvent we)
			{
				savingCancelled();
			}
		});
	}

	final void savingCancelled()
	{
		// Listeners run before dispose, so they still see the dialog and can stop the save before
		// the owners are re-enabled.
		dispatch();
		shutdown();
	}

	public void dispatch()
	{
		CancelPressedEvent event = new CancelPressedEvent(this);
		// Listeners are called in the order they were registered, each with the same event whose
		// source is this dialog.
		for(int i=0; i<listeners.size(); i++)
		{
			CancelPressedListener action = (CancelPressedListener)listeners.elementAt(i);
			action.cancelPressed(event);
		}
	}

	public void addCancelPressedListener(CancelPressedListener l)
	{
		if(!listeners.contains(l))
			listeners.addElement(l);
	}

	public void removeCancelPressedListener(CancelPressedListener l)
	{
		if(listeners.contains(l))
			listeners.removeElement(l);
	}

	public void shutdown()
	{
		// Both owners are re-enabled here, which assumes the caller disabled them while saving.
		parentFrame.setEnabled(true);
		resultDialog.setEnabled(true);
		dispose();
		resultDialog.requestFocus();
	}	
}
