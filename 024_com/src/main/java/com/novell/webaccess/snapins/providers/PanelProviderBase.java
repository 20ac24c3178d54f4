package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaWebAccessApplication;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This is a base panel for dealing with provider config file objects.
 */
public class PanelProviderBase extends ProviderAdminPage
                                implements ActionListener, ItemListener, KeyListener, ListSelectionListener
{
    //
    // Provider config file attributes
    //

    /*
     * XML document parsing members.
     */

    protected NdsXmlDocument m_xmlDoc = null;
    /**
     * The Provider element of m_xmlDoc. It remains null if readXMLAttributes could not find or
     * build it.
     */
    protected Node m_parentNode = null;

    protected ConfigFile m_providerConfigFile;
    protected static String HEADER = "Provider Config File";


    /**
     * The constructor for our panel - called when a provider object
     * node is selected.
     *
     * @param snapinInfo     Information about the ConsoleOne environment
     * @param parentSnapin   Id of the page's parent snapin
     * @param object         The object that ConsoleOne believes we should
     *                       be viewing/editing.
     */
    public PanelProviderBase( InitSnapinInfo snapinInfo,
                                     AdminPageSnapin parentSnapin,
                                     NSObject object )
    {
        /*
         *  Let the base class do some common initialization for us
         */
        super( snapinInfo, parentSnapin, object );

    } //constructor


    /**
     * Here we create the panel's controls using a grid bag layout.
     */
    protected void layoutControls()
    {
        JLabel xmlLabel = new JLabel();
        JButton xmlStreamData;

        GridBagConstraints gbc = new GridBagConstraints();

        this.setLayout( new GridBagLayout() );
        // Preferred size of 600 x 50, enough for the single row of label and button.
        this.setPreferredSize( new Dimension( 600, 50 ) );

        // ------------------------------------------------------------

        gbc.gridx = 0;
        gbc.gridy = 0;
        // Both columns get half the extra width. The EAST anchor below pushes the button to the
        // right edge of its half.
        gbc.weightx = 0.50;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.insets = new Insets( 3, // top
                                 3, // left
                                 3, // bottom
                                 3 );// right
        this.add( xmlLabel, gbc );

        gbc.gridx     = 1;
        gbc.anchor    = GridBagConstraints.EAST;
        // The button is held only in this local, so actionPerformed treats every action event as a
        // press of it.
        xmlStreamData = NConeFactory.novellJButton( new JButton(ResourceProviders.get("LaunchEditor")),
         Loc.removeHotChar( ResourceProviders.get("LaunchEditor") ), "" );
        this.add( xmlStreamData, gbc );
        // Loc.setText takes care of setting the label text and the component and
        // makes the relation between the two (for screen readers)
        Loc.setText( xmlLabel, xmlStreamData, ResourceProviders.get("XMLSettings") );

        // ------------------------------------------------------------

        /*
         *  Insure we get called when fields change
         */
        xmlStreamData.addActionListener( this );


    } //layoutControls
    // ------------------------------------------------------------


    /**
     * Called after the panel has been intantiated. It is time to get data for the controls.
     */
    public void readData()
    {
        // This page has no value controls, so reading only parses the provider XML.
        readXMLAttributes();

    } // readData


    public void readXMLAttributes()
    {
        XmlTagSpecifier rootSpec;
        Vector tagPath = new Vector();

        // A fresh document on every call, parsed from the XML stored in m_provData.
        m_xmlDoc = new NdsXmlDocument();
        m_xmlDoc.loadXmlFromString(m_provData.getXML());


        /*
         *  We may or may not have parsed any xml.  Look for the proper nodes, and
         *  if they don't exist then create them.  Once done, we'll have a handle
         *  to the Provider's config file node.
         */

        tagPath.addElement( new XmlTagSpecifier("Novell") );
        tagPath.addElement( new XmlTagSpecifier("WebAccess") );
        tagPath.addElement( new XmlTagSpecifier("Provider") );
        rootSpec = m_xmlDoc.findSpecifier(null, tagPath);

        // Missing, empty or unparsable XML gets a skeleton of
        // <Novell><WebAccess><Provider/></WebAccess></Novell>, which is written back on the next
        // save. Other stored XML without that path is kept as parsed.
        if (rootSpec == null) {
            if (m_xmlDoc.getDocument() != null) {
                m_parentNode = null;
                return;
            }

            /*
             *  Create empty xml nodes as a starting point.
             */

           DocumentImpl doc = new DocumentImpl();
           Element novellNode = new ElementImpl(doc, "Novell");
           doc.appendChild(novellNode);
           Element webAccessNode = new ElementImpl(doc, "WebAccess");
           novellNode.appendChild(webAccessNode);
           Element providerNode = new ElementImpl(doc, "Provider");
           webAccessNode.appendChild(providerNode);

           m_xmlDoc.setDocument(doc);
           // The search is repeated so that rootSpec refers to the new document.
           rootSpec = m_xmlDoc.findSpecifier(null, tagPath);
           if (rootSpec == null)
            return;
        }

        // Update our copy of the provider config file "Provider" node.
        m_parentNode = rootSpec.getNode();
        // The only result of a read is m_xmlDoc and m_parentNode. No controls are bound to the
        // document.
        if (m_parentNode == null)
            return;

    }




    /**
     * Update the XML attributes node with the panel's data
     */
    public void saveXMLAttributes()
    {
        // m_xmlDoc must already be set by readXMLAttributes. It is serialized unchanged apart from
        // any skeleton added while reading.
        if (m_provData != null)
        {
            m_provData.setXML(m_xmlDoc.getXmlString());
        }
    }


    /**
     * Saves the panel's data into the provider's XML.
     * <br><br>
     *
     * @return Always true
     */
    public boolean saveData()
    {
        /*
         *  Save the panel control's data into the provider Config file attributes
         */
        saveXMLAttributes();
        return true;

    } // saveData


    // --------------------------------------------------
    /**
     * Launch the XML editor for the object and reload the provider's XML
     * once the editor is closed.
     *
     */
    public void actionPerformed(ActionEvent e)
    {
        // The editor works on the object's "ndaXMLStream" attribute through the property book's
        // dialog.
        NdsXmlIOStrategy ioStrategy = new NdsXmlIOStrategy( m_nsObj, "ndaXMLStream");
        XmlEditor editor = new XmlEditor((JDialog) m_thePropBook.getComponent(), ioStrategy);
        editor.setVisible( true );

        ndaWebAccessApplication app = new ndaWebAccessApplication();
        app.load( m_nsObj );
        String xmlString = app.getXML();
        // The XML read back from the object replaces the provider's copy, and the document is then
        // rebuilt from it.
        m_provData.setXML(xmlString);
        readXMLAttributes();
    }


    /**
     * Handle state change events.  A call to the property book's
     * setModified method ensures that the ConsoleOne "Apply" button
     * will be enabled.
     */
    public void itemStateChanged( ItemEvent e )
    {
        // Only a newly selected item marks the page as modified
        if (e.getStateChange() == ItemEvent.SELECTED )
        {
            // Deselection events do not mark the page modified.
            m_thePropBook.setModified( true, m_ourSnapin );
        }
    } // stateChange

    /**
     * Handle the changing of the selected values in a list control by
     * marking the page as modified.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        // Upon any table change that is recognized, reflect that object
        // is in a modified state
        //
        m_thePropBook.setModified(true,m_ourSnapin);
    } // valueChanged

    /**
     * Handle key events.  A call to the property book's setModified
     * method ensures that the ConsoleOne "Apply" button will be enabled.
     */
    public void keyTyped( KeyEvent e )
    {
        /*
         *  Turn on the "Apply" button.  Even though we don't use the "Apply"
         *  button, the call to "modified" also enables the OK button.  What sucks
         *  is since the "Apply" button is always available, you may get user
         *  confusion especially since  there may be at least two buttons doing
         *  the same thing.
         */
        m_thePropBook.setModified( true, m_ourSnapin );
    } // keyTyped


    /**
     * Handle key events.
     */
    public void keyPressed( KeyEvent e )
    {
        /*
         * Nope.  Not interested.
         */
    } // keyPressed


    /**
     * Handle key events.
     */
    public void keyReleased( KeyEvent e )
    {
        /*
         * Nope.  Not interested.
         */
    } // keyReleased

    /**
     * Determine if the information in the page requires admininstrator rights to
     * modify.  If not set to read only.
     */
    protected void checkRights()
    {
    }

    /**
      * Return the attribute names handled by the page
     */
    public String[] getHandledAttributeNames()
    {
        // Null: this page declares no attribute names.
        String names[] = null;
        return names;
    }


}
