/*
 * Shows and edits the name/value entries stored as octet-string values of the object's
 * zenappPackageProperties attribute, in a PropertiesTable with Add, Modify and Delete buttons.
 * layoutControls builds the table and buttons. setActive then finds the package location from the
 * MSI admin path or the package paths attribute, opens and closes the package to get pkg for the
 * Add dialog, and reloads the table from the attribute. Entries named TRANSFORMS are kept out of
 * the table in m_transformData and are appended again when saveData writes every row back,
 * replacing the attribute's values or creating the attribute. The write flag set in checkRights
 * controls saving and which buttons are enabled.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class PropertiesPanel extends AdminPage implements ActionListener,
    ListSelectionListener, MouseListener
{
    /**
     * Attribute holding the package name; setActive passes its string to
     * ZenAppPackage.getZenAppPackage.
     */
    private final String NAME = "zenappPackageName";

    /**
     * Binary attribute read by readPackagePathsAttribute; only its first value is decoded into
     * packagePathData.
     */
    private final String PATHS = "zenappPackagePaths";

    /**
     * String attribute that setActive tries first as the package source location.
     */
    private final String ADMINPATH = "zenappMSIAdminPath";

    public final String driveWinSysDirValue = application.getString(
                         "ID_WIN_SYS_DIR_DRIVE");
    public final String driveWinDirValue = application.getString(
                         "ID_WIN_DIR_DRIVE");
    public final String driveTempDirValue = application.getString(
                         "ID_TEMP_DIR_DRIVE");

    private PropertiesTable table;
    private JButton addButton, modifyButton, deleteButton;
    /**
     * The attribute this page edits and reports through getHandledAttributeNames; checkRights asks
     * for rights on it alone.
     */
    protected String attrName = "zenappPackageProperties";
    /**
     * Null until readPackagePropertiesAttribute finds the attribute or
     * createPackagePropertiesAttribute builds one; saveData modifies it when set and creates it
     * otherwise.
     */
    private NDSObjectAttribute attrib;
    /**
     * Holds the MSI admin path attribute after setActive's first lookup, and is replaced by the
     * package paths attribute when the fallback runs; shutdownSnapin removes the listener from
     * whichever one it holds.
     */
    private NDSObjectAttribute pathsAttrib = null;
    private NDSObjectAttribute nameAttrib = null;
    private NDSNamespace ns;
    private Rights[] rights;
    /**
     * Set only by checkRights from the effective rights on attrName; write controls saveData and
     * the buttons.
     */
    private boolean write, read;
    private ObjectEntry currentUser;
    private boolean paintCalled = false;
    /**
     * The TRANSFORMS entry from a load; it never appears in the table but is appended to the
     * values built by convertPackagePropertiesToByteArray, and a later load that finds none does
     * not clear it.
     */
    private PackagePropertyData m_transformData = null;
    /**
     * Assigned in setActive when the package opens and handed to NewPropertiesDlg; it stays null,
     * or keeps an earlier package, when no path is found or opening fails.
     */
    private ZenAppPackage pkg;
    /**
     * readPackagePathsAttribute only overwrites this, never resets it, so an earlier value
     * survives when the attribute is absent or has no values.
     */
    private PackagePathData packagePathData = null;

    public PropertiesPanel(InitSnapinInfo theInfo, AdminPageSnapin theSnapin,
        NSObject theObj)
    {
        super(theInfo, theSnapin, theObj);
        // The namespace is cast to NDSNamespace, which the attribute lookups, rights queries and
        // attribute definitions below require.
        ns = (NDSNamespace)
            nsObj.getObjectEntry().getObjectType().getNamespace();
    }

    public void setActive(boolean trueFalse)
    {
        super.setActive(trueFalse);

        // value is read from the name attribute only after fullPath is built, so fullPath is the
        // source path plus one separator: \\srv\pkg gives \\srv\pkg\.
        String value = "";
        String sourcePath = null;
        String fullPath = null;

        try
        {
            // The MSI admin path is tried first. Only when this lookup leaves pathsAttrib or the
            // path null does the code fall back to the package paths attribute. A read failure is
            // only logged.
            pathsAttrib = (NDSObjectAttribute)ns.getAttribute(
                              nsObj.getObjectEntry(), ADMINPATH);
            sourcePath = CAttribReader.readSTRING(pathsAttrib, this);
        }
        catch (Exception ex)
        {
            System.err.println("Failed to read Path Attrib");
        }

        // Both must be set; a missing attribute or a failed read sends control to the package
        // paths fallback.
        if (pathsAttrib != null && sourcePath != null)
        {
            if (sourcePath.startsWith("http"))
            {
                fullPath = new StringBuffer().append(sourcePath).append("/")
                               .append(value).toString();
            }
            else
            {
                fullPath = new StringBuffer().append(sourcePath).append("\\")
                               .append(value).toString();
            }
        }
        else {
            // Read Package Path
            readPackagePathsAttribute();
            // packagePathData may still hold the value from an earlier activation here; when it is
            // null, fullPath stays null and the package is not opened.
            if (packagePathData != null)
            {
                sourcePath = packagePathData.m_path;
                if (sourcePath.startsWith("http"))
                {
                    fullPath = new StringBuffer().append(sourcePath).append("/")
                                   .append(value).toString();
                }
                else
                {
                    fullPath = new StringBuffer().append(sourcePath).append("\\")
                                   .append(value).toString();
                }
            }
        }

        // The name is read even when no path was found, but the package is opened only when both
        // the name attribute and fullPath exist.
        nameAttrib = (NDSObjectAttribute)nsObj.getAttribute(NAME);

        if (nameAttrib != null)
        {
            value = CAttribReader.readSTRING(nameAttrib, this);

            if(fullPath != null) {
                try
                {
                    // The package is closed right after opening, while pkg keeps the object for
                    // NewPropertiesDlg; a failure shows an error box and leaves pkg unchanged.
                    pkg = ZenAppPackage.getZenAppPackage(2, fullPath, value);
                    pkg.closePackage();
                }
                catch (ZenAppPackageException zae)
                {
                    NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
                                      application.getString("ERROR"),
                                      zae.getTranslatedMessage(), 3);

                    msg.show();
                    fixFocus();
                }
            }
        }

        // The table is emptied before reloading so repeated activation does not duplicate rows,
        // and setModified(false) then marks the freshly loaded rows as unchanged.
        table.removeAllNodes();
        readPackagePropertiesAttribute();
        propertyBook.setModified(false, pageSnapin);
        enableControls();


    }

    public void paint(Graphics g)
    {
        if (!paintCalled)
        {
            paintCalled = true;
        }

        super.paint(g);
    }

    public boolean killActive()
    {
        return (super.killActive());
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();

        // Buttons are matched by event source; the keyboard actions registered in layoutControls
        // arrive with their command strings instead.
        if (source == addButton)
        {
            addPressed();
        }
        else if (source == modifyButton)
        {
            modifyPressed();
        }
        else if (source == deleteButton)
        {
            deletePressed();
        }
        else if (event.getActionCommand().equals("HOME"))
        {
            // HOME selects and scrolls to the first row; with no rows nothing happens.
            if (table.getRowCount() > 0)
            {
                table.getSelectionModel().setSelectionInterval(0, 0);

                Rectangle rect = table.getCellRect(0, 0, true);

                if (rect != null)
                {
                    table.scrollRectToVisible(rect);
                }
            }
        }
        else if (event.getActionCommand().equals("END"))
        {
            if (table.getRowCount() > 0)
            {
                // END does the same for the last row, index getRowCount() - 1, e.g. row 6 of a
                // seven-row table.
                table.getSelectionModel().setSelectionInterval(
                    table.getRowCount() - 1, table.getRowCount() - 1);

                Rectangle rect = table.getCellRect(table.getRowCount() - 1, 0,
                                     true);

                if (rect != null)
                {
                    table.scrollRectToVisible(rect);
                }
            }
        }
    }

    public void shutdownSnapin()
    {
        if (attrib != null)
        {
            // The listeners on the properties and paths attributes are removed here.
            attrib.removePropertyChangeListener(this);
        }

        if (pathsAttrib != null)
        {
            pathsAttrib.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
        // Only the properties attribute is reported, although this page also reads the name and
        // path attributes.
        String[] names = new String[1];
        names[0] = attrName;
        return names;
    }

    protected void checkRights() throws SPIException
    {
        ObjectEntry theEntry = nsObj.getObjectEntry();
        // Rights are computed for the identity authenticated against this object's entry.
        currentUser = ns.getAuthenticatedIdentity(theEntry);

        String[] attributes = new String[1];
        attributes[0] = attrName;
        rights = ns.getPropertyEffectiveRights(theEntry, currentUser,
                                               attributes);
        // rights[0] matches attributes[0], the single attribute asked about.
        write = rights[0].hasWriteRights();
        read = rights[0].hasReadRights();
    }

    protected void layoutControls()
    {
        setLayout(new BorderLayout(0, 5));

        // center area should contain a sortable table of values
        JPanel centerPanel = new JPanel(new BorderLayout(0, 1));
        // The table and buttons are created here; setActive, enableControls and the button
        // handlers use them without null checks, so this must run before them.
        table = new PropertiesTable();
        table.addListSelectionListener(this);
        table.addMouseListener(this);

        // F3, Home and End are bound to actionPerformed with the commands FIND, HOME and END; F3
        // fires anywhere in the focused window, Home and End only while the table has focus.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
        table.registerKeyboardAction(this, "FIND", keyStroke,
                                     JComponent.WHEN_IN_FOCUSED_WINDOW);

        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
        table.registerKeyboardAction(this, "HOME", keyStroke,
                                     JComponent.WHEN_FOCUSED);

        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
        table.registerKeyboardAction(this, "END", keyStroke,
                                     JComponent.WHEN_FOCUSED);

        JLabel label = new JLabel();
        Loc.setText(label, table, application.getString("ID_PROPERTIES"));
        centerPanel.add(label, "North");

        JScrollPane scroller = new JScrollPane(table);
        // The viewport and the wrapping panel both use the table background colour, so the empty
        // space below the last row matches the rows.
        scroller.getViewport().setBackground(
            UIManager.getColor("Table.background"));

        JPanel tablePanel = new JPanel(new BorderLayout());
        tablePanel.setBackground(UIManager.getColor("Table.background"));
        tablePanel.add(scroller, "Center");

        centerPanel.add(tablePanel, "Center");
        add(centerPanel, "Center");

        // south area should be the buttons
        JPanel buttonPanel = new JPanel(new BorderLayout(0, 5));
        addButton = new JButton("");
        addButton.addActionListener(this);
        Loc.setText(addButton, application.getString("ADD"));
        addButton.setHorizontalTextPosition(SwingConstants.LEFT);
        addButton.setMargin(new Insets(1, 1, 1, 1));

        modifyButton = new JButton("");
        modifyButton.addActionListener(this);
        Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
        modifyButton.setMargin(new Insets(1, 1, 1, 1));

        deleteButton = new JButton();
        deleteButton.addActionListener(this);
        Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
        deleteButton.setMargin(new Insets(1, 1, 1, 1));

        JPanel upperButtonPanel = new JPanel(new GridLayout(1, 4, 5, 0));
        upperButtonPanel.add(addButton);
        upperButtonPanel.add(modifyButton);
        upperButtonPanel.add(deleteButton);

        JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        leftPanel.add(upperButtonPanel);
        buttonPanel.add(leftPanel, "North");
        add(buttonPanel, "South");
    }

    private void readPackagePathsAttribute()
    {
        // Read Binary attribute containing the package path entries
        byte[] theData;

        // The lookup result replaces the admin path attribute that setActive stored in
        // pathsAttrib.
        pathsAttrib = (NDSObjectAttribute)nsObj.getAttribute(PATHS);

        if (pathsAttrib != null)
        {
            // Read value components and populate Package path data obj
            Enumeration enumeration = pathsAttrib.getValueComponents();

            // Only the first value component is decoded; any further values are ignored.
            if (enumeration.hasMoreElements())
            {
                try
                {

                    theData = ((HexValue)enumeration.nextElement()).getValue();
                    ByteArrayInputStream bais = new ByteArrayInputStream(
                                                    theData);
                    // Any exception while decoding becomes AdminError(1, ...), which propagates
                    // out of setActive.
                    packagePathData = new PackagePathData(bais);
                    bais.close();

                    // Add listener for addition of a new value component
                    pathsAttrib.removePropertyChangeListener(this);
                    // Removing before adding keeps a single registration no matter how often
                    // setActive runs.
                    pathsAttrib.addPropertyChangeListener(this);
                }
                catch (Exception e)
                {
                    throw new AdminError(1,
                                         this.getClass().getName());
                }
            }
        }
    }

    protected void readData()
    {
    }

    /**
     * This returns true, also when the user lacks write rights; when the save throws, the
     * exception is printed and this returns false.
     */
    public boolean saveData()
    {
        // if user has write rights then save data
        if (write)
        {
            try
            {

                // attrib is null when the last load found no properties attribute or an earlier
                // create had nothing to write, so the attribute is created instead of modified.
                if (attrib != null)
                {
                    modifyPackagePropertiesAttribute();
                }
                else
                {
                    createPackagePropertiesAttribute();
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
                return false;
            }
        }

        return true;
    }

    private void addPressed()
    {
        // The dialog receives pkg, which is null until setActive opens a package.
        NewPropertiesDlg dialog = new NewPropertiesDlg(this, pkg);

        if (dialog.launch() == NewPropertiesDlg.ID_OK)
        {
            PackagePropertyData node = new PackagePropertyData(
                                           dialog.getValueName(),
                                           dialog.getValueData());
            table.addNode(node);
            propertyBook.setModified(true, pageSnapin);
        }

        // When exactly one row exists it is selected so Modify and Delete have a target; this also
        // runs after a cancelled dialog.
        if (table.getRowCount() == 1)
        {
            table.getSelectionModel().setSelectionInterval(
                table.getRowCount() - 1, table.getRowCount() - 1);
        }

        fixFocus();
        enableControls();
    }

    private void modifyPressed()
    {
        // Acts only on a single selected row; with zero or several rows selected nothing happens.
        PackagePropertyData realNodes[] = table.getSelectedNodes();

        if (realNodes.length == 1)
        {
            EditStringDlg dialog = new EditStringDlg(this, realNodes[0].getName(),
                                                     realNodes[0].getValue(),
                                                     false);

            if (dialog.launch() == EditStringDlg.ID_OK)
            {
                // The selected node is changed directly; no table method is called to store the
                // change.
                realNodes[0].setName(dialog.getValueName());
                realNodes[0].setValue(dialog.getValueData());
                propertyBook.setModified(true, pageSnapin);
            }

            // Clearing and reselecting the same row fires valueChanged, which runs enableControls
            // again.
            int idx = table.getSelectionModel().getMaxSelectionIndex();
            table.clearSelection();
            table.getSelectionModel().setSelectionInterval(idx, idx);

            enableControls();
        }
    }

    private void deletePressed()
    {
        int[] rows = table.getSelectedRows();

        // Rows are removed from the highest index down so earlier removals do not shift the
        // indices still to be removed; for selected rows {1, 3}, row 3 goes first, then row 1.
        for (int i = rows.length - 1; i >= 0; i--)
        {
            table.removeNode(rows[i]);
        }

        // When several rows or none were removed, or the single removed row was the last,
        // selection moves to the new last row: deleting row 4 of 5 leaves 4 rows and selects row
        // 3. The short-circuit keeps rows[0] from being read when rows is empty.
        if ((rows.length != 1) || (rows[0] >= table.getRowCount()))
        {
            table.getSelectionModel().setSelectionInterval(
                table.getRowCount() - 1, table.getRowCount() - 1);
        }

        enableControls();
        propertyBook.setModified(true, pageSnapin);
    }

    /**
     * Add is only ever disabled here, never re-enabled, while Modify and Delete follow the row
     * count and write rights rather than the current selection.
     */
    private void enableControls()
    {
        // Haven't the right to add a value
        if (!write)
        {
            addButton.setEnabled(false);
        }

        // if there is at least one value and user right
        if ((table.getRowCount() > 0) && write)
        {
            modifyButton.setEnabled(true);
            deleteButton.setEnabled(true);
        }
        else
        {
            modifyButton.setEnabled(false);
            deleteButton.setEnabled(false);
        }
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // Every selection change re-evaluates the buttons.
        enableControls();
    }

    public void mouseClicked(MouseEvent e)
    {
        // A double-click opens the modify dialog only while Modify is enabled, that is with write
        // rights and at least one row.
        if (e.getClickCount() > 1 && modifyButton.isEnabled())
        {
            modifyPressed();
        }
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    private void readPackagePropertiesAttribute()
    {
        // The lookup result replaces attrib and is null when the object lacks the attribute, which
        // makes the next save create it.
        attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);

        byte[] theData;

        if (attrib != null)
        {
            Enumeration enumeration = attrib.getValueComponents();
            PackagePropertyData packagePropertyData;

            // Each value component holds one serialized PackagePropertyData.
            while (enumeration.hasMoreElements())
            {

                try
                {
                    theData = ((HexValue)enumeration.nextElement()).getValue();

                    ByteArrayInputStream bais = new ByteArrayInputStream(
                                                    theData);
                    packagePropertyData = new PackagePropertyData(bais);
                    bais.close();

                    // The name test ignores case, so Transforms also matches; with several such
                    // entries the last one read is kept.
                    if (packagePropertyData.getName().equalsIgnoreCase(
                                "TRANSFORMS"))
                    {
                        // cache this object to use it later while writing the
                        // properties
                        m_transformData = packagePropertyData;
                    }
                    else
                    {
                        // Add property to property table
                        table.addNode(packagePropertyData);
                    }

                    // Add listener for addition of a new value component
                    attrib.removePropertyChangeListener(this);
                    attrib.addPropertyChangeListener(this);
                }
                catch (Exception e)
                {
                    // A decoding failure aborts the load with AdminError(1, ...), and rows added
                    // before it stay in the table.
                    throw new AdminError(1,
                                         this.getClass().getName());
                }
            }
        }
    }

    private void modifyPackagePropertiesAttribute()
    {
        byte[][] byteArray = null;

        byteArray = convertPackagePropertiesToByteArray();

        if (attrib != null)
        {
            // The existing values are replaced by one value for each non-empty byte array.
            modifyMultiOCTET_STRING(attrib, byteArray);
        }
    }

    private void createPackagePropertiesAttribute()
    {
        byte[][] byteArray = null;

        try
        {
            // A new attribute is built from the namespace's definition of attrName for this
            // object.
            NDSAttributeDefinition targetAttrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(
                                                       nsObj.getObjectEntry(),
                                                       attrName);
            attrib = new NDSObjectAttribute(targetAttrDef);

            if (attrib != null)
            {
                byteArray = convertPackagePropertiesToByteArray();

                // With no rows and no cached TRANSFORMS entry there is nothing to write, so the
                // attribute is not added and attrib goes back to null, leaving the next save to
                // try creating it again.
                if (byteArray.length > 0)
                {
                    createMultiOCTET_STRING(attrib, byteArray);
                    // The attribute is added to the object only after its values are filled in.
                    nsObj.addAttribute(attrib);
                }
                else
                {
                    attrib = null;
                }
            }
        }
        catch (NamespaceException e)
        {
            throw new AdminError(2,
                                 this.getClass().getName());
        }
        catch (SPIException e)
        {
            throw new AdminError(2,
                                 this.getClass().getName());
        }
    }

    /**
     * Removes every existing value, then adds one octet-string value for each non-empty array, so
     * arrays of lengths {5, 0, 3} leave two values. Component creation failures become
     * AdminError(3, ...) and namespace failures become AdminError(2, ...).
     */
    public void modifyMultiOCTET_STRING(NDSObjectAttribute attr,
        byte[][] byteArray)
    {
        ValueComponent valueComp = null;

        attr.removeAllComponents();

        for (int i = 0; i < byteArray.length; i++)
        {
            // Create value component only if there's data to write
            if (byteArray[i].length > 0)
            {
                try
                {
                    valueComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(
                                    byteArray[i]);
                    attr.addComponent(valueComp);
                }
                catch (ComponentCreationException e)
                {
                    throw new AdminError(3,
                                         this.getClass().getName());
                }
                catch (NamespaceException e)
                {
                    throw new AdminError(2,
                                         this.getClass().getName());
                }
            }
        }
    }

    /**
     * Works like modifyMultiOCTET_STRING but adds values without removing any, as suits a newly
     * built attribute.
     */
    public void createMultiOCTET_STRING(NDSObjectAttribute attr,
        byte[][] byteArray)
    {
        ValueComponent valueComp = null;

        for (int i = 0; i < byteArray.length; i++)
        {
            // Create value component only if there's data to write
            if (byteArray[i].length > 0)
            {
                try
                {
                    valueComp = NDSSyntax.SYN_OCTET_STRING.createValueComponent(
                                    byteArray[i]);
                    attr.addComponent(valueComp);
                }
                catch (ComponentCreationException e)
                {
                    throw new AdminError(3,
                                         this.getClass().getName());
                }
                catch (NamespaceException e)
                {
                    throw new AdminError(2,
                                         this.getClass().getName());
                }
            }
        }
    }

    /**
     * Serializes every table row in table order, then the cached TRANSFORMS entry, so two rows
     * plus a transform give a three-element array with the transform at index 2.
     */
    private byte[][] convertPackagePropertiesToByteArray()
    {
        Vector packageProps = table.getAllNodes();

        // now add the cached transform information
        if (m_transformData != null)
        {
            // The entry is added to the Vector from getAllNodes, so the array sized below includes
            // it.
            packageProps.addElement(m_transformData);
        }

        int index = 0;
        byte[] theData;

        Enumeration systemRequirementsElements = packageProps.elements();
        byte[][] byteArray = new byte[packageProps.size()][];

        while (systemRequirementsElements.hasMoreElements())
        {
            PackagePropertyData packageData = (PackagePropertyData)systemRequirementsElements.nextElement();
            theData = packageData.toByteArray();
            byteArray[index] = theData;
            index++;
        }

        return byteArray;
    }
}
