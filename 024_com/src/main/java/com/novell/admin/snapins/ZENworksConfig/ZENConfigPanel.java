/*
 * Builds and drives a console property page that edits nine directory attributes of a
 * configuration object: a middle-tier address, bitmap and caption texts, a refresh rate, several
 * on/off flags and a cache timeout. The Attributes array holds the attribute names. layoutControls
 * creates one control per name and records it in Comps, which readComponent, saveComponent and
 * enableControls look up by name, so layout has to run before any of them. checkRights sets
 * CanRead, CanWrite and PolicySupportedOS, and a set 0x20000000 bit in PolicySupportedOS leaves
 * the bitmap, caption and cache controls off the page. Action and key events from the listened
 * controls re-run enableControls and mark the page modified.
 */
package com.novell.admin.snapins.ZENworksConfig;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

public class ZENConfigPanel extends AdminPage implements KeyListener, ActionListener
{
//	Default values
	private static final int EDIR_DEFAULT_REFRESH_RATE = 23*60;
	/**
	 * Upper bound passed to the refresh-rate spinner; the default above is 23*60 = 1380.
	 */
	private static final int EDIR_MAX_REFRESH_RATE = 99999;
	private static final int DEFAULT_VOLATILE_CACHE_TIMEOUT = 5;
	private static final int MAX_VOLATILE_CACHE_TIMEOUT = 999999999;
//	 Attribute indexes
	private static final int MIDDLE_TIER_LOCATION_ENTRY = 0;
	private static final int WELCOME_BMP_ENTRY = 1;
	private static final int WELCOME_CAPTION_ENTRY = 2;
	private static final int REFRESH_RATE_ENTRY = 3;
	private static final int PASSIVE_MODE_ENTRY = 4;
	private static final int EDIT_MT_ENTRY = 5;
	private static final int ENABLE_DLU_ENTRY = 6;
	private static final int CACHE_AGING_ENTRY = 7;
	private static final int LOGIN_BMP_ENTRY = 8;

//	Members
	private Rights[] rights = null;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private String[] Attributes = new String[9];
	/**
	 * Maps each attribute name to the ZFDAttribute wrapping its control; only layoutControls fills
	 * it, so a lookup before layout returns null.
	 */
	private Hashtable Comps = new Hashtable();
	/**
	 * Set from the matching policy path's type in checkRights and otherwise stays 0, which keeps
	 * the full layout.
	 */
	private long PolicySupportedOS = 0;
	
	/**
	 * Both start false, so until checkRights sets them, readData reads nothing and enableControls
	 * disables every mapped control.
	 */
	boolean CanWrite, CanRead;
	
	boolean readingData = false;

	/**
	 * Set by saveComponent when a write throws SPIException, and cleared by saveData before each
	 * save pass.
	 */
	private boolean saveFailed = false;

//	UI Members
	private NTextField AddressTF;
	private JLabel AddressLabel;
	private NTextField ResidentBMPTF;
	private NTextField WelcomeCaptionTF;
	private JCheckBox EnableVolatileUserCacheCB;
	private JCheckBox EnableLoginCB;
	private NumericSpinner VolatileCacheTimeoutNS;
	private NumericSpinner EDirRefreshRateNS;
	private JLabel CacheTimeoutLabel;
	private NTextField LoginBMPTF;
	private NTitledPanel DLUSettingsPanel;
	private JLabel LoginBMPLabel; 
	private JLabel WelcomeCaptionLabel;
	private JLabel ResidentBMPLabel;
	private JCheckBox EditableMTAddressCB;
	private JCheckBox ActivateMTAddressCB;


	InitSnapinInfo mySnapinInfo;

	NDSNamespace namespace;


	public ZENConfigPanel( InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj )
	{
		super(info, pageSnapin, nsObj);
		oe = super.nsObj.getObjectEntry();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();

		Attributes[MIDDLE_TIER_LOCATION_ENTRY] = "zenwmZENConfigMTLocation";
		Attributes[WELCOME_BMP_ENTRY] = "zenwmZENConfigLocalWelcomeBMP";
		Attributes[WELCOME_CAPTION_ENTRY] = "zenwmZENConfigWelcomeCaption";
		Attributes[REFRESH_RATE_ENTRY] = "zenwmZENConfigPolicyRefreshRate";
		Attributes[PASSIVE_MODE_ENTRY] = "zenwmZENConfigGinaPassiveMode";
		Attributes[EDIT_MT_ENTRY] = "zenwmZENConfigEditableMTAddress";
		Attributes[ENABLE_DLU_ENTRY] = "zenwmZENConfigVolatileUserCache";
		Attributes[CACHE_AGING_ENTRY] = "zenwmZENConfigVolatileCacheAging";
		Attributes[LOGIN_BMP_ENTRY] = "zenwmZENConfigLoginBMP";
	}

	/**
	 * Returns the field itself, so callers see the same array that readData and saveData iterate.
	 */
	public String[] getHandledAttributeNames()
	{
		return Attributes;
	}

	protected void layoutControls()
	{
		/*
		CHILD 
		CHILD-MAIN PANEL ( BORDERLAYOUT-NORTH,CENTER )
		CHILD-----NTitledPane ( All MT position in this ) ( BORDERLAYOUT-NORTH )
		CHILD----NTitledPane ( All login position in this ) ( BORDERLAYOUT-CENTER )
		 */
		setLayout(new BorderLayout());
		Container MainPanel = new JPanel(new BorderLayout());
		// The agent-settings group holds the activate checkbox and the middle-tier address; it
		// ends up below the warning label at the top of the page.
		Container MTPanel = new NTitledPanel(ZENConfig.getString("ZENCONFIG_AGENT_SETTINGS"), new BorderLayout());
		Container ZENPanel;
		Container WMPanel = new NTitledPanel(ZENConfig.getString("ZENCONFIG_WM_AGENT_SETTINGS"), new BorderLayout());
	    
		Container Panel1 = new JPanel(new BorderLayout()); //( MT Panel )
		//Panel to check/uncheck Middle Tier Address Text Box
		ActivateMTAddressCB = new JCheckBox();
		ActivateMTAddressCB.addActionListener(this);
		Loc.setText(ActivateMTAddressCB, ZENConfig.getString("ZENCONFIG_ACTIVATE_MT"));
		Panel1.add(ActivateMTAddressCB,BorderLayout.NORTH);
		//Panel to hold Middle Tier adress panel
		JPanel MiddleTierAddressPanel = new JPanel(new BorderLayout());
		MiddleTierAddressPanel.setBorder( new EmptyBorder(0, 12, 0, 0));//Left margin to the label/comp in the middle tier panel.
		//Label/TextField Middle Tier Address
		AddressLabel = new JLabel();
		AddressTF = new NTextField(22);
		AddressTF.addKeyListener(this);
		Loc.setText(AddressLabel, AddressTF, ZENConfig.getString("ZENCONFIG_MIDDLETIER_ADDRESS") );
		// The address field is registered together with its activate checkbox, which readComponent
		// ticks when a stored address exists.
		Comps.put(Attributes[MIDDLE_TIER_LOCATION_ENTRY], new ZFDAttribute(Attributes[MIDDLE_TIER_LOCATION_ENTRY], AddressTF, ActivateMTAddressCB) );
		MiddleTierAddressPanel.add(AddressLabel, BorderLayout.NORTH);
	    JPanel TempPanel = new JPanel(new BorderLayout());
	    TempPanel.add(AddressTF,BorderLayout.NORTH);
		MiddleTierAddressPanel.add(TempPanel,BorderLayout.CENTER);
	    Panel1.add(MiddleTierAddressPanel,BorderLayout.CENTER);
	    MTPanel.add(Panel1,BorderLayout.NORTH);
	    
	    JPanel Panel3 = new JPanel(new BorderLayout());
	    
	    // The layout is fixed from whatever PolicySupportedOS holds when this runs; only
	    // checkRights changes it, so it must run first for the reduced layout to apply. With the
	    // bit set the login group gets two grid rows (the two checkboxes), otherwise five.
	    boolean PolicySupportOnZENWorksOnly = (PolicySupportedOS & 0x20000000) != 0 ? true: false;
	    //Panel which display ZENWorks Login settings
	    if(PolicySupportOnZENWorksOnly)
	    	ZENPanel = new NTitledPanel(ZENConfig.getString("ZENCONFIG_LOGIN_SETTINGS"), new GridLayout(2,1,0,0) );
	    else
	    	ZENPanel = new NTitledPanel(ZENConfig.getString("ZENCONFIG_LOGIN_SETTINGS"), new GridLayout(5,1,0,0) );
	    //Check box to enable/disable login
	    EnableLoginCB = new JCheckBox();
	    EnableLoginCB.addActionListener(this);
	    // The enable-login checkbox stores the passive-mode attribute inverted: checked is written
	    // as 0 and read back from 1 as unchecked.
	    Comps.put(Attributes[PASSIVE_MODE_ENTRY], new ZFDAttribute(Attributes[PASSIVE_MODE_ENTRY], EnableLoginCB) );
	    Loc.setText(EnableLoginCB, ZENConfig.getString("ZENCONFIG_ENABLE_LOGIN"));
	    ZENPanel.add(EnableLoginCB);
	    //check box to enable/disable editing middle tier address at client
	    EditableMTAddressCB = new JCheckBox();
	    EditableMTAddressCB.addActionListener(this);
	    // The editable-address checkbox is enabled only while the login checkbox is checked, as
	    // enforced in enableControls.
	    Comps.put(Attributes[EDIT_MT_ENTRY], new ZFDAttribute(Attributes[EDIT_MT_ENTRY], EditableMTAddressCB, EnableLoginCB));
	    Loc.setText(EditableMTAddressCB, ZENConfig.getString("ZENCONFIG_EDITABLE_MT_ADDRESS"));
	    JPanel TempPanel2 = new JPanel(new BorderLayout());
	    TempPanel2.setBorder( new EmptyBorder(0, 12, 0, 0));//Left margin to the editable address check box.
	    TempPanel2.add(EditableMTAddressCB,BorderLayout.NORTH);
	    ZENPanel.add(TempPanel2);
	    //Text field Resident Logo
   		ResidentBMPTF = new NTextField(22);
	    // These three text fields are always created and registered, even when they are not added
	    // to any panel, so the name lookups in read and save still succeed.
	    Comps.put(Attributes[WELCOME_BMP_ENTRY], new ZFDAttribute(Attributes[WELCOME_BMP_ENTRY], ResidentBMPTF) ); 
	    //Text field Welcome Caption
	    WelcomeCaptionTF = new NTextField(22);
		Comps.put(Attributes[WELCOME_CAPTION_ENTRY], new ZFDAttribute(Attributes[WELCOME_CAPTION_ENTRY], WelcomeCaptionTF) );
		//Text field Login Bitmap 
	    LoginBMPTF = new NTextField(22);
		Comps.put(Attributes[LOGIN_BMP_ENTRY], new ZFDAttribute(Attributes[LOGIN_BMP_ENTRY], LoginBMPTF) );
		
		
		Container firstpanel;
		Container secpanel;
		Container tempcontainer;
		
		
		// Each of the three blocks places a label to the left of a fixed-width field, with an
		// empty panel in the centre so the field keeps its preferred width.
		if(!PolicySupportOnZENWorksOnly )	//resident logo,Welcome caption and Log in logo are only shown when the policy is not ZENWorks-only
		{
			//HORIZANTAL PANEL ( FOR LABEL AND TEXTFIELD )
		   	firstpanel = new JPanel(new BorderLayout());
	   		secpanel = new JPanel(new BorderLayout(3,0));
		   	tempcontainer = new JPanel(new BorderLayout());
	   		ResidentBMPLabel = new JLabel();
			secpanel.add(ResidentBMPLabel,BorderLayout.WEST);
		   	ResidentBMPTF.addKeyListener(this);
		   	Loc.setText(ResidentBMPLabel,ResidentBMPTF, ZENConfig.getString("ZENCONFIG_RESIDENT_BMP"));
		   	firstpanel.add(ResidentBMPTF,BorderLayout.SOUTH);
		   	tempcontainer.add(firstpanel,BorderLayout.WEST);
		   	tempcontainer.add(new JPanel(),BorderLayout.CENTER);
		   	secpanel.add(tempcontainer, BorderLayout.CENTER);
		   	ZENPanel.add(secpanel);  
				
		   	//second Label and TextField
   			firstpanel = new JPanel(new BorderLayout());
	   		secpanel = new JPanel(new BorderLayout(3,0));
		   	tempcontainer = new JPanel(new BorderLayout());
	   		WelcomeCaptionLabel = new JLabel();
			secpanel.add(WelcomeCaptionLabel,BorderLayout.WEST);
		   	WelcomeCaptionTF.addKeyListener(this);
		   	Loc.setText(WelcomeCaptionLabel,WelcomeCaptionTF, ZENConfig.getString("ZENCONFIG_WELCOME_CAPTION"));
		   	firstpanel.add(WelcomeCaptionTF,BorderLayout.SOUTH);
		   	tempcontainer.add(firstpanel,BorderLayout.WEST);
		   	tempcontainer.add(new JPanel(),BorderLayout.CENTER);
		   	secpanel.add(tempcontainer, BorderLayout.CENTER);
		   	ZENPanel.add(secpanel);  
	
		   	  //THIRD Label and TextField
   			firstpanel = new JPanel(new BorderLayout());
	   		secpanel = new JPanel(new BorderLayout(3,0));
		   	tempcontainer = new JPanel(new BorderLayout());
	   		LoginBMPLabel = new JLabel();
			secpanel.add(LoginBMPLabel,BorderLayout.WEST);
		   	LoginBMPTF.addKeyListener(this);
		   	Loc.setText(LoginBMPLabel,LoginBMPTF, ZENConfig.getString("ZENCONFIG_LOGIN_BMP"));
		   	firstpanel.add(LoginBMPTF,BorderLayout.SOUTH);
		   	tempcontainer.add(firstpanel,BorderLayout.WEST);
		   	tempcontainer.add(new JPanel(),BorderLayout.CENTER);
		   	secpanel.add(tempcontainer, BorderLayout.CENTER);
		   	ZENPanel.add(secpanel);
		}
		
		//To Show ZENWorks Refresh Rate
		Container newpanel = new JPanel(new BorderLayout());
		//HORIZANTAL PANEL ( FOR LABEL AND TEXTFIELD )
	   	Container container = new JPanel(new BorderLayout(3,0));
	   	Container container1 = new JPanel(new BorderLayout());
		// The spinner starts at 1380 and is limited to 0 through 99999; a stored value from
		// readComponent replaces the default.
		EDirRefreshRateNS = new NumericSpinner(EDIR_DEFAULT_REFRESH_RATE, 0, EDIR_MAX_REFRESH_RATE);
		EDirRefreshRateNS.addActionListener(this);
		Comps.put(Attributes[REFRESH_RATE_ENTRY], new ZFDAttribute(Attributes[REFRESH_RATE_ENTRY], EDirRefreshRateNS) );
		JLabel refreshRateLabel = new JLabel();
		EDirRefreshRateNS.setText(refreshRateLabel, ZENConfig.getString("ZENCONFIG_EDIR_REFRESH_RATE"));
		container.add(refreshRateLabel,BorderLayout.WEST);
	   	container1.add(EDirRefreshRateNS,BorderLayout.WEST);
	   	container1.add(new JPanel(),BorderLayout.CENTER);
	   	container.add(container1, BorderLayout.CENTER);
	   	newpanel.add(container,BorderLayout.NORTH);
	   	WMPanel.add(newpanel,BorderLayout.NORTH);
	   	
	    //second UI Panel for WMPanel
	    Container secondPanel = new JPanel(new BorderLayout() );
	    secondPanel.add(ZENPanel, BorderLayout.NORTH );
	    WMPanel.add(secondPanel, BorderLayout.CENTER);
		EnableVolatileUserCacheCB = new JCheckBox();
		// The cache checkbox and timeout spinner are registered whatever the layout, but get
		// listeners and a panel only in the branch below.
		Comps.put(Attributes[ENABLE_DLU_ENTRY], new ZFDAttribute(Attributes[ENABLE_DLU_ENTRY], EnableVolatileUserCacheCB) );

		VolatileCacheTimeoutNS = new NumericSpinner(DEFAULT_VOLATILE_CACHE_TIMEOUT, 0, MAX_VOLATILE_CACHE_TIMEOUT);
		Comps.put(Attributes[CACHE_AGING_ENTRY], new ZFDAttribute(Attributes[CACHE_AGING_ENTRY], VolatileCacheTimeoutNS, EnableVolatileUserCacheCB) );

		if(!PolicySupportOnZENWorksOnly )	
		{
		    // Created only when the ZENworks-only bit is clear; enableControls touches it only
		    // under the same condition.
		    DLUSettingsPanel = new NTitledPanel( ZENConfig.getString("ZENCONFIG_DLU_SETTINGS"), new BorderLayout() );		
			EnableVolatileUserCacheCB.addActionListener(this);	
		
			Loc.setText(EnableVolatileUserCacheCB, ZENConfig.getString("ZENCONFIG_ENABLE_VOLATILE_CACHE"));
			DLUSettingsPanel.add(EnableVolatileUserCacheCB,BorderLayout.NORTH);
			secondPanel.add(DLUSettingsPanel,BorderLayout.CENTER);
		
	
			JPanel tempPanel3 = new JPanel(new BorderLayout() );
			tempPanel3.setBorder( new EmptyBorder(0,0, 0, 0));
			JPanel tempPanel4 = new JPanel(new BorderLayout(3, 0) );
			// Indents the timeout label and spinner under the cache checkbox, matching the
			// 12-pixel margin used for the other dependent controls.
			tempPanel4.setBorder( new EmptyBorder(0, 12, 0, 0));//Left margin to the cache timeout label/spinner.
			CacheTimeoutLabel = new JLabel();
			tempPanel4.add(CacheTimeoutLabel,BorderLayout.WEST);
			VolatileCacheTimeoutNS.addActionListener(this);
			VolatileCacheTimeoutNS.setText(CacheTimeoutLabel, ZENConfig.getString("ZENCONFIG_ENABLE_CACHE_TIMEOUT"));
		
			tempPanel3.add(VolatileCacheTimeoutNS, BorderLayout.WEST);
			tempPanel3.add(new JPanel(),BorderLayout.CENTER);
			JPanel dummy = new JPanel(new BorderLayout());
			dummy.add(tempPanel3,BorderLayout.NORTH);
		
			tempPanel4.add(tempPanel3, BorderLayout.CENTER);
			DLUSettingsPanel.add(tempPanel4,BorderLayout.CENTER);
		}

		Panel3.add(WMPanel,BorderLayout.NORTH);
		JPanel dummyPanel = new JPanel( new BorderLayout() );
		JLabel warningLabel = new JLabel();
	    // The warning label has no companion component, so null is passed where the other calls
	    // give the labelled field.
	    Loc.setText( warningLabel, null,ZENConfig.getString("ZENCONFIG_WARNING_LABEL") );
	    dummyPanel.add( warningLabel,BorderLayout.NORTH );
	    dummyPanel.add( MTPanel,BorderLayout.CENTER );
	    MainPanel.add( dummyPanel,BorderLayout.NORTH );
		MainPanel.add( Panel3,BorderLayout.CENTER );
	    add( MainPanel );
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}	

	/*
	 *  Read one attribute from the server and initialize the value and
	 * 	status for the associated component.
	 */
	private void readComponent( String aName )
	{
		// The attribute is null when the object has no value for this name; the ZFDAttribute
		// lookup needs layoutControls to have filled Comps.
		ObjectAttribute Attr = (NDSObjectAttribute) super.nsObj.getAttribute(aName);
		ZFDAttribute ZFDAttr = (ZFDAttribute) Comps.get(aName);
		Component comp = ZFDAttr.getComponent();
		
		if (Attr != null)
		{
			if (comp instanceof JCheckBox)
			{
				// Only the first value is used; 1 means checked and any other number unchecked,
				// with the passive-mode attribute inverted, so a stored 1 leaves the login box
				// unchecked.
				int val = ((LongValue) Attr.getValueComponents().nextElement()).getLongValue().intValue();
				boolean state = val == 1;
				System.out.println("Attribute " + aName + " = " + val);
				if(aName.equals("zenwmZENConfigGinaPassiveMode"))
					((JCheckBox) comp).setSelected(!state);
				else	((JCheckBox) comp).setSelected(state);
			}
			else if (comp instanceof NumericSpinner)
			{
				int value;
				value = ((LongValue) Attr.getValueComponents().nextElement()).getLongValue().intValue();
				System.out.println("Attribute " + aName + " = " + value);
				 ((NumericSpinner) comp).setValue(value);
			}
			else if(comp instanceof NTextField)
			{
				String str;

				str = Attr.getValueComponents().nextElement().toString();
				System.out.println("Attribute " + aName + " = " + str);
				// A stored middle-tier location also ticks the activate checkbox; nothing here
				// unticks it when the attribute is absent.
				if ( aName.compareTo( "zenwmZENConfigMTLocation" ) == 0 )
					ActivateMTAddressCB.setSelected(true);
				((JTextField)comp).setText(str);
			}
			// Called only after the control shows the stored value; saveComponent checks
			// isModified before writing and calls this again after a write.
			ZFDAttr.initializeValue();
		}
		else
			System.out.println("Attribute " + aName + " doesn't exist");
		// Runs after every attribute, so dependent controls follow the checkbox states loaded so
		// far, and once more after the last one.
		enableControls();
	}

	/*
	 *  Read data from namespace and update the controls
	 */
	protected void readData()
	{
		// Without read rights, no control is loaded and the controls keep their defaults.
		if (CanRead)
		{
			for (int i = 0; i < Attributes.length; i++)
				readComponent(Attributes[i]);
		}
	}

	/*
	 * 	Save one attribute value to the server
	 */
	private void saveComponent( String aName )
	{
		ObjectAttribute attr = (NDSObjectAttribute) super.nsObj.getAttribute( aName );
		ZFDAttribute zfdAttr = (ZFDAttribute) Comps.get(aName);
		Component comp = zfdAttr.getComponent();
		// Fetched inside the try because the lookup can throw the namespace exceptions mapped
		// below.
		NDSAttributeDefinition definition;
		try
		{
			definition = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, aName );
			// Read-only attributes and those whose control is not modified are skipped before
			// anything is written.
			if (definition.isReadOnly())
				return;
			if (!zfdAttr.isModified())
				return;
			System.out.println("Saving modified attribute - " + aName);
			if (attr == null)
			{
				// With no stored value, a disabled control writes nothing; an enabled one creates
				// the attribute with a single value.
				if (comp.isEnabled())
				{
					attr = new NDSObjectAttribute(definition);
					ValueComponent newvc;
					if (comp instanceof JCheckBox)
					{
						boolean state;

						state = ((JCheckBox) comp).isSelected();
						// Inverts the checkbox for passive mode: a checked login box gives state
						// false, which is stored as 0.
						if(aName.equals("zenwmZENConfigGinaPassiveMode"))
							state = !state;

						if (state)
							newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( 1 ) );
						else
							newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( 0 ) );
					}
					else if (comp instanceof NumericSpinner)
						newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent(new Integer( ((NumericSpinner)comp).getValue() ) );
					else
						newvc = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(((NTextField)comp).getText() );
					attr.addComponent(newvc);

					// The new attribute is added to the object held by the page; initializeValue
					// then records it as the baseline.
					super.nsObj.addAttribute( attr );
					zfdAttr.initializeValue();
				}
				else
					System.out.println("Not writing attribute " + aName + " not enabled");
			} 	// attribute does not exist
			else
			{
				// Only the first stored value is taken, and it is the one removed or replaced
				// below.
				ValueComponent vc = (ValueComponent) attr.getValueComponents().nextElement();
				ValueComponent newvc;
				// A disabled control removes the stored value. Example: unticking the activate box
				// disables the address field in enableControls, so the next save removes the
				// stored address.
				if (!comp.isEnabled())
				{
					attr.removeComponent(vc);
					System.out.println("Deleting attrbute " + aName);
				}
				else	// replace the existing attribute with a new value
				{
					if (comp instanceof JCheckBox)
					{
						boolean state;
						state = ((JCheckBox) comp).isSelected();
						if(aName.equals("zenwmZENConfigGinaPassiveMode"))
						state = !state;
						if (state)
							newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( 1 ));
						else
							newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( 0 ));
					}
					else if (comp instanceof NumericSpinner)
						newvc = ((Syntax) NDSSyntax.SYN_INTEGER).createValueComponent( new Integer (((NumericSpinner)comp).getValue() ));
					else
						newvc = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent( ((NTextField)comp).getText() );
					// Swaps the first value for the new one, keeping the attribute itself.
					attr.replaceComponent( vc, newvc );
				}
				zfdAttr.initializeValue();
			}
		}
		catch (ComponentCreationException ce)
		{
			// Component-creation and namespace failures end the save by raising AdminError with
			// codes 3 and 2, while SPIException only marks the save as failed so the loop moves on
			// to the next attribute.
			throw new AdminError( 3, this.getClass() );
		}
		catch (NamespaceException nse)
		{
			throw new AdminError( 2, this.getClass() );
		}
		catch (SPIException e)
		{
			saveFailed = true;
			System.out.println("Could not save attribute " + aName);
		}
	}

	/*
	 *  Save each attribute associated with a control that has been modified.
	 */
	public boolean saveData()
	{
		// Checked before any attribute is written: an active middle-tier option with an empty
		// address shows an error and saves nothing.
		if  ( ActivateMTAddressCB.isSelected() && ( ( (JTextComponent) AddressTF ).getText().length() == 0 ))
		{
			ZENConfig.displayErrorMsg( null,ZENConfig.getString("ZENCONFIG_POLICY_CONFIG_ERROR"), ZENConfig.getString("ZENCONFIG_INVALID_MT_ADDRESS") );
			return false;
		}
		saveFailed = false;
		for (int i = 0; i < Attributes.length; i++)
			saveComponent(Attributes[i]);

		// True only if no saveComponent call in this pass hit SPIException.
		return !saveFailed;
	}

	/*
	 *  Read the effective rights on the handled attributes and, when writable,
	 *  look up the supported OS flags of this policy in its associated package.
	 */
	protected void checkRights() throws SPIException
	{
		// The effective rights are those of the authenticated identity on the handled attribute
		// names.
		ObjectEntry identity = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace) ns).getPropertyEffectiveRights( oe, identity, Attributes );

		CanWrite = rights[0].hasWriteRights();
		CanRead = rights[0].hasReadRights();
		// PolicySupportedOS is looked up only with write rights; otherwise it stays 0 and the full
		// layout is used.
		if (CanWrite)
		{
			ObjectAttribute gina_supported_os = null;
			gina_supported_os = (NDSObjectAttribute) super.nsObj.getAttribute("zenpolAssociation");
			
			if (gina_supported_os != null)
			{
				Vector path_vect = new Vector();
				String Vector = null;
				String new_path = null;
				ObjectEntry policy_entry = null;

				String rootpath = null;
				ObjectEntry oeroot = oe.getRoot();
				rootpath = oeroot.getName();

				// Each association value gives a volume string that is appended to the tree root
				// name, for example root T and volume X give T/X; the first path that resolves to
				// an entry is kept.
				Enumeration e = gina_supported_os.getValueComponents();
				policy_entry = null;
				while (e.hasMoreElements() )
				{
				
					ValueList vlist = (ValueList)(e.nextElement());
					PathFacade facade = (PathFacade)vlist.createFacade();
					Vector = facade.getVolume();
					
					new_path = rootpath + "/" + Vector;
					policy_entry = ((AdminNamespace) ns).getObjectEntry( new_path );
					if (policy_entry !=null)
						break;
				}

				ObjectAttribute associated_policies = null;
				// With no resolvable association, or an entry without policies, the method returns
				// and PolicySupportedOS keeps its earlier value.
				if (policy_entry == null)
					return;
				NSObject policy_obj = ((AdminNamespace) ns).getDetails(policy_entry);
				associated_policies = (NDSObjectAttribute) policy_obj.getAttribute("zenpolPolicy");
				if (associated_policies == null)
					return;

				// Walks the policy paths of the associated entry and takes the type of the first
				// one that resolves to this very object; unresolvable paths are skipped.
				e = associated_policies.getValueComponents();
				while (e.hasMoreElements())
				{
					ValueComponent vc = (ValueComponent) e.nextElement();
					ValueList vlist = null;
					PathFacade pF = null;
					vlist = (ValueList)vc;
					pF = (PathFacade)vlist.createFacade();
					Vector = pF.getVolume();
					new_path = rootpath + "/" + Vector;
					policy_entry = ((AdminNamespace) ns).getObjectEntry( new_path );
					if (policy_entry == null)
						continue;
					
					if (policy_entry.equals( oe ))
					{
						PolicySupportedOS = pF.getType();
						break;
					}
				}
			}
		}

	}

	/*
	 *  Based on the effective rights that are read in checkRights() and the
	 *  current selections, enable, disable, show or hide the controls.
	 */
	public void enableControls()
	{
		// Without write rights, every mapped control is disabled and none of the dependency rules
		// below are applied.
		if (!CanWrite)
		{
			for (int i = 0; i < Attributes.length; i++)
			{
				Component comp = ((ZFDAttribute) Comps.get(Attributes[i])).getComponent();
				comp.setEnabled(false);
			}
			return;
		}
		
		// The address label and field follow the activate checkbox.
		AddressTF.setEnabled( ActivateMTAddressCB.isSelected() );
		AddressLabel.setEnabled( ActivateMTAddressCB.isSelected() );
		EDirRefreshRateNS.setEnabled(true);
		
		
		// Turning login off also clears the editable-address checkbox, so a later save stores 0
		// for it.
		EditableMTAddressCB.setEnabled(EnableLoginCB.isSelected());
	    if(!EnableLoginCB.isSelected())
	    	EditableMTAddressCB.setSelected(false);
		boolean PolicySupportOnZENWorksOnly = (PolicySupportedOS & 0x20000000) != 0 ? true: false;
		// The cache panel, timeout label and bitmap labels exist only in the full layout, so they
		// are touched only when the bit is clear.
		if (!(PolicySupportOnZENWorksOnly))		//no need to enable following components for ZENWorks Only..
		{
			DLUSettingsPanel.setEnabled(EnableLoginCB.isEnabled());
			DLUSettingsPanel.setVisible(true);
			CacheTimeoutLabel.setEnabled(EnableVolatileUserCacheCB.isSelected());
			CacheTimeoutLabel.setVisible(true);
			ResidentBMPLabel.setVisible(true);
			LoginBMPLabel.setVisible(true);
			WelcomeCaptionLabel.setVisible(true);
		}
		
		// The timeout spinner is enabled only while the cache checkbox is checked, and both are
		// hidden in the ZENworks-only layout.
		EnableVolatileUserCacheCB.setEnabled(!PolicySupportOnZENWorksOnly && EnableLoginCB.isEnabled());
		EnableVolatileUserCacheCB.setVisible(!PolicySupportOnZENWorksOnly);
		VolatileCacheTimeoutNS.setEnabled(!PolicySupportOnZENWorksOnly &&EnableVolatileUserCacheCB.isSelected());
		VolatileCacheTimeoutNS.setVisible(!PolicySupportOnZENWorksOnly);
		LoginBMPTF.setVisible(!PolicySupportOnZENWorksOnly);
		WelcomeCaptionTF.setVisible(!PolicySupportOnZENWorksOnly);
		ResidentBMPTF.setVisible(!PolicySupportOnZENWorksOnly);
		
	}

	public void actionPerformed( ActionEvent theEvent )
	{
		// Re-applies the enable rules before marking the page modified, so the dependent controls
		// reflect the change the save will see.
		enableControls();
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	public void keyPressed(KeyEvent event)
	{
		// Any key press in a listened text field marks the page modified, even one that leaves the
		// text unchanged.
		enableControls();
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	public void keyReleased(KeyEvent event)
	{	}

	public void keyTyped(KeyEvent event)
	{	}
}
