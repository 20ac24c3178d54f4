/*
 * Builds the filter controls shared by the policy reports and turns the user's choices into a
 * report parameter string and an SQL condition fragment. A report creates one instance and calls
 * the add…Selection methods it needs. Each of these places a labelled control on basePanel, and
 * those that show database lists call updateFromDB first. Later, getReportQuery and
 * getReportParamValues read whichever combo boxes were created and skip the null ones. The
 * software package, server and policy type lists live in static vectors shared by all instances,
 * while the package list belongs to each instance. Choosing a package re-queries the database and
 * narrows the policy type combo box to the types found in that package.
 */
package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.widgets.NDateTimeControl;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zenworks.common.ui.NGridBag;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One instance listens to both date controls and to the package combo box, registering itself on
 * each as they are created.
 */
public class Common implements TimeControlListener,ActionListener
{
	// status codes
	static final int AC_POL_APPLIED_CHANGE = 104; // 	Policy successfully applied with change
	static final int AC_POL_APPLIED = 103; // Policy successfully applied without change
	static final int RC_POL_PARTIAL_SUCCESS = 1;	 // 	Partial success
	static final int RC_POL_FAILURE		= -1;	 // 	Failure
	static final int RC_POL_EMTPY			= -2;	 // 	No operation

	final static String CONTEXT_SEPERATOR 	= ".";
	final static String PACKAGE_SEPERATOR 	= ":";
	final static String PARAM_TOKEN = ",";	
	final static String SQL_APPEND_QUERY = " AND ";
	final static String PACKAGE_ACTION_CREATIONDATE = "PACKAGEACTION.CREATIONDATE";
	final static String POLICY_ACTION_CREATIONDATE = "POLICYACTION.CREATIONDATE";
  final static String ZFS_REPORTS_HELP_SET_ID = "novellzfspolicies";


	// Combo - boxes Friendly names

	static final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");

	/**
	 * getReportQuery matches the selected text against these same resource strings, so the first
	 * entry, ALL, adds no condition.
	 */
	static final String failures[] = {Res.getString("ALL"),
											Res.getString("FAILED"),
											Res.getString("UNENFORCEABLE"),
											Res.getString("PARTIAL_ENFORCEMENT")};

	/**
	 * Unlike the failure filter, ALL here still adds a condition in getReportQuery, limiting rows
	 * to successful applications.
	 */
	static final String changes[] = {Res.getString("ALL"),
											Res.getString("CHANGE"),
											Res.getString("NO_CHANGE")};

	/**
	 * Returned unchanged by each report's getDatabaseServiceName.
	 */
	final static String DB_NAME =  ("?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4");

	/**
	 * Seeded with ALL by the static initializer and then extended by updateFromDB; shared by every
	 * instance, values are only added when not already present, and nothing removes them.
	 */
	static Vector softwarePackages = new Vector(10,10);
	static Vector servers = new Vector(10,10);

	/**
	 * types holds display names and dbTypes holds the database class names at the same index;
	 * index 0 pairs ALL with an empty string, and the two vectors must stay in lockstep.
	 */
	static Vector types = new Vector(10,1);

	static Vector dbTypes = new Vector(10,1);

	/**
	 * Per-instance list seeded with ALL in the constructor, holding entries of the form
	 * name.context built by updateFromDB.
	 */
	Vector packages = new Vector(10,10);

	/**
	 * Time in milliseconds of the last database load attempt; starting at 0 makes the first
	 * updateFromDB call always query.
	 */
	long lastUpdated = 0;

	String databaseURL;
	String databaseUser;
	String databasePassword;
	String databaseDriver;


	// Fields common to package/server reports
	JPanel basePanel = new JPanel(new NVerticalFlowLayout(true, 5));
	JComboBox packageCB;
	JComboBox serverCB;
	JComboBox softwarePackageCB;
	JComboBox failureCB;
	JComboBox typeCB;
	JComboBox successCB;

	/**
	 * Null until addDateSelection runs; both are created together, so code checks only one of
	 * them.
	 */
	NDateTimeControl m_startDateControl , m_endDateControl ;


	java.awt.Component parentFrm;
	
	
	/**
	 * Constructor
	 */
	Common(Component parentFrm, String db, String user, String password, String driver)
	{
		// Used by updateFromDB and actionPerformed; a null URL makes both skip all database
		// access.
		databaseURL = db;
		databaseUser = user;
		databasePassword = password;
		databaseDriver = driver;
		
		this.parentFrm = parentFrm;
		
		// ALL comes first, so the default selection adds no package filter.
		packages.addElement(Res.getString("ALL"));
	}

	
	void addDateSelection()
	{
    JLabel newLabel = new JLabel(Res.getString("SELECT_DATE"));
    Calendar startCal = Calendar.getInstance();
    Calendar endCal = Calendar.getInstance();
    // The start defaults to today at 00:00:01 and the end to today at 23:59:59, so the default
    // range covers the current day.
    startCal.set(Calendar.HOUR_OF_DAY, 0);
    startCal.set(Calendar.MINUTE, 0);
    startCal.set(Calendar.SECOND, 1);
    endCal.set(Calendar.HOUR_OF_DAY, 23);
    endCal.set(Calendar.MINUTE, 59);
    endCal.set(Calendar.SECOND, 59);
    JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    labelPanel.add(newLabel);
    basePanel.add(labelPanel, "Left" );
    m_startDateControl = new NDateTimeControl(startCal, parentFrm);
    m_endDateControl = new NDateTimeControl(endCal, parentFrm);
    JPanel timePanel = new JPanel(
	new FlowLayout(FlowLayout.LEFT, 10, 0));
    timePanel.add(new JLabel(Res.getString("FROM")));
    timePanel.add(m_startDateControl);
    basePanel.add(timePanel, "Left");
    timePanel = new JPanel(
	new FlowLayout(FlowLayout.LEFT, 10, 0));
    timePanel.add(new JLabel(Res.getString("TO")));
    timePanel.add(m_endDateControl);
    basePanel.add(timePanel, "Left");
    m_startDateControl.addTimeControlListener(this);
    m_endDateControl.addTimeControlListener(this);
    // Both controls start as modified; timeControlChanged clears the flag on whichever control
    // fires first.
    m_startDateControl.setModified(true);
    m_endDateControl.setModified(true);
	}

	void addFailureSelection()
	{
    JPanel userPanel = new JPanel(new GridBagLayout());
    // The label goes in column 0 and the combo box in the following cells, spanning two columns,
    // on row 0 of its own panel.
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("FAILURE_TYPE")), gbc);
    failureCB =  new JComboBox(failures);
    // Uses a heavyweight popup rather than a lightweight one.
    failureCB.setLightWeightPopupEnabled(false);
    userPanel.add(failureCB, gbcComponent);
    basePanel.add(userPanel, "Left" );
	}

	void addPackageSelection()
	{
    // Loading first lets the list include database entries; within a minute of an earlier load,
    // this call does nothing.
    updateFromDB();
    JPanel userPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("PACKAGE")), gbc);
    packageCB =  new JComboBox(packages);
    packageCB.setLightWeightPopupEnabled(false);
    userPanel.add(packageCB, gbcComponent);
    basePanel.add(userPanel, "Left" );
    // Picking a package then narrows the type list through actionPerformed, which needs typeCB to
    // exist by the time the user chooses.
    packageCB.addActionListener(this);
	}

	void addServerSelection()
	{
    updateFromDB();
    JPanel userPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("SERVER")), gbc);
    serverCB =  new JComboBox(servers);
    serverCB.setLightWeightPopupEnabled(false);
    userPanel.add(serverCB, gbcComponent);
    basePanel.add(userPanel, "Left" );
	}

	void addSoftwarePackageSelection()
	{
    updateFromDB();
    JPanel userPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("PACKAGE")), gbc);
    softwarePackageCB =  new JComboBox(softwarePackages);
    softwarePackageCB.setLightWeightPopupEnabled(false);
    userPanel.add(softwarePackageCB, gbcComponent);
    basePanel.add(userPanel, "Left" );
	}

	void addSuccessSelection()
	{
    JPanel userPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("SUCCESS_TYPE")), gbc);
    successCB =  new JComboBox(changes);
    successCB.setLightWeightPopupEnabled(false);
    userPanel.add(successCB, gbcComponent);
    basePanel.add(userPanel, "Left" );
	}

	void addTypeSelection()
	{
    updateFromDB();
    JPanel userPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = NGridBag.getConstraints(0);
    GridBagConstraints gbcComponent = NGridBag.getConstraints(1,2);

    gbc.gridy = 0;
    gbcComponent.gridy = 0;
    gbcComponent.gridwidth = 2;

    userPanel.add(new JLabel(Res.getString("POLICY_TYPE")), gbc);
    // The combo box must be assigned before replaceTypesWith, because that method fills typeCB
    // directly.
    typeCB =  new JComboBox();
    replaceTypesWith(types);
    typeCB.setLightWeightPopupEnabled(false);
    userPanel.add(typeCB, gbcComponent);

    basePanel.add(userPanel, "Left" );
	}

	/**
	 * Joins entries with a comma, for example "Server=ALL" then "Policy Type=ALL" gives
	 * "Server=ALL,Policy Type=ALL"; paramValues must already be non-null.
	 */
	private void appendParam(String param)
	{
		if(paramValues.compareTo("") !=0)
		{
			paramValues = paramValues.concat(PARAM_TOKEN+param);
		}
		else
		{
			paramValues = param;
		}
	}

	/**
	 * Every clause is prefixed with " AND ", so a non-empty result starts with " AND " and callers
	 * must put a condition of their own in front of it.
	 */
	private void appendSQLQuery(String param)
	{
		SQLQuery = SQLQuery.concat(SQL_APPEND_QUERY+param);
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL string literal, for
	 * example a'b becomes a''b.
	 */
	private static String sqlLiteral(String value)
	{
		StringBuffer buf = new StringBuffer(value.length() + 8);
		for(int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if(c == '\'')
			{
				buf.append('\'');
			}
			buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * Both stay null until the matching getter resets them to an empty string.
	 */
	String paramValues = null;
	String SQLQuery = null;

	/**
	 * Produces comma-separated Label=value pairs for each created control in a fixed order: dates,
	 * failure, package, server, software package, type, then success.
	 */
	public String getReportParamValues()
	{
		paramValues = "";

    // Checking the end control stands for both, since addDateSelection creates them together.
    if(m_endDateControl != null)
    {
			Date startingTime = m_startDateControl.getDate();
			appendParam("Starting DateTime="+formatDate.format(startingTime));
			startingTime = m_endDateControl.getDate();
			appendParam("Ending DateTime="+formatDate.format(startingTime));
    }

	    if(failureCB != null)
		{
			appendParam("Failure Type="+(String)failureCB.getSelectedItem());
		}

		if(packageCB != null)
		{
			appendParam("Package="+(String)packageCB.getSelectedItem());
		}

		if(serverCB != null)
		{
			appendParam("Server="+(String)serverCB.getSelectedItem());
		}

		if(softwarePackageCB != null)
		{
			appendParam("Package="+(String)softwarePackageCB.getSelectedItem());
		}

		if(typeCB != null)
		{
			appendParam("Policy Type="+(String)typeCB.getSelectedItem());
		}

		if(successCB != null)
		{
			appendParam("Success Type="+(String)successCB.getSelectedItem());
		}

		return paramValues;
	}

	/**
	 * Builds the condition from the created controls in a fixed order, returning an empty string
	 * when no control adds a clause.
	 */
	public String getReportQuery()
	{
	    SQLQuery = "";
    if(m_endDateControl != null)
    {
	        String creationDate = null;
	        // Software package reports filter on package action dates; all others filter on policy
	        // action dates.
	        if(softwarePackageCB != null)	{creationDate = PACKAGE_ACTION_CREATIONDATE;}
	        else {creationDate = POLICY_ACTION_CREATIONDATE;}
			
			Date startingTime = m_startDateControl.getDate();
			// Both bounds are inclusive and are compared against the text produced by formatDate.
			appendSQLQuery("("+creationDate+" >= '"+formatDate.format(startingTime)+"')");
			startingTime = m_endDateControl.getDate();
			appendSQLQuery("("+creationDate+" <= '"+formatDate.format(startingTime)+"')");
    }

		if(failureCB != null)
		{
			// ALL matches none of the branches, so it adds no condition.
			String item = (String)failureCB.getSelectedItem();
			if(item.equals(Res.getString("FAILED")))
			appendSQLQuery("(POLICYACTION.CODE = '"+RC_POL_FAILURE+"')");
			else if(item.equals(Res.getString("UNENFORCEABLE")))
			appendSQLQuery("(POLICYACTION.CODE = '"+RC_POL_EMTPY+"')");
			else if(item.equals(Res.getString("PARTIAL_ENFORCEMENT")))
			appendSQLQuery("(POLICYACTION.CODE = '"+RC_POL_PARTIAL_SUCCESS+"')");
		}

		if(packageCB != null)
		{
			String item = (String)packageCB.getSelectedItem();
			if(!item.equals(Res.getString("ALL")))
			{
				// Match any package separator between the package name and its context
				int i = item.indexOf(CONTEXT_SEPERATOR);
				// For example, the entry Pkg.OU.O gives LIKE 'Pkg%.OU.O', which matches the stored
				// DN Pkg:Policy.OU.O that updateFromDB turned into that entry; an item without a
				// dot, or one starting with a dot, becomes a plain prefix match.
				if(i > 0)
				{
					appendSQLQuery("(POLICIES.POLICYDN LIKE '"+sqlLiteral(item.substring(0,i))+"%"+
						sqlLiteral(item.substring(i))+"')");
				}
				else
				{
					appendSQLQuery("(POLICIES.POLICYDN LIKE '"+sqlLiteral(item)+"%"+"')");
				}
			}
		}

		if(serverCB != null)
		{
			String item = (String)serverCB.getSelectedItem();
			if(!item.equals(Res.getString("ALL")))
			{
				appendSQLQuery("(SERVERS.REVERSEDN = '"+sqlLiteral(item)+"')");
			}
		}

		if(softwarePackageCB != null)
		{
			String item = (String)softwarePackageCB.getSelectedItem();
			if(!item.equals(Res.getString("ALL")))
			{
				appendSQLQuery("(PACKAGES.PACKAGENAME = '"+sqlLiteral(item)+"')");
			}
		}

		if(successCB != null)
		{
			String item = (String)successCB.getSelectedItem();
			if(item.equals(Res.getString("CHANGE")))
			{
				appendSQLQuery("(POLICYACTION.ACTIONCODE = '"+AC_POL_APPLIED_CHANGE+"')");
			}
			else if(item.equals(Res.getString("NO_CHANGE")))
			{
				appendSQLQuery("(POLICYACTION.ACTIONCODE = '"+AC_POL_APPLIED+"')");
			}
			else
			{
				// ALL keeps rows with code 0 and either applied action code.
				appendSQLQuery("((POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE ="+AC_POL_APPLIED+") OR " +
							  "(POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE ="+AC_POL_APPLIED_CHANGE+"))");
			}
		}

		if(typeCB != null)
		{
			// The lookup works because every type entry comes from types, either directly or
			// through actionPerformed's mapping, and the same index gives the class name in
			// dbTypes.
			int retval = types.indexOf(typeCB.getSelectedItem());
			String item = (String)typeCB.getSelectedItem();
			if(!item.equals(Res.getString("ALL")))
			{
				appendSQLQuery("(POLICIES.POLICYCLASS = '"+sqlLiteral((String)dbTypes.elementAt(retval))+"')");
			}
		}
		return SQLQuery;
	}

  /**
   * Clears the modified flag of whichever date control fired; events from any other source are
   * ignored.
   */
  public void timeControlChanged(TimeControlEvent e)
  {
    if (e.getSource() == m_startDateControl)
    {
      if (m_startDateControl.isModified())
      {
        m_startDateControl.setModified(false);
      }
    }
    else if (e.getSource() == m_endDateControl)
    {
      if (m_endDateControl.isModified())
      {
        m_endDateControl.setModified(false);
      }
    }
  }

	 /**
	  * Throttled to one load per 60,000 ms for each instance: with lastUpdated at 0 the first call
	  * queries, and a second call 30 seconds later returns at once. Policies, packages and servers
	  * are read in turn through one Statement, skipping values already listed. Any exception
	  * silently abandons the rest of the load, but lastUpdated is still set, so the next attempt
	  * waits a minute.
	  */
	 void updateFromDB()
	 {
	 	Date thisTime = new Date();
	 	if(thisTime.getTime() > (lastUpdated + (1000 * 60)) )
	 	{

			Connection con = null;
			try
			{
				if ( databaseURL != null )
				{
					// Load the Driver

					Class.forName(databaseDriver);

					// Get a connection

					con = java.sql.DriverManager.getConnection(databaseURL,databaseUser,databasePassword);
					if ( con != null )
					{


						Statement statement = con.createStatement ();

						String queryString = "SELECT POLICYCLASS, POLICYDN FROM POLICIES";

						ResultSet rs = statement.executeQuery(queryString);

						while(rs.next())
						{
							String dn = rs.getString(2);

							try
							{
								// For example, Pkg:Policy.OU.O gives cont .OU.O and newDN
								// Pkg.OU.O; a DN without a dot or colon throws
								// StringIndexOutOfBoundsException, which is caught, so no package
								// entry is added while the row's class is still recorded below.
								String cont = dn.substring(dn.indexOf(CONTEXT_SEPERATOR));
								String newDN = dn.substring(0, dn.indexOf(PACKAGE_SEPERATOR)).concat(cont);

								if(!packages.contains(newDN))
								{
									packages.addElement(newDN);
								}
							}
							catch(Exception ignore) // No package seperator
							{
							}

							// An unknown class is added to both lists, with its raw class name
							// used as the display name.
							String type = rs.getString(1);
							if(!dbTypes.contains(type))
							{
									types.addElement(type); // Friendly name
									dbTypes.addElement(type);
							}
						}

						if (rs != null)
						{
						  rs.close();
						}


						queryString = "SELECT PACKAGENAME FROM PACKAGES";

						// Reuses the same Statement after closing the previous ResultSet.
						rs = statement.executeQuery(queryString);

						while(rs.next())
						{
							String sftPackage = rs.getString(1);

							if(!softwarePackages.contains(sftPackage))
							{
								softwarePackages.addElement(sftPackage);
							}
						}

						if (rs != null)
						{
						  rs.close();
						}

						queryString = "SELECT REVERSEDN FROM SERVERS";
						rs = statement.executeQuery(queryString);

						while(rs.next())
						{
							String server = rs.getString(1);
							if(!servers.contains(server))
							{
								servers.addElement(server);
							}
						}

						if (rs != null)
						{
						  rs.close();
						}

                        if ( statement != null )
                        {
                            statement.close ();
                        }

						// The connection is closed here and again in finally, where a failing
						// close is swallowed.
						con.close();

					}
				}
			}
			catch ( ClassNotFoundException e ) {}
			catch ( Exception e ) {}
			finally
			{
				if ( con != null )
				{
					try { con.close(); } catch ( Exception ignore ) {}
				}
			}
			lastUpdated = thisTime.getTime();
 		}
	}

	/**
	 * Starts at ALL, so choosing ALL first returns early in actionPerformed.
	 */
	String lastPackageSelected = Res.getString("ALL");

	/**
	 * Runs once when the class loads, appending display and class names in pairs; this order sets
	 * the order of the type combo box.
	 */
	static
	{
			softwarePackages.addElement(Res.getString("ALL"));
			servers.addElement(Res.getString("ALL"));

			types.addElement(Res.getString("ALL"));
			dbTypes.addElement("");

			types.addElement(Res.getString("DOWN_POLICY_REPORT"));
			dbTypes.addElement("zenzfsServerDowningPolicy");

			types.addElement(Res.getString("SCHEDULED_DOWN"));
			dbTypes.addElement("zenzfsScheduledDownPolicy");

			types.addElement(Res.getString("SNMP_TRAP_TARGETS"));
			dbTypes.addElement("zenzfsNwSNMPTrapTargetSchedule");

			types.addElement(Res.getString("SNMP_TRAP_TARGETS_LOCATION"));
			dbTypes.addElement("zenlocSNMPTrapTargetPolicy");

			types.addElement(Res.getString("COMMUNITY_STRINGS"));
			dbTypes.addElement("zenzfsNwSNMPCommunityStrings");

			types.addElement(Res.getString("SET_PARAMETERS"));
			dbTypes.addElement("zenzfsSetServerParamPolicy");

			types.addElement(Res.getString("SCRIPT"));
			dbTypes.addElement("zenzfsServerScriptPolicy");

			types.addElement(Res.getString("TEXT_FILE"));
			dbTypes.addElement("zenzfsTextFilePolicy");

			types.addElement(Res.getString("SCHEDULED_RUN"));
			dbTypes.addElement("zenzfsScheduledRunPolicy");

			types.addElement(Res.getString("DATABASE_LOCATION"));
			dbTypes.addElement("zenlocDatabaseLocationPolicy");

			types.addElement(Res.getString("ZFS_POLICY"));
			dbTypes.addElement("zenzfsZFSPolicy");

			types.addElement(Res.getString("PROHIBITED_FILES"));
			dbTypes.addElement("zenzfsProhibitedFilePolicy");

	}

	/**
	 * Registered only on packageCB; choosing the same package again returns early.
	 */
	public void actionPerformed(ActionEvent e)
	{
		JComboBox cb = packageCB;
		String newSelection = (String)cb.getSelectedItem();
		if(newSelection.equals(lastPackageSelected)) return;

		lastPackageSelected = newSelection;

		if(newSelection.equals(Res.getString("ALL")))
		{
			replaceTypesWith(types);
		}
		else
		{


			Vector includePlatforms = new Vector(types.size(), 0);
			Connection con = null;



			try
			{
				if ( databaseURL != null )
				{

					Class.forName(databaseDriver);

					con = java.sql.DriverManager.getConnection(databaseURL,databaseUser,databasePassword);

					if ( con != null )
					{
						// The selected entry text is bound as the POLICYPACKAGE value.
						PreparedStatement statement = con.prepareStatement("SELECT POLICYCLASS FROM POLICIES WHERE (POLICYPACKAGE = ?)");
						statement.setString(1, newSelection);



						ResultSet rs = statement.executeQuery();

						// ALL always comes first in the narrowed list.
						includePlatforms.addElement(Res.getString("ALL"));
						while(rs.next())
						{
							String type = rs.getString(1);
							int retval = dbTypes.indexOf(type);
							// Classes missing from dbTypes are dropped, and one entry is added for
							// each matching row.
							if(retval != -1)
							{
								includePlatforms.addElement(types.elementAt(retval));
							}
						}

						// If an exception is thrown, the type list falls back to every type.
						replaceTypesWith(includePlatforms);

						if ( rs != null )
						{
							rs.close();
						}
						statement.close();
					}

					// Closed here and also in finally.
					con.close();
				}
			}
     	catch ( Exception ex ) { replaceTypesWith(types); }
     	finally
     	{
     		if ( con != null )
     		{
     			try { con.close(); } catch ( Exception ignore ) {}
     		}
     	}
		}
 	}

	/**
	 * Clears the combo box and then adds each element in order; a null argument leaves it empty,
	 * and typeCB must already be set.
	 */
	private void replaceTypesWith(Vector x)
	{
		typeCB.removeAllItems();
		if(x != null)
		{
			Enumeration e = x.elements();
			while(e.hasMoreElements())
			{
				typeCB.addItem(e.nextElement());
			}
		}
	}
	
}
