package com.novell.managewise.rbs;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelectorEvent;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelectorPanel;
import com.novell.application.rbs.RbsException;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GenericObjectSelectorPanel extends JPanel
{
	private static         ResourceBundle           Resource = null;
	protected static final String        RESOURCE_BUNDLE_NAME =
     "com.novell.managewise.rbs.resource.RoleResource";                                                               

    private JList                  theList;
    private DefaultListModel       theListModel;
    private JButton                addButton;
    private JButton                removeButton;
    private ObjectEntrySelectorPanel    oes;
    private ObjectType []          typeFilter;
    private Tracer                 tracer;
    private String resourcePath;
   
   
    final int INSET_TOP = 3, INSET_BOTTOM = 3, INSET_LEFT = 5, INSET_RIGHT = 5;
   
    public GenericObjectSelectorPanel(JLabel oesLabel, //   AlignmentCenter
                          Component [] oesControls,
                          JLabel listLabel,//    AlignmentCenter
                          Component [] listControls,
                          ObjectEntry initialContext,
                          String filterName,
                          ObjectType [] typeFilter,
                          Tracer t,
                          ListDataListener listDList,
                          MouseAdapter listMList)
    {
		if ( Resource == null)
        {
			Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        this.resourcePath = Resource.getString("Resource path");
		if (typeFilter != null)
        {
            this.typeFilter = new ObjectType[typeFilter.length];
            for (int i=0; i < typeFilter.length; i++)
            {
               this.typeFilter[i] = typeFilter[i];
            }
        }
        this.tracer = t;
      
	    // The Main panel is a Grid Bag
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

		// This Panel has the following form:
		//   oesLabel
		//   oes
		//   oesControls (in order given in caller)

        setLayout(gridbag);

		URL url;
        // Construct the oes container
		url = getClass().getResource( resourcePath + Resource.getString("Role Create Add image file name"));
		
        this.addButton = new JButton( new ImageIcon(url));
        NConeFactory.novellJButton( this.addButton,
                                    Loc.removeHotChar( Resource.getString( "Generic Selector Panel Add Button Tip"    )),
          						   "This is a button");
        addButton.setToolTipText(Resource.getString("Generic Selector Panel Add Button Tip"));
        addButton.setMargin(new Insets(0, 0, 0, 0));
		
		url = getClass().getResource( resourcePath + Resource.getString("Role Create Remove image file name"));
        
        removeButton = new JButton( new ImageIcon( url ));
        NConeFactory.novellJButton( removeButton,
                                    Loc.removeHotChar( Resource.getString( "Generic Selector Panel Remove Button Tip"  )), 
                                    "This is a button" );
        removeButton.setToolTipText(Resource.getString("Generic Selector Panel Remove Button Tip"));
        removeButton.setMargin(new Insets(0, 0, 0, 0));
        removeButton.setEnabled(false); // Cannot remove anything from an empty list
		 
		oes = new ObjectEntrySelectorPanel(addButton, null, null, false );

		if ( initialContext != null ) {
			// The OES panel will start in this orientation if
			// it is not currently initialized (no combo pulldown available).
			// If the ObjectEntrySelectorPanel has been initialized
			// already via setRootObject/init, then this will result in
			// a change of the root object context.
            oes.setInitialContext(initialContext);
        }
		
        // Set the type filter
		oes.setFilter(filterName, typeFilter);
				
		oes.setFederationMode(1);
		
        oes.setDialogMode(2);
		
		oes.setSelectionMode(2);
		
		oes.init();
   
	   // Call the add to list function every time an object is opened
	   oes.addObjectEntrySelectorListener(
		  new ObjectEntrySelectorListener()
		  {
			 public void selectionChanged(ObjectEntrySelectorEvent event)
			 {
				GenericObjectSelectorPanel.this.addButton.setEnabled( event.getCurrentSelection() != null );
				if (event.getAction() == 1)
				{
					addToList( event.getCurrentSelection() );
	  			}
			 }
		  });
		  // Ensure relatively reasonable visual layout of list
		  ((JComponent)oes).setPreferredSize(new Dimension(250,300));
		  ((JComponent)oes).setMinimumSize(new Dimension(250,300));
		  ((JComponent)oes).setAlignmentX(LEFT_ALIGNMENT);
		  
		  JPanel oesContainer = NConeFactory.novellJPanel(new JPanel(), "","");
		  oesContainer.setLayout( new BoxLayout(oesContainer, BoxLayout.Y_AXIS));
		  oesContainer.add(oesLabel);
		  oesContainer.add( (Component) oes);
		  if ( oesControls != null)
		  {
			  for (int i=0; i<oesControls.length; i++)
			  {
				  oesContainer.add(oesControls[i]);
			  }
        }
		//  If add button pressed, call the add to list function
		addButton.addActionListener(
		  new ActionListener()
		  {
			 public void actionPerformed(ActionEvent e)
			 {
				ObjectEntryEnumeration selected = oes.getSelectedObjects().elements();
				while(((Enumeration) selected).hasMoreElements())
				{
					addToList( selected.next() );
				}
			 }
		  });
		// If remove button pressed, then remove the selected entries from
		// the list
		removeButton.addActionListener(
		   new ActionListener()
		   {
			  public void actionPerformed(ActionEvent e)
			  {
				 int [] selectedIndices = theList.getSelectedIndices();
				 if (selectedIndices.length == 0)
				 {
					return;
				 }
				 theListModel.removeRange(selectedIndices[0], selectedIndices[selectedIndices.length-1]);
				 removeButton.setEnabled(!theList.isSelectionEmpty());
			  }
		   });
		  // Construct the addButton/removeButton container
		  JPanel addrmvButtonPanel = NConeFactory.novellJPanel(new JPanel(), "","");
		  addrmvButtonPanel.setLayout( new BoxLayout(addrmvButtonPanel, BoxLayout.Y_AXIS));
		  addrmvButtonPanel.add(addButton);
		  addrmvButtonPanel.add(removeButton);
		  
        // Create the list of Distingushed names
		this.theListModel = new DefaultListModel();
	   
        theList = new JList(theListModel);
		theList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		theList.addMouseListener(
		   new MouseAdapter()
		   {
			  public void mouseClicked(MouseEvent e)
			  {
				 if (e.getClickCount() == 2)
				 {
					// Double-click is not handled here
				 }
			  }
		   });
		   
		// Ensure that the list expands to fill the panel it's in
		theList.setAlignmentX(LEFT_ALIGNMENT);
		 
		   // Disable/enable remove button depending on whether or not list
		   // selection is empty
		theList.addListSelectionListener(
		   new ListSelectionListener()
		   {
			  public void valueChanged(ListSelectionEvent e)
			  {
				 if (e.getValueIsAdjusting())
				 {
					return;
				 }
				 removeButton.setEnabled(!theList.isSelectionEmpty());
			  }
		   });
		if (listDList != null)
		{
			theListModel.addListDataListener(listDList);
		}
		if (listMList != null)
		{
			theList.addMouseListener(listMList);
		}
        // Construct the scroll pane to go in the list container
        JScrollPane Scroll1 = new JScrollPane(theList);
		// Ensure relatively reasonable visual layout of list
		Scroll1.setPreferredSize(new Dimension(250,300));
		Scroll1.setMinimumSize(new Dimension(250,300));
		Scroll1.setAlignmentX(LEFT_ALIGNMENT);
		   
        // Construct the listContainer
		JPanel listContainer = new JPanel();
		listContainer.setLayout( new BoxLayout(listContainer, BoxLayout.Y_AXIS));
		listContainer.add(listLabel);
		NConeFactory.novellJList( theList,
		                          listLabel.getText(),
								  "This is a list" );
		listContainer.add(Scroll1);

		if (listControls != null)
        {
            for (int i=0; i<listControls.length; i++)
            {
                listContainer.add(listControls[i]);
            }
        }
		// Lay out the three containers horizontally
		this.setLayout( new BoxLayout(this,BoxLayout.X_AXIS));
		this.add(oesContainer);
		this.add(addrmvButtonPanel);
		this.add(listContainer);
    }
	
	private void addToList( ObjectEntry oe ) 
	{
		boolean valid = (this.typeFilter == null);
		
        if (oe == null) return;

		ObjectType ot = oe.getObjectType();
		// Only objects matching the type filter are accepted
		if (this.typeFilter != null)
		{
			for (int i=0; i < this.typeFilter.length; i++)
			{
				if (GenericObjectSelectorPanel.this.tracer!=null)
				{
					GenericObjectSelectorPanel.this.tracer.out(
					   Tracer.DEBUG10,
					   "Checking '" + ot.getName() + "' against '" +   this.typeFilter[i].getName());
				}
				if ( ot.getName().equalsIgnoreCase(this.typeFilter[i].getName()) )
				{
					valid = true;
					break;
				}
			}
		}
		if (!valid)
		{
			return; // Selection not in type filter
		}
		// Convert seleted ObjectEntry to a DN
		try
		{
			addToList( RbsHelper.oeToDN( oe ));
		}
		catch( RbsException e )
		{
			e.printStackTrace();
		}
	}

	void addToList( String dn ) 
	{

		// Check to see if the object is already in the list
		int size = theListModel.size();
		for (int i = 0; i < size; i++) 
		{
			Object elementDn = theListModel.get(i);
			if ( elementDn instanceof String && ((String)elementDn).equalsIgnoreCase ( dn ) )
			{
				return;
			}
		}
		theListModel.addElement( dn );
	}
	
	void refresh()
	{
	}

	// Return the JList in this container
	JList getSelectionList()
	{
		return this.theList;
	}

	// Return the Model in this container
	DefaultListModel getSelectionListModel()
	{
		return this.theListModel;
	}
	
	// Convenience method that returns a Vector of the list elements
	Vector getSelections()
	{
		Vector v = new Vector();
		
		int numElements = theListModel.size();
		for( int i = 0; i < numElements; i++ )
		{
			v.addElement( theListModel.getElementAt(i));
		}
		return v;
	}
	public ObjectEntry getContext()
	{
	   return this.oes.getContext();
	}
}
