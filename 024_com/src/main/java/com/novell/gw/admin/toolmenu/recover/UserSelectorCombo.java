/*
 * Offers a read-only text field and a button that together choose one user or resource from a
 * separately opened domain database. setRecoverDomainCtx opens the domain at a path read-only,
 * compares its system GUID with the current system's initial context and, on a match, builds the
 * GWObjectSelector. redrawSelector uses both the opened context and that selector, so
 * setRecoverDomainCtx must have succeeded before it runs. The button, or switching between the
 * Users and Resources radio buttons shown beside the selector, runs a search. When a row with
 * domain, post office and object ID is chosen, it stores that object's directory context and sets
 * the text, which notifies listeners. getGwParentDn reads one attribute of the selected object,
 * and closeRecoverDomainCtx closes the opened domain.
 */
package com.novell.gw.admin.toolmenu.recover;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.gwcheck.Resource;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.Misc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;

/** Lets the user pick a user or resource from the domain being recovered.
  */
public class UserSelectorCombo extends JPanel
implements ItemListener
{
    /**
     * Property name fired by setText; listeners added through addPropertyChangeListener receive
     * the new text as the new value.
     */
    public static final String USER_SELECTOR_COMBO  = "USER SELECTOR COMBO";

    /**
     * Declared before the column arrays, so it is initialized before their static initializers
     * call it.
     */
    private static Resource cRes = Resource.getInstance();

    // Columns of the selected row data.
    private final int DOM_NAME_COL = 0;
    /**
     * Row indexes that match the first three entries of both header lists, which share domain,
     * post office and object ID in that order.
     */
    private final int PO_NAME_COL = 1;
    private final int OBJ_NAME_COL = 2;

    // Columns for the object selector.
    private static final String[] userColHdrs = {
        cRes.getString( "csDomain"),
        cRes.getString( "csPostOffice"),
        cRes.getString( "csObjectID"),
        cRes.getString( "csLastName"),
        cRes.getString( "csFirstName") };

    /**
     * Attribute IDs, given as strings, that run parallel to userColHdrs, so entry i fills column
     * i; the first three are the same as in resColAttrs.
     */
    private static final String[] userColAttrs = {
       String.valueOf( 50035),
       String.valueOf( 50062),
       String.valueOf( 50073),
       String.valueOf( 50093),
       String.valueOf( 50091)
    };

    /**
     * Resource columns: the same first three as for users, with owner in place of the name
     * columns.
     */
    private static final String[] resColHdrs = {
        cRes.getString( "csDomain"),
        cRes.getString( "csPostOffice"),
        cRes.getString( "csObjectID"),
        cRes.getString( "csOwner") };

    /**
     * Parallel to resColHdrs, entry for entry.
     */
    private static final String[] resColAttrs = {
       String.valueOf( 50035),
       String.valueOf( 50062),
       String.valueOf( 50073),
       String.valueOf( 50081)
    };

    // Shows the path of the selected object.
    private GWTextField theTF;

    // Opens the object selector
    private JButton chooseBtn;

    private Shell shell;
    private JDialog parent; // the owning dialog.

    private GwFlatNamespace gwNS = null;

    /**
     * A separate listener list: the add and remove methods below use it, so listeners added to
     * this panel hear only USER_SELECTOR_COMBO events from setText, not the component's own
     * property changes.
     */
    private PropertyChangeSupport pcs;

    // Read-only context of the domain being recovered;
    // closed by *closeRecoverDomainCtx*.
    private GwDirContext recoverDomainCtx;

    // Cached by *getGwParentDn*
    private String gwParentDN;

    /**
     * Passed to the selector as its right panel on every search.
     */
    private JPanel bpanel; // controls shown beside the object selector
    private JRadioButton usersRB,
                         resRB;
    private GWObjectSelector selector;

    private GwDirContext selectedCtx; // set in *redrawSelector*

    public UserSelectorCombo( JDialog parent)
    {
        super();
        Debug.trace( "UserSelectorCombo");
        this.parent = parent;
        pcs = new PropertyChangeSupport( this);

        // Radio buttons for the object selector
        usersRB = cRes.getRadioButton( "csUsers");
        // Users is the default, so the first search lists users.
        usersRB.setSelected( true);
        // Both radio buttons report to itemStateChanged, which reruns the search when the
        // selection switches.
        usersRB.addItemListener( this);

        resRB = cRes.getRadioButton( "csResources");
        resRB.addItemListener( this);

        ButtonGroup selBtnGrp = new ButtonGroup();
        selBtnGrp.add( usersRB);
        selBtnGrp.add( resRB);

        bpanel = Misc.getVerticalLayoutPanel();
        // I need to tweak the heights of the RadioButtons.
        bpanel.add( Box.createRigidArea( new Dimension( 2, 20)));
        bpanel.add( usersRB);
        bpanel.add( resRB);

        shell = MainShell.getInstance();
        // The namespace snapin is looked up by name and cast to GwFlatNamespace.
        gwNS = (GwFlatNamespace)
            shell.getNamespaceSnapin( "GroupWise Flat Namespace");

        // GUI Layout
        theTF = new GWTextField();
        theTF.setEditable( false);

        chooseBtn = new JButton( Resource2.getIcon( "Top.gif"));
        chooseBtn.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt)
            {
                redrawSelector();
            }
        });

        // The button is two pixels wider than the text field's preferred height; for example, a
        // 20-pixel field gives a 22 x 20 button.
        final int MIN_HT = theTF.getPreferredSize().height;
        Dimension absDim = new Dimension(MIN_HT + 2, MIN_HT);

        Misc.setAbsoluteSize( chooseBtn, absDim);

        setLayout( new java.awt.BorderLayout());

        add( theTF, BorderLayout.CENTER);

        add( chooseBtn, BorderLayout.EAST);
    } // end of UserSelectorCombo

    /** Opens the domain at the given path read-only and checks that it
      * belongs to the current system.
      * @return TRUE iff the domain was opened and its system GUID matches
      * the current one.
      */
    public boolean setRecoverDomainCtx( String domainPath)
    {
        boolean status = false;
        Debug.trace( "\nUserSelectorCombo.setRecoverDomainCtx (ReadOnly): " + domainPath);
        try
        {
            // Compare System GUIDs.
            GwDirContext iCtx = GWServiceSnapin.getInitialContext();
            // The current system's GUID is read first so the domain opened next can be compared
            // with it.
            String iCtxSysGuid = iCtx.getSystemGUID();

            // The final true opens the domain read-only; the field is set before the GUID check,
            // so a mismatching domain also stays open here until closeRecoverDomainCtx.
            recoverDomainCtx =
                GetInitialGWContext.getInitialContextForPath(
                    null, domainPath, true);

            if (recoverDomainCtx != null)
            {
                String rCtxSysGuid = recoverDomainCtx.getSystemGUID();
                // The comparison ignores case; a null current GUID counts as a mismatch.
                if (iCtxSysGuid != null &&
                    iCtxSysGuid.equalsIgnoreCase( rCtxSysGuid))
                {
                    status = true;
                    // The selector is built only on a match, using the user headers;
                    // redrawSelector resets its columns for each search.
                    selector = new GWObjectSelector( parent,
                        userColHdrs, recoverDomainCtx);

                    selector.setLocationRelativeTo( parent);
                }
                else
                {
                    String dname = domainPath;
                    String errMsg = MessageFormat.format(
                        Resource2.getString( "NotInCurrentSystem"), new Object[]{ dname});

                    if (Debug.trace)
                    {
                        Debug.trace( "UserSelectorCombo.setRecoverDomainCtx: " +
                            "System GUIDs don't match:");
                        Debug.trace( "   iCtxSysGuid= " + iCtxSysGuid);
                        Debug.trace( "   rCtxSysGuid= " + rCtxSysGuid);
                    }
                    // Reports the mismatch in a message box and leaves status false.
                    NMsgBox msgbox = new NMsgBox( parent,
                        com.novell.gw.admin.toolmenu.graft.Misc.RECOVER_TITLE, errMsg, 3);
                    msgbox.launch();
                }
            }

        }
        catch (Exception ex)
        {
            // Any failure, including in opening the domain, is logged and gives false;
            // recoverDomainCtx may already hold the opened context.
            Debug.trace( "UserSelectorCombo.setRecoverDomainCtx: ex=" + ex);
            Debug.traceException( ex);
        }
        return status;
    }

    public void addPropertyChangeListener( PropertyChangeListener listener)
    {
        pcs.addPropertyChangeListener( listener);
    }

    public void removePropertyChangeListener( PropertyChangeListener listener)
    {
        pcs.removePropertyChangeListener( listener);
    }

    public boolean isEnabled()
    {
        // The combo counts as enabled only when both the field and the button are enabled.
        boolean b1 = theTF.isEnabled();
        boolean b2 = chooseBtn.isEnabled();
        return b1 && b2;
    }

    public void setEnabled( boolean newstate)
    {
        theTF.setEnabled( newstate);
        chooseBtn.setEnabled( newstate);
    }

    public String getText()
    {
        return theTF.getText();
    }

    public void setText( String newText)
    {
        // With an old value of null, PropertyChangeSupport fires even if the text is unchanged.
        theTF.setText( newText);
        // Notify the listeners of the change of the getText().
        pcs.firePropertyChange( USER_SELECTOR_COMBO, null, newText);
    }

    public JButton getButton()
    {
        return chooseBtn;
    }

    /** Returns the parent DN of the selected object, read once and cached.
      * NOTE: This assumes that an object has already been selected
      * in the recover domain context.
      */
    public String getGwParentDn()
    {
        // Computed once; later selections still return this first cached value, and selectedCtx
        // must be non-null on the first call.
        if (gwParentDN == null)
        {
            // Converts the selected object's namespace name into the form that FlaimUtils uses to
            // look up attribute 58004 in the opened domain.
            Dho dho = new Dho( selectedCtx.getNameInNamespace());
            String str1 = dho.getDh();
            gwParentDN = (String) FlaimUtils.getAttrValueOfObject(
                recoverDomainCtx, str1, 58004);
        }
        return gwParentDN;
    }

    /// BEGIN OBJECT SELECTOR Methods ///

    // Shows the object selector and takes the chosen object.
    private void redrawSelector()
    {
        String lastDomainPath1 = recoverDomainCtx.getCurrentDomainName();
        Debug.trace( "UserSelectorCombo.redrawSelector: domName= " + lastDomainPath1);

        BasicAttributes searchattrs = null;

        String[] columnDefs = null;
        String[] colAttrs = null;
        // The Users/Resources selection picks the headers, the attribute IDs and the search
        // criteria together, so the three stay in step.
        if (usersRB.isSelected())
        {
            columnDefs = userColHdrs;
            colAttrs = userColAttrs;
            searchattrs = getAttrsUsers();
        }
        else // isResources
        {
            columnDefs = resColHdrs;
            colAttrs = resColAttrs;
            searchattrs = getAttrsResources();
        }

        selector.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
        selector.setRightPanel( bpanel);

        // OBJ_NAME_COL is passed as the key column; only a return of 0 goes on to read the
        // selection.
        int code = selector.resetTable( columnDefs, searchattrs, colAttrs,
            OBJ_NAME_COL);

        if (code == 0)
        {
            Object[] valArr = selector.getSelectedRowData();

            if (valArr.length > 0)
            {
                // SINGLE_SELECTION, set above, keeps the selection to at most one row.
                Object[] colArr = (Object[]) valArr[0]; // only 1 is ever possible...
                String dhoStr = (String) colArr[DOM_NAME_COL];
                boolean gotPo = false;
                if (colArr[PO_NAME_COL] != null)
                {
                    // The name is built with dots; for domain D, post office P and object ID U it
                    // becomes D.P.U.
                    dhoStr = dhoStr + "." + (String) colArr[PO_NAME_COL];
                    if (colArr[OBJ_NAME_COL] != null)
                    {
                        gotPo = true;
                        String cn =
                            (String) colArr[OBJ_NAME_COL];
                         dhoStr = dhoStr + "." + cn;
                    }
                }

                Debug.trace( "UserSelectorCombo.selectGwObject: dhoStr= " + dhoStr);

                // Only a full three-part name selects an object; a row missing the post office or
                // the ID leaves everything unchanged.
                if (gotPo)
                {
                    try
                    {
                        // If this lookup throws, selectedCtx keeps its earlier value, yet the text
                        // is still set below.
                        selectedCtx = (GwDirContext) recoverDomainCtx.getObject( dhoStr);
                    }
                    catch (NamingException ex)
                    {
                        Debug.trace( "UserSelectorCombo.selectGwObject: ex=" + ex);
                        Debug.traceException( ex);
                    }

                    setText( dhoStr);
                } // end if (gotPo)
            } // end if (valArr.length > 0)
        } // end if (code == 0)
    } // end of redrawSelector()

    public void closeRecoverDomainCtx()
    {
        if (recoverDomainCtx == null)
        {
            Debug.trace( "\nUserSelectorCombo.closeRecoverDomainCtx: " +
                " recoverDomainCtx is NULL" +
                "\n   - which is OK if you just cancelled out.\n");
        }
        else if (GWServiceSnapin.getInitialContext() != recoverDomainCtx)
        {
            // Only a separately opened context is closed; if it is the shared initial context, it
            // is left open.
            System.runFinalization();
            recoverDomainCtx.close();
            // Cleared so that a second call only logs the null case.
            recoverDomainCtx = null;
        }
    }

    public GwDirContext getSelectedContext()
    {
        return selectedCtx;
    }

    // Search attributes for users.
    private BasicAttributes getAttrsUsers()
    {
        BasicAttributes attrs = new BasicAttributes();
        // Identical to getAttrsResources except for the value under key 50075, which is 6 here and
        // 5 there.
        attrs.put( "Search Index", new Integer( 250));
        attrs.put( String.valueOf( "Search New Record Type"), new Integer( 106));
        attrs.put( String.valueOf( 50075), new Integer( 6));
        return attrs;
    }

    // Search attributes for resources.
    private BasicAttributes getAttrsResources()
    {
        BasicAttributes attrs = new BasicAttributes();
        attrs.put( "Search Index", new Integer( 250));
        attrs.put( String.valueOf( "Search New Record Type"), new Integer( 106));
        attrs.put( String.valueOf( 50075), new Integer( 5));
        return attrs;
    }

    /// END OBJECT SELECTOR Methods ///

    /* ItemListener */
    public void itemStateChanged(java.awt.event.ItemEvent e)
    {
        Debug.trace( "UserSelector.itemStateChanged");
        // Item events fire for both deselection and selection; reacting only to the newly selected
        // button makes one switch open the selector once.
        if (e.getSource() instanceof JRadioButton &&
            ((JRadioButton) e.getSource()).isSelected())
        {
            redrawSelector();
        }
    }
} // end of class UserSelectorCombo
