/*
 * Lets a domain override three values that otherwise come from the first system record found by a
 * directory search: a flag edited by a checkbox, a version string and a date stored as seconds.
 * Each value gets an OverrideManager, which pairs an override checkbox with an OverrideEditor.
 * While the override is checked, every editor change is written straight to the domain context;
 * unchecking removes the domain attribute and shows the system value again. saveData compares the
 * stored release date and version with the domain directory context and refuses the save when
 * either comparison is above zero.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class GWDomLockoutPanel extends JPanel implements MiniPageSnapin
{
    private final static String LOCKOUT_OLD_ADMIN = String.valueOf(63172);

    private final static String ADMIN_RELEASE_VER = String.valueOf(59042);

    private final static String ADMIN_RELEASE_DATE = String.valueOf(61173);

    /**
     * True only when the proxy allows editing and the user has system-level rights; each
     * OverrideManager constructor reads it.
     */
    private boolean allowEdit;

    /**
     * Next free layout row; each addControl call advances it by four.
     */
    private int gridy;

    /**
     * Name of the system record, shown in each manager's defined-at label.
     */
    private String sysName;

    /**
     * Attributes of the system record, or null when the search failed or found none.
     */
    private Attributes sysAttrs;

    private final ExtendedDirContext domCtx;

    private final PageProxy proxy;

    public GWDomLockoutPanel(PageProxy pproxy)
    {
        proxy = pproxy;
        domCtx = pproxy.getDirCtx();

        initComponents();
    }

    public void initComponents()
    {
        // load the system record now
        String[] attrs = { LOCKOUT_OLD_ADMIN, ADMIN_RELEASE_VER,
            ADMIN_RELEASE_DATE, };
        // Must run before the managers below are built, because their constructors read sysAttrs
        // and sysName.
        loadSystemRecord(attrs);
        // Also set before the managers exist, because their constructors use it to enable the
        // override checks and editors.
        allowEdit = proxy.allowPropertyEditing()
                && GWServiceSnapin.hasSystemLevelRights();

        // disabel layout usage of dsui default width
        DsuiLayout layout = new DsuiLayout();
        layout.useDsuiWidth = false;
        setLayout(new GridBagLayout());
        setBorder(new EmptyBorder(10, 10, 10, 10));

        OverrideManager oMgr;
        gridy = 0;

        JLabel label = new JLabel(Resource2.getString("Override"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // Header on row 0 above the override checks; its text also prefixes every editor's
        // accessible name.
        add(label, gridBagConstraints);

        // use the same label text for the access text too
        String attrLabel = DsuiResource.getAttrLabel(LOCKOUT_OLD_ADMIN);
        String accName = label.getText() + " " + attrLabel;
        BooleanEditor chkboxEditor = new BooleanEditor(attrLabel, accName);

        oMgr = new OverrideManager(LOCKOUT_OLD_ADMIN, chkboxEditor, null);
        // No caption for the flag, because the checkbox editor carries its own label text; null
        // skips the caption and the zero strut keeps the row close to the header.
        addControl(oMgr, null, 0);

        accName = DsuiResource.getAttrLabel(59042);
        // use the same label text for the access text too
        accName = label.getText() + " " + accName;
        StringEditor strEditor = new StringEditor(accName);
        // The current admin version is the fallback used when neither the domain nor the system
        // record holds a version.
        oMgr = new OverrideManager(ADMIN_RELEASE_VER, strEditor, GWServiceSnapin.getCurrentAdminVersion());
        addControl(oMgr, DsuiResource.getAttrLabel(59042), 10);

        accName = DsuiResource.getAttrLabel(61173);
        // use the same label text for the access text too
        accName = label.getText() + " " + accName;
        DateEditor dateEditor = new DateEditor(accName);
        // The default is the current admin date, wrapped as an Integer because DateEditor.setValue
        // casts to Integer.
        oMgr = new OverrideManager(ADMIN_RELEASE_DATE, dateEditor, new Integer(GWServiceSnapin.getCurrentAdminDate()));
        addControl(oMgr, DsuiResource.getAttrLabel(61173), 10);

        JSeparator separator = new JSeparator();
        separator.setOrientation(SwingConstants.VERTICAL);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // After three controls gridy is 12, so the separator spans rows 0 through 12 between the
        // override checks and the editors.
        gridBagConstraints.gridheight = gridy + 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        add(separator, gridBagConstraints);
        // glue
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // The glue on row 13 takes the spare height, so the controls stay at the top.
        gridBagConstraints.gridy = ++gridy;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weighty = 1.0;
        add(Box.createVerticalGlue(), gridBagConstraints);
    }

    /**
     * Uses four rows from gridy: a strut of firstSpacing height, the optional caption, the
     * override check beside the editor, then the defined-at label. The first call starts at 0 and
     * puts the check on row 2; the second starts at 4 with the check on row 6; the third starts at
     * 8 with the check on row 10 and leaves gridy at 12.
     */
    private void addControl(OverrideManager oMgr, String label, int firstSpacing)
    {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = gridy++;
        add(Box.createVerticalStrut(firstSpacing), gridBagConstraints);

        if (label != null)
        {
            JLabel l1 = new JLabel(label);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = gridy;
            add(l1, gridBagConstraints);
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = ++gridy;
        add(oMgr.overrideCheck, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridy++;
        gridBagConstraints.weightx = 1.0;
        add(oMgr.editorComp, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = gridy++;
        add(oMgr.defLabel, gridBagConstraints);
    }

    /**
     * Only the first matching record is read. sysName and sysAttrs stay unset if the search
     * throws or finds no record, and every OverrideManager then finds no system value.
     */
    private void loadSystemRecord(String [] attrNames)
    {
        NamingEnumeration namingEnumeration = null;
        try
        {
            ExtendedDirContext sctx = GWServiceSnapin.getInitialContext();
            Attributes searchAttrs = new BasicAttributes();
            // The search values are fixed numeric criteria; each result carries only the
            // attributes named in attrNames.
            searchAttrs.put("Search Index", new Integer(367));
            searchAttrs.put("Search New Record Type", new Integer(145));
            searchAttrs.put(String.valueOf(50161), new Integer(1));
            namingEnumeration = sctx.search("", searchAttrs, attrNames);
            if (namingEnumeration.hasMore())
            {
                GwSearchResult searchResult = (GwSearchResult) namingEnumeration
                        .next();
                sysName = searchResult.getName();
                sysAttrs = searchResult.getAttributes();
            }
        }
        catch (NamingException e)
        {
            Debug.traceException(e);
        }
        finally
        {
            try
            {
                if (namingEnumeration != null)
                {
                    namingEnumeration.close();
                }
            }
            catch (NamingException ne)
            {
                // ignored
            }
            namingEnumeration = null;
        }
    }

    /**
     * Link between an editor widget and its OverrideManager: getValue and setValue carry the value
     * in the form stored in the directory, and each subclass calls manager.dataChanged when its
     * widget changes.
     */
    abstract private class OverrideEditor
    {
        /**
         * returns the editor component
         */
        public abstract JComponent getCompoenent();

        /**
         * returns the edited value
         */
        public abstract Object getValue();

        /**
         * sets the value to be edited
         */
        public abstract void setValue(Object newValue);

        /**
         * Assigned by the OverrideManager constructor before it pushes the first value in; an
         * editor event before that point would find it null.
         */
        protected OverrideManager manager;
    }

    private class StringEditor extends OverrideEditor implements
            DocumentListener
    {
        private final GWTextField textField;

        public StringEditor(String accName)
        {
            textField = new GWTextField();
            textField.getAccessibleContext().setAccessibleName(accName);
            Dimension dim = textField.getPreferredSize();
            // Only the width is forced to 300; the preferred height is kept.
            dim.width = 300;
            textField.setPreferredSize(dim);
            // Every text edit, including text set through setValue, reaches dataChanged, which
            // writes only while the override is checked.
            textField.getDocument().addDocumentListener(this);
        }

        public JComponent getCompoenent()
        {
            return textField;
        }

        public Object getValue()
        {
            return textField.getText();
        }

        public void setValue(Object newValue)
        {
            textField.setText((String) newValue);
        }

        public void changedUpdate(DocumentEvent arg0)
        {
            manager.dataChanged();
        }

        public void insertUpdate(DocumentEvent arg0)
        {
            manager.dataChanged();
        }

        public void removeUpdate(DocumentEvent arg0)
        {
            manager.dataChanged();
        }
    }

    private class DateEditor extends OverrideEditor implements
            TimeControlListener
    {
        private final NDateTimeControl dateCtrl;

        public DateEditor(String accName)
        {
            dateCtrl = new NDateTimeControl(proxy.getMPEC());
            dateCtrl.getAccessibleContext().setAccessibleName(accName);
            Dimension dim = dateCtrl.getPreferredSize();
            dim.width = 300;
            dateCtrl.setPreferredSize(dim);
            // Cleared before the listener is added, so the clear cannot call dataChanged while
            // manager is still unset.
            dateCtrl.clear();
            JTextField textField = dateCtrl.getTextField();
            textField.setOpaque(false);
            textField.setMargin(WC.JTXT_FLD_MARGIN);
            dateCtrl.addTimeControlListener(this);
        }

        public JComponent getCompoenent()
        {
            return dateCtrl;
        }

        public Object getValue()
        {
            Integer integer;
            // Stores the date as whole seconds since the epoch in an int: 1,000,000,000,500 ms
            // becomes 1,000,000,000. An invalid or empty control gives 0.
            if (dateCtrl.isDataValid())
            {
                long ms = dateCtrl.getDate().getTime();
                integer = new Integer((int) (ms / 1000));
            }
            else
            {
                integer = new Integer(0);
            }
            return integer;
        }

        public void setValue(Object newValue)
        {
            int value = 0;
            if (newValue != null)
            {
                value = ((Integer) newValue).intValue();
            }
            // Zero, negative values and null all clear the control, which matches the 0 that
            // getValue returns when there is no date.
            if (value > 0)
            {
                // The long factor keeps the multiplication out of int range limits: 3,000,000
                // seconds would wrap in int arithmetic but gives 3,000,000,000 ms here.
                Date date = new Date(value * (long) 1000);
                dateCtrl.setDate(date);
                dateCtrl.reset();
            }
            else
            {
                dateCtrl.clear();
            }
        }

        public void timeControlChanged(TimeControlEvent tce)
        {
            manager.dataChanged();
        }
    }

    private class BooleanEditor extends OverrideEditor implements
            ItemListener
    {
        private final JCheckBox check;

        public BooleanEditor(String labelText, String accName)
        {
            check = new JCheckBox(labelText);
            check.getAccessibleContext().setAccessibleName(accName);
            check.addItemListener(this);
        }

        public JComponent getCompoenent()
        {
            return check;
        }

        public Object getValue()
        {
            // Stores the check as 1 or 0.
            return check.isSelected() ? new Integer(1) : new Integer(0);
        }

        public void setValue(Object newValue)
        {
            Integer value = (Integer) newValue;
            boolean selected = false;
            // Only an Integer equal to 1 selects the box; null, 0 or any other number clears it.
            if (value != null && value.intValue() == 1)
            {
                selected = true;
            }
            check.setSelected(selected);
        }

        public void itemStateChanged(ItemEvent arg0)
        {
            manager.dataChanged();
        }
    }

    /**
     * Ties one directory attribute to its override check, its editor and a defined-at label;
     * addControl places the public widgets.
     */
    private class OverrideManager implements ItemListener
    {
        public JCheckBox overrideCheck;

        public JLabel defLabel;

        public JComponent editorComp;

        private final String attrName;

        private final OverrideEditor editor;

        /**
         * The domain's own value, or null when the domain does not override; it is read in the
         * constructor and cleared when the override is removed.
         */
        private Object domVal;

        /**
         * Value from the system record, or null when the record or the attribute is missing.
         */
        private Object sysVal;

        /**
         * Fallback that is stored when the override is turned on with neither a domain value nor a
         * system value.
         */
        private Object defValue;

        public OverrideManager(String attrName, OverrideEditor editor,
                Object defVal)
        {
            this.attrName = attrName;
            this.editor = editor;
            editorComp = editor.getCompoenent();
            defValue = defVal;
            // Assigned before editor.setValue below, because that call can fire the editor's
            // listener, which calls back into dataChanged.
            editor.manager = this;

            defLabel = new JLabel();
            overrideCheck = new JCheckBox();
            try
            {
                // Both lookups share one try, so an exception here leaves domVal and sysVal null
                // and defLabel without text.
                domVal = domCtx.getAttrValue(attrName);
                Attribute att = sysAttrs == null ? null : sysAttrs.get(attrName);
                if (att != null)
                {
                    sysVal = att.get();
                    defLabel.setText(Resource2.getString("DefinedAt") + "  "
                            + sysName);
                }
                else
                {
                    defLabel.setText(Resource2.getString("NotDefined"));

                    Debug.trace("No attribute defined for " + attrName
                            + "; using default value " + defValue);
                }
            }
            catch (NamingException e)
            {
                Debug.traceException(e);
            }
            // find out current values
            boolean overrided = domVal != null;
            // The domain value wins when present; otherwise the editor shows the system value,
            // which may itself be null.
            Object curVal = sysVal;
            if (overrided)
            {
                curVal = domVal;
            }
            // enable or disable properly
            overrideCheck.setSelected(overrided);
            overrideCheck.setEnabled(allowEdit);
            // The override state is already set, so if this setValue fires the editor's listener,
            // dataChanged writes the loaded domain value back only when the override is checked.
            editor.setValue(curVal);
            // The editor is usable only when editing is allowed and the domain overrides.
            editorComp.setEnabled(allowEdit && overrided);
            defLabel.setEnabled(!overrided);
            // Added last, so the setSelected call above does not trigger a directory write.
            overrideCheck.addItemListener(this);
        }

        public void dataChanged()
        {
            // called after the value changes in the corresponding
            // editor component
            if (overrideCheck.isSelected())
            {
                try
                {
                    Object newVal;
                    newVal = editor.getValue();
                    domCtx.setAttrValue(attrName, newVal);
                }
                catch (NamingException e)
                {
                    Debug.traceException(e);
                }
            }
        }

        public void itemStateChanged(ItemEvent arg0)
        {
            // if it is deselected, clean the domain object
            boolean overrided = arg0.getStateChange() == ItemEvent.SELECTED;
            // allowEdit is not checked here because overrideCheck is disabled without it, so a
            // user toggle reaches this method only when editing is allowed.
            editorComp.setEnabled(overrided);
            defLabel.setEnabled(!overrided);
            try
            {
                if (overrided) // copy from current value
                {
                    Object newVal = editor.getValue();
                    // With no domain value and no system value, defValue is shown and stored
                    // instead. Otherwise the editor's current value, which is the system value
                    // shown so far, becomes the domain's value.
                    if (domVal == null && sysVal == null)
                    {
                        newVal = defValue;
                        editor.setValue(newVal);
                    }
                    domCtx.setAttrValue(attrName, newVal);
                }
                else
                {
                    // Removing the domain attribute lets the system value apply again; the check
                    // is already cleared, so editor events from the setValue below do not write.
                    domCtx.removeAttr(attrName);
                    domVal = null;
                    editor.setValue(sysVal);
                }
            }
            catch (NamingException e)
            {
                Debug.traceException(e);
                // restore the previous override state without writing again
                overrideCheck.removeItemListener(this);
                overrideCheck.setSelected(!overrided);
                overrideCheck.addItemListener(this);
                // The enabled states are swapped back to match the restored check.
                editorComp.setEnabled(!overrided);
                defLabel.setEnabled(overrided);
                // A failed enable puts the system value back in the editor; a failed removal
                // leaves the editor as it was.
                if (overrided)
                {
                    editor.setValue(sysVal);
                }
                ErrorUtils.showError(GWDomLockoutPanel.this, e);
            }
        }
    }

    /**
     * Returns false after showing an error when the domain's stored release date or version
     * compares above zero against the domain directory context; values that are absent pass. The
     * version is checked only when the date passed.
     */
    public boolean saveData()
    {
        boolean ret = true;

        try
        {
            DomainDirContext gwDirCtx = null;
            if (domCtx instanceof GwAssocContext)
            {
                // An association context is unwrapped to its underlying directory context; in both
                // branches the result is cast to DomainDirContext for the comparisons.
                gwDirCtx = (DomainDirContext) ((GwAssocContext) domCtx).getGwDirContext();
            }
            else
            {
                gwDirCtx = (DomainDirContext) domCtx;
            }

            // Reads from domCtx, which holds the values the override managers wrote.
            Integer lockDateVal = (Integer) domCtx.getAttrValue(ADMIN_RELEASE_DATE);
            if (lockDateVal != null)
            {
                int result = gwDirCtx.compareAdminDate(lockDateVal);
                // A result of zero or below passes: 1 fails the save, while 0 or -1 keeps it.
                ret = result <= 0;
            }

            if (ret)
            {
                String lockVerVal = (String) domCtx.getAttrValue(ADMIN_RELEASE_VER);
                if (lockVerVal != null)
                {
                    Debug.trace("GWDomLockoutPanel.saveData  lockVerVal: " + lockVerVal);
                    int result = gwDirCtx.compareAdminVersion(lockVerVal);
                    ret = result <= 0;
                }
            }

            if (!ret)
            {
                String errMsg = Resource2.getString("MinAdminVerErr");
                ErrorUtils.showError(this, errMsg);
            }
        }
        catch (NamingException e)
        {
            // A directory error is reported, and ret keeps the value set so far, which is true
            // unless the date check already failed.
            ErrorUtils.showError(this, e);
        }
        return ret;
    }
}
