/*
 * Asks, while a new object is being created, whether it is a standard or a scripted image, and
 * turns that choice into a single integer value of the zenimgImageFlags attribute. initSnapin
 * keeps the shell, its frame, the context's object entry and that entry's NDS namespace.
 * layoutControls builds the two radio buttons that getAttributes later reads. Both must run before
 * getAttributes, which needs the buttons, the entry and the namespace. A failure inside
 * getAttributes clears the canCreate flag, which the creator then reads through canCreate.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 *  @keepAll
 *
 */
public class ImageCreateSnapinPanel extends CreatorSnapinPanel
{
	public ImageCreateSnapinPanel()
	{
		super();
		
	}

	/**
	 * The snapin context is cast to CreatorSnapinContext, and the entry's namespace to
	 * NDSNamespace, so a context or namespace of another type fails here with a
	 * ClassCastException. parentOE is kept because getAttributes looks up the attribute definition
	 * against it.
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		shell = info.getShell();
		parentFrame = shell.getShellFrame();
		
		CreatorSnapinContext context = ( CreatorSnapinContext )info.getSnapinContext();
		parentOE = context.getObjectEntry();
      
		ndsns = ( NDSNamespace )parentOE.getObjectType().getNamespace();

		return true;
	}

	public void shutdownSnapin()
	{ 
		
	}

	public String getSnapinName()
	{ 
		return ( "" ); 
	}

	public String getSnapinDescription()
	{ 
		return ( "" ); 
	}

    public String[] getHandledAttributeNames()
    {
        // Names exactly the one attribute that getAttributes fills, so the two lists must stay in
        // step.
        String[] attributes = new String[ 1 ];
        attributes[ 0 ] = IMAGE_FLAGS;
        return( attributes );
    }

	public ObjectAttribute[] getAttributes()
	{
          // Standard maps to 0 and scripted to 1, and 0 is kept if neither button is selected. For
          // example, choosing "Scripted ZENworks Image" stores flags value 1.
          int type = 0;
          if( m_zenStandardRB.isSelected() ) 
          {
              type = 0;
          }
          if( m_zenScriptedRB.isSelected() ) 
          {
              type = 1;
          }
          try
          {
            // fill in single attribute
            NDSObjectAttribute[] objAttrs = new NDSObjectAttribute[1];
            // The definition is looked up relative to parentOE through the AdminNamespace
            // interface, so it matches the schema that applies where the object is created.
            NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition( parentOE, IMAGE_FLAGS ); //$NON-NLS-1$
            objAttrs[0] = new NDSObjectAttribute(def);
            Syntax asynt = NDSSyntax.SYN_INTEGER;
            // The int is boxed and wrapped as an NDS integer value component, which becomes the
            // attribute's only value.
            ValueComponent vc = asynt.createValueComponent( new Integer( type ) );
            ((ObjectAttribute)objAttrs[0]).addComponent(vc);
            return objAttrs;
          }
          catch (SPIException e)
          {
              // An SPIException is shown to the user in a dialog and creation is blocked. Callers
              // then receive null instead of an array, so they must check for it.
              NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
              nbox.setVisible(true);
              canCreate = false;
              return null;
          }
          catch (NamespaceException ne)
          {
              // Namespace and component-creation failures also block creation, but they raise an
              // AdminError that carries the numeric code and the class name instead of returning.
              canCreate = false;
              throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
          }
          catch (ComponentCreationException e)
          {
              canCreate = false;
              throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
          }
	}
	
	public void onNameSet( String name )
	{ 
		
	}

	public void onPostCreate( ObjectEntry oe )
	{ 
		
	}

	public boolean canCreate()
	{
	    // canCreate starts true and is only set to false by the failure paths in getAttributes; no
	    // code here sets it back to true.
	    return canCreate;
	}

	public void layoutControls()
	{
          // The outer panel uses BorderLayout with an etched border, and the grid-bag panel built
          // below, padded by 4 pixels on each side, goes into its center.
          this.setLayout( new BorderLayout() );

          this.setBorder( ( new EtchedBorder(EtchedBorder.LOWERED)) );

          JPanel jp = new JPanel();
          jp.setBorder( new EmptyBorder( 4, 4, 4, 4 ) );
          GridBagLayout gbl = new GridBagLayout();
          GridBagConstraints gbc = new GridBagConstraints();
          jp.setLayout( gbl );

          JLabel m_typeLabel = new JLabel( "Image Type:" );
          gbc.gridx = 0;
          gbc.gridy = 0;
          // The label spans both grid columns of row 0, above the spacer and the buttons.
          gbc.gridwidth = 2;
          gbc.gridheight = 1;
          gbc.weightx = 100;
          gbc.weighty = 5;
          gbc.fill = GridBagConstraints.NONE;
          gbc.anchor = GridBagConstraints.WEST;
          gbl.setConstraints(m_typeLabel, gbc );
          jp.add(m_typeLabel);

          // indentation spacer left of the radio buttons
          JPanel blankPanel = new JPanel();
          // The empty spacer in column 0 covers rows 1 and 2, which pushes the radio buttons into
          // column 1 so that they appear indented under the label.
          gbc.gridx = 0;
          gbc.gridy = 1;
          gbc.gridwidth = 1;
          gbc.gridheight = 2;
          gbc.weightx = 25;
          gbc.weighty = 0;
          gbc.fill = GridBagConstraints.NONE;
          gbc.anchor = GridBagConstraints.WEST;
          gbl.setConstraints( blankPanel, gbc );
          jp.add( blankPanel );

          m_zenStandardRB = new JRadioButton();
          gbc.gridx = 1;
          // The standard button sits in row 2 and the scripted one in row 3. Both fill
          // horizontally within column 1.
          gbc.gridy = 2;
          gbc.gridwidth = 1;
          gbc.gridheight = 1;
          gbc.weightx = 90;
          gbc.weighty = 5;
          gbc.fill = GridBagConstraints.HORIZONTAL;
          gbc.anchor = GridBagConstraints.WEST;
          gbl.setConstraints( m_zenStandardRB, gbc );
          Loc.setText( m_zenStandardRB, "Standard ZENworks Image" );
          jp.add( m_zenStandardRB );

          m_zenScriptedRB = new JRadioButton();
          gbc.gridx = 1;
          gbc.gridy = 3;
          gbc.gridwidth = 1;
          gbc.gridheight = 1;
          gbc.weightx = 90;
          gbc.weighty = 5;
          gbc.fill = GridBagConstraints.HORIZONTAL;
          gbc.anchor = GridBagConstraints.WEST;
          gbl.setConstraints( m_zenScriptedRB, gbc );
          Loc.setText( m_zenScriptedRB, "Scripted ZENworks Image" );
          jp.add( m_zenScriptedRB );

          // The ButtonGroup keeps at most one button selected. Preselecting the standard button
          // means getAttributes yields 0 unless the user changes it.
          ButtonGroup grp = new ButtonGroup();
          grp.add( m_zenStandardRB );
          grp.add( m_zenScriptedRB );
          m_zenStandardRB.setSelected( true );
          
          add( "Center", jp );
   }

   private JLabel m_typeLabel;
   private JRadioButton m_zenStandardRB;
   private JRadioButton m_zenScriptedRB;
   private JFrame parentFrame;
   private Shell shell;
   
   private ObjectEntry parentOE = null;
   private boolean canCreate = true;
   private NDSNamespace ndsns = null;
   /**
    * Error codes passed to AdminError; getAttributes uses codes 1 and 2.
    */
   private static final int COMPONENT_CREATION_EXCEPTION = 1;
   private static final int NAMESPACE_EXCEPTION = 2;
   private static final int INCOMPATIBLE_COMPONENT = 3;
   private static final int MAP_FAILED_EXCEPTION = 4;
   private static final int WRONG_VALUE_COMPONENT = 5;

   private static final String IMAGE_FLAGS = "zenimgImageFlags";
}
