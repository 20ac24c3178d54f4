/*
 * Builds a panel with two labelled progress bars, one for files being added and one for overall
 * steps, and registers itself with a PackageCreator. The creator reaches the bars through
 * GetCompBar and GetTotalBar and replaces the label texts through SetCompMessage and
 * SetTotalMessage.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.zenworks.common.ui.NGridBag;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class PackageProgressPanel extends JPanel
{
	private JProgressBar m_compProgress;
	private JLabel m_compTitle;
	private JProgressBar m_totalProgress;
	private JLabel m_totalTitle;
	private PackageCreator zpc;
	private Thread workThread;


	public PackageProgressPanel(PackageCreator pc)
	{
		super(new BorderLayout());

		// holds the labels and progress bars
		JPanel centerPanel = new JPanel(new GridBagLayout());
		add(centerPanel, BorderLayout.CENTER);

		// Rows 0 to 3 stack the file title, the file bar, the step title and the step bar.
		int row = 0;
		GridBagConstraints gbc;

		gbc = NGridBag.getConstraints(1, GridBagConstraints.NONE, row);
		m_compTitle = new JLabel(Res.getString("COMPILE_ADD_FILES"));
		centerPanel.add(m_compTitle, gbc);
		row++;

		gbc = NGridBag.getConstraints(3, GridBagConstraints.HORIZONTAL, row);
		m_compProgress = new JProgressBar();
		centerPanel.add(m_compProgress, gbc);
		row++;

		gbc = NGridBag.getConstraints(1, GridBagConstraints.NONE, row);
		m_totalTitle = new JLabel(Res.getString("COMPILE_STEPS"));
		centerPanel.add(m_totalTitle, gbc);
		row++;

		gbc = NGridBag.getConstraints(3, GridBagConstraints.HORIZONTAL, row);
		m_totalProgress = new JProgressBar();
		centerPanel.add(m_totalProgress, gbc);

		zpc = pc;
		// Registering here lets the creator reach the bars and labels through the getters below.
		zpc.setPanel(this);
	}


	/**
	 * Points the panel at another creator and registers with it, as the constructor does;
	 * ProgressPage calls this with the creator it is about to run.
	 */
	public void setPackageCreator(PackageCreator pc)
	{
		zpc = null;
		zpc = pc;
		zpc.setPanel(this);
	}


	public JProgressBar GetCompBar()
	{
		return m_compProgress;
	}


	public JProgressBar GetTotalBar()
	{
		return m_totalProgress;
	}


	public void SetCompMessage(String s)
	{
		m_compTitle.setText(s);
	}


	public void SetTotalMessage(String s)
	{
		m_totalTitle.setText(s);
	}


	/**
	 * Only makes the panel visible; it does not block and always returns true.
	 */
	public boolean DoModal()
	{
		setVisible(true);
		return true;
	}
}
