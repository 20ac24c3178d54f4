package com.novell.gw.admin.copts;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/*
 * Creates a JDialog that displays the existing environment and archive
 * settings of the client.
 */

public class EnvDialog extends GWDialog {
	private ClientOptionsApp optsApp = null;
	private GlueObject glueObj = null;

	private JButton okBtn = null;

	class CleanupPanel extends JPanel implements ItemListener, ActionListener {
		private JRadioButton mailManualDelRB = null;
		private JRadioButton mailAutoDelRB = null;
		private JRadioButton mailAutoArchRB = null;
		private CounterPanel mailDelCP = null;
		private CounterPanel mailArchCP = null;
		private ToggleObject mailTO = null;
		private boolean mailChanged = false;

		private JRadioButton apptManualDelRB = null;
		private JRadioButton apptAutoDelRB = null;
		private JRadioButton apptAutoArchRB = null;
		private CounterPanel apptDelCP = null;
		private CounterPanel apptArchCP = null;
		private ToggleObject apptTO = null;
		private boolean apptChanged = false;

		private JRadioButton trashManualRB = null;
		private JRadioButton trashAutoRB = null;
		private CounterPanel trashCP = null;
		private ToggleObject trashTO = null;
		private boolean trashChanged = false;

		private JCheckBox purgeCB = null;
		private JCheckBox purgePromptCB = null;
		private ToggleObject purgeTO = null;
		private boolean purgeChanged = false;

		private JCheckBox forceCacheCb = null;
		private ToggleObject forceCacheTo = null;

		private JComponent enforceCacheCleanupTO_btn = null;
		private JCheckBox enforceCacheCleanupCB = null;
		private boolean enforceCacheCleanupChanged = false;

		public void actionPerformed(ActionEvent ev) {
			Object obj = ev.getSource();

			// The flag that is set decides which group setValues writes back. A source matching an
			// earlier test stops the chain before later getButton() calls run.
			if (obj == mailManualDelRB || obj == mailAutoDelRB
					|| obj == mailAutoArchRB || obj == mailDelCP
					|| obj == mailArchCP || obj == mailTO.getButton()) {
				mailChanged = true;

			} else if (obj == apptManualDelRB || obj == apptAutoDelRB
					|| obj == apptAutoArchRB || obj == apptDelCP
					|| obj == apptArchCP || obj == apptTO.getButton()) {
				apptChanged = true;

			} else if (obj == trashManualRB || obj == trashAutoRB
					|| obj == trashCP || obj == trashTO.getButton()) {
				trashChanged = true;

			} else if (obj == purgeCB || obj == purgeTO.getButton()
					|| obj == purgePromptCB || obj == forceCacheCb
					|| obj == forceCacheTo.getButton()) {
				purgeChanged = true;

			} else if (obj == enforceCacheCleanupCB
					|| obj == enforceCacheCleanupTO_btn) {
				enforceCacheCleanupChanged = true;

			} else {
				Debug.traceDlg("CleanupPanel:Not accounted for obj= " + obj);
			}

			// This runs for every event, including sources traced as unaccounted, so any event
			// enables OK.
			okBtn.setEnabled(true);
		}
	} // end CleanupPanel class

	class FileLocationPanel extends JPanel implements ActionListener,
			PropertyChangeListener {
		private static final long serialVersionUID = 1L;

		private FileCombo archFC = null;
		private ToggleObject archTO = null;
		private boolean archChanged = false;

		private FileCombo archLinuxFC = null;
		private ToggleObject archLinuxTO = null;
		private boolean archLinuxChanged = false;

		private FileCombo viewsFC = null;
		private ToggleObject viewsTO = null;
		private boolean viewsChanged = false;

		/**
		 * The constructor reads glueObj and optsApp, so both must be set before this panel is
		 * built. okBtn must be set before the first event arrives.
		 */
		public FileLocationPanel() {
			// Only the inner archive group gets this padding: 0 at the top and 5 on the left,
			// bottom and right.
			Insets insets = new Insets(0, 5, 5, 5);
			JButton btn = Resource.getUnsizedButton("RestoreKey");
			btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					restoreDefaultSettings();
				}
			});

			// Set up the Archive Directory part
			String strTitle = Loc.removeHotChar(Resource
					.getString("osArchiveDirectory_"));
			// The string is used as a border title, so a trailing colon is cut. For example,
			// "Archive:" becomes "Archive".
			if (strTitle.endsWith(":")) {
				strTitle = strTitle.substring(0, strTitle.length() - 1);
			}

			archFC = new FileCombo(EnvDialog.this, false, false, false);

			JPanel pnl = new JPanel();
			pnl.setLayout(new GridBagLayout());
			pnl.setBorder(new CompoundBorder(new TitledBorder(strTitle),
					new EmptyBorder(insets)));
			JLabel lbl = Resource2.getLabel("UNCPath", archFC.getTextField());
			archFC.setText(glueObj.getArchiveDir());
			JComponent[] archComps = { lbl, archFC };
			// The label and the combo go to the ToggleObject together, along with their current
			// lock state and whether locking is allowed.
			archTO = new ToggleObject(optsApp, archComps, glueObj
					.getArchiveDirLocked(), glueObj
					.getArchiveDirLockEnabled());
			JPanel tempPanel = Misc.setHorizontalButtonPair(archFC, archTO
					.getButton(), 0, 0);
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			pnl.add(lbl, gbc);
			gbc.anchor = GridBagConstraints.WEST;
			gbc.gridy = 1;
			pnl.add(tempPanel, gbc);

			// Set up the Unix Path Archive Directory part
			archLinuxFC = new FileCombo(EnvDialog.this, false, false);
			lbl = Resource2.getLabel("UnixPath", archLinuxFC.getTextField());
			archLinuxFC.setText(glueObj.getLinuxArchiveDir());
			JComponent[] archLinuxComps = { lbl, archLinuxFC };
			archLinuxTO = new ToggleObject(optsApp, archLinuxComps, glueObj
					.getLinuxArchiveDirLocked(), glueObj
					.getLinuxArchiveDirLockEnabled());
			tempPanel = Misc.setHorizontalButtonPair(archLinuxFC, archLinuxTO
					.getButton(), 0, 0);
			gbc.gridy = 2;
			pnl.add(lbl, gbc);
			gbc.gridy = 3;
			pnl.add(tempPanel, gbc);

			// Set up the Custom Views part
			viewsFC = new FileCombo(EnvDialog.this, false, false, false);
			lbl = Resource.getLabel("osCustomViews_", viewsFC.getTextField());
			viewsFC.setBorder(new EmptyBorder(3, 0, 2, 10));
			viewsFC.setText(glueObj.getViewsDir());
			JComponent[] viewsComps = { lbl, viewsFC };
			viewsTO = new ToggleObject(optsApp, viewsComps, glueObj
					.getViewsDirLocked(), glueObj.getViewsDirLockEnabled());
			tempPanel = Misc.setHorizontalButtonPair(viewsFC, viewsTO
					.getButton(), 0, 0);

			setLayout(new GridBagLayout());
			setBorder(new EmptyBorder(10, 15, 10, 10));

			GridBagConstraints gbc1 = new GridBagConstraints();
			gbc1.anchor = GridBagConstraints.NORTHWEST;
			gbc1.fill = GridBagConstraints.HORIZONTAL;
			gbc1.weightx = 1.0;
			gbc1.weighty = 0.0;
			gbc1.insets = new Insets(0, 0, 0, 0);

			int y = 0;
			// Rows are placed top to bottom by y. The glue added last takes the spare height, so
			// the rows stay at the top.
			addGBC(gbc1, this, pnl, 0, y++, 1, 1);
			addGBC(gbc1, this, Misc.getBoxVerticalSpacing(10), 0, y++, 1, 1);
			addGBC(gbc1, this, lbl, 0, y++, 1, 1);
			addGBC(gbc1, this, tempPanel, 0, y++, 1, 1);
			addGBC(gbc1, this, Misc.getBoxVerticalSpacing(10), 0, y++, 1, 1);
			// NONE keeps the restore button at its preferred width instead of stretching across
			// the row.
			gbc1.fill = GridBagConstraints.NONE;
			addGBC(gbc1, this, btn, 0, y++, 1, 1);
			gbc1.weightx = 1.0;
			gbc1.weighty = 1.0;
			addGBC(gbc1, this, Box.createVerticalGlue(), 0, y++, 0, 0);

			// add listeners
			archFC.addPropertyChangeListener(this);
			archLinuxFC.addPropertyChangeListener(this);
			viewsFC.addPropertyChangeListener(this);
			archTO.getButton().addActionListener(this);
			archLinuxTO.getButton().addActionListener(this);
			viewsTO.getButton().addActionListener(this);

		}

		private void setValues() {
			// Only a group whose flag is set is written, and its path and lock state are written
			// together. Groups left untouched are not changed in glueObj.
			if (archChanged) {
				glueObj.setArchiveDir(archFC.getText());
				glueObj.setArchiveDirLocked(archTO.isButtonLocked());
			}

			if (archLinuxChanged) {
				glueObj.setLinuxArchiveDir(archLinuxFC.getText());
				glueObj.setLinuxArchiveDirLocked(archLinuxTO.isButtonLocked());
			}

			if (viewsChanged) {
				glueObj.setViewsDir(viewsFC.getText());
				glueObj.setViewsDirLocked(viewsTO.isButtonLocked());
			}
		}

		/*
		 * Restore the default settings of the archive directory locations
		 */
		private void restoreDefaultSettings() {
			// The directories are set to null and the whole panel is disabled, so no more edits
			// can be made before OK, which is enabled here.
			glueObj.setArchiveDir(null);
			glueObj.setViewsDir(null);
			Misc.disableEntireContainer(this);
			okBtn.setEnabled(true);
		}

		public void actionPerformed(ActionEvent ev) {
			updateChangeVars(ev.getSource());
		}

		public void propertyChange(PropertyChangeEvent ev) {
			updateChangeVars(ev.getSource());
		}

		/**
		 * Text changes arrive as property changes and lock toggles arrive as action events. Both
		 * route through this method.
		 */
		private void updateChangeVars(Object obj) {
			if (obj == archFC || obj == archTO.getButton()) {
				archChanged = true;

			} else if (obj == archLinuxFC || obj == archLinuxTO.getButton()) {
				archLinuxChanged = true;

			} else if (obj == viewsFC || obj == viewsTO.getButton()) {
				viewsChanged = true;

			} else {
				Debug.traceDlg("FileLocationPanel:Not accounted for obj= "
						+ obj);
			}

			okBtn.setEnabled(true);

		}
	} // end FileLocationPanel class

	/*
	 * Create the dialog to set the default read/compose view
	 */
	class DefaultViewDialog extends GWDialog implements ActionListener {
		private static final long serialVersionUID = 1L;

		private JButton okButton, cancelButton, helpButton;
		private final boolean doRead;

		private JRadioButton rcvTextRB = null;
		private JRadioButton rcvHtmlRB = null;
		private ToggleObject rcvTO = null;
		private boolean rcvChanged = false;

		/*
		 * To create the dialog
		 * 
		 * @parm doRead -- true for read view, false for compose view
		 */
		public DefaultViewDialog(boolean doRead, JDialog owner, String title) {
			// The third argument makes the dialog modal.
			super(owner, title, true);
			setResizable(true);
			JPanel borderPanel = Misc.getPanel(new BorderLayout());
			borderPanel.setBorder(Misc.EMPTY_BORDER_10);

			this.doRead = doRead;

			borderPanel.add(getDefaultViewPanel(title), BorderLayout.NORTH);
			borderPanel.add(getButtonPanel(), BorderLayout.SOUTH);
			add(borderPanel);

			// The width comes from the resource, with 350 if it is not set. The height is always
			// 200.
			setSize(Resource.getResourceInt("orEnvDialog_width", 350), 200);
		}

		private JPanel getButtonPanel() {
			JPanel panel = Misc.getPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));

			okButton = Resource.getButton("OKKey");
			okButton.addActionListener(this);
			// OK stays disabled until the first event from a control in this dialog.
			okButton.setEnabled(false);
			panel.add(okButton);

			cancelButton = Resource.getUnsizedButton("CancelKey");
			cancelButton.addActionListener(this);
			panel.add(cancelButton);

			helpButton = Resource.getButton("HelpKey");
			helpButton.addActionListener(this);
			panel.add(helpButton);

			return panel;
		}

		private JPanel getDefaultViewPanel(String ttl) {
			JPanel panel = new JPanel(new GridBagLayout(), true);
			panel.setBorder(Misc.EMPTY_BORDER_10);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(0, 0, 0, 0);
			int y = 0;

			// Titled group holding the plain text / HTML choice
			JPanel tempPanel = Misc.getVerticalLayoutPanel();
			tempPanel.setBorder(BorderFactory.createTitledBorder(
					new EtchedBorder(), ttl));

			rcvTextRB = Resource.getRadioButton("osReadPlainText");
			rcvHtmlRB = Resource.getRadioButton("osReadHTML");
			ButtonGroup grp = new ButtonGroup();
			grp.add(rcvTextRB);
			grp.add(rcvHtmlRB);

			int curVal;
			if (doRead) {
				curVal = glueObj.getDefaultReadView();
			} else {
				curVal = glueObj.getDefaultComposeView();
			}

			// 1 = plain text, 2 = HTML
			switch (curVal) {
			case 2:
				rcvHtmlRB.setSelected(true);
				break;
			default:
				rcvTextRB.setSelected(true);
				break;
			}

			JComponent[] rcvComps = { rcvTextRB, rcvHtmlRB };
			if (doRead) {
				rcvTO = new ToggleObject(optsApp, rcvComps, glueObj
						.getDefaultReadViewLocked(), glueObj
						.getDefaultReadViewLockEnabled());
			} else {
				rcvTO = new ToggleObject(optsApp, rcvComps, glueObj
						.getDefaultComposeViewLocked(), glueObj
						.getDefaultComposeViewLockEnabled());
			}

			tempPanel.add(Misc.setHorizontalButtonPair(rcvTextRB, rcvTO
					.getButton()));
			tempPanel.add(Misc.setHorizontalButtonPair(rcvHtmlRB, null));

			EnvDialog.this.addGBC(gbc, panel, tempPanel, 0, y++, 1, 1);
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			EnvDialog.this.addGBC(gbc, panel, Box.createVerticalGlue(), 0, y++, 0, 0);

			// Add the listeners
			rcvTextRB.addActionListener(this);
			rcvHtmlRB.addActionListener(this);
			rcvTO.getButton().addActionListener(this);

			return panel;
		}

		/**
		 * The dialog is modal, so setVisible(true) blocks until it closes. OK is then disabled
		 * again after it closes, so the next showing starts with OK off until something changes.
		 */
		public void showDlg() {
			super.setVisible(true);
			okButton.setEnabled(false);
		}

		/**
		 * Nothing is written unless a radio button or the lock button fired since construction.
		 */
		private void setValues() {
			if (rcvChanged) {
				if (doRead) {
					// One button in the group is always selected, so one of these branches writes
					// 1 or 2.
					if (rcvTextRB.isSelected()) {
						glueObj.setDefaultReadView(1);
					} else if (rcvHtmlRB.isSelected()) {
						glueObj.setDefaultReadView(2);
					}
					glueObj.setDefaultReadViewLocked(rcvTO.isButtonLocked());
				} else {
					if (rcvTextRB.isSelected()) {
						glueObj.setDefaultComposeView(1);
					} else if (rcvHtmlRB.isSelected()) {
						glueObj.setDefaultComposeView(2);
					}
					glueObj.setDefaultComposeViewLocked(rcvTO
							.isButtonLocked());
				}
			}
		}

		/*
		 * Returns 0 when nothing is locked, otherwise the locked view
		 * (1 = plain text, 2 = HTML)
		 */
		private int getAnythingLocked() {
			int retval = 0;

			// A disabled lock button counts as locked here too, not only a pressed one.
			if (rcvTO.isButtonLocked() || !rcvTO.getButton().isEnabled()) {
				if (rcvTextRB.isSelected()) {
					retval = 1;
				} else {
					// Any state other than plain text selected reports 2, so this never returns 0
					// once the lock test passes.
					retval = 2;
				}
			}
			return retval;
		}

		public void actionPerformed(ActionEvent ev) {
			Object obj = ev.getSource();

			if (obj == okButton) {
				// Values are written to glueObj only on OK. Cancel closes without writing.
				setValues();
				this.dispose();

			} else if (obj == cancelButton) {
				this.dispose();

			} else if (obj == helpButton) {
				optsApp.showHelp("envvewdfdlg", this);

			} else if (obj == rcvTextRB || obj == rcvHtmlRB
					|| obj == rcvTO.getButton()) {
				rcvChanged = true;

			} else {
				Debug.traceDlg("DefaultViewDialog:Not accounted for obj= "
						+ obj);
			}

			// Every branch, Cancel and Help included, enables this dialog's OK and the outer
			// dialog's OK.
			okButton.setEnabled(true);
			EnvDialog.this.okBtn.setEnabled(true);
		}
	} // end DefaultViewDialog class

	class ViewsPanel extends JPanel implements ActionListener {
		private static final long serialVersionUID = 1L;

		private static final int READ_PANEL = 0;
		private static final int COMPOSE_PANEL = 1;

		private JCheckBox readNextCB = null;
		private ToggleObject readNextTO = null;
		private boolean readNextChanged = false;

		private JCheckBox openNewCB = null;
		private ToggleObject openNewTO = null;
		private boolean openNewChanged = false;

		private JCheckBox arvTextCB = null;
		private JCheckBox arvHtmlCB = null;
		private ToggleObject arvTO = null;
		private JComponent arvTO_btn = null;
		private boolean arvChanged = false;
		private JButton arvSetDfltBtn = null;

		private JCheckBox acvTextCB = null;
		private JCheckBox acvHtmlCB = null;
		private ToggleObject acvTO = null;
		private JComponent acvTO_btn = null;
		private boolean acvChanged = false;
		private JButton acvSetDfltBtn = null;

		/**
		 * Both dialogs are built once, when ViewsPanel is built, and then reused. Their radio
		 * buttons show glueObj as it was then. glueObj and optsApp must already be set before a
		 * ViewsPanel is created.
		 */
		private final DefaultViewDialog dfltReadDlg = new DefaultViewDialog(
				true, EnvDialog.this, Resource.getString("osDefaultReadView"));
		private final DefaultViewDialog dfltComposeDlg = new DefaultViewDialog(
				false, EnvDialog.this, Resource
						.getString("osDefaultComposeView"));

		private JCheckBox disableHtmlViewCB = null;
		private ToggleObject disableHtmlViewTO = null;
		private boolean disableHtmlViewChanged = false;

	}

}
