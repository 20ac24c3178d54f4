/*
 * Shows the children of a current context object entry as a filtered list and lets the user
 * navigate between contexts or pick entries by typing a name. The context stack in
 * m_contextHistory drives everything: setInitialContext builds it, the up, down and goto methods
 * push or pop it, and each change rebuilds the tree combo and then the type filters. getChildren
 * turns the shared ObjectEntryFilter into ResultModifier filters, queries the shell or a
 * namespace, and installs the result as the list model. The constructor must be followed by init,
 * which wires the parent panel's controls, and setInitialContext must run before any navigation,
 * since the history is null until then.
 */
package com.novell.application.installwizard.objectselector;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.D;
import com.novell.application.console.shell.EmptyObjectEntryEnumeration;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.util.vlist.VListSelectionEvent;
import com.novell.application.console.util.vlist.VListSelectionListener;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The list's own model is replaced on each fill, while index 0 of the history is always the entry
 * whose children are shown.
 */
class SelectorListView extends VList 
{ 
	/**
	 * Guards the wait cursor against nesting, so only the first start sets it and only the
	 * matching end restores it.
	 */
	private boolean m_bWaiting = false;
	/**
	 * Read by setInitialContext; when false, the entry just below the pseudo root is marked
	 * non-selectable in the filter.
	 */
	boolean m_bRootSelectable = true;
	/**
	 * Only stored by setDialogMode; the handlers in init ask the panel for its dialog mode
	 * instead.
	 */
	int m_dialogMode = 1;

	ObjectEntrySelectorPanel m_selector;
	ObjectEntry m_context;
	OESTypeInCombo typeInCombo;
	JTextField m_objectName = null;
	TreeCombo m_treeChoice;
	/**
	 * Null until setInitialContext; index 0 is the current context, each later entry its parent,
	 * and the last one the pseudo-root entry.
	 */
	Array m_contextHistory;
	JButton m_okButton = null;
	JButton m_hoistButton = null;
	OERenderer m_oeRenderer;
	Shell m_shell = OESShell.getInstance();

	/**
	 * The same filter object is handed to the renderer, so rows are drawn with the criteria used
	 * to query them; the ResultModifier is cleared and rebuilt on each fill.
	 */
	ObjectEntryFilter m_filterManager = new ObjectEntryFilter();
	ResultModifier m_resultModifier = new ResultModifier( "OES Modifier" );

	/**
	 * Leaves the panel controls unset; init must be called before the listeners or the tree combo
	 * are used.
	 */
	SelectorListView()
	{
		typeInCombo = new OESTypeInCombo();

		m_oeRenderer = new OERenderer();
		m_oeRenderer.setFilter( m_filterManager );
		setCellRenderer( m_oeRenderer );
		setShell( m_shell );
	}
	
	/**
	 * The name field and both buttons are copied from the panel and may be null, which is why the
	 * listeners below check them before use.
	 */
	void init( ObjectEntrySelectorPanel parent )
	{
		m_selector = parent;
		m_objectName = parent.m_objectName;
		typeInCombo.init( parent.m_objectType, this);
		m_treeChoice = parent.m_treeChoice;
		m_okButton = parent.m_parentDlgOKButton;
		m_hoistButton = parent.m_hoistButton;

		if ( m_objectName != null )
		{
			m_objectName.addActionListener(
				new ActionListener()
				{
					public void actionPerformed( ActionEvent ev )
					{
						String strText;
						strText = m_objectName.getText();
						// Empty text or a wildcard is taken as a name filter, so "ad*" refilters
						// the current list; any other text is looked up as one object.
						if ( strText.length() == 0 ||
							 strText.indexOf( "*" )!=-1 ||
							 strText.indexOf( "?" )!=-1 )
						{
							m_filterManager.setNameFilterCriteria( strText );
							getChildren();
						}
						else
						{
							// see if we can find the object name and select it
							ObjectEntry oe;
							
							// resolveOE has already beeped and shown a message when the lookup
							// failed, so a null here just ends the handler.
							oe = resolveOE( strText );

							if ( oe == null )
								return;

							// if in NO_NAVIGATION mode, we can choose only current object entries
							if ( m_selector.getNavigationMode() == 0 )
							{
								ObjectEntry parent = oe.getParent();
								// Compared by identity, so in navigation mode 0 the typed object
								// must be a direct child of the exact current context entry.
								if ( parent == null || parent != m_context )
								{
									D.out( "SelectorListView.init: NO_NAVIGATION -- oe not in current context!" );
									getToolkit().beep();
									String text = "'" + oe.getFullName() + "'" + Resources.getString("OESObjectNotInContextMsgKey");
									NMsgBox msg = new NMsgBox(null, Resources.getString("OESObjectNotInContextTitleKey"),text, 1);
									msg.setVisible(true);
									msg.dispose();
									msg = null;
									return;
								}
							}

							// In dialog mode 2 the entry joins the selection and the field is
							// cleared for the next name; otherwise the list is replaced by that
							// one entry, highlighted with moveTo(0), before OK is clicked
							// programmatically.
							if ( m_selector.getDialogMode() == 2 )
							{
								m_selector.addOneSelection( oe );
								m_objectName.setText( "" );
							}
							else
							{	// force it to be the ONLY entry, and dismiss the dialog, if possible
								if ( m_okButton != null )
								{
									DefaultObjectEntryEnumeration dOEE;
									dOEE = new DefaultObjectEntryEnumeration( oe );
									setModel( dOEE );
									moveTo( 0 );
									m_okButton.doClick();
								}
							}
						}	
					}
				});
		}

		addMouseListener( 
			new MouseAdapter()
			{
				public void mouseClicked (MouseEvent ev)
				{
					// Only double clicks navigate; single clicks are left to the list's selection
					// handling.
					if ( ev.getClickCount() != 2 )
						return;

					ObjectEntry oe, context;

					// With nothing highlighted, the current context itself is the candidate for
					// descending.
					oe = (ObjectEntry)getHighlighted();
					if ( oe == null )
						context = getContext();
					else
						context = oe;

					// Descending needs navigation mode 3, a shell container, and a type that
					// supports the all-filter type.
					if ( isNavigationAllowed( m_selector ) &&
						 m_shell.isContainer(context) &&
						 context.getObjectType().supportsAllFilterType() )
					{
						// navigate only when the parent's namespace lists no other visible entry
						ObjectEntry parent = null;
						
						// parent stays non-null only if the scan finds no other unrestricted
						// child; for example a parent listing the candidate plus one unrestricted
						// sibling blocks descent, as do a root candidate, a missing namespace or a
						// SnapinException.
						parent = context.getParent();
						if ( parent != null )
						{
							NamespaceSnapin ns;
							ObjectEntryEnumeration oee;
							
							ns = parent.getNamespace();
							if ( ns != null )
							{
								try
								{
									oee = ns.getChildren( parent );
									while ( oee.hasMoreObjectEntries() )
									{
										oe = oee.next();
										if ( oe != context && !oe.isRestricted() )
										{
											parent = null;
											break;
										}
									}

								}
								catch ( SnapinException ex )
								{
									parent = null;
								}
							}
							else
							{
								parent = null;
							}
						}
						
						if ( parent != null )
						{
							// downOneContext refreshes only the type filters, so getChildren() is
							// called afterwards to fill the list; the hoist button is then enabled
							// only when there is a level above.
							downOneContext( context );
							getChildren();
							if ( m_hoistButton != null )
								m_hoistButton.setEnabled( !isToppedOut() );
						}
					}
				}
			} );

		addKeyListener(
			new KeyAdapter()
			{
				public void keyPressed( KeyEvent ev )
				{
					if ( ev.isControlDown() )
					{
						switch( ev.getKeyCode() )
						{
							case KeyEvent.VK_I:
							{
								typeInCombo.goNextRelevantObjectType();
								break;
							}
							case KeyEvent.VK_U:
							{
								typeInCombo.goPreviousRelevantObjectType();
								break;
							}						
						}
					}
				}
			} );

		addVListSelectionListener(
			new VListSelectionListener()
			{
				public void selectionChanged( VListSelectionEvent ev )
				{ 
					// Every selection change re-evaluates the panel's OK and select buttons.
					if( m_selector != null )
					{
						m_selector.updateOKButtonStatus();
						m_selector.updateSelectButtonStatus();					
					}		
				} 
			} );
	}

	/**
	 * Empty text yields null without a message; otherwise the lookup runs in the current context's
	 * namespace, using the context-aware call when it is a NamespaceSnapinRev2. Each path resets
	 * the busy cursor before any modal box, and a null result and a SnapinException both show the
	 * same not-found message and return null. m_context must be set.
	 */
	private ObjectEntry resolveOE( String strObject )
	{
		NamespaceSnapin ns;
		
		if ( strObject.equals( "" ) )
		{
			return null;
		}
		else
		{
			// Change cursor to busy
			setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );

			ns = m_context.getNamespace();

			try
			{
				ObjectEntry oe;

				if ( ns instanceof NamespaceSnapinRev2 )
					oe = ((NamespaceSnapinRev2)ns).getObjectEntry( m_context, strObject );
				else
					oe = ns.getObjectEntry( strObject );
	
				if ( oe == null )
				{
					// change cursor back to default
					setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );

					getToolkit().beep();
					String text = "'" + strObject + "'" + Resources.getString("OESObjectNotFoundMsgKey");
					NMsgBox msg = new NMsgBox(null, Resources.getString("OESObjectNotFoundTitleKey"), text, 1);
					
					msg.setVisible(true);
					msg.dispose();
					msg = null;
					return null;
				}
				else
				{
					// change cursor back to default
					setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );
					return oe;
				}
			}
			catch (SnapinException ex)
			{
				// change cursor back to default
				setCursor( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR) );

				getToolkit().beep();
				String text = "'" + strObject + "'" + Resources.getString("OESObjectNotFoundMsgKey");
				NMsgBox msg = new NMsgBox(null, Resources.getString("OESObjectNotFoundTitleKey"), text, 1);

				msg.setVisible(true);
				msg.dispose();
				msg = null;
				return null;
			}
		}	
	}

	/**
	 * True when there is no history yet or only one entry, meaning there is no level to move up
	 * to.
	 */
	public boolean isToppedOut()
	{
		if ( m_contextHistory == null ||
			 m_contextHistory.size() == 1 )
			return true;
		
		return false;
	}
	
	ObjectEntry getContext()
	{
		return m_context;
	}
	
	// Sets the context and builds the context history from it up to
	// the "pseudo" root.
	void setInitialContext( ObjectEntry oeContext )
	{
		// For context C under B under root A, the first loop finds A, the second gives [C, B, A]
		// with oeChild ending as B, and the pseudo root P is then appended, giving [C, B, A, P];
		// when the context is the root itself, oeChild stays A and the history is [A, P].
		startWaitCursor();

		m_context = oeContext;
		ObjectEntry oe, oeChild, oeRoot, oeFirst;

		PseudoRootNamespace ns;
		oe = oeContext;
		oeChild = oeContext;
		m_contextHistory = new Array();
		
		do
		{
			oeRoot = oe;
			oe = oe.getParent();
		}
		while ( oe != null );

		// now add the bubble up chain; oeChild ends as the entry just below the root
		oe = m_context;
		m_contextHistory.add( oe );
		while ( oe.getParent() != null )
		{
			oeChild = oe;
			oe = oe.getParent();
			m_contextHistory.add( oe );
		}

		// now add the "pseudo" root entry
		ns = new PseudoRootNamespace( oeRoot );
		oe = ns.getInitialObjectEntries()[0];
		m_contextHistory.add( oe );

		// if the first two entries carry the same name, rebuild the history
		// from the pseudo root's child and the context
		oeFirst = (ObjectEntry)m_contextHistory.at( 0 );
		// When entries 0 and 1 have equal names, the history is cut to two entries: the first
		// child the pseudo-root namespace returns for oeChild, followed by the original context.
		if ( oeFirst.getName().equals(
			   ((ObjectEntry)m_contextHistory.at( 1 )).getName()  ) )
		{
			m_contextHistory.clear();
			oe = ns.getChildren( oeChild ).next();
			m_contextHistory.add( oe );
			m_contextHistory.add( oeFirst );
		}

		setupTreeChoice();

		// set the non-selectable property
		if ( !m_bRootSelectable )
			m_filterManager.setNonSelectableRootEntry( (ObjectEntry)m_contextHistory.at( m_contextHistory.size()-2 ) );
		else
			m_filterManager.setNonSelectableRootEntry( null );

		// Refreshes only the type filters and type combo; the list itself is not filled here.
		refreshListView();
		
		endWaitCursor();
	}
	
	// utility routine to move the listbox view up one context
	void upOneContext()
	{
		if ( !isToppedOut() )
		{
			startWaitCursor();

			// Popping index 0 drops the current context, and the parent that was at index 1
			// becomes the context.
			m_contextHistory.remove( 0 );
			m_context = (ObjectEntry)m_contextHistory.at( 0 );
			setupTreeChoice();

			// Make sure no selections for now
			if ( m_selector != null && m_selector.getCollectionMode() == 1 )
				m_selector.clearSelectedObjects();

			refreshListView();
			endWaitCursor();
		}
	}

	// utility routine to move the listbox view down one context
	void downOneContext( ObjectEntry newContext )
	{
		if ( m_contextHistory!=null )
		{
			startWaitCursor();

			// Does nothing before setInitialContext; the new context is pushed on top without
			// checking that it is a child of the current one.
			m_contextHistory.insert( 0, newContext );
			m_context = newContext;
			setupTreeChoice();
			
			// Make sure no selections for now
			if ( m_selector != null && m_selector.getCollectionMode() == 1 )
				m_selector.clearSelectedObjects();

			refreshListView();
			endWaitCursor();
		}
	}

	// utility routine to move the listbox view to a specific context
	void gotoContext( ObjectEntry context )
	{
		if ( m_contextHistory!=null &&
			 m_contextHistory.contains( context ) )
		{
			startWaitCursor();
		
			m_context = context;
			// The contains check above makes this loop stop at the target instead of emptying the
			// history.
			while ( !m_contextHistory.at( 0 ).equals( context ) )
				m_contextHistory.remove( 0 );
			setupTreeChoice();

			// Make sure no selections for now
			if ( m_selector != null && m_selector.getCollectionMode() == 1 )
				m_selector.clearSelectedObjects();

			refreshListView();
			endWaitCursor();
		}
	}

	void setupTreeChoice()
	{
		// Builds one chain of tree nodes from the last history entry down to index 0, each node
		// the only child of the one before, so [C, B, A, P] becomes P > A > B > C. Needs a
		// non-empty history and the tree combo set by init.
		int i, size = m_contextHistory.size();
		DefaultMutableTreeNode parent = null, child, root = null;
		boolean first = true;
		
		for ( i=size-1; i>=0; i-- )
		{
			if ( first )
			{
				first = false;
				parent = new DefaultMutableTreeNode( (ObjectEntry)m_contextHistory.at( i ) );
				root = parent;
			}
			else
			{
				child = new DefaultMutableTreeNode( (ObjectEntry)m_contextHistory.at( i ) );
				parent.add( child );
				parent = child;
			}
		}

		DefaultTreeModel model = new DefaultTreeModel( root );
		m_treeChoice.setModel( model );

		// set the context as the selected choice of the tree view
		m_treeChoice.setSelectedItem( m_context );
	}
	
	// Fill lower panel list
	void refreshListView()
	{
		// Passing false recomputes the type filters without replacing the list model, then
		// refreshes the type combo from them.
		getChildren( false );
		typeInCombo.fillObjectTypes();
	}

	/**
	 * Stores the name criteria and selectable types, then hands the filter to the renderer again.
	 */
	void setFilter( String strFilter, ObjectType[] types )
	{
		m_filterManager.setNameFilterCriteria( strFilter );
		m_filterManager.setSelectableFilterTypes( types );
		
		m_oeRenderer.setFilter( m_filterManager );
	}

	ObjectEntryFilter getFilterManager()
	{
		return m_filterManager;
	}

	void setRootSelectable( boolean bRootSelectable )
	{
		m_bRootSelectable = bRootSelectable;
	}

	boolean getRootSelectable()
	{
		return m_bRootSelectable;
	}

	void setDialogMode( int nMode )
	{
		m_dialogMode = nMode;
	}
	
	/**
	 * Passes the entries on to VList's global entries unchanged.
	 */
	void setSpecialCaseObjectEntries( ObjectEntry oes[] )
	{
		setGlobalEntries( oes );	
	}

	final boolean isFederationAllowed( ObjectEntrySelectorPanel selector )
	{
		// Federation counts as allowed for federation modes 1 and 3 only.
		if ( selector.getFederationMode() == 1 ||
			 selector.getFederationMode() == 3 )
			return true;
		
		return false;
	}

	final boolean isNavigationAllowed( ObjectEntrySelectorPanel selector )
	{
		// Navigation counts as allowed only for navigation mode 3.
		if ( selector.getNavigationMode() == 3 )
			return true;
		
		return false;
	}

	protected void getChildren()
	{
		getChildren( true );
	}

	/**
	 * Returns without change when there is no context, or when the context is neither a container
	 * type nor a shell container with federation allowed. With false it stops after recomputing
	 * the filter types.
	 */
	protected void getChildren( boolean bFillListBox )
	{
		// If context is null, we have nothing to actually search under.
		if ( m_context == null )
			return;

		boolean bContainer, bFedMode, bMapped, bEmptyList;
		ObjectEntry oeContext;
		ObjectEntryEnumeration oee;
		ObjectType types[];

		NamespaceSnapin ns;

		bContainer = bFedMode = false;

		oeContext = m_context;
		
		// with federation allowed, a shell container is listed as well
		if ( isFederationAllowed( m_selector ) &&
			 m_shell.isContainer( oeContext ) )
		{
			bFedMode = true;
		}

		bContainer = oeContext.getObjectType().isContainer();

		if ( !bContainer && !bFedMode )
			return;

		if ( m_hoistButton != null )
			m_hoistButton.setEnabled( true );


		bMapped = false;
		types = null;
		// With federation allowed, the type of the first entry the context maps to is used; no
		// mapping or any exception falls back to the context's own type. Only types[0] is read
		// afterwards.
		if ( isFederationAllowed(m_selector) )
		{
			try
			{
				ObjectEntry[] oes = ShellStubs.mapObjectEntry( oeContext );
				if ( oes != null && oes.length > 0 )
				{
					types = new ObjectType[oes.length];
					types[0] = oes[0].getObjectType();
				}
				else
					bMapped = true;
			}
			catch ( Exception ex )
			{
				bMapped = true;
			}
		}
		else
			bMapped = true;

		// if not mapped...
		if ( bMapped )
		{
			types = new ObjectType[1];
			types[0] = oeContext.getObjectType();
		}
		
		// look only at the first type's namespace
		ns = types[0].getNamespace();

		// These three calls run in this order even when the list is not filled, so the type combo
		// sees current types after refreshListView.
		m_filterManager.updateAllObjectTypes( ns, m_context );
		m_filterManager.calculateTypesFilterCriteria();
		m_filterManager.calculateNonSelectableTypes();

		if ( !bFillListBox )
			return;
		
		// Now set the ResultModifier...
		m_resultModifier.clearFilters();

		ResultModifierFilterEntry rEntry;
		String strArray[] = null;
		
		bEmptyList = true;

		strArray = m_filterManager.getTypesFilterCriteria();

		// An empty type criteria array adds no name/type filter entry, while null still adds one
		// carrying the name criteria.
		if ( strArray == null || strArray.length != 0 )
		{
			rEntry = new ResultModifierFilterEntry( m_filterManager.getNameFilterCriteria(), strArray );
			m_resultModifier.addFilter( rEntry );
			bEmptyList = false;
		}

		// in here, also process the non selectable items for the
		// nonSelectable boolean column of the ResultModifier
		Array arrayTypes = m_filterManager.getNonSelectableTypes();
		// A second entry lists the non-selectable types with no name criteria, so the
		// ResultModifier can mark those rows.
		if ( arrayTypes != null && arrayTypes.size() != 0 )
		{
			ObjectType[] oTypes;
			String[] outArray;

			oTypes = (ObjectType[])Utilities.jglArrayToArray( arrayTypes, ObjectType.class  );
			outArray = OESUtilities.createStringArrayFromObjectTypes( oTypes );
			if ( outArray.length != 0 )
			{
				rEntry = new ResultModifierFilterEntry( null, outArray );
				m_resultModifier.addFilter( rEntry );
				bEmptyList = false;
			}
		}

		try
		{
			// no filter was added: show an empty list
			if ( bEmptyList && m_filterManager.getAllObjectTypes() != null )
			{
				oee = new EmptyObjectEntryEnumeration();
				new EmptyObjectEntryEnumeration();
			}
			else
			{
				// fetch the children of the context
				if ( isFederationAllowed(m_selector) )
				{
					// With federation the shell lists the children; otherwise the namespace of the
					// first type chosen above does.
					oee = m_shell.getChildren( m_context, m_resultModifier );
 
					m_shell.getChildren( m_context, m_resultModifier );
				}
				else
				{
					oee = ns.getChildren( m_context, m_resultModifier );
					
					ns.getChildren( m_context, m_resultModifier );
				}
			}
		}
		catch ( SnapinException ex )
		{
			// fall back to an empty list and report the error
			oee = new EmptyObjectEntryEnumeration();
			new EmptyObjectEntryEnumeration();

			// The list falls back to empty before the exception is reported.
			Utilities.handleException( ex );
		}

		// The new model, the modifier's filtered flag and a highlight on the first row are applied
		// in this order after every fill.
		setModel( oee );
		setFiltered( m_resultModifier.getFiltered() );
		moveTo( 0 );
	}

	/**
	 * Walks up from this list through each ancestor that still has a parent, setting the busy
	 * cursor on each.
	 */
	private void startWaitCursor()
	{
		if ( !m_bWaiting )
		{
			Component comp = SelectorListView.this;
			while ( comp.getParent() != null )
			{
				comp.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
				comp = comp.getParent();
			}

			m_bWaiting = true;
		}
	}

	/**
	 * The flag is cleared first so a later start works again.
	 */
	private void endWaitCursor()
	{
		if ( m_bWaiting )
		{
			Component comp = SelectorListView.this;
			Cursor c = null;
			
			m_bWaiting = false;

			// automation needs the default cursor
			if ( ConsoleShell.bAutomation )
				c = Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR );
 			
			// Ancestors below the top get null, which in AWT makes them use their parent's cursor,
			// or the default cursor under automation; the topmost component always gets the
			// default cursor.
			while ( comp.getParent() != null )
			{
				comp.setCursor( c );
				comp = comp.getParent();
			}
			comp.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
      	}
	}    
}
