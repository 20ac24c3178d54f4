/*
 * Opens a GWObjectSelector that lists directory objects and passes the chosen object IDs back to
 * the component that opened the dialog. A JTextField owner gets LIB mode: one user is picked from
 * all users and written into the field. Any other owner is treated as an ExcludePanel and gets
 * PO-exclusion mode. There, a post office combo and a users/resources radio pair choose what is
 * listed, and each chosen ID goes to updatePanel. Every combo or radio change reruns resetTable,
 * which rebuilds the search attributes and the table.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Misc;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class ExcludeDialog implements ItemListener
{
    private CheckApp ckApp = null;
    private CheckPanel cpanel = null;
    private JComponent ppan = null;
    private GWComboBox combo = null;
    private JScrollPane scrollPane = null;
    private JRadioButton usersRB = null;
    private JRadioButton resRB = null;
    private JButton infoBtn = null;
    private JButton okBtn = Resource.getButton("OKKey");
    private JButton cancelBtn = Resource.getButton("CancelKey");
    private boolean libOption = false;
    private GWObjectSelector selector;

    /**
     * The header and attribute arrays are parallel, so the attribute at index i fills the column
     * named at index i. The object ID comes first, and doOK reads it as column 0.
     */
    private final static String [] userColHdrs = {Resource.getString("csObjectID"),
                                                    Resource.getString("csDomain"),
                                                    Resource.getString("csPostOffice"),
                                                    Resource.getString("csLastName"),
                                                    Resource.getString("csFirstName")};
    private final static String [] userColAttrs = {String.valueOf(50073),
                                                    String.valueOf(50035),
                                                    String.valueOf(50062),
                                                    String.valueOf(50093),
                                                    String.valueOf(50091)};
    private final static String [] resColHdrs = {Resource.getString("csObjectID"),
                                                    Resource.getString("csDomain"),
                                                    Resource.getString("csPostOffice"),
                                                    Resource.getString("csOwner")};
    private final static String [] resColAttrs = {String.valueOf(50073),
                                                    String.valueOf(50035),
                                                    String.valueOf(50062),
                                                    String.valueOf(50081)};

    public ExcludeDialog(CheckApp ckApp, CheckPanel cpanel, JComponent ppan, Object [] entries) {
        this.ckApp = ckApp;
        this.cpanel = cpanel;
        this.ppan = ppan;
        Frame parent = ckApp.getParentFrame();

        // The owner's type alone picks the mode. In LIB mode the combo and radio buttons stay
        // null, and resetTable takes the LIB branch, so they are never read.
        this.libOption = (ppan instanceof JTextField) ? true : false;
        selector = new GWObjectSelector(parent, userColHdrs, ckApp.getContext());
        if (libOption) {
            Debug.trace("In ExcludeDialog for LIB author");
        } else {
            Debug.trace("In ExcludeDialog for PO exclusions");
            // Entries must be myObjectEntry objects, because resetTable casts the selected item to
            // that type.
            combo = new GWComboBox(entries);
            // A heavyweight popup lets the drop-down list draw over other heavyweight components.
            combo.setLightWeightPopupEnabled(false);
            combo.setEditable(false);
            // The first entry is selected before the listener is added, so this selection starts
            // no refresh. The constructor's final resetTable loads the first table instead.
            combo.setSelectedIndex(0);
            combo.addItemListener(this);
            JPanel southPanel = new JPanel(new GridLayout(0,1), true);
            southPanel.setBorder(new EmptyBorder(0,10,10,105));
            southPanel.add(combo);
            selector.setSouthPanel(southPanel);

            final Dimension hstrut = new Dimension(1, 10);
            // setup radio buttons
            JPanel panel = Misc.getVerticalLayoutPanel();
            panel.add(Box.createRigidArea(new Dimension(2, 20)));
            usersRB = Resource.getRadioButton("csUsers");
            // Users is preselected before its listener is added, for the same reason.
            usersRB.setSelected(true);
            usersRB.addItemListener(this);
            panel.add(usersRB);
            resRB = Resource.getRadioButton("csResources");
            resRB.addItemListener(this);
            panel.add(resRB);
            // Grouping keeps exactly one of users or resources selected, and resetTable's if/else
            // relies on that.
            ButtonGroup group = new ButtonGroup();
            group.add(usersRB);
            group.add(resRB);

            selector.setRightPanel(panel);
        }

        selector.setLocationRelativeTo(parent);
        resetTable();
    }

    private void resetTable() {
        String [] colHdrs;
        String [] colAttrs;
        BasicAttributes attrs;

        if (libOption) {
            colHdrs = userColHdrs;
            colAttrs = userColAttrs;
            attrs = getAttrsAllUsers();
            // LIB mode uses single selection and PO mode multiple. In LIB mode doOK writes each
            // selected ID to the same field, so only the last one remains.
            selector.setSelectionMode(GWObjectSelector.SINGLE_SELECTION);
        }  else {
            selector.setSelectionMode(GWObjectSelector.MULTIPLE_SELECTION);
            myObjectEntry entry = (myObjectEntry)combo.getSelectedItem();
            if (usersRB.isSelected()) {
                colHdrs = userColHdrs;
                colAttrs = userColAttrs;
                attrs = getAttrsPOUsers(entry);
            }  else {
                colHdrs = resColHdrs;
                colAttrs = resColAttrs;
                attrs = getAttrsPOResources(entry);
            }
        }

        // Returns the number of rows found. When it is zero, doOK runs at once and disposes the
        // selector.
        int count = selector.resetTable(colHdrs, attrs, colAttrs, 0);
        if (count == 0) {
            doOK();
        }
    }

    /**
     * The PO searches put the entry's domain and host under the same keys the Domain and Post
     * Office columns use. Resource and user searches differ only in the value under 50075 and in
     * the column set.
     */
    private BasicAttributes getAttrsPOResources(myObjectEntry entry) {
        BasicAttributes attrs = new BasicAttributes();
        attrs.put("Search Index", new Integer(248));
        attrs.put(String.valueOf("Search New Record Type"), new Integer(106));
        attrs.put(String.valueOf(50075), new Integer(5));
        attrs.put(String.valueOf(50035), entry.getDomain());
        attrs.put(String.valueOf(50062), entry.getHost());
        return attrs;
    }

    /**
     * Unlike the PO searches, this one has no domain or host key and uses a different Search Index
     * value.
     */
    private BasicAttributes getAttrsAllUsers() {
        BasicAttributes attrs = new BasicAttributes();
        attrs.put("Search Index", new Integer(249));
        attrs.put(String.valueOf("Search New Record Type"), new Integer(106));
        attrs.put(String.valueOf(50075), new Integer(6));
        return attrs;
    }

    private BasicAttributes getAttrsPOUsers(myObjectEntry entry) {
        BasicAttributes attrs = new BasicAttributes();
        attrs.put("Search Index", new Integer(248));
        attrs.put(String.valueOf("Search New Record Type"), new Integer(106));
        attrs.put(String.valueOf(50075), new Integer(6));
        attrs.put(String.valueOf(50035), entry.getDomain());
        attrs.put(String.valueOf(50062), entry.getHost());
        return attrs;
    }

    /**
     * Reads the first cell of each selected row as the object ID, and in PO mode hands each ID to
     * updatePanel. The selector is disposed even when nothing was chosen.
     */
    private void doOK() {
        Object [] objects = selector.getSelectedRowData();
        for (int i=0; i < objects.length; i++) {
            Object []obj = (Object [])objects[i];
            String oid = (String)obj[0];
            if (libOption) {
                ((JTextField)ppan).setText(oid);
            } else {
                ((ExcludePanel)ppan).updatePanel(oid);
            }
        }

    	selector.dispose();
    }

    public void itemStateChanged(ItemEvent event) {
        Debug.trace("ExcludeDialog.itemStateChanged");
        Object src = event.getSource();
        if (src instanceof GWComboBox) {
            // A combo change fires DESELECTED for the old item and SELECTED for the new one. Only
            // the SELECTED event refreshes, so the table is rebuilt once.
            if (event.getStateChange() == ItemEvent.SELECTED)
                resetTable();
        } else if (src instanceof JRadioButton &&
                    ((JRadioButton)event.getSource()).isSelected()) {
            resetTable();
        }
    }
}
