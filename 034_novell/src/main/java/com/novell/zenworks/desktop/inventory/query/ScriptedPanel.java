/*
 * Groups SubScriptedPanel rows inside a titled panel that also carries a "not having" check box.
 * The rows are tracked twice: in panelListV, which getPanelAt, renumberRows and the size methods
 * read, and as Swing children of the inner scriptedPanel. Callers keep the two in step through
 * paired methods such as addElement with addPanel and removeElementAt with removePanelAt. Clicking
 * the check box flips notHavingChecked and sends a CheckBoxEvent carrying panelNum to every
 * registered CheckBoxListener.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** 
 *	Panel of the complex query panel that holds a group of 
 *	SubScriptedPanels and the "not having" check box of the group.
 *
 */
public class ScriptedPanel extends JPanel implements ActionListener {

	public static final int AND_OPERATOR = 0;
	public static final int OR_OPERATOR  = 1;

	private NTitledPanel	scriptedTitlePanel;
	private JPanel		scriptedPanel;

	private Vector listeners;
	private JPanel notHavingPanel;
	private boolean notHavingChecked = false;
	private JCheckBox		notHaving;

	private Vector panelListV;
	private int panelNum;
	private int operatorType;

	public ScriptedPanel(int panelNum, LayoutManager lm) {
		super( lm );

		this.panelNum = panelNum;
		this.operatorType = AND_OPERATOR;

		init();
		layoutControls();
	}

	public void actionPerformed(ActionEvent ae) {

		ae.getSource();
		// The flag is toggled, not read from the box, so it stays correct only while programmatic
		// changes go through setCheckBoxSelected, because JCheckBox.setSelected fires no
		// ActionEvent.
		notHavingChecked = !notHavingChecked;

		System.out.println("SP -> "+"notHavingChecked : "+notHavingChecked);
		dispatch();
	}

	public void addCheckBoxListener(CheckBoxListener l) {
		// A listener added twice is kept once, so it is notified once per toggle.
		if (!listeners.contains(l))
			listeners.addElement(l);
	}

	/**
	 * Only updates the logical list; the component is added separately with addPanel.
	 */
	public void addElement(SubScriptedPanel ssp) {
		panelListV.addElement(ssp);
	}

	public void addPanel(SubScriptedPanel ssp) {
		scriptedPanel.add(ssp);
	}

	/**
	 * Listeners are called in registration order on the thread that fired the action.
	 */
	public void dispatch() {
		CheckBoxEvent ce = new CheckBoxEvent(this, panelNum);
		System.out.println("SP -> "+"New check box event thrown");
		for (int i=0;i<listeners.size();i++)
			((CheckBoxListener)listeners.elementAt(i)).checkBoxChanged(ce);
	}

	public boolean getNotHavingChecked() {
		return notHavingChecked;
	}

	public int getOperatorType() {
		return operatorType;
	}

	public SubScriptedPanel getPanelAt(int index) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size
		// minus one.
		return (SubScriptedPanel)panelListV.elementAt(index);
	}

	public int getSSPanels() {
		return panelListV.size();
	}

	public int getpanelNum() {
		return panelNum;
	}

	// initialise data stuffs
	private void init() {
		panelListV = new Vector(5);
		listeners = new Vector(2);
	}

	public void insertElementAt(SubScriptedPanel ssp, int index) {
		panelListV.insertElementAt(ssp, index);
	}

	// layout controls
	private void layoutControls() {

		// The inset override leaves a 1-pixel margin around the titled group.
		scriptedTitlePanel = new NTitledPanel("",
			new BorderLayout(0,0)) {
				public Insets getInsets() {
					return new Insets(1,1,1,1);
				}
			};

		scriptedPanel = new JPanel(
			new NVerticalFlowLayout(true, 0)) {
				public Insets getInsets() {
					return new Insets(0,0,0,0);
				}
			};

		notHavingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		notHavingPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		notHaving = new JCheckBox(QueryConstants.resources.getString("notHavingGroupKey"), false);
		notHaving.setToolTipText(QueryConstants.resources.getString("notHavingGroupKey"));
		notHaving.addActionListener(this);
		notHavingPanel.add(notHaving);
		scriptedTitlePanel.add(notHavingPanel);
		scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);
		add(scriptedTitlePanel);
	}

	public int numSubPanels() {
		return panelListV.size();
	}

	/**
	 * Overrides JPanel.removeAll to clear only the row container, keeping the title panel, the
	 * check box and panelListV.
	 */
	public void removeAll() {
		scriptedPanel.removeAll();
	}

	public void removeCheckBoxListener(CheckBoxListener l) {
		if (listeners.contains(l))
			listeners.removeElement(l);
	}

	public void removeElementAt(int index) {
		panelListV.removeElementAt(index);
	}

	public void removePanelAt(int index) {
		scriptedPanel.remove(index);
	}

	// renumber the subscripted panels
	public void renumberRows() {
		SubScriptedPanel ssp;
		// Rows are numbered from 1: after the second of three rows is removed, the remaining two
		// become 1 and 2.
		for (int i=0;i<panelListV.size();i++) {
			ssp = (SubScriptedPanel)panelListV.elementAt(i);
			ssp.setRow(i+1);
			ssp.setPanelNum(panelNum);
		}
	}

	/**
	 * Syncs the flag and the box without dispatching an event.
	 */
	public void setCheckBoxSelected(boolean b) {
		notHaving.setSelected(b);
		notHavingChecked = b;
	}

	public void setOperatorType(int operatorType) {
		this.operatorType = operatorType;
	}

	/**
	 * Existing rows keep the old number until renumberRows runs.
	 */
	public void setPanelNum(int panelNum) {
		this.panelNum = panelNum;
	}
}
