/*
 * Displays an ISO object's activation data as rows of labels inside a scroll pane, for use as a
 * property page. The controls are built in readData rather than layoutControls. readData reads the
 * object's license text attribute and hands it to createControls, which splits the text on
 * semicolons. A token equal to one of four localized keywords becomes a label row paired with the
 * token after it; any other token becomes a value-only row. A missing attribute shows a localized
 * no-information message instead; the page saves nothing and performs no rights check.
 */
package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * The main class used for activation display.
 */

public final class PermitIsoPage extends AdminPage
{
	private static final String fileName="snapins.ichainpermit.PermitIsoPage";
	private NDSNamespace m_ndsNS;
	private NSObject m_isoNSO;
	private ObjectEntry m_isoOE;
	private AdminPageSnapin m_snapin;
	private InitSnapinInfo m_snapinInfo;
	/**
	 * Set true in the constructor; the snapin returns it from initSnapin.
	 */
	private boolean m_bPanelInitialized = false;
	/**
	 * Passed to StringTokenizer, which treats each character as a delimiter and skips empty
	 * tokens.
	 */
	private String seps = ";";

	public String[] getHandledAttributeNames()
	{
		String attribs[] = {"ichainAct2", "ichainAct3"};
		return attribs;
	}

	public boolean isPanelInitialized()
	{
		return m_bPanelInitialized;
	}

	protected void checkRights() throws SPIException
	{
	}

	public boolean saveData()
    {
		return true;
	}

	protected void layoutControls()
	{
	}

	protected void readData()
	{
		// m_isoNSO is the object given to the constructor; its entry yields the namespace and DN
		// used for the attribute read.
		m_isoOE = m_isoNSO.getObjectEntry();
		m_ndsNS = PermitDSUtil.getNDSNamespaceFromOE(m_isoOE);
		String isoDN = PermitDSUtil.getDNFromOE(m_isoOE);
		String text = PermitDSUtil.getStrValueFromDN(m_ndsNS, isoDN, "ichainLicenseText");
		createControls(text);
	}

	private boolean isLabel(String keyword)
	{
		// Compares case-insensitively against four localized strings, so the recognized keywords
		// follow the current language.
		if (keyword.equalsIgnoreCase(PermitCommon.getString("PERMIT_LICENSE_SERIAL_NUMBER")) ||
			keyword.equalsIgnoreCase(PermitCommon.getString("PERMIT_LICENSE_REGISTERED_TO")) ||
			keyword.equalsIgnoreCase(PermitCommon.getString("PERMIT_LICENSE_USERS")) ||
			keyword.equalsIgnoreCase(PermitCommon.getString("PERMIT_LICENSE_PRODUCT_DOMAIN_DESCRIPTION")))
			return true;
		return false;
	}

	private void createControls(String text)
	{
		JPanel jPanel;
		String lValue;
		String rValue;

		// create the layout manager to place the controls manually to the left
		setLayout(new NVerticalFlowLayout(false, 3));

		// The preferred size is fixed by the MPEC_PANEL_SIZE resource and there is no horizontal
		// scrollbar, so content can scroll only vertically.
		JScrollPane jsp = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER)
		{
			public Dimension getPreferredSize()
			{
				return (Dimension) PermitCommon.getObject("MPEC_PANEL_SIZE");
			}
		};

		Container scrollablePanel = PermitUtil.createJPanel(new NVerticalFlowLayout(false, 3));
		jsp.getViewport().add(scrollablePanel);
		add(jsp, "Left");

		if (text != null)
		{
			// now add the list of items
			StringTokenizer st = new StringTokenizer(text, seps);
			while(st.hasMoreTokens())
			{
				String token = st.nextToken();
				// For example, with K the localized serial number keyword, the text "K;123;note"
				// gives one row with "K:" and "123", then a row with an empty label and "note".
				if (isLabel(token))
				{
					lValue = token + ":";
					// A keyword that is the last token gets an empty value.
					if (st.hasMoreTokens())
						rValue = st.nextToken();
					else
						rValue = "";
				}
				else
				{
					lValue = "";
					rValue = token;
				}

				// create a 3 column grid: label, value, spacer.
				jPanel = new JPanel(new GridLayout(1, 3));
				// Fixing the preferred, minimum and maximum sizes at 600x30 keeps every row the
				// same size; the grid splits the width equally, about 200 pixels per column.
				Dimension size = new Dimension(600, 30);
				jPanel.setPreferredSize(size);
				jPanel.setMinimumSize(size);
				jPanel.setMaximumSize(size);

				// add the label controls
				JLabel descrLabel = new JLabel(lValue, SwingConstants.LEFT);
				jPanel.add(descrLabel);
				descrLabel = new JLabel(rValue, SwingConstants.LEFT);
				jPanel.add(descrLabel);
				descrLabel = new JLabel("", SwingConstants.LEFT);
				jPanel.add(descrLabel);

				scrollablePanel.add(jPanel, "Left");
				} // while
		} // if text
		else
		{
			text = PermitCommon.getString("PERMIT_ISO_NO_ACTIVATION_INFO");
			NWrapLabel textLabel = new NWrapLabel(text);
			scrollablePanel.add(textLabel, "Left");
		}
	}

	// Constructor
	public PermitIsoPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject nsObject)
	{
		super(snapinInfo, snapin, nsObject);
		m_isoNSO = nsObject;
		m_bPanelInitialized = true;
	}
}
