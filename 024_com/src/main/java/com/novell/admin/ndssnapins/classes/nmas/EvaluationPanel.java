package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * NMAS evaluation page of a login policy: turns the evaluation of the features of the full
 * edition (several methods in a sequence, post-login methods) on or off. The state is kept in the
 * low two bits of the first byte of the policy's product options ("sasNMASProductOptions", see
 * NMASPO): 1 on, 0 off; the other bits and bytes are kept.
 */
public final class EvaluationPanel extends AdminPage implements ActionListener
{
	private NSObject nsObj;
	private ObjectEntry loginPolicyOE;
	private NDSNamespace ns;
	private boolean evaluationEnabled;
	private JCheckBox enableCB;

	private boolean debug = false;

	public EvaluationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsobj, boolean enabledFlag)
	{
		super(info, snapin, nsobj);
		nsObj = nsobj;
		loginPolicyOE = nsObj.getObjectEntry();
		ns = (NDSNamespace)loginPolicyOE.getObjectType().getNamespace();
		evaluationEnabled = enabledFlag;
		setLayout(new BorderLayout());
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { "sasNMASProductOptions" };
	}

	protected void layoutControls()
	{
		Dimension pageSize = (Dimension)nmas.getObject("PROPERTY_PAGE_DIMENSION");

		NWrapLabel instructions = new NWrapLabel(nmas.getString("EVALUATION_INSTRUCTIONS"));
		instructions.setMaxWidth(pageSize.width - 35);
		JPanel horizontalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		horizontalPanel.add(instructions);

		enableCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(nmas.getString("ENABLE_EVALUATION_LABEL")), "");
		Loc.setText(enableCB, nmas.getString("ENABLE_EVALUATION_LABEL"));
		enableCB.addActionListener(this);
		JPanel horizontalPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		horizontalPanel2.add(enableCB);

		NVerticalFlowLayout verticalLayout = new NVerticalFlowLayout(false, 5);
		verticalLayout.setExternalPadLeft(10);
		JPanel evaluationPanel = new JPanel(verticalLayout);
		evaluationPanel.add(horizontalPanel, "Left");
		evaluationPanel.add(horizontalPanel2, "Left");
		evaluationPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
			nmas.getString("EVALUATION_TAB")));

		add(evaluationPanel, BorderLayout.NORTH);
	}

	protected void readData()
	{
		enableCB.setSelected(evaluationEnabled);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == enableCB)
			propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * Stores the evaluation state in the policy's product options.
	 */
	public boolean saveData()
	{
		if (debug)
			System.out.println("EvaluationPanel::saveData() called");

		if (enableCB.isSelected() == evaluationEnabled)
			return true;

		try
		{
			ObjectAttribute options = nsObj.getAttribute("sasNMASProductOptions");
			byte[] flags = null;
			if (options != null)
			{
				Enumeration values = options.getValueComponents();
				if (values.hasMoreElements())
					flags = ((HexValue)values.nextElement()).getValue();
				options.removeAllComponents();
			}
			else
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(
					loginPolicyOE, "sasNMASProductOptions");
				options = new NDSObjectAttribute(def);
				nsObj.addAttribute(options);
			}
			if (flags == null || flags.length == 0)
				flags = new byte[1];
			else
				flags = flags.clone();
			flags[0] = (byte)((flags[0] & ~3) | (enableCB.isSelected() ? 1 : 0));
			options.addComponent(NDSSyntax.SYN_OCTET_STRING.createValueComponent(flags));
			evaluationEnabled = enableCB.isSelected();
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e, nmas.getString("NDS_OPERATION_SPI_EXCEPTION_MSG")).show();
			return false;
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, this.getClass().getName());
		}
		catch (ComponentCreationException e)
		{
			throw new AdminError(3, this.getClass().getName());
		}
		return true;
	}
}
