package com.novell.gw.admin.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The Dsuis of one model, laid out one under another in a panel (getView), enabled together.
 */
public class DsuiGroup
{
	private DsuiModel model;
	private ArrayList dsuis = new ArrayList();
	private JPanel panel;

	public DsuiGroup(DsuiModel model)
	{
		this(model, null);
	}

	public DsuiGroup(DsuiModel model, String name)
	{
		this.model = model;
		panel = new JPanel(new GridBagLayout());
		if (name != null) {
			panel.setName(name);
		}
	}

	/** Shows the attribute read only. */
	public Dsui addDsui(DsuiAttrDescriptor descriptor)
	{
		return addDsui(descriptor, new ReadOnlyEditor(), null);
	}

	public Dsui addDsui(DsuiAttrDescriptor descriptor, DsuiView view)
	{
		return addDsui(descriptor, view, null);
	}

	public Dsui addDsui(DsuiAttrDescriptor descriptor, DsuiView view, DsuiController controller)
	{
		return addDsui(new Dsui(descriptor, model, view, controller));
	}

	public Dsui addDsui(Dsui dsui)
	{
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = dsuis.size();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(dsuis.isEmpty() ? 0 : 2, 0, 0, 0);
		dsuis.add(dsui);
		panel.add(dsui.getView(), c);
		return dsui;
	}

	public JPanel getView()
	{
		return panel;
	}

	/** Enables each editor where its attribute's write rights allow. */
	public void setEnabled(boolean enable)
	{
		for (int i = 0; i < dsuis.size(); i++) {
			((Dsui) dsuis.get(i)).setEnabled(enable);
		}
	}
}
