/*
 * Shows a sorted, duplicate-free list of exclude strings beside Add and Remove buttons, and keeps
 * it in step with the check options. reInitData fills the shared StringVector from the options,
 * updatePanel is how the add dialogs push a new entry back, and saveData copies the list out to a
 * GlueObject. The JList reads the vector live through a model that never fires change events, so
 * every change is followed by redrawJList, which installs a fresh model. Add's state depends on
 * scheduled-event mode, standalone mode and the left panel's selection, while Remove follows the
 * list selection through the cell renderer.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataListener;

/**
 *  Panel showing the exclude list with add/remove buttons.
 *
 */
public class ExcludePanel extends JPanel {
    private CheckApp ckApp = null;
    private CheckPanel cpanel = null;
    /**
     * Stays null until reInitData fills it or updatePanel adds a first entry; the list model and
     * saveData both treat null as no list at all.
     */
    private StringVector vec = null;
    private JButton addBtn = Resource.getButton("AddKey");
    private JButton removeBtn = Resource.getButton("RemoveKey");
    private JList jlist = new JList();

    public ExcludePanel(CheckApp ckApp, CheckPanel cpanel) {
        this.ckApp = ckApp;
        this.cpanel = cpanel;

        // setup up user interface
        setLayout( new BorderLayout() );

        setBorder(Misc.EMPTY_BORDER_10);
        jlist.setModel(new myListModel());
        jlist.setCellRenderer(new myListCellRenderer());

        JPanel jp = Misc.getVerticalLayoutPanel();
        jp.setBorder(new EmptyBorder(0, 10, 0, 0));

        // action listening for add key
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                doAdd();
            }
        };
        addBtn.addActionListener(listener);

        // action listening for remove key
        if (!ckApp.doingSchedEvents()) {
            // Outside scheduled-event mode Add starts disabled; reInitData later decides again
            // from the mode and the left panel's selection.
            addBtn.setEnabled(false);
        }
        listener = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                doRemove();
            }
        };
        removeBtn.addActionListener(listener);
        // Only the cell renderer turns Remove back on, once a row is selected and painted.
        removeBtn.setEnabled(false);

        // setup button panel
        jp.add(addBtn);
        jp.add( Box.createRigidArea(new Dimension(1, 10)) );
        jp.add(removeBtn);

        add("Center", new JScrollPane(jlist));
        add("East", jp);
    }

    /**
     * method used to initialize data previously collected
     */
    public void reInitData() {
        boolean enableAddBtn = true;
        if (ckApp.doingSchedEvents()) {
            enableAddBtn = true;
        }
        else if (ckApp.isRunningStandalone())
            enableAddBtn = true;
        else {
            Object zz[] = cpanel.getLeftPanel().getSelectedValues();
            // In console mode with no left-panel selection, Add is disabled and the vector is not
            // reloaded, so the previous entries stay shown.
            enableAddBtn = (zz != null && zz.length != 0) ? true : false;
        }
        if (!enableAddBtn) {
            addBtn.setEnabled(false);
        }
        else {
            addBtn.setEnabled(true);
            if (vec == null) {
                vec = new StringVector();
            }
            else {
                // Emptied before refilling so stale entries from an earlier load do not survive
                // next to the new ones.
                vec.removeAllElements();
            }

            // repopulate exclude vector
            String e[] = ckApp.getMyChkOpts().getExclude();
            if (e != null && e.length > 0) {
                // addString sorts ignoring case and skips repeats, so an options array of "b",
                // "A", "a" becomes ["A", "b"].
                for (int i = 0; i < e.length; i++)
                    vec.addString(e[i]);
            }
        }
        if ( ckApp.doingSchedEvents()) {
            addBtn.setEnabled(true);
        }
        // Passing -1 redraws without scrolling to any row.
        redrawJList( -1);
    }

    /**
     * method used to save data previously collected
     */
    public void saveData(GlueObject glueObj) {
        // While vec is still null the GlueObject's exclude setting is left untouched rather than
        // set to an empty array.
        if (vec != null) {
            String entries[] = new String[vec.size()];
            for (int i = 0; i < vec.size(); i++) {
                entries[i] = (String) vec.elementAt(i);
            }

            glueObj.setExclude(entries);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    //	update's UI - called from external dialog
    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * add's str to the internal list and update's UI
     */
    public void updatePanel(String str) {
        Debug.trace("ExcludePanel.updatePanel: str = " + str);
        // Null or empty strings are ignored and leave the list and its display unchanged.
        if (str == null || str.equals("")) {
            return;
        }
        if (vec == null) {
            vec = new StringVector();
            // A new vector has nothing to compare with, so plain addElement still leaves it in
            // order.
            vec.addElement(str);
        }
        else {
            // A repeat, ignoring case, is dropped here, but the list is still redrawn below.
            vec.addString(str);
        }

        // Scrolls to the last row, which is not always the row where addString inserted the
        // string.
        redrawJList(vec.size() - 1);
    }

    /**  redraw jlist  */
    private void redrawJList(int index) {
        // myListModel fires no change events, so a new model instance is what makes the JList
        // re-read size and rows; JList.setModel also clears the selection.
        jlist.setModel(new myListModel());
        if (index > -1) {
            jlist.ensureIndexIsVisible(index);
        }
        jlist.updateUI();
    }

    /**  opens a dialog to add a new entry to the list.  */
    private void doAdd() {
        Object targets[] = null;
        if ( ckApp.doingSchedEvents()) {
            // This local vector shadows the exclude field and holds the console's current
            // selections.
            Vector vec = null;
            if (ckApp.getShell() != null) {
                vec = ckApp.getCurrentSelections();
            }

            if (vec != null) {
                // Only the first selection is used: its parent's glue context becomes the single
                // target, wrapped in myObjectEntry.
                ObjectEntry entry = (ObjectEntry) vec.elementAt(0);
                GwAssocContext goFP = com.novell.gw.admin.config.Misc.
                    getGlueAndDisplayErrorsOnObject(ckApp.getDialog(),
                    entry.getParent());
                targets = new Object[1];
                targets[0] = new myObjectEntry(ckApp, goFP);
            }
        }
        else if (!ckApp.isRunningStandalone()) {
            // In console mode the targets are whatever is selected in the left panel.
            targets = cpanel.getLeftPanel().getSelectedValues();
        }
        if (targets != null && targets.length != 0) {
            new ExcludeDialog(ckApp, cpanel, this, targets);
        }
        else {
            // With no targets, standalone mode falls back to the simpler dialog; otherwise only a
            // trace message is written.
            if (ckApp.isRunningStandalone()) {
                new SimpleExcludeDialog(ckApp, cpanel, this);
            }
            else {
                Debug.traceDlg("No post office is selected to add on.");
            }
        }
    }

    /**  removes the selected entry from the list.  */
    private void doRemove() {
        int i = jlist.getSelectedIndex();
        // -1 means no selection; a selected row also implies vec is non-null, because a null
        // vector shows zero rows.
        if (i > -1) {
            vec.removeElementAt(i);
            // Removing row 3 scrolls to row 2; removing row 0 passes -1, so no scrolling happens.
            redrawJList(i - 1);
        }
    }

    /**
     *			used for MyList cell renderer.
     */
    class myListCellRenderer
        extends JLabel
        implements ListCellRenderer {
        myListCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            setText( (	String) value);
            setBackground(isSelected ? myJList.darkBlue : Color.white);
            setForeground(isSelected ? Color.white : Color.black);

            // enable remove button only while something is selected
            if (list.getSelectedIndices().length > 0) {
                // Painting a cell is the only point where Remove is re-evaluated, so it follows
                // the selection as rows repaint.
                removeBtn.setEnabled(true);
            } else {
                removeBtn.setEnabled(false);
            }
            return this;
        }
    }

    /**
     *			used for jlist displaying purpose
     */
    class myListModel
        implements ListModel {

        /**
         * Both lookups read vec on every call, so the list always reflects the field's current
         * contents.
         */
        public int getSize() {
            int iSize = 0;
            if (vec != null) {
                iSize = vec.size();
            }

            return iSize;
        }

        public Object getElementAt(int index) {
            Object obj = null;
            if (vec != null) {
                obj = vec.elementAt(index);
            }

            return obj;
        }

        /**
         * Listeners are neither stored nor notified; redrawJList makes up for this by swapping in
         * a new model.
         */
        public void addListDataListener(ListDataListener l) {}

        public void removeListDataListener(ListDataListener l) {}
    }

      //--------------------------------------------------
      // This class (StringVector) set by alphabetical order
      // and doesn't allow duplication.
      //--------------------------------------------------
     /**
      *		Vector implementation storing Vector of Strings.
      *		Method addString keeps the order and checks for repetition.
      *		
      */
    public class StringVector extends Vector {

        /**
         * constructor - set up a internal Vector with capacity = 10, increment = 10
         */
        public StringVector() {
            super(10, 10);
        }
        
        /**
          * Supports duplication/order checking.
          *@return the index if successful. 
          *It returns -1 if (a) the element is null
          				(b) there is a duplication
          */
        public int addString(String str) {
        		// Scans from the front for the first string that sorts after str ignoring case and
        		// inserts before it; e.g. ["alpha", "delta"] plus "Beta" stops at index 1 and
        		// gives ["alpha", "Beta", "delta"]. An equal string such as "ALPHA" returns -1
        		// with nothing added, and an empty vector inserts at 0.
        		if (str == null) return -1;
        		int index = 0;
        		for (; index < size(); index++) {
        				int resultCompared = 
        					str.compareToIgnoreCase((String) elementAt(index));
        				if (resultCompared == 0) { // duplication
        						return -1;
        				} else if (resultCompared < 0) { // insert here
        						break;
        				}
        		}
        		insertElementAt(str, index);
        		return index;
        }
        
    }
}
