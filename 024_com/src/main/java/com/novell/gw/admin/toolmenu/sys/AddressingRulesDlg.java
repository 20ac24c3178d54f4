/*
 * Shows the custom addressing rules stored in the directory context as a checkable list sorted by
 * priority, and lets the user create, copy, edit, delete, enable, disable, reorder and test them.
 * Each list entry is a ListCheckBox whose model is an AddrInfo holding both the stored and the
 * pending priority and enabled state. Check, selection and arrow-button events change only the
 * pending values and the list order; OK renumbers the priorities from the display order and
 * commits only the records that differ. Creating, copying and editing go through the inner
 * ConfigRuleDlg, which writes the record when its own OK is pressed. Deletion also takes effect
 * immediately, so Cancel discards only pending priority and enabled changes.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.config.RunAddrRulePanel;
import com.novell.gw.admin.config.RunAddrRulesDlg;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.ListCheckBox;
import com.novell.gw.admin.widgets.MultipleCheckBoxList;
import com.novell.gw.admin.widgets.OrderedFocusTraversalPolicy;
import com.novell.gw.directory.CustomAddrDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 *
 * Manages the custom addressing rules.
 *
 */

public class AddressingRulesDlg extends JDialog implements ActionListener, ItemListener {
    private static final long serialVersionUID = 1L;

    /**
     * Mode values passed to ConfigRuleDlg: NEW and COPY build a fresh record and create it on OK,
     * while EDIT loads the existing record and commits it.
     */
    private static final int NEW = 0;
    private static final int EDIT = 1;
    private static final int COPY = 2;
    /**
     * Attribute identifiers are kept as the decimal text of numeric IDs; the same strings serve as
     * the search's return attributes and as keys for setAttrValue.
     */
    private static final String CUST_ADDR_ID =
      String.valueOf( 50125 );
    private static final String DESCRIPTION =
      String.valueOf( 50032 );
    private static final String CADDR_ENABLED
        = String.valueOf( 63019 );
    private static final String CADDR_PRIORITY
        = String.valueOf( 50156 );
    private static final String CADDR_REPLACE_STR
        = String.valueOf( 58005 );
    private static final String CADDR_SEARCH_STR
        = String.valueOf( 58006 );
    /**
     * Any search result that carries this attribute is skipped by buildList and never shown.
     */
    private static final String OBJ_UNLISTED
        = String.valueOf( 50101 );

    private final JPanel rulesPanel = new JPanel();
    private final JScrollPane scrollPane = new JScrollPane();
    /**
     * Entries stay at the index they were inserted at, so the visible order is the priority order
     * that OK writes back.
     */
    private final MultipleCheckBoxList ruleList
        = new MultipleCheckBoxList( MultipleCheckBoxList.ORDER_GIVEN );
    private final JButton newButton = Resource2.getButton( "NewKey" );
    private final JButton editButton = Resource2.getButton( "EditKey" );
    private final JButton copyButton = Resource2.getButton( "CopyKey" );
    private final JButton deleteButton = Resource2.getButton( "DeleteKey" );
    private final JButton enableButton = Resource2.getButton( "EnableKey" );
    private final JButton disableButton = Resource2.getButton( "DisableKey" );
    private final JButton testButton = Resource2.getButton( "TestKey" );
    /**
     * Not final because initDialog replaces both arrow buttons with the buttons returned by
     * NConeFactory.novellJButton.
     */
    private JButton upButton = new JButton();
    private JButton downButton = new JButton();
    private final JButton okButton = Resource2.getButton( "OKKey" );
    private final JButton cancelButton = Resource2.getButton( "CancelKey" );
    private final JButton helpButton = Resource2.getButton( "HelpKey" );

    private final Shell sh;
    /**
     * Directory context used for the search, the record lookups, creation and deletion; the inner
     * dialog uses it too.
     */
    private final ExtendedDirContext ictx;

    /**
     * The context must be assigned before buildList runs its search; the setSize after pack
     * overrides the packed size with a fixed 500 by 350.
     */
    public AddressingRulesDlg( Frame parent, Shell sh ) {
        super( parent, true );
        ictx = GWServiceSnapin.getInitialContext();
        this.sh = sh;
        initDialog();
        buildList();
        pack();
        setSize( 500, 350 );
        setTitle( Resource2.getString( "AddrRulesTitle" ) );
    }

    /**
     * Places the scrolling rule list with a button column to its right and the arrow buttons below
     * it, then the OK, Cancel and Help row; every button reports to this dialog's actionPerformed.
     */
    private void initDialog() {
        Container baseContent = getContentPane();
        baseContent.setLayout( new GridBagLayout() );

        rulesPanel.setLayout( new GridBagLayout() );
        rulesPanel.setBorder( new CompoundBorder(
            new TitledBorder( Resource2.getString( "AddressingRules" ) ),
            new EmptyBorder( 0, 5, 5, 5 ) ) );

        // Item events refresh the button states, and action events from an entry open the editor
        // for the selected rule.
        ruleList.addItemListener( this );
        ruleList.addActionListener( this );
        scrollPane.getViewport().add( ruleList );

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0d;
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.BOTH;
        rulesPanel.add( scrollPane, c );

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new GridBagLayout() );
        newButton.addActionListener( this );
        c = new GridBagConstraints();
        c.gridx = 0;
        c.weightx = 1.0d;
        c.fill = GridBagConstraints.HORIZONTAL;
        buttonPanel.add( newButton, c );
        editButton.addActionListener( this );

        // The top inset is set only after the New button is added, so every later button gets a 5
        // pixel gap and New sits flush at the top.
        c.insets = new Insets( 5, 0, 0, 0 );
        buttonPanel.add( editButton, c );
        copyButton.addActionListener( this );
        buttonPanel.add( copyButton, c );
        deleteButton.addActionListener( this );
        buttonPanel.add( deleteButton, c );
        enableButton.addActionListener( this );
        // Enable is anchored to the bottom of a stretching cell and Disable to the top of another,
        // so the pair meets in the middle of the spare height between the edit group and Test.
        c.anchor = GridBagConstraints.SOUTH;
        c.weighty = 1.0d;
        buttonPanel.add( enableButton, c );
        disableButton.addActionListener( this );
        c.anchor = GridBagConstraints.NORTH;
        c.weighty = 1.0d;
        buttonPanel.add( disableButton, c );

        testButton.addActionListener( this );
        // Fresh constraints give Test no vertical weight, so it stays at the bottom of the column.
        c = new GridBagConstraints();
        c.gridx = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets( 5, 0, 0, 0 );
        buttonPanel.add( testButton, c );

        c = new GridBagConstraints();
        c.gridx = 1;
        // Spanning the remaining rows keeps the button column beside the list as it grows
        // vertically.
        c.gridheight = GridBagConstraints.REMAINDER;
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.VERTICAL;
        c.insets = new Insets( 0, 5, 0, 0 );
        rulesPanel.add( buttonPanel, c );

        JPanel arrowButtonPanel = new JPanel();
        arrowButtonPanel.setLayout( new GridLayout( 1, 0, 5, 0 ) );
        Dimension size = new Dimension( 30, 30 );

        ImageIcon up = new
            ImageIcon( getClass().getResource(
                "/com/novell/gw/admin/widgets/images/up24.gif") );

        // The field is reassigned to the returned button so that the icon, size and listener are
        // applied to the object actually added to the panel.
        upButton = NConeFactory.novellJButton( upButton,
            Resource2.getString( "MoveUpKey" ), "" );
        upButton.setIcon( up );
        upButton.setPreferredSize( size );
        upButton.addActionListener( this );
        arrowButtonPanel.add( upButton );

        ImageIcon down = new
            ImageIcon( getClass().getResource(
              "/com/novell/gw/admin/widgets/images/down24.gif") );
        downButton = NConeFactory.novellJButton( downButton,
            Resource2.getString( "MoveDownKey" ), "" );
        downButton.setIcon( down );
        downButton.setPreferredSize( size );
        downButton.addActionListener( this );
        arrowButtonPanel.add( downButton );

        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.insets = new Insets( 5, 0, 0, 0 );
        rulesPanel.add( arrowButtonPanel, c );

        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.weightx = 1.0d;
        c.weighty = 1.0d;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets( 10, 10, 0, 10 );
        baseContent.add( rulesPanel, c );

        JPanel buttonGroup = new JPanel();
        buttonGroup.setLayout( new GridLayout( 1, 0, 5, 5 ) );
        okButton.addActionListener( this );
        buttonGroup.add( okButton );
        cancelButton.addActionListener( this );
        buttonGroup.add( cancelButton );
        helpButton.addActionListener( this );
        buttonGroup.add( helpButton );

        // Layout the button group
        c = new GridBagConstraints();
        c.anchor = GridBagConstraints.EAST;
        c.gridx = 0;
        c.insets = new Insets( 10, 10, 10, 10 );
        baseContent.add( buttonGroup, c );
    }

    /**
     * Popuplate the rules list with the addressing rules that have been
     * configured, ordered by priority.
     */
    public void buildList(){
        // Fills the list in ascending priority with an insertion sort. Example: priorities
        // arriving as 3, 1, 2 give [3], then 1 breaks at index 0 to give [1,3], then 2 passes 1
        // and breaks before 3 to give [1,2,3]. The test is strictly less-than, so equal priorities
        // keep their arrival order.
        NamingEnumeration searchResult = null;
        String [] searchAttrs = {OBJ_UNLISTED, DESCRIPTION,
            CADDR_ENABLED, CADDR_PRIORITY, CADDR_SEARCH_STR,
            CADDR_REPLACE_STR};
        try {
            // Records are matched on two fixed numeric search attributes, and only the attributes
            // named in searchAttrs are returned.
            BasicAttributes matchObj = new BasicAttributes();
            matchObj.put( "Search Index",
                          new Integer( 290 ));
            matchObj.put("Search New Record Type", new Integer(129));
            searchResult =
                ictx.search("", matchObj, searchAttrs);
            while( searchResult.hasMore() ){
                SearchResult obj = (SearchResult)searchResult.next();
                String name = obj.getName();
                Attributes attrs = obj.getAttributes();
                if( attrs.get( OBJ_UNLISTED ) != null )
                    continue;  // Unlisted object.

                AddrInfo ruleInfo = new AddrInfo();
                ruleInfo.name = name;
                ruleInfo.description = attrs.get( DESCRIPTION ).get().toString();

                ruleInfo.searchStr = attrs.get( CADDR_SEARCH_STR ).get().toString();
                ruleInfo.replaceStr = attrs.get( CADDR_REPLACE_STR ).get().toString();
                // A rule counts as enabled only when its stored value is exactly 1. The new*
                // copies start equal to the stored values, so OK writes nothing for an untouched
                // rule.
                ruleInfo.enabled
                    = ((Integer)attrs.get( CADDR_ENABLED ).get()).intValue() == 1;
                ruleInfo.newEnabled = ruleInfo.enabled;
                ruleInfo.priority = (Integer)attrs.get( CADDR_PRIORITY ).get();
                ruleInfo.newPriority = ruleInfo.priority;

                ListCheckBox lcb = createLCB( ruleInfo );
                int count = ruleList.getCheckBoxCount();
                int i = 0;
                for( i = 0; i < count; i++ ){
                    AddrInfo currentInfo =
                        (AddrInfo)ruleList.getListCheckBox( i ).getModel();
                    if( ruleInfo.priority < currentInfo.priority )
                        break;
                }
                ruleList.add( lcb, i );
            }
        } catch( NamingException e ){
            // On a failure the rules read so far stay in the list and the error is shown to the
            // user.
            Debug.traceException( e );
            ErrorUtils.showError( this, e );
        } finally {
            try{
                // The enumeration is closed whether or not the search succeeded, and an error
                // while closing is ignored.
                if( searchResult != null )
                    searchResult.close();
            } catch( NamingException e ){}
            searchResult = null;
        }
        // Runs even when the search fails or finds nothing, so the buttons always match the list's
        // contents.
        updateListDependants();
    }

    /**
     * Creates a fully-functional list element based on the AddrInfo object passed in.
     *
     * @param   ri  the addressing rule associated with this UI element
     * @return      a complete list element
     */
    private ListCheckBox createLCB( AddrInfo ri ){
        // The check mark is set before this dialog registers its listener, so filling the list
        // does not fire itemStateChanged for the initial state.
        ListCheckBox lcb = new ListCheckBox();
        if( ri.enabled )
            lcb.setChecked( true );
        lcb.setModel( ri );
        // itemStateChanged reaches the AddrInfo through the checkbox's parent, which must be this
        // ListCheckBox.
        lcb.getCheckBox().addItemListener( this );
        return lcb;
    }

    /**
     * Update the state of the control panel bases on the current state of the
     * user's rules list selections.
     */
    private void updateListDependants(){
        // Test needs only a non-empty list, even with nothing checked; in that case it is given
        // empty arrays.
        boolean state = ruleList.getCheckBoxCount() > 0;
        testButton.setEnabled( state );

        state = ruleList.getSelectedCount() > 0;
        deleteButton.setEnabled( state );

        boolean singleSelect = ruleList.getSelectedCount() == 1;
        editButton.setEnabled( singleSelect );
        copyButton.setEnabled( singleSelect );

        // With a single selection the minimum selection index is the selected row. Example: with
        // three rules and row 2 selected, botIndex is 2, so Down is disabled and Up is enabled.
        boolean topSelected = ruleList.getMinSelectionIndex() == 0;
        upButton.setEnabled( singleSelect && !topSelected );

        int botIndex = ruleList.getCheckBoxCount() - 1;
        boolean botSelected = ruleList.getMinSelectionIndex() == botIndex;
        downButton.setEnabled( singleSelect && !botSelected );

        boolean enabledFound = false;
        boolean dislabledFound = false;
        // Enable is offered only when some selected rule is unchecked, and Disable only when some
        // is checked; a mixed selection enables both.
        if( state ){
            Object[] enabledSel = ruleList.getSelectedObjects();
            for( Object obj : enabledSel ){
                if( ((ListCheckBox)obj).isChecked() )
                    enabledFound = true;
                else
                    dislabledFound = true;
            }
        }
        enableButton.setEnabled( state && dislabledFound );
        disableButton.setEnabled( state && enabledFound );
    }

    /**
     * Enable of disable the all the addressing rules that are currently
     * selected in the rules list.
     */
    private void setSelectionsEnabled( boolean state ){
        // Only the check marks change here; nothing is written to the directory until OK.
        Object [] enabledSel = ruleList.getSelectedObjects();
        for( Object obj : enabledSel ){
            ((ListCheckBox)obj).setChecked( state );
        }
    }

    /** 
     * Show the Config Rule dialog for the addressing rule that is currently
     * selected in the rules list.
     */
    private void editRule(){
        // Get the list item
        ListCheckBox lcb = (ListCheckBox)ruleList.getSelectedObjects()[ 0 ];

        // Get the model data
        AddrInfo re = (AddrInfo)lcb.getModel();

        // The editor changes the AddrInfo in place and writes the record itself, so after OK only
        // the entry's label needs refreshing, because it comes from AddrInfo.toString.
        ConfigRuleDlg crd = new ConfigRuleDlg( this, re, EDIT );
        crd.setLocationRelativeTo( this );
        crd.setVisible( true );
        if( crd.okClicked ){
            ruleList.labelChanged( lcb );
        }
    }

    /**
     * Swap the selected rule with its neighbour in the given direction.
     */
    private void moveRule( int dir ){
        // Expects exactly one selected rule with a neighbour in direction dir, which the Up and
        // Down enable rules guarantee. The two pending priorities are swapped, then the neighbour
        // is moved into the selected rule's old slot. Example: [A,B,C] with B selected and dir -1
        // removes A at index 0 and reinserts it at index 1, giving [B,A,C].
        int index = ruleList.getMinSelectionIndex();
        ListCheckBox lcbSrc = ruleList.getListCheckBox( index );
        AddrInfo src = (AddrInfo)lcbSrc.getModel();
        index += dir;
        ListCheckBox lcbDest = ruleList.getListCheckBox( index );
        AddrInfo dest = (AddrInfo)lcbDest.getModel();
        int temp = src.newPriority;
        src.newPriority = dest.newPriority;
        dest.newPriority = temp;
        ruleList.remove( index );
        ruleList.add( lcbDest, index - dir );
        updateListDependants();
    }
    
    /**
     * Method from ItemListener. 
     * If the checkbox in the List got checked or unchecked it informs the
     * model data.
     */

    public void itemStateChanged( ItemEvent ie ) {
        // Checkbox events come from the JCheckBox inside a ListCheckBox, so its parent holds the
        // model; only the pending newEnabled is changed.
        Object src = ie.getSource();
        if( src instanceof JCheckBox ){
            JCheckBox cb = (JCheckBox)src;
            ListCheckBox lcb = (ListCheckBox)cb.getParent();
            AddrInfo ai = (AddrInfo)lcb.getModel();

            // Set the new state of the ichecbox
            ai.newEnabled = cb.isSelected();
            updateListDependants();
        } else if( src instanceof MultipleCheckBoxList ){
            updateListDependants();
        }
    }

    /** 
     * Process button-click events and make the appropriate calls.
     */

    public void actionPerformed( ActionEvent ae ) {
        // Holds the rule being copied from.
        AddrInfo hurdle;
        // buttons class:
        Object src = ae.getSource();
        if( src == newButton ) {
            // The editor fills this object. The rule is appended at the end, matching the priority
            // createRuleObj gave it, which is one past the last entry.
            AddrInfo obj = new AddrInfo();
            ConfigRuleDlg crd = new ConfigRuleDlg( this, obj, NEW );
            crd.setLocationRelativeTo( this );
            crd.setVisible( true );
            if( crd.okClicked ){
                ruleList.add( createLCB( obj ) );
                updateListDependants();
            }
        }
        else if( src == copyButton ) {
            // Only the search and replace strings are carried over, so the name and description
            // start empty and must be entered before OK is enabled.
            hurdle = (AddrInfo)((ListCheckBox)ruleList.getSelectedObjects()[ 0 ]).getModel();
            AddrInfo obj = new AddrInfo();
            obj.searchStr = hurdle.searchStr;
            obj.replaceStr = hurdle.replaceStr;
            ConfigRuleDlg crd = new ConfigRuleDlg( this, obj, COPY );
            crd.setLocationRelativeTo( this );
            crd.setVisible( true );
            if( crd.okClicked ){
                ruleList.add( createLCB( obj ) );
                updateListDependants();
            }
        }
        else if( src == editButton ){
            editRule();
        }
        else if( src == deleteButton ){
            NMsgBox nmb = new NMsgBox( this, Resource2.getString( "GWAdmin" ),
                Resource2.getString( "AddrRuleDel" ), 2 );
            // The rules are deleted only when the confirmation box returns 8.
            if( nmb.launch() == 8 ){
                // Iterate through the list in reverse order
                int maxIndex = ruleList.getMaxSelectionIndex();
                int minIndex = ruleList.getMinSelectionIndex();
                // Walking from the highest index down means removing entry i never shifts an index
                // still to be visited. Example: with rows 1 and 3 selected, row 3 is removed and
                // then row 1.
                for( int i = maxIndex; i >= minIndex; i-- ){
                    if( ruleList.isSelectedIndex( i ) ){
                        try{
                            ListCheckBox lcb = ruleList.getListCheckBox( i );
                            AddrInfo ai = (AddrInfo)lcb.getModel();
                            // The directory record is destroyed first. The list entry is removed
                            // only if that succeeds; a failure is traced and the entry stays.
                            ictx.destroySubcontext(
                                "{SYSTEM RECORDS}.{CUSTOM ADDRESS RECORDS}." +
                                ai.name);
                            ruleList.remove( i );
                        } catch( NamingException e ){
                            Debug.traceException( e );
                        }
                    }
                }
                updateListDependants();
            }
        }
        else if( src == enableButton ){
            setSelectionsEnabled( true );
        }
        else if( src == disableButton ){
            setSelectionsEnabled( false );
        }
        else if( src == testButton ){
            // The arrays are sized to the checked count and filled in display order with checked
            // rules only, so the rules are tested in priority order; j is the next free slot.
            int count = ruleList.getCheckedCount();
            String [] searchStrings = new String[ count ];
            String [] replaceStrings = new String[ count ];
            int j = 0;
            for( int i = 0; i < ruleList.getCheckBoxCount(); i++ ){
                ListCheckBox lcb = ruleList.getListCheckBox( i );
                if( lcb.isChecked() ){
                    AddrInfo ai = (AddrInfo)lcb.getModel();
                    searchStrings[ j ] = ai.searchStr;
                    replaceStrings[ j ] = ai.replaceStr;
                    j++;
                }
            }
            RunAddrRulesDlg raDlg =
                new RunAddrRulesDlg( this,
                searchStrings, replaceStrings );
            raDlg.setLocationRelativeTo( this );
            raDlg.setVisible( true );
        }
        else if( src == upButton ){
            moveRule( -1 );
        }
        else if( src == downButton ){
            moveRule( 1 );
        }
        else if( src == okButton ){
            // Calculating the new priority of the addressing rules
            int j = ruleList.getCheckBoxCount();
            for( int i = 0; i < j; i++ ){
                ListCheckBox lcb = ruleList.getListCheckBox( i );
                AddrInfo ai = (AddrInfo)lcb.getModel();
                if( ai.newPriority != i + 1 ){
                    // only update changed values
                    ai.newPriority = i + 1;
                }
                boolean prChanged = ai.newPriority != ai.priority;
                boolean snChanged = ai.newEnabled != ai.enabled;

                if( prChanged || snChanged ){
                    // Commiting changes
                    try{
                    	// Each changed record is fetched by its path and committed on its own. A
                    	// failure is only traced, the loop continues with the next rule, and the
                    	// dialog closes anyway.
                    	ExtendedDirContext ridc =
                    		(ExtendedDirContext)ictx.getObject(
                    			"{SYSTEM RECORDS}.{CUSTOM ADDRESS RECORDS}." +
                    			ai.name );
                        if( prChanged ){
                            ridc.setAttrValue( CADDR_PRIORITY,
                                new Integer( ai.newPriority ) );
                            ai.priority = ai.newPriority;
                        }
                        if( snChanged ){
                            // Enabled is stored as 1 or 0, matching the "== 1" test in buildList.
                            int isEnabled = 0;
                            if( ai.newEnabled ){
                                isEnabled = 1;
                            }
                            ridc.setAttrValue( CADDR_ENABLED,
                                    new Integer( isEnabled ));
                            ai.enabled = ai.newEnabled;
                        }
                        ridc.commit();
                    } catch( NamingException e ){
                        Debug.traceException( e );
                    }
                }
            }
            dispose();
        }
        else if( src == cancelButton ) {
            // Closes without writing the pending priority and enabled changes; rules already
            // created, edited or deleted stay as they are in the directory.
            dispose();
        }
        else if( src == helpButton ){
            sh.launchHelp( "novellgwadmin", "addrruldlg", this );

        } else if( src instanceof ListCheckBox ) {
            // This was a double click on the ListElement
            editRule();
        } 
    }

    /**
     * Modal editor for one rule with name, description, search and replace fields and a live test
     * panel. Changed values are set on ruleObj, which OK either creates as a new subcontext or
     * commits, and the changes are copied back into the shared AddrInfo. The caller reads
     * okClicked after setVisible returns to decide whether to update its list.
     */
    private class ConfigRuleDlg extends JDialog implements ActionListener, KeyListener {
        private static final long serialVersionUID = 1L;

        // Field declarations
        private GWTextField nameField;
        private GWTextField descripField;
        private GWTextField searchField;
        private GWTextField replaceField;
        private RunAddrRulePanel testPanel;
        private final JButton localOKButton = Resource2.getButton( "OKKey" );
        private final JButton localCancelButton = Resource2.getButton( "CancelKey" );
        private final JButton localHelpButton  = Resource2.getButton( "HelpKey" );

        public boolean okClicked;
        private final int mode;
        /**
         * A new CustomAddrDirContext for NEW and COPY, or the looked-up record for EDIT; it stays
         * null if the EDIT lookup fails, which keeps OK disabled.
         */
        private ExtendedDirContext ruleObj;
        private final AddrInfo info;

        /**
         * init must run first because createRuleObj, addSearchAttrs and fillAllFields write into
         * the fields it builds. NEW and COPY start with OK disabled until all fields are filled.
         * EDIT makes the name read-only because the name locates the record.
         */
        public ConfigRuleDlg( JDialog parent, AddrInfo info, int mode ) {
            super( parent, true );
            this.mode = mode;
            this.info = info;
            String title = null;
            init();

            if( mode == NEW ){
                title = Resource2.getString( "NewRuleTitle" );
                createRuleObj();
                localOKButton.setEnabled( false );
            } else if( mode == COPY ){
                title = Resource2.getString( "NewRuleTitle" );
                createRuleObj();
                addSearchAttrs();
                localOKButton.setEnabled( false );
            } else if( mode == EDIT ){
                title = Resource2.getString( "EditRuleTitle" );
                fillAllFields();
                nameField.setEditable( false );
            }
            pack();
            Debug.trace( "NewRuleDlg pack size: " + getSize() );
            setSize( 400, 300 );
            setTitle( title );
        }

        /**
         * Initialization of the dialog elements
         */
        private void init() {
            // Cleared on every construction so the caller sees true only after a successful OK.
            okClicked = false;
            initComponents();
        }

        /** 
         * Set up the dialog layout.
         */
        public void initComponents() {
            Container baseContent = getContentPane();
            baseContent.setLayout( new GridBagLayout() );

            // Name panel with addressing rule name, description, etc.
            JPanel namePanel = new JPanel();
            namePanel.setLayout( new GridBagLayout() );

            JLabel labelName = NConeFactory.novellJLabel( new JLabel(),
                Loc.removeHotChar( Resource2.getString( "NameLabel" ) ), "" );
            labelName.setText( Resource2.getString( "NameLabel" ) );
            GridBagConstraints d = new GridBagConstraints();
            d.anchor = GridBagConstraints.WEST;
            namePanel.add( labelName, d );

            nameField  = new GWTextField();
            nameField.addKeyListener( this );
            NConeFactory.makeRelation( labelName, nameField );
            // When the name loses focus, an empty description defaults to the name and the OK
            // state is rechecked.
            nameField.addFocusListener(
                new FocusAdapter() {
                    @Override
                    public void focusLost( FocusEvent fe ){
                        // Fill the description with the same as the name
                        if( descripField.getText().equals( "" ) )
                            descripField.setText( nameField.getText() );
                        updateAttrDependants();
                    }
                } );
            d = new GridBagConstraints();
            d.fill = GridBagConstraints.HORIZONTAL;
            d.insets = new Insets( 0, 10, 0, 0 );
            d.weightx = 1.0;
            namePanel.add( nameField, d );

            labelName = NConeFactory.novellJLabel( new JLabel(),
                Loc.removeHotChar( Resource2.getString( "Description" ) ), "" );
            labelName.setText( Resource2.getString( "Description" ) );
            d = new GridBagConstraints();
            d.anchor = GridBagConstraints.WEST;
            d.gridy = 1;
            d.insets = new Insets( 5, 0, 0, 0 );
            namePanel.add( labelName, d );

            descripField  = new GWTextField();
            NConeFactory.makeRelation( labelName, descripField );
            descripField.addKeyListener( this );
            d = new GridBagConstraints();
            d.fill = GridBagConstraints.HORIZONTAL;
            d.gridy = 1;
            d.insets = new Insets( 5, 10, 0, 0 );
            namePanel.add( descripField, d );

            labelName = NConeFactory.novellJLabel( new JLabel(),
                Loc.removeHotChar( Resource2.getString( "SearchString" ) ), "" );
            labelName.setText( Resource2.getString( "SearchString" ) );
            d = new GridBagConstraints();
            d.anchor = GridBagConstraints.WEST;
            d.gridy = 2;
            d.insets = new Insets( 5, 0, 0, 0 );
            namePanel.add( labelName, d );

            searchField = new GWTextField();
            searchField.addKeyListener( this );
            NConeFactory.makeRelation( labelName, searchField );
            d = new GridBagConstraints();
            d.fill = GridBagConstraints.HORIZONTAL;
            d.gridy = 2;
            d.insets = new Insets( 5, 10, 0, 0 );
            namePanel.add( searchField, d );

            labelName = NConeFactory.novellJLabel( new JLabel(),
                Loc.removeHotChar( Resource2.getString( "ReplaceWith" ) ), "" );
            labelName.setText( Resource2.getString( "ReplaceWith" ) );
            d = new GridBagConstraints();
            d.anchor = GridBagConstraints.WEST;
            d.gridy = 3;
            d.insets = new Insets( 5, 0, 0, 0 );
            namePanel.add( labelName, d );

            replaceField = new GWTextField();
            replaceField.addKeyListener( this );
            NConeFactory.makeRelation( labelName, replaceField );
            d = new GridBagConstraints();
            d.fill = GridBagConstraints.HORIZONTAL;
            d.gridy = 3;
            d.insets = new Insets( 5, 10, 0, 0 );
            namePanel.add( replaceField, d );

            d = new GridBagConstraints();
            d.fill = GridBagConstraints.HORIZONTAL;
            d.insets = new Insets( 10, 10, 0, 10 );
            baseContent.add( namePanel, d );

            // Test panel that runs the search and replace strings.
            JPanel testBorderPanel = new JPanel();
            testBorderPanel.setLayout( new GridBagLayout() );
            testBorderPanel.setBorder( new TitledBorder( Resource2.getString( "TestRule" ) ) );

            testPanel = new RunAddrRulePanel();
            d = new GridBagConstraints();
            d.weightx = 1.0;
            d.weighty = 1.0;
            d.fill = GridBagConstraints.BOTH;
            d.insets = new Insets( 0, 5, 5, 5 );
            testBorderPanel.add( testPanel, d );

            d = new GridBagConstraints();
            d.gridx = 0;
            d.weightx = 1.0;
            d.weighty = 1.0;
            d.fill = GridBagConstraints.BOTH;
            d.insets = new Insets( 10, 10, 0, 10 );
            baseContent.add( testBorderPanel, d );

            // Panel containing OK, Cancel, Help buttons.
            JPanel actionPanel = new JPanel();
            actionPanel.setLayout( new GridLayout( 1, 0, 5, 5 ) );

            localOKButton.addActionListener( this );
            actionPanel.add( localOKButton );

            localCancelButton.addActionListener( this );
            actionPanel.add( localCancelButton );

            localHelpButton.addActionListener( this );
            actionPanel.add( localHelpButton );

            // Layout the button group
            d = new GridBagConstraints();
            d.anchor = GridBagConstraints.EAST;
            d.gridx = 0;
            d.insets = new Insets( 10, 10, 10, 10 );
            baseContent.add( actionPanel, d );
            // The default button lets Enter trigger OK, but only while it is enabled.
            setFocusTraversalPolicy(
                new OrderedFocusTraversalPolicy() );
            getRootPane().setDefaultButton( localOKButton );
        }

        /**
         * Create the directory object for this addressing rule.
         */
        private void createRuleObj(){
            // Gives the new rule the last entry's pending priority plus one, or 1 when the list is
            // empty. Example: a last newPriority of 4 gives 5. Using newPriority counts any
            // reordering not yet saved. Enabled is set to 1 on both the record and the AddrInfo.
            try{
                // Create a new object
                ruleObj = new CustomAddrDirContext();
                ruleObj.setAttrValue( CADDR_ENABLED, new Integer( 1 ) );
                info.enabled = true;
                info.newEnabled = true;
                int count = ruleList.getCheckBoxCount();
                int count2 = 1;
                if( count > 0 ){
                    AddrInfo ainfo = (AddrInfo)ruleList.
                        getListCheckBox( count - 1 ).getModel();
                    count2 = ainfo.newPriority + 1;
                }
                ruleObj.setAttrValue( CADDR_PRIORITY, new Integer( count2 ) );
                info.priority = count2;
                info.newPriority = count2;
            } catch( NamingException e ){
                Debug.traceException( e );
            }
        }

        /**
         * Adding the attributes of the Search-Replace String couple
         * to the addressing rule.
         */
        private void addSearchAttrs(){
            // For COPY the copied strings go onto the new record and into the fields. They equal
            // the info values, so OK will not set them again unless the user edits them.
            try{
            	ruleObj.setAttrValue( CADDR_SEARCH_STR, info.searchStr );
            	ruleObj.setAttrValue( CADDR_REPLACE_STR, info.replaceStr );
                fillSearchFields();
            } catch( NamingException e ){
                Debug.traceException( e );
            }
        }

        /**
         * Fill the fields and fill up the UI elements.
         */
        private void fillAllFields(){
            try{
        		// Loads the existing record by rule name. If the lookup fails, the error is
        		// traced, the fields stay empty and OK stays disabled.
        		ruleObj	= (ExtendedDirContext)ictx.getObject(
        			"{SYSTEM RECORDS}.{CUSTOM ADDRESS RECORDS}." + info.name );
                nameField.setText( info.name );
                descripField.setText( info.description );
                fillSearchFields();
            } catch( NamingException e )
            {
            Debug.traceException( e );
            localOKButton.setEnabled( false );
            }
        }

        /**
         * Fill up the search-replace UI fields and the RunAddrRulePanel
         */
        private void fillSearchFields(){
            // The test panel gets one-element arrays, so only this rule is exercised.
            searchField.setText( info.searchStr );
            replaceField.setText( info.replaceStr );
            testPanel.setSearchReplaceStrings( new String[] { info.searchStr },
                new String[] { info.replaceStr } );
        }

        /**
         * If the UI contains all the required data then enable the OK button.
         */
        private void updateAttrDependants(){
            // OK requires all four fields to be non-empty and a record object to write to.
            boolean state = !( descripField.getText().equals( "" ) ||
                nameField.getText().equals( "" ) ||
                searchField.getText().equals( "") ||
                replaceField.getText().equals( "" ) );
            localOKButton.setEnabled( state && ruleObj != null );
        }

        /**
         * Inherited from KeyListener . Does nothing.
         */
        public void keyTyped( KeyEvent ke ){
        }

        /**
         * Inherited from KeyListener . Does nothing.
         */
        public void keyPressed( KeyEvent ke ){
        }

        /**
         * Inherited from KeyListener .
         */
        public void keyReleased( KeyEvent ke ){
            // Every key release in the search or replace field re-runs the test with the current
            // text, and every key in any field rechecks the OK state.
            Object src =ke.getSource();
            if( src == searchField || src == replaceField ){
                testPanel.setSearchReplaceStrings( new String[] { searchField.getText() },
                                                   new String[] { replaceField.getText() } );
            }
            updateAttrDependants();
        }

        /**
         * Saving the data and close the dialog
         */
        public void actionPerformed( ActionEvent ae ) {
            // Only attributes that differ from info are set on the record. For NEW, info's strings
            // are null, so each equals check fails and every field is set. info is updated only
            // after the create or commit succeeds, so a failed write leaves info and the list
            // unchanged and keeps the dialog open with the error shown.
            Object src = ae.getSource();
            if( src == localOKButton ) {
                try{
                    String newName = nameField.getText();
                    boolean chName = !newName.equals( info.name );
                    if( chName )
                        ruleObj.setAttrValue( CUST_ADDR_ID, newName );
                    String newDescrip = descripField.getText();
                    boolean chDescrip = !newDescrip.equals( info.description );
                    if( chDescrip )
                        ruleObj.setAttrValue( DESCRIPTION, newDescrip );

                    String newSearch = searchField.getText();
                    boolean chSearch = !newSearch.equals( info.searchStr );
                    if( chSearch )
                        ruleObj.setAttrValue( CADDR_SEARCH_STR, newSearch );
                    String newReplace = replaceField.getText();
                    boolean chReplace = !newReplace.equals( info.replaceStr );
                    if( chReplace )
                        ruleObj.setAttrValue( CADDR_REPLACE_STR, newReplace );
                    if( mode == NEW || mode == COPY ){
                        // Add the new object to the address book
                        ictx.createSubcontext( ruleObj );
                    } else {
                        ruleObj.commit();
                    }
                    // Changes on the display should be reflected in the data
                    if( chName )
                        info.name = newName;
                    if( chDescrip )
                        info.description = newDescrip;
                    if( chSearch )
                        info.searchStr = newSearch;
                    if( chReplace )
                        info.replaceStr = newReplace;
                    okClicked = true;
                    dispose();
                } catch( NamingException e ){
                    ErrorUtils.showError( e );
                }
            } else if( src == localCancelButton ) {
                dispose();
            } else if( src == localHelpButton ){
                sh.launchHelp( "novellgwadmin", "creruldlg",
                    this );
            }
        } 
    }

    /**
     * Pairs each stored value with a pending one: priority/newPriority and enabled/newEnabled. OK
     * writes a record only where a pair differs, then makes them equal again. toString provides
     * the list label as the name followed by the description in parentheses.
     */
    private class AddrInfo {
        String name;
        String description;
        String searchStr;
        String replaceStr;
        int priority;
        int newPriority;
        boolean enabled;
        boolean newEnabled;

        @Override
        public String toString(){
            return name + "  ( " + description + " )";
        }
    }
}
