package com.novell.application.installwizard.objectselector;

import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Modal dialog for choosing object entries: a navigation panel in the centre and a column of OK,
 * Select, Unselect and Cancel buttons on the right. Callers show it, and show() returns once OK or
 * Cancel disposes it. The result is then read with getSelectedObjectEntries.
 */
public final class ObjectEntrySelector extends JDialog implements KeyListener
{
    /**
     * Mode values overlap across groups (SINGLE_SELECTION and NO_FEDERATION are both 0; DUAL_LIST
     * and MULTIPLE_SELECTION are both 2). Pass each setter a constant from its own group.
     */
    public static final int SINGLE_SELECTION   = 0;
    public static final int MULTIPLE_SELECTION = 2;

    public static final int SINGLE_LIST        = 1;
    public static final int DUAL_LIST          = 2;

    public static final int SINGLE_CONTEXT     = 1;
    public static final int MULTIPLE_CONTEXT   = 2;

    public static final int NO_FEDERATION      = 0;
    public static final int CHILD_FEDERATION   = 1;
    static  final int PARENT_FEDERATION        = 2;
    static  final int FULL_FEDERATION          = 3;

    public static final int NO_NAVIGATION      = 0;
    public static final int UP_NAVIGATION      = 1;
    static  final int DOWN_NAVIGATION          = 2;
    static  final int FULL_NAVIGATION          = 3;

    Container            m_contentPane         = null;
    ObjectEntrySelectorPanel          m_oesPanel            = null;

    /**
     * Null until OK is pressed, and set back to null by Cancel or Escape. After OK it may be a
     * zero-length array if nothing selectable was chosen.
     */
    ObjectEntry[]        m_selectedEntries;

    JPanel               m_buttonPanel;
    JButton              m_okButton;
    JButton              m_cancelButton;
    JButton              m_selectButton;
    JButton              m_unselectButton;
    JButton              m_helpButton;

    /**
     * Non-null only when a constructor was given a non-empty title. While set, setSelectionMode
     * leaves the window title alone.
     */
    String               m_userTitle;


    /**
      Constructors

      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param title The title of the dialog box
      @param initialContext The context from which to begin navigation
    */
    public ObjectEntrySelector (Frame parent, String title,
                                ObjectEntry initialContext)
    {
        this (parent, initialContext);

        // A null or empty title is ignored, so the title chosen by setSelectionMode stays.
        if ((title != null) && (!title.equals("")))
        {
            setTitle (title);
            // Set after this(...) has run, so the default setSelectionMode call in the base
            // constructor has already set its title. This value only blocks later calls.
            m_userTitle = title;
        }
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext)
    {
        this (parent);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor that defaults to single selection and single
      context initialization.
      @param parent window that is the parent of the ObjectEntrySelector.
    */
    public ObjectEntrySelector (Frame parent)
    {
        super (parent, "Open", true);
        m_contentPane = getContentPane ();
        D.setStackTrace (true);

        // Make sure the dialog shows the default cursor.
        getContentPane().setCursor (Cursor.getPredefinedCursor(
                                                    Cursor.DEFAULT_CURSOR));

        // Set all of the GUI labels.
        putTitle ("OESTitleKey", "Open");

        // The buttons must exist before setDialogMode runs further down, because it changes their
        // visibility.
        m_okButton       = createJButton ("OESOKKey",       "-OK-");
        m_cancelButton   = createJButton ("OESCancelKey",   "-Cancel-");
        m_selectButton   = createJButton ("OESSelectKey",   "-&Select-");
        m_unselectButton = createJButton ("OESUnselectKey", "-&Unselect-");

        // Set the colors from the Look and Feel.
        setBackground (UIManager.getColor ("JPanel.background"));
        setForeground (UIManager.getColor ("JPanel.foreground"));

        // Lay it out.
        m_contentPane.setLayout (new BorderLayout());

        m_buttonPanel = new JPanel (new VerticalFlowLayout());
        m_buttonPanel.setBackground(UIManager.getColor ("JPanel.background"));
        m_buttonPanel.setForeground(UIManager.getColor ("JPanel.foreground"));

        // The panel's 5-pixel left border plus the selector panel's zero right border below leaves
        // a 5-pixel gap between them.
        m_buttonPanel.setBorder(BorderFactory.createEmptyBorder (5, 5, 5, 5));
        m_buttonPanel.add(m_okButton);
        m_buttonPanel.add(m_selectButton);
        m_buttonPanel.add(m_unselectButton);
        m_buttonPanel.add(m_cancelButton);

        // Assigned before any mode setter is called, so their null branches are not reached from
        // the constructors.
        m_oesPanel = new ObjectEntrySelectorPanel (this, true);

        m_oesPanel.setBorder (BorderFactory.createEmptyBorder (5, 5, 5, 0));

        m_contentPane.add (m_oesPanel, BorderLayout.CENTER);
        m_contentPane.add (m_buttonPanel, BorderLayout.EAST);

        // Add the listeners for the buttons
        m_okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Only entries the list view's filter manager accepts are returned. For example,
                // three chosen entries with one rejected give a two-element array.
                ObjectEntryCollection collection = m_oesPanel.getSelectedObjects();
                Array cleanArray = new Array();
                ObjectEntryEnumeration oe = collection.elements();
                SelectorListView lv = m_oesPanel.getListView();

                // Keep only the entries that the filter manager
                //   considers selectable.
                while (oe.hasMoreElements())
                {
                    ObjectEntry entry = oe.next();
                    if ( lv.m_filterManager.isSelectable( entry ))
                        cleanArray.add(entry);
                }

                // Store the selected entries
                cleanArray.trimToSize();
                // Copied into an exactly sized array so callers get ObjectEntry[] rather than the
                // collection type.
                ObjectEntry cleanedUpArray[] = new ObjectEntry[cleanArray.size()];
                for (int i = 0; i < cleanedUpArray.length; i++)
                    cleanedUpArray[i] = (ObjectEntry) cleanArray.at(i);
                setSelectedObjectEntries (cleanedUpArray);
                dispose ();
            }
        });

        m_cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
                // Clear the selected entries
                setSelectedObjectEntries (null);
                dispose ();
            }
        });

        m_selectButton.addActionListener (new ActionListener ()
        {
            public void actionPerformed (ActionEvent event)
            {
                m_oesPanel.addSelection ();
            }
        });

        m_unselectButton.addActionListener (new ActionListener ()
        {
            public void actionPerformed (ActionEvent event)
            {
                m_oesPanel.removeSelection ();
            }
        });

        // Add a WindowListener to set up the views when the window opens.

        addWindowListener(new WindowAdapter ()
        {
            public void windowOpened(WindowEvent e)
            {
                // This panel has no icon set or navigation tree: init() hands the initial
                // context to the list view, which fills the look-in combo and the list.
                // A failure while listing entries is only logged.
                try
                {
                    m_oesPanel.init();
                }
                catch(Exception ex)
                {
                    D.out("exception in windowOpened");
                }
            }
        });

        // Set all of the behavior attributes for this dialog.
        addKeyListener (this);
        // Defaults for every dialog. Constructors that take modes call the setters again
        // afterwards to override them.
        setSelectionMode ( SINGLE_SELECTION );
        setFederationMode ( NO_FEDERATION );
        setDialogMode ( SINGLE_LIST );
        setCollectionMode ( SINGLE_CONTEXT );
        setNavigationMode ( FULL_NAVIGATION );
        setRootSelectable ( false );

        // Component names are assigned before the window is registered with C1Hooks.
        m_okButton.setName("OKBtn");
        m_cancelButton.setName("CancelBtn");
        m_selectButton.setName("SelectBtn");
        m_unselectButton.setName("UnselectBtn");
        this.setName("OES");
        // Registration happens last, once the dialog is fully built and configured.
        C1Hooks.registerWindow( this );
    }

    /**
      Retrieve the object entries that were selected when the dialog was
      closed with the OK button.  Returns null if the dialog was cancelled.
      @return ObjectEntry[] array of object entries that were selected
    */
    public ObjectEntry[] getSelectedObjectEntries ()
    {
        return m_selectedEntries;
    }

    /**
      Set the initial context from which to begin navigation
      @param initialContext Object entries upon which to base the navigation
    */
    public void setInitialContext (ObjectEntry initialContext)
    {
        // Set the initial context
        m_oesPanel.setInitialContext (initialContext);
    }

    /**
      Set the selection mode for the selector to either single or multiple objects
      @param selectionMode integer indicating the selection mode to use
    */
    public void setSelectionMode (int selectionMode)
    {
        // Any value other than SINGLE_SELECTION is treated as multiple selection for the title.
        if (m_oesPanel != null)
        {
            m_oesPanel.setSelectionMode (selectionMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Selection Mode attribute.");
        }
        // Change the window title unless the user supplied one.
        if (m_userTitle == null)
        {
            if (selectionMode == SINGLE_SELECTION)
            {
                putTitle ("OESTitleKey", "Select Object");
            }
            else
            {
                putTitle ("OESMultiSelectTitleKey", "Select Objects");
            }
        }
    }

    /**
      Determine if the selector is in single or multiple selection mode
      @return Selection mode used currently by the selector
    */
    public int getSelectionMode ()
    {
        // Getters return -1 when there is no panel. No mode constant is negative, so -1 never
        // matches a valid mode.
        if (m_oesPanel != null)
        {
            return m_oesPanel.getSelectionMode ();
        }
        else
        {
            D.out ("OES panel is null.  Can't get Selection Mode attribute.");
            return -1;
        }
    }

    /**
      Set the dialog mode for the selector to either single or dual list display
      @param dialogMode integer indicating the dialog mode to use
    */
    public void setDialogMode (int dialogMode)
    {
        // Width is fixed at 529. Height is 486 for DUAL_LIST and 324 for any other value.
        int dialogWidth = 529;
        int dialogHeight = 0;

        if (m_oesPanel != null)
        {
            m_oesPanel.setDialogMode (dialogMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set attribute.");
        }

        // Reformat the GUI for the new mode.
        if (dialogMode == DUAL_LIST)
        {
            m_selectButton.setVisible(true);
            m_unselectButton.setVisible(true);
            dialogHeight = 486;

        }
        else
        {
            m_selectButton.setVisible(false);
            m_unselectButton.setVisible(false);
            dialogHeight = 324;
        }
        Dimension size = getToolkit().getScreenSize();
        // The vertical offset always uses 486, so both heights share the same top edge. On a
        // 1024x768 screen this gives x = (1024-529)/2 = 247 and y = (768-486)/2 = 141, with a
        // height of 486 or 324.
        setBounds( ( size.width - dialogWidth ) /2,
                   ( size.height - 486) /2,
                   dialogWidth,
                   dialogHeight);
    }

    /**
      Determine if the selector is in single or dual list display mode
      @return Dialog mode used currently by the selector
    */
    public int getDialogMode ()
    {
        if (m_oesPanel != null)
        {
            return m_oesPanel.getDialogMode ();
        }
        else
        {
            D.out ("OES panel is null.  Can't get Dialog Mode attribute.");
            return -1;
        }
    }

    /**
      Set the collection mode for the selector to either a single or multiple context
      specification model
      @param collectionMode integer indicating the collection mode to use
    */
    public void setCollectionMode (int collectionMode)
    {
        if (m_oesPanel != null)
        {
            m_oesPanel.setCollectionMode (collectionMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Collection Mode attribute.");
        }
    }

    /**
      Determine if the selector is in single or multiple context specification model
      @return Collection mode used currently by the selector
    */
    public int getCollectionMode ()
    {
        if (m_oesPanel != null)
        {
            return m_oesPanel.getCollectionMode ();
        }
        else
        {
            D.out ("OES panel is null.  Can't get Collection Mode attribute.");
            return -1;
        }
    }

    /**
      Set the level of federation to support for the selector :
      none, child, parent or both directions
      @param federationMode integer indicating the federation mode to use
    */
    public void setFederationMode (int federationMode)
    {
        if (m_oesPanel != null)
        {
            m_oesPanel.setFederationMode (federationMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Federation Mode attribute.");
        }
    }

    /**
      Determine the level of federation supported for the selector : none, child,
      parent or both directions
      @return Federation mode used currently by the selector
    */
    public int getFederationMode ()
    {
        if (m_oesPanel != null)
        {
            return m_oesPanel.getFederationMode ();
        }
        else
        {
            D.out ("OES panel is null.  Can't get Federation Mode attribute.");
            return -1;
        }
    }

    /**
      Set the type of navigation supported by the selector : none, up,
      down or full navigation
      @param navigationMode integer indicating the navigation mode to use
    */
    public void setNavigationMode (int navigationMode)
    {
        if (m_oesPanel != null)
        {
            m_oesPanel.setNavigationMode (navigationMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Navigation Mode attribute.");
        }
    }

    /**
      Determine the type of navigation supported by the selector : none, up,
      down or full navigation
      @return Navigation mode used currently by the selector
    */
    public int getNavigationMode ()
    {
        if (m_oesPanel != null)
        {
            return m_oesPanel.getNavigationMode ();
        }
        else
        {
            D.out ("OES panel is null.  Can't get Navigation Mode attribute.");
            return -1;
        }
    }

    /**
      Set whether or not it's valid to select the root of the provider
      space for this persona as an object entry.
      @param rootSelectable boolean value indicating whether the root is selectable
    */
    public void setRootSelectable (boolean rootSelectable)
    {
        if (m_oesPanel != null)
        {
            m_oesPanel.setRootSelectable (rootSelectable);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Root Selectable attribute.");
        }
    }

    /**
      Determine if it is valid to select the root of the provider space for
      this persona as an object entry.
      @return boolean indicating whether or not the root is a selectable object entry
    */
    public boolean isRootSelectable ()
    {
        // Returns false, not an error, when there is no panel.
        if (m_oesPanel != null)
        {
            return m_oesPanel.isRootSelectable ();
        }
        else
        {
            D.out ("OES panel is null.  Can't determine if root is selectable.");
        }
        return false;
    }

    /**
      Set the filter to use for object entry filtering via object type
      @param predicate string literal containing the filter predicate
      @param types Array of object types for which to accept
    */
    public void setFilter (String predicate, ObjectType[] types)
    {
        // Unlike the mode setters, this forwards without a null check on the panel.
        m_oesPanel.setFilter (predicate, types);
    }

    /**
      Set the filter to use for object entry filtering via attribute names
      @param predicate string literal containing the filter predicate
      @param names Array of attribute names for which to filter
    */
    public void setFilter (String predicate, String[] names)
    {
        m_oesPanel.setFilter (predicate, names);
    }

    /**
      Set the object entries that the selector panel treats as special cases
      @param entries Array of special case object entries
    */
    public void setSpecialCaseObjectEntries (ObjectEntry[] entries)
    {
        m_oesPanel.setSpecialCaseObjectEntries (entries);
    }

    /**
      Get the OK button from the object entry selector
      @return JButton The OK button
    */
    public JButton getOKButton ()
    {
        return m_okButton;
    }

    /**
      Get the Select button from the object entry selector
      @return JButton The Select button
    */
    public JButton getSelectButton ()
    {
        return m_selectButton;
    }

    /**
      Get the Unselect button from the object entry selector
      @return JButton The Unselect button
    */
    public JButton getUnselectButton ()
    {
        return m_unselectButton;
    }

    /**
      Display the OES dialog
    */
    public void show()
    {
        if (m_oesPanel != null)
        {
            // The panel is initialised before super.show() because a modal show blocks until the
            // dialog is disposed.
            m_oesPanel.init ();
        }
        // Returns only after OK, Cancel or Escape has closed the dialog.
        super.show ();
    }

    /**
      return the current context  from the selector panel
      @return ObjectEntry The current context
    */
    public ObjectEntry getContext ()
    {
        if (m_oesPanel != null)
        {
            return m_oesPanel.getContext ();
        }
        else
        {
            D.out ("OES panel is null.  Can't return the context.");
            return null;
        }
    }

    /**
      Stores the selected entries.  Called when the OK button is pressed,
      and with null when the dialog is cancelled.
      @param entries object entry array to store as the selection
    */
    private void setSelectedObjectEntries (ObjectEntry[] entries)
    {
        m_selectedEntries = entries;
    }


    /**
     *  Create a Help Button.
     */
    JButton createJHelpButton ()
    {
        try
        {
            // This button swallows any exception thrown while painting.
            m_helpButton = new JButton()
                {
                    public void paint ( java.awt.Graphics g )
                    {
                        try
                        {
                            super.paint ( g );
                        }
                        catch ( Exception e )
                        {
                        }
                    }
                };
            // If the string lookup throws, the plain button built in the catch block replaces the
            // one created here.
            Loc.setText( m_helpButton, Resources.getString( "OESHelpKey" ));
        }
        catch ( Exception ex1 )
        {
            m_helpButton = new JButton();
            Loc.setText( m_helpButton, "&Help");
        }

        return m_helpButton;
    }

    /**
     * Creates a JButton with the text for the string key.
     * If the string key can't be found, it uses the default string.
     */
    JButton createJButton (String stringTableKey, String defaultLabel)
    {
        JButton b;

        try
        {
            b = new JButton();
            // Any exception from the lookup, such as a missing key, falls through to defaultLabel.
            Loc.setText (b, Resources.getString (stringTableKey));
        }
        catch (Exception ex1)
        {
            b = new JButton(defaultLabel);
            Loc.setText(b, defaultLabel);
        }
        return b;
    }  //  end of createJButton


    /**
     * Gets a title string from the table using the token stringTableKey.
     * If the string token can't be found it uses the default string.
     */
    void putTitle (String stringTableKey, String defaultTitle  )
    {
        try
        {
            // Any exception from the lookup falls back to defaultTitle.
            setTitle (Resources.getString (stringTableKey));
        }
        catch (Exception ex1)
        {
            setTitle (defaultTitle);
        }
    }

    //--------- Utility Methods -------------------------------------
    void setAnchorFill (GridBagConstraints gbc, int anchor, int fill)
    {
        gbc.anchor = anchor;
        gbc.fill = fill;
    }

    /**
     * The int weights are widened to the double fields weightx and weighty.
     */
    void setGridWeight (GridBagConstraints gbc, int x, int y, int wx, int wy)
    {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Argument order is padx, top, bottom, left, right. This differs from the java.awt.Insets
     * constructor order (top, left, bottom, right).
     */
    void setInsets (GridBagConstraints gbc, int padx, int top, int bottom,
                    int left, int right)
    {
        // padx goes to ipadx, the internal padding, not to the insets.
        gbc.ipadx = (padx);
        gbc.insets.top    = (top);
        gbc.insets.bottom = (bottom);
        gbc.insets.left   = (left);
        gbc.insets.right  = (right);
    }

    /**
       keyTyped
       not implemented
    */
    public void keyTyped(KeyEvent e)
    {
    }

    /**
       keyPressed
       not implemented
    */
    public void keyPressed(KeyEvent e)
    {
    }

    /**
       keyReleased
       Escape cancels the dialog.
       @param e fired when a key is released
    */
    public void keyReleased(KeyEvent e)
    {
         // Escape goes through the Cancel button, so it clears the selection and disposes the
         // dialog exactly as Cancel does.
         if(e.getKeyCode()== KeyEvent.VK_ESCAPE )
         {
           m_cancelButton.doClick();
         }
    }
    //--------- End of Utility Methods  ------------------------------

    /**
      Constructors

      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param selectionMode integer indicating the selection mode to use
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                int selectionMode)
    {
        this (parent);

        // The selection mode is set before the context. Every constructor applies the initial
        // context last, after modes, filters and special cases.
        setSelectionMode (selectionMode);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param predicate string literal containing the filter predicate
      @param types Array of object types for which to accept
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                String predicate, ObjectType[] types)
    {
        this (parent);

        // The filter is in place before the initial context is applied.
        setFilter (predicate, types);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param predicate string literal containing the filter predicate
      @param names Array of attribute names for which to filter
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                String predicate, String[] names)
    {
        this (parent);

        setFilter (predicate, names);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param entries Special case object entries
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                ObjectEntry[] entries)
    {
        this (parent);

        // Special-case entries are set before the initial context is applied.
        setSpecialCaseObjectEntries (entries);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param predicate string literal containing the filter predicate
      @param types Array of object types for which to accept
      @param entries Special case object entries
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                String predicate, ObjectType[] types,
                                ObjectEntry[] entries)
    {
        this (parent);

        setFilter (predicate, types);

        // Order: filter, then special-case entries, then context.
        setSpecialCaseObjectEntries (entries);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param predicate string literal containing the filter predicate
      @param names Array of attribute names for which to filter
      @param entries Special case object entries
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                String predicate, String[] names,
                                ObjectEntry[] entries)
    {
        this (parent);

        setFilter (predicate, names);

        setSpecialCaseObjectEntries (entries);

        setInitialContext (initialContext);
    }

    /**
      Modal constructor requires a parent Frame and initial context.
      Subsequent selections are made in either a single or
      multi-selection list, with a tree navigation panel to the left
      and OK, Cancel, Select and Unselect buttons to the right.
      @param parent window that is the parent of the ObjectEntrySelector.
      @param initialContext The context from which to begin navigation
      @param selectionMode integer indicating the selection mode to use
      @param federationMode integer indicating the federation mode to use
      @param dialogMode integer indicating the dialog mode to use
      @param collectionMode integer indicating the collection mode to use
      @param rootSelectable boolean value indicating whether the root is selectable
    */
    public ObjectEntrySelector (Frame parent, ObjectEntry initialContext,
                                int selectionMode, int federationMode,
                                int dialogMode, int collectionMode,
                                boolean rootSelectable)
    {
        // Unlike the other constructors, this one sets all modes explicitly. The navigation mode
        // is always FULL_NAVIGATION, as there is no parameter for it.
        this (parent);

        setSelectionMode (selectionMode);
        setFederationMode (federationMode);
        // Also resizes and re-centres the dialog and shows or hides Select and Unselect.
        setDialogMode (dialogMode);
        setCollectionMode (collectionMode);
        setRootSelectable (rootSelectable);
        setNavigationMode (FULL_NAVIGATION);

        setInitialContext (initialContext);
    }

    /**
     * Same effect as setInitialContext.
     */
    public void setContext (ObjectEntry context)
    {
        // Set the context
        setInitialContext (context);
    }

    /**
     * Forwards the value to the panel's setCollectionMode.
     */
    public void setContextNavigationMode (int navigationMode)
    {
        if (m_oesPanel != null)
        {
            m_oesPanel.setCollectionMode (navigationMode);
        }
        else
        {
            D.out ("OES panel is null.  Can't set Context Navigation attribute.");
        }
    }
}
