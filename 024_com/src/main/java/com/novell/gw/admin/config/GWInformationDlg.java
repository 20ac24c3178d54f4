/*
 * Shows, in a modal dialog, the statistics that a directory context reports for one selected
 * console object, as a grid of label and value rows above a Close button. The constructor first
 * resolves a GwDirContext for the entry, along one of two paths chosen by the entry's namespace
 * type, and builds the title from the resolved name. It then runs initComponents, which installs
 * the content pane layout and the Close button panel, and after that fillFields, which queries a
 * GWInformation snapshot and adds one row for each field not marked absent. While adding rows,
 * fillFields also joins every shown label and value into the infoReading field. Once both build
 * steps are done, the constructor passes that text, together with the Close caption, to
 * NConeFactory.novellJButton. If no context is resolved or the query fails, the dialog shows only
 * the Close button.
 */
package com.novell.gw.admin.config;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.ui.ClientTypeMapper;
import com.novell.gw.admin.ui.DateMapper;
import com.novell.gw.directory.GWInformation;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.GwidManager;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Locale;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog that is its own ActionListener; the only source registered with it is the Close
 * button, and any action from that button disposes the dialog.
 */
public class GWInformationDlg extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	// Members
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	/**
	 * Text built by fillFields from every shown label and value, with two spaces between items. It
	 * stays null if fillFields returns before reading statistics, and in that case the constructor
	 * uses an empty string before appending the Close caption.
	 */
	private String infoReading=null;

	/**
	 * Context queried for the statistics. It stays null when the namespace is neither flat nor
	 * NDS, or when resolution throws; fillFields then returns without adding the statistics panel.
	 */
	private GwDirContext gwDirCtx;
	
	// GUI Objects
	private JButton closeButton;


	/**
	 * Resolves the context for oi, sets the dialog title, and builds both panels while a wait
	 * cursor and an activity box are shown. Nothing here calls setVisible, so the caller must show
	 * the dialog afterwards. Resolution failures are traced rather than thrown, so construction
	 * completes even when the dialog ends up with no statistics.
	 */
	public GWInformationDlg( Frame theParent, ObjectEntry oi)
	{
		// Passing true makes the dialog modal, so showing it blocks input to theParent until
		// dispose is called from actionPerformed.
		super( theParent, true );
		
		String		objName;
		
		// Starts empty so the title can still be built when neither namespace branch assigns a
		// name; the title is then the prefix followed by two spaces.
		objName = "";
		
		// The runtime class of the namespace decides how the object is found. A flat namespace
		// gives a path relative to ictx, and an NDS namespace gives an ID attribute that
		// GwidManager resolves.
		NamespaceSnapin ns = oi.getNamespace();
		
		if ( ns instanceof GwFlatNamespace)
		{
			try
			{
				// Get objects dho string
				objName = GwNamespace.getUnrootedName( oi );
		
				// Traced before the root check, so an empty name shows in the trace as two quotes
				// with nothing between them.
				Debug.trace( "dhoStr: '" + objName + "'" );
		
				// An empty unrooted name means the selected entry is the root of the flat tree,
				// which ictx already represents. No lookup is needed, and the title uses the
				// current system name instead of an empty string.
				if ( objName.length() == 0 )
				{
					// Root object
					// ictx is the right DirContext
					gwDirCtx = (GwDirContext) ictx;
					objName = GWServiceSnapin.getCurrentSystemName();
				}
				else
				{ 
					// Looks up a non-root object below ictx by its unrooted name. The result is
					// cast to GwDirContext because fillFields needs getGWInformation from it.
					gwDirCtx = (GwDirContext)ictx.getObject(objName);
				}
			}
			catch (NamingException e)
			{
				// A lookup failure is only traced. gwDirCtx stays null, but objName keeps the
				// unrooted name already computed, so a failed lookup of a non-empty path still
				// shows that path after the title prefix.
				Debug.traceException( e );
			}
		}
		else if (ns instanceof NDSNamespace)
		{
			try
			{
				// Any exception in this branch, from reading the details, building the Gwid or the
				// manager calls, is caught below and traced. Fields assigned before the failing
				// step keep their values.
				NDSNamespace gwNS = (NDSNamespace)ns;
				ObjectAttribute oa = gwNS.getDetails(oi).getAttribute("NGW: GroupWise ID");
				// The attribute value's string form is parsed into a Gwid. With the entry's name,
				// that is the whole input GwidManager receives to locate the object.
				Gwid gwid = new Gwid(oa.toString());
				// The entry name is used only as GwidManager input; the title takes its text from
				// getDho instead.
				String name = oi.getName();
				
				// GwidManager works over the same initial context that the flat branch uses, and
				// it supplies both the context and the name shown in the title.
				GwidManager gwidMgr = new GwidManager(ictx, gwid, name);
				gwDirCtx = gwidMgr.getGwDirContext();
				// If getDho throws after the context was obtained, gwDirCtx is set while objName
				// stays empty, so statistics appear under a title that has only the prefix.
				objName = gwidMgr.getDho().toString();
			}
			catch(Exception e)
			{
				// After a failure here the dialog is still built; fillFields sees a null context
				// and adds no rows.
				Debug.traceException(e);
			}
		}
		// The title is the localized prefix, two spaces, then objName. For a root entry in a flat
		// namespace it ends with the current system name.
		setTitle( Resource2.getString( "InfoDialogTitleColon") + "  " + objName);
		// The wait cursor and activity box cover the directory query in fillFields.
		// showImmediately puts the box up before that work starts.
		theParent.setCursor( new Cursor( Cursor.WAIT_CURSOR));
		NActivityBox box = new NActivityBox(theParent, Resource2.getString("PleaseWait"));
		box.showImmediately();
	
		try
		{
			// initComponents must run first. It replaces the content pane's layout, and a
			// BorderLayout installed after fillFields had added the center panel would not have
			// that panel's constraint recorded. It also creates closeButton, which the
			// novellJButton call after this block needs.
			initComponents();
			// fillFields sets infoReading, which must be complete before it is joined with the
			// Close caption below.
			fillFields();
		}
		finally
		{
			// The box is disposed and the cursor restored even if a build step throws.
			box.dispose();
			theParent.setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
		}
		
		// The Close button receives the accumulated infoReading followed directly by the Close
		// caption with its hot character removed. When fillFields returned early, infoReading is
		// null and only the caption is passed.
		NConeFactory.novellJButton(closeButton, (infoReading == null ? "" : infoReading) + Loc.removeHotChar(Resource2.getString("CloseKey")), "");
		// pack sizes the dialog to the preferred sizes of the statistics grid and the button
		// panel. The next step only ever widens the result, to at least 500 pixels, and never
		// narrows it.
		pack();
		
		// Make sure the frame is not too narrow
		setSize( Math.max( 500, getWidth()), getHeight());
	}
	

	/**
	 * Installs the content pane layout and the south panel that holds the Close button. It runs
	 * before fillFields, so the layout set here is the one that records the center panel
	 * fillFields adds.
	 */
	private void initComponents()
	{
		Container	c;
		JPanel		p;
	
		// Get contentPane and set its layout manager
		c = getContentPane();
		// A vertical gap of 20 pixels separates the statistics panel in the center from the button
		// panel in the south. The horizontal gap has no effect because only those two regions are
		// filled.
		c.setLayout( new BorderLayout( 0, 20));


		// Create button panel
		p = new JPanel();
		// GridBagLayout with default constraints keeps the single button centered in its row,
		// however wide the dialog becomes.
		p.setLayout( new GridBagLayout());
		// closeButton is null until this line runs, so any use of it must come after
		// initComponents.
		closeButton = Resource2.getButton( "CloseKey");
		// The dialog itself listens to the button, and actionPerformed disposes the dialog for any
		// event it receives.
		closeButton.addActionListener( this);
		p.add( closeButton, new GridBagConstraints());
		// The south region is filled even when no statistics are available, so the dialog can
		// always be closed.
		c.add( p, BorderLayout.SOUTH);
	}


	/**
	 * Reads one GWInformation snapshot and builds the center panel from it, with one row for each
	 * field that holds a value. Numeric fields use -1 and reference fields use null to mean
	 * absent, and each absent field leaves out its whole row. Rows follow the fixed order of the
	 * blocks below, and each shown label and value is also appended to infoReading in that order.
	 */
	private void fillFields()
	{
		Container c = getContentPane();
		JPanel p = new JPanel();
		// Row placement depends on gridy staying RELATIVE in every constraint below. GridBagLayout
		// then puts each component in the first free row of its own column, so a column-0 label
		// and the column-1 value added right after it share one row. A label added without its
		// value would misalign every pairing that follows.
		p.setLayout( new GridBagLayout());

		// GBC used for column 0
		GridBagConstraints gbc0 = new GridBagConstraints();
		gbc0.gridx = 0;
		gbc0.weightx = 1;
		gbc0.fill = GridBagConstraints.HORIZONTAL;
		
		// GBC used as indent for column 0 multi
		GridBagConstraints gbcN1 = new GridBagConstraints();
		gbcN1.gridx = 0;
		gbcN1.weightx = 1;
		gbcN1.fill = GridBagConstraints.HORIZONTAL;
		// The 10-pixel left inset indents first-level sub rows inside the mailboxWin32ClientCount
		// block relative to the main labels.
		gbcN1.insets = new Insets( 0, 10, 0, 0);
		
		// GBC used as indent for column 0 multi
		GridBagConstraints gbcN2 = new GridBagConstraints();
		gbcN2.gridx = 0;
		gbcN2.weightx = 1;
		gbcN2.fill = GridBagConstraints.HORIZONTAL;
		// The 20-pixel left inset marks second-level sub rows, which follow a first-level row in
		// the same block.
		gbcN2.insets = new Insets( 0, 20, 0, 0);
				
		// GBC used for column 1
		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.gridx = 1;
		gbc1.weightx = 1;
		gbc1.fill = GridBagConstraints.HORIZONTAL;
		// All values share column 1, and a 10-pixel left inset separates them from their labels.
		// With weightx 1 on both columns, extra width is split evenly between labels and values.
		gbc1.insets = new Insets( 0, 10, 0, 0);

		// GBC used for the VCGlue
		GridBagConstraints gbcGlue = null;

		// One label variable is reused for every row. Each JLabel is passed to
		// NConeFactory.novellJLabel, and the panel receives the component that call returns.
		JLabel tempLabel = null;
		
		GWInformation gwInfo = null;
		if ( gwDirCtx == null )
		{
			// No directory context could be resolved, so only the Close button panel is shown.
			return;
		}
		try
		{
			// A single query fetches all statistics. Every row below reads a field of this
			// snapshot, so no further directory calls are made while the panel is built.
			gwInfo = gwDirCtx.getGWInformation();
		}
		catch (CommunicationException e)
		{
			// Only CommunicationException is handled here. The panel built so far is dropped and
			// infoReading stays null, which leaves just the Close button.
			Debug.traceException(e);
			return;
		}
		// The leading two-space separator is set here, so the user row appends without one while
		// every later row adds its own two spaces. With userCount 7, resourceCount 3 and all other
		// fields absent, the text is two spaces, the Users text, two spaces, 7, two spaces, the
		// Resources text, two spaces, 3. If the user row is absent, the next row's own separator
		// follows these, giving four leading spaces.
		infoReading = "  ";

		// userCount of -1 means the context gave no user count. Zero is a real value and still
		// shows a row.
		if ( gwInfo.userCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Users"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Users"), "This is a label"), gbc0);
			// infoReading receives the resource text after Loc.removeHotChar, while the on-screen
			// label keeps the text exactly as Resource2.getString returned it.
			infoReading = infoReading + Loc.removeHotChar(Resource2.getString( "Users"));
			tempLabel = new JLabel( String.valueOf( gwInfo.userCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.userCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.userCount));
		}

		if ( gwInfo.extUserCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalUsers"));
			p.add(NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalUsers"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalUsers"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extUserCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extUserCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extUserCount));
		}

		// Each of these blocks repeats the same four steps for its own field: label in column 0,
		// value in column 1, and both appended to infoReading.
		if ( gwInfo.resourceCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Resources"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Resources"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Resources"));
			tempLabel = new JLabel( String.valueOf( gwInfo.resourceCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.resourceCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.resourceCount));
		}

		if ( gwInfo.ownedResourceCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "OwnedResources"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "OwnedResources"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "OwnedResources"));
			tempLabel = new JLabel( String.valueOf( gwInfo.ownedResourceCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.ownedResourceCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.ownedResourceCount));
		}

		if ( gwInfo.extResourceCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalResources"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalResources"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalResources"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extResourceCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extResourceCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extResourceCount));
		}

		if ( gwInfo.distListCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Dist_Lists"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Dist_Lists"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Dist_Lists"));
			tempLabel = new JLabel( String.valueOf( gwInfo.distListCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.distListCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.distListCount));
		}

		if ( gwInfo.extDistListCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalDistributionLists"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalDistributionLists"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalDistributionLists"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extDistListCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extDistListCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extDistListCount));
		}

		if ( gwInfo.libraryCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Libraries"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Libraries"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Libraries"));
			tempLabel = new JLabel( String.valueOf( gwInfo.libraryCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.libraryCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.libraryCount));
		}

		if ( gwInfo.postOfficeCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "PostOfficesColon"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "PostOfficesColon"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "PostOfficesColon"));
			tempLabel = new JLabel( String.valueOf( gwInfo.postOfficeCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.postOfficeCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.postOfficeCount));
		}

		if ( gwInfo.extPostOfficeCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalPostOfficesColon"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalPostOfficesColon"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalPostOfficesColon"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extPostOfficeCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extPostOfficeCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extPostOfficeCount));
		}

		if ( gwInfo.gatewayCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Gateways"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Gateways"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Gateways"));
			tempLabel = new JLabel( String.valueOf( gwInfo.gatewayCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.gatewayCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.gatewayCount));
		}

		if ( gwInfo.extGatewayCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalGateways"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalGateways"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalGateways"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extGatewayCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extGatewayCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extGatewayCount));
		}

		if ( gwInfo.domainCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "DomainsLbl"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "DomainsLbl"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "DomainsLbl"));
			tempLabel = new JLabel( String.valueOf( gwInfo.domainCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.domainCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.domainCount));
		}

		if ( gwInfo.extDomainCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "ExternalDomains"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ExternalDomains"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ExternalDomains"));
			tempLabel = new JLabel( String.valueOf( gwInfo.extDomainCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.extDomainCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.extDomainCount));
		}

		if ( gwInfo.x400Count != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "x400Records"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "x400Records"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "x400Records"));
			tempLabel = new JLabel( String.valueOf( gwInfo.x400Count ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.x400Count ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.x400Count));
		}

		// objX400Count is shown under the same x400Records label as x400Count. When both are set,
		// two rows with identical labels appear, and only their position tells them apart.
		if ( gwInfo.objX400Count != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "x400Records"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "x400Records"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "x400Records"));
			tempLabel = new JLabel( String.valueOf( gwInfo.objX400Count ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.objX400Count ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.objX400Count));
		}

		if ( gwInfo.gatewayAliasCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "GatewayAliases"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "GatewayAliases"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "GatewayAliases"));
			tempLabel = new JLabel( String.valueOf( gwInfo.gatewayAliasCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.gatewayAliasCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.gatewayAliasCount));
		}

		// objGatewayAliasCount reuses the GatewayAliases label from the previous block, so the two
		// rows look alike when both counts are present.
		if ( gwInfo.objGatewayAliasCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "GatewayAliases"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "GatewayAliases"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "GatewayAliases"));
			tempLabel = new JLabel( String.valueOf( gwInfo.objGatewayAliasCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.objGatewayAliasCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.objGatewayAliasCount));
		}

		if ( gwInfo.nicknameCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Nicknames"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Nicknames"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Nicknames"));
			tempLabel = new JLabel( String.valueOf( gwInfo.nicknameCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.nicknameCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.nicknameCount));
		}

		// objNicknameCount also reuses the Nicknames label, giving two rows with the same label
		// when both nickname counts are set.
		if ( gwInfo.objNicknameCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Nicknames"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Nicknames"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Nicknames"));
			tempLabel = new JLabel( String.valueOf( gwInfo.objNicknameCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.objNicknameCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.objNicknameCount));
		}

		if ( gwInfo.groupMemberCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "MembersColon"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "MembersColon"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "MembersColon"));
			tempLabel = new JLabel( String.valueOf( gwInfo.groupMemberCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.groupMemberCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.groupMemberCount));
		}

		// objGroupMemberCount is labelled with the Groups key rather than MembersColon, unlike the
		// block above.
		if ( gwInfo.objGroupMemberCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Groups"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Groups"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Groups"));
			tempLabel = new JLabel( String.valueOf( gwInfo.objGroupMemberCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.objGroupMemberCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.objGroupMemberCount));
		}

		if ( gwInfo.libraryAccessCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "AccessAccounts"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "AccessAccounts"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "AccessAccounts"));
			tempLabel = new JLabel( String.valueOf( gwInfo.libraryAccessCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.libraryAccessCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.libraryAccessCount));
		}

		// objLibraryAccessCount is labelled with the Libraries key, the same one libraryCount uses
		// earlier, so two Libraries rows can appear.
		if ( gwInfo.objLibraryAccessCount != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "Libraries"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "Libraries"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "Libraries"));
			tempLabel = new JLabel( String.valueOf( gwInfo.objLibraryAccessCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.objLibraryAccessCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.objLibraryAccessCount));
		}

		// The modification time is formatted by DateMapper with long date and long time styles.
		// The same value is converted separately for the label, the factory call and infoReading.
		if ( gwInfo.lastModTime != -1 )
		{
			DateMapper dm = new DateMapper();
			dm.setDateFormat( DateFormat.LONG, DateFormat.LONG );
			tempLabel = new JLabel( Resource2.getString( "LastModifiedOn"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastModifiedOn"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastModifiedOn"));
			tempLabel = new JLabel( dm.getString( gwInfo.lastModTime ));
			p.add( NConeFactory.novellJLabel(tempLabel, dm.getString( gwInfo.lastModTime ), "This is a label"), gbc1);
			// The date text goes into infoReading exactly as DateMapper returns it, without
			// Loc.removeHotChar.
			infoReading = infoReading + "  " + dm.getString( gwInfo.lastModTime);
		}

		// lastModDN is a reference, so absence is tested against null rather than -1, and
		// String.valueOf gives its text form.
		if ( gwInfo.lastModDN != null )
		{
			tempLabel = new JLabel( Resource2.getString( "ModifiedBy"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "ModifiedBy"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "ModifiedBy"));
			tempLabel = new JLabel( String.valueOf( gwInfo.lastModDN ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.lastModDN ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.lastModDN));
		}

		// Mailbox rows begin here. The total and inactive counts use the plain getString text,
		// like the rows above.
		if (gwInfo.mailboxTotalCount != -1)
		{
			tempLabel = new JLabel( Resource2.getString( "MailboxTotalCount"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "MailboxTotalCount"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "MailboxTotalCount"));
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxTotalCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxTotalCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxTotalCount));
		}

		if (gwInfo.mailboxInactiveCount != -1)
		{
			tempLabel = new JLabel( Resource2.getString( "MailboxInactiveCount"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "MailboxInactiveCount"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "MailboxInactiveCount"));
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxInactiveCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxInactiveCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxInactiveCount));
		}

		// Every row up to the end of this block depends on mailboxWin32ClientCount. If it is -1,
		// the license rows are skipped even when their own fields hold values.
		if (gwInfo.mailboxWin32ClientCount != -1)
		{
			// Here the resource text, with a colon added by getStringWithColon, passes through
			// Loc.removeHotChar before the JLabel is built. Unlike the earlier rows, the screen
			// and infoReading therefore show the same text.
			String tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "MailboxWin32ClientCount"));
			tempLabel = new JLabel( tempStr );
			p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbc0);
			infoReading = infoReading + "  " + tempStr;
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxWin32ClientCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxWin32ClientCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxWin32ClientCount));

			// First-level license row, indented 10 pixels through gbcN1. The next three blocks are
			// second-level rows indented 20 through gbcN2, and the same pattern of one row
			// followed by several repeats for the WinX, Linux, Mac and OLConnector groups.
			if (gwInfo.fullLicWin32Count != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWin32Count"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWin32Count ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWin32Count ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWin32Count));
			}

			if (gwInfo.fullLicWin3265XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWin3265XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWin3265XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWin3265XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWin3265XCount));
			}

			if (gwInfo.fullLicWin3270XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWin3270XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWin3270XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWin3270XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWin3270XCount));
			}

			if (gwInfo.fullLicWin3280XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWin3280XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWin3280XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWin3280XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWin3280XCount));
			}

			// Starts the WinX group with a first-level row at indent 10; its three version rows
			// follow at indent 20.
			if (gwInfo.fullLicWinXCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWinXCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWinXCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWinXCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWinXCount));
			}

			if (gwInfo.fullLicWinX65XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWinX65XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWinX65XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWinX65XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWinX65XCount));
			}

			if (gwInfo.fullLicWinX70XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWinX70XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWinX70XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWinX70XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWinX70XCount));
			}

			if (gwInfo.fullLicWinX80XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseWinX80XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicWinX80XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicWinX80XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicWinX80XCount));
			}


			// Linux group: a first-level total at indent 10, followed by its version rows at
			// indent 20.
			if (gwInfo.fullLicLinuxCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseLinuxCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicLinuxCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicLinuxCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicLinuxCount));
			}

			if (gwInfo.fullLicLinux65XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseLinux65XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicLinux65XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicLinux65XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicLinux65XCount));
			}

			if (gwInfo.fullLicLinux70XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseLinux70XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicLinux70XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicLinux70XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicLinux70XCount));
			}

			if (gwInfo.fullLicLinux80XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseLinux80XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicLinux80XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicLinux80XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicLinux80XCount));
			}


			// Mac group with the same two-level layout; it has four second-level rows.
			if (gwInfo.fullLicMacCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseMacCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicMacCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicMacCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicMacCount));
			}

			if (gwInfo.fullLicMac5XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseMac5XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicMac5XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicMac5XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicMac5XCount));
			}

			if (gwInfo.fullLicMac6XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseMac6XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicMac6XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicMac6XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicMac6XCount));
			}

			if (gwInfo.fullLicMac70XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseMac70XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicMac70XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicMac70XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicMac70XCount));
			}

			if (gwInfo.fullLicMac80XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseMac80XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicMac80XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicMac80XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicMac80XCount));
			}


			// OLConnector group, whose resource keys use the shorter OLC names.
			if (gwInfo.fullLicOLConnectorCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseOLCCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicOLConnectorCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicOLConnectorCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicOLConnectorCount));
			}

			if (gwInfo.fullLicOLConnector65XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseOLC65XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicOLConnector65XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicOLConnector65XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicOLConnector65XCount));
			}

			if (gwInfo.fullLicOLConnector70XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseOLC70XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicOLConnector70XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicOLConnector70XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicOLConnector70XCount));
			}

			if (gwInfo.fullLicOLConnector80XCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseOLC80XCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN2);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicOLConnector80XCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicOLConnector80XCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicOLConnector80XCount));
			}


			// fullLicOtherCount and fullLicUnknownCount are first-level rows with no second-level
			// rows beneath them.
			if (gwInfo.fullLicOtherCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseOtherCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicOtherCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicOtherCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicOtherCount));
			}

			if (gwInfo.fullLicUnknownCount != -1)
			{
				tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "FullLicenseUnknownCount"));
				tempLabel = new JLabel( tempStr );
				p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbcN1);
				infoReading = infoReading + "  " + tempStr;
				tempLabel = new JLabel( String.valueOf( gwInfo.fullLicUnknownCount ));
				p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.fullLicUnknownCount ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.fullLicUnknownCount));
			}
		}

		// This block sits outside the Win32 block, so the row appears whenever its own count is
		// not -1.
		if (gwInfo.mailboxOtherClientCount != -1)
		{
			String tempStr = Loc.removeHotChar(Resource2.getStringWithColon( "MailboxOtherClientCount"));
			tempLabel = new JLabel( tempStr );
			p.add( NConeFactory.novellJLabel(tempLabel, tempStr, "This is a label"), gbc0);
			infoReading = infoReading + "  " + tempStr;
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxOtherClientCount ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxOtherClientCount ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxOtherClientCount));
		}

		// mailboxUncategorized uses the plain getString text, not the colon-adding,
		// hot-character-stripped form the client count rows use.
		if (gwInfo.mailboxUncategorized != -1)
		{
			tempLabel = new JLabel( Resource2.getString( "MailboxUncategorized"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "MailboxUncategorized"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "MailboxUncategorized"));
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxUncategorized ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxUncategorized ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxUncategorized));
		}

		// The size is shown as the raw number from String.valueOf, with no unit conversion here;
		// the label resource supplies any unit.
		if (gwInfo.mailboxCurrSizeMB != -1)
		{
			tempLabel = new JLabel( Resource2.getString( "MailboxCurrentSizeMB"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "MailboxCurrentSizeMB"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "MailboxCurrentSizeMB"));
			tempLabel = new JLabel( String.valueOf( gwInfo.mailboxCurrSizeMB ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.mailboxCurrSizeMB ), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.mailboxCurrSizeMB));
		}


		// The login time uses its own DateMapper with the same long styles as the modification
		// time row.
		if ( gwInfo.lastClientLoginTime != -1 )
		{
			DateMapper dm = new DateMapper();
			dm.setDateFormat( DateFormat.LONG, DateFormat.LONG );
			tempLabel = new JLabel( Resource2.getString( "LastClientLoginTime"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientLoginTime"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientLoginTime"));
			tempLabel = new JLabel( dm.getString( gwInfo.lastClientLoginTime ));
			p.add( NConeFactory.novellJLabel(tempLabel, dm.getString( gwInfo.lastClientLoginTime), "This is a label"), gbc1);
			infoReading = infoReading + "  " + dm.getString( gwInfo.lastClientLoginTime);
		}

		// The release version is a reference tested against null. The next two rows show the major
		// and minor versions as separate numbers.
		if ( gwInfo.lastClientReleaseVer != null )
		{
			tempLabel = new JLabel( Resource2.getString( "LastClientReleaseVer"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientReleaseVer"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientReleaseVer"));
			tempLabel = new JLabel( String.valueOf( gwInfo.lastClientReleaseVer ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.lastClientReleaseVer), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.lastClientReleaseVer));
		}


		if ( gwInfo.lastClientMajorVer != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "LastClientMajorVer"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientMajorVer"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientMajorVer"));
			tempLabel = new JLabel( String.valueOf( gwInfo.lastClientMajorVer ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.lastClientMajorVer), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.lastClientMajorVer));
		}

		if ( gwInfo.lastClientMinorVer != -1 )
		{
			tempLabel = new JLabel( Resource2.getString( "LastClientMinorVer"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientMinorVer"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientMinorVer"));
			tempLabel = new JLabel( String.valueOf( gwInfo.lastClientMinorVer ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( gwInfo.lastClientMinorVer), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( gwInfo.lastClientMinorVer));
		}

		// lastClientType is an integer code that ClientTypeMapper turns into display text; that
		// text, not the code, is shown and appended.
		if ( gwInfo.lastClientType != -1 )
		{
			ClientTypeMapper ctm = new ClientTypeMapper();
			String theTypeStr = ctm.getString(gwInfo.lastClientType);
			tempLabel = new JLabel( Resource2.getString( "LastClientType"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientType"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientType"));
			tempLabel = new JLabel( theTypeStr );
			p.add( NConeFactory.novellJLabel(tempLabel, theTypeStr, "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(theTypeStr);
		}

		// The language row shows the platform's display name for the stored code when one exists,
		// followed by the stored code in parentheses; otherwise it shows only the stored code.
		if ( gwInfo.lastClientLanguage != null )
		{
			String theTypeStr = null;
			// Lowercasing makes the remapping below and the Locale lookup case-insensitive. The
			// original casing is still what appears in parentheses.
			String tempLanguageCode = gwInfo.lastClientLanguage.toLowerCase();
			if (tempLanguageCode != null)
			{
				// Three stored codes are remapped before the Locale is built: cs and ct both
				// become zh, and cz becomes cs. For example, a stored CZ lowercases to cz, becomes
				// cs, and the row shows the display name for cs followed by (CZ).
				if (tempLanguageCode.compareTo("cs") == 0)
				{
					tempLanguageCode = new String("zh");
				}
				else if (tempLanguageCode.compareTo("ct") == 0)
				{
					tempLanguageCode = new String("zh");
				}
				else if (tempLanguageCode.compareTo("cz") == 0)
				{
					tempLanguageCode = new String("cs");
				}
			}
			if (tempLanguageCode == null)
			{
				tempLanguageCode = gwInfo.lastClientLanguage.toLowerCase();
			}
			// The remapped code, not the stored one, decides which display name is looked up.
			Locale l = new Locale(tempLanguageCode);
			if (l != null)
			{
				// getDisplayLanguage writes the name in the default locale's language. For a code
				// it has no name for, it returns the code itself.
				theTypeStr = l.getDisplayLanguage();
			}
			// The comparison with tempLanguageCode catches that fallback. A stored xx yields xx,
			// which equals the code, so the else branch shows only xx rather than xx (xx); an
			// empty code gives an empty name and takes the same branch.
			if  ((theTypeStr != null) && (theTypeStr.length() != 0) && (theTypeStr.compareTo(tempLanguageCode) != 0))
			{
				// we have a display name, show both display name and the raw language code
				theTypeStr = theTypeStr.concat(" (" + gwInfo.lastClientLanguage + ")");
			}
			else
				theTypeStr = gwInfo.lastClientLanguage;
				
			tempLabel = new JLabel( Resource2.getString( "LastClientLanguage"));
			p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastClientLanguage"), "This is a label"), gbc0);
			infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastClientLanguage"));
			tempLabel = new JLabel( String.valueOf( theTypeStr ));
			p.add( NConeFactory.novellJLabel(tempLabel, String.valueOf( theTypeStr), "This is a label"), gbc1);
			infoReading = infoReading + "  " + Loc.removeHotChar(String.valueOf( theTypeStr));
		}

		// lastAuditTime has three cases: -1 leaves out the row, 0 shows a red RunAudit notice
		// instead of a date, and any other value is formatted as a long date and time.
		if ( gwInfo.lastAuditTime != -1 )
		{
			if ( gwInfo.lastAuditTime != 0 )
			{
				DateMapper dm = new DateMapper();
				dm.setDateFormat( DateFormat.LONG, DateFormat.LONG );
				tempLabel = new JLabel( Resource2.getString( "LastAuditTime"));
				p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "LastAuditTime"), "This is a label"), gbc0);
				infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "LastAuditTime"));
				tempLabel = new JLabel( dm.getString( gwInfo.lastAuditTime ));
				p.add( NConeFactory.novellJLabel(tempLabel, dm.getString( gwInfo.lastAuditTime ), "This is a label"), gbc1);
				infoReading = infoReading + "  " + dm.getString( gwInfo.lastAuditTime);
			}
			else
			{
				tempLabel = new JLabel( Resource2.getString( "RunAudit"));
				// The notice has no value cell, so these constraints give it gridwidth REMAINDER
				// to span both columns. Because of this, the label and value pairing stays aligned
				// for anything added after it.
				GridBagConstraints singleColumnBox = new GridBagConstraints();
				singleColumnBox.gridx = 0;
				singleColumnBox.weightx = 1.0;
				singleColumnBox.fill    = GridBagConstraints.HORIZONTAL;
				singleColumnBox.insets  = new Insets( 0, 10, 0, 0);
				singleColumnBox.gridwidth = GridBagConstraints.REMAINDER;
				
				// The red foreground is set on the JLabel before the label reaches the factory
				// call.
				tempLabel.setForeground( Color.red );
				p.add( NConeFactory.novellJLabel(tempLabel, Resource2.getString( "RunAudit"), "This is a label"), singleColumnBox);
				infoReading = infoReading + "  " + Loc.removeHotChar(Resource2.getString( "RunAudit"));
			}
		}



		// Fill VCGlue at the end of all labels
		gbcGlue = new GridBagConstraints();
		// The glue takes all extra vertical space through weighty 1 and spans both columns. When
		// the dialog is taller than its rows, they stay packed at the top instead of being
		// centered.
		gbcGlue.gridx = 0;
		gbcGlue.gridwidth = GridBagConstraints.REMAINDER;
		gbcGlue.weighty = 1;
		p.add( Box.createVerticalGlue(), gbcGlue);


		// The panel reaches the content pane only on this path; both early returns above skip this
		// step.
		c.add( p, BorderLayout.CENTER);
	}


	/**
	 * Adds 10 pixels on every side to the insets the dialog reports, and the dialog's own layout
	 * uses them as a margin inside the window frame. For example, frame insets of 30, 4, 4, 4
	 * become 40, 14, 14, 14.
	 */
	@Override
	public Insets getInsets()
	{
		// super.getInsets gives the frame's own insets. A new Insets object is returned, so the
		// values read from super are not modified.
		Insets	oldInsets = super.getInsets();
		Insets	newInsets;
	
		newInsets = new Insets( oldInsets.top + 10, oldInsets.left + 10, oldInsets.bottom + 10, oldInsets.right + 10);
		return newInsets;
	}


	/**
	 * Registered only on closeButton, so every event here comes from Close. dispose releases the
	 * window and ends the modal wait of the code that showed it.
	 */
	public void actionPerformed( ActionEvent e)
	{	
		// The only button is Close
		dispose();
	}
}
