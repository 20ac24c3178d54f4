/*
 * Adapts the shared self-destruct page to Palm devices, enabling its bad-password and timeout
 * options only when the stored Palm security policy requires a password. The policy is reread from
 * nsObj each time controls are populated, and whenever the page is deactivated with read rights,
 * so updateControls works from the latest stored setting.
 */
package com.novell.application.zfh.admin.snapins.hhpolicies.security;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.util.PalmSecurityData;

public final class PalmSelfDestructPage extends HHSelfDestructPage {

	private PalmSecurityData m_securityData;	

	public PalmSelfDestructPage(InitSnapinInfo info, AdminPageSnapin snapin,
			NSObject nsObj) {
		super(info, snapin, nsObj, 
				4096L);
	}
	
	protected void populateControls() {
		m_selfDestructText.setText(
				security.getString("SELF_DESTRUCT_TEXT_PALM"));
		// A fresh data object is read on each populate; if reading fails, the exception is printed
		// and the base populate is skipped, leaving the controls unfilled.
		m_securityData = new PalmSecurityData(nsObj);
		try {
			m_securityData.readData();
		} catch(Exception e) {
			e.printStackTrace();
			return;
		}
		super.populateControls();
	}
	
	public void setActive(boolean isActive) {
		super.setActive(isActive);
		
		// Deactivation rereads the policy, picking up a require-password value saved since the
		// last read, then reapplies enabled states.
		if (!isActive) {
			if (this.hasReadRights()) {
				m_securityData = new PalmSecurityData(nsObj);
				try {
					m_securityData.readData();
				} catch(Exception e) {
					e.printStackTrace();
					return;
				}
				updateControls();
			}
		}
	}
	
	protected void updateControls() {
		boolean badPasswordLimit = false;
		boolean timeoutLimit = false;
		boolean selfDestructinLimit = false;
		// m_securityData must already be read, which populateControls does before calling the
		// base. With a password required, the two checks are enabled and the base class sets the
		// rest; otherwise all six controls are disabled.
		if (this.m_securityData.getRequirePassword()) {
		    m_badPasswordCheck.setEnabled(true);
			m_timeoutCheck.setEnabled(true);
			super.updateControls();
		} else {
		    m_badPasswordCheck.setEnabled(false);
			m_badPasswordField.setEnabled(false);
			m_badPasswordSuffix.setEnabled(false);
			m_timeoutCheck.setEnabled(false);
			m_timeoutField.setEnabled(false);
			m_timeoutSuffix.setEnabled(false);
		}
	}
}
