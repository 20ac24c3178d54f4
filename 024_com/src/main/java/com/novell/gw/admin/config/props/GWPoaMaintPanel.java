/*
 * Builds a maintenance settings panel in which a DirCtxGroup, bound to the proxy's directory
 * context, lays out check boxes and bounded numeric controls for its attributes in mainPanel. The
 * whole group's enabling is requested from the proxy's editing permission once every control
 * exists.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.mvc.DirCtxGroup;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class GWPoaMaintPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private ExtendedDirContext poaObj;
	private PageProxy proxy;

	public GWPoaMaintPanel(PageProxy proxy) {
		this.proxy = proxy;
		poaObj = proxy.getDirCtx();
		initComponents();
	}

	public void initComponents() {
		this.setLayout(new BorderLayout());

		JPanel mainPanel = new JPanel();
		mainPanel.setBorder(new EmptyBorder(5,10,10,10));

		DirCtxGroup group = new DirCtxGroup(poaObj, mainPanel);

		group.addCheckBoxControl(63020);
		group.addNumericControl(63146, 1, 8);

		//Stuff under poa
		group.addCheckBoxControl(63101);
		group.addNumericControl(63102, 0, 23);

		group.addCheckBoxControl(63103);
		group.addNumericControl(63104, 0, 23);

		group.addNumericControl(63025, 0, 999);
		group.addNumericControl(63026, 0, 999);

		// With BorderLayout.NORTH the controls keep their preferred height at the top instead of
		// stretching to fill the panel.
		add(mainPanel, BorderLayout.NORTH);

		group.requestEnabled(proxy.allowPropertyEditing());
	}


}
