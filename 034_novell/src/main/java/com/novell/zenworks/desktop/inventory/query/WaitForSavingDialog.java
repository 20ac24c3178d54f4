package com.novell.zenworks.desktop.inventory.query;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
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

/**
 * Shows a non-modal dialog with a message and one cancel button. Clicking the button, releasing
 * Escape while the button has focus, or closing the window each call savingCancelled.
 * savingCancelled first tells every registered CancelPressedListener, then runs shutdown. shutdown
 * enables the parent frame and the result dialog again, disposes this dialog and gives focus back
 * to the result dialog.
 */
public class WaitForSavingDialog extends JDialog {

	private JFrame parentFrame;
	JDialog resultDialog;
	/**
	 * Holds listeners without duplicates; dispatch calls them in the order they were added.
	 */
	private Vector listeners;
	boolean stopSaving = false;
	
	public WaitForSavingDialog(JFrame f, JDialog dlg) {
		super(f, QueryConstants.resources.getString("querytitleKey"), false);
		parentFrame = f;
		resultDialog = dlg;
		listeners = new Vector(2);
		
		getAccessibleContext().setAccessibleName(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_NAME"));
		getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_DESCRIPTION"));
		
		String sttr = QueryConstants.resources.getString("savingQueryWait");
		JLabel label = new JLabel(sttr);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		
		JPanel bp = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
		cancelButton.getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("SAVE_RESULTS_CANCEL_BUTTON_DESCRIPTION"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				savingCancelled();
			}
		});

		cancelButton.addKeyListener(new KeyListener() {
			public void keyPressed (KeyEvent e) {
			}

			public void keyReleased (KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) 
					savingCancelled();
			}

			public void keyTyped (KeyEvent e) {
			}
		});

		bp.add(cancelButton);
		
		JPanel mp = new JPanel (new BorderLayout());
		mp.add(label, BorderLayout.CENTER);
		mp.add(bp,BorderLayout.SOUTH);
		
		setContentPane(mp);

		// The width is the message's pixel width plus 20, but never under 300; a 350-pixel message
		// gives a 370 by 150 dialog.
		int labelWidth = getFontMetrics(label.getFont()).stringWidth(sttr);
		if (labelWidth + 20 < 300)
			setSize(300,150);
		else
			setSize(labelWidth + 20, 150);
		setResizable(false);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				savingCancelled();
			}
			// Centres the dialog over the result dialog once it opens.
			public void windowOpened(WindowEvent e) {
				setLocationRelativeTo (resultDialog);
			}
		});
	}

	public void addCancelPressedListener(CancelPressedListener l) {
		if(!listeners.contains(l))
			listeners.addElement(l);
	}
	
	public void dispatch() {
		CancelPressedEvent evt = new CancelPressedEvent(this);
		for (int i = 0; i < listeners.size(); i++){
			CancelPressedListener l = (CancelPressedListener)listeners.elementAt(i); 
			l.cancelPressed(evt);
		}
	}
	
	public void removeCancelPressedListener(CancelPressedListener l) {
		if(listeners.contains(l))
			listeners.removeElement(l);
	}
	
	/**
	 * Listeners are told before shutdown, so they run while the dialog is still showing.
	 */
	final void savingCancelled() {
		dispatch();
		shutdown();
	}
	
	/**
	 * Closes the dialog without telling listeners; savingCancelled calls it only after dispatch.
	 */
	public void shutdown () {
		parentFrame.setEnabled(true);
		resultDialog.setEnabled(true);
		dispose();
		resultDialog.requestFocus();
	}	
	
}
