package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NLabelLayout;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * A subclass of CreatorSnapinPanel used to create NIS IPService objects.
 * 
 */
public final class NisIPServiceCreatorSnapinPanel extends CreatorSnapinPanel
implements ActionListener, KeyListener
{
   /**
    * Both strings are read once, when the panel is built, and are not reloaded later.
    */
   private final String snapinName = Nis.getString( "SNAPIN_NAME" );
   private final String snapinDescription = Nis.getString( "SNAPIN_DESC" );
    private static final int NAMESPACE_EXCEPTION = 1;
    
    private static final int CANCEL = 16;
    
    // instance variables
    private Shell shell;
    private JFrame parentFrame;
    private NIntTextField servicePortTF;
    private NTextField serviceProtocolTF;

    private NDSObjectAttribute servicePortAttr;
    private NDSObjectAttribute serviceProtocolAttr;
    private NDSNamespace ndsns;
    private AdminNamespace  adminns;
    
    private ObjectEntry    parentOE;
    private SchemaDefinition schemaDef;
    private String nsName;
    
    // attributes handled by this snapin
    private static final String IPSERVICE_PORT = "ipServicePort";
    private static final String IPSERVICE_PROTOCOL  = "ipServiceProtocol";

    /**
     * Default constructor; performs no initialization.
     */
    public NisIPServiceCreatorSnapinPanel()
    {
        // don't do anything here...do everything in initSnapin
    }

    /**
     * Initialize CreatorSnapinPanel subclass.
     *
     * Initializes various instance variables.
     */
    public boolean initSnapin( InitSnapinInfo info )
    {
        this.shell = info.getShell();
        this.parentFrame = this.shell.getShellFrame();
        boolean result = true;
        // Prefer the first entry in the current selection; when nothing is selected, use the tree
        // selection instead.
        parentOE = info.getShell().getCurrentSelections().getFirstElement();
        if ( parentOE == null )
        {
            parentOE =  this.shell.getTreeSelection();
        }
        this.adminns = (AdminNamespace)parentOE.getNamespace();
        this.nsName = ((NamespaceSnapin)adminns).getUniqueID();
        try
        {
            // On SPIException schemaDef stays null and initSnapin still returns true.
            this.schemaDef = this.adminns.getSchemaDefinition(parentOE);
        }
        catch (SPIException e){}
        // Taken from the object type's namespace; getAttributes casts it back to AdminNamespace
        // for the attribute lookups.
        ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();
        return result;


    }

    /**
     * Shutdown the snapin.
     * 
     * Does nothing.
     */

    public void shutdownSnapin()
    {

    }

    /**
     *  @return  the current name of this snapin
     */
    public String getSnapinName()
    {
        return snapinName;
    }

    /**
     * @return the currentdescription of this snapin
     */
    public String getSnapinDescription()
    {
        return snapinDescription;
    }


    /**
     * Returns the names of the attributes this snapin will handle.
     */
    public String[] getHandledAttributeNames()
    {
        // ipservice schema attributes handled by this snapin
        String[] attrArray =
        { IPSERVICE_PORT, IPSERVICE_PROTOCOL };
        return attrArray;
    }

    /**
     * Perform actions after object creation.
     * 
     * Not used by this snapin.
     */
    public void onPostCreate(ObjectEntry entry)
    {
        // nothing special is done after object creation
        return;
    }

    /**
     * Get the attributes for this object.
     * 
     * @return an array of attributes for this object or null if they are invalid.
     */
    public ObjectAttribute[] getAttributes()
    {
        // fill the ipservicepPort attribute
        if(servicePortAttr == null)
        {
            // The first call looks up the definition and caches the attribute. Any lookup failure
            // returns null, so no attributes are handed over.
            NDSAttributeDefinition  adef = null;
            try
            {
                adef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, IPSERVICE_PORT);
            }
            catch ( NamespaceException e )
            {
                return null;
            }
            catch ( SPIException e )
            {
                return null;
            }
            servicePortAttr = new NDSObjectAttribute(adef);
        }
        else
        {
            // Later calls reuse the cached attribute and clear its old value, so it holds only the
            // current text rather than one value per call.
            servicePortAttr.removeAllComponents();
        }

        try
        {
            // If the text cannot become an integer value, null is returned and the cleared
            // attribute is left empty.
            servicePortAttr.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(servicePortTF.getText()));
        }
        catch ( ComponentCreationException e )
        {
            // TODO handle this
            return null;
        }
        catch ( NamespaceException e )
        {
            // TODO handle this
            return null;
        }

        // The protocol attribute follows the same pattern: it is cached on the first call and
        // cleared on later calls.
        if(serviceProtocolAttr == null)
        {
            NDSAttributeDefinition  adef = null;
            try
            {
                adef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, IPSERVICE_PROTOCOL);
            }
            catch ( NamespaceException e )
            {
                return null;
            }
            catch ( SPIException e )
            {
                return null;
            }

            serviceProtocolAttr = new NDSObjectAttribute(adef);
        }
        else
        {
            serviceProtocolAttr.removeAllComponents();
        }
    
        try
        {
            // The protocol is stored with case-insensitive string syntax.
            serviceProtocolAttr.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(((JTextComponent)serviceProtocolTF).getText()));
        }
        catch ( ComponentCreationException e )
        {
            // TODO handle this
            return null;
        }
        catch ( NamespaceException e )
        {
            // TODO handle this
            return null;
        }

    
        // The order matches getHandledAttributeNames: port first, then protocol.
        ObjectAttribute attributes[] = 
        {
            servicePortAttr, 
            serviceProtocolAttr
        };

        return attributes;
    }


    /**
     * Check to make sure that the object can be created.
     *
     * Checks for valid information in all field before the object can
     * be created.
     * 
     * @return true if the object is valid and can be created, otherwise, false.
     */
    public boolean canCreate()
    {
        boolean can_create = true;
        // Both fields must be non-empty. The text is not trimmed, so a field holding only spaces
        // passes this check.
        if(servicePortTF.getText().length() == 0 || ((JTextComponent)serviceProtocolTF).getText().length() == 0)
        {
            new NMsgBox( parentFrame, Nis.getString("ERROR"), Nis.getString("INVALID_FIELDS"), 3 ).setVisible(true);
            // Focus returns to the port field even when only the protocol field is empty.
            servicePortTF.requestFocus();
            can_create = false;
        }
        return can_create;
    }

    public void onNameSet(String name)
    {
        return;
    }

    //*****************************************************************************************
    // AWT Event handler for panel
    //*****************************************************************************************
    public void actionPerformed( ActionEvent e )
    {
    }


    public void keyTyped( KeyEvent e )
    {
    }

    public void keyReleased( KeyEvent e )
    {
    }

    public void keyPressed( KeyEvent event )
    {
        // Enter creates the object and returns at once. Escape cancels.
        if ( event.getKeyCode() == KeyEvent.VK_ENTER )
        {
            this.create();
            return;
        }

        if ( event.getKeyCode() == KeyEvent.VK_ESCAPE ) 
        {
            this.cancel();
        }
    }

    public void layoutControls()
    {

        // NWidgets can do the layout for us
        this.servicePortTF = new NIntTextField(5, 1L, 65535L);
        this.serviceProtocolTF = new NSizedTextField(128);

        // register for keyboard events
        this.servicePortTF.addKeyListener( this );
        ((Component)this.serviceProtocolTF).addKeyListener( this );

        // The NLabelLayout will layout the components label and their associated NTextComponent on two lines.
        NLabelLayout layout = new NLabelLayout( NLabelLayout.LEFT , 5 , 20) ;
        this.setLayout( layout ) ;
        layout.setHorizGap( 5 ) ;

        JLabel label = new JLabel();
        label.setText (Nis.getString("SERVICE_PORT"));
        NConeFactory.makeRelation( label, (NJTextField)this.servicePortTF );
        this.add( label ); 

        //this prevents the text field from filling the entire row
        JPanel spHolder = new JPanel(new FlowLayout(FlowLayout.LEFT));
        spHolder.add(this.servicePortTF);
        this.add(spHolder);

        label = new JLabel();
        label.setText (Nis.getString("SERVICE_PROTOCOL"));
        NConeFactory.makeRelation( label, (NJTextField)this.serviceProtocolTF );
        this.add( label );
        this.add( (Component)this.serviceProtocolTF );
        
        // These component names match the ones the identification page uses.
        this.servicePortTF.setName("ServicePort");
        ((Component)this.serviceProtocolTF).setName("ServiceProtocol");

    }
}
