package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultClassDefinition;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.Vector;

/**
  * This class implements all of the common methods required by many
  * pages.
  *
  */
public class PolicyUtil implements InitializationSnapin
{			
		/**
		 * getClass() makes a subclass report its own class name for both the name and the
		 * description.
		 */
		protected String snapin_name = getClass().getName();
		protected String snapin_description = getClass().getName();	
			
		// globals
		private static Shell g_shell;
		private static Vector g_policyTypeList = new Vector();
		private static Vector g_policyPlatformList = new Vector();
		private static Vector g_policyPackageList = new Vector();

		// localised policy name globals
		public static int MAX_POLICY_CHAR_LENGTH = 64;
		/**
		 * These limits are public and not final, and the unique-name methods read them on every
		 * call. MAX_UNIQUE_NAME_LIMIT must stay at or below 10 to the power MAX_UNIQUE_NAME_LENGTH
		 * (10000 for 4) so every counter fits the zero padding.
		 */
		public static int MIN_SHORT_NAME_LENGTH = 12;
		public static int MAX_UNIQUE_NAME_LENGTH = 4;
		public static int MAX_UNIQUE_NAME_LIMIT = 10000;
		
		// ZfD 4 or later detection
		public static boolean isZFD4_LATER_INSTALLED_CHECKED = false;
		public static boolean isZFD4_LATER_INSTALLED = false;

		// ZfD 6.5 detection
		public static boolean isZFD65_LATER_INSTALLED_CHECKED = false;
		public static boolean isZFD65_LATER_INSTALLED = false;

		/**
		  * Constructor
		  */
		public PolicyUtil()
		{
		}
		
		
		/**
		  * This method registers our resource bundle, hides the policy
		  * types and excludes the member pages of the ZFD groups
		  *
		  * @param snapinInfo An InitSnapinInfo object
		  *
		  * @return true if a shell was available
		  */
		public boolean initSnapin( InitSnapinInfo snapinInfo ) 
		{
	    boolean bReturn = false;
	    // The shell is kept in a static field that getValidPolicyList and getPolicyPackageList
	    // read, so initSnapin must run before those are used. Without a shell nothing is
	    // registered and false is returned.
	    g_shell = snapinInfo.getShell();

	    if ( g_shell != null )
	    {
	      bReturn = true;
	    
		    g_shell.addTranslatedStringResourceBundle( NDSNamespace.name,
	                                                "com.novell.application.zenworks.admin.ndssnapins.classes.shared.ZenResourceBundle");
	  		
	  		// hide policies
				String[] policyTypes = new String[2];
				policyTypes[0] = new String( "zenPolicy" );
				policyTypes[1] = new String( "Policy" );
				g_shell.setHideObjectTypes( policyTypes, NDSNamespace.name );

				// exclude member and equal to me page for ZFD groups
				g_shell.excludePage( NDSNamespace.name, "zenServerGroup", "com.novell.admin.ndssnapins.classes.shared.MemberSnapin" );
				g_shell.excludePage( NDSNamespace.name, "zenServerGroup", "com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin" );
				g_shell.excludePage( NDSNamespace.name, "zenWorkstationGroup", "com.novell.admin.ndssnapins.classes.shared.MemberSnapin" );
				g_shell.excludePage( NDSNamespace.name, "zenWorkstationGroup", "com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin" );
				g_shell.excludePage( NDSNamespace.name, "zfhHandheldGroup", "com.novell.admin.ndssnapins.classes.shared.MemberSnapin" );
				g_shell.excludePage( NDSNamespace.name, "zfhHandheldGroup", "com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin" );
	    }
	    
	    return bReturn;
		}// initSnapin		
 
	  /**
	   * This method shuts down the snapin.
	   */
		public void shutdownSnapin()
		{
		}// shutdownSnapin
	
		
	  /**
	    * This method requests the name of the snapin.
	    *
	    * @return A String representing the snapin name.
	    */
		public String getSnapinName()
		{
			return snapin_name;
		}
				
    /**
      * This method requests the description of the snapin.
      *
      * @return A String representing the snapin description.
      */
		public String getSnapinDescription()
		{
			return snapin_description;
		}


		/**
  	  * Returns a list of policies.  The policies will
		  * be the ones that use the policy types declared
		  * at the top of this class.
		  *
		  * @param oe ObjectEntry
		  * @param otName type name of policy
		  *
		  * @return A vector containing the strings representing the policy list
		  */
		public static Vector getPolicyList( ObjectEntry oe, String otName )
		{
        // The two-argument form passes false for bGeneralIndependentOnly, while the three- and
        // four-argument forms pass true.
        return getPolicyList(oe, otName, "All Platforms",false);
    }
    
		/**
  	  * Returns a list of policies.  The policies will
		  * be the ones that use the policy types declared
		  * at the top of this class.
		  *
		  * @param oe ObjectEntry
		  * @param otName type name of policy
		  * @param oePlatform platform of the ObjectEntry
		  *
		  * @return A vector containing the strings representing the policy list
		  */
		public static Vector getPolicyList( ObjectEntry oe, String otName, String oePlatform )
		{
        return getPolicyList(oe, otName, oePlatform, true);
    }
    
    /**
        * Returns a list of policies.  The policies will
        * be the ones that use the policy types declared
        * at the top of this class.
        *
        * @param oe
        * @param otName
        * @param oePlatform
        * @param excludedPolicies
        * @return 
        */
		public static Vector getPolicyList( ObjectEntry oe, String otName, String oePlatform, Vector excludedPolicies)
        {
        return getPolicyList(oe, otName, oePlatform, true, excludedPolicies);
    }
    
		/**
  	  * Returns a list of policies.  The policies will
		  * be the ones that use the policy types declared
		  * at the top of this class.
		  *
		  * @param oe ObjectEntry
		  * @param otName type name of policy
		  * @param oePlatform platform of the ObjectEntry
		  * @param bGeneralIndependentOnly only add platform dependent policies that also exist for Platform Independent
		  *
		  * @return A vector containing the strings representing the policy list
		  */
		public static Vector getPolicyList( ObjectEntry oe, String otName, String oePlatform, boolean bGeneralIndependentOnly)
        {
        return getPolicyList(oe, otName, oePlatform, bGeneralIndependentOnly, null);
    }

    /**
        * Returns a list of policies.  The policies will
        * be the ones that use the policy types declared
        * at the top of this class.
        *
   	  * @param oe ObjectEntry
   	  * @param otName type name of policy
   	  * @param oePlatform platform of the ObjectEntry
   	  * @param bGeneralIndependentOnly only add platform dependent policies that also exist for Platform Independent
        * @param excludedPolicies
        * @return The policy list.
        */
		public static Vector getPolicyList( ObjectEntry oe, String otName, String oePlatform, boolean bGeneralIndependentOnly, Vector excludedPolicies)
		{
			Vector filter = new Vector();
			
			try
			{
				ObjectType ot = oe.getObjectType();
				// An empty otName means the entry's own type is used, for instance the "" that
				// getPolicyType returns for an unlisted type.
				if ( otName.length() == 0 )
					otName = oe.getObjectType().getName();				

				NDSNamespace ns = (NDSNamespace)ot.getNamespace();
				NDSClassDefinition classDef = (NDSClassDefinition)(ns.getClassDefinition( oe, otName ));
				Vector typeList = getPolicyTypeList(); 
				Vector platformList = getPolicyPlatformList(); 
				
				// match a policy type
				boolean bFound = false;
				String policyType = new String();
				Vector policyPlatformList = new Vector();
				// The first type in getPolicyTypeList order that the class uses wins, so
				// reordering that list changes results for classes using several types. If none
				// matches, policyType stays "".
				for ( int i = 0; !bFound && (i < typeList.size()); i++ )
				{			
					String type = (String)typeList.elementAt( i );
 	    		if ( ((DefaultClassDefinition)classDef).isClassUsingAttribute( type ) )
 	    		{
 	    			policyType = type;
 	    			bFound = true;
 	    		}
				}

				// match a policy platform
				if(!oePlatform.equalsIgnoreCase("Platform Independent")) 
                {
                    // "All Platforms" copies every known platform. Otherwise a platform is taken
                    // if its name equals oePlatform or if the class itself uses it, so a class
                    // tied to several platforms widens the list.
                    for ( int i = 0; i < platformList.size(); i++ )
                    {			
                        String platform = (String)platformList.elementAt( i );
                        if ( oePlatform.equalsIgnoreCase("All Platforms") )
                            policyPlatformList.addElement( platform );
                        else if ( platform.equalsIgnoreCase( oePlatform ) )
                            policyPlatformList.addElement( platform );
                        else if ( ((DefaultClassDefinition)classDef).isClassUsingAttribute( platform ) )
                            policyPlatformList.addElement( platform );
                    }									

			  	}				
			  	else
			  	{
			  		// "Platform Independent" is passed on alone. getValidPolicyList treats it as a
			  		// marker rather than as a platform attribute.
			  		policyPlatformList.addElement( oePlatform );
			  	}
			  	
			  	// for the ZFD 3 NT platform, add NT
			  	if ( oePlatform.equalsIgnoreCase("zenpolWinNTZFD3Platform") )
			  		policyPlatformList.addElement( "zenpolWinNTPlatform" );

			  	
			  	// for the NT/2k/XP platform, add NT, 2k and XP
			  	if ( oePlatform.equalsIgnoreCase("zenpolWinNT2kXPPlatform") )
			  	{
			  		policyPlatformList.addElement( "zenpolWinNTPlatform" );
			  		policyPlatformList.addElement( "zenpolWin2kPlatform" );
			  		policyPlatformList.addElement( "zenpolWinXPPlatform" );
			  	}
			  	
			  	// for the NT/2k/XP terminal server platform, add 2k TS and 2003 TS
			  	if ( oePlatform.equalsIgnoreCase("zenpolWinNT2kXPTSPlatform") )
			  	{
			  		policyPlatformList.addElement( "zenpolWin2kTSPlatform" );
			  		policyPlatformList.addElement( "zenpolWin2003TSPlatform" );
			  	}
			  	
			  	// The list can hold duplicates, e.g. zenpolWinNTPlatform from both the loop and
			  	// the expansions above. getValidPolicyList stops at the first platform the class
			  	// uses, so duplicates do not change the result.
			  	filter = getValidPolicyList(oe,
			  	                            policyType,
			  	                            policyPlatformList,
			  	                            platformList,
			  	                            bGeneralIndependentOnly,
                                            excludedPolicies);
			}
			catch ( SPIException e )
			{
			}
			catch ( NamespaceException e )
			{
			}

			// Any namespace or SPI failure yields an empty vector, not an exception.
			return filter;
		}// getPolicyList


		/**
		  * Returns a list of properly filtered policies.  The policies will
	  	* match the same policy type and the same platform type.
		  *
        * Prerequisites: oe must have a shell associated with it.
        *
		  * @param oe ObjectEntry
        * @param policyType The selected container policy type, e.g., zenpolContainerType
        * @param policyPlatformList 
        * @param platformList 
        * @return The filtered list of policies.
		  */
		public static Vector getValidPolicyList( ObjectEntry oe, String policyType, Vector policyPlatformList, Vector platformList)
        {
        return getValidPolicyList(oe, policyType, policyPlatformList, platformList, false);
    }
    
    
    /**
     * Returns a list of properly filtered policies.  The policies will
     * match the same policy type and the same platform type.
     *
     * Prerequisites: oe must have a shell associated with it.
     *
     * @param oe The container ObjectEntry selected for policy package creation dialogue.
     * @param policyType The selected container policy type, e.g., zenpolContainerType
     * @param policyPlatformList {@link #getPolicyList(ObjectEntry, java.lang.String, java.lang.String)}
     * @param platformList
     * @param bGeneralIndependentOnly
     * @return The filtered list of policies.
     */    
    public static Vector getValidPolicyList(ObjectEntry oe,
                                            String policyType,
                                            Vector policyPlatformList,
                                            Vector platformList,
                                            boolean bGeneralIndependentOnly)
    {
        return getValidPolicyList(oe, policyType, policyPlatformList, platformList, bGeneralIndependentOnly, null);
    }


		/**
     * Returns a list of properly filtered policies.  The policies will
     * match the same policy type and the same platform type.
     *
		 * Prerequisites: oe must have a shell associated with it.
		 * 
		 * @param oe The container ObjectEntry selected for policy package creation dialogue.
		 * @param policyType The selected container policy type, e.g., zenpolContainerType
		 * @param policyPlatformList {@link #getPolicyList(ObjectEntry, java.lang.String, java.lang.String)}
		 * @param platformList
		 * @param bGeneralIndependentOnly
         * @param excludedPolicies A list of policies to exclude from the list
		 * 
		 * @return The filtered list of policies.
		 */    
	public static Vector getValidPolicyList( ObjectEntry oe,
											 String policyType,
											 Vector policyPlatformList,
											 Vector platformList,
											 boolean bGeneralIndependentOnly,
                                             Vector excludedPolicies)
	{
		// Walks every effective class in the schema that inherits from zenPolicy or Policy and
		// keeps those using policyType. It then filters by platform, by version and by the shell's
		// snapin check. An SPIException or NamespaceException ends the walk silently and returns
		// what was collected so far.
		Vector policyList = new Vector();
		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			//	generate our policy list
        	SchemaDefinition schema = ns.getSchemaDefinition( oe );
        	ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();
			for ( int i = 0; i < classes.length; i++ )
			{
                NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
				// only classes with class flag 2 (effective class) set
				if ( classDef.getClassFlags().isFlagSet(2) == true )
				{
					// Both hierarchies are accepted. The class is then looked up again by name in
					// the schema before its attributes are tested.
					if (classDef.isInheritedFrom( "zenPolicy" ) == true
                                                        || classDef.isInheritedFrom( "Policy" ) == true )
					{
						//	get ClassDefinition for this class
						classDef = (NDSClassDefinition)(((NDSSchemaDefinition)schema).getClassDefinition( classes[i].getName() ));						
						//	get the policy name
						String policyName = ((DefaultClassDefinition)classDef).getName();
						// Names in excludedPolicies are skipped by exact, case-sensitive match. A
						// null excludedPolicies excludes nothing.
						if ( policyName != null 
                                                    && policyName.length() > 0 
                                                    && !existsInVector( policyName, excludedPolicies) )
						{
							//	is this class using the policy type we chose from the container policy package dialog box?
							if ( ((DefaultClassDefinition)classDef).isClassUsingAttribute( policyType ) == true )
							{	
								//	is this class for the right platform type?
								boolean bAdd = false;
								boolean bPlatformIndependent = true;
								// An empty platform list accepts every class of this policy type
								// on platform grounds. The version filter and shell check below
								// still apply.
								if ( policyPlatformList.isEmpty() == true )
								{
									//	platform does not matter
									bAdd = true;
								}
								else
								{
									//	is this class for the correct platform?
									if ( ((String)policyPlatformList.elementAt( 0 )).equalsIgnoreCase( "Platform Independent" ) == false )
									{
										// A first entry of "Platform Independent" skips this loop,
										// so only classes that use none of the known platform
										// attributes get through the fallback below. Otherwise the
										// first listed platform the class uses decides.
										bPlatformIndependent = false;
										for ( int j = 0; (bAdd == false) && (j < policyPlatformList.size()); j++ )
										{ 
											String platform = (String)policyPlatformList.elementAt( j );
									
											if ( ((DefaultClassDefinition)classDef).isClassUsingAttribute( platform ) == true )
											{
												// when not running ZFD 3, some policies are skipped for the NT platform
												if (!isRunningZFD3(schema))
												{
													// skip group policies for the NT platform
                                                    if (policyName.equalsIgnoreCase("zenwmGroupPolicy") && platform.equalsIgnoreCase("zenpolWinNTPlatform"))
													{
														// Outside ZFD 3, a match on zenpolWinNTPlatform does
														// not admit these two policies. The loop keeps
														// trying later entries in the list, and those can
														// still admit them.
														bAdd = false;
													}
													
													// skip WTS User policies for the NT platform
                                                    else if (policyName.equalsIgnoreCase("zenwmWTSUser") && platform.equalsIgnoreCase("zenpolWinNTPlatform"))
													{
														bAdd = false;
													}	
													else
													{
														bAdd = true;
													}
												} // end isRunningZFD3()
												else
												{
													bAdd = true;
												}

											} // end isClassUsingAttribute()

										} // end outer-for
										
									} // end if ( ((String)policyPlatformList.elementAt( 0 ))
												
									// Reached when no listed platform admitted the class. A class
									// using any known platform attribute is dropped. One using
									// none is treated as general and admitted, subject to the two
									// exceptions below.
									if ( bAdd == false )
									{
										boolean bMatch = false;
										for ( int j = 0; (bMatch == false) && (j < platformList.size()); j++ )
										{ 
											String platform = (String)platformList.elementAt( j );
									
											if ( ((DefaultClassDefinition)classDef).isClassUsingAttribute( platform ) == true )
											{
												bMatch = true;
											}
										}
										
										if ( bMatch == false )
										{
											//	this may be acceptable if this is a general class
											bAdd = true;
											// Imaging workstation and server policies are general
											// classes, but they are not offered for a specific
											// platform when bGeneralIndependentOnly is set.
											if (	bPlatformIndependent == false && bGeneralIndependentOnly == true && 
                                                                                ( policyName.equalsIgnoreCase("zenimgWorkstationPolicy") || policyName.equalsIgnoreCase("zenimgServerPolicy")) )
											{
												bAdd = false;
											}
													
											// Handheld policy types never accept a general class;
											// they need a platform match.
											if( policyType.equals("zenpolHandheldType") || policyType.equals("zenpolHandheldUserType") )
											{
												bAdd = false;
											}
											
										} // end if ( bMatch == false )

									} // end if ( bAdd == false )

								} // end if ( policyPlatformList.isEmpty() == true )
								
								// On 6.5 or later these named policies are dropped whatever the
								// platform checks decided. Names are compared ignoring case.
								if( isRunning65OrLater() )
								{
                                    if( policyName.equalsIgnoreCase("zenwmWTSUser") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("NT RAS Config Policy") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("NT Computer System Policies") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("NT User System Policies") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("95 RAS Config Policy") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("95 Computer System Policies") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("95 User System Policies") )
                                    {
										bAdd = false;
									}
                                    else if( policyName.equalsIgnoreCase("Help Desk Policy") )
                                    {
										bAdd = false;
									}
								}
								
								//	check with the shell to see if the policy should be added
								try
								{
                                    // This needs initSnapin to have stored a shell. Without one,
                                    // the NullPointerException is caught here and the policy is
                                    // left out. Any other exception from checkSnapins likewise
                                    // drops only this policy.
                                    if ( bAdd == true && g_shell.checkSnapins( new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, policyName ) ) )
                                    {
                                        policyList.addElement(policyName);
                                    }
                                }
								catch (Exception ex)
								{
								}
							}
							
						} // end if ( policyName != null 

					} // end if (classDef.isInheritedFrom( "zenPolicy" ) == true)
					                                    
				} // end if ( classDef.getClassFlags().isFlagSet(2) == true )
								
			} // end outer-for
 	    }
 	    catch ( SPIException e )
 	    {
 	    }
 	    catch ( NamespaceException e )
 	    {
 	    }	

		// A user policy list also gets the handheld user policies, appended after the user ones
		// with no duplicate check. The inner call uses zenpolHandheldUserType, so it does not
		// recurse again.
		if (policyType.equals("zenpolUserType"))
		{
			Vector hhuserpolicyList = PolicyUtil.getValidPolicyList(oe, "zenpolHandheldUserType", policyPlatformList, platformList, bGeneralIndependentOnly, excludedPolicies);

 	    	for ( int i = 0; i < hhuserpolicyList.size(); i++ )
			{ 
				String policyName = (String)hhuserpolicyList.elementAt( i );
				policyList.addElement(policyName);
	    	}
			return policyList;
	
		} // end if (policyType.equals("zenpolUserType"))

        return policyList;
	} //end getValidPolicyList()

		  
		/**
		 * return a list of policy types
		 *
		 * @return A vector of containing the list of policy types
		 */
		public static Vector getPolicyTypeList() 
		{
			// Filled on first call and returned as the shared static instance. A caller that
			// modifies the returned Vector changes it for every later caller. Order matters to
			// getPolicyList, which takes the first type a class uses.
			if ( g_policyTypeList.size() == 0 )
			{
				g_policyTypeList.addElement( new String( "zenpolContainerType" ) );
				g_policyTypeList.addElement( new String( "zenpolUserType" ) );
				g_policyTypeList.addElement( new String( "zenpolWorkstationType" ) );
				g_policyTypeList.addElement( new String( "zenpolServerType" ) );
				g_policyTypeList.addElement( new String( "zenpolServiceLocationType" ) );
				g_policyTypeList.addElement( new String( "zenpolDistributedServerType" ) );
				g_policyTypeList.addElement( new String( "zenpolHandheldType" ) );
				g_policyTypeList.addElement( new String( "zenpolHandheldServiceType" ) );
				g_policyTypeList.addElement( new String( "zenpolHandheldUserType" ) );
			}
			
			return g_policyTypeList;
		}// end getPolicyTypeList()


		/**
		 * return a list of policy platforms
		 *
		 * @return A vector containing the list of policy platforms.
		 */
		public static Vector getPolicyPlatformList() 
		{
			// Same shared instance as the type list. Its order is also the order of the "All
			// Platforms" expansion in getPolicyList.
			if ( g_policyPlatformList.size() == 0 )
			{
				g_policyPlatformList.addElement( new String( "zenpolWinXPPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWin2kPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWinNTPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWin2kTSPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWin2003TSPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWin9xPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWindowsServerPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolNetWarePlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolLinuxPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolSolarisPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolPalmPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolWinCEPlatform" ) );
				g_policyPlatformList.addElement( new String( "zenpolBlackBerryPlatform" ) );
			}
			
			return g_policyPlatformList;
		}// end getPolicyPlatformList()

		  
		/**
		 * return a list of policy packages
		 *
		 * @return A vector containing the policy packages.
		 */
		public static Vector getPolicyPackageList() 
		{
			// The list is cached only once some package passes. If the shell rejects every
			// package, or g_shell is still null so every check throws, the list stays empty and
			// the checks run again on the next call.
			if ( g_policyPackageList.size() == 0 )
			{
				Vector packageNameList = new Vector();
				packageNameList.addElement( new String( "zenContainerPackage" ) );
				packageNameList.addElement( new String( "zenServerPackage" ) );
				packageNameList.addElement( new String( "zenServiceLocationPackage" ) );
				packageNameList.addElement( new String( "zenUserPackage" ) );
				packageNameList.addElement( new String( "zenWorkstationPackage" ) );
				packageNameList.addElement( new String( "zenDistributedServerPackage" ) );
				packageNameList.addElement( new String( "zenHandheldPackage" ) );
				packageNameList.addElement( new String( "zenHandheldServicePackage" ) );
				packageNameList.addElement( new String( "zenHandheldUserPackage" ) );

				for ( int i = 0; i < packageNameList.size(); i++ )
				{
					String packageName = (String)packageNameList.elementAt( i );
					try
					{
						if ( g_shell.checkSnapins( new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, packageName ) ) )
							g_policyPackageList.addElement( packageName );
					}
					catch ( Exception e )
					{
					}
				}
			}

			return g_policyPackageList;
		}// getPolicyPackageList
		
		  
		/**
		 * return the id for a platform
		 *
		 * @param platform string
		 *
		 * @return long
		 */
		public static long getPlatformID( String platform) 
		{
			// Unlisted names, including "Platform Independent" and "All Platforms", fall through
			// to 0x40000000, which getPlatformString turns back into "Platform Independent".
			// zenpolWinNTZFD3Platform and zenpolWinNT2kXPPlatform both give 0x10000000, and
			// zenpolNetWarePlatform and zenpolWin9xPlatform both give 0x20000000, so the ID alone
			// cannot always restore the name. Matching ignores case.
			long id = 0x40000000;  // ATTR_ALL_PLATFORMS
			if ( platform.equalsIgnoreCase("zenpolWindowsServerPlatform") )
				id = 0x08000000;  // ATTR_WINDOWS_SERVER_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolNetWarePlatform") )
				id = 0x20000000;  // ATTR_NETWARE_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolLinuxPlatform") )
				id = 0x04000000;  // ATTR_LINUX_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolSolarisPlatform") )
				id = 0x02000000;  // ATTR_SOLARIS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWinNTZFD3Platform") )
				id = 0x10000000;  // ATTR_WINNT_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNT2kXPPlatform") )
                id = 0x10000000;  // ATTR_WINNT_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNTPlatform") )
				id = 0x00020000;  // ATTR_WIN_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin2kPlatform") )
				id = 0x00100000;  // ATTR_WIN2K_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWinXPPlatform") )
				id = 0x00200000;  // ATTR_WINXP_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNT2kXPTSPlatform") )
				id = 0x00040000;  // ATTR_WINNT24KXPTS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin2kTSPlatform") )
				id = 0x00800000;  // ATTR_WIN2KTS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin2003TSPlatform") )
				id = 0x00010000;  // ATTR_WIN2003TS_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWin9xPlatform") )
				id = 0x20000000;  // ATTR_WIN9X_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolPalmPlatform") )
				id = 0x00001000;  // ATTR_PALM_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWinCEPlatform") )
				id = 0x00002000;  // ATTR_WINCE_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolBlackBerryPlatform") )
				id = 0x00004000;  // ATTR_BLACKBERRY_PLATFORM

			return (id);
		}// getPlatformID
		
		  
		/**
		  * return the id for a platform
		  *
		  * @param platform string
		  *
		  * @return long
		  */
		public static long getServerPlatformID( String platform) 
		{
			long id = 0x40000000;  // ATTR_ALL_PLATFORMS
			if ( platform.equalsIgnoreCase("zenpolWindowsServerPlatform") )
				id = 0x08000000;  // ATTR_WINDOWS_SERVER_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolNetWarePlatform") )
				id = 0x20000000;  // ATTR_NETWARE_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolLinuxPlatform") )
				id = 0x04000000;  // ATTR_LINUX_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolSolarisPlatform") )
				id = 0x02000000;  // ATTR_SOLARIS_PLATFORM

			return (id);
		}// getServerPlatformID
		
		  
		/**
		  * return the id for a platform
		  *
		  * @param platform string
		  *
		  * @return long
		  */
		public static long getWorkstationPlatformID( String platform) 
		{
			long id = 0x40000000;  // ATTR_ALL_PLATFORMS
			if ( platform.equalsIgnoreCase("zenpolWinNTPlatform") )
				id = 0x00020000;  // ATTR_WIN_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNTZFD3Platform") )
                id = 0x10000000;  // ATTR_WINNT_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNT2kXPPlatform") )
                id = 0x10000000;  // ATTR_WINNT_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWin2kPlatform") )
				id = 0x00100000;  // ATTR_WIN2K_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWinXPPlatform") )
				id = 0x00200000;  // ATTR_WINXP_PLATFORM
            else if ( platform.equalsIgnoreCase("zenpolWinNT2kXPTSPlatform") )
				id = 0x00040000;  // ATTR_WINNT24KXPTS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin2kTSPlatform") )
				id = 0x00800000;  // ATTR_WIN2KTS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin2003TSPlatform") )
				id = 0x00010000;  // ATTR_WIN2003TS_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWin9xPlatform") )
				id = 0x20000000;  // ATTR_WIN9X_PLATFORM

			return (id);
		}// getWorkstationPlatformID
		
		  
		/**
		  * return the id for a platform
		  *
		  * @param platform string
		  *
		  * @return long
		  */
		public static long getHandheldPlatformID( String platform) 
		{
			long id = 0x40000000;  // ATTR_ALL_PLATFORMS
			if ( platform.equalsIgnoreCase("zenpolPalmPlatform") )
				id = 0x00001000;  // ATTR_PALM_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolWinCEPlatform") )
				id = 0x00002000;  // ATTR_WINCE_PLATFORM
			else if ( platform.equalsIgnoreCase("zenpolBlackBerryPlatform") )
				id = 0x00004000;  // ATTR_BLACKBERRY_PLATFORM

			return (id);
		}// getHandheldPlatformID
		
		  
		/**
		 * get the string for a platform
		 *
		 * @param platformID platform id
		 *
		 * @return string
		 */
		public static String getPlatformString( long platformID ) 
		{
			String platform = "Platform Independent";
			// 0x20000000 is shared by NetWare and Win9x. This method maps that ID to
			// zenpolNetWarePlatform; use getWorkstationPlatformString to get zenpolWin9xPlatform
			// for the same ID.
			if ( platformID == 0x08000000 )
				platform = "zenpolWindowsServerPlatform";	// ATTR_WINDOWS_SERVER_PLATFORM
			else if ( platformID == 0x20000000 )
				platform = "zenpolNetWarePlatform";	// ATTR_NETWARE_PLATFORM
			else if ( platformID == 0x04000000 )
				platform = "zenpolLinuxPlatform";	// ATTR_LINUX_PLATFORM
			else if ( platformID == 0x02000000 )
				platform = "zenpolSolarisPlatform";	// ATTR_SOLARIS_PLATFORM
			else if ( platformID == 0x00020000 )
				platform = "zenpolWinNTPlatform";	// ATTR_WIN_PLATFORM
            else if ( platformID == 0x10000000 )
            {
                // Two platform names share 0x10000000, so the answer depends on the cached version
                // flag. Before any ZFD detection has run that flag is false, and the ZFD 3 name is
                // returned.
                if(isRunningZFD3())
                {
                  platform = "zenpolWinNTZFD3Platform";
                }
                else
                {
                  platform = "zenpolWinNT2kXPPlatform";                     
                }
            }
			else if ( platformID == 0x00100000 )
				platform = "zenpolWin2kPlatform";	// ATTR_WIN2K_PLATFORM
			else if ( platformID == 0x00200000 )
				platform = "zenpolWinXPPlatform";	// ATTR_WINXP_PLATFORM

            else if ( platformID == 0x00040000 )
				platform = "zenpolWinNT2kXPTSPlatform";	//ATTR_WINNT24KXPTS_PLATFORM

            else if ( platformID == 0x00800000 )
				platform = "zenpolWin2kTSPlatform";	//ATTR_WIN2KTS_PLATFORM

			else if ( platformID == 0x00010000 )
				platform = "zenpolWin2003TSPlatform";	//ATTR_WIN2003TS_PLATFORM

            else if ( platformID == 0x20000000 )
                platform = "zenpolWin9xPlatform";	// ATTR_WIN9X_PLATFORM

			else if ( platformID == 0x00001000 )
				platform = "zenpolPalmPlatform";	// ATTR_PALM_PLATFORM
			else if ( platformID == 0x00002000 )
				platform = "zenpolWinCEPlatform";	// ATTR_WINCE_PLATFORM
			else if ( platformID == 0x00004000 )
				platform = "zenpolBlackBerryPlatform";	// ATTR_BLACKBERRY_PLATFORM
			return platform;
		}// getPlatformString
		
		  
		/**
		 * get the string for a platform
		 *
		 * @param platformID platform id
		 *
		 * @return string
		 */
		public static String getServerPlatformString( long platformID ) 
		{
			String platform = "Platform Independent";
			if ( platformID == 0x08000000 )
				platform = "zenpolWindowsServerPlatform";	// ATTR_WINDOWS_SERVER_PLATFORM
			else if ( platformID == 0x20000000 )
				platform = "zenpolNetWarePlatform";	// ATTR_NETWARE_PLATFORM
			else if ( platformID == 0x04000000 )
				platform = "zenpolLinuxPlatform";	// ATTR_LINUX_PLATFORM
			else if ( platformID == 0x02000000 )
				platform = "zenpolSolarisPlatform";	// ATTR_SOLARIS_PLATFORM
				
			return platform;
		}// getServerPlatformString
		
		  
		/**
		  * get the string for a platform
		  *
		  * @param platformID platform id
		  *
		  * @return string
		  */
		public static String getWorkstationPlatformString( long platformID ) 
		{
			String platform = "Platform Independent";
            if ( platformID == 0x00020000 )
				platform = "zenpolWinNTPlatform";	// ATTR_WIN_PLATFORM
            else if ( platformID == 0x00100000 )
                platform = "zenpolWin2kPlatform";	// ATTR_WIN2K_PLATFORM
            else if ( platformID == 0x00200000 )
                platform = "zenpolWinXPPlatform";	// ATTR_WINXP_PLATFORM
            else if ( platformID == 0x00040000 )
				platform = "zenpolWinNT2kXPTSPlatform";	//ATTR_WINNT24KXPTS_PLATFORM
            else if ( platformID == 0x00800000 )
				platform = "zenpolWin2kTSPlatform";	//ATTR_WIN2KTS_PLATFORM
			else if ( platformID == 0x00010000 )
				platform = "zenpolWin2003TSPlatform";	//ATTR_WIN2003TS_PLATFORM
            else if ( platformID == 0x20000000 )
                platform = "zenpolWin9xPlatform";	// ATTR_WIN9X_PLATFORM
				
			return platform;
		}// getWorkstationPlatformString
		
		  
		/**
		  * get the string for a platform
		  *
		  * @param platformID platform id
		  *
		  * @return string
		  */
		public static String getHandheldPlatformString( long platformID ) 
		{
			String platform = "Platform Independent";
			if ( platformID == 0x00001000 )
				platform = "zenpolPalmPlatform";	// ATTR_PALM_PLATFORM
			else if ( platformID == 0x00002000 )
				platform = "zenpolWinCEPlatform";	// ATTR_WINCE_PLATFORM
			else if ( platformID == 0x00004000 )
				platform = "zenpolBlackBerryPlatform";	// ATTR_BLACKBERRY_PLATFORM
				
			return (platform);
		}// getHandheldPlatformString
		
			  
		/**
      * Returns a list of policy packages.  The returned packages
      * will match the name.
      *
      * @param otName String name of the object
      * 
      * @return The vector containing the policy package filter.
      */
		public static Vector getPackageFilter( String otName )
		{
			// An unlisted type gives an empty vector. User and Group get two packages; containers
			// get every package.
			Vector filter = new Vector();
			
			if (otName.equals("NCP Server") || otName.equals("zenServerGroup"))
			{
	    	filter.addElement("zenServerPackage");
			}
			else if (otName.equals("User") || otName.equals("Group"))
			{
				filter.addElement("zenUserPackage");
				filter.addElement("zenHandheldUserPackage");
			}
			else if (otName.equals("Workstation") || otName.equals("zenWorkstationGroup"))
			{
	    	filter.addElement("zenWorkstationPackage");
			}
			else if (otName.equals("zfhHandheld") || otName.equals("zfhHandheldGroup"))
			{
				filter.addElement("zenHandheldPackage");
			}
			else if (otName.equals("zfhHandheldService"))
			{
				filter.addElement("zenHandheldServicePackage");
			}
			else if (otName.equals("Organizational Unit")
							 || otName.equals("Organization")
							 || otName.equals("Country")
							 || otName.equals("Locality"))
			{
				filter.addElement("zenContainerPackage");
	    	filter.addElement("zenServerPackage");
	    	filter.addElement("zenServiceLocationPackage");
				filter.addElement("zenUserPackage");
	    	filter.addElement("zenWorkstationPackage");
	    	filter.addElement("zenHandheldPackage");
	    	filter.addElement("zenHandheldServicePackage");
				filter.addElement("zenHandheldUserPackage");
			}
			
			return filter;
		}// getPackageFilter
		
		  
		/**
      * Returns a list of policies.  The returned policies
      * will be the ones compatible with the given policy 
      * package.
      *
      * @param otName String could be a zfd zfd type or a normal container
      * 
      * @return The vector containing the policy package filter.
      */
		public static Vector getPolicyFilter( String otName )
		{
			// The four container types are appended for every input, so an unlisted package name
			// returns just those four.
			Vector filter = new Vector();
			if ( otName.equals( "zenServerPackage" ) )
			{
				filter.addElement( "NCP Server" );
	    		filter.addElement( "zenServerGroup" );
			}
			else if ( otName.equals( "zenUserPackage" ) )
			{
				filter.addElement( "User" );
	    		filter.addElement( "Group" );
			}
			else if ( otName.equals( "zenWorkstationPackage" ) )
			{
				filter.addElement( "Workstation" );
	    		filter.addElement( "zenWorkstationGroup" );
			}
			else if ( otName.equals( "zenHandheldPackage" ) )
			{
				filter.addElement( "zfhHandheld" );
	    		filter.addElement( "zfhHandheldGroup" );
			}
			else if ( otName.equals( "zenHandheldServicePackage" ) )
			{
				filter.addElement( "zfhHandheldService" );
			}
			else if ( otName.equals( "zenHandheldUserPackage" ) )
			{
				filter.addElement( "User" );
				filter.addElement( "Group" );
			}

			filter.addElement( "Organizational Unit" );
			filter.addElement( "Organization" );
			filter.addElement( "Country" );
			filter.addElement( "Locality" );
			
			return filter;
		}// getPolicyFilter
		
		  
		/**
		  * return the container policy name for a given object
		  *
		  * @param otName String name of the object
		  *
		  * @return String
		  */
		public static String getPolicyType( String otName ) 
		{
			// Unlisted types return "", which getPolicyList treats as "use the entry's own type".
			String policyType = new String();
			if ( otName.equals("NCP Server") || otName.equals("zenServerGroup") )
	   		policyType = "zenpolServerType";
			else if ( otName.equals("User") || otName.equals("Group") )
	    		policyType = "zenpolUserType";
			else if ( otName.equals("Workstation") || otName.equals("zenWorkstationGroup") )
	   		policyType = "zenpolWorkstationType";
			else if ( otName.equals("zfhHandheld") || otName.equals("zfhHandheldGroup") )
	   		policyType = "zenpolHandheldType";
			else if ( otName.equals("zfhHandheldService") )
	   		policyType = "zenpolHandheldServiceType";
			else if ( otName.equals("Organizational Unit")
							 || otName.equals("Organization")
							 || otName.equals("Country")
							 || otName.equals("Locality"))
				policyType = "zenpolContainerType";
			
			return policyType;
		}// getPolicyType

		  
		/**
		 * Add write rights for the current user to the specified
		 * policy.
		 *
		 * @param oe User ObjectEntry
		 * @param policyOE Policy ObjectEntry
		 */
		public static void addWriteRights(Shell shell, ObjectEntry oe, ObjectEntry policyOE)
		{
			boolean done = false;
			int sleepCount = 0; 
			// A failure whose text contains one of the codes below is retried up to 20 times, 5
			// seconds apart (about 100 seconds in all). Any other exception, or running out of
			// retries, is printed and abandoned without telling the caller.
			int retryCount = 20; 
			int sleepDuration = 5000;
			
			while (done == false)
      {
      	try
      	{
					// The RightsObject is rebuilt on every attempt, so each retry reads the rights
					// afresh.
					RightsObject rObj = new RightsObject( policyOE, null, shell );
					PropertyRightsData rights = rObj.getEffectivePropertyRights(oe, "ACL");
					
					oe.getObjectType().getName();
					if (rights.hasWriteRights() == false)
					{
						NDSNamespace ns = rObj.getNameSpace();
						String oeDN = ns.getUnrootedName( oe );
						// An empty unrooted name leaves the rights untouched but still counts as
						// done.
						if ( oeDN.length() > 0 )
						{
							ObjectRightsData objRights = rObj.getEffectiveObjectRights(oe);
							// Existing effective rights are kept and the browse bit (1) or write
							// bit (4) is OR'ed in. For example, effective property rights of 3
							// become 7.
							rObj.setAllObjectRights(oeDN, objRights.getRights()|ObjectRightsData.BROWSE);
							rObj.setAllPropertyRights(oeDN, (rights.getRights()|PropertyRightsData.WRITE) );
						
							NSObject nsObject = rObj.getNSObject();
							ns.update( nsObject );							
						}						
					}

					done = true;
      	}
      	catch (Exception e)
      	{
      		// retry while the directory reports a transient error
      		String neString = e.toString();
      		if ( neString.indexOf("-601") != -1 ||
      		     neString.indexOf("0x8910") != -1 ||
      		     neString.indexOf("0x890a") != -1 ||
      		     neString.indexOf("-626") != -1 ||
      		     neString.indexOf("-634") != -1)
      		{
  					if ( sleepCount < retryCount )
  					{
							try
							{  
								// An InterruptedException is swallowed, and the retry count still
								// advances.
								Thread.sleep( sleepDuration );
							}
							catch ( InterruptedException ie )
							{ }
							sleepCount++;
						}
						else
						{
							System.out.println("Exception = "+e);
							done = true;
						}
      		}
      		else
      		{
      			System.out.println("Exception = "+e);
      			done = true;
      		}
      	}
      }			
		}// addWriteRights
		
		  
		/**
		 * Add read rights for the current user to the specified
		 * policy.
		 *
		 * @param oe User ObjectEntry
		 * @param policyOE Policy ObjectEntry
		 */
		public static void addReadRights(Shell shell, ObjectEntry oe, ObjectEntry policyOE)
		{
			System.out.println("Entered addReadrights - ZenSnapins ");
			boolean done = false;
			int sleepCount = 0; 
			int retryCount = 20; 
			int sleepDuration = 5000;
			
			while (done == false)
      {
      	try
      	{
					RightsObject rObj = new RightsObject( policyOE, null, shell );
					PropertyRightsData rights = rObj.getEffectivePropertyRights(oe, "ACL");
					
					String otName = oe.getObjectType().getName();
					
					// Both branches pass the fixed values browse (1) and read|compare (3) rather
					// than OR-ing with current rights as addWriteRights does. The condition only
					// chooses which debug output appears.
					if ( rights.hasReadRights() && !otName.equals("NCP Server") )
					{
						if (rights.hasReadRights())
						{
							System.out.println("Entered rights.hasReadRights() Second- - ZenSnapins entered ");
							
							NDSNamespace ns = rObj.getNameSpace();
							String oeDN = ns.getUnrootedName( oe );
							if ( oeDN.length() > 0 )
							{								
								rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE);
								rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.COMPARE);
								
								//debug block to see if the rights set fine 
								Enumeration enl = rObj.getTrustees();
								while (enl.hasMoreElements())
								{
									System.out.println("Trustes - - ZenSnapins Second :::: " +enl.nextElement().toString());
								}		
								
								NSObject nsObject = rObj.getNSObject();
								ns.update( nsObject );		
									
							}		
							
						}
					}
					else
					{
						System.out.println("Entered rights.hasReadRights() First- - ZenSnapins entered ");
												
						NDSNamespace ns = rObj.getNameSpace();
						String oeDN = ns.getUnrootedName( oe );
						if ( oeDN.length() > 0 )
						{
							rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE);
							rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.COMPARE);
							
							//debug block to see if the rights set fine 
							Enumeration enl = rObj.getTrustees();
							while (enl.hasMoreElements())
							{
								System.out.println("Trustes - - ZenSnapins :::: " +enl.nextElement().toString());
							}		
							
							NSObject nsObject = rObj.getNSObject();
							ns.update( nsObject );		
						}
					}					

					done = true;
      	}
      	catch (Exception e)
      	{
      		// retry while the directory reports a transient error
      		String neString = e.toString();
      		if ( neString.indexOf("-601") != -1 ||
      		     neString.indexOf("0x8910") != -1 ||
      		     neString.indexOf("0x890a") != -1 ||
      		     neString.indexOf("-626") != -1 ||
      		     neString.indexOf("-634") != -1)
      		{
  					if ( sleepCount < retryCount )
  					{
							try
							{  
								Thread.sleep( sleepDuration );
							}
							catch ( InterruptedException ie )
							{ }
							sleepCount++;
						}
						else
						{
							System.out.println("Exception = "+e);
							done = true;
						}
      		}
      		else
      		{
      			System.out.println("Exception = "+e);
      			done = true;
      		}
      	}
      }			
		}// addReadRights
		
		  
		/**
		  * Add read rights for the [Public] to the specified
		  * attribute of the object.
		  *
		  * @param shell Shell
		  * @param attributeName the attribute to change the rights on
		  * @param oe ObjectEntry
		  */
		  public static void addPublicReadAttributeRights(Shell shell, String attributeName, ObjectEntry oe)
		  {
		  	boolean done = false;
			int sleepCount = 0; 
			int retryCount = 20; 
			int sleepDuration = 5000;

			while (done == false)
		    {
		      	try
		      	{
					RightsObject rObj = new RightsObject(oe,null,shell);
					NDSNamespace ns = rObj.getNameSpace();

					ObjectEntry publicOE =
						ns.getObjectEntry( oe.getRoot().getName() + "/" + "[Public]" );

                    PropertyRightsData rights = null;
					int rightsValue = 0;
					// Only the first assigned entry for [Public] on this attribute is examined.
					// With no assigned entry, the effective rights become the base, so bits
					// [Public] already gets elsewhere are carried into the new assignment.
					Vector assignedRights = rObj.getAssignedPropertyRights("[Public]", attributeName);
					if ( assignedRights != null )
						rights = (PropertyRightsData)assignedRights.elementAt(0);
					
					if ( rights != null )
						rightsValue = rights.getRights();

					// 2: read
					if( (rightsValue & 2) != 2 )
					{
						// [Public] doesn't have read rights, grant the rights
						// use the effective rights to not disturb other rights
						if ( rights == null )
						{
							rights = rObj.getEffectivePropertyRights(publicOE,attributeName);
							rightsValue = rights.getRights();
						}
						
						// Bit 2 is read. The new value is the old one with read added, e.g. 0
						// becomes 2 and 5 becomes 7; the old value is passed alongside.
						rObj.setPropertyRights(attributeName, "[Public]", rightsValue | PropertyRightsData.READ, rightsValue);
						NSObject nsObject = rObj.getNSObject();
						ns.update( nsObject );							
					}

					done = true;
		      	}
		      	catch (Exception e)
		      	{
		      		// retry while the directory reports a transient error
		      		String neString = e.toString();
		      		if ( neString.indexOf("-601") != -1 ||
		      		     neString.indexOf("0x8910") != -1 ||
		      		     neString.indexOf("0x890a") != -1 ||
		      		     neString.indexOf("-626") != -1 ||
		      		     neString.indexOf("-634") != -1)
		      		{
		  				if ( sleepCount < retryCount )
		  				{
							try
							{  
								Thread.sleep( sleepDuration );
							}
							catch ( InterruptedException ie )
							{ }
							sleepCount++;
						}
						else
						{
							System.out.println("Exception = "+e);
							done = true;
						}
		      		}
		      		else
		      		{
		      			System.out.println("Exception = "+e);
		      			done = true;
		      		}
		      	}
		    }			
		  }// addPublicReadAttributeRights
		  
		  /**
         * Add create rights for the user to their parent container.
         *
         * @param shell Shell
         * @param oe User object that the rights are being assigned to
         * @param containerOE Container object wherequired rihts are being set
         */
		public static void addCreateRights(Shell shell, ObjectEntry oe, ObjectEntry containerOE)
		{
			try
			{
				// A failure here is shown once in a message box and is not retried, unlike the
				// add*Rights methods above.
				RightsObject rObj = new RightsObject( containerOE, null, shell );
				ObjectRightsData rights = rObj.getEffectiveObjectRights(oe);
				
				oe.getObjectType().getName();
				if (rights.hasAddRights() == false)
				{
					NDSNamespace ns = rObj.getNameSpace();
					String oeDN = ns.getUnrootedName( oe );
					if ( oeDN.length() > 0 )
					{
						// By the existing comments, 3 is browse|add and 7 is read|write|compare.
						// These are fixed values, not merged with what oe already holds. The grant
						// only happens when effective rights lack add, so add rights that reach oe
						// by any route suppress it.
						rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE | ObjectRightsData.ADD);
						rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.WRITE | PropertyRightsData.COMPARE);
					
						NSObject nsObject = rObj.getNSObject();
						ns.update( nsObject );							
					}	
				}
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox msg = new NMsgBox( null, shared.getString("INFORMATION"),
                                           shared.getString("OPERATION_VETOED"), 1 );
				msg.setVisible( true );
			}
			catch ( SPIException e )
			{
			    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("SOME_NOT_ADDED"));
			    msg.setVisible(true);
			}
		}// addCreateRights

		/**
         * Add delete rights for the user to their parent container.
         *
         * @param shell Shell
         * @param oe User object that the rights are being assigned to
         * @param containerOE Container object wherequired rihts are being set
         */
		public static void addDeleteRights(Shell shell, ObjectEntry oe, ObjectEntry containerOE)
		{
			try
			{
				RightsObject rObj = new RightsObject( containerOE, null, shell );
				ObjectRightsData rights = rObj.getEffectiveObjectRights(oe);
				
				oe.getObjectType().getName();
				if (rights.hasDeleteRights() == false)
				{
					NDSNamespace ns = rObj.getNameSpace();
					String oeDN = ns.getUnrootedName( oe );
					if ( oeDN.length() > 0 )
					{
						// The fixed values here are 5 (browse|delete) and 3 (read|compare).
						rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE | ObjectRightsData.DELETE);
						rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.COMPARE);
					
						NSObject nsObject = rObj.getNSObject();
						ns.update( nsObject );							
					}	
				}
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox msg = new NMsgBox( null, shared.getString("INFORMATION"),
                                           shared.getString("OPERATION_VETOED"), 1 );
				msg.setVisible( true );
			}
			catch ( SPIException e )
			{
			    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("SOME_NOT_ADDED"));
			    msg.setVisible(true);
			}
		}// addDeleteRights

        /**
         * Remove create rights for the user to their parent container.
         *
         * @param shell Shell
         * @param oe User object that the rights are being assigned to
         * @param containerOE Container object wherequired rihts are being set
         */
		public static void removeCreateRights(Shell shell, ObjectEntry oe, ObjectEntry containerOE)
		{
			try
			{
				RightsObject rObj = new RightsObject( containerOE, null, shell );
				ObjectRightsData rights = rObj.getEffectiveObjectRights(oe);
				
				oe.getObjectType().getName();
				if (rights.hasAddRights() == true)
				{
					NDSNamespace ns = rObj.getNameSpace();
					String oeDN = ns.getUnrootedName( oe );
					if ( oeDN.length() > 0 )
					{
						// The whole trustee entry for oeDN on the container is deleted, not only
						// the add bit. The test uses effective rights, so add rights that reach oe
						// by any route also trigger the deletion.
						rObj.deleteTrustee( oeDN );
	
						NSObject nsObject = rObj.getNSObject();
						ns.update( nsObject );							
					}	
				}
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox msg = new NMsgBox( null, shared.getString("INFORMATION"),
                                           shared.getString("OPERATION_VETOED"), 1 );
				msg.setVisible( true );
			}
			catch ( SPIException e )
			{
			    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("SOME_NOT_ADDED"));
			    msg.setVisible(true);
			}
		}// removeCreateRights		
		
		/**
         * Remove delete rights for the user to their parent container.
         *
         * @param shell Shell
         * @param oe User object that the rights are being assigned to
         * @param containerOE Container object wherequired rihts are being set
         */
		public static void removeDeleteRights(Shell shell, ObjectEntry oe, ObjectEntry containerOE)
		{
			try
			{
				RightsObject rObj = new RightsObject( containerOE, null, shell );
				ObjectRightsData rights = rObj.getEffectiveObjectRights(oe);
				
				oe.getObjectType().getName();
				if (rights.hasDeleteRights() == true)
				{
					NDSNamespace ns = rObj.getNameSpace();
					String oeDN = ns.getUnrootedName( oe );
					if ( oeDN.length() > 0 )
					{
						rObj.deleteTrustee( oeDN );
	
						NSObject nsObject = rObj.getNSObject();
						ns.update( nsObject );							
					}	
				}
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox msg = new NMsgBox( null, shared.getString("INFORMATION"),
                                           shared.getString("OPERATION_VETOED"), 1 );
				msg.setVisible( true );
			}
			catch ( SPIException e )
			{
			    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, shared.getString("SOME_NOT_ADDED"));
			    msg.setVisible(true);
			}
		}// removeDeleteRights
		
			  
		/**
		  * Generate a unique name.
		  *
		  * @param ns NSP Namespace
		  * @param containerOE Select container
		  * @param startingName starting name
		  *
		  * @return A String unique name
		  */
		public static String generateUniqueName( NDSNamespace ns, ObjectEntry containerOE, String startingName) 
			throws NamespaceException, SPIException 
		{
			String uniqueName = new String();
			boolean bDone = false;
			
			// Counters run from 1 to 9999, and the first name doesExist reports absent wins. Each
			// try is a directory lookup, so a crowded container can cost up to 9999 lookups.
			for ( int i = 1; !bDone && i < MAX_UNIQUE_NAME_LIMIT; i++ )
			{
				// generate unique name
				uniqueName = startingName;

				// zero-pad the counter to MAX_UNIQUE_NAME_LENGTH digits
				int numberOfZeroes = MAX_UNIQUE_NAME_LENGTH - String.valueOf(i).length();
				// With startingName "Pol", i = 7 gives "Pol0007" and i = 123 gives "Pol0123".
				// numberOfZeroes stays at zero or above only while MAX_UNIQUE_NAME_LIMIT is no
				// greater than 10 to the power MAX_UNIQUE_NAME_LENGTH.
				for ( int j = 0; j < numberOfZeroes; j++ )
				{
					uniqueName += '0';
				}
				uniqueName += i;

				// check the uniqueness of the name
				if ( !((AdminNamespace)ns).doesExist( containerOE, uniqueName ) )
				{
					bDone = true;
				}
				
			} // end for loop
			
			// When all counters are taken, an empty string is returned rather than an exception,
			// so callers must check for "".
			if ( bDone == false )
      		{
      			uniqueName = "";
      		}
			
			return uniqueName;
		}// generateUniqueName()
		
		
		/**
		  * Generate a unique policy name.
		  *
		  * @param ns NSP Namespace
		  * @param containerOE Select container
		  * @param prefixName prefix of the name
		  * @param shortName short name to append
		  *
		  * @return A String unique name
		  */
		public static String generateUniquePolicyName( NDSNamespace ns, ObjectEntry containerOE,
													   String prefixName, String shortName) 
			throws NamespaceException, SPIException 
		{
			String policyName = new String("");
			// An empty prefix adds nothing. The ':' separator is only inserted when the prefix is
			// cut.
			if ( prefixName.length() > 0 )
			{
				policyName += prefixName;
			}
			
			int policyNameLength = policyName.length();
			int shortNameLength = shortName.length();
			int length = policyNameLength + shortNameLength;
			// With the limits 64, 12 and 4, a prefix of 52 or more characters is cut to 51 and
			// followed by ':' (52). A short name longer than 12 is then cut to 8, giving 60 and
			// leaving 4 characters for the counter generateUniqueName may append. With a shorter
			// prefix, e.g. 20 characters plus a 50-character short name (70 in all), the prefix is
			// kept and the short name is cut to 60 - 20 = 40. A total of exactly 64 is trimmed as
			// well.
			if ( length >= MAX_POLICY_CHAR_LENGTH )
			{
				if ( policyNameLength >= (MAX_POLICY_CHAR_LENGTH - MIN_SHORT_NAME_LENGTH) )
				{
					// prefix too long, cut it to leave room for the short name and add ':'
					policyName = policyName.substring( 0, (MAX_POLICY_CHAR_LENGTH - MIN_SHORT_NAME_LENGTH) - 1 );
					policyName += ':';
			
					if ( shortNameLength > MIN_SHORT_NAME_LENGTH )
					{
						// too long, leave room for the unique number
						shortName = shortName.substring( 0, (MIN_SHORT_NAME_LENGTH - MAX_UNIQUE_NAME_LENGTH) );
					}
				}
				else
				{
					// too long, limit the name length up to MAX_POLICY_CHAR_LENGTH - MAX_UNIQUE_NAME_LENGTH - policyNameLength
					shortName = shortName.substring( 0, (MAX_POLICY_CHAR_LENGTH - MAX_UNIQUE_NAME_LENGTH) - policyNameLength );
				}
			}
			
			// append the short name
			policyName += shortName;
			
			// check the uniqueness of the name
			if ( ((AdminNamespace)ns).doesExist( containerOE, policyName ) )
			{
				// the policy name is not unique, so regenerate new name
				policyName = generateUniqueName( ns, containerOE, policyName );
			}
			
			// After a clash the name carries a four-digit counter, e.g. "Pkg:Name" becomes
			// "Pkg:Name0001". It is "" if every counter up to 9999 was taken.
			return policyName;
		}// generateUniquePolicyName()
		
			  
		/**
		  * get the short name out of a given NSJAVA name
		  *
		  * @return A String
		  */
		public static String getShortName( String string )
		{
			String token = new String();

			// extract all characters to the left of the first 
			// unescaped period
			int iDelimiter = string.indexOf('.');
			// A period preceded by a backslash is part of the name. For example, "a\.b.OU.O" gives
			// "a\.b" and "CN.OU.O" gives "CN". A name with no unescaped period is returned whole,
			// and a leading period gives "".
			if ( iDelimiter > 0 && (string.charAt(iDelimiter-1)=='\\') )
			{
				int iPeriod;
				for ( iPeriod = string.indexOf( '.', iDelimiter+1 ); 
					  (iPeriod > 0) && (string.charAt(iPeriod-1) == '\\');
				 	  iPeriod = string.indexOf( '.', iPeriod+1 ) )
				{ 
				}
				iDelimiter = iPeriod;
			}
			
			if (iDelimiter >= 0)
				token = string.substring( 0, iDelimiter );
			else if (iDelimiter == -1)
				token = string;

			return token;
		}// getShortName()


		/**
		  * get the number of levels in a name
		  *
		  * @return int
		  */
		public static int getLevels( String name )
		{
			int iCount = 0;

			// Counts the name parts, so "CN.OU.O" gives 3. "" and "[Root]" (in any case) give 0.
			if ( name.length() > 0 && !name.equalsIgnoreCase("[Root]") )
			{
				String container = name;
				while ( container.length() > 0 )
				{
					container = goUpALevel( container );
					iCount++;
				}
			}
			
			return iCount;
		}// getLevels()

			  
		/**
		  * get the packageless DN
		  *
		  * @param name policy DN
		  * @param packageDN package DN
		  *
		  * @return packageless DN
		  */
		public static String getPackagelessName( String name, String packageDN  ) 
		{
			String packagelessName = new String();
			
			String policyName =  getShortName( name ); 
			String packageName =  getShortName( packageDN ); 

			// Both branches keep the text after the first ':' in the short name, so
			// "Pkg:Policy.OU.O" gives "Policy" whether or not it starts with the package name.
			// With no ':' or nothing after it, the short name is returned whole.
			if ( policyName.indexOf(packageName) == 0 )
			{
				int iColon = policyName.indexOf(':');
				if ( iColon >= 0 )
					packagelessName = policyName.substring( iColon+1 );
			}
			else
			{
				int iColon = policyName.indexOf(':');
				if ( iColon >= 0 )
					packagelessName = policyName.substring( iColon+1 );
			}
			
			if ( packagelessName.length() == 0 )
				packagelessName = policyName;
				
			return packagelessName;
		}// getPackagelessName()

			  
		/**
		  * get the parent in a name
		  *
		  * @return String
		  */
		public static String goUpALevel( String string )
		{
			// "CN.OU.O" gives "OU.O" and "O" gives "". Escaped periods are skipped as in
			// getShortName.
			int iPeriod = string.indexOf( '.' );
			while ( iPeriod > 0 && (string.charAt(iPeriod-1) == '\\') )
				iPeriod = string.indexOf( '.', iPeriod+1 );
	
			String returnString;
	
			if ( iPeriod >= 0 )
				returnString = string.substring( iPeriod+1 );
			else
				returnString = "";

			return returnString;
		}// goUpALevel()


		/**
		  * get an int value from the NSObject
		  *
		  * @param nsObj NSObject
		  * @param attrName attribute name
		  * @param defaultValue value to return if attribute does not exist
		  *
		  * @return the int value
		  */
		public static int getIntValue( NSObject nsObj, String attrName, int defaultValue )
		{
			int intValue = defaultValue;
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
			if ( attrib != null )
			{
				// Only the first value is read, and nextElement is called without a check, so the
				// attribute must hold at least one value. A missing attribute or an unparsable
				// value gives defaultValue.
				String intString = ((LongValue)((ObjectAttribute)attrib).getValueComponents().nextElement()).getSignedValue();
				try
				{
					intValue = Integer.parseInt( intString );				
				}
				catch ( NumberFormatException numberFormatException )
				{
					intValue = defaultValue;
				}
			}
		
			return intValue;
		}// getIntValue

		  
		/**
		  * write an int value to the NSObject
		  *
		  * @param shell Shell
		  * @param nsObj NSObject
		  * @param attrName attribute name
		  * @param intValue value to set
		  */
		public static void writeIntValue( Shell shell, NSObject nsObj, String attrName, int intValue )
		{			
			// Errors are shown in message boxes and never rethrown, so callers cannot tell whether
			// the write happened.
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
			try
			{
				// create the new value component
				ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( intValue ) );
				
				// add our value
				NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
				boolean needToAddAttribute = false;
				// A missing attribute is built from the schema definition and attached to the
				// object only after its value is in place. An existing attribute has its first
				// value replaced; any further values stay.
				if ( attrib == null )
				{
					needToAddAttribute = true;
					NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( oe, attrName );
					attrib = new NDSObjectAttribute( def );
				}

				if ( (attrib != null) && (newVC != null) )
				{
					if ( needToAddAttribute == true )
					{
						((ObjectAttribute)attrib).addComponent( newVC );
					}
					else
					{
						ValueComponent oldVC = ((ValueComponent)((ObjectAttribute)attrib).getValueComponents().nextElement());
						((ObjectAttribute)attrib).replaceComponent( oldVC, newVC );
					}
	
					if ( needToAddAttribute == true )
						nsObj.addAttribute( attrib );

					((AdminNamespace)ns).update( nsObj );
				}
			}
			catch ( ComponentCreationException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("INVALID_ENTRY_ERROR"), 2 );
				box.setVisible( true );					
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell,e);
				nbox.setVisible(true);
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("OPERATION_VETOED"), 2 );
				box.setVisible( true );					
			}
			catch ( NamespaceException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("INVALID_ENTRY_ERROR"), 2 );
				box.setVisible( true );					
			}
			
			return;
		}// writeIntValue

		  
		/**
		  * get an string value out of the path attribute for the specified type
		  *
		  * @param nsObj NSObject read from
		  * @param attrName attribute name
		  * @param pathType type to get
		  * @param defaultName default string to return
		  *
		  * @return the path string
		  */
		public static String getPathStringWithType( NSObject nsObj, String attrName, long pathType, String defaultName )
		{		
			String pathString = new String(defaultName);
			
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
			if ( attrib != null )
      		{
      			boolean bMatch = false;
				Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
				while ( !bMatch && components.hasMoreElements() )
				{
					ValueList vlist = (ValueList)(components.nextElement());
					PathFacade pathFacade = (PathFacade)(vlist.createFacade());
					long type = pathFacade.getType();
					
					// A value matches when its type has every bit of pathType set. For example,
					// pathType 0x2 matches type 0x6 but not 0x4, and pathType 0 matches any value.
					// The first match wins; with no match, defaultName comes back.
					if ( (pathType & type) == pathType )
					{
						bMatch = true;
						pathString = pathFacade.getPath();
					}
				}
			}
			
			return pathString;	
		}// getPathStringWithType
		
		/**
		  * get a DN out of the path attribute for the specified type
		  *
		  * @param nsObj NSObject read from
		  * @param attrName attribute name
		  * @param pathType type to get
		  * @param defaultName default string to return
		  *
		  * @return the DN
		  */
		public static String getPathDNWithType( NSObject nsObj, String attrName, long pathType, String defaultName )
		{		
			String pathString = new String(defaultName);
			
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
			if ( attrib != null )
      		{
      			boolean bMatch = false;
				Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
				while ( !bMatch && components.hasMoreElements() )
				{
					ValueList vlist = (ValueList)(components.nextElement());
					PathFacade pathFacade = (PathFacade)(vlist.createFacade());
					long type = pathFacade.getType();
					
					if ( (pathType & type) == pathType )
					{
						bMatch = true;
						// Returns the volume field of the first match, not its path.
						pathString = pathFacade.getVolume();
					}
				}
			}
			
			return pathString;	
		}// getPathDNWithType
		
		/**
		  * get an list of DNs out of the path attribute for the specified type
		  *
		  * @param nsObj NSObject read from
		  * @param attrName attribute name
		  * @param pathType type to get
		  *
		  * @return the vector of DNs
		  */
		public static Vector getPathDNWithType( NSObject nsObj, String attrName, long pathType )
		{
			Vector pathVector = new Vector();			
			String pathString = new String();
			
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
			if ( attrib != null )
      		{
				Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
				while ( components.hasMoreElements() )
				{
					ValueList vlist = (ValueList)(components.nextElement());
					PathFacade pathFacade = (PathFacade)(vlist.createFacade());
					long type = pathFacade.getType();
					
					// Collects the volume of every matching value, in attribute order. An absent
					// attribute gives an empty vector.
					if ( (pathType & type) == pathType )
					{
						pathString = pathFacade.getVolume();
						pathVector.addElement( pathString );
					}
				}
			}
			else
			{
				return pathVector;		
			}
			
			return pathVector;	
		}// getPathDNWithType
		
		/**
		  * write an list of DNs to the path attribute for the specified type
		  *
		  * @param shell Shell
		  * @param nsObj NSObject to write to
		  * @param attrName attribute name
		  * @param pathType type to set
		  * @param addPathVector Vector path DNs to add
		  * @param removePathVector Vector path DNs to remove
		  * @param pathString path part of the new value
		  */
		public static void writePathDNWithType( Shell shell, NSObject nsObj, String attrName, long pathType,
			Vector addPathVector, Vector removePathVector, String pathString )
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
			ValueList newVlist = null;
			
			try
			{
				// remove specified values
				if ( removePathVector.size() > 0 )
				{
					NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
					if ( attrib != null )
	      			{
	      				// Matches are gathered first and removed after the enumeration ends, so
	      				// the attribute is not changed while it is being walked.
	      				Vector tobeDeleted = new Vector();
	      				Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
						while ( components.hasMoreElements() )
						{
							ValueList vlist = (ValueList)(components.nextElement());
							PathFacade pathFacade = (PathFacade)(vlist.createFacade());
							long type = pathFacade.getType();
							String pathDN = pathFacade.getVolume();
							
							boolean bMatch = false;
							String removeString = new String();
							Enumeration removeEnum = removePathVector.elements();
							// A value is deleted when its type has all pathType bits and its
							// volume equals a remove entry exactly.
							while ( !bMatch && removeEnum.hasMoreElements() )
							{
								removeString = (String)removeEnum.nextElement();
								if ( ((pathType & type) == pathType)
								     && pathDN.equals( removeString ) )
								{
									bMatch = true;
									tobeDeleted.addElement( vlist );
								}
							}

							// drop the matched string from the remove list
							if ( bMatch )
							{
								// The matched string is taken out of the caller's
								// removePathVector. Each entry therefore deletes at most one
								// value, and the caller sees the vector shrink.
								removePathVector.removeElement( removeString );
							}
						}
						
						// remove the tobeDeleted value
						Enumeration tobeDeletedEnum = tobeDeleted.elements();
						while ( tobeDeletedEnum.hasMoreElements() )
						{
							ValueList tobeDeletedVlist = (ValueList)(tobeDeletedEnum.nextElement());
							if ( tobeDeletedVlist != null )
							{
								((ObjectAttribute)attrib).removeComponent( tobeDeletedVlist );
								tobeDeletedVlist = null;
							}
						}
																	
						((AdminNamespace)ns).update( nsObj );
					}
				}
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell,e);
				nbox.setVisible(true);
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("OPERATION_VETOED"), 2 );
				box.setVisible( true );					
			}

			// Additions run in their own try, after the removals have been written by a separate
			// update. A failed removal therefore does not stop the additions.
			try
			{
				// add new values
				if ( addPathVector.size() > 0 )
				{
					NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
					boolean needToAddAttribute = false;
					if ( attrib == null )
					{
						needToAddAttribute = true;
						NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( oe, attrName );
						attrib = new NDSObjectAttribute( def );
	      			}
					
					Enumeration addEnum = addPathVector.elements();
					while ( addEnum.hasMoreElements() )
					{
						String addString = (String)addEnum.nextElement();
						// Every added DN gets the same pathType and pathString, with no check
						// against values already present.
						newVlist = PathFacade.createValueList( pathType, addString, pathString );
						if ( (attrib != null) && (newVlist != null) )
						{
							((ObjectAttribute)attrib).addComponent( newVlist );
						}
					}

					if ( needToAddAttribute == true )
						nsObj.addAttribute( attrib );

					((AdminNamespace)ns).update( nsObj );
				}
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell,e);
				nbox.setVisible(true);
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("OPERATION_VETOED"), 2 );
				box.setVisible( true );					
			}
			catch ( NamespaceException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("INVALID_ENTRY_ERROR"), 2 );
				box.setVisible( true );					
			}

			return;
		}// writePathDNWithType
		
		/**
		  * write an string to the path attribute for the specified type
		  *
		  * @param shell Shell
		  * @param nsObj NSObject to write to
		  * @param attrName attribute name
		  * @param pathType type to set
		  * @param pathDN path DN part of the new value
		  * @param pathString path string part of the new value
		  */
		public static void writePathWithType( Shell shell, NSObject nsObj, String attrName, long pathType,
			String pathDN, String pathString )
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
			ValueList newVlist = null;
			
			try
			{
				newVlist = PathFacade.createValueList( pathType, pathDN, pathString );

				boolean bRemoveValue = false;
				// An empty DN or path string turns the call into a removal of the matching value.
				// A new value list is still built first, and a null one skips the whole update.
				if ( pathDN.equals("") || pathString.equals("") ) 
					bRemoveValue = true;
				
				// add our value
				NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute( attrName );
				boolean needToAddAttribute = false;
				if ( attrib == null )
				{
					needToAddAttribute = true;
					NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition( oe, attrName );
					attrib = new NDSObjectAttribute( def );
      			}
				if ( (attrib != null) && (newVlist != null) )
				{
					// is there a matching value
					boolean bMatch = false;
					ValueList matchedValueList = null;
					if ( attrib != null )
	      			{
	      				Enumeration components = ((ObjectAttribute)attrib).getValueComponents();
						while ( !bMatch && components.hasMoreElements() )
						{
							ValueList vlist = (ValueList)(components.nextElement());
							PathFacade pathFacade = (PathFacade)(vlist.createFacade());
							long type = pathFacade.getType();
							
							// Only the first value carrying all pathType bits is replaced or
							// removed.
							if ( (pathType & type) == pathType )
							{
								bMatch = true;
								matchedValueList = vlist;
							}
						}
					}
					
					if ( bMatch )
					{
						if ( bRemoveValue )
							((ObjectAttribute)attrib).removeComponent( matchedValueList );
						else
							((ObjectAttribute)attrib).replaceComponent( matchedValueList, newVlist );
					}
					else
					{
						if ( !bRemoveValue )
							((ObjectAttribute)attrib).addComponent( newVlist );
					}

					// An update is sent when values remain, or when a removal emptied an attribute
					// that already existed. A removal against an absent attribute writes nothing.
					if ( ((ObjectAttribute)attrib).getComponentCount() > 0 )
					{					
						if ( needToAddAttribute == true )
							nsObj.addAttribute( attrib );

						((AdminNamespace)ns).update( nsObj );
					}
					else if ( !needToAddAttribute && bRemoveValue )
					{
						((AdminNamespace)ns).update( nsObj );
					}
				}
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell,e);
				nbox.setVisible(true);
			}
			catch ( SnapinVetoException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("OPERATION_VETOED"), 2 );
				box.setVisible( true );					
			}
			catch ( NamespaceException e )
			{
				NMsgBox box = new NMsgBox( 
					shell.getShellFrame(), shared.getString("ERROR_CAPTION"),
					shared.getString("INVALID_ENTRY_ERROR"), 2 );
				box.setVisible( true );					
			}
		}// writePathWithType()
		  
		/**
		 * Determines if a string exists in a given vector.
		 *
		 * @param element String look for
		 * @param vector Vector to search
		 *
		 * @return boolean true if it exists
		 */
		public static boolean existsInVector( String element, Vector vector )
		{
			// A null vector counts as not found. The comparison is case-sensitive, and every
			// element must be a String.
			if ( vector == null )
				return false;

			Enumeration enumeration = vector.elements();
			String elem = null;

			while (enumeration.hasMoreElements() == true)
			{
				elem = (String)enumeration.nextElement();
				if ( elem.equals( element ) == true )
					return true;
			}

			return false;
		}// existsInVector()

    /**
      * set we are running an zfd 3 version
      */
    public static void setRunningZFD3()
    {
		   	// Marks detection as done, so isRunningZFD3(schema) no longer probes the schema.
		   	isZFD4_LATER_INSTALLED_CHECKED = true;
				isZFD4_LATER_INSTALLED = false;
    }// setRunningZFD3

    /**
      * check if we are running an zfd 3 version
      *
      * @return A boolean true if this is a running ZFD 3 version.
      */
    public static boolean isRunningZFD3()
    {
			// Reports ZFD 3 until isRunningZFD3(schema) or setRunningZFD3 has run, because
			// isZFD4_LATER_INSTALLED starts false.
			return !isZFD4_LATER_INSTALLED;
    }// isRunningZFD3

    /**
      * check if we are running an zfd 3 version
      *
      * @param schema schema definition to check
      *
      * @return A boolean true if this is a running ZFD 3 version.
      */
    public static boolean isRunningZFD3( SchemaDefinition schema )
    {
    	//	check schema for zfd
		if ( isZFD4_LATER_INSTALLED_CHECKED == false )
		{
			// The probe runs once per process. The answer for the first schema seen is kept in
			// static fields and reused for every later schema. Any exception, not only a missing
			// attribute, leaves the result at ZFD 3.
			try
			{
				// the attribute only exists in a ZFD 4 or later schema
            	schema.getAttributeDefinition( "zenlocZFD400Installed" );
				isZFD4_LATER_INSTALLED = true;
			}
			catch ( Exception e )
			{
			}

			isZFD4_LATER_INSTALLED_CHECKED = true;
		}

		return !isZFD4_LATER_INSTALLED;	
	}// isRunningZFD3

 	/**
  	  * check if we are running an zfd 6.5 or later
      *
      * @param nsObject object
      *
  	  * @return A boolean true if this is a running ZFD 6.5 or later.
      */
	public static boolean isRunning65OrLater( NSObject nsObject )
	{
		// The nsObject argument is not consulted.
		return isRunning65OrLater();	
	}// isRunning65OrLater
	
 	/**
  	  * check if we are running an zfd 6.5 or later
      *
  	  * @return A boolean true if this is a running ZFD 6.5 or later.
      */
	public static boolean isRunning65OrLater()
	{
		// Detected by the presence of a class, once, and cached, including a pre-6.5 result.
		// Setting isZFD65_LATER_INSTALLED_CHECKED back to false forces a new check.
		if ( isZFD65_LATER_INSTALLED_CHECKED == false )
		{
  			try
  			{
  				Class.forName( "com.novell.zenworks.licensing.ZENLicensing" );
  				
  				isZFD65_LATER_INSTALLED = true;
  			}
  			catch ( Exception e )
  			{
  				System.out.println("Detected a pre-65 version.  Exception = " + e.toString());
  				isZFD65_LATER_INSTALLED = false;  			
  			}
  			isZFD65_LATER_INSTALLED_CHECKED = true;
		}	
		
		return isZFD65_LATER_INSTALLED;	
	}// isRunning65OrLater
}
