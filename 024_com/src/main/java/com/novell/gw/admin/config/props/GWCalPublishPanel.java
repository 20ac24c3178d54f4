/*
 * Builds a property panel that lets an administrator override one inherited calendar-publishing
 * flag at domain, post office or object level. The constructor first finds the system record
 * through the initial context. It then lays out a grid in which an OverrideManager ties together
 * an override checkbox, a BooleanEditor checkbox and a "defined at" label. The manager finds the
 * value in force by checking the object's own attribute, then the post office record (object level
 * only), then the domain record (post office or object level), and finally the system record.
 * Toggling either checkbox writes or removes the attribute in the page's directory context at
 * once.
 */
package com.novell.gw.admin.config.props;

import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.NoSuchElementException;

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
import javax.swing.border.EmptyBorder;

public class GWCalPublishPanel extends JPanel {

    //========================================================================
    // CLASS CONSTANTS
    //========================================================================
    private static final long serialVersionUID = 1L;

    /**
     * Level codes passed as objectLevel; they decide which parent records OverrideManager searches
     * for an inherited value.
     */
    public final static int DOMAIN_TYPE = 0;
    public final static int PO_TYPE = 1;
    public final static int OBJECT_TYPE = 2;
    /**
     * Attribute identifiers read through getAttrValue; DOM_NAME and PO_NAME are also used as
     * search keys when looking up parent records.
     */
    private static final String DOM_NAME = String.valueOf(50035);
    private static final String PO_NAME = String.valueOf(50062);
    private static final String OBJ_NAME = String.valueOf(50073);
    /**
     * The single attribute this panel edits, and the only attribute requested by each search here.
     */
    private static final String DISALLOW_ICAL_BROWSE = String.valueOf(50401);

    //========================================================================
    // CLASS VARIABLES
    //========================================================================
    private static final String[] searchAttrs = {DISALLOW_ICAL_BROWSE};

    //========================================================================
    // INSTANCE VARIABLES
    //========================================================================
    private final boolean allowEdit;
    private final int objectLevel; // DOMAIN_TYPE or PO_TYPE or OBJECT_TYPE
    /**
     * Context of the object whose properties are shown; the override value is read from it and
     * written to it.
     */
    private final ExtendedDirContext dirCtx;
    /**
     * Initial context, used only for the searches that locate the system, domain and post office
     * records.
     */
    private final ExtendedDirContext ictx;
    /**
     * Filled by loadSystemRecord; if that search fails, sysName stays null and so does sysVal,
     * which the editor then shows as checked (allowed).
     */
    private String sysName;
    private Attributes sysAttrs;

    //========================================================================
    // INSTANCE VARIABLES - layout state
    //========================================================================
    private int gridy;

    //========================================================================
    // CONSTRUCTOR(s)
    //========================================================================
    public GWCalPublishPanel(PageProxy pageProxy, int objectLevel) {
        super();

        // Order matters: ictx must be set before loadSystemRecord searches. sysAttrs, sysName,
        // dirCtx and allowEdit must all be set before initComponents, because the OverrideManager
        // built there reads them in its constructor.
        ictx = GWServiceSnapin.getInitialContext();
        this.objectLevel = objectLevel;
        dirCtx = pageProxy.getDirCtx();
        loadSystemRecord(searchAttrs);
        allowEdit = pageProxy.allowPropertyEditing();

        initComponents();
    }

    //========================================================================
    // INSTANCE METHODS
    //========================================================================

    //------------------------------------------------------------------------
    // INITIALIZE COMPONENTS
    //------------------------------------------------------------------------

    private void initComponents() {
        DsuiLayout editorValLayout = new DsuiLayout();
        editorValLayout.useDsuiWidth = false;
        setLayout(new GridBagLayout());
        setBorder(new EmptyBorder(10,10,10,10));

        // Column 0 holds the heading and the override checkboxes, column 1 the separator, and
        // column 2 the editors and labels.
        gridy = 0;
        JLabel separator = new JLabel(Resource2.getString("Override"));
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridx = 0;
        gbc2.gridy = gridy;
        gbc2.anchor = GridBagConstraints.EAST;
        add(separator, gbc2);

        String attrStr = DsuiResource.getAttrLabel(DISALLOW_ICAL_BROWSE);
        String info = separator.getText() + " " + attrStr;
        BooleanEditor be = new BooleanEditor(attrStr, info);
        // addControl moves gridy past the rows it fills. Starting at 0 with one control, it ends
        // at 4: strut in row 0, reserved label row 1, override and editor in row 2, defined-at
        // label in row 3.
        addControl(new OverrideManager(DISALLOW_ICAL_BROWSE, be, sysAttrs), null, 0);

        JSeparator js = new JSeparator();
        js.setOrientation(JSeparator.VERTICAL);
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridx = 1;
        gbc3.gridy = 0;
        // Spans rows 0 through gridy, so the vertical line runs beside every control row; with the
        // single control, gridheight is 5.
        gbc3.gridheight = gridy + 1;
        gbc3.fill = GridBagConstraints.VERTICAL;
        gbc3.insets = new Insets(0, 10, 0, 10);
        add(js, gbc3);

        GridBagConstraints gbc9 = new GridBagConstraints();
        gbc9.gridx = 0;
        // Glue in the row after the last control takes all spare height (weighty 1.0), which keeps
        // the controls at the top.
        gbc9.gridy = ++gridy;
        gbc9.gridwidth = 3;
        gbc9.fill = GridBagConstraints.HORIZONTAL;
        gbc9.weighty = 1.0;
        add(Box.createVerticalGlue(), gbc9);
    }

    /**
     * Lays one OverrideManager over four rows starting at gridy and leaves gridy on the first free
     * row; space sets the height of the leading strut, and a non-null label goes in column 2 of
     * the second row.
     */
    private void addControl(OverrideManager om, String label, int space) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridy = gridy++;
        add(Box.createVerticalStrut(space), gbc);

        if (label != null) {
            JLabel jl = new JLabel(label);
            GridBagConstraints gbc2 = new GridBagConstraints();
            gbc2.anchor = GridBagConstraints.WEST;
            gbc2.gridx = 2;
            gbc2.gridy = gridy;
            add(jl, gbc2);
        }

        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.anchor = GridBagConstraints.EAST;
        gbc3.gridx = 0;
        // The pre-increment skips the label row even when no label was given, so the rows line up
        // the same with or without one.
        gbc3.gridy = ++gridy;
        add(om.overrideCheck, gbc3);

        GridBagConstraints gbc5 = new GridBagConstraints();
        gbc5.anchor = GridBagConstraints.WEST;
        gbc5.gridx = 2;
        gbc5.gridy = gridy++;
        gbc5.weightx = 1.0;
        add(om.editorComp, gbc5);

        GridBagConstraints gbc6 = new GridBagConstraints();
        gbc6.anchor = GridBagConstraints.WEST;
        gbc6.gridx = 2;
        gbc6.gridy = gridy++;
        add(om.defLabel, gbc6);
    }

    //------------------------------------------------------------------------
    // HELPER METHODS
    //------------------------------------------------------------------------

    private void loadSystemRecord(String[] attrNames) {
        // Searches the initial context with a fixed index, record type and flag, and keeps the
        // name and attributes of the first result as the system record.
        NamingEnumeration searchResults = null;
        try {
            Attributes matchingAttrs = new BasicAttributes();
            matchingAttrs.put("Search Index", new Integer(367));
            matchingAttrs.put("Search New Record Type", new Integer(145));
            matchingAttrs.put(String.valueOf(50161), new Integer(1));

            searchResults = ictx.search("", matchingAttrs, searchAttrs);

            // Only the first match is used; a NamingException is traced and leaves sysName and
            // sysAttrs unset.
            GwSearchResult sr = (GwSearchResult) searchResults.next();
            sysName = sr.getName();
            sysAttrs = sr.getAttributes();
        } catch (NamingException ne) {
            Debug.traceException(ne);
        } finally {
            // Closing runs whether or not the search succeeded; a failure to close is ignored.
            try {
                if (null != searchResults) {
                    searchResults.close();
                }
            } catch (NamingException ne) {
                // Do nothing; we're closing the search results, so we'll just ignore
                // exceptions on the close.
            }
            searchResults = null;
        }
    }

    //========================================================================
    // INNER CLASSES
    //========================================================================

    //------------------------------------------------------------------------
    // BooleanEditor
    //------------------------------------------------------------------------
    private class BooleanEditor extends OverrideEditor implements ItemListener
    {
        /**
         * The checkbox shows the inverse of the stored disallow flag, so ticking it means allowed.
         */
        private final JCheckBox check;

        /**
         * Item events are forwarded to manager, which OverrideManager's constructor assigns before
         * it first calls setValue.
         */
        public BooleanEditor(String label, String info)
        {
            super();
            this.check = new JCheckBox(label);
            check.getAccessibleContext().setAccessibleName(info);
            check.addItemListener(this);
        }

        public JComponent getCompoenent() { return check; }

        // checked means allowed (0), unchecked means disallowed (1)
        public Object getValue()
        {
            return check.isSelected() ? new Integer(0) : new Integer(1);
        }
        /**
         * Only an Integer equal to 1 clears the box; null, 0 or any other number leaves it
         * checked, so an unset value shows as allowed. A value that is not an Integer fails the
         * cast.
         */
        public void setValue(Object val)
        {
            Integer theNumber = (Integer)val;
            boolean theValue;
            if (theNumber != null && theNumber.intValue() == 1)
            {
                theValue = true;
            }
            else
            {
                theValue = false;
            }
            check.setSelected(!(theValue));
        }

        public void itemStateChanged(ItemEvent ie)
        {
            // Fires on every selection change, including changes made by setValue, so updates made
            // in code also reach dataChanged.
            manager.dataChanged();
        }
    }

    //------------------------------------------------------------------------
    // OverrideEditor
    //------------------------------------------------------------------------
    private abstract class OverrideEditor
    {
        public OverrideEditor() { }
        /**
         * Contract used by OverrideManager: getCompoenent supplies the widget to lay out, and
         * getValue and setValue move the stored value into and out of it.
         */
        public abstract JComponent getCompoenent();
        public abstract Object getValue();
        public abstract void setValue(Object val);

        protected OverrideManager manager;  // someone you can talk to
    }

    //------------------------------------------------------------------------
    // OverrideManager
    //------------------------------------------------------------------------
    private class OverrideManager implements ItemListener
    {
        /**
         * Public so that addControl can place these three components in the grid.
         */
        public JCheckBox overrideCheck;
        public JLabel defLabel;
        public JComponent editorComp;
        private final OverrideEditor editor;
        private final String attrName;
        /**
         * objVal is the object's own value (null when there is no override); sysVal ends as the
         * value shown while the override is off, either the system value or an inherited one.
         */
        private Object objVal;
        private Object sysVal;
        /**
         * Set only when a post office or domain record carries the attribute; definedAt then holds
         * that record's name.
         */
        private Object valInherited = null;
        private String definedAt = null;

        public OverrideManager(String theAttrName, OverrideEditor theEditor, Attributes systemAttrs)
        {
            super();
            attrName = theAttrName;
            editor = theEditor;
            editorComp = editor.getCompoenent();
            editor.manager = this; // point to me

            defLabel = new JLabel();
            overrideCheck = new JCheckBox();
            NamingEnumeration searchResults = null;
            GwSearchResult sr = null;

            Attribute a = null;

            try {
                objVal = dirCtx.getAttrValue(theAttrName);

                Attributes theSystemAttrs = systemAttrs;

                if (null != theSystemAttrs) {
                    a = theSystemAttrs.get(theAttrName);
                    if(a!= null)
                    {
                        sysVal = a.get();
                    }
                }

                // At object level, look first in the post office record that matches the object's
                // domain and post office names.
                if ( objectLevel == GWCalPublishPanel.OBJECT_TYPE ) {
                    // look for a value inherited from the post office
                    try {
                        Attributes matchingAttrs = new BasicAttributes();
                        matchingAttrs.put("Search Index", new Integer(395));
                        matchingAttrs.put("Search New Record Type", new Integer(122));
                        matchingAttrs.put(DOM_NAME, dirCtx.getAttrValue(DOM_NAME));
                        matchingAttrs.put(PO_NAME, dirCtx.getAttrValue(PO_NAME));

                        searchResults = ictx.search("", matchingAttrs, searchAttrs);
                        sr = (GwSearchResult) searchResults.next();
                    } catch (NoSuchElementException ne) {
                        // No matching record; the result stays null and is handled below.
                    } finally {
                        try {
                            if (null != searchResults) {
                                searchResults.close();
                            }
                        } catch (NamingException ne) {
                            // Do nothing; we're closing the search results, so we'll just ignore exceptions on the close.
                        }
                        searchResults = null;
                    }

                    // Checking the record type as well as null means only a post office record
                    // (type 122) can supply the inherited value here.
                    if ((null!=sr) && (122==sr.getNewRecordType())) {
                        Attributes attrs = sr.getAttributes();

                        if(attrs!=null){
                            a= attrs.get(theAttrName);
                            if(a!=null){
                                valInherited = a.get();
                                definedAt = sr.getName();
                            }
                        }
                    }
                }

                // Falls back to the domain only when the post office gave nothing. At post office
                // level the first search is skipped, so this is the only parent lookup.
                if (valInherited == null && (objectLevel == GWCalPublishPanel.PO_TYPE || objectLevel == GWCalPublishPanel.OBJECT_TYPE)) {
                    // look for a value inherited from the domain
                    try {
                        Attributes matchingAttrs = new BasicAttributes();
                        matchingAttrs.put("Search Index", new Integer(395));
                        matchingAttrs.put("Search New Record Type", new Integer(101));
                        matchingAttrs.put(DOM_NAME, dirCtx.getAttrValue(DOM_NAME));

                        searchResults = ictx.search("", matchingAttrs, searchAttrs);
                        sr = (GwSearchResult) searchResults.next();
                    } catch (NoSuchElementException ne) {
                        // No matching record; the result is handled below.
                    } finally {
                        try {
                            if (null != searchResults) {
                                searchResults.close();
                            }
                        } catch (NamingException ne) {
                            // Do nothing; we're closing the search results, so we'll just ignore exceptions on the close.
                        }
                        searchResults = null;
                    }

                    // sr may still hold the post office result when this search finds nothing, so
                    // the type 101 check keeps that record from being taken as the domain's.
                    if ((null!=sr) && (101 == sr.getNewRecordType()))
                    {
                        Attributes attrs = sr.getAttributes();
                        if (attrs != null)
                        {
                            a = attrs.get(theAttrName);
                            if(a!=null)
                            {
                                valInherited = a.get();
                                definedAt = sr.getName();
                            }
                        }
                    }
                }
                // An inherited value replaces the system value in sysVal, so unchecking the
                // override later restores the nearest parent's value. Example: at object level, a
                // post office value of 1 gives sysVal 1 and a label naming that post office.
                if(definedAt!=null)
                {
                    defLabel.setText(Resource2.getString("DefinedAt") + "  " + definedAt);
                    sysVal = valInherited;
                }
                else
                {
                    defLabel.setText(Resource2.getString("DefinedAt") + "  " + sysName);
                }
            }
            catch(NamingException ne)
            {
            	// The own value is read first, so a failed search does not hide an override.
            	Debug.traceException(ne);
            }

            // Any value present on the object, whatever it is, counts as an override; it is shown,
            // and the label names this object instead of the source of the default.
            boolean overrideExists = objVal != null;
            Object valToShow = sysVal;

            if(overrideExists)
            {
                valToShow = objVal;

                try {
                    // The name attribute read depends on the level, so the label shows the
                    // object's, post office's or domain's own name.
                    if ( objectLevel == GWCalPublishPanel.OBJECT_TYPE ) {
                        defLabel.setText(Resource2.getString("DefinedAt") + "  " + (String)dirCtx.getAttrValue(OBJ_NAME));
                    } else if ( objectLevel == GWCalPublishPanel.PO_TYPE ) {
                        defLabel.setText(Resource2.getString("DefinedAt") + "  " + (String)dirCtx.getAttrValue(PO_NAME));
                    } else if ( objectLevel == GWCalPublishPanel.DOMAIN_TYPE ) {
                        defLabel.setText(Resource2.getString("DefinedAt") + "  " + (String)dirCtx.getAttrValue(DOM_NAME));
                    }
                } catch (NamingException ne) {
                    Debug.traceException(ne);
                }
            }
            // The override box is set before the editor value, so if setValue fires the editor's
            // listener, dataChanged sees the override and writes the shown value back. The
            // manager's own listener is added last, so these initial settings write or remove
            // nothing.
            overrideCheck.setSelected(overrideExists);
            overrideCheck.setEnabled(allowEdit);
            editor.setValue(valToShow);
            // The editor can be used only when editing is allowed and an override exists; the
            // defined-at label is dimmed while an override is in force.
            editorComp.setEnabled(allowEdit && overrideExists);
            defLabel.setEnabled(!(overrideExists));
            overrideCheck.addItemListener(this);
        }

        // Editor will call this when it finds the data has changed; update in DS
        public void dataChanged()
        {
            // Edits made while the override is off are not stored. If a write fails, the editor is
            // reset from the directory's current value.
            if (overrideCheck.isSelected())
            {
                try {
                    Object v = editor.getValue();
                    dirCtx.setAttrValue(attrName, v);
                }
                catch(NamingException ne)
                {
                	Debug.traceException(ne);
                	try {
                	    editor.setValue(dirCtx.getAttrValue(attrName));
                	} catch (NamingException e) {
                	    Debug.traceException(e);
                	}
                }
            }
        }

        // Deal with Override checkbox
        public void itemStateChanged(ItemEvent ie)
        {

            // Checking stores the editor's current value as the override; unchecking removes the
            // attribute and shows sysVal, the inherited or system value.
            boolean checked = (ie.getStateChange() == ItemEvent.SELECTED);
            editorComp.setEnabled(checked);
            defLabel.setEnabled(!(checked));
            try
            {
                if (checked)
                {
                    Object v = editor.getValue();
                    dirCtx.setAttrValue(attrName, v);
                }
                else
                {
                    dirCtx.removeAttr(attrName);
                    // This editor update reaches dataChanged, which writes nothing because the
                    // override box is already cleared.
                    editor.setValue(sysVal);
                }
            }
            catch (NamingException ne)
            {
                ne.printStackTrace();
                // The listener is detached while the box is reverted, so the rollback triggers no
                // second write or removal; the enabling is then restored to match.
                overrideCheck.removeItemListener(this);
                overrideCheck.setSelected(!checked);
                overrideCheck.addItemListener(this);
                editorComp.setEnabled(!checked);
                defLabel.setEnabled(checked);
            }
        }
    }

}
