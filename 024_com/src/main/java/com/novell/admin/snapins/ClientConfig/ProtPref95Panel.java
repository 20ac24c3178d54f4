/*
 * A property page that edits two ordered, comma-separated client settings: the protocol order in
 * parameter 95 (IP and/or IPX) and the name resolution order in parameter 96. readData parses both
 * stored strings into the Vectors behind two JLists and sets the checkbox from their distribution
 * state. The add, delete, up and down buttons then edit those Vectors in place and hand them back
 * to the lists, and saveData joins them again with commas. checkRights sets canWrite, which
 * together with the checkbox decides through enableControls whether the lists, combo boxes and
 * buttons are usable. readData and enableControls touch the controls directly, so layoutControls
 * must have run before either is called.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The class is its own listener for every control and tells sources apart by comparing getSource()
 * with its fields, so a new control needs both registration and its own branch in actionPerformed.
 */
public final class ProtPref95Panel extends AdminPage implements ActionListener,
										KeyListener,
										ListSelectionListener,
										EnableControlsAccessor { 

    JLabel               PPSettingsL;
	JComboBox            PPProtocolAddCB;
	JComboBox            PPResolutionAddCB;
	JList                PPProtocolList;
	JList                PPResolutionList;
    JScrollPane          PPProtocolScrollPane;
    JScrollPane          PPResolutionScrollPane;
    JButton              PPProtocolAddB;
    JButton              PPProtocolDeleteB;
    JButton              PPProtocolUpB;
    JButton              PPProtocolDownB;
    JButton              PPResolutionAddB;
    JButton              PPResolutionDeleteB;
    JButton              PPResolutionUpB;
    JButton              PPResolutionDownB;
    JCheckBox            enablePPSettingsCkB;
    NTitledPanel         PPProtocolPanel;
    NTitledPanel         PPResolutionPanel;
	
	/**
	 * The parameter set for this object; every read and write of parameters 95 and 96 goes through
	 * it.
	 */
	ClientConfigParameters95 param95;

	/**
	 * Set only by checkRights; while false, saveData writes nothing and enableControls disables
	 * all list, combo and button controls.
	 */
	boolean         canWrite;	
    /**
     * True only while readData runs, so actionPerformed does not mark the page modified for events
     * raised during loading.
     */
    boolean readingData = false;

    /**
     * The order matters: readData tries these prefixes in this order on each parsing pass. The
     * array is also the choice list of the resolution combo box.
     */
    final String[]  nameAll =   {   "NWHOST",
                                    "SLP",
                                    "DNS",
                                    "DHCP",
                                    "NDS",
                                    "BIND",
                                    "SAP"   };
    /**
     * Added when IP is added. When IP is removed, the first four are dropped, and NDS is dropped
     * only if IPX is absent.
     */
    final String[]  nameIP =    {   "NWHOST",
                                    "SLP",
                                    "DNS",
                                    "DHCP",
                                    "NDS"   };
    /**
     * Added with IPX. NDS is shared with nameIP, so removing IPX drops only BIND and SAP unless IP
     * is also gone.
     */
    final String[]  nameIPX =   {   "NDS",
                                    "BIND",
                                    "SAP"   };
    /**
     * These bounds equal the lengths of nameAll, nameIP and nameIPX, and the loops index those
     * arrays up to them.
     */
    final int       MAX_NAMES = 7;
    final int       IP_MAX = 5;
    final int       IPX_MAX = 3;

	/**
	 * Backing data for the two lists, edited directly. After each change the matching JList is
	 * given the Vector again through setListData so that it redisplays.
	 */
	Vector        PPProtocolListData =  new Vector();
	Vector        PPResolutionListData =  new Vector();

    /**
     * Filled during layoutControls so that addListeners and removeListeners walk exactly the same
     * controls.
     */
    Vector     listFields =  new Vector();
    Vector     buttons =     new Vector();
    Vector     comboBoxes =  new Vector();

    ObjectEntry ouOE;
	NDSNamespace namespace;	

    public ProtPref95Panel( InitSnapinInfo info, 
							AdminPageSnapin pageSnapin, 
							NSObject nsObject) {

		super( info, pageSnapin, nsObject);
	    namespace = (NDSNamespace) (super.nsObj.getObjectEntry()).getObjectType().getNamespace();

		// The cast assumes ClientConfig.getParam returns a ClientConfigParameters95 for this
		// object.
		param95 = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
		
	} // end Constructor

    public boolean killActive() {return super.killActive();}
	
    public void shutdownSnapin(){
		removeListeners();
		super.shutdownSnapin();
    }
    
    public String[] getHandledAttributeNames() {return ClientConfig.CLIENT_PARAMETERS_ATTR;}
    
    public void setModified() {
		super.propertyBook.setModified( true, super.pageSnapin);
    }

	/**
	* If active, pass on to the base page; otherwise save the data into
	* the configuration parameters and read it back in.
	*/
	public void setActive( boolean active){
	    if (active) {
		super.setActive(active);
	    }
	    else {
		// Leaving the page writes the lists into param95 and immediately parses them back, so the
		// lists then show what the stored strings decode to.
		saveData();
		readData();
	    }
	}

	/**
	* read the configuration parameters
	*/
    protected void readData(){
        readingData = true;
		try{
            // Cleared first so that repeated reads do not pile up entries.
            PPProtocolListData.removeAllElements();
            PPResolutionListData.removeAllElements();
            String nameList;

            // Worked cases: "IP" gives [IP]; "IPX" alone gives [IPX]; "IP,IPX" adds IP, then IPX
            // at position 1, giving [IP, IPX]; "IPX,IP" adds IP, then inserts IPX at 0, giving
            // [IPX, IP]; "" leaves the list empty.
            nameList = param95.getParamStringValue(95);
            // A single "IP" or any comma-joined value gives IP. Any value containing "IPX" gives
            // IPX, placed ahead of IP when the stored value starts with "IPX,".
            if( nameList.equals( "IP")  ||  nameList.indexOf(",") > -1)
                PPProtocolListData.addElement( "IP");
            if( nameList.indexOf("IPX") > -1)
                PPProtocolListData.insertElementAt( "IPX", nameList.startsWith( "IPX,") ? 0 : PPProtocolListData.size());

            // split the comma separated resolution names
            nameList = param95.getParamStringValue(96);

            // Each pass walks nameAll once and consumes any name that prefixes the remaining text,
            // plus one following comma. For "NDS,DNS", the first pass skips DNS at i=2, consumes
            // NDS at i=4 and leaves "DNS"; the second pass consumes DNS. Text with no known prefix
            // leaves it unchanged, which ends the loop and drops the rest.
            while( ! nameList.equals("")){
                String remaining = nameList;
                for( int i = 0; i < MAX_NAMES; i++){
                    if( nameList.startsWith( nameAll[i])){
                        PPResolutionListData.addElement(nameAll[i]);
                        nameList = nameList.substring( nameAll[i].length());
                        if( nameList.startsWith( ","))
                            nameList = nameList.substring( 1);
                    }
                }
                // stop at an unknown name instead of looping forever
                if( nameList.equals( remaining))
                    break;
            }


			// If either parameter is distributed, both are switched on and the page is marked
			// modified, so the two always travel together. The checkbox shows this combined state.
			if( param95.isParamDistributed(96)  ||  param95.isParamDistributed(95)){
	            if( ! param95.isParamDistributed(96)){
    	    		param95.setParamDistOptions( 96, "1");
                    setModified();
                }
	            if( ! param95.isParamDistributed(95)){
    	    		param95.setParamDistOptions( 95, "1");
                    setModified();
                }
				enablePPSettingsCkB.setSelected( true);
			} else {
				enablePPSettingsCkB.setSelected( false);
			}

			PPProtocolList.setListData( PPProtocolListData);
			PPResolutionList.setListData( PPResolutionListData);

        } catch( Exception e) {
            // Exceptions are printed and swallowed; the finally block still refreshes the control
            // states and clears readingData.
            e.printStackTrace( System.out);
        } finally {
	        enableControls();
            readingData = false;
        }
    }

	/* Calling this method triggers it to proceed through its steps of actually
	 * saving the data.
	*/
	public boolean saveData() {
		// rebuild the protocol list with commas
		// and set the config attribute with the new values
		if( canWrite) {
			// Joins in display order, for example [IPX, IP] becomes "IPX,IP", which readData turns
			// back into the same order. An empty list resets the parameter to its default instead
			// of storing "".
			if( PPProtocolListData.size() > 0){
				String nameValue = "";
				Enumeration  enumeration = PPProtocolListData.elements();
				while( enumeration.hasMoreElements()){
					nameValue += (String) enumeration.nextElement();
					if( enumeration.hasMoreElements()){
						nameValue += ",";
					}
				}
				param95.setParamValue( 95, nameValue);
			} else
                param95.setParamToDefault( 95);

			if( PPResolutionListData.size() > 0){
				String nameValue = "";
				Enumeration  enumeration = PPResolutionListData.elements();
				while( enumeration.hasMoreElements()){
					nameValue += (String) enumeration.nextElement();
					if( enumeration.hasMoreElements()){
						nameValue += ",";
					}
				}
				param95.setParamValue( 96, nameValue);
			} else
                param95.setParamToDefault( 96);
		}
		
		// Returns true whether or not anything was written.
		return true;
	}

	/**
	* see if this user has write access to the client parameters attribute
	*/
	protected void checkRights() throws SPIException {
		ObjectEntry admin = super.nsObj.getObjectEntry();
		ObjectEntry user = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(admin);
		Rights[] AdminRightsToUser = ((AdminNamespace)namespace).getPropertyEffectiveRights(admin, user, ClientConfig.CLIENT_PARAMETERS_ATTR);
		
		// Write access depends only on the first Rights entry returned for the client parameters
		// attribute. A null entry leaves the page read-only.
		canWrite = AdminRightsToUser[0] != null && AdminRightsToUser[0].hasWriteRights();
	}

	/**
	* construct the panel.
	*/
	protected void layoutControls() {

        final int hpad = 4, vpad = 4;
        setLayout( new BorderLayout( hpad, vpad));

        JPanel container = new JPanel( new BorderLayout( hpad, vpad));
        JPanel interiorContainer =  new JPanel( new BorderLayout());
        // PPProtocol & Resolution panels' container
        JPanel outerContainer =  new JPanel( new BorderLayout());
        // One column with any number of rows stacks the protocol panel above the resolution panel
        // at equal heights.
        Container PP_ProtocolResolutionP =  new JPanel( new GridLayout( 0, 1, hpad, vpad));

        container.setBorder( new EmptyBorder( 0, 0, 0, 8));
        interiorContainer.setBorder( new EtchedBorder());
        outerContainer.setBorder( new EmptyBorder( 8, 8, 8, 8));

        // The checkbox is not in the buttons vector, so it gets its action and key listeners here
        // rather than in addListeners.
        enablePPSettingsCkB = new JCheckBox();
        enablePPSettingsCkB.addActionListener( this);
        enablePPSettingsCkB.addKeyListener( this);
		Loc.setText( enablePPSettingsCkB, ClientConfig.getString( "PP_PROTOCOL_SETTINGS"));
        container.add( enablePPSettingsCkB, BorderLayout.NORTH);

        interiorContainer.add( outerContainer, BorderLayout.CENTER);

        /////////////////////////////////////////////////////////////////////////////////
        // Protocol Panel
        /////////////////////////////////////////////////////////////////////////////////
        PPProtocolPanel = new NTitledPanel( ClientConfig.getString( "PP_PROTOCOL_ORDER"), new BorderLayout( hpad, vpad));
        Container PPProtocolSelectP = new JPanel( new BorderLayout( hpad, vpad));
        Container PPProtocolButtonP = new JPanel( new BorderLayout( hpad, vpad));
        Container PPProtocolDirectionP = new JPanel( new GridLayout( 0, 1, hpad, vpad));
        Container PPProtocolCRUDP = new JPanel(new FlowLayout(FlowLayout.LEFT));

        // PP_PROTOCOL contents
        Container PPProtocolListContainer =  new JPanel( new BorderLayout( hpad, vpad));

        // Only IP and IPX can be added, matching the two names readData recognises for parameter
        // 95.
        PPProtocolAddCB = new JComboBox( new String [] { "IP", "IPX"});
        PPProtocolAddCB.getAccessibleContext().setAccessibleName(ClientConfig.getString( "PP_PROTOCOL_ORDER"));
        comboBoxes.add( PPProtocolAddCB);
        // Makes the popup a heavyweight window so it can appear over heavyweight components in the
        // console.
        PPProtocolAddCB.setLightWeightPopupEnabled(false);
        PPProtocolListContainer.add( PPProtocolAddCB, BorderLayout.NORTH);

        PPProtocolList = new JList( PPProtocolListData);
        PPProtocolList.getAccessibleContext().setAccessibleName(ClientConfig.getString( "PP_PROTOCOL_ORDER"));
        listFields.addElement( PPProtocolList);
        final int visibleRows = 4;
        PPProtocolList.setVisibleRowCount(visibleRows);
        PPProtocolScrollPane = new JScrollPane( PPProtocolList);
        PPProtocolListContainer.add( PPProtocolScrollPane, BorderLayout.CENTER);

        PPProtocolSelectP.add( PPProtocolListContainer, BorderLayout.CENTER);

        PPProtocolUpB = new JButton();
        buttons.addElement( PPProtocolUpB);
		Loc.setText( PPProtocolUpB, ClientConfig.getString( "PP_PROTOCOL_UP"));
        PPProtocolDirectionP.add( PPProtocolUpB);

        PPProtocolDownB = new JButton();
        buttons.addElement( PPProtocolDownB);
		Loc.setText( PPProtocolDownB, ClientConfig.getString( "PP_PROTOCOL_DOWN"));
        PPProtocolDirectionP.add( PPProtocolDownB);

        // The empty centre panel takes the spare height, so the up and down buttons sit at the
        // bottom beside the list.
        PPProtocolButtonP.add( new JPanel(), BorderLayout.CENTER);
        PPProtocolButtonP.add( PPProtocolDirectionP, BorderLayout.SOUTH);

        PPProtocolSelectP.add( PPProtocolButtonP, BorderLayout.EAST);

        PPProtocolAddB = new JButton();
        buttons.addElement( PPProtocolAddB);
		Loc.setText( PPProtocolAddB, ClientConfig.getString( "PP_PROTOCOL_ADD"));
        PPProtocolCRUDP.add( PPProtocolAddB);

        PPProtocolDeleteB = new JButton();
        buttons.addElement( PPProtocolDeleteB);
		Loc.setText( PPProtocolDeleteB, ClientConfig.getString( "PP_PROTOCOL_DELETE"));
        PPProtocolCRUDP.add( PPProtocolDeleteB);

        PPProtocolPanel.add( PPProtocolSelectP, BorderLayout.CENTER);
        PPProtocolPanel.add( PPProtocolCRUDP, BorderLayout.SOUTH);

        PP_ProtocolResolutionP.add( PPProtocolPanel);

        // end of Protocol Panel
        ///////////////////////////////////////////////////////////////////////////////////////

        /////////////////////////////////////////////////////////////////////////////////
        // Resolution Panel
        /////////////////////////////////////////////////////////////////////////////////
        PPResolutionPanel = new NTitledPanel( ClientConfig.getString( "PP_RESOLUTION_SETTING"), new BorderLayout( hpad, vpad));
        Container PPResolutionSelectP = new JPanel( new BorderLayout( hpad, vpad));
        Container PPResolutionButtonP = new JPanel( new BorderLayout( hpad, vpad));
        Container PPResolutionDirectionP = new JPanel( new GridLayout( 0, 1, hpad, vpad));
        Container PPResolutionCRUDP = new JPanel(new FlowLayout(FlowLayout.LEFT));

        // PP_ResolutionL contents in panel
        Container PPResolutionListContainer =  new JPanel( new BorderLayout( hpad, vpad));

        PPResolutionAddCB = new JComboBox( nameAll);
        PPResolutionAddCB.getAccessibleContext().setAccessibleName(ClientConfig.getString( "PP_RESOLUTION_SETTING"));
        comboBoxes.add( PPResolutionAddCB);
        PPResolutionAddCB.setLightWeightPopupEnabled(false);
        PPResolutionListContainer.add( PPResolutionAddCB, BorderLayout.NORTH);

        PPResolutionList = new JList( PPResolutionListData);
        PPResolutionList.getAccessibleContext().setAccessibleName(ClientConfig.getString( "PP_RESOLUTION_SETTING"));
        listFields.addElement( PPResolutionList);
        PPResolutionList.setVisibleRowCount(visibleRows);

        PPResolutionScrollPane = new JScrollPane( PPResolutionList);

        PPResolutionListContainer.add( PPResolutionScrollPane, BorderLayout.CENTER);

        PPResolutionSelectP.add( PPResolutionListContainer, BorderLayout.CENTER);

        PPResolutionUpB = new JButton();
        buttons.addElement( PPResolutionUpB);
		Loc.setText( PPResolutionUpB, ClientConfig.getString( "PP_RESOLUTION_UP"));
        PPResolutionDirectionP.add( PPResolutionUpB);

        PPResolutionDownB = new JButton();
        buttons.addElement( PPResolutionDownB);
		Loc.setText( PPResolutionDownB, ClientConfig.getString( "PP_RESOLUTION_DOWN"));
        PPResolutionDirectionP.add( PPResolutionDownB);

        PPResolutionButtonP.add( new JPanel(), BorderLayout.CENTER);
        PPResolutionButtonP.add( PPResolutionDirectionP, BorderLayout.SOUTH);

        PPResolutionSelectP.add( PPResolutionButtonP, BorderLayout.EAST);

        PPResolutionAddB = new JButton();
        buttons.addElement( PPResolutionAddB);
		Loc.setText( PPResolutionAddB, ClientConfig.getString( "PP_RESOLUTION_ADD"));
        PPResolutionCRUDP.add( PPResolutionAddB);

        PPResolutionDeleteB = new JButton();
        buttons.addElement( PPResolutionDeleteB);
		Loc.setText( PPResolutionDeleteB, ClientConfig.getString( "PP_RESOLUTION_DELETE"));
        PPResolutionCRUDP.add( PPResolutionDeleteB);

        PPResolutionPanel.add( PPResolutionSelectP, BorderLayout.CENTER);
        PPResolutionPanel.add( PPResolutionCRUDP, BorderLayout.SOUTH);

        PP_ProtocolResolutionP.add( PPResolutionPanel);
        // end of Resolution Panel
        ///////////////////////////////////////////////////////////////////////////////////////

        outerContainer.add( PP_ProtocolResolutionP, BorderLayout.CENTER);

        container.add( interiorContainer, BorderLayout.CENTER);

        add( container, BorderLayout.CENTER);	 

        // Attached only after every control has been put into the vectors that addListeners walks.
        addListeners();
		
    }

    /**
     * For a protocol list [IP, IPX] with IPX selected (index 1), delete is on, up is on (1 > 0)
     * and down is off (1 < 1 fails). With no selection the index is -1, so delete is off, and up
     * and down follow it off even though -1 < size-1.
     */
    public void enableControls() {
	    boolean enabled = canWrite &&
						  enablePPSettingsCkB.isSelected();
		
		PPProtocolAddCB.setEnabled( enabled);
		PPProtocolList.setEnabled( enabled);
        PPProtocolScrollPane.setEnabled( enabled);
		// The add button is enabled only for a non-empty choice that is not already listed. This
		// keeps names unique, because the resolution add branch in actionPerformed does not check
		// for duplicates itself.
		PPProtocolAddB.setEnabled( enabled &&
							   ((String) PPProtocolAddCB.getSelectedItem()).length() > 0 &&
							   ! PPProtocolListData.contains(PPProtocolAddCB.getSelectedItem()));
		PPProtocolDeleteB.setEnabled( enabled &&
							      PPProtocolList.getSelectedIndex() != -1);
		PPProtocolUpB.setEnabled( enabled &&
							  PPProtocolDeleteB.isEnabled() &&
							  PPProtocolList.getSelectedIndex() > 0);
		PPProtocolDownB.setEnabled( enabled && 
							     PPProtocolDeleteB.isEnabled() &&
							     PPProtocolList.getSelectedIndex() < PPProtocolListData.size()-1);
		
		PPResolutionAddCB.setEnabled( enabled);
		PPResolutionList.setEnabled( enabled);
        PPResolutionScrollPane.setEnabled( enabled);
		PPResolutionAddB.setEnabled( enabled &&
							   ((String) PPResolutionAddCB.getSelectedItem()).length() > 0 &&
							   ! PPResolutionListData.contains( PPResolutionAddCB.getSelectedItem()));
		PPResolutionDeleteB.setEnabled( enabled &&
							      PPResolutionList.getSelectedIndex() != -1);
		PPResolutionUpB.setEnabled( enabled &&
							  PPResolutionDeleteB.isEnabled() &&
							  PPResolutionList.getSelectedIndex() > 0);
		PPResolutionDownB.setEnabled( enabled && 
							     PPResolutionDeleteB.isEnabled() &&
							     PPResolutionList.getSelectedIndex() < PPResolutionListData.size()-1);
		
	}
		
    private void addListeners()
   { 
        for( int i = 0; i < listFields.size(); i++)
            ((JList) listFields.elementAt(i)).addListSelectionListener(this);
	
        for( int i = 0; i < buttons.size(); i++){
			((JButton) buttons.elementAt(i)).addKeyListener( this);
            ((JButton) buttons.elementAt(i)).addActionListener(this);
		}

        // The combo editor's component gets the key listener, so key releases there reach
        // keyReleased.
        for( int i = 0; i < comboBoxes.size(); i++){
			((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().addKeyListener( this);
            ((JComboBox) comboBoxes.elementAt(i)).addActionListener(this);
		}
     }	
	
    private void removeListeners()
   { 
        for( int i = 0; i < listFields.size(); i++)
            ((JList) listFields.elementAt(i)).removeListSelectionListener(this);
	
        for( int i = 0; i < buttons.size(); i++){
			((JButton) buttons.elementAt(i)).removeKeyListener( this);
            ((JButton) buttons.elementAt(i)).removeActionListener(this);
		}

        for( int i = 0; i < comboBoxes.size(); i++){
			((JComboBox) comboBoxes.elementAt(i)).getEditor().getEditorComponent().removeKeyListener( this);
            ((JComboBox) comboBoxes.elementAt(i)).removeActionListener(this);
		}
     }	
	

	/**
	 * A selection change only alters which buttons apply, so the data is left untouched.
	 */
	public void valueChanged( ListSelectionEvent e) {
        enableControls();
	}

	/**
	 * Writes "1" to both parameters when checked and "0" to both otherwise, keeping them paired as
	 * readData expects.
	 */
	private void setDistOptions() {
		if( enablePPSettingsCkB.isSelected()){
			param95.setParamDistOptions( 96, "1");
			param95.setParamDistOptions( 95, "1");
		} else {
			param95.setParamDistOptions( 96, "0");
			param95.setParamDistOptions( 95, "0");
		}
	}
	
    /**
     * Each branch edits a Vector and then refreshes its JList. Combo box selections match no
     * branch and only reach the common tail, which re-evaluates the add buttons.
     */
    public void actionPerformed( ActionEvent ae) {

		String selectedName;
		int currentSelectedIndex;

		if( ae.getSource() == enablePPSettingsCkB)
			setDistOptions();

        else if( ae.getSource() == PPProtocolAddB){
			selectedName = (String) PPProtocolAddCB.getSelectedItem();
			if( selectedName.length() > 0 && ! PPProtocolListData.contains( selectedName)){
				PPProtocolListData.addElement( selectedName);

                // add the protocol's default resolution names
                if( selectedName.equals("IP")){
                    for (int i = 0; i < IP_MAX; i++){
                        if( ! PPResolutionListData.contains( nameIP[i]))
                            PPResolutionListData.addElement( nameIP[i]);
                    }

                    PPResolutionList.setListData(PPResolutionListData);
                } else if( selectedName.equals("IPX")){
                    for (int i = 0; i < IPX_MAX; i++){
                        if( ! PPResolutionListData.contains( nameIPX[i]))
                            PPResolutionListData.addElement( nameIPX[i]);
                    }
                    PPResolutionList.setListData(PPResolutionListData);
				}
				PPProtocolList.setListData(PPProtocolListData);
			}
		}

		else if( ae.getSource() == PPProtocolDeleteB){
			// enableControls allows delete only when an item is selected, so the selected value is
			// present here.
			selectedName = (String) PPProtocolList.getSelectedValue();
			PPProtocolListData.removeElement( selectedName);
			PPProtocolList.setListData(PPProtocolListData);

			// Because protocol names are kept unique, the name is gone after removeElement, and
			// this test passes for any non-empty name.
			if( selectedName.length() > 0 && ! PPProtocolListData.contains( selectedName)){

                // remove the protocol's default resolution names
                if( selectedName.equals("IP")){
                    // IP_MAX - 1 stops before NDS at index 4, which is kept while IPX remains.
                    for (int i = 0; i < IP_MAX - 1; i++){
                        PPResolutionListData.removeElement( nameIP[i]);
                    }

                    if( ! PPProtocolListData.contains( "IPX"))
                        PPResolutionListData.removeElement( "NDS");

                    PPResolutionList.setListData(PPResolutionListData);
                } else if( selectedName.equals("IPX")){
                    // Starting at 1 skips NDS, which is nameIPX[0].
                    for (int i = 1; i < IPX_MAX; i++){
                        PPResolutionListData.removeElement( nameIPX[i]);
                    }

                    if( ! PPProtocolListData.contains( "IP"))
                        PPResolutionListData.removeElement( "NDS");

                    PPResolutionList.setListData(PPResolutionListData);
				}
			}
		}

		else if( ae.getSource() == PPProtocolUpB){
			selectedName = (String) PPProtocolList.getSelectedValue();
			// Up removes the item and reinserts it one place earlier, for example [IP, IPX] with
			// IPX at 1 becomes [IP] and then [IPX, IP]. Reselecting it lets repeated clicks keep
			// moving the same item.
			currentSelectedIndex = PPProtocolListData.indexOf( selectedName);
			PPProtocolListData.removeElement( selectedName);
			PPProtocolListData.insertElementAt( selectedName, currentSelectedIndex-1);
			PPProtocolList.setListData(PPProtocolListData);
			PPProtocolList.setSelectedValue( selectedName, true);
		}

		else if( ae.getSource() == PPProtocolDownB){
			selectedName = (String) PPProtocolList.getSelectedValue();
			currentSelectedIndex = PPProtocolListData.indexOf( selectedName);
			PPProtocolListData.removeElement( selectedName);
			// After the removal, inserting at the old index+1 puts the item after its former
			// neighbour, for example [IPX, IP] becomes [IP] and then [IP, IPX].
			PPProtocolListData.insertElementAt( selectedName, currentSelectedIndex+1);
			PPProtocolList.setListData(PPProtocolListData);
			PPProtocolList.setSelectedValue( selectedName, true);
		}

		else if( ae.getSource() == PPResolutionAddB){
			selectedName = (String) PPResolutionAddCB.getSelectedItem();
			// Duplicates are possible only if the button is pressed while disabled, since
			// enableControls turns it off for names already present.
			if( selectedName.length() > 0 )
				PPResolutionListData.addElement( selectedName);
			PPResolutionList.setListData(PPResolutionListData);
		}

		else if( ae.getSource() == PPResolutionDeleteB){
			PPResolutionListData.removeElement( PPResolutionList.getSelectedValue());
			PPResolutionList.setListData(PPResolutionListData);
		}

		else if( ae.getSource() == PPResolutionUpB){
			selectedName = (String) PPResolutionList.getSelectedValue();
			currentSelectedIndex = PPResolutionListData.indexOf( selectedName);
			PPResolutionListData.removeElement( selectedName);
			PPResolutionListData.insertElementAt( selectedName, currentSelectedIndex-1);
			PPResolutionList.setListData(PPResolutionListData);
			PPResolutionList.setSelectedValue( selectedName, true);
		}

		else if( ae.getSource() == PPResolutionDownB){
			selectedName = (String) PPResolutionList.getSelectedValue();
			currentSelectedIndex = PPResolutionListData.indexOf( selectedName);
			// Inserts a copy after the next element, then removeElement deletes the first
			// occurrence, which is the original. For [DNS, SLP, NDS] with DNS at 0, the list
			// becomes [DNS, SLP, DNS, NDS] and then [SLP, DNS, NDS]. Down is disabled on the last
			// item, so index+2 never exceeds the size.
			PPResolutionListData.insertElementAt( selectedName, currentSelectedIndex+2);
			PPResolutionListData.removeElement( selectedName);
			PPResolutionList.setListData(PPResolutionListData);
			PPResolutionList.setSelectedValue( selectedName, true);
		}

        // The page is marked modified after every user action, and controls are refreshed even
        // while loading.
        if( ! readingData)
			setModified();
        enableControls();
    }

	/**
	 * Any key release on a button, a combo editor or the checkbox marks the page modified, with no
	 * readingData check. For the checkbox it also rewrites both distribution flags and refreshes
	 * the controls.
	 */
	public void keyReleased( KeyEvent e) {
        setModified();

		if( e.getSource() == enablePPSettingsCkB) {
			setDistOptions();
			enableControls();
		}
	}
	
	public void keyTyped( KeyEvent e) {}

	public void keyPressed( KeyEvent e) {}
}
