/*
 * Builds the vertical column of command buttons for the check dialog and routes each press to the
 * processor held by the owning CheckPanel. All buttons share one size, taken from the widest of
 * the seven label strings plus padding. In scheduled-event mode the run and close slots hold OK
 * and Cancel, and Retrieve and Save are left out; they are also left out when invoked from the
 * client. Run starts disabled, and callers must invoke enableRunButton to switch it on. That
 * method reads the CheckPanel's action, left and tabbed panels, and the help button uses the
 * current action index.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.util.Debug;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.help.CSH;
import javax.help.HelpBroker;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ButtonPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private CheckApp ckApp = null;

	private CheckPanel cpanel = null;
	private JButton runBtn = null;
	private JButton closeBtn = null;
	private JButton retrieveBtn = null;
	private JButton saveBtn = null;
	private JButton helpBtn = null;
	/**
	 * Defaults to true and is only queried from GWServiceSnapin in ConsoleOne. When false,
	 * enableRunButton keeps OK disabled in scheduled-event mode.
	 */
	private boolean hasSysRights = true;

	public ButtonPanel(CheckApp aCkApp, CheckPanel cpanel) {
		this.ckApp = aCkApp;
		this.cpanel = cpanel;

		if (ckApp.inConsoleOne())
			hasSysRights = GWServiceSnapin.hasSystemLevelRights();

		Dimension sep = new Dimension(1, 15);
		FontMetrics fm = this.getFontMetrics(this.getFont());
		int width = 0, t_width = 0;

		// Keeps the largest label width so every button gets the same size. For example, widths
		// 20, 40 and 30 give 40, and the padding below makes it 70 in ConsoleOne or 80 otherwise.
		width = fm.stringWidth(Resource.getString("OKKey"));
		t_width = fm.stringWidth(Resource.getString("CancelKey"));
		if (t_width > width)
			width = t_width;
		t_width = fm.stringWidth(Resource.getString("CloseKey"));
		if (t_width > width)
			width = t_width;
		t_width = fm.stringWidth(Resource.getString("RetrieveKey"));
		if (t_width > width)
			width = t_width;
		t_width = fm.stringWidth(Resource.getString("SaveKey"));
		if (t_width > width)
			width = t_width;
		t_width = fm.stringWidth(Resource.getString("HelpKey"));
		if (t_width > width)
			width = t_width;
		t_width = fm.stringWidth(Resource.getString("RunKey"));
		if (t_width > width)
			width = t_width;

		if (ckApp.inConsoleOne()) 
			width += 30 ;
		else
			width += 40 ;
		Dimension btnDim = new Dimension(width, RB.BTN_HT);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new EmptyBorder(0, 10, 0, 0));

		JButton tmpBtn;
		// The OK and Cancel buttons are stored in runBtn and closeBtn, so doRun, doClose and
		// enableRunButton serve them unchanged.
		if (ckApp.doingSchedEvents()) {
			tmpBtn = Resource.getButton("OKKey", btnDim);
			runBtn = tmpBtn;
			tmpBtn = Resource.getButton("CancelKey", btnDim);
			closeBtn = tmpBtn;
		} else {
			tmpBtn = Resource.getButton("RunKey", btnDim);
			runBtn = tmpBtn;
			tmpBtn = Resource.getButton("CloseKey", btnDim);
			closeBtn = tmpBtn;
		}

		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doRun();
			}
		};
		runBtn.addActionListener(al);
		// Stays disabled until enableRunButton finds a valid selection and valid options.
		runBtn.setEnabled(false);

		al = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doClose();
			}
		};
		closeBtn.addActionListener(al);

		retrieveBtn = Resource.getButton("RetrieveKey", btnDim);
		al = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doRetrieve();
			}
		};
		retrieveBtn.addActionListener(al);

		saveBtn = Resource.getButton("SaveKey", btnDim);
		al = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doSave();
			}
		};
		saveBtn.addActionListener(al);

		helpBtn = Resource.getButton("HelpKey", btnDim);
		al = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				doHelp();
			}
		}; 
		
		// ConsoleOne uses doHelp. Elsewhere JavaHelp's context-sensitive handler is attached
		// instead, and if the broker is null the Help button gets no listener at all.
		if (ckApp.inConsoleOne()) {
			helpBtn.addActionListener(al);
		} else {
			HelpBroker hb = ckApp.getHelpBroker();
			if (hb != null) {
				Debug.trace("gwcheck.ButtonPanel.CSH.DisplayHelpFromSource");
				helpBtn.addActionListener(
					new CSH.DisplayHelpFromSource(hb));
			}
		}
		
		

		add(runBtn);
		add(Box.createRigidArea(sep));
		add(closeBtn);
		// Retrieve and Save are always created and wired, but they are only placed in the panel in
		// normal, non-client use.
		if (!ckApp.doingSchedEvents() && !ckApp.isInvokeFromClient()) {
			add(Box.createRigidArea(sep));
			add(retrieveBtn);
			add(Box.createRigidArea(sep));
			add(saveBtn);
		}
		add(Box.createRigidArea(sep));
		add(helpBtn);
	}

	/**
	 * In scheduled-event or batch mode the app closes with code 0 after the run. Close uses code
	 * 1.
	 */
	public void doRun() {
		Debug.trace("gwcheck.ButtonPanel.doRun");
		cpanel.getProcessor().doRun();

		if (ckApp.doingSchedEvents() || ckApp.getBatchMode())
			ckApp.closeApp(0, false);
	}

	private void doClose() {
		Debug.trace("gwcheck.ButtonPanel.doClose");
		ckApp.closeApp(1, false);
	}

	private void doRetrieve() {
		Debug.trace("gwcheck.ButtonPanel.doRetrieve");
		cpanel.getProcessor().doRetrieve();
	}

	public JButton getDefaultFocusButton() {
		return runBtn;
	}

	private void doSave() {
		Debug.trace("gwcheck.ButtonPanel.doSave");
		cpanel.getProcessor().doSave();
	}

	private void doHelp() {

		// Fallback used when the action index matches no case below.
		String helpId = "BOGUS_mlmaintdlg";

		if (ckApp.doingSchedEvents())
			helpId = "poaschactdlg";
		else {
			// Several indexes share one help page. For example, 0, 17 and 22 all map to the
			// analyze/fix page.
			switch (cpanel.getActionPanel().getCurrentActionIndex()) {
			
			// URA Analyze/Fix Database 
			case 0:
			case 17:
			case 22:
				helpId = "urafdbdlg";
				break;

			// URA Mailbox/Libray Message Recovery 
			case 1:
			case 18:
				helpId = "urermsgdlg";
				break;
				
			// URA Status Record
			case 2:
			case 19:
				helpId = "urstatsdlg";
				break;

			// URA Reclaim Disk Space
			case 3:
				helpId = "urrcoptdlg";
				break;

			// URA Rebuild Databases
			case 4:
			case 20:
				helpId = "urrudbdlg";
				break;

			// URA Structure Rebuild
			case 5:
			case 21:
			case 23:
                helpId = "ursrblddlg";
				break;
				
			// WPD Analyze/Fix Database
			case 6:
				helpId = "libafdbdlg";
				break;

			// WPD Document Summary
			case 7:
				helpId = "libaddocdlg";
				break;

			// WPD Database Options
			case 8:
				helpId = "libdlogdlg";				
				break;

			// WPD Structure Rebuild
			case 9:
				helpId = "libaflibdlg";
				break;

			// POA Analyze/Fix Database
			case 10:
				helpId = "poafdbdlg";
				break;

			// POA Mailbox/Libray Message Recovery 
			case 11:
				helpId = "poermsgdlg";
				break;

			// POA Status Record
			case 12:
				helpId = "postatsdlg";
				break;
				
			// POA Document Summary
			case 13:
				helpId = "poaddocdlg";
				break;

			// POA Database Options
			case 14:
				helpId = "podlogdlg";
				break;

			// POA Structure Rebuild
			case 15:
				helpId = "poaflibdlg";
				break;

			// POA Contents Check
			case 16:
				helpId = "poauditdlg";
				break;

			default:
				break;
			}
		}
		cpanel.getProcessor().showHelp(helpId, ckApp.getDialog());

		// When tracing is on, every help request also dumps the processor state.
		if (Debug.trace) {
			Debug.trace("gwcheck.ButtonPanel.doHelp: Calling doDump");
			cpanel.getProcessor().doDump();
		}
	}

	public void enableRunButton(boolean doEnable) {
		runBtn.setEnabled(doEnable);
	}

	/**
	 * fromWho only labels the trace. The gates run in order: a missing action panel disables the
	 * button. In scheduled mode, a missing system right or an empty event name disables it.
	 * Otherwise the left panel must report a valid selection, and a null left panel passes. Only
	 * then does the action's own test decide.
	 */
	public void enableRunButton(int currAction, String fromWho) {
		Debug.trace("          ButtonPanel.enableRunButton called by " + fromWho
			+ ": " + currAction);
		boolean doEnable = false;

		if (cpanel.getActionPanel() == null) {
			runBtn.setEnabled(false);
			return;
		}

		if (ckApp.doingSchedEvents()) {
			if (!hasSysRights) {
				runBtn.setEnabled(false);
				Debug.trace(
					"ButtonPanel.enableRunButton: no system rights, no ok button");
				return;
			}
			String eventName = cpanel.getActionPanel().getEventName();
			if (eventName == null || eventName.equals("")) {
				runBtn.setEnabled(false);
				return;
			}
		} else {
			GWObjectsPanel lp = cpanel.getLeftPanel();
			if (lp != null && !lp.somethingValidSelected()) {
				runBtn.setEnabled(false);
				return;
			}
		}

		// -1 means "use the action currently selected in the action panel".
		if (currAction == -1)
			currAction = cpanel.getActionPanel().getCurrentActionIndex();
		// An index with no case, such as 24, leaves doEnable false. Index 5, for example, enables
		// the button only when the tabbed panel has some database selected.
		switch (currAction) {

		// URA Analyze/Fix Database 
		case 0:
		// WPD Analyze/Fix Database
		case 6:
		// POA Analyze/Fix Database
		case 10:
		// URA Analyze/Fix Selective
		case 17:
		// URA Analyze/Fix Network Address
		case 22:
			doEnable = cpanel.getActionPanel().getRunButtonValueForU_0();
			break;

		// URA Mailbox/Library Message Recovery 
		case 1:
		// POA Mailbox/Library Message Recovery 
		case 11:
		// URA Mailbox/Library Message Recovery With Address
		case 18:
			doEnable = cpanel.getActionPanel().getRunButtonValueForU_1();
			break;

		// URA Status Record
		case 2:
		// POA Status Record
		case 12:
		// URA Status Record with Address
		case 19:
			doEnable = cpanel.getActionPanel().getRunButtonValueForU_2();
			break;

		// URA Reclaim Disk Space
		case 3:
		// URA Rebuild Databases
		case 4:
		// WPD Document Summary
		case 7:
		// POA Document Summary
		case 13:
		// WPD Database Options
		case 8:
		// POA Database Options
		case 14:
		// POA Contents Check
		case 16:
		// Index 20 joins the actions that need no further check once the gates above pass.
		case 20:
			doEnable = true;
			break;

		// URA Re-Synchronize All
		// URA Re-Synchronize with Address
		// URA Verify Mailbox IDs
		case 5 :
		case 21 :
		case 23 :
			doEnable = cpanel.getTabbedPanel().isAnyDBSelected();
			break;

		// WPD Structure Rebuild
		// POA Structure Rebuild
		case 9:
		case 15:
			doEnable = cpanel.getActionPanel().getRunButtonValueForP_5();
			break;
		}

		runBtn.setEnabled(doEnable);
	}

}
