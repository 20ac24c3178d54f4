/*
 * Shows a modal progress window and serves as the callback target for a check run. The show
 * methods start OpThread, which registers this dialog on the app's GlueObject and blocks in
 * runStandalone. The run calls callBack with message ids that fill eight status labels or append
 * log text, and it reads the returned code to learn whether a cancel or stats request was made.
 * When the run ends, Stop is relabelled Close, and a press then disposes the dialog. The volatile
 * flags make dispose wait until a started show is actually on screen, and they suppress a show
 * after dispose. getReturnVal holds the run's result code only after OpThread finishes.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.directory.GwCallBack;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Operable;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

public class CallBackDialog extends JDialog implements ActionListener, GwCallBack {

	private static final long serialVersionUID = 1L;

	/**
	 * Codes callBack hands back to the running check. Zero means carry on.
	 */
	private static final int CK_CANCEL_REQUEST = 1;
	private static final int CK_STATS_REQUEST = 2;

	/**
	 * Message ids 1–8 select a label or value cell of the status grid. Ids 9 and 10 change
	 * returnAction, and any other id is log text.
	 */
	private static final int CK_FIELD_UL_LABEL = 1;
	private static final int CK_FIELD_UL_VALUE = 2;
	private static final int CK_FIELD_LL_LABEL = 3;
	private static final int CK_FIELD_LL_VALUE = 4;
	private static final int CK_FIELD_UR_LABEL = 5;
	private static final int CK_FIELD_UR_VALUE = 6;
	private static final int CK_FIELD_LR_LABEL = 7;
	private static final int CK_FIELD_LR_VALUE = 8;

	private static final int CK_PROCESSING_DONE = 9;
	private static final int CK_PROCESSING_RESET = 10;

	/**
	 * Upper bound on characters kept in the log area.
	 */
	private static final int MAX_BUFFER_SIZE = 50000;

	/**
	 * Set by the Stop and Stats buttons and by the done or reset messages. It is returned from
	 * every callBack, so a stats request keeps being reported until a reset message clears it.
	 */
	private int returnAction = 0;

	private JLabel labelUL;
	private JLabel labelULV;
	private JLabel labelUR;
	private JLabel labelURV;
	private JLabel labelLL;
	private JLabel labelLLV;
	private JLabel labelLR;
	private JLabel labelLRV;
	private JTextArea mainTA;
	private JButton closeBtn;
	private JButton statsBtn;

	/**
	 * Written by the thread that shows the dialog and by whichever thread calls dispose.
	 */
	private volatile boolean isShowLocked = false;
	private volatile boolean wasDisposed = false;

	private Object returnVal;
	private Object args;
	private CheckApp ckApp;

	private LogUpdater updater = new LogUpdater();

	public CallBackDialog(CheckApp ckApp, JFrame parent, String title, Operable opObj) {
		super(parent, title, true);
		this.ckApp = ckApp;

		initComponents();
		pack();
		setSize(600, 500);
		setLocationRelativeTo(parent);
	}

	private void initComponents() {
		labelUL = new JLabel("        ");
		labelULV = new JLabel("        ");
		labelUR = new JLabel("        ");
		labelURV = new JLabel("        ");
		labelLL = new JLabel("        ");
		labelLLV = new JLabel("        ");
		labelLR = new JLabel("        ");
		labelLRV = new JLabel("        ");
		mainTA = new JTextArea();
		mainTA.setEditable(false);

		closeBtn = Resource.getButton("StopKey");
		closeBtn.addActionListener(this);
		statsBtn = Resource.getButton("StatsKey");
		statsBtn.addActionListener(this);

		// The grid fills row by row, so the upper-left and upper-right pairs form the first row
		// and the lower pairs form the second.
		JPanel statsPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(2, 4));
		statsPanel.setBorder(new TitledBorder(Resource.getString("csStatus")));
		statsPanel.add(labelUL);
		statsPanel.add(labelULV);
		statsPanel.add(labelUR);
		statsPanel.add(labelURV);
		statsPanel.add(labelLL);
		statsPanel.add(labelLLV);
		statsPanel.add(labelLR);
		statsPanel.add(labelLRV);

		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(0, 0, 10, 0);
		c.gridx = 0;
		c.gridy = 0;
		mainPanel.add(statsPanel, c);
		c.gridy = 1;
		c.weighty = 1.0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = GridBagConstraints.REMAINDER;
		mainPanel.add(new JScrollPane(mainTA), c);
		JPanel opPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		opPanel.add(closeBtn);
		opPanel.add(com.novell.gw.util.Misc.getBoxHorizontalSpacing(8));
		opPanel.add(statsBtn);
		GridBagConstraints c1 = new GridBagConstraints();
		c1.anchor = GridBagConstraints.SOUTHEAST;
		c1.gridy = 2;
		mainPanel.add(opPanel, c1);

		Container cPane = getContentPane();
		cPane.setLayout(new GridLayout(1, 1));
		cPane.add(mainPanel);
	}

	public void setOpParameters(Object obj) {
		args = obj;
	}

	/**
	 * The run starts first. If it finishes and the dialog is disposed within the 250 ms wait,
	 * startShowLock sees wasDisposed and the dialog is never shown.
	 */
	public void showDelayed() {
		OpThread opThread = new OpThread();
		opThread.start();
		try {
			Thread.sleep(250);
		} catch (InterruptedException ie) {
			Debug.traceException(ie);
		}
		doShow();
	}

	public void showImmediately() {
		OpThread opThread = new OpThread();
		opThread.start();
		doShow();
	}

	/**
	 * setVisible on this modal dialog blocks the caller until it is disposed.
	 */
	private void doShow() {
		if (startShowLock())
			setVisible(true);
	}

	/**
	 * Takes the lock only if dispose has not already run. The return value tells doShow whether to
	 * display.
	 */
	private synchronized boolean startShowLock() {
		if (!wasDisposed)
			isShowLocked = true;
		return isShowLocked;
	}

	/**
	 * If a show is in progress, this waits in 100 ms steps until the window is really showing,
	 * then releases the lock, so a dispose racing a pending setVisible cannot leave the modal
	 * dialog open. It disposes only a showing window, but always records wasDisposed so a later
	 * show is skipped.
	 */
	public void dispose() {
		synchronized (this) {
			if (isShowLocked) {
				while (true) {
					try {
						if (isShowing()) {
							isShowLocked = false;
							break;
						}
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						Debug.traceException(ie);
					}
				}
			}
			if (isShowing()) {
				Debug.trace("CallBackDialog.dispose: calling super.dispose()");
				super.dispose();
			}
			wasDisposed = true;
		}
	}

	public Object getReturnVal() {
		return returnVal;
	}

	/**
	 * Closing from the title bar is ignored, so the run can only be stopped or the dialog closed
	 * through the button.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			return;
		super.processWindowEvent(e);
	}

	/**
	 * While the button reads Stop, a press only sets the cancel code for the next callBack. Once
	 * OpThread has relabelled it Close, matched against the Close label after Loc.removeHotChar,
	 * the press also disposes the dialog on the event thread.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		if (source == closeBtn) {
			Debug.trace("CallBackDialog.actionPerformed: CK_CANCEL_REQUEST");
			returnAction = CK_CANCEL_REQUEST;
			
			String closeLabel = Loc.removeHotChar(Resource.getString("CloseKey"));
			if (closeBtn.getText().equals(closeLabel)) {
				Runnable closeRunnable =
					new Runnable() {
					public void run() {
						dispose();
					}
				};
				try {
					SwingUtilities.invokeLater(closeRunnable);
				} catch (Exception e) {
					Debug.trace("CallBackDialog.OpThread.run: ex= " + e);
					Debug.traceException(e);
				}
			}
		} else
			if (source == statsBtn) {
				Debug.trace("CallBackDialog.actionPerformed: CK_STATS_REQUEST");
				returnAction = CK_STATS_REQUEST;
			} else {
				Debug.traceDlg("CallBackDialog.actionPerformed: no action for "
					+ source);
			}
	}

	/**
	 * Called from OpThread during runStandalone. Log text is gathered in the updater, and a Swing
	 * update is queued only when none is already pending, so a burst of messages becomes one
	 * insert. Any exception turns into a cancel request.
	 */
	public int callBack(int callBackType, int msgId, String msgStr) {
		Debug.trace("CallBackDialog.callBack: callBacktype= " + callBackType);
		Debug.trace("               msgId= " + msgId);
		Debug.trace("               msgStr= " + msgStr);

		try {
			switch (msgId) {
				case CK_FIELD_UL_LABEL :
					labelUL.setText(msgStr);
					break;

				case CK_FIELD_UL_VALUE :
					labelULV.setText(msgStr);
					break;

				case CK_FIELD_LL_LABEL :
					labelLL.setText(msgStr);
					break;

				case CK_FIELD_LL_VALUE :
					labelLLV.setText(msgStr);
					break;

				case CK_FIELD_UR_LABEL :
					labelUR.setText(msgStr);
					break;

				case CK_FIELD_UR_VALUE :
					labelURV.setText(msgStr);
					break;

				case CK_FIELD_LR_LABEL :
					labelLR.setText(msgStr);
					break;

				case CK_FIELD_LR_VALUE :
					labelLRV.setText(msgStr);
					break;

				case CK_PROCESSING_DONE :
					returnAction = CK_CANCEL_REQUEST;
					break;

				case CK_PROCESSING_RESET :
					returnAction = 0;
					break;

				default :
					if (!updater.append(msgStr + "\n"))
						SwingUtilities.invokeLater(updater);
			}
		} catch (Exception e) {
			Debug.trace("CallBackDialog.callBack: ex= " + e);
			Debug.traceException(e);
			returnAction = CK_CANCEL_REQUEST;
		}

		Debug.trace(
			"CallBackDialog.callBack: returning returnAction= " + returnAction);
		return returnAction;
	}

	/**
	 * Callbacks are switched on before the run and off after it. In batch mode the Close click
	 * disposes the dialog automatically. returnVal is assigned last, so it stays null until the
	 * run has fully ended.
	 */
	private class OpThread extends Thread {
		public void run() {
			GlueObject co = ckApp.getMyChkOpts();
			co.gwCheckCallBacksOn(CallBackDialog.this);

			Debug.trace("run standalone start");
			int rc = co.runStandalone(false);
			Debug.trace(
				"run standalone end, rc = "
					+ rc
					+ ", hex = 0x"
					+ Integer.toHexString(rc));

			// Convert from Stop to Close button.
			Loc.setText(closeBtn, Resource.getString("CloseKey"));

			// Disable the Stats Button when processing is done.
			statsBtn.setEnabled(false);

			co.gwCheckCallBacksOff();

			if (ckApp.getBatchMode())
				closeBtn.doClick();

			returnVal = new Integer(rc);
		}
	}

	/**
	 * pending is true while an invokeLater for run is queued. Both methods lock the updater, so
	 * text appended during a flush lands in the next batch and is not lost.
	 */
	private class LogUpdater implements Runnable {
		boolean pending = false;
		StringBuffer buffer = new StringBuffer();

		public synchronized void run() {
			try {
				Document doc = mainTA.getDocument();
				int docLen = doc.getLength();
				int appLen = buffer.length();
				// Trims the oldest document text so document plus batch fits the cap. For example,
				// a 49,990-char document and a 30-char batch give an excess of 20, which removes
				// the first 20 chars.
				int excess = docLen + appLen - MAX_BUFFER_SIZE;
				if (docLen > 0 && appLen > 0 && excess > 0) {
					if (excess > docLen)
						excess = docLen;
					doc.remove(0, excess);
				}
				// A single batch over the cap keeps only its last MAX_BUFFER_SIZE chars. The
				// excess above was already clamped to remove the whole document.
				if (appLen > MAX_BUFFER_SIZE)
					buffer.delete(0, appLen - MAX_BUFFER_SIZE);
				doc.insertString(doc.getLength(), buffer.toString(), null);
				mainTA.setCaretPosition(mainTA.getText().length());
				buffer = new StringBuffer();
				pending = false;
			} catch (BadLocationException ble) {
				ble.printStackTrace();
			}
		}

		/**
		 * Returns the old pending flag, so only the first append after a flush makes callBack
		 * schedule run.
		 */
		public synchronized boolean append(String s) {
			boolean oldValue = pending;
			buffer.append(s);
			pending = true;
			return oldValue;
		}
	}
}
