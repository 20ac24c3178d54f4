/*
 * Builds the MTA routing page as a grid. Three override check boxes sit in the left column. Each
 * one controls a setting on the right: the routing domain picker, the forced default route, and
 * the direct MTA option, each with a "defined at" label naming the system found by a directory
 * search. The constructor runs initComponents, fillFields and addEvents in that order, so the
 * initial states loaded from stored attributes are set before any listener is attached. After
 * that, itemStateChanged writes or removes attributes 58021, 63115 and 63114 on the MTA's context
 * as boxes are toggled, using 1 and 2 as the stored values. propertyChange enables the force
 * override once the picker holds text.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWOwnerPicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The routing page for the MTA. We refer to the routing domain as the Owning
 * Domain as we use an Owner picker for the page. 
 */
public class GWMtaRoutingPanel extends JPanel
	implements ItemListener, PropertyChangeListener

{
	private static final long serialVersionUID = 1L;

	private javax.swing.JLabel domLabel;
	private javax.swing.JCheckBox domOvrCB;
	private javax.swing.JCheckBox forceOvrCB;
	private javax.swing.JCheckBox agentOvrCB;
	private javax.swing.JSeparator separator;
	private GWOwnerPicker domPicker;
	private javax.swing.JLabel domDefLabel;
	private javax.swing.JCheckBox forceCB;
	private javax.swing.JLabel forceDefLabel;
	private javax.swing.JCheckBox agentCB;
	private javax.swing.JLabel agentDefLabel;
	private javax.swing.JLabel overrideLabel;
	
	// true if editable, false otherwise
	private boolean allowEdit;
	/**
	 * Name of the search result found in fillFields, shown after the "DefinedAt" text in all three
	 * default labels.
	 */
	private String sys;
	private ExtendedDirContext gwObj;
	private GWPageProxy pageProxy;
	
	/**
	 * Constructor
	 * 
	 * @param dirCtx The ExtendedDirContext for the MTA
	 * @param pageProxy The page proxy
	 */
	public GWMtaRoutingPanel(ExtendedDirContext dirCtx, GWPageProxy pageProxy)
	{
		gwObj = dirCtx;
		this.pageProxy = pageProxy;
		// Read before fillFields, which combines it with the stored values to decide each
		// control's enabled state.
		allowEdit = pageProxy.allowPropertyEditing();
		// Components must exist before fillFields sets them. Listeners come last, so the
		// setSelected calls in fillFields do not reach itemStateChanged and rewrite attributes
		// while loading.
		initComponents();
		fillFields();
		addEvents();
	}

	/** 
	 * Create the panel layout and all the constraints 
	 */
	private void initComponents()					
{
		java.awt.GridBagConstraints gridBagConstraints;

        // Column 0 holds the override boxes in rows 1, 3 and 5 under an "Override" label in row 0.
        // Column 1 holds a separator. Column 2 holds each control in rows 1, 3 and 5 with its
        // default label in the row below, and row 7 holds glue.
        setLayout(new GridBagLayout());

        overrideLabel = new JLabel();
        domOvrCB      =
            NConeFactory.novellJCheckBox(new JCheckBox(),
                Loc.removeHotChar(Resource2.getString("Override")) +
                Loc.removeHotChar(Resource2.getString("DefRoutingDom")), "");
        // The "Override" label's text is set together with domOvrCB, tying the label to the first
        // override box, while each box's factory name joins "Override" with its setting's text.
        Loc.setText(overrideLabel, domOvrCB, Resource2.getString("Override"));
        overrideLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 0;
        gridBagConstraints.gridy       = 0;
        gridBagConstraints.insets      = new Insets(10, 10, 0, 0);
        gridBagConstraints.anchor      = GridBagConstraints.EAST;
        add(overrideLabel, gridBagConstraints);

        gridBagConstraints        = new GridBagConstraints();
        gridBagConstraints.gridx  = 0;
        gridBagConstraints.gridy  = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(domOvrCB, gridBagConstraints);

        forceOvrCB    =
            NConeFactory.novellJCheckBox(new JCheckBox(),
                Loc.removeHotChar(Resource2.getString("Override")) +
                Loc.removeHotChar(Resource2.getString("ForceDefRouteDom")), "");
        gridBagConstraints        = new GridBagConstraints();
        gridBagConstraints.gridx  = 0;
        gridBagConstraints.gridy  = 3;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(forceOvrCB, gridBagConstraints);

        agentOvrCB    =
            NConeFactory.novellJCheckBox(new JCheckBox(),
                Loc.removeHotChar(Resource2.getString("Override")) +
                Loc.removeHotChar(Resource2.getString("AllowMtaDirect")), "");
        gridBagConstraints        = new GridBagConstraints();
        gridBagConstraints.gridx  = 0;
        gridBagConstraints.gridy  = 5;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(agentOvrCB, gridBagConstraints);

        separator           = new javax.swing.JSeparator();
        separator.setPreferredSize(new java.awt.Dimension(2, 30));
        separator.setOrientation(SwingConstants.VERTICAL);
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 1;
        gridBagConstraints.gridy       = 0;
        // Spanning rows 0 through 6 lets the separator run beside every control row.
        gridBagConstraints.gridheight  = 7;
        gridBagConstraints.fill        = GridBagConstraints.VERTICAL;
        gridBagConstraints.insets      = new Insets(10, 10, 10, 10);
        add(separator, gridBagConstraints);

        domLabel = new JLabel();
        domLabel.setText(Resource2.getString("DefRoutingDom"));
        domLabel.setHorizontalAlignment(SwingConstants.LEFT);
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 0;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.fill        = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets      = new Insets(10, 0, 0, 10);
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        // Weight 1 gives the spare width to the right-hand side, keeping the override column at
        // its preferred size.
        gridBagConstraints.weightx     = 1;
        add(domLabel, gridBagConstraints);

        domPicker = new GWOwnerPicker(pageProxy.getMPEC(), gwObj, 0);
        // Fixed 300 by 30 sizes keep the picker from collapsing in the grid; its own label is
        // cleared because domLabel sits above it in row 0.
        domPicker.setMinimumSize(new java.awt.Dimension(300, 30));
        domPicker.setPreferredSize(new java.awt.Dimension(300, 30));
        domPicker.setLabel(null);
        gridBagConstraints        = new GridBagConstraints();
        gridBagConstraints.gridx  = 2;
        gridBagConstraints.gridy  = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(domPicker, gridBagConstraints);

        domDefLabel = new JLabel();
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 2;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        add(domDefLabel, gridBagConstraints);

        forceCB                       =
            NConeFactory.novellJCheckBox(new JCheckBox(),
                Resource2.getString("ForceDefRouteDom"), "");
        Loc.setText(forceCB, Resource2.getString("ForceDefRouteDom"));
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 3;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.insets      = new Insets(10, 0, 0, 10);
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        add(forceCB, gridBagConstraints);

        forceDefLabel                  = new JLabel();
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 4;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        add(forceDefLabel, gridBagConstraints);

		String s = Resource2.getString("AllowMtaDirect");
		agentCB = NConeFactory.novellJCheckBox(new JCheckBox(), s, "");
		// Wrapping the text in HTML lets it break over several lines, and the horizontal fill
		// below gives the box the column width to wrap within.
		Loc.setText(agentCB, "<HTML>" + s + "</HTML>");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 5;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.insets      = new Insets(10, 0, 0, 0);
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        add(agentCB, gridBagConstraints);

        agentDefLabel                  = new JLabel();
        gridBagConstraints             = new GridBagConstraints();
        gridBagConstraints.gridx       = 2;
        gridBagConstraints.gridy       = 6;
        gridBagConstraints.gridwidth   = 2;
        gridBagConstraints.anchor      = GridBagConstraints.WEST;
        add(agentDefLabel, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        // Glue with weighty 1 in row 7 takes the extra height and pushes all rows to the top.
        add(Box.createVerticalGlue(), gridBagConstraints);
	}

	/**
	 * Get the defined at site and set up the various button states
	 *
	 */
	private void fillFields()
	{
		// Declared outside the try so finally can close the enumeration if an exception follows
		// the search.
		NamingEnumeration ne = null;
		try 
		{
			String[] sattr = new String[1];
			sattr[0] = String.valueOf(63114);
			// The search runs from the initial context, not gwObj, and asks only for attribute
			// 63114; that value is used later when the MTA has none of its own.
			ExtendedDirContext edc = GWServiceSnapin.getInitialContext();
			Attributes attrs = new BasicAttributes();
			attrs.put("Search Index", new Integer(367));
			attrs.put("Search New Record Type", new Integer(145));
			attrs.put(String.valueOf(50161), new Integer(1));
			ne = edc.search("", attrs, sattr);
			// Only the first result is used; its name becomes sys and its attributes serve as the
			// fallback.
			SearchResult sr = (SearchResult) ne.next();
			sys = sr.getName();
			
			ne.close();
			// Closed and nulled at once, so the finally block does not close it a second time.
			ne = null;

			domDefLabel.setText(Resource2.getString("DefinedAt") + " " + sys);
			forceDefLabel.setText(Resource2.getString("DefinedAt") + " " + sys);
			agentDefLabel.setText(Resource2.getString("DefinedAt") + " " + sys);

			String s = domPicker.getText();
			// For example, picker text "DOM1" with allowEdit true enables the picker and force
			// override, disables the default label and checks domOvrCB. Empty text reverses each
			// of these and leaves domOvrCB clear.
			boolean b1 = ((s == null) || s.length() == 0);
			
			domPicker.setEnabled(!b1 && allowEdit);
			domDefLabel.setEnabled(b1 && allowEdit);

			domOvrCB.setEnabled(allowEdit);

			forceOvrCB.setEnabled(!b1 && allowEdit);

			if (!b1)
				domOvrCB.setSelected(true);

			
			// From here the reads use the MTA's own context, not the search result.
			edc = gwObj;
			Object o = edc.getAttrValue(String.valueOf(63115));

			// An absent 63115 means the default applies, so the default label is active and
			// forceCB stays disabled and unchecked.
			boolean b2 = (o == null);
			forceDefLabel.setEnabled(b2 && allowEdit);
			forceCB.setEnabled(!b2 && allowEdit);
			forceOvrCB.setSelected(!b2);

			if (!b2)
			{
				Integer ii = (Integer) o;

				// Value 2 checks forceCB and disables both agent controls; value 1 leaves forceCB
				// clear.
				if (ii.intValue() == 2)
				{
					forceCB.setSelected(true);
					agentCB.setEnabled(false);
					agentOvrCB.setEnabled(false);
				}
			}

			o = edc.getAttrValue(String.valueOf(63114));

			b2 = (o == null);
			agentDefLabel.setEnabled(b2 && allowEdit);
			// The test repeats !forceCB.isSelected(), so the agent controls disabled for a forced
			// route stay disabled here.
			agentCB.setEnabled(!b2 && allowEdit && !forceCB.isSelected());
			agentOvrCB.setEnabled(allowEdit && !forceCB.isSelected());
			agentOvrCB.setSelected(!b2);

			if (!b2)
			{
				Integer ii = (Integer) o;

				// Stored value 2 checks agentCB; value 1 leaves it clear.
				if (ii.intValue() == 2)
				{
					agentCB.setSelected(true);					
				}
			}
			else 
			{
				// not set on the MTA, use the value found by the search
				Attributes attrs2 = sr.getAttributes();
								
				if (attrs2 != null)
				{
					Attribute a = attrs2.get(String.valueOf(63114));

					if (a != null) 
					{
						Integer ii = (Integer) a.get();
						
						// A fallback above 1, for example 2, checks agentCB, and 1 or less leaves
						// it clear; agentCB is still disabled in this branch because b2 is true.
						if (ii.intValue() > 1)
							agentCB.setSelected(true);
					}
				}
			}

		} 
		catch (NamingException e)
		{
			// A failure part way leaves the controls not yet handled in the states initComponents
			// gave them.
			Debug.traceException(e);
		}
		finally 
		{
			try
			{
				// Non-null only when an exception came after the search opened the enumeration.
				if (ne != null)
					ne.close();
			}
			catch (NamingException ioe) { }
			ne = null;
		}
	}

	/** 
	 * Add event listeners 
	 */
	private void addEvents()
	{
		domOvrCB.addItemListener(this);
		forceOvrCB.addItemListener(this);
		agentOvrCB.addItemListener(this);

		forceCB.addItemListener(this);
		agentCB.addItemListener(this);
		
		// propertyChange runs for any property change that gwObj reports, not just the picker's.
		gwObj.addPropertyChangeListener(this);
	}

	/**
	 * Implementation of interface with a branch for each check box
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) 
	{
		// A NamingException from a write is traced, and the check box changes already made stay in
		// place.
		try 
		{
			Object o = e.getSource();

			if (o == domOvrCB)
			{
				boolean b = domOvrCB.isSelected();

				domPicker.setEnabled(b);
				domDefLabel.setEnabled(!b);
				if (!b)
				{
					// Unchecking forceOvrCB runs its branch first. That branch clears forceCB,
					// whose handler writes 63115 = 1, and then removes 63115, so 63115 ends up
					// absent before 58021 is removed.
					forceOvrCB.setSelected(false);
					forceOvrCB.setEnabled(false);
					gwObj.removeAttr(String.valueOf(58021));
				}
			}
			else if (o == forceOvrCB)
			{
				boolean b = forceOvrCB.isSelected();
				forceDefLabel.setEnabled(!b);
				if (b)
				{
					// Checking the override stores 1 as the starting value; forceCB then switches
					// it between 2 and 1.
					gwObj.setAttrValue(String.valueOf(63115), new Integer(1));
				}
				else 
				{
					// forceCB's own handler writes 1 when it is cleared here; the removeAttr that
					// follows drops the attribute, so it ends absent.
					forceCB.setSelected(false);
					gwObj.removeAttr(String.valueOf(63115));
				}
				
				forceCB.setEnabled(b);
			}
			else if (o == agentOvrCB)
			{
				boolean b = agentOvrCB.isSelected();

				agentDefLabel.setEnabled(!b);
				if (b)
				{
					// Same as the force override: 1 to start, after which agentCB switches it
					// between 2 and 1.
					gwObj.setAttrValue(String.valueOf(63114), new Integer(1));
				}
				else 
				{
					agentCB.setSelected(false);
					gwObj.removeAttr(String.valueOf(63114));
				}
				
				agentCB.setEnabled(b);
			}
			else if (o == forceCB)
			{
				boolean b = forceCB.isSelected();

				if (b)
				{
					// If agentOvrCB was checked, clearing it runs its branch, which clears agentCB
					// and removes 63114. Then 63115 becomes 2 and agentOvrCB is disabled.
					agentOvrCB.setSelected(false);
					gwObj.setAttrValue(String.valueOf(63115), new Integer(2));
				}
				else 
				{
					gwObj.setAttrValue(String.valueOf(63115), new Integer(1));
				}
				
				// Unchecking forceCB enables agentOvrCB again but leaves it unchecked, so 63114
				// stays absent until the user overrides it.
				agentOvrCB.setEnabled(!b);
			}
			else if (o == agentCB)
			{
				// Stores 2 when checked and 1 when not, the same values fillFields reads back to
				// set the box.
				if (agentCB.isSelected())
					gwObj.setAttrValue(String.valueOf(63114), new Integer(2));
				else 
					gwObj.setAttrValue(String.valueOf(63114), new Integer(1));
			}
		}
		catch (NamingException ioe)
		{
			Debug.traceException(ioe);
		}
	}
	
	/**
	 * Property change - once the Owner picker holds a value, enable the
	 * override check box of the forced default routing
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent evt) 
	{
		// This only ever enables the box; disabling it is left to the domain override branch of
		// itemStateChanged.
		if (!domPicker.getText().equals(""))
		{
			forceOvrCB.setEnabled(true);
		}
		
	}
}
