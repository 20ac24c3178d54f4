/*
 * Shows a modal dialog for editing a trend health profile: its name, its publish directory, and
 * the per-attribute weight, health and report flags shown in a table. The constructor copies the
 * profile's attributes into an array indexed by attribute class and picks a localized label for
 * each by matching the profile type name. The table model reads and writes those attribute objects
 * directly, so table edits take effect as they are made; the name and directory fields are copied
 * to the profile only when OK passes its check. Callers build the dialog, show it, then ask
 * isCanceled to learn whether OK was accepted.
 */
package com.novell.managewise.report.health.pages;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsUrl;
import com.novell.managewise.rbs.MwDomain;
import com.novell.managewise.rbs.MwServer;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwTopology;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.report.HealthDbUtility;
import com.novell.managewise.report.health.EthernetProfile;
import com.novell.managewise.report.health.FddiProfile;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.managewise.report.health.NetWareProfile;
import com.novell.managewise.report.health.TokenRingProfile;
import com.novell.managewise.report.health.TrendHealthAttribute;
import com.novell.managewise.report.health.TrendHealthProfile;
import com.novell.managewise.report.health.WindowsProfile;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TrendProfileDialog extends JDialog implements HealthConstants {
  private Frame      m_frame;
  /**
   * Profile being edited; its name, type and publish directory fill the top panel, and OK writes
   * the name and directory back into it.
   */
  protected          TrendHealthProfile m_profile;
  /**
   * Indexed by attribute class minus one, so rows follow class order rather than the order the
   * profile returned. This assumes the classes run from 1 to the attribute count with no gaps or
   * repeats; a class outside that range throws ArrayIndexOutOfBoundsException.
   */
  private TrendHealthAttribute[] m_attributes;

  private NJTable        m_table;
  private JScrollPane    m_scrollPane;
  protected   AttributeTableModel m_tableModel;

  private static ResourceBundle m_labels =
    ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ProfilePageBundle");
  private ButtonListener      m_buttonListener;
  private JTextField          m_nameTextField;
  private JTextField          m_publishTextField;
  private JButton             m_OkButton;
  private JButton             m_CancelButton;
  private JButton             m_BrowseButton;
  private JButton             m_HelpButton;
  /**
   * Starts true and becomes false only when OK is accepted, so a dialog closed any other way
   * reports itself as canceled.
   */
  private boolean             m_canceled = true;

  private Tracer tracer = Tracer.getTracer( "TrendProfileDialog","TrendProfileDialog", Tracer.BACKGROUND);
  private Shell m_Shell;
  private String m_SiteName;
  /**
   * Filled by the Browse handler from the site's topology database service; its common name is
   * later cut from the front of the chosen path.
   */
  private MwServer m_Server;

  /**
   * Row labels, indexed like m_attributes; an entry stays null if the profile type name matches
   * none of the five known profile names.
   */
  private String[] localizedIdentifier;

  public TrendProfileDialog( Frame parent,
                                 TrendHealthProfile profile,
                                 Shell Shell,
                                 String         SiteName) {
    // Modal, so showing the dialog blocks its caller until dispose is called by OK or Cancel.
    super( parent, m_labels.getString("Edit Profile" ), true);

    m_frame = parent;
    m_profile = profile;
    m_Shell = Shell;
    m_SiteName = SiteName;

    // Both panels must be built after m_profile is set, because the top panel reads the profile's
    // name, type and directory.
    JPanel topPanel = buildTopPanel();
    JPanel buttonPanel = buildButtonPanel();

    // Build the array of attributes.
    Vector vAttributes = m_profile.getProfileAttributes();
    int length = vAttributes.size();
    m_attributes = new TrendHealthAttribute[ length];

    localizedIdentifier = new String[length];
    String profileName = m_profile.getProfileType().getName();

    for ( int i = 0; i < length; i++) {
       // Example: attributes returned in class order 3, 1, 2 land in slots 2, 0, 1, so row 0 is
       // always class 1.
       int indx = ((TrendHealthAttribute)vAttributes.elementAt( i)).getAttributeClass();
       m_attributes[ indx - 1] = (TrendHealthAttribute)vAttributes.elementAt( i);
       // The five profile checks are separate ifs, each comparing names case-insensitively; the
       // matching profile class turns the attribute class into its display label.
       if (profileName.equalsIgnoreCase(HealthDbUtility.NETWARE_PROFILE_NAME))
         localizedIdentifier[indx - 1] = NetWareProfile.getAttributeClassName(m_attributes[indx - 1].getAttributeClass());

       if (profileName.equalsIgnoreCase(HealthDbUtility.WINDOWS_PROFILE_NAME))
         localizedIdentifier[indx - 1] = WindowsProfile.getAttributeClassName(m_attributes[indx - 1].getAttributeClass());

       if (profileName.equalsIgnoreCase(HealthDbUtility.ETHERNET_PROFILE_NAME))
         localizedIdentifier[indx - 1] = EthernetProfile.getAttributeClassName(m_attributes[indx - 1].getAttributeClass());
       
       if (profileName.equalsIgnoreCase(HealthDbUtility.TOKEN_RING_PROFILE_NAME))
         localizedIdentifier[indx - 1] = TokenRingProfile.getAttributeClassName(m_attributes[indx - 1].getAttributeClass());
       
       if (profileName.equalsIgnoreCase(HealthDbUtility.FDDI_PROFILE_NAME))
         localizedIdentifier[indx - 1] = FddiProfile.getAttributeClassName(m_attributes[indx - 1].getAttributeClass());
    }

    // Build the attribute table.
    m_tableModel = new AttributeTableModel( this);
    
    // Returning false from isManagingFocus stops the table from keeping Tab and Shift-Tab for
    // itself, so these keys move focus between the dialog's controls.
    m_table = new NJTable( m_tableModel) {
                public boolean isManagingFocus() {
                    return false;
                }
            };
    
    NConeFactory.novellJTable(m_table, Loc.removeHotChar(m_labels.getString("Profiles")), "");
    m_table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
    
    TableColumnModel tcm = m_table.getColumnModel();
    // Preferred widths of 162, 53, 121 and 132 pixels total 468 for the name, weight, in-health
    // and on-report columns.
    tcm.getColumn( 0).setPreferredWidth( 162);
    tcm.getColumn( 1).setPreferredWidth( 53);
    TableColumn tc = tcm.getColumn( 2);
    // The in-health column gets a checkbox renderer that greys out rows whose attribute has a zero
    // maximum value.
    tc.setCellRenderer( new CustomTableCellRenderer());
    tc.setPreferredWidth( 121);
    tcm.getColumn( 3).setPreferredWidth( 132);
    m_table.setColumnSelectionAllowed( false);

    m_scrollPane =  NConeFactory.novellJScrollPane(new JScrollPane(), "", "" );
    m_scrollPane.setPreferredSize( HealthConstants.TABLE_SIZE);
    m_scrollPane.getViewport().add( m_table);

    Container contentPane = getContentPane();
    contentPane.setLayout( new GridBagLayout());
    // Three grid rows: the top fields, then the table, which alone has a vertical weight and so
    // takes any extra height, then the buttons.
    Constraints.constrain( contentPane, topPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.NORTHWEST, 1.0, 0.0, 8,
                           10, 0, 10);
    Constraints.constrain( contentPane, m_scrollPane, 0, 1, 1, 1, GridBagConstraints.BOTH,
                           GridBagConstraints.NORTHWEST, 1.0, 1.0, 10,
                           10, 10, 10);
    Constraints.constrain( contentPane, buttonPanel, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                           GridBagConstraints.CENTER, 1.0, 0.0, 0, 10, 10, 10);

    pack();
    validate();
    setResizable( false);
    // Columns are fitted to the table's width only after pack has given it a size, and auto-resize
    // is then switched off again.
    m_table.sizeColumnsToFit(-1);
    m_table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
  } // TrendProfileDialog

  
  /**
   * Builds the panel containing the input fields for profile name and directory.
   */
  private JPanel buildTopPanel() {
    // Three label-and-field rows on a grid bag: name, read-only type, and publish directory with a
    // Browse button.
    JPanel tmpPanel = NConeFactory.novellJPanel( new JPanel(), "", "" );
    tmpPanel.setLayout( new GridBagLayout());

    JLabel tmpLabel1 = new JLabel( m_labels.getString( "Name:" ));
    JLabel tmpLabel2 = new JLabel( m_labels.getString( "Type:"));
    JLabel tmpLabel3 = new JLabel( m_labels.getString( "Publish Directory:"));
    m_nameTextField = new JTextField( m_profile.getName());

    NConeFactory.makeRelation(tmpLabel1, m_nameTextField );

    /*
     *  The profile type is shown but cannot be changed.
     */
    JLabel profileTypeText = new JLabel( m_profile.getProfileType().getName());

    m_publishTextField = new JTextField( m_profile.getPublishDirectory());
    NConeFactory.makeRelation( tmpLabel3, m_publishTextField);
    m_BrowseButton = NConeFactory.novellJButton(new JButton( "..." ), m_labels.getString( "Browse"), "This is a button");
    // Browse opens an object selector limited to directories and volumes, tries to start it at the
    // container of the site's topology database server, and turns the chosen object into a volume
    // path.
    m_BrowseButton.addActionListener( new ActionListener() {

      public void actionPerformed( ActionEvent ae ) {
        ObjectEntrySelector selector = new ObjectEntrySelector( m_frame );
        selector.setFederationMode( 1 );
        selector.setSelectionMode( 0 );
        try {

          NamespaceSnapin ns = null;
          NamespaceSnapin fsns = null;
          if ( m_Shell != null ) {

                ns = m_Shell.getNamespaceSnapin( NDSNamespace.name);

                fsns = m_Shell.getNamespaceSnapin( FSNamespace.name );
                // Two filter slots, one per type; a slot stays null when its namespace snapin is
                // not available.
                ObjectType[] fileFilter = new ObjectType[ 2];
                if ( fsns != null ) {
                  fileFilter[ 0] = new ObjectType( "Directory", fsns, true );
                }
                if ( ns != null ) {
                  fileFilter[ 1] = new ObjectType( "Volume", ns, true );
                }
                selector.setFilter( "", fileFilter );
          }
          RoleService role     = null;
          MwDomain site  = null;

          MwService service = null;
          RbsEnumeration services = null;
          RbsEnumeration servers  = null;
          
          // Each lookup step runs only if the one before it produced something, so a missing role
          // service, site, service or server leaves the selector without an initial context.
          role = RoleService.getInstance();
          
          if ( (role != null)  &&  (m_SiteName != null) )
            site = role.getMwDomain( m_SiteName  );
          if ( site != null ) {
            services = site.listServices("Topology Database");
          }

          if ( services!= null ) {
            // Only the first topology database service and its first server are used.
            service = (MwTopology)services.next();
          }

          if ( service!= null ) {
            servers = service.getServers();
          }

          // If no server list is found, m_Server keeps whatever an earlier click set.
          if ( servers != null  )
            m_Server = (MwServer)servers.next();
         
         RbsUrl url = null;

          if (m_Server != null) {
             // The server's context URL supplies the host, used to find the tree entry, and the
             // context name, used to find the container under it.
             RbsObject ctx = ((RbsObject)m_Server).getContext();
	     url = new RbsUrl(ctx.getObjectUrl()) ;
	   }

          RbsName name_entry = null;
          String address = null;

	      if (url != null) {
              name_entry = new RbsName( url.getContext(), true);
	      address = url.getHost();
	   }

		ObjectEntry parent_oe = null;
		if ( (ns != null) && (address != null) ) {

			// The host is looked up from the tree root (null parent); the container is then found
			// under that entry by name.
			parent_oe = ((NDSNamespace)ns).getObjectEntry( null, address);
		}


		ObjectEntry container_oe = null;
		if ( (parent_oe != null) && (name_entry != null) ) {

		   container_oe =  
		    ((NDSNamespace)ns).getObjectEntry( parent_oe, name_entry.getName() );
		}

		if ( container_oe != null  )
		   selector.setInitialContext( container_oe ); 		
        } catch (RbsException ex) {	
            if ( tracer.traceEnabled( Tracer.DEBUG10 )) {
              tracer.out( Tracer.DEBUG10, "actionPerformed - RbsException", ex  );
            }
        }
	catch (SPIException ex) {	
            if ( tracer.traceEnabled( Tracer.DEBUG10 )) {
              tracer.out( Tracer.DEBUG10, "actionPerformed - SPIException", ex  );
            }
        }        

        selector.show();
        // Only the first selected entry is used; a null result leaves the publish field unchanged.
        ObjectEntry[] entries = selector.getSelectedObjectEntries();
        if ( entries != null ) {
          StringBuffer  rdn = new StringBuffer();
          // A volume gives a path of its name, a colon and a separator. Example: with server
          // common name SRV, volume entry SRV_SYS gives "SRV_SYS:\", which starts with "SRV_" and
          // becomes "SYS:\" on a backslash platform. With no server, the prefix is empty and
          // nothing is cut.
          if (entries[ 0].getObjectType().getName().equals("Volume")) {
            rdn.append(entries[ 0].getName());
            rdn.append(":");
            rdn.append(File.separator);
            try {
              String volrdn = (m_Server == null) ? "" : ((RbsObject)m_Server).getTypelessCommonName()+"_";
              if (rdn.toString().startsWith(volrdn))
                rdn = new StringBuffer(rdn.toString().substring(volrdn.length()) );
            }catch (RbsException e) {
                  if ( tracer.traceEnabled( Tracer.DEBUG10 )) {
                    tracer.out( Tracer.DEBUG10, "actionPerformed - RbsException", e  );
                  }
            }
          } else {
              // A directory is built from the leaf up, adding each parent name and a separator in
              // front until a Volume ancestor is reached. Example: REPORTS under DATA under volume
              // SRV/VOL1 gives "DATA\REPORTS", then "SRV/VOL1:\DATA\REPORTS", then
              // "VOL1:\DATA\REPORTS" once "SRV/" is cut.
              rdn.append( entries[ 0].getName() );
              ObjectEntry entry = entries[ 0].getParent();
              while ( (entry != null)  &&
                      (!entry.getObjectType().getName().equals( "Volume")) ) {
                  // File.separator is the local platform's separator, so the path uses the
                  // separator of the machine running this console.
                  rdn.insert( 0, File.separator );
                  rdn.insert( 0, entry.getName() );
                  entry = entry.getParent();
              }
              // With no Volume ancestor, the path stays relative: just the directory names, with
              // no volume or colon.
              if ( entry != null) {
                  rdn.insert( 0, File.separator );
                  rdn.insert( 0, ":");
                  rdn.insert( 0, entry.getName() );
                try {
                  String volrdn = (m_Server == null) ? "" : ((RbsObject)m_Server).getTypelessCommonName()+"/";
                  if (rdn.toString().startsWith(volrdn))
                    rdn = new StringBuffer(rdn.toString().substring(volrdn.length()) );
                }catch (RbsException e) {
                  if ( tracer.traceEnabled( Tracer.DEBUG10 )) {
                    tracer.out( Tracer.DEBUG10, "actionPerformed - RbsException", e  );
                  }
                }
              }
          }
          // Only the text field changes here; the profile gets the directory when OK is pressed.
          m_publishTextField.setText( rdn.toString());
        }
      }
    });


    // Labels sit right-aligned in column 0 and fields stretch across column 1; the Browse button
    // takes column 2 of the directory row.
    Constraints.constrain( tmpPanel, tmpLabel1, 0, 0, 1, 1, GridBagConstraints.NONE,
                           GridBagConstraints.EAST, 0, 0, 0, 10, 4, 0);
    Constraints.constrain( tmpPanel, m_nameTextField, 1, 0, 1, 1,
                           GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                           0, 10, 4, 10);

    Constraints.constrain( tmpPanel, tmpLabel2, 0, 1, 1, 1, GridBagConstraints.NONE,
                           GridBagConstraints.EAST, 0, 0, 0, 10, 0, 0);
    Constraints.constrain( tmpPanel, profileTypeText, 1, 1, 1, 1,
                           GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                           0, 10, 0, 10);

    Constraints.constrain( tmpPanel, tmpLabel3, 0, 2, 1, 1, GridBagConstraints.NONE,
                           GridBagConstraints.EAST, 0, 0, 0, 10, 0, 0);
    Constraints.constrain( tmpPanel, m_publishTextField, 1, 2, 1, 1,
                           GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 1.0, 0,
                           0, 10, 0, 10);
    Constraints.constrain( tmpPanel, m_BrowseButton, 2, 2, 1, 1, GridBagConstraints.NONE,
                           GridBagConstraints.EAST, 0, 0, 0, 10, 0, 0);
    
    return tmpPanel;  
  } // buildTopPanel

  /**
   * Builds the panel containing the OK, Cancel and Help buttons.
   */
  private JPanel buildButtonPanel() {
    // One listener serves all three buttons and tells them apart by event source.
    JPanel tmpPanel = NConeFactory.novellJPanel( new JPanel(), "", "" );
    FlowLayout tmpLayout = new FlowLayout();
    tmpLayout.setAlignment( FlowLayout.CENTER);
    tmpPanel.setLayout( tmpLayout);
    m_OkButton = NConeFactory.novellJButton(new JButton( m_labels.getString( "OK" ) ), Loc.removeHotChar(m_labels.getString( "OK" ) ), "This is a button");
    m_buttonListener = new ButtonListener();
    m_OkButton.addActionListener( m_buttonListener);

    m_CancelButton = NConeFactory.novellJButton(new JButton( m_labels.getString( "Cancel" ) ), Loc.removeHotChar(m_labels.getString( "Cancel" ) ), "This is a button");
    m_CancelButton.addActionListener( m_buttonListener);

    m_HelpButton = NConeFactory.novellJButton(new JButton( m_labels.getString( "Help Button")),
				Loc.removeHotChar(m_labels.getString("Help Button" )), "This is a button" );
    m_HelpButton.addActionListener( m_buttonListener);

    tmpPanel.add( m_OkButton);
    tmpPanel.add( m_CancelButton);
    tmpPanel.add( m_HelpButton);

    return tmpPanel;
  } // buildButtonPanel

  /**
   * Informs the caller if the user has canceled this dialog.
   *
   * @return  true if user hit Cancel, false if user hit OK.
   */
  public boolean isCanceled() {
    // Read this after the modal dialog returns; it is false only if OK was pressed with a
    // non-empty name.
    return m_canceled;
  } // isCanceled

  //---------------------------------------------------------------------------
  // Inner classes
  //---------------------------------------------------------------------------

  static Class stringClass;
  /**
   * stringClass and booleanClass cache the Class objects for table column types, filled on first
   * use through classForName, which turns ClassNotFoundException into NoClassDefFoundError.
   */
  static Class booleanClass;
  static Class classForName(String className) {
    try {
      return Class.forName( className );
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError( e.getMessage() );
    }
  }

  /**
   * Model for the attribute table.
   */
  static class AttributeTableModel extends AbstractTableModel {
    /**
     * Dialog whose m_attributes and localizedIdentifier supply every cell, so the model must be
     * built after the constructor has filled both arrays.
     */
    private TrendProfileDialog dialog;
    private String[] names;

    /**
     * Column headers come from the dialog's shared static bundle, in the order name, weight, in
     * health, on report.
     */
    public AttributeTableModel( TrendProfileDialog dlg) {
      dialog = dlg;
      names = new String[ 4];
      names[ 0] = m_labels.getString( "Name");
      names[ 1] = m_labels.getString( "Weight");
      names[ 2] = m_labels.getString( "In Health");
      names[ 3] = m_labels.getString( "On Report");
    } // AttributeTableModel

    public int getColumnCount() {
      return 4;
    } // getColumnCount

    public int getRowCount() {
      // One row per attribute; row r shows the attribute of class r + 1.
      return dialog.m_attributes.length;
    } // getRowCount

    /**
     * A zero maximum value marks an attribute as not applicable. Example: an in-health attribute
     * with maximum 0 shows "Not Applicable" for its weight and an unchecked in-health box. With
     * maximum 50 and weight 3 it shows "3". An attribute out of the health calculation always
     * shows "Not Applicable" for its weight.
     */
    public Object getValueAt(int row, int col) {
      switch ( col) {
        case 0:
	    return dialog.localizedIdentifier[row];
        case 1:
          if (dialog.m_attributes[row].isInHealthCalculation() ) {
            if ( (new Long(dialog.m_attributes[row].getMaximumValue())).longValue() == (long) 0.0 )
	      return m_labels.getString("Not Applicable");
            else	      
              return  (new Integer(dialog.m_attributes[row].getWeight())).toString();
          } else
	      return m_labels.getString("Not Applicable");
        case 2:
          // The in-health box shows unchecked for a zero maximum whatever flag the attribute
          // holds.
          if ( (new Long(dialog.m_attributes[row].getMaximumValue())).longValue() == (long) 0.0)
            return new Boolean ( false );
          else
            return new Boolean (dialog.m_attributes[row].isInHealthCalculation());
        case 3:
          return new Boolean (dialog.m_attributes[row].isOnReport());
      }
      // Column indexes other than 0 to 3 give null.
      return null;
    } // getValueAt

    public String getColumnName(int col) {
        return names[col];
    } // getColumnName

    /**
     * Boolean columns 2 and 3 get JTable's checkbox editor, and column 3 also its default checkbox
     * renderer; columns 0, 1 and any other index are treated as strings.
     */
    public Class getColumnClass(int col) {
      switch ( col) {
        case 0:
          return (stringClass != null) ? stringClass :
            (stringClass = classForName("java.lang.String")); 
        case 1:
          return (stringClass != null) ? stringClass :
            (stringClass = classForName("java.lang.String")); 
        case 2:
        case 3:
          return (booleanClass != null) ? booleanClass :
            (booleanClass = classForName("java.lang.Boolean"));
        default:
          return (stringClass != null) ? stringClass :
            (stringClass = classForName("java.lang.String")); 
      }
    } // getColumnClass

    /**
     * The name is never editable. Weight and in-health are editable only when the maximum value is
     * non-zero. On-report is always editable.
     */
    public boolean isCellEditable(int row, int col) {
        switch ( col) {
          case 0:
            return false;
          case 1:
          case 2:
            if ( (new Long(dialog.m_attributes[row].getMaximumValue())).longValue() == (long) 0.0 )
              return false;
            else
              return true;
          case 3:
            return true;
          default:
            return false;
        }
    } // isCellEditable

    public void setValueAt(Object value, int row, int col) {
      switch ( col) {
        // Non-numeric text is ignored and the previous weight is kept. The weight is stored only
        // while the attribute is in the health calculation, so an edit made while it is out is
        // dropped.
        case 1:
          if ( dialog.m_attributes[row].isInHealthCalculation() ) {
            try {
              dialog.m_attributes[row].setWeight( Integer.parseInt((String)value));
            } catch (NumberFormatException e) {
            }
          }
          break;
        case 2:
          if ( (new Long(dialog.m_attributes[row].getMaximumValue())).longValue() == (long) 0.0 )
	      dialog.m_attributes[row].setInHealthCalculation(false);
        
          // The stored flag follows the new value. Turning it on also forces on-report on and
          // repaints both that cell and the on-report cell, so the two checkboxes agree.
          dialog.m_attributes[row].setInHealthCalculation( ((Boolean)value).booleanValue());
          if ( ((Boolean)value).booleanValue()) {
            dialog.m_attributes[row].setOnReport( true);
            fireTableCellUpdated( row, col);
            fireTableCellUpdated( row, 3);
          }
          break;
        case 3:
          // While an attribute is in the health calculation it stays on the report whatever the
          // user clicks; only attributes outside the calculation can be taken off. Example:
          // unchecking on-report for an in-health row stores true.
          if ( dialog.m_attributes[row].isInHealthCalculation()) {
            dialog.m_attributes[row].setOnReport(true);
          } else {
            dialog.m_attributes[row].setOnReport( ((Boolean)value).booleanValue());
          }
          break;
      }
    } // setValueAt
  } // class AttributeTableModel

  /**
   * Provides action for buttons in the dialog box.
   */
  class ButtonListener implements ActionListener {

    /**
     * Cancel closes the dialog and leaves it marked canceled. OK checks only that the name is not
     * empty, so a name of spaces passes and the directory may be blank. Help opens the
     * edit-profile help topic.
     */
    public void actionPerformed( ActionEvent ae ) {
      if ( ae.getSource() == m_CancelButton) {
        dispose();
	m_canceled = true;
      } else if ( ae.getSource() == m_OkButton ) {
        // Verify that the user has specified a name for the profile.
        if ( (m_nameTextField.getText() == null) ||
             (m_nameTextField.getText().length() == 0)) {
          // The warning leaves the dialog open and still canceled, so the user can correct the
          // name.
          JOptionPane.showMessageDialog( TrendProfileDialog.this,
                m_labels.getString( "No Profile Name Message" ),
                m_labels.getString( "Missing Profile Name Title" ),
                JOptionPane.WARNING_MESSAGE);
        } else {
                m_profile.setName( m_nameTextField.getText());

		m_profile.setPublishDirectory( m_publishTextField.getText());
        	dispose();
            	m_canceled = false;
        }
      } else if (ae.getSource() == m_HelpButton){
	// Unlike Browse, which skips namespace setup for a null Shell, Help calls the shell directly
	// and so needs a non-null Shell.
	m_Shell.launchHelp("novellsvrmgmt.hs", m_labels.getString("editprofile"), TrendProfileDialog.this);
      }
    } // actionPerformed
    
  } // class ButtonListener

  

// Checkbox renderer that is disabled for attributes without a maximum value.
  public class CustomTableCellRenderer implements TableCellRenderer {

    /**
     * The shared checkbox is centred once here; every other property is set on each render call.
     */
    public CustomTableCellRenderer () {
      super ();
      jc.setHorizontalAlignment (SwingConstants.CENTER);
    }
    
    /**
     * A single checkbox draws every cell in the column, so each call resets its enabled state,
     * colours and checked state for the row being drawn.
     */
    JCheckBox jc = new JCheckBox();

    public Component getTableCellRendererComponent(
        JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) 
    {
      // Rows whose attribute has a zero maximum draw a disabled box, matching isCellEditable,
      // which refuses edits for them.
      if ( (new Long(m_attributes[row].getMaximumValue()) ).longValue() == (long) 0.0 )
        jc.setEnabled ( false );
      else
        jc.setEnabled ( true );
	
      if (isSelected) {
        jc.setBackground (table.getSelectionBackground());
        jc.setForeground (table.getSelectionForeground());
      } else {
        jc.setBackground (table.getBackground());
        jc.setForeground (table.getForeground());
      }

      // A focused cell gets the look-and-feel focus border, and if it is editable also the focus
      // colours, which replace the selection colours set just above.
      if (hasFocus) {
        jc.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
          if (table.isCellEditable(row, column)) {
              jc.setForeground(UIManager.getColor("Table.focusCellForeground"));
              jc.setBackground(UIManager.getColor("Table.focusCellBackground"));
          }
      } 

      // A null value draws as unchecked.
      jc.setSelected (value == null ? false : ((Boolean) value).booleanValue());
       
      return jc;
    }
  }

} // class TrendProfileDialog
