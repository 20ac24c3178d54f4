/*
 * Builds the creation panel that collects one MAC address string for a new object and hands it
 * back as a single case-ignore string attribute. initSnapin stores the shell, the first selected
 * parent entry and its namespaces, and layoutControls builds a read-only address field beside a
 * browse button whose dialog fills that field. Text insertions and key releases turn OK on or off
 * depending on whether the field holds any text, and Enter or Escape in the field triggers create
 * or cancel. getAttributes reads the field text at the moment it is called.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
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
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * The snapin panel displayed during the creation of the "ieee802Device" object class
 */
public final class Nis802DeviceCreatorPanel extends CreatorSnapinPanel
implements ActionListener, KeyListener, DocumentListener
{
    private final String snapinName = Nis.getString("SNAPIN_NAME");
    private final String snapinDescription =  Nis.getString("SNAPIN_DESC");

    // misc fields
    private JFrame parentFrame;
    /**
     * The only source of the attribute value; since it is not editable, its text normally arrives
     * through setText in addPressed.
     */
    private NTextField macAddrTF;
    private JButton macAddrButton ;
    /**
     * Built on the first getAttributes call and then emptied and refilled on each later call, so
     * repeated calls return the same object holding only the current text.
     */
    private NDSObjectAttribute macAddrAttrib;
    private NDSNamespace ndsns;
    private ObjectEntry parentOE;
    private SchemaDefinition schemaDef;
    private Shell shell;
    private String nsName;

    private static final String MAC_NUM   	= "macAddress";
    private static final String DEVICE802 	= "ieee802Device";
    private static final int IP_ADDR_DEF = 1;
    /**
     * Passed to AddrDlg in addPressed to choose which kind of address the dialog asks for.
     */
    private static final int MAC_ADDR_DEF = 2;


    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        parentFrame = initInfo.getShell().getShellFrame();
        // The first selected entry is taken as the parent of the object being created and is
        // reused for every namespace lookup below.
        parentOE = initInfo.getShell().getCurrentSelections().getFirstElement() ;
        shell = initInfo.getShell();

        AdminNamespace adns =  (AdminNamespace)parentOE.getNamespace();
        nsName =  ((NamespaceSnapin)adns).getUniqueID();

        try
        {
          // If the lookup throws, schemaDef simply stays null and initialisation still goes on.
          schemaDef = adns.getSchemaDefinition( parentOE ) ;
        }
        catch( SPIException spiex )
        {
        }

        // The cast requires the parent's namespace to be an NDSNamespace, otherwise a
        // ClassCastException ends initSnapin here.
        ndsns = (NDSNamespace)(parentOE.getObjectType().getNamespace());

        // OK starts disabled and is enabled only once the address field gets text.
        setOKButtonEnabled( false );
        return true;
    }


    public void shutdownSnapin()
    {
    }


    public String getSnapinName()
    {
        return snapinName;
    }


    public String getSnapinDescription()
    {
        return snapinDescription;
    }


    public String[] getHandledAttributeNames()
    {
        return new String[] {MAC_NUM};
    }


    /**
     * Needs parentOE and ndsns from initSnapin and macAddrTF from layoutControls, so both must
     * have run first; any lookup or value failure returns null rather than an array.
     */
    public ObjectAttribute[] getAttributes()
    {
        if ( macAddrAttrib == null)
        {
          NDSAttributeDefinition mDef= null;
          try
          {
            mDef = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, MAC_NUM);
          }
          catch( NamespaceException nsex1  )
          {
              return null;
          }
          catch( SPIException spie)
          {
              return null;
          }

          macAddrAttrib = new NDSObjectAttribute(mDef);
        }
        else
          macAddrAttrib.removeAllComponents();

        try
        {
          // The field text goes in unchanged as one component, and no hex or length check happens
          // here.
          macAddrAttrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(macAddrTF.getText()) );
        }
        catch (ComponentCreationException cce) {
            return null;
        }
        catch (NamespaceException nsex2) {
            return null;
        }
        // and return the attributes for creation
        ObjectAttribute[] attrs = new ObjectAttribute[1];
        attrs[0] = macAddrAttrib;
        return attrs;
    }


    public void onNameSet(String customName)
    {
      // Only ever disables OK when the field is empty; enabling is left to the key and document
      // listeners.
      if (macAddrTF.getText().length() < 1)
        setOKButtonEnabled(false);
    }


    public boolean canCreate()
    {
      return true;
    }


    public void layoutControls()
    {
      macAddrTF = new NTextField();
      // Blocks direct typing, so the key listener mostly sees Enter, Escape and navigation keys
      // rather than edits.
      macAddrTF.setEditable( false );

      macAddrTF.getDocument().addDocumentListener(this);
      macAddrTF.addKeyListener(this);

      // The overrides pin the icon button to 20 by 20 pixels and stop it from becoming the default
      // button, so Enter does not press it.
      macAddrButton = new JButton(uicommon.getImageIcon("Browser.gif"))
      {
          public Dimension getPreferredSize() {return new Dimension(20, 20);}
          public Dimension getMinimumSize() {return new Dimension(20, 20);}
          public boolean isDefaultCapable() {return false;}
      };
      NConeFactory.novellJButton(macAddrButton, Nis.getString("BROWSE_BUTTON"), "");

      JPanel centerpanel = new JPanel(new BorderLayout(5, 0));
      JPanel progrow = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      progrow.setBorder( new EmptyBorder( 0,0,0,0 ) );
      JLabel macLabel = new JLabel();
      progrow.add( macLabel );
      progrow.add( macAddrTF );
      macLabel.setText(Nis.getString("MAC_ADDRESS") );
            NConeFactory.makeRelation(macLabel, macAddrTF);

      // mac address button
      JPanel mPanel = new JPanel(new GridLayout(1, 1));
      mPanel.add(macAddrButton);
      mPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
      progrow.add(mPanel);

      Dimension tfDim = macAddrTF.getPreferredSize();
      // Keeps the field's natural height but fixes its width at 200 pixels so a full address fits.
      macAddrTF.setPreferredSize(new Dimension(200, tfDim.height));

      setLayout(new BorderLayout());
      add("Center", progrow);

      // add the action listener
      macAddrButton.addActionListener(this);

      // set component names for accessibility testing
      macAddrTF.setName("IEEE802Device");
      macAddrButton.setName("Browse");

    } // layout controls


	public void onPostCreate(ObjectEntry dObj)
    {
    }


    /**
     * handle button clicks
     */
    public void actionPerformed( ActionEvent e)
    {
      if (e.getSource() == macAddrButton)
        addPressed();
    }


    /**
     * handle the MAC address browse button
     */
    private void addPressed()
    {
        AddrDlg dlg;
        String theValue;

        dlg = new AddrDlg( shell, MAC_ADDR_DEF );
        dlg.show();
        // The value is read once show returns; an empty string leaves the current field text
        // alone, so cancelling does not wipe an address already chosen.
        theValue = dlg.getString();
        if ( !theValue.equals("") )
            macAddrTF.setText( theValue );

    } // addPressed


    public void keyTyped( KeyEvent e)
    {
    }


    /**
     * key was released
     */
    public void keyReleased( KeyEvent evt )
    {
      // enable OK only when an address is present
      if ( macAddrTF.getText().length() > 0 )
          setOKButtonEnabled( true );
      else
          setOKButtonEnabled( false );
    }


    /**
     * key was pressed, track ENTER and ESCAPE
     */
    public void keyPressed( KeyEvent evt )
    {
        // Enter creates the object straight away, with no separate check that an address is
        // present.
        if ( evt.getKeyCode() == KeyEvent.VK_ENTER )
            super.create();
        else if ( evt.getKeyCode() == KeyEvent.VK_ESCAPE )
            super.cancel();
    }


    /**
     * DocumentListener method (Insert)
     *
     * Enables OK once the address field has text.
     *
     * @param e the document event
     */
    public void insertUpdate( DocumentEvent e)
    {
      // enable OK only when an address is present
      if ( macAddrTF.getText().length() > 0 )
          setOKButtonEnabled( true );
      else
          setOKButtonEnabled( false );
    }


    /**
     * DocumentListener method (Remove)
     */
    public void removeUpdate( DocumentEvent e)
    {
    }


    /**
     * DocumentListener method (Change)
     */
    public void changedUpdate( DocumentEvent e)
    {
    }

}
