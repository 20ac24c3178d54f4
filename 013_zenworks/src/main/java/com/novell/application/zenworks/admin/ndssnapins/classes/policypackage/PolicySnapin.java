package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.zenworks.licensing.ZENLicensing;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Property page that lists the policies of one package type for one platform. It is built only for
 * objects whose type name matches the package name.
 */
public class PolicySnapin extends AdminPageSnapin
{

	// Data members :

	private ObjectEntry m_oe;
	private ObjectEntryCollection m_oes;
	private NDSNamespace m_ns;
	private String m_packageName;
	private String m_platform; // Windows, WinCE, etc.
	private long m_platformID;
	private String m_policyTitleID;
	private String m_helpFile;
	private String m_helpID;
	// excludedPolicies is the list of policies that packages using PolicyPanel should not latch on to.
	private Vector excludedPolicies = null;

	/**
	 * Appends the names to the exclusion list and creates the list on first use. A null or empty
	 * array leaves the list unchanged, and duplicates are kept.
	 */
	public void setExcludedPolicies( String[] policies )
	{
		if ( policies != null )
		{
			int size = policies.length;
			if ( size > 0 )
			{
				if ( excludedPolicies == null )
				{
					excludedPolicies = new Vector( size );
					for ( int i = 0; i < size; i++ )
					{
						excludedPolicies.addElement( policies[i] );
					}
				}
				else
				{
					for ( int i = 0; i < size; i++ )
					{
						excludedPolicies.addElement( policies[i] );
					}
				}
			}
		}
	}

	/**
	 * When no list exists yet, the given Vector is adopted by reference, not copied, so later
	 * calls append to the caller's Vector too. Every element must be a String, or appending throws
	 * ClassCastException.
	 */
	public void setExcludedPolicies( Vector policies )
	{
		if ( policies != null )
		{
			if ( excludedPolicies != null )
			{
				int size = policies.size();
				for ( int i = 0; i < size; i++ )
				{
					excludedPolicies.addElement( (String)policies.elementAt( i ));
				}
			}
			else
			{
				excludedPolicies = policies;
			}
		}
	}

	/**
	 * The constructor for the PolicySnapin class.
	 *
	 * @param packageName - the object type name of the package this page belongs to.
	 * @param platform - the platform whose policies are shown.
	 */
	public PolicySnapin( String packageName, String platform, String helpFile, String helpID, String policyTitleID, String szTabName, String szMenuName, String szSnapinName, String szSnapinDescription )
	{
		m_packageName = packageName;
		m_platform = platform;
		// The platform ID is derived once here. The platform name itself is passed to the policy
		// filter later.
		m_platformID = PolicyUtil.getPlatformID( platform );

		// The next two parameters are used to show the correct help for the policy.
		m_helpFile = helpFile;
		m_helpID   = helpID;
		m_policyTitleID = policyTitleID;

		super.tabName = szTabName;
		super.menuName = szMenuName;
		super.snapin_name = szSnapinName;
		super.snapin_description = szSnapinDescription;
	}

	/**
	 * Initialize the page snapin.
	 *
	 * @param snapinInfo The InitSnapinInfo instance providing details of the object implementation.
	 * @return true if successful; false otherwise
	 */
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		boolean bReturn = false;

		if ( super.initSnapin( snapinInfo ))
		{
			// When running 6.5 or later, the page is only shown if the licensing check passes.
			if ( PolicyUtil.isRunning65OrLater( super.nsObj ) && !ZENLicensing.checkLicensingFromC1WithNag( super.shell, super.nsObj ))
			{
				// Returning false here means the page is not shown, and no panel is built.
				return false;
			}

			// The collection is fetched only once. After that, the first element is taken as the
			// edited object, so the collection must not be empty.
			if ( m_oes == null )
			{
				m_oes = ((PageSnapinContext)(Object)(super.info.getSnapinContext())).getObjectCollection();
			}
			m_oe = m_oes.getFirstElement();
			ObjectType ot = m_oe.getObjectType();
			// In case of page snapin, it only has one object selected.
			String otName = m_oe.getObjectType().getName();
			m_ns = (NDSNamespace)ot.getNamespace();
			// The panel is created only on a type match. Otherwise thePanel stays unset, and the
			// PolicyPanel casts below depend on it.
			if ( otName.equals( m_packageName ))
			{
				bReturn = true;

				// Exclusions take effect only if they are set before initSnapin runs.
				Vector filter = PolicyUtil.getPolicyList( m_oe, otName, m_platform, excludedPolicies );

				super.thePanel = new PolicyPanel( super.info, this, super.nsObj, m_policyTitleID, filter, m_platformID, m_packageName );
			}
		}

		return bReturn;
	}

	public void showHelp()
	{
		super.shell.launchHelp( m_helpFile, m_helpID );
	}

	/**
	 * Allow the page to be deactivated.
	 */
	public boolean killActive()
	{
		return true;
	}

	/**
	 * Override to verify data
	 */
	public boolean canSave()
	{
		return ((PolicyPanel)super.thePanel).canSave();
	}

	/**
	 * Override save data
	 */
	public boolean saveData()
	{
		((PolicyPanel)super.thePanel).saveData();
		((PolicyPanel)super.thePanel).syncWithOthers();
		((PolicyPanel)super.thePanel).readData();

		try
		{
			// Update the version of the policies if the policy schedule was modified
			if ( ((PolicyPanel)super.thePanel).m_bScheduleEdited )
			{
				// Details are fetched again after the save, so the policy list comes from the
				// stored package. If this throws, the edited flag stays set and the next save
				// tries again. saveData returns true either way.
				NSObject updatedNSObject = ((AdminNamespace)m_ns).getDetails(super.nsObj.getObjectEntry());
				updatePolicyVersions(updatedNSObject);
				((PolicyPanel)super.thePanel).m_bScheduleEdited = false;
			}
		}
		catch ( SPIException ex )
		{
			ex.printStackTrace();
		}

		return true;
	}

	/**
	 * Update the version of the policies included in the package
	 */
	private void updatePolicyVersions(NSObject packageObject)
	{
		NDSObjectAttribute policyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");
		if (policyAttrib != null)
		{
			Enumeration policyEnum = policyAttrib.getValueComponents();
			if (policyEnum != null)
			{
				ObjectEntry rootOE = m_oe.getRoot();
				while (policyEnum.hasMoreElements())
				{
					ValueList pathValueList = (ValueList)policyEnum.nextElement();
					PathFacade pathFacade = (PathFacade)pathValueList.createFacade();
					try
					{
						// Only entries with type bit 1 set and type bit 2 clear are updated
						if (((pathFacade.getType() & 1L ) == 1L) &&
						    ((pathFacade.getType() & 2L ) == 0))
						{
							// Each entry's errors are caught inside the loop, so one bad policy
							// does not stop the others from updating.
							String policyDN = pathFacade.getVolume();
							updatePolicyVersion(rootOE, policyDN);
						}
					}
					catch (SPIException ex)
					{
						ex.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Update the policy version of the given policy
	 */
	public void updatePolicyVersion(ObjectEntry rootOE, String policyDN) throws SPIException
	{
		ObjectEntry policyOE = ((AdminNamespace)m_ns).getObjectEntry(rootOE, policyDN);
		if (policyOE != null)
		{
			try
			{
				ClassDefinition classDef = ((AdminNamespace)m_ns).getClassDefinition(rootOE, policyOE.getObjectType().getName());
				// Only policies whose class uses all three attributes get a version bump.
				if (classDef.isClassUsingAttribute("zenpolScheduledPolicy") &&
					classDef.isClassUsingAttribute("zenpolHandheldType") &&
					classDef.isClassUsingAttribute("zfhVersion"))
				{
					NSObject policyNSObj = ((AdminNamespace)m_ns).getDetails(policyOE);
					incrementPolicyVersion(super.shell, policyNSObj);
					try
					{
						((AdminNamespace)m_ns).update(policyNSObj);
					}
					catch (SnapinVetoException ex)
					{
						ex.printStackTrace();
					}
				}
			}
			catch (NamespaceException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Increment policy version
	 */
	public static void incrementPolicyVersion(Shell shell, NSObject nsObj)
	{
		// Only the first class definition is checked. The same check is repeated here because this
		// public method can be called directly.
		ClassDefinition classDef = nsObj.getClassDefinitions()[0];
		if (classDef.isClassUsingAttribute("zenpolScheduledPolicy") &&
			classDef.isClassUsingAttribute("zenpolHandheldType") &&
			classDef.isClassUsingAttribute("zfhVersion"))
		{
			// A missing zfhVersion reads as 0, so the first bump writes 1. A stored 4 becomes 5.
			int policyVersion = PolicyUtil.getIntValue(nsObj, "zfhVersion", 0);
			policyVersion++;
			PolicyUtil.writeIntValue(shell, nsObj, "zfhVersion", policyVersion);
		}
	}

}
