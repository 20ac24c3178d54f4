/*
 * Shows and edits a gateway's security settings kept in a GwiaCfgFile: one bitmask for identity
 * verification and PTR-failure handling, plus a mail-bomb message count and a time window.
 * readData fills the controls from the configuration, applying defaults first. It registers
 * listeners only at the end, so loading values sets no dirty flag. itemStateChanged and
 * propertyChange set per-setting dirty flags and mark the property book modified. saveData then
 * writes back only the flagged settings, clearing each flag. layoutControls builds the nested
 * Swing panels through addGBC, which places components using the shared gbc field.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class SecurityPage extends AdminPage
							implements ItemListener, PropertyChangeListener  {

	private static final long serialVersionUID = 1L;

	/**
	 * Bits of the CFG_REJBS value. saveData sets VERIFY_IDENTITY whenever verification is checked,
	 * and readData treats any nonzero value as verification on, so REJECT_FAILED_PTR and
	 * FLAG_FAILED_PTR only matter alongside it.
	 */
	private static final int VERIFY_IDENTITY = 0x0001; 	// Enable Identification
	private static final int REJECT_FAILED_PTR = 0x0002; 	// Reject messages failing PTR validation
	private static final int FLAG_FAILED_PTR = 0x0004; 	// Flag messages that fail PTR validation

	// ********************************** FIELDS **********************************
	private  JCheckBox enableIdentityVerify = NConeFactory.novellJCheckBox(new JCheckBox(), 
			Loc.removeHotChar(GwiaRes.get("EnableIdentityVerification")),"This is a check box");
	private JCheckBox rejectMail = new JCheckBox();
	private WrapLabel rejectMailLabel = new WrapLabel(GwiaRes.get("RejectMail"));
	private JCheckBox junkMail = new JCheckBox();
	private WrapLabel junkMailLabel = new WrapLabel(GwiaRes.get("JunkMail"));

	private  JCheckBox enableMailBomb = NConeFactory.novellJCheckBox(new JCheckBox(), 
			Loc.removeHotChar(GwiaRes.get("EnableMailbomb")),"This is a check box");
	private TitledBorder mailbombBox = new TitledBorder(GwiaRes.get("MailbombBox"));
	private IncrementBox msgRecdData = new IncrementBox();
	private JLabel messagesReceived = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("MessagesReceived")), 
			 GwiaRes.get("MessagesReceived"),"This is a label");
	private IncrementBox thresholdData = new IncrementBox();
	private JLabel seconds = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("Seconds")), 
			GwiaRes.get("Seconds"),"This is a label");
	private WrapLabel mailbombComment = new WrapLabel(GwiaRes.get("MailbombComment"));

	/**
	 * Shared by addGBC and layoutControls. Anchor, fill, weights and insets set here carry over to
	 * every later addGBC call until they are overwritten.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Dirty flags belong to each instance of this page. saveData clears each
	 * flag before writing its setting.
	 */
	private boolean Zrej = false;
	/**
	 * Zrej stands for all three identity checkboxes, because they share one CFG_REJBS value. Zbomb
	 * (checkbox) and Zrecv (count box) both make saveData rewrite CFG_MBCOUNT.
	 */
	private boolean Zbomb = false;
	private boolean Zrecv = false;
	private boolean Zsecs = false;

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;

	private ObjectEntry oe;
	private NDSNamespace ns;
	private GwiaCfgFile myCfg;

	// ********************************** CONSTRUCTOR **********************************
	public SecurityPage(InitSnapinInfo init, AdminPageSnapin aps, NSObject ns, GwiaCfgFile my) {
		super(init, aps, ns);

		// The property book is kept so that listeners can call setModified on it for this snapin
		// whenever a control changes.
		thePropBook = ((PageSnapinContext)init.getSnapinContext()).getPropertyBook();
		ourSnapin = aps;
		nsObj = ns;
		oe = nsObj.getObjectEntry();
		this.ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		myCfg = my;
		setLayout(new BorderLayout());

	} // ********** END CONSTRUCTOR

	// ********************************** layoutControls **********************************
	protected void layoutControls() {

		/* Identity verification panel */

		JPanel securityPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.insets = new Insets(0, 0, 0, 0);
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		securityPanel.add(enableIdentityVerify, gbc2);
		Loc.setText(enableIdentityVerify, GwiaRes.get("EnableIdentityVerification"));

		JPanel rejectPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc3 = new GridBagConstraints();
		gbc3.insets = new Insets(0, 10, 0, 0);
		gbc3.anchor = GridBagConstraints.WEST;
		rejectPanel.add(rejectMail, gbc3);
		gbc3 = new GridBagConstraints();
		gbc3.gridx = 1;
		gbc3.weightx = 1.0;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		rejectPanel.add(rejectMailLabel, gbc3);

		gbc2 = new GridBagConstraints();
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridy = 1;
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		securityPanel.add(rejectPanel, gbc2);

		JPanel junkPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc4 = new GridBagConstraints();
		gbc4.insets = new Insets(0, 10, 0, 0);
		gbc4.anchor = GridBagConstraints.WEST;
		junkPanel.add(junkMail, gbc4);
		gbc4 = new GridBagConstraints();
		gbc4.gridx = 1;
		gbc4.weightx = 1.0;
		gbc4.fill = GridBagConstraints.HORIZONTAL;
		junkPanel.add(junkMailLabel, gbc4);

		gbc2 = new GridBagConstraints();
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.gridy = 2;
		gbc2.weightx = 1.0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		securityPanel.add(junkPanel, gbc2);

		/* Mailbomb panel */

		JPanel securityTemplate = new JPanel();
		securityTemplate.setLayout(new BorderLayout());
		securityTemplate.add(enableMailBomb, BorderLayout.WEST);		
		Loc.setText(enableMailBomb, GwiaRes.get("EnableMailbomb"));

		// The message count accepts 0 to 64000. The time window below accepts 1 to 86400 seconds,
		// so it can never be zero.
		msgRecdData.setBounds(0, 64000);
		NConeFactory.makeRelation(messagesReceived, msgRecdData.getTextField());
		Loc.setText(messagesReceived, msgRecdData, GwiaRes.get("MessagesReceived"));
		
		thresholdData.setBounds(1, 86400);
		NConeFactory.makeRelation(seconds, thresholdData.getTextField());
		Loc.setText(seconds, thresholdData, GwiaRes.get("Seconds"));

		int row = 0;

		JPanel mailnut = new JPanel(new GridBagLayout());
		mailnut.setBorder(new CompoundBorder(mailbombBox, new EmptyBorder(0, 8, 8, 8)));	

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets =  new Insets (0, 5, 0, 0);
		addGBC(mailnut, msgRecdData, 0, row, 1, 1);
		addGBC(mailnut, messagesReceived, 1, row, 1, 1);
		addGBC(mailnut, thresholdData, 2, row, 1, 1);
		addGBC(mailnut, seconds, 3, row, 1, 1);
		++row;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets =  new Insets (7, 5, 0, 0);
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the comment label spans the
		// rest of the row under all four controls above. The weights of 1.0 let it take the spare
		// space.
		addGBC(mailnut, mailbombComment, 0, row, 0, 1);

		
		/* Main panel */

		JPanel mainPanel = new JPanel(new GridBagLayout());
		// gbc still holds the mailnut settings, so each constraint the main panel relies on is set
		// again before its first add.
		row = 0;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(0, 10, 5, 10);
		addGBC(mainPanel, securityPanel, 0, row, 1, 1);
		++row;
		addGBC(mainPanel, securityTemplate, 0, row, 1, 1);
		++row;
		gbc.insets = new Insets(0, 10, 0, 10);
		addGBC(mainPanel, mailnut, 0, row, 1, 1);

		// Placing the panel at NORTH keeps it at its preferred height at the top of the page
		// instead of stretching it to fill the page.
		add(mainPanel, BorderLayout.NORTH);

	} // ********** END layoutControls ()

	/**
	 * Only grid position and span are set here; every other constraint comes from whatever gbc
	 * currently holds. GridBagLayout clones the constraints on add, so reusing gbc afterwards does
	 * not move components already added.
	 */
	private void addGBC(Container cont, Component comp, int x, int y, int wx,
			int wy) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = wx;
		gbc.gridheight = wy;
		cont.add(comp, gbc);
	}

	public void readData() {
		if (myCfg == null) {
			Debug.trace("AddressHandlingPage: CFG file pointer is NULL.");
			return;
		}

		// The defaults are a count of 30, a window of 10 and all three checkboxes cleared. A
		// missing CFG_REJBS therefore leaves identity verification off.
		msgRecdData.setValue(30);
		thresholdData.setValue(10);
		enableIdentityVerify.setSelected(false);
		rejectMail.setSelected(false);
		junkMail.setSelected(false);

		// Worked values: "6" turns on verify, reject (6&2) and junk (6&4). "2" turns on verify and
		// reject, and also junk, because val equals REJECT_FAILED_PTR. "1" turns on verify only.
		// An empty string gives 0, which changes nothing. A non-numeric value makes new Integer
		// throw NumberFormatException.
		String iv = myCfg.GetParmValue(GwiaCfgFile.CFG_REJBS);
		if (iv != null) {
			int val = 0;
			if (!iv.equals("")) {
				Integer ive = new Integer(iv);
				val = ive.intValue();
			}

			// verify identity is on if any bit is set
			if (val != 0)
				enableIdentityVerify.setSelected(true);
			// reject messages that fail PTR if the reject bit is set
			if ((val & REJECT_FAILED_PTR) == REJECT_FAILED_PTR)
				rejectMail.setSelected(true);
			// flag messages that fail PTR if the flag bit is set, or if only the reject bit is set
			if ((val == REJECT_FAILED_PTR) || ((val & FLAG_FAILED_PTR) == FLAG_FAILED_PTR))
				junkMail.setSelected(true);
		}
		
		// Runs after the checkboxes are set, so the reject and junk options are enabled only when
		// verification came out selected.
		this.enableControls();

		String txt;
		txt = myCfg.GetParmValue(GwiaCfgFile.CFG_MBCOUNT);
		// An empty or "0" count means mail-bomb protection is off. Both boxes are then disabled
		// and the count box keeps its default of 30.
		if (txt.length() == 0 || "0".equals(txt)){
			enableMailBomb.setSelected(false);
			msgRecdData.setEnabled(false);
			thresholdData.setEnabled(false);
		} else {
			enableMailBomb.setSelected(true);
			msgRecdData.setValue(txt.toString());
		}

		// The time window is loaded even when protection is off, so the disabled box still shows
		// the stored value.
		txt = myCfg.GetParmValue(GwiaCfgFile.CFG_MBTIME);
		if (!txt.equals(""))
			thresholdData.setValue(txt);
		
		// Listeners are added only after every control is loaded, so the setSelected and setValue
		// calls above raise no dirty flags and do not mark the page modified.
		enableIdentityVerify.addItemListener(this);
		rejectMail.addItemListener(this);
		junkMail.addItemListener(this);
		enableMailBomb.addItemListener(this);
		msgRecdData.addPropertyChangeListener(this);
		thresholdData.addPropertyChangeListener(this);
	}

	@Override
	public boolean saveData() {

		// Example: verify and reject checked, junk unchecked, gives 1|2 = 3. With verify unchecked
		// the value is 0, whatever the other boxes show. A stored "2" reads back with junk
		// checked, so saving it after any checkbox change writes 7.
		if (Zrej == true) {
			Zrej = false;

			int val = 0;
			// reject & junk mail are not assigned unless
			// identity verification is on
			boolean verID = false; 
			verID = enableIdentityVerify.isSelected();
			boolean rej = false; 
			rej = rejectMail.isSelected();
			boolean junk = false; 
			junk = junkMail.isSelected();

			if (verID) {
				val = VERIFY_IDENTITY;
				if (rej)
					val |= REJECT_FAILED_PTR; // reject verification fails
				if (junk)
					val |= FLAG_FAILED_PTR; // flag bad identification
			}
			Integer iv = new Integer(val);
			myCfg.PutParmValue(GwiaCfgFile.CFG_REJBS, iv.toString());
		}

		// Unchecking protection writes an empty count, which readData later reads back as off. A
		// changed count alone is written only if the checkbox is selected.
		if (Zbomb == true || Zrecv == true) {
			Zbomb = false;
			Zrecv = false;
			if (enableMailBomb.isSelected() == true)
				myCfg.PutParmValue(GwiaCfgFile.CFG_MBCOUNT, msgRecdData.getText());
			else
				myCfg.PutParmValue(GwiaCfgFile.CFG_MBCOUNT, "");
		}
		// The time window is written whenever it changed, whether or not mail-bomb protection is
		// enabled.
		if (Zsecs == true) {
			Zsecs = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MBTIME, thresholdData.getText());
		}

		// The return is always true; neither a missing value nor a write is reported as a failure.
		return true;
	} // *********END saveData ()

	/**
	 * Only the enabled state of the two sub-options follows the verification checkbox; their
	 * selection is kept. saveData ignores them while verification is off.
	 */
	private void enableControls() {
		boolean enabled = enableIdentityVerify.isSelected();

		rejectMail.setEnabled(enabled);
		rejectMailLabel.setEnabled(enabled);

		junkMail.setEnabled(enabled);
		junkMailLabel.setEnabled(enabled);
	}

	/**
	 * Any item event, even from an unlisted source, reaches setModified below. Zrej and Zbomb are
	 * set only for their own checkboxes.
	 */
	public void itemStateChanged(ItemEvent e) {
		final Object source = e.getSource();

		if (source == enableIdentityVerify || source == rejectMail
				|| source == junkMail) {
			Zrej = true;
			enableControls();
		}

		if (source == enableMailBomb) {
			Zbomb = true;
			if (enableMailBomb.isSelected() == true) {
				msgRecdData.setEnabled(true);
				thresholdData.setEnabled(true);
			}
			else{
				msgRecdData.setEnabled(false);
				thresholdData.setEnabled(false);
			}
		}

		thePropBook.setModified (true, ourSnapin);
		return;
	} //*********itemStateChanged ()

	public void propertyChange (PropertyChangeEvent e)
	{
		// Only "DIRTY" events from the increment boxes count; every other property change is
		// ignored.
		if (!e.getPropertyName().equals("DIRTY"))
			return;
		
		final Object source = e.getSource();

		if (source == msgRecdData)
			Zrecv = true;

		else if (source == thresholdData)
			Zsecs = true;
		
		// Because the flags stay set until saveData, an earlier unsaved change also
		// triggers setModified here.
		if (Zrecv || Zsecs)
			thePropBook.setModified (true, ourSnapin);
	}

	protected void checkRights() {
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

} // ************* END SECURITYPAGE C L A S S
