package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class EnvDialog extends GWDialog
{
	private static final String DAYS_STR = Resource.getString("osDays");	

	// ..........................................................................
	//  Private data members
	// ==========================================================================
	
	private ClientOptionsApp	optsApp = null;
	private GlueObject			glueObj = null;

	private JButton				okBtn = null;
	
	// ==========================================================================
	// ==========================================================================
	
	class AccessPanel extends JPanel
		implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		// Client License
		private JRadioButton		licFullRB = null;
		private JRadioButton		licWebRB = null;
		private ToggleObject		licTO = null;
		private boolean				licChanged = false;

		// Client Login Mode
		private JCheckBox			allowRemoteCB = null;
		private JCheckBox			allowCacheCB = null;
		private JCheckBox			forceCacheCB = null;
		private CounterPanel		forceCacheGraceCP = null;
		private JCheckBox			allowDropCB = null;
		private ToggleObject		cacheTO = null;
		private JComponent			cacheTO_btn = null;
		private boolean				cacheChanged = false;
				
		// ......................................................................
		//  Constructors
		// ----------------------------------------------------------------------
		
		public AccessPanel()
		{
			super(new GridBagLayout(), true); // JPanel, Double Buffered
			
			setBorder(com.novell.gw.util.Misc.EMPTY_BORDER_10);
			
			JButton btn = Resource.getUnsizedButton("RestoreKey"); //$NON-NLS-1$
			btn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					restoreDefaultSettings();
				}
			});

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
			gbc.weighty = 0;
			gbc.insets = new Insets(0,0,10,0);
			
			int row = 0;
			JPanel sub = null;
			
			// Client Licensing
			sub = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			sub.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
												Resource.getString("osClientLicensing"))); //$NON-NLS-1$

			licFullRB = Resource2.getRadioButton("MailboxWin32ClientCount"); //$NON-NLS-1$
			licWebRB = Resource2.getRadioButton("MailboxOtherClientCount"); //$NON-NLS-1$
			ButtonGroup bg = new ButtonGroup();
			bg.add(licFullRB);
			bg.add(licWebRB);
			// The enclosing dialog's glueObj and optsApp are read here, so both must be set before
			// this panel is built or construction fails on null. Any stored license other than 1
			// shows as the full client license.
			switch (glueObj.getLicense()) {
			case 1: // web client license
				licWebRB.setSelected(true);
				break;
			default:
				licFullRB.setSelected(true);
				break;
			}
			JComponent[] compObjs = new JComponent[2];
			compObjs[0] = licFullRB;
			compObjs[1] = licWebRB;
			licTO = new ToggleObject(optsApp, compObjs,
					glueObj.getLicenseLocked(),
					glueObj.getLicenseLockEnabled());
			sub.add(createButtonPanel(licFullRB, licTO.getButton()));
			sub.add(createButtonPanel(licWebRB, null));
			addGBC(gbc, this, sub, 0,row++,1,1);

			// Client Login Mode
			sub = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			sub.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(),
											Resource.getString("osClientLoginMode"))); //$NON-NLS-1$
			// The group title, without its hotkey marker, is prefixed to each checkbox's name. The
			// visible label is set separately with Loc.setText, which keeps the hotkey.
			final String prefix = Loc.removeHotChar(Resource.getString("osClientLoginMode")) + " "; //$NON-NLS-1$
			
			String str = Resource.getString("osAllowRemote"); //$NON-NLS-1$
			allowRemoteCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(allowRemoteCB, str);
			// A remote mode of 0 means remote login is allowed. setValues writes 0 when checked
			// and 1 when not.
			allowRemoteCB.setSelected(glueObj.getRemoteMode() == 0);

			str = Resource.getString("osAllowClientCaching"); //$NON-NLS-1$
			allowCacheCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(allowCacheCB, str);
			
			str = Resource.getString("osForceClientCaching"); //$NON-NLS-1$
			forceCacheCB = NConeFactory.novellJCheckBox(new JCheckBox(), prefix + Loc.removeHotChar(str), ""); //$NON-NLS-1$
			Loc.setText(forceCacheCB, str);
			
			int grace = glueObj.getClientCacheGrace();
			// The grace period is limited to 0 to 250 days. A three-character limit fits the
			// largest value.
			forceCacheGraceCP = new CounterPanel(forceCacheCB, DAYS_STR, 0, 250, grace);
			forceCacheGraceCP.setMaxLength(3);
			
			allowDropCB = Resource.getCheckBox("osShowModeDropDown");
			
			compObjs = new JComponent[4];
			compObjs[0] = allowRemoteCB;
			compObjs[1] = allowCacheCB;
			compObjs[2] = forceCacheGraceCP;
			compObjs[3] = allowDropCB;
			cacheTO = new ToggleObject(optsApp, compObjs,
					glueObj.getClientCacheLocked(),
					glueObj.getClientCacheLockEnabled(),
					1);
			cacheTO_btn = cacheTO.getButtonObj();
			sub.add(createButtonPanel(allowRemoteCB, cacheTO_btn));
			sub.add(createButtonPanel(allowCacheCB, null));
			forceCacheGraceCP.setBorder(new EmptyBorder(0,20,0,0));
			sub.add(createButtonPanel(forceCacheGraceCP, null));
			sub.add(createButtonPanel(allowDropCB, null));
			sub.add(com.novell.gw.util.Misc.getBoxVerticalSpacing(3));
			// 0 = caching allowed, 1 = caching forced, 2 = caching not allowed
			switch (glueObj.getClientCache()) {
			case 0:
				allowCacheCB.setSelected(true);
				forceCacheCB.setSelected(false);
				break;
			case 1:
				allowCacheCB.setSelected(true);
				forceCacheCB.setSelected(true);
				break;
			case 2:
				allowCacheCB.setSelected(false);
				forceCacheCB.setSelected(false);
				// When caching is not allowed, forcing it is not offered.
				forceCacheCB.setEnabled(false);
				break;
			default:
				break;
			}
			// The mode drop-down applies only when remote login or caching is allowed. Otherwise
			// it is forced off so it cannot be saved as shown.
			if (allowRemoteCB.isSelected() || allowCacheCB.isSelected()) {
				allowDropCB.setEnabled(!cacheTO.isButtonLocked());
				// A toolbar mode of 0 means the drop-down is shown.
				allowDropCB.setSelected(glueObj.getModeOnToolbar() == 0);
			} else {
				allowDropCB.setEnabled(false);
				allowDropCB.setSelected(false);
			}
			addGBC(gbc, this, sub, 0,row++,1,1);
			
			// Button row
			gbc.fill = GridBagConstraints.NONE;
			addGBC(gbc, this, btn, 0,row++,1,1);
			
			gbc.weightx = 1;
			gbc.weighty = 1;
			addGBC(gbc, this, Box.createVerticalGlue(), 0,row++,0,0);
			
			// Action Listeners
			licTO.getButton().addActionListener(this);
			licFullRB.addActionListener(this);
			licWebRB.addActionListener(this);
			allowRemoteCB.addActionListener(this);
			allowCacheCB.addActionListener(this);
			forceCacheCB.addActionListener(this);
			forceCacheGraceCP.addActionListener(this);
			allowDropCB.addActionListener(this);
			// The cache lock control is not always a JButton, so the listener is added only when
			// it is one.
			if (cacheTO_btn instanceof JButton)
				((JButton)cacheTO_btn).addActionListener(this);
		}
		
		// ......................................................................
		//  Private Methods
		// ----------------------------------------------------------------------
		
		private void setValues() {
			// Each group is written back only if the user touched it, so an untouched group keeps
			// its stored value and lock state.
			if (licChanged) {
				// The full license stores 0 and the web license stores 1, matching the values read
				// in the constructor.
				glueObj.setLicense(licFullRB.isSelected() ? 0 : 1);
				glueObj.setLicenseLocked(licTO.isButtonLocked());
			}
			
			if (cacheChanged) {
				glueObj.setClientCacheLocked(cacheTO.isButtonLocked());
				
				if (allowRemoteCB.isSelected())
					glueObj.setRemoteMode(0);
				else
					glueObj.setRemoteMode(1);
				// Caching starts as 2 (not allowed), so an unchecked allow box always stores 2.
				// The grace days are written only when caching is allowed, which leaves the stored
				// grace untouched otherwise.
				int cache = 2;
				if (allowCacheCB.isSelected()) {
					if (forceCacheCB.isSelected())
						cache = 1;
					else
						cache = 0;
					glueObj.setClientCacheGrace(forceCacheGraceCP.getValue());
				}
				glueObj.setClientCache(cache);
				
				if (allowDropCB.isSelected()) {
					glueObj.setModeOnToolbar(0);
				} else {
					glueObj.setModeOnToolbar(1);
				}
			}
		}
		
		/**
		 * Each value is set to -2, which restores its default. The panel is then disabled so later
		 * edits cannot contradict the restore, and OK is enabled so the restore can be committed.
		 */
		private void restoreDefaultSettings() {
			// -2 restores the default value
			glueObj.setLicense(-2);
			glueObj.setRemoteMode(-2);
			glueObj.setClientCache(-2);
			glueObj.setModeOnToolbar(-2);
			
			com.novell.gw.util.Misc.disableEntireContainer(this);
			
			okBtn.setEnabled(true);
		}
		
		// ......................................................................
		//  ActionListener Methods
		// ----------------------------------------------------------------------
		
		public void actionPerformed(ActionEvent e) {
			Object src = e.getSource();
			
			if (src == licFullRB || src == licWebRB
					|| src == licTO.getButton())
			{
				licChanged = true;
			}
			else if (src == allowRemoteCB
					|| src == allowCacheCB
					|| src == forceCacheCB
					|| src == forceCacheGraceCP
					|| src == allowDropCB
					|| src == cacheTO_btn)
			{
				cacheChanged = true;
				if (allowRemoteCB.isSelected() || allowCacheCB.isSelected()) {
					allowDropCB.setEnabled(true);
				} else {
					allowDropCB.setEnabled(false);
					allowDropCB.setSelected(false);
				}
				
				if (src == allowCacheCB) {
					// The listener is detached while forceCacheCB is cleared in code, so that
					// change is not handled again by this method as a user action.
					forceCacheCB.removeActionListener(this);
					if (allowCacheCB.isSelected()) {
						forceCacheGraceCP.setEnabled(true);
					} else {
						forceCacheCB.setSelected(false);
						forceCacheGraceCP.setEnabled(false);
					}
					forceCacheCB.addActionListener(this);
				}
			}
			else
			{
				Debug.traceDlg("AccessPanel:Not accounted for obj= " + src); //$NON-NLS-1$
			}
			
			// Any action, even an unrecognised one, enables OK.
			okBtn.setEnabled(true);
		}
	}
	
	// ==========================================================================
	// ==========================================================================

}
