/*
 * Provides a two-list protocol chooser. Entries move between an available list, filled from
 * TCFactory, and a selected list through Add, Remove and Clear buttons, or by double-clicking. The
 * Vectors availableProts_ and selectedProts_ are the real data: every operation edits them and
 * then reloads both JLists with setListData. The selection listener decides which of Add and
 * Remove is enabled according to which list the user is working in. initializeUI resets to factory
 * data, initTrace loads a saved pair of vectors, and getUserInputs returns cloned snapshots
 * wrapped in a UserSelection with a summary string.
 */
package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.mwbeans.MwButton;
import com.novell.managewise.lsm.mwbeans.MwScrollableList;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.utils.TCFactory;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Class that creates the UI for the protocols sub-panel within the "Filters"
 * dialog box of the Tracing module of LANalyzer. It implements ActionListener
 * to capture the events generated when the buttons are pressed
***/
public class ProtocolsPane extends BasePane
    implements ActionListener, ListSelectionListener, MouseListener,FocusListener
{
       /**
        * Used as the buttons' action command strings "1", "2" and "3", which actionPerformed
        * parses back into these values.
        */
       private final static int ADD_BUTTON = 1;
       private final static int REMOVE_BUTTON = 2;
       private final static int CLEAR_BUTTON = 3;

       private JList availList_;
       private JList selectedList_;

       /**
        * Backing data for the two lists. Any change to them takes effect on screen only after
        * setListData is called again.
        */
       private Vector availableProts_;
       private Vector selectedProts_;

       private MwButton add_ ;
       private MwButton remove_ ;
       private MwButton clear_;

       /**
        * Snapshot built by getUserInputs. summary stays null until composeSummaryString has been
        * called.
        */
       protected class UserSelection
        {
            Vector availableProtocols_;
            Vector selectedProtocols_;
            private String summary;
            /**
             * An empty selection gives the localised all-protocols text. Otherwise the entries are
             * joined with a space after each one: selected IP and IPX give "IP IPX " with a
             * trailing space.
             */
            public void composeSummaryString()
            {
                int len = selectedProtocols_.size();
                if(len == 0)
                {
                    summary = new String(TCCommonInfo.tcProp_.getString("TC_ALL_PROTOCOLS"));
                    return;
                }
                StringBuffer sb = new StringBuffer();
                for(int i = 0; i < len;i++)
                {
                    sb.append(selectedProtocols_.elementAt(i));
                    sb.append(" ");
                }
                summary = sb.toString();
            }

            public String getSummaryString()
            {
                return summary;
            }
        }

       public ProtocolsPane(JPanel protocolPanel)
       {
           composePane(protocolPanel);
       }
    /**
     * Selecting the first row when a list gains focus gives keyboard users a selection, and the
     * resulting selection event enables Add or Remove. An empty list is left alone.
     */
    public void focusGained(FocusEvent e)
    {
        if(e.getSource() == availList_)
        {
            if (availList_.getModel().getSize() > 0)
                availList_.setSelectedIndex(0);
        }
        else
        {
            if(e.getSource() == selectedList_)
            {
                if (selectedList_.getModel().getSize() > 0)
                selectedList_.setSelectedIndex(0);
            }
        }
    }
    public void focusLost(FocusEvent e)
    {

    }

    /**
     * FilterUI uses this list as the tab target after the stations pane.
     */
    Component getFirstFocusableComponent()
    {
        return availList_;
    }
       /**
        * Both lists share this pane as their selection and mouse listener, so the handlers tell
        * them apart by event source.
        */
       private MwScrollableList createList()
       {
           MwScrollableList s = new MwScrollableList(true, 6);
           // add selection Listener
           s.getList().addListSelectionListener(this);
           // add mouse listener
           s.getList().addMouseListener(this);
           return s;
       }

       /**
        * Grid: column 0 holds the available list, column 1 the Add/Remove panel, column 2 the
        * selected list. Row 0 holds the labels, row 1 the lists, and row 2 the Clear button under
        * the selected list.
        */
       private void composePane(JPanel p)
       {
           GridBagLayout gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints c = new GridBagConstraints();

           JLabel lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_AVAILABLE_COLON"));
           setGridBagConstraints(c,
                0, 0,  new Insets(0, 0, 0, BasePane.comp_space),
                   1, 1,
                   GridBagConstraints.BOTH);
        gb.setConstraints(lbl, c);
        p.add(lbl);

        MwScrollableList s = createList();
        availList_ = s.getList();
        availList_.addFocusListener(this);
        setGridBagConstraints(c,
                0, 1, BasePane.onlyRightInsets,
                   1, 1,
                   GridBagConstraints.BOTH);
        gb.setConstraints(s, c);
        NConeFactory.novellJList(availList_, new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_PROTOCOL"))).append(TCCommonInfo.tcProp_.getString("TC_AVAILABLE_COLON")).toString(), "");
        p.add(s);

        JPanel addPanel = new JPanel();
        GridBagLayout gb1 = new GridBagLayout();
        addPanel.setLayout(gb1);
        GridBagConstraints c1 = new GridBagConstraints();

           // "Add.." button
           add_ = new MwButton(TCCommonInfo.tcProp_.getString("TC_ADD"), false, this,
                     Integer.toString(ADD_BUTTON));
        NConeFactory.novellJButton(add_, new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_PROTOCOL"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_ADD"))).toString(), "");
           setGridBagConstraints(c1,
                0, 0, BasePane.vertButtonInsets,
                   1, 1,
                   GridBagConstraints.HORIZONTAL);
           // Add is anchored south in row 0 and Remove north in row 1, so the two buttons meet at
           // the middle of their panel.
           c1.anchor = GridBagConstraints.SOUTH;
        gb1.setConstraints(add_, c1);
        addPanel.add(add_);

           // Remove button
           remove_ = new MwButton(TCCommonInfo.tcProp_.getString("TC_REMOVE"), false, this,
                       Integer.toString(REMOVE_BUTTON));
        NConeFactory.novellJButton(remove_, new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_PROTOCOL"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_REMOVE"))).toString(), "");
        setGridBagConstraints(c1,
                0, 1, BasePane.nullInsets,
                   1, 1,
                   GridBagConstraints.HORIZONTAL);
           c1.anchor = GridBagConstraints.NORTH;
        gb1.setConstraints(remove_, c1);
        addPanel.add(remove_);

        setGridBagConstraints(c,
                1, 1, BasePane.nullInsets,
                   1, 1,
                   GridBagConstraints.BOTH);
        gb.setConstraints(addPanel, c);
        p.add(addPanel);

        lbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_SELECTED_COLON"));
        setGridBagConstraints(c,
                2, 0,  new Insets(0, BasePane.comp_space, 4, 0),
                   1, 1,
                   GridBagConstraints.BOTH);
        gb.setConstraints(lbl, c);
        p.add(lbl);


        s = createList();
        selectedList_ = s.getList();
        selectedList_.addFocusListener(this);
        NConeFactory.novellJList(selectedList_, new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_PROTOCOL"))).append(TCCommonInfo.tcProp_.getString("TC_SELECTED_COLON")).toString(), "");
        setGridBagConstraints(c,
                2, 1, BasePane.leftOnlyInsets,
                   1, 1,
                   GridBagConstraints.BOTH);
           gb.setConstraints(s, c);
        p.add(s);

           // "Clear All" button
           clear_ = new MwButton(TCCommonInfo.tcProp_.getString("TC_CLEAR"), false, this,
                          Integer.toString(CLEAR_BUTTON));
        NConeFactory.novellJButton(clear_, new StringBuffer(String.valueOf(TCCommonInfo.tcProp_.getString("TC_PROTOCOL"))).append(Loc.removeHotChar(TCCommonInfo.tcProp_.getString("TC_CLEAR"))).toString(), "");
        setGridBagConstraints(c,
                2, 2, new Insets(6, 0, 0, 0),
                   1, 1,
                   GridBagConstraints.NONE);
        gb.setConstraints(clear_, c);
        p.add(clear_);

        // Runs last, because it loads both lists and sets all three buttons, which must exist by
        // then.
        initializeUI();
       }

    /**
     * Resets to factory defaults by the same route the constructor uses.
     */
    public void initWithDefaults()
    {
           initializeUI();
    }

    public void initializeUI()
    {
           availableProts_ = TCFactory.getAvailableProtocols();
        // A fresh empty Vector, so every protocol starts out in the available list.
        selectedProts_ = new Vector();
           availList_.setListData(availableProts_);
           selectedList_.setListData(selectedProts_);
           // setControls here
           setUIControls(true);
    }

       /**
        * Add and Remove are always turned off here because the lists were just reloaded. Clear is
        * on only when the selected list has entries. enableLists affects only the two lists.
        */
       public void setUIControls(boolean enableLists)
       {
           availList_.setEnabled(enableLists);
           selectedList_.setEnabled(enableLists);

           // Add is initially disabled, until you make a selection
           add_.setEnabled(false);
        remove_.setEnabled(false);
        if(selectedList_.getModel() != null)
        {
            if (selectedList_.getModel().getSize() > 0)
                clear_.setEnabled(true);
               else
                clear_.setEnabled(false);
        }
       }

       public void initTrace(Vector avail, Vector sel)
    {
           // Vector.clone is shallow: later moves here do not change the caller's vectors, but the
           // elements themselves are shared.
           availableProts_ = (Vector)avail.clone();
        selectedProts_ = (Vector)sel.clone();
        availList_.setListData(availableProts_);
        selectedList_.setListData(selectedProts_);
        setUIControls(true);
    }

    /**
     * Selecting in one list clears the other list's selection, so only one of Add and Remove is
     * enabled at a time.
     */
    public void valueChanged(ListSelectionEvent e)
    {
           JList src = (JList) e.getSource();
           if (src == availList_)
        {
            selectedList_.clearSelection();
            // enable add
            add_.setEnabled(true);
            remove_.setEnabled(false);
            // Clear depends on whether anything has been chosen, not on the current click.
            clear_.setEnabled(selectedProts_.size() > 0);
        }
        else
        {
            if (src == selectedList_)
            {
                availList_.clearSelection();
                add_.setEnabled(false);
                remove_.setEnabled(true);
            }
        }
    }

    /**
     * Moves each highlighted entry to the end of the selected vector. removeElement takes out the
     * first equal entry from the available vector.
     */
    private void addProtocol()
    {
           Object[] availSel = availList_.getSelectedValues();
        int numAvailSel = availSel.length;
        for(int i = 0; i < numAvailSel;i++)
        {
            selectedProts_.addElement(availSel[i]);
            availableProts_.removeElement(availSel[i]);
        }

        availList_.setListData(availableProts_);
        selectedList_.setListData(selectedProts_);
        availList_.repaint();
        selectedList_.repaint();
        // set the buttons
        add_.setEnabled(false);
       }

       /**
        * Moved entries are appended to the end of the available vector, so its order can differ
        * from the factory order until initializeUI runs again.
        */
       private void deleteProtocol()
    {
           Object[] sel = selectedList_.getSelectedValues();
        int numSel = sel.length;
        for(int i = 0; i < numSel;i++)
        {
            availableProts_.addElement(sel[i]);
            selectedProts_.removeElement(sel[i]);
        }

        // set the buttons if necessary
        if (selectedProts_.size() == 0)
            clear_.setEnabled(false);
        availList_.setListData(availableProts_);
        selectedList_.setListData(selectedProts_);
        availList_.repaint();
        selectedList_.repaint();
        remove_.setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
           // Each command is parsed as an integer. Only the three buttons built in composePane
           // send commands here, and those carry "1" to "3".
           switch(Integer.valueOf(e.getActionCommand()).intValue())
           {
            case ADD_BUTTON:
            {
                addProtocol();
                break;
            }

            case REMOVE_BUTTON:
            {
                deleteProtocol();
                break;
            }

            case CLEAR_BUTTON:
            {
                // Add all the selectedProts to availableProts_
                ListModel lm = selectedList_.getModel();
                int numElem = lm.getSize();
                for(int i =0; i < numElem;i++)
                {
                    availableProts_.addElement(lm.getElementAt(i));
                }

                // clear the selected_
                selectedProts_ = new Vector();

                availList_.setListData(availableProts_);
                selectedList_.setListData(selectedProts_);
                availList_.repaint();
                selectedList_.repaint();

                clear_.setEnabled(false);
                add_.setEnabled(false);
                remove_.setEnabled(false);
                break;
            }

            default:
                break;
           }
    }

    public void mouseClicked(MouseEvent e)
    {
        // Only the two lists register this listener, so any other source is the selected list. The
        // first click of the double-click has already highlighted the row that gets moved.
        if(e.getClickCount() == 2)
        {
            if (e.getSource() == availList_)
                addProtocol();
            else
                deleteProtocol();
        }
    }

    public void mouseEntered(MouseEvent e){}

    public void mouseExited(MouseEvent e){}

    public void mousePressed(MouseEvent e){}

    public void mouseReleased(MouseEvent e){}

    /**
     * Clones both vectors, so later edits in the pane do not change the returned snapshot, and its
     * summary reflects the selection at call time.
     */
    public Object getUserInputs()
    {
        UserSelection us = new UserSelection();
        us.availableProtocols_ = (Vector)availableProts_.clone();
        us.selectedProtocols_ = (Vector)selectedProts_.clone();
        us.composeSummaryString();
        return us;
    }
} /*** End of class ProtocolsPane ***/
