/*
 * Edits three gateway directory paths stored in a GwiaCfgFile. The conversion path (CFG_WORK) and
 * the SMTP queues path (CFG_DHOME) are shown in file combos. The service queues path
 * (CFG_SMTPHOME) has no control on the page: it lives in svcQueuesDir and is changed only through
 * the Advanced dialog. readData loads the values and then registers listeners. propertyChange and
 * actionPerformed set dirty flags and mark the property book modified. saveData writes each
 * flagged value and clears its flag.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ServerDirsPage extends AdminPage implements ActionListener, PropertyChangeListener {

	private final WrapLabel serverDirsComment = new WrapLabel(GwiaRes.get("ServerDirsComment"));
	private final JLabel conversionDir = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("ConversionDir")), GwiaRes.get("ConversionDir"),"This is a label"); 
	private final FileCombo conversionDirData = new FileCombo(true);

	private final JLabel SMTPQueuesDir = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("SMTPQueuesDir")), GwiaRes.get("SMTPQueuesDir"),"This is a label"); 
	private final FileCombo SMTPQueuesDirData = new FileCombo(true);

	private final GWButton advancedBtn = new GWButton();
	/**
	 * Shared by addGBC; constraints set in layoutControls carry over between calls until they are
	 * overwritten.
	 */
	private final GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Holds the CFG_SMTPHOME path between readData, the Advanced dialog and saveData.
	 */
	private String svcQueuesDir;

	/**
	 * Dirty flags belong to each instance of this page and are cleared by saveData
	 * before each write.
	 */
	private boolean Zadvan = false;
	private boolean Zconv = false;
	private boolean Zsmtp = false;

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;

	private final ObjectEntry oe;
	private final NDSNamespace ns;
	private final GwiaCfgFile myCfg;

	public ServerDirsPage(InitSnapinInfo init, AdminPageSnapin aps, NSObject ns, GwiaCfgFile my) {
		super(init, aps, ns);

		thePropBook = ((PageSnapinContext) init.getSnapinContext()).getPropertyBook();
		ourSnapin = aps;
		nsObj = ns;
		oe = nsObj.getObjectEntry();
		this.ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		myCfg = my;
		setLayout(new BorderLayout());
	}

	protected void layoutControls() 
	{
		/* Advanced Button */

		NConeFactory.novellJButton(advancedBtn, Loc.removeHotChar(GwiaRes.get("Advanced")),"");

		/* Conversion Directory */

		JPanel cDirTemplate = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "panel", "a panel");
		NConeFactory.novellJTextField(conversionDirData.getTextField(), Loc.removeHotChar(conversionDir.getText()), "");

		cDirTemplate.add(conversionDir, BorderLayout.NORTH);
		cDirTemplate.add(conversionDirData, BorderLayout.SOUTH);
		Loc.setText(conversionDir, conversionDirData, GwiaRes.get("ConversionDir"));

		/* SMTP Queues Directory */

		JPanel smtpTemplate = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "panel", "a panel");
		NConeFactory.novellJTextField(SMTPQueuesDirData.getTextField(), Loc.removeHotChar(SMTPQueuesDir.getText()), "");

		smtpTemplate.add(SMTPQueuesDir, BorderLayout.NORTH);
		smtpTemplate.add(SMTPQueuesDirData, BorderLayout.SOUTH);
		Loc.setText(SMTPQueuesDir, SMTPQueuesDirData, GwiaRes.get("SMTPQueuesDir"));

		/* Directory Templates Panel */
		JPanel dirPanels = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "panel", "a panel");
		// Etched outline with inner padding, wider on the right (20) than on the other sides (10).
		dirPanels.setBorder((BorderFactory.createCompoundBorder(
				new EtchedBorder(), BorderFactory.createEmptyBorder(10, 10, 10,
						20))));

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets =  new Insets (0, 0, 10, 0);
		addGBC (dirPanels, serverDirsComment, 0, 0, 1, 1);
		addGBC (dirPanels, cDirTemplate, 0, 1, 1, 1);

		gbc.insets =  new Insets (0, 0, 5, 0);
		addGBC (dirPanels, smtpTemplate, 0, 2, 1, 1);

		JPanel dirAllPanels = NConeFactory.novellJPanel(new JPanel(
				new GridBagLayout()), "panel", "a panel");
		dirAllPanels.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets =  new Insets (0, 0, 15, 0);
		// dirPanels spans two columns and stretches both ways. The button sits beneath it in
		// column 0.
		addGBC (dirAllPanels, dirPanels, 0, 0, 2, 1);
		// The button gets no horizontal weight, so it keeps its width; weighty stays 1.0 from
		// above.
		gbc.weightx = 0.0;
		addGBC (dirAllPanels, advancedBtn, 0, 1, 1, 1);
		Loc.setText(advancedBtn, GwiaRes.get("Advanced"));
		
		add(dirAllPanels, BorderLayout.NORTH);
	}

	/**
	 * Sets only grid position and span; anchor, fill, weights and insets come from the current gbc
	 * state.
	 */
	private void addGBC(Container cont, Component comp, int x, int y, int wx, int wy) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = wx;
		gbc.gridheight = wy;
		cont.add(comp, gbc);
	}

	public void readData() {
		if (myCfg == null) {
			Debug.trace("ServerDirsPage: CFG file pointer is NULL.");
			return;
		}
		
		conversionDirData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_WORK));
		SMTPQueuesDirData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_DHOME));
		
		// Seeded from the configuration so that the Advanced dialog opens with the current path.
		svcQueuesDir = myCfg.GetParmValue(GwiaCfgFile.CFG_SMTPHOME);
		// Listeners are added after setText, so loading the paths sets no dirty flag.
		conversionDirData.addPropertyChangeListener (this);
		SMTPQueuesDirData.addPropertyChangeListener (this);
		advancedBtn.addActionListener(this);
	}

	@Override
	public boolean saveData() 
	{
		Debug.trace("ServerDirsPage: saveData");

		// Each path is written only if its flag was set since the last save, and the flag is
		// cleared before the write.
		if (Zconv == true) {
			Zconv = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_WORK, conversionDirData.getText());
		}

		if (Zsmtp == true) {
			Zsmtp = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_DHOME, SMTPQueuesDirData.getText());
		}

		if (Zadvan == true) {
			Zadvan = false;
			// Writes the path last accepted in the Advanced dialog.
			myCfg.PutParmValue(GwiaCfgFile.CFG_SMTPHOME, svcQueuesDir);
		}

		return true;
	}

	public void actionPerformed(ActionEvent evt) {
		Shell shell = MainShell.getInstance();

		if (evt.getSource() == advancedBtn) {
			// OK and newSvcQueuesDir are read right after show returns. Only an OK result replaces
			// svcQueuesDir and marks the page modified; otherwise the path and Zadvan stay
			// unchanged.
			AdvancedDirDlg adv = new AdvancedDirDlg(this, shell, svcQueuesDir);
			adv.show();
			fixFocus();
			if (adv.OK) {
				Zadvan = true;
				svcQueuesDir = adv.newSvcQueuesDir;
				thePropBook.setModified(true, ourSnapin);
			}
		}
	}

	protected void checkRights() {
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	public void propertyChange (PropertyChangeEvent e) {
		// Only "FILE SELECTION" events count. For those, setModified is called even when the
		// source is neither combo.
		if (e.getPropertyName().equals ("FILE SELECTION")) {
			Object source = e.getSource();
			if (source == conversionDirData)
				Zconv = true;
			else if (source == SMTPQueuesDirData)
				Zsmtp = true;

			thePropBook.setModified (true, ourSnapin);
		}
	}

} // ********************** SERVERDIRSPAGE C L A S S
