/*
 * Builds the table that tells the management console which snapin classes to load and where each
 * one applies. Each entry pairs a scope with a fully qualified class name: global scopes for the
 * service and namespace snapins, and namespace scopes (single and multi-select) for menus in the
 * NDS namespace and in the "GroupWise Flat Namespace". Per-object-type scopes cover display icons,
 * creation tools and property pages. Class names are plain strings, so a misspelled or moved class
 * is not caught by the compiler. When the platform check fails, the table comes back empty and no
 * GroupWise snapin is registered.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.util.PlatformCheck;

/** 
 * Registers the GroupWise snapins with the console.
 * Nothing is registered on unsupported platforms.
 */
public class GWRegistrar implements Registration, FDocConst
{
	/**
	 * Returns a freshly built array on every call, with a new scope object for each entry. One
	 * class is often registered several times under different scopes: GWDomainMenu, for example,
	 * appears four times, once for single select and once for multi-select in each of the two
	 * namespaces. Property pages use a third Integer argument; entries that share a class and
	 * object type differ only by that number. The numbers are grouped per object type (User 0 to
	 * 9, GroupWise Resource 20 to 24, GroupWise Agent 60 to 74, flat-namespace contexts 260 to
	 * 381), so a new page for a type should take an unused number inside that type's block.
	 */
	public RegistrationItem[] getRegistration( )
	{
		// On an unsupported platform the method returns a zero-length array rather than null, so
		// the console receives an empty list and none of the entries below are created.
		if ( !com.novell.gw.util.PlatformCheck.isPlatformSupported())
			return new RegistrationItem[]{};
		//
		// GroupWise service snapin
		//
		RegistrationItem []items = new RegistrationItem[] {
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), "com.novell.gw.admin.config.GWServiceSnapin"),

			//
			// Domain menu and system configuration operations menu
			//
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.gw.admin.toolmenu.sys.GWDomainMenu"),
			new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.gw.admin.toolmenu.sys.GWDomainMenu"),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, "GroupWise Flat Namespace"), "com.novell.gw.admin.toolmenu.sys.GWDomainMenu"),
			new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, "GroupWise Flat Namespace"), "com.novell.gw.admin.toolmenu.sys.GWDomainMenu"),

            
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.gw.admin.toolmenu.sys.GWSystemOpsMenu"),
			new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), "com.novell.gw.admin.toolmenu.sys.GWSystemOpsMenu"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, "GroupWise Flat Namespace"), "com.novell.gw.admin.toolmenu.sys.GWSystemOpsMenu"),
			new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, "GroupWise Flat Namespace"), "com.novell.gw.admin.toolmenu.sys.GWSystemOpsMenu"),
			

			//
			// Display Snapin images
			//
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise System" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Resource" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Library" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Agent" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Domain" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Post Office" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise External Entity" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name,"GroupWise Gateway" ),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_DISPLAYICON,  "GroupWise Flat Namespace"),
            		"com.novell.gw.admin.config.GWDisplayImage"),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_DISPLAYICON,   "GroupWise"),
            		"com.novell.gw.admin.config.GWDisplayImage"),
			
            //
            // GroupWise Flat Namespace
            //
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), "com.novell.gw.admin.config.GwFlatNamespace"),

            //
    		// Connect GroupWise System
    		//
    		new RegistrationItem(new NamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name), "com.novell.gw.admin.config.GWConnectMenu"),
            //
            // New Create wizards
            //
              
    		new RegistrationItem(new NamespaceScope(Shell.SNAPIN_POPUP_MENU,NDSNamespace.name), "com.novell.gw.admin.config.create.GWNewPopupSnapin" ),
    		new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_POPUP_MENU,NDSNamespace.name,"Console View"), "com.novell.gw.admin.config.create.GWNewPopupSnapin" ),
        
             
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Agent" ),
            		"com.novell.gw.admin.config.create.GWNewAgentTool" ),
    		new RegistrationItem(new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name ),
    					"com.novell.gw.admin.config.create.GWNewDLTool" ),
    		new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name ),
    					"com.novell.gw.admin.config.create.GWNewDLTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Distribution List" ),
					"com.novell.gw.admin.config.create.GWNewDLTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Domain" ),
					"com.novell.gw.admin.config.create.GWNewDomainTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise External Entity" ),
					"com.novell.gw.admin.config.create.GWNewExternalEntityTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Library" ),
					"com.novell.gw.admin.config.create.GWNewLibraryTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Gateway" ),
					"com.novell.gw.admin.config.create.GWNewGatewayTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Post Office" ),
					"com.novell.gw.admin.config.create.GWNewPOTool" ),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name ),
					"com.novell.gw.admin.config.create.GWNewRsrcTool" ),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name ),
					"com.novell.gw.admin.config.create.GWNewRsrcTool" ),
            new RegistrationItem(new NamespaceTypeScope("External Creator Snapin Type",NDSNamespace.name, "GroupWise Resource" ),
					"com.novell.gw.admin.config.create.GWNewRsrcTool" ),
			
    		
    		new RegistrationItem(new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name,"User" ),
    		 "com.novell.gw.admin.config.create.GWUserCreatorSnapinPanel" ),
            // User page registration
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(0)),
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User" ),
        								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(1)), 		
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(2)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(3)),
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
        			"com.novell.gw.admin.config.props.GWPageProxy", new Integer(4)),   
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
        			"com.novell.gw.admin.config.props.GWPageProxy", new Integer(5)), 
       		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
        			"com.novell.gw.admin.config.props.GWPageProxy", new Integer(6)),
       		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
       				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(7)), 
       		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
       				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(8)), 
			
       		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User"),
					"com.novell.gw.admin.config.props.NDSPageProxy", new Integer(9)),
                    
    		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Resource" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(20)),
   			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Resource" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(21)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Resource" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(22)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Resource" ),
                                    "com.novell.gw.admin.config.props.GWPageProxy", new Integer(23)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Resource"),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(24)),

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(40)),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(41)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(42)),
            		
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(43)),
            		                       		
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(44)),                                    
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Distribution List" ),
            		"com.novell.gw.admin.config.props.GWPageProxy", new Integer(45)),
                                    

    		new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(60)),
	    	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(61)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(62)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(63)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(64)),            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(65)),            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(66)), 	
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(67)), 	
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(68)),                                     

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(69)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(70)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(71)),            
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(72)),    
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
            				"com.novell.gw.admin.config.props.GWPageProxy", new Integer(73)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Agent"),
					"com.novell.gw.admin.config.props.NDSPageProxy", new Integer(74)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Group" ),
            								"com.novell.gw.admin.config.props.GWPageProxy", new Integer(80)),                             
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(100)),                                     


            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(101)),                                     
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(102)),                                     
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(103)),                                     
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(104)),                                     
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(105)),
                                                                                             

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(106)),                                   

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Domain"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(107)),                                   
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(120)),
                                                                                             
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(121)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(122)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(123)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(124)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(125)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(126)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office" ),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(127)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(128)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(129)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(130)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Post Office"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(131)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(140)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(141)),    
            
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(142)),   
             
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(143)),             

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(144)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(145)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(146)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(147)),
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(148)),
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise External Entity"),
					 						"com.novell.gw.admin.config.props.NDSPageProxy", new Integer(149)),
                                    
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Library"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(160)),
            
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Library"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(161)),    
            
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Library"),
                                            "com.novell.gw.admin.config.props.GWPageProxy", new Integer(162)),             
             
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization"),
                 "com.novell.gw.admin.config.props.NDSPageProxy", new Integer(180)),
             
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization"),
                 "com.novell.gw.admin.config.props.NDSPageProxy", new Integer(181)),

             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit"),
                 "com.novell.gw.admin.config.props.NDSPageProxy", new Integer(200)), 

				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit"),
					"com.novell.gw.admin.config.props.NDSPageProxy", new Integer(201)),                  
          

                                    
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Template" ),
                 "com.novell.gw.admin.config.props.NDSPageProxy", new Integer(220)), 
             
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Template" ),
                 "com.novell.gw.admin.config.props.NDSPageProxy", new Integer(221)),
                                    
        	new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Role" ),
					"com.novell.gw.admin.config.props.GWPageProxy", new Integer(240)),

			
			// The flat Namespace Pages
                                    
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalDomainDirContext" ),
        							"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(260)),

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalDomainDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(261)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalDomainDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(262)) ,

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalPostOfficeDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(280)),
	
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalPostOfficeDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(281)),
                                    
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalPostOfficeDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(282)),
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalPostOfficeDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(283)),
                                    			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(300)),
	
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(301)),
                                    
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(302)),
			
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(303)),

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(304)),
                                    
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(305)),

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(306)),                                     

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalUserDirContext" ),
                     "com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(307)),     
                     

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalResourceDirContext" ),
                                 "com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(320)),
                                                                  
              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalResourceDirContext" ),
                                                 "com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(321)),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalResourceDirContext" ),
                                                                         "com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(322)),

              new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalResourceDirContext" ),
                                      "com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(323)),                                                                      

			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGroupDirContext"), 
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(340)),
	
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGroupDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(341)),
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGroupDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(342)), 

            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGroupDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(343)), 
                                    
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGatewayDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(360)),
                                                                                             
            
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGatewayDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(361)),
                                                                                             
            new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGatewayDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(362)),
                                                                                                              
            
			new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "ExternalGatewayDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(363)),

			  new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "NicknameDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(380)),

				new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "GroupWise Flat Namespace", "NicknameDirContext" ),
					"com.novell.gw.admin.config.props.GWExtPageProxy", new Integer(381)),

            //
            // Sub menu registrations for utilities
            //
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_POPUP_MENU,NDSNamespace.name ), "com.novell.gw.admin.config.GWUtilitiesSubMenu"),
            new RegistrationItem(new NamespaceViewScope(Shell.SNAPIN_POPUP_MENU ,NDSNamespace.name,"Console View"), "com.novell.gw.admin.config.GWUtilitiesSubMenu"),
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name ), "com.novell.gw.admin.config.GWUtilitiesSubMenu"),
            new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU,NDSNamespace.name ), "com.novell.gw.admin.config.GWUtilitiesSubMenu"),

            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU,"GroupWise Flat Namespace" ), "com.novell.gw.admin.config.GWUtilitiesSubMenu"),
            new RegistrationItem(new MultiSelectNamespaceScope(Shell.SNAPIN_MENU,"GroupWise Flat Namespace" ), "com.novell.gw.admin.config.GWUtilitiesSubMenu")

		 };
		// The array goes back to the caller as built, with items in the order they are listed
		// above. A registration added or removed in the initializer changes what the console loads
		// the next time this method is called.
		return items;
	}

}
