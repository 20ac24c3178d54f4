/*
 * Lets the user choose which storage areas this gateway uses, shown as a checkable list of the
 * areas found for the gateway's domain and host. fillFields searches the shared initial context
 * for area records and keeps those with no LIB_NAME or one equal to the gateway's name. It checks
 * each kept area whose name appears in the gateway's "Library Area" attribute. Checking or
 * unchecking a box writes or removes that attribute value at once, while Add, Edit and Delete
 * create, change or destroy area objects through StorageAreaDlg and the initial context. The
 * constructor runs initComponents, fillFields and addActions in that order, so the widgets exist
 * before filling and the poCheck and list listeners attach only after the initial states are set.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.ListCheckBox;
import com.novell.gw.admin.widgets.MultipleCheckBoxList;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

/**
 * Acts as its own listener: ActionListener for the three buttons, and ItemListener for poCheck,
 * the list and each area checkbox.
 */
public class GWLibStoragePanel extends JPanel implements ActionListener, ItemListener
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Attribute identifiers are kept as decimal strings. DOM_NAME, HOST_NAME, OBJ_NAME and
     * AREA_TYPE also name the parts of each Library Area value.
     */
    private static final String OBJ_NAME       = String.valueOf(50073);      
    private static final String HOST_NAME      = String.valueOf(50062);             
    private static final String DOM_NAME       = String.valueOf(50035);       
    private static final String DESCRIPTION    = String.valueOf(50032);      
    private static final String UNC_PATH       = String.valueOf(59003);   
    private static final String AREA_TYPE      = String.valueOf(50075);     
    private static final String LIB_NAME       = String.valueOf(58017);   

    
    private JTextArea mainLabel;
    private JLabel storageLabel;
    private MultipleCheckBoxList storageList;
    private JCheckBox poCheck;
    private JPanel directoryPanel;
    private JLabel dirLabel;
    private JLabel dirInfoLabel;
    private JPanel buttonPanel;
    private JButton addButton;
    private JButton editButton;
    private JButton deleteButton;

    /**
     * Permission read once from the proxy. It sets the starting enabled state of the list, poCheck
     * and the Add button.
     */
    private boolean allowEdit;
    /**
     * Domain, host and name of the gateway, read in fillFields. Domain and host scope the area
     * search. Together with an area name, they build the Library Area values and the dotted
     * domain.host.area names used to look up or destroy areas.
     */
    private Object domVal;
    private Object hostVal;
    private Object nameVal;
    /**
     * True only while a checkbox is being flipped back after a failed write, so the event that
     * flip fires is not written to the directory again.
     */
    private boolean reverting;
    
    private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
    private ExtendedDirContext gwObj;
    
    /**
     * Passed to every StorageAreaDlg this panel opens.
     */
    private MPEC mpec;
    private GWPageProxy proxy;

    public GWLibStoragePanel(ExtendedDirContext gwObj, GWPageProxy proxy)
    {
        this.proxy = proxy;
        this.gwObj = gwObj;
        this.mpec = proxy.getMPEC();
        allowEdit = proxy.allowPropertyEditing();
        
        initComponents();
        fillFields();
        addActions();
    }


    private void initComponents()
    {
        this.setLayout(new GridBagLayout());
        
        // A read-only, wrapping, transparent text area with a label's font serves as a multi-line
        // label. Removing the highlighter stops selected text from being highlighted.
        this.mainLabel = new JTextArea();
        this.mainLabel.setText(Resource2.getString("LibStoreMainLbl"));
        NConeFactory.novellJTextArea(this.mainLabel, this.mainLabel.getText(), "");
        this.mainLabel.setFont(new JLabel().getFont());
        this.mainLabel.setOpaque(false);
        this.mainLabel.setEditable(false);
        this.mainLabel.setHighlighter(null);
        this.mainLabel.setLineWrap(true);
        this.mainLabel.setWrapStyleWord(true);
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(10, 10, 0, 10);
        gbc.weightx = 1.0;
        this.add(this.mainLabel, gbc);

        this.storageLabel = new JLabel();
        this.storageLabel.setText(Resource2.getString("StorageAreas"));
        gbc = new GridBagConstraints();
        // Every later row sets gridx to 0 and leaves gridy relative, so the components stack in
        // one column in the order they are added.
        gbc.gridx = 0;
        gbc.insets = new Insets(10, 10, 0, 10);
        gbc.anchor = GridBagConstraints.WEST;
        this.add(this.storageLabel, gbc);

        this.storageList = new MultipleCheckBoxList(ListSelectionModel.SINGLE_SELECTION);
        this.storageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.storageList.setBackground(Color.white);
        // fillFields may turn this off again when the gateway has no Library Area value.
        this.storageList.setEnabled(allowEdit);
        
        JScrollPane scrollPane = new JScrollPane(this.storageList);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        // Only the list's scroll pane has vertical weight, so it takes all the extra height.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 10, 0, 10);
        this.add(scrollPane, gbc);
        Loc.setText (this.storageLabel, this.storageList, Resource2.getString("StorageAreas"));

        this.poCheck = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("StoreAtPO")), "");
        Loc.setText (this.poCheck, Resource2.getString("StoreAtPO"));
        this.poCheck.setEnabled(allowEdit);
        
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.insets = new Insets(0, 10, 0, 10);
        gbc.anchor = GridBagConstraints.WEST;
        this.add(this.poCheck, gbc);

        this.directoryPanel = new JPanel();
        this.dirLabel = new JLabel();
        Loc.setText (this.dirLabel, this.directoryPanel, Resource2.getString("DirWithColon"));
        // The directory label, Edit and Delete all start disabled. updateSelection enables them
        // once an area is selected.
        this.dirLabel.setEnabled(false);
        this.directoryPanel.add(this.dirLabel);
        this.dirInfoLabel = new JLabel();
        this.dirInfoLabel.setText("");
        this.directoryPanel.add(this.dirInfoLabel);

        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.insets = new Insets(10, 10, 0, 10);
        gbc.anchor = GridBagConstraints.WEST;
        this.add(this.directoryPanel, gbc);

        this.buttonPanel = new JPanel();
        this.buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
        this.addButton = Resource2.getButton("AddKey");
        this.addButton.setEnabled(allowEdit);
        this.addButton.addActionListener(this);
        this.buttonPanel.add(this.addButton);
        this.editButton = Resource2.getButton("EditKey");
        this.editButton.setEnabled(false);
        this.editButton.addActionListener(this);
        this.buttonPanel.add(this.editButton);
        this.deleteButton = Resource2.getButton("DeleteKey");
        this.deleteButton.setEnabled(false);
        this.deleteButton.addActionListener(this);
        this.buttonPanel.add(this.deleteButton);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.insets = new Insets(15, 10, 30, 10);
        gbc.anchor = GridBagConstraints.EAST;
        this.add(this.buttonPanel, gbc);
    }
        
    private void fillFields()
    {
        NamingEnumeration answer = null;
        try
        {
            // These are read first, because nameVal filters the results below and domVal and
            // hostVal go into the search.
            nameVal = this.gwObj.getAttrValue(OBJ_NAME);
            domVal = this.gwObj.getAttrValue(DOM_NAME);
            hostVal = this.gwObj.getAttrValue(HOST_NAME);

            Attribute storageAreas = this.gwObj.getAttr("Library Area");
            // A gateway with no Library Area attribute starts with poCheck checked and with the
            // list and Add disabled. poCheck's listener is not attached yet, so this does not
            // uncheck anything.
            if(storageAreas == null)
            {
                this.poCheck.setSelected(true);
                this.storageList.setEnabled(false);
                this.addButton.setEnabled(false);
            }

            // Attribute names
            String[] attrNames = new String[3];
            attrNames[0] = DESCRIPTION;
            attrNames[1] = UNC_PATH;
            attrNames[2] = LIB_NAME;

            BasicAttributes matchAttrs = new BasicAttributes();
            // Fixed search keys are combined with area type, domain and host. Only DESCRIPTION,
            // UNC_PATH and LIB_NAME are returned for each match.
            matchAttrs.put("Search Index", new Integer(0x162));
            matchAttrs.put("Search New Record Type", new Integer(0x6D));
            matchAttrs.put(AREA_TYPE, new Integer(0x2));
            matchAttrs.put(DOM_NAME, domVal);
            matchAttrs.put(HOST_NAME, hostVal);
            answer = ictx.search("", matchAttrs, attrNames);

            while (answer.hasMore())
            {
                SearchResult result = (SearchResult)answer.next();
                Attributes attrs = result.getAttributes();
                Attribute libName = attrs.get(LIB_NAME);
                // An area is listed when it has no LIB_NAME or when its LIB_NAME equals this
                // gateway's name. Areas tied to another name are skipped.
                if ((libName == null) || nameVal.equals(libName.get()))
                {
                    Info info = new Info(); 
                    info.name = result.getName();
                    info.description = "";   // default value.
                    Attribute attr = attrs.get(DESCRIPTION);
                    if (attr != null)
                    {
                        info.description = (String)attr.get();
                    }
                    info.path = "";
                    attr = attrs.get(UNC_PATH);
                    if (attr != null)
                    {
                        info.path = (String)attr.get();
                    }

                    // Check if the storage area is a member
                    boolean selected = false;
                    if (storageAreas != null)
                    {
                        // Each Library Area value is itself a set of attributes, and the box is
                        // checked when any value's OBJ_NAME equals the result name. For example,
                        // with values naming A and C, results A and B give A checked and B
                        // unchecked.
                        for (int i = 0; i < storageAreas.size(); i++)
                        {
                            if (((Attributes)storageAreas.get(i)).get(OBJ_NAME).get().equals(info.name))
                            {
                                selected = true;
                                break;
                            }
                        }
                    }
                    addArea(info, selected);
                }
            }
        } catch (NamingException ex) 
        {
            // A failure stops loading, but areas already added stay in the list.
            Debug.traceException(ex);
        } finally 
        {
            try 
            {
                // Closed in every case once the search has started. An error while closing is
                // ignored.
                if (answer != null) 
                {
                    answer.close();
                }
            } catch (NamingException ex3) 
            {
            }
            answer = null;
        }
    }

    private void addArea(Info info, boolean selected)
    {
        ListCheckBox cb = new ListCheckBox();
        // The checkbox state is set before the listener is attached, so loading or adding an area
        // never writes to the directory from here.
        cb.getCheckBox().setSelected(selected);
        cb.setModel(info);
        this.storageList.add(cb);
        cb.addItemListener(this);
    }

    /**
     * The "Library Area" value that links the named area. Add, toggle and Delete all build it
     * here, so removeAttrValue finds exactly the value that addAttrValue wrote.
     */
    private BasicAttributes libraryAreaValue(String areaName)
    {
        // For area A of a gateway in domain D on host H, the value holds D, H, A and the area
        // type.
        BasicAttributes attrs = new BasicAttributes();
        attrs.put(DOM_NAME, domVal);
        attrs.put(HOST_NAME, hostVal);
        attrs.put(OBJ_NAME, areaName);
        attrs.put(AREA_TYPE, new Integer(0x2));
        return attrs;
    }
        
    private void addActions()
    {
        this.poCheck.addItemListener(this);
        // The list's own item events report selection changes, which itemStateChanged sends to
        // updateSelection. Each area checkbox already received its listener in addArea.
        this.storageList.addItemListener(this);
    }

    private void updateSelection()
    {
        // Only the first selected object is used.
        boolean isSelected = (this.storageList.getSelectedCount() > 0);
        if (isSelected)
        {
            ListCheckBox cb = (ListCheckBox)this.storageList.getSelectedObjects()[0];
            Info info = (Info)cb.getModel();
            this.dirInfoLabel.setText(info.path);
        }
        else
        {
            this.dirInfoLabel.setText("");
        }
        // Edit and Delete are enabled only while an area is selected, which is what lets their
        // handlers take element 0 of the selection.
        this.editButton.setEnabled(isSelected);
        this.deleteButton.setEnabled(isSelected);
        this.dirLabel.setEnabled(isSelected);
    }
    
    public void itemStateChanged (ItemEvent ev)
    {
        Object source = ev.getSource();
        if(source == this.poCheck)
        {
            // Checking poCheck unchecks every area and disables the list and Add. Unchecking it
            // re-enables them but restores no earlier checks.
            boolean isPO = this.poCheck.isSelected();
            if(isPO)
            {
                this.storageList.uncheckAll();
            }
            this.storageList.setEnabled(!isPO);
            this.addButton.setEnabled(!isPO);
        }
        else if(source == this.storageList)
        {
            updateSelection();
        }
        else if(source instanceof ListCheckBox && !reverting)
        {
            // A box toggled by the user writes straight to the gateway context. Checked adds the
            // area's Library Area value; unchecked removes a value built the same way.
            ListCheckBox cb = (ListCheckBox)source;
            Info info = (Info)cb.getModel();

            BasicAttributes attrs = libraryAreaValue(info.name);

            try
            {
                if (cb.isChecked())
                {
                    this.gwObj.addAttrValue("Library Area", attrs);
                }
                else
                {
                    this.gwObj.removeAttrValue("Library Area", attrs);
                }
            } catch (NamingException ex)
            {
                // On failure the box is flipped back with reverting set, so the event from that
                // flip skips this branch and the box shows its state from before the click again.
                Debug.traceException(ex);
                reverting = true;
                cb.getCheckBox().setSelected(!cb.getCheckBox().isSelected());
                reverting = false;
                this.storageList.repaint();
            }
        }
    }

    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();
        if(source == this.addButton)
        {
            // A StorageAreaDlg built without a context starts a new area.
            StorageAreaDlg areaDlg = new StorageAreaDlg(this.mpec);
            areaDlg.setLocationRelativeTo(this);
            int result = areaDlg.showDlg();
            // Nothing is created unless the dialog returns OK.
            if (result == StorageAreaDlg.OK)
            {
                try
                {
                    ExtendedDirContext areaObj = areaDlg.getAreaContext();

                    // The new area is tagged with the gateway's domain, host and name before
                    // creation, so a later fillFields lists it for this gateway.
                    areaObj.setAttrValue(DOM_NAME, domVal);
                    areaObj.setAttrValue(HOST_NAME, hostVal);
                    areaObj.setAttrValue(LIB_NAME, nameVal);
                    // createSubcontext returns the stored object, and its attributes are read back
                    // to fill the list entry.
                    ExtendedDirContext item = ictx.createSubcontext(areaObj);

                    Info info = new Info();
                    info.name = (String)item.getAttrValue(OBJ_NAME);
                    info.description = (String)item.getAttrValue(DESCRIPTION);
                    info.path = (String)item.getAttrValue(UNC_PATH);
                    
                    // The area is linked and listed only when domain, host and name are all known;
                    // otherwise it is created but neither linked nor listed. A new area starts
                    // checked, matching the value just added.
                    if ((domVal != null) && (hostVal != null) && (info.name != null))
                    {
                        this.gwObj.addAttrValue("Library Area", libraryAreaValue(info.name));
                        addArea(info, true);
                        this.storageList.revalidate();
                    }
                } catch (NamingException ex) 
                {
                    Debug.traceException(ex);
                }
            }
        }
        else if(source == this.editButton)
        {
            try
            {
                ListCheckBox cb = (ListCheckBox)this.storageList.getSelectedObjects()[0];
                Info info = (Info)cb.getModel();
                
                // Areas are addressed by the dotted name domain.host.area. With domain D, host H
                // and area A, this is D.H.A.
                String name = domVal + "." + hostVal + "." + info.name;
                ExtendedDirContext gwa = (ExtendedDirContext)ictx.getObject(name);

                StorageAreaDlg areaDlg = new StorageAreaDlg(this.mpec, gwa);
                areaDlg.setLocationRelativeTo(this);
                int result = areaDlg.showDlg();
                if (result == StorageAreaDlg.OK)
                {
                    // Changes are committed only on OK. Only the description is copied back, and
                    // the property book is then marked modified.
                    gwa.commit();
                    info.description = (String)gwa.getAttrValue(DESCRIPTION);
                    this.storageList.labelChanged(cb);
                    this.storageList.revalidate();
                    proxy.getPropertyBook().setModified(true, proxy);
                }
            } catch (NamingException ex)
            {
                Debug.traceException(ex);
            }
        }
        else if(source == this.deleteButton)
        {
            Object[] selectedItems = this.storageList.getSelectedObjects();
            if (selectedItems != null)
            {
                // The confirmation box is shown first, and nothing is deleted unless it reports
                // the button tested below.
                NMsgBox box = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("LibStoreDel"), 2);
                box.launch();
                if (box.getPressedButton() == 8)
                {
                    try
                    {
                        ListCheckBox cb = (ListCheckBox)selectedItems[0];
                        Info info = (Info)cb.getModel();
                        // The area object is destroyed first. Its Library Area value is removed
                        // only when its box was checked, since only checked areas hold such a
                        // value. If destroying fails, the link and the list entry both stay.
                        ictx.destroySubcontext (domVal + "." + hostVal + "." + info.name);
                        if (cb.isChecked())
                        {
                            this.gwObj.removeAttrValue("Library Area", libraryAreaValue(info.name));
                        }
                        this.storageList.remove(cb);
                        this.storageList.revalidate();
                    } catch(NamingException ex) 
                    {
                        Debug.traceException(ex);
                    }
                }
            }
            // Runs even when nothing was deleted, so the directory label and buttons follow the
            // current selection.
            updateSelection();
        }
    }

    /**
     * Per-area data held as each ListCheckBox's model. The name matches Library Area values and
     * builds dotted names, and the path is shown in the directory label.
     */
    private class Info
    {
        String name;
        String description;
        String path;
        public String toString()
        {
            // Returns the description, so an Info renders as its description, which is empty when
            // the area has none.
            return description;
        }
    }
}
