package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared.MiscellaneousUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class is to create the page for the replication extent of a site distribution: whether the
 * source tree structure is kept (from a source root context) with its associations, foldering and
 * always-replicate flags, the load balancing or fault tolerance of the source, and whether the
 * applications are gathered again on a revision change. The choices form the selection mask the
 * summary page and the agent read (1: load balance, 2: fault tolerance, 4: symmetry, 0x10: no
 * associations, 0x20: always replicate, 0x40: replicate foldering).
 * @see CreateDistributionWizard
 * @see NWizardPage
 */
public class CopyExtentPage extends NWizardPage implements ActionListener
{
	private JCheckBox symmetricCB;
	private JTextField contextTF;
	private JCheckBox associationsCB;
	private JCheckBox folderingCB;
	private JCheckBox alwaysReplicateCB;
	private JRadioButton lbRB;
	private JRadioButton ftRB;
	private JRadioButton noneRB;
	private JCheckBox regatherCB;

	/**
	 * The controls are built here, so the wizard can read the selections before the page is
	 * shown. With no previous inputs nothing is selected but "none".
	 */
	public CopyExtentPage(Shell shell, NWizard nwiz, NSObject nsObj, NALDistributionObject previousInputs)
	{
		super(nwiz);
		int mask = previousInputs == null ? 0 : previousInputs.selectionMask;

		NTitledPanel msTreePanel = new NTitledPanel(DistributionWizardRes.getString("MAINTAIN_SOURCE_TITLE"), new BorderLayout(5, 0));
		symmetricCB = new JCheckBox();
		Loc.setText(symmetricCB, DistributionWizardRes.getString("MAINTAIN_SOURCE_CB"));
		JPanel container = new JPanel(new BorderLayout(10, 0));
		JLabel contextLabel = new JLabel();
		contextTF = new JTextField();
		Loc.setText(contextLabel, contextTF, DistributionWizardRes.getString("SOURCE_ROOT_CONTEXT"));
		container.add(contextLabel, BorderLayout.WEST);
		container.add(contextTF, BorderLayout.CENTER);
		associationsCB = new JCheckBox();
		Loc.setText(associationsCB, DistributionWizardRes.getString("ASSOCIATIONS_CB"));
		folderingCB = new JCheckBox();
		Loc.setText(folderingCB, DistributionWizardRes.getString("FOLDERING_CB"));
		alwaysReplicateCB = new JCheckBox();
		Loc.setText(alwaysReplicateCB, DistributionWizardRes.getString("ASSOCIATIONS_FLAGS_CB"));
		JPanel cbPanel = new JPanel(new BorderLayout(5, 5));
		cbPanel.add(associationsCB, BorderLayout.NORTH);
		cbPanel.add(folderingCB, BorderLayout.CENTER);
		cbPanel.add(alwaysReplicateCB, BorderLayout.SOUTH);
		JPanel symmetricPanel = new JPanel(new BorderLayout(5, 2));
		symmetricPanel.add(symmetricCB, BorderLayout.NORTH);
		symmetricPanel.add(getDescription(DistributionWizardRes.getString("REPLICATION_SYMMETRIC_DES")), BorderLayout.CENTER);
		msTreePanel.add(symmetricPanel, BorderLayout.NORTH);
		msTreePanel.add(container, BorderLayout.CENTER);
		msTreePanel.add(cbPanel, BorderLayout.SOUTH);

		NTitledPanel lbPanel = new NTitledPanel(DistributionWizardRes.getString("LB_FT_TITLE"), new BorderLayout(5, 0));
		lbRB = new JRadioButton();
		Loc.setText(lbRB, DistributionWizardRes.getString("LOAD_BALANCE"));
		ftRB = new JRadioButton();
		Loc.setText(ftRB, DistributionWizardRes.getString("FAULT_TOLERANCE"));
		noneRB = new JRadioButton();
		Loc.setText(noneRB, DistributionWizardRes.getString("NONE"));
		ButtonGroup group = new ButtonGroup();
		group.add(lbRB);
		group.add(ftRB);
		group.add(noneRB);
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		radioPanel.add(lbRB);
		radioPanel.add(ftRB);
		radioPanel.add(noneRB);
		lbPanel.add(radioPanel, BorderLayout.NORTH);

		NTitledPanel regatherPanel = new NTitledPanel(DistributionWizardRes.getString("REGATHER_ON_APP_REVISION_NUM_T"), new BorderLayout(5, 2));
		regatherCB = new JCheckBox();
		Loc.setText(regatherCB, DistributionWizardRes.getString("REGATHER_ON_APP_REVISION_NUM"));
		regatherPanel.add(getDescription(DistributionWizardRes.getString("REGATHER_ON_APP_REVISION_NUM_TXT")), BorderLayout.NORTH);
		regatherPanel.add(regatherCB, BorderLayout.CENTER);

		// previous inputs, read as the summary page reads the mask
		symmetricCB.setSelected((mask & 4) == 4);
		associationsCB.setSelected(symmetricCB.isSelected() && (mask & 0x10) != 0x10);
		folderingCB.setSelected(symmetricCB.isSelected() && (mask & 0x40) == 0x40);
		alwaysReplicateCB.setSelected(symmetricCB.isSelected() && (mask & 0x20) == 0x20);
		if (previousInputs != null && previousInputs.sourceRootContext != null)
		{
			contextTF.setText(previousInputs.sourceRootContext);
		}
		if ((mask & 1) == 1)
			lbRB.setSelected(true);
		else if ((mask & 2) == 2)
			ftRB.setSelected(true);
		else
			noneRB.setSelected(true);
		regatherCB.setSelected(previousInputs != null && previousInputs.regatherOnAppVersion);
		symmetricCB.addActionListener(this);
		updateSymmetricControls();

		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
		centerPanel.add(getDescription(DistributionWizardRes.getString("REPLICATION_EXTENT_DES")), BorderLayout.NORTH);
		centerPanel.add(msTreePanel, BorderLayout.CENTER);
		JPanel southPanel = new JPanel(new BorderLayout(0, 5));
		southPanel.add(lbPanel, BorderLayout.NORTH);
		southPanel.add(regatherPanel, BorderLayout.SOUTH);
		centerPanel.add(southPanel, BorderLayout.SOUTH);

		this.setLayout(new BorderLayout());
		this.add(MiscellaneousUtil.getTitleLabel(DistributionWizardRes.getString("REPLICATION_EXTENT")), BorderLayout.NORTH);
		this.add(centerPanel, BorderLayout.CENTER);
	}

	private JTextArea getDescription(String des)
	{
		JTextArea ta = new JTextArea(des){
			public boolean isManagingFocus()
			{
				return false;
			}
		};
		ta.getAccessibleContext().setAccessibleName(des);
		ta.getAccessibleContext().setAccessibleDescription(des);
		ta.setBackground(this.getBackground());
		ta.setEditable(false);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setFont(new JLabel().getFont());
		return ta;
	}

	/**
	 * The source root context and the three flags belong to the symmetric (source tree) choice.
	 */
	private void updateSymmetricControls()
	{
		boolean symmetric = symmetricCB.isSelected();
		contextTF.setEnabled(symmetric);
		associationsCB.setEnabled(symmetric);
		folderingCB.setEnabled(symmetric);
		alwaysReplicateCB.setEnabled(symmetric);
	}

	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == symmetricCB)
		{
			updateSymmetricControls();
		}
	}

	public int getSelectionMask()
	{
		int mask = 0;
		if (lbRB.isSelected())
			mask |= 1;
		else if (ftRB.isSelected())
			mask |= 2;
		if (symmetricCB.isSelected())
		{
			mask |= 4;
			if (!associationsCB.isSelected())
				mask |= 0x10;
			if (alwaysReplicateCB.isSelected())
				mask |= 0x20;
			if (folderingCB.isSelected())
				mask |= 0x40;
		}
		return mask;
	}

	/**
	 * The context typed for the symmetric choice ("" when none is typed, as a new distribution
	 * object holds).
	 */
	public String getSourceRootContext()
	{
		return contextTF.getText().trim();
	}

	public boolean regatherOnAppRevision()
	{
		return regatherCB.isSelected();
	}
}
