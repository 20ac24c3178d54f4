package com.novell.gw.admin.config.props;

import com.novell.gw.admin.ui.mvc.DirCtxGroup;
import com.novell.gw.ds.ExtendedDirContext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This class is the panel of the MTA settings page: numeric, check box and
 * text field controls followed by the HTTP settings panel.
 */
public class GWMtaSettingsPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	private ExtendedDirContext gwObj;
	private GWPageProxy proxy;
	
	public GWMtaSettingsPanel(GWPageProxy pageProxy)
	{
		proxy = pageProxy;
		// The directory context is taken from the proxy before initComponents, which builds the
		// control group on gwObj.
		gwObj = proxy.getDirCtx();
		initComponents();
	}
	

	private void initComponents()
	{
		setLayout(new BorderLayout());
		
		//this segment holds the controls
		JPanel jPanel = new JPanel();
		jPanel.setBorder(new EmptyBorder(5, 10, 10, 10));
		
		//wrapper class that places the controls on jPanel
        DirCtxGroup group = new DirCtxGroup(gwObj, jPanel);
		
        // Each numeric control takes an attribute and its allowed range; here 1 through 3600.
        group.addNumericControl(50021, 1, 3600);
        
		group.addNumericControl(63004, 1, 3600);
        group.addNumericControl(50029, 1, 999);
        
		group.addCheckBoxControl(63020);

		group.addCheckBoxControl(63070);
		group.addCheckBoxControl(63071);
		
		group.addTextFieldControl(58012);
		
		//get most recently used grid y
		int gridy = group.getGridy();
		
		//title border panel
		TitledAccessPanel titledPanel = new TitledAccessPanel(proxy, 
				String.valueOf(59025), 
				String.valueOf(59026),
				"HTTPSettings");
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = GridBagConstraints.REMAINDER; // end row
		gbc.gridy = gridy++;
		gbc.weightx = 1;
		// With weighty 1 and the NORTH anchor, this last row takes the extra height and the titled
		// panel stays at its top.
		gbc.weighty = 1;
		gbc.insets = new Insets(10, 0, 0, 0);
		jPanel.add(titledPanel, gbc);
		
		add(jPanel, BorderLayout.CENTER);
		
		boolean allowEdit = proxy.allowPropertyEditing();
		// Enabling is requested after every control and the titled panel exist, so the whole page
		// follows allowEdit.
		group.requestEnabled(allowEdit);
		titledPanel.setEnabled(allowEdit);

		updateSslFileEnabling();
	}

	private void updateSslFileEnabling() 
	{
	}
}
