/*
 * Builds a panel of attribute editors whose set depends on a version number read before any UI is
 * made, so the constructor must call getPrelimData before initComponents. getPrelimData reads
 * attribute 63110 of the object named by the dom and po values and sets isHawthornPo when it is at
 * least 610 and isBonsaiPo when it is at least 720. With isHawthornPo, initComponents adds
 * time-interval editors for 61170 and 61169; otherwise it adds increment editors for 63107 and
 * 63081. An extra boolean editor for 63260 is added only with isBonsaiPo. Group enabling follows
 * the proxy's editing permission.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.ui.BooleanEditor;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.IncrementEditor;
import com.novell.gw.admin.ui.TimeIntervalEditor;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.naming.NamingException;
import javax.swing.JPanel;

public class GWPoaQfPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private static final String POA_QF_INTERVAL_IN_MINUTE = String.valueOf(61169);
	private static final String POA_QF_BASE_OFF_IN_MINUTE = String.valueOf(61170);
	private boolean isHawthornPo;
	private boolean isBonsaiPo;
	private ExtendedDirContext poaObj;
	private PageProxy proxy;
	private DsuiGroup group;

	public GWPoaQfPanel(PageProxy proxy) {
		this.proxy = proxy;
		this.poaObj = proxy.getDirCtx();
		getPrelimData();
		initComponents();
	}
	/**
	 * Both flags stay false, and the older editor set is shown, when dom or po is missing, the
	 * version is null or the lookup throws. For example, version 650 gives isHawthornPo true and
	 * isBonsaiPo false.
	 */
	private void getPrelimData() {
		try {
			String dom = (String)poaObj.getAttrValue(String.valueOf(50035));
			String po = (String)poaObj.getAttrValue(String.valueOf(50062));
			if (dom!=null && po!=null) {
				Dho poDho = new Dho(dom, po, null);

				Integer ver;
				ver = (Integer) FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(),
							poDho.toString(), String.valueOf(63110));
				if (ver!=null) {
					isHawthornPo = ver.intValue() >= 610;
					isBonsaiPo = ver.intValue() >= 720;
				}
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
	}


	public void initComponents() {
		boolean allowEditing = proxy.allowPropertyEditing();

		setLayout(new GridBagLayout());

		EdcModel edcm = new EdcModel(poaObj);
		group = new DsuiGroup(edcm);
		group.addDsui(
				new DsuiAttrDescriptor(63090),
				new BooleanEditor());

		if (isHawthornPo) {
			group.addDsui(
			new DsuiAttrDescriptor(POA_QF_BASE_OFF_IN_MINUTE),
			new TimeIntervalEditor());

			TimeIntervalEditor tie = new TimeIntervalEditor();
			tie.setHoursMax(168); //up to 7 days

			group.addDsui(
			new DsuiAttrDescriptor(POA_QF_INTERVAL_IN_MINUTE),
			tie);
		} else {
			group.addDsui(
			new DsuiAttrDescriptor(63107),
			new IncrementEditor(0, 23));

			group.addDsui(
			new DsuiAttrDescriptor(63081),
			new IncrementEditor(0, 999));
		}

		if (isBonsaiPo) {
			group.addDsui(
				new DsuiAttrDescriptor(63260),
				new BooleanEditor());
		}

		group.setEnabled(allowEditing);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(10, 10, 10, 10);

		add(group.getView(), gbc);
	}
}
