/*
 * Builds a titled panel that holds a check box row above a vertically flowing content area.
 * Separately, it keeps an ordered list of SubScriptedPanel objects. Callers must keep the two in
 * step themselves: addElement, insertElementAt and removeElementAt change only the list, while
 * addPanel, removePanelAt and removeAll change only what is displayed. Toggling the check box
 * flips a flag and sends a CheckBoxEvent carrying this panel's number to each registered
 * CheckBoxListener.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NTitledPanel;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ScriptedPanel extends JPanel
implements ActionListener {

    /**
     * These are the values stored in operatorType; setOperatorType accepts any int without
     * checking it against them.
     */
    public static final int AND_OPERATOR    = 0;
    public static final int OR_OPERATOR     = 1;

    private int panelNum;

    private NTitledPanel scriptedTitlePanel;
    private JPanel scriptedPanel;
    private Vector listeners;
    private JPanel notHavingPanel;
    private boolean notHavingChecked = false;
    private JCheckBox notHaving;
    private Vector panelListV;
    private int operatorType;

    // ============================================================================================
	// Constructors
	// ============================================================================================

    public ScriptedPanel(int panelNum, LayoutManager layout) {
        super(layout);
        this.panelNum = panelNum;
        // operatorType starts as AND_OPERATOR, and init creates the vectors that every later
        // method reads.
        operatorType=AND_OPERATOR;
        init();
        layoutControls();
    }

    // ============================================================================================
	// Private methods
	// ============================================================================================

    private void init() {
        panelListV = new Vector(5);
        listeners = new Vector(2);
    }

    private void layoutControls() {
        scriptedTitlePanel = new ScriptedTitlePanel(this, "", new BorderLayout(0, 0));
        scriptedPanel = new ScriptedContentPanel(this, new NVerticalFlowLayout(true, 0));

        notHavingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        notHavingPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

        notHaving=new JCheckBox(QueryConstants.resources.getString("notHavingGroupKey"), false);
        Loc.setText(notHaving,QueryConstants.resources.getString("notHavingGroupKey"));
        notHaving.setToolTipText(QueryConstants.resources.getString("notHavingToolTipKey"));
        notHaving.addActionListener(this);
        notHavingPanel.add(notHaving);
        scriptedTitlePanel.add(notHavingPanel);

        // Placed SOUTH of the check box row, which was added above without a constraint.
        scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);
        this.add(scriptedTitlePanel);
    }

    public void actionPerformed(ActionEvent ae) {
        ae.getSource();
        // Flips the stored flag instead of reading the check box. setCheckBoxSelected keeps the
        // flag and the box equal, and Swing's setSelected fires no ActionEvent, so the two stay in
        // step.
        notHavingChecked = !(notHavingChecked);
            dispatch();
    }

    // ============================================================================================
	// Scripted Panel public methods
	// ============================================================================================

    public void addElement(SubScriptedPanel sspanel) {
        panelListV.addElement(sspanel);
    }

    /**
     * Changes only the displayed container and leaves panelListV untouched, so pair it with
     * addElement or insertElementAt.
     */
    public void addPanel(SubScriptedPanel sspanel) {
        scriptedPanel.add(sspanel);
    }

    /**
     * Returns the same count as numSubPanels: the size of the list, not the number of displayed
     * components.
     */
    public int getSSPanels() {
        return panelListV.size();
    }

    public void insertElementAt(SubScriptedPanel sspanel, int index) {
        panelListV.insertElementAt(sspanel, index);
    }

    public int numSubPanels() {
        return panelListV.size();
    }

    /**
     * Assigns 1-based rows in list order and stamps this panel's number on each child; three
     * children get rows 1, 2 and 3. Call it after inserting, removing or setPanelNum, since none
     * of those renumber children.
     */
    public void renumberRows() {
        for (int i = 0; i < (panelListV.size()); i++) {
            SubScriptedPanel ssp = (SubScriptedPanel)(panelListV.elementAt(i));
            ssp.setRow(i + 1);
            ssp.setPanelNum(panelNum);
        }
    }

    public SubScriptedPanel getPanelAt(int index) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException when index is outside 0 to size
        // minus 1.
        SubScriptedPanel sspanel = (SubScriptedPanel)(panelListV.elementAt(index));
        return (sspanel);
    }

    public void removeElementAt(int index) {
        panelListV.removeElementAt(index);
    }

    public void removeAll() {
        // Clears only the displayed components; panelListV keeps its entries.
        scriptedPanel.removeAll();
    }

    public void removePanelAt(int index) {
        scriptedPanel.remove(index);
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int type) {
        operatorType = type;
    }

    public boolean getNotHavingChecked() {
        return (notHavingChecked);
    }

    public void setCheckBoxSelected(boolean b) {
        notHaving.setSelected(b);
        notHavingChecked=b;
    }

    // ============================================================================================
	// CheckBoxEvent handling methods
	// ============================================================================================

    public void dispatch() {
        // A single event holding the current panel number is shared by all listeners, which are
        // called in registration order on the calling thread.
        CheckBoxEvent cbe = new CheckBoxEvent(this, panelNum);
        for (int i = 0; i < listeners.size(); i++) {
            CheckBoxListener cb = (CheckBoxListener)(listeners.elementAt(i));
            cb.checkBoxChanged(cbe);
        }
    }

    public void addCheckBoxListener(CheckBoxListener listener) {
        // Duplicate registrations are ignored, so each listener is notified at most once per
        // dispatch.
        if (!listeners.contains(listener)) {
            listeners.addElement(listener);
        }
    }

    public void removeCheckBoxListener(CheckBoxListener listener) {
        if (listeners.contains(listener)) {
            listeners.removeElement(listener);
        }
    }

    public int getpanelNum() {
        return (panelNum);
    }

    public void setPanelNum(int panelNum) {
        this.panelNum = panelNum;
    }
}
