/*
 * Maps a view filter name, and for users a sort choice, to one of a fixed set of static
 * FDContainer objects that describe the detail view's columns. It also drives editing and saving
 * of those containers. getFDContainer picks a container and records it in fdcHash.
 * editCurrentColumns looks up the container for the current view and opens the modal column editor
 * on it. saveChanges later asks every recorded container to write its settings to the shell; each
 * container reads its stored settings from the shell once, when this class loads and builds them.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.FDocConst;

import java.util.Enumeration;
import java.util.Hashtable;

public class DetailColumnManager 
implements FDocConst
{
	public final static int DOMAIN=0;
	public final static int GATEWAY=1;
	public final static int GROUP=2;
	public final static int LIBRARY=3;
	public final static int MTA=4;
	public final static int NICKNAME=5;
	public final static int PO=6;
	public final static int POA=7;
	public final static int RESOURCE=8;
	public final static int USER_FID_SORT=9;
	public final static int USER_FIRST_SORT=10;
	public final static int USER_ID_SORT=11;
	public final static int USER_LAST_SORT=12;
	
	/**
	 * Allowed column ids, passed as one array to all four user containers below. Those containers
	 * differ only in their default column lists and order.
	 */
	private static final int[] USER_SET = {
		50116, 61238, 50089, 58004, 50035, 50058, 50138, 50145, 50038, 50323,
		50091, 59001, 50062, 50045, 61215, 61216, 50093, 50322, 61163, 50321,
		50094, 50073, 50076, 50095, 50324, 50319, 50096, 50106, 50107, 50108,
		50109, 50110, 50111, 50112, 50113, 50114, 50115, 55002, 55003, 55004,
		55005, 55006, 55007, 55008, 55009, 55010, 55011, 63099, 50404, 50405,
		50406, 50407, 50408, 50409, 50410, 50411, 50412, 50413, 50310 };

	/**
	 * The arguments are: the base name that builds the shell storage keys, the naming attribute
	 * id, the ids the editor offers, and the ids shown when nothing is stored. In every container
	 * here the default ids are drawn from its allowed list. For this one the first default is the
	 * naming attribute.
	 */
	private static final FDContainer DOMAIN_FDC = new FDContainer("domain",
	        50035,
	        new int[] { 57001,
	                    50166,
	                    50032,
	                    58004,
	                    50035,
	                    50161,
	                    50045,
	                    58003,
	                    63110,
	                    50088,
	                    59003 },
        new int[] { 50035,
                    50161 }
                    );

	/**
	 * These two are built in the static block below because each needs a label table filled before
	 * construction.
	 */
	private static final FDContainer GATEWAY_FDC;
	private static final FDContainer POA_FDC;
	
	/**
	 * Static initializers run in textual order, so these two containers are built after DOMAIN_FDC
	 * and before GROUP_FDC.
	 */
	static
	{
        // This is a header override for the naming column. FDContainer looks labels up by the id's
        // decimal string, so the key "50062" replaces the default label for that column.
        Hashtable htable = new Hashtable();
        String val = String.valueOf(50062);
        htable.put(val, Resource2.getString("GatewayNameHdr"));
		
		GATEWAY_FDC = new FDContainer("gateway",
			50062,
			new int[] { 50032,
						58004,
						50035,
						63077,
						50062,
						59003,
						63110 },
			new int[] { 50062,
						50035 },
			htable);
	
        // A fresh table is needed because FDContainer keeps the table it is given. Putting the
        // next entry into the same table would also give the gateway container the POA label.
        htable = new Hashtable();
        // Only id 63143 gets a fixed header here. MTA_FDC also allows 63143 but passes no table,
        // so there that column keeps the label from DsuiResource.
        val = String.valueOf(63143);
        htable.put(val, "HTTP SSL");
        
        // The naming id 50012 comes first in both the allowed and the default list, so the default
        // view opens with that column.
        POA_FDC = new FDContainer("poa",
            50012,
            new int[] { 50012,
                        63083,
            			63252,
            			50152,
	                    50024,
	                    50032,
	                    58004,
	                    50035,
	                    50062,
	                    63128,
	                    63168,
	                    63176,
	                    63084,
                        63085,
                        63086,
                        63109,
                        63146,
                        63149,
                        63023,
                        61170,
                        61169,
                        63020,
                        63024,
                        63021,
                        63081,
                        63195,
                        59005,
                        63005,
                        63143,
                        63155,
                        63171,
                        63076 },
            new int[] { 50012,
                        50035,
                        50062 },
            htable);		
	}

	/**
	 * No label table is passed, so every header comes from DsuiResource.getAttrLabel. The defaults
	 * here add a fourth column, 50076, after the common three.
	 */
	private static final FDContainer GROUP_FDC = new FDContainer("group",
	                                                             50073,
				                                                 new int[] { 50032,
																		     58004,
																			 63133,
																			 50035,
																			 50062,
				                                                             50045,
				                                                             50073,
				                                                             50076 },
		                                                         new int[] { 50073,
	                                                                         50035,
				                                                             50062,
				                                                             50076 } );
	
	/**
	 * Shares naming id 50073 with the group, nickname, resource and user containers; only its
	 * allowed and default lists differ.
	 */
	private static final FDContainer LIBRARY_FDC = new FDContainer("library",
	                                                               50073,
				                                                   new int[] { 50032,
				                                                               58004,
																			   50035,
																			   50038,
																		       50062,
				                                                               55013,
				                                                               50073,
				                                                               50076 },
                                                                   new int[] { 50073,
	                                                                           50035,
				                                                               50062 } );
	
	/**
	 * The allowed list overlaps POA_FDC's, but settings are stored under the base name mta. So the
	 * two containers keep separate column choices.
	 */
	private static final FDContainer MTA_FDC = new FDContainer("mta",
	                                                           50012,
				                                               new int[] { 50012,
				                                                           50152,
																		   50024,
																		   50032,
																		   58004,
																		   50035,
				                                                           63128,
				                                                           59005,
				                                                           63005,
				                                                           63143 },
               	                                            new int[] { 50012,
	                                                                    50035 } );
	
	/**
	 * Defaults add 50070 as a fourth column after the naming id, 50035 and 50062.
	 */
	private static final FDContainer NICKNAME_FDC = new FDContainer("nickname",
	                                                                50073,
                                                                    new int[] { 50032,
                                                                                58004,
                                                                                50035,
                                                                                50138,
                                                                                50091,
                                                                                50062,
                                                                                50093,
                                                                                50068,
                                                                                50069,
                                                                                50070,
                                                                                50073,
                                                                                50076,
                                                                                50100 },
                                                                    new int[] { 50073,
                                                                                50035,
                                                                                50062,
                                                                                50070 } );

    /**
     * The defaults are the naming column and then 50035, the same pair in the same order as the
     * gateway container.
     */
    private static final FDContainer PO_FDC = new FDContainer("po",
	                                                          50062,
	                                                          new int[] { 63018,
				                                                          50166,
				                                                          50032,
				                                                          58004,
	                                                                      50035,
	                                                                      61155,
	                                                                      59036,
	                                                                      50062,
	                                                                      50045,
	                                                                      63110,
	                                                                      50088,
	                                                                      59003 },
	  	                                                      new int[] { 50062,
					                                                      50035 } );

    /**
     * The defaults add 50081 as a fourth column; headers come from DsuiResource since no table is
     * given.
     */
    private static final FDContainer RESOURCE_FDC = new FDContainer("resource",
	                                                                50073,
	                                                                new int[] { 50032,
	                                                                            58004,
	                                                                            50035,
	                                                                            50038,
	                                                                            50062,
	                                                                            50045,
	                                                                            50073,
	                                                                            50074,
	                                                                            50076,
	                                                                            50081 },
	                                                                new int[] { 50073,
	                                                                            50035,
	                                                                            50062,
	                                                                            50081 } );
		
	// User columns and their sorting priority
	
	private static final FDContainer USER_FID_SORT_FDC = new FDContainer("userFidSort",
	                                                          50073,
	                                                          USER_SET,
    														  new int[] { 50038,
                                                                          50073,
                                                                          50035,
                                                                          50062,
                                                                          50093,
                                                                          50091 } );
	
	/**
	 * The default order puts 50091 first. 50091 is also the sort attribute value that
	 * getFDContainer turns into sort 1, which selects this container.
	 */
	private static final FDContainer USER_FIRST_SORT_FDC = new FDContainer("userFirstSort",
	                                                           50073,
	                                                           USER_SET,
    														   new int[] { 50091,
                                                                           50093,
                                                                           50035,
                                                                           50062,
                                                                           50073 } );
    
	/**
	 * The default order starts with the naming column 50073, matching sort 0 in getFDContainer.
	 */
	private static final FDContainer USER_ID_SORT_FDC = new FDContainer("userIdSort",
    														  50073,
    														  USER_SET,
                                                              new int[] { 50073,
                                                                          50035,
                                                                          50062,
                                                                          50093,
                                                                          50091 } );
	/**
	 * The default order starts with 50093, and this container is chosen for sort 2, including when
	 * sort 3 resolves to 2.
	 */
	private static final FDContainer USER_LAST_SORT_FDC = new FDContainer("userLastSort",
                                                              50073,
                                                              USER_SET,
                                                              new int[] { 50093,
                                                                          50091,
                                                                          50035,
                                                                          50062,
                                                                          50073 } );
                                                                                                                     
	
	/**
	 * Records each container handed out. Non-user containers are keyed by filter name; user
	 * containers by filter name plus the resolved sort number, e.g. "UserDirContext2". At most 13
	 * keys can appear: the nine other filters plus user sorts 0, 1, 2 and 4.
	 */
	private static Hashtable fdcHash = new Hashtable(20); 		
	
	/**
	 * Returns the container for a view filter, or null for an unknown filter or user sort; filter
	 * must not be null. Every container is a static constant, so a cache hit returns the same
	 * object the if-chain would pick. The table's effect is to remember which containers
	 * saveChanges must visit.
	 */
	public static FDContainer getFDContainer(final String filter, final int userSortOpt)
	{
		FDContainer fdc = null;
		String fdcKey = null;
		
		if (filter.equals("UserDirContext"))
		{
			fdcKey = filter;
			int userSort = userSortOpt;
			// 3 means the current user sort setting: 1 = first name, 2 = last name
			if (userSort == 3)
			{
				// Any current sort attribute other than 50091 falls through to sort 2.
				if (GWServiceSnapin.getCurrentUserSortAttr() == 50091)
				{
					userSort = 1;
				}
				else
				{
					userSort = 2;
				}
			}
			// For example, filter UserDirContext with sort 0 gives the key UserDirContext0.
			fdcKey += userSort;
			fdc = (FDContainer) fdcHash.get(fdcKey);
			if (fdc == null)
			{
				// Values other than 0, 1, 2 and 4 leave fdc null, so nothing is cached and null is
				// returned.
				if (userSort == 0)
				{
					fdc = USER_ID_SORT_FDC;
				}
				else if (userSort == 1)
				{
					fdc = USER_FIRST_SORT_FDC;
				}
				else if (userSort == 2)
				{
					fdc = USER_LAST_SORT_FDC;
				}
				else if (userSort == 4)
				{
					fdc = USER_FID_SORT_FDC;
				}
				if (fdc != null)
				{
					fdcHash.put(fdcKey, fdc);
				}
			}
		}
		else
		{
			fdcKey = filter;
			fdc = (FDContainer) fdcHash.get(filter);
			
			if (fdc == null)
			{
				if (filter.equals("ResourceDirContext"))
				{
					fdc = RESOURCE_FDC;
				}
				else if (filter.equals("GroupDirContext"))
				{
					fdc = GROUP_FDC;
				}
				else if (filter.equals("DomainDirContext"))
				{
					fdc = DOMAIN_FDC;
				}
				else if (filter.equals("PostOfficeDirContext"))
				{
					fdc = PO_FDC;
				}
				else if (filter.equals("GatewayDirContext"))
				{
					fdc = GATEWAY_FDC;
				}
				else if (filter.equals("LibraryDirContext"))
				{
					fdc = LIBRARY_FDC;
				}
				else if (filter.equals("NicknameDirContext"))
				{
					fdc = NICKNAME_FDC;
				}
				else if (filter.equals("MTADirContext"))
				{
					fdc = MTA_FDC;
				}
				else if (filter.equals("POADirContext"))
				{
					fdc = POA_FDC;
				}
				// Unknown filters are not cached, so they run through the comparisons again on
				// every call.
				if (fdc != null)
				{
					fdcHash.put(fdcKey, fdc);
				}
			}
		}
		return fdc;
	}

	/**
	 * Opens the editor for whatever view is current; if its filter maps to no container, nothing
	 * happens. The editor is a modal dialog, so setVisible blocks until it closes. Its OK button
	 * only changes the container in memory; nothing is stored until saveChanges runs.
	 */
	public static void editCurrentColumns()
	{
		GWView gwView = GWView.getInstance();
		FDContainer fdc = DetailColumnManager.getFDContainer(gwView.getFilter(),
		                                                     gwView.getUserSort());
		if (fdc != null)
		{
			GWDetailViewColumnEditor gwEditor = new GWDetailViewColumnEditor(fdc);
			gwEditor.setLocationRelativeTo(MainShell.getInstance().getShellFrame());
			gwEditor.setVisible(true);
		}
	}	
	

	
	/**
	 * Writes each container recorded in fdcHash; FDContainer.save skips any with no changes. The
	 * container constants are private and getFDContainer is the only way to reach them, so any
	 * container that could have been edited is in the table.
	 */
	public static void saveChanges()
	{
		FDContainer fdc;
		Enumeration e = fdcHash.elements();
		while (e.hasMoreElements())
		{
			fdc = (FDContainer) e.nextElement();
			fdc.save();
		}
	}	
}
