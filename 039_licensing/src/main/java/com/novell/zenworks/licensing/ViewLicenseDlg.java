package com.novell.zenworks.licensing;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Lists the licenses stored on the tree's license object, one row for each product and version,
 * and lets the user enter a new activation code.
 */
public class ViewLicenseDlg extends NDialog implements ActionListener
{
	private static final long DAY = 1000L * 60 * 60 * 24;
	private static final int EVALUATION_DAYS = 90;

	private Frame parentFrame;
	private ObjectEntry rootOE;
	private String treeName;
	private DefaultTableModel model;
	private JButton enterCodeButton;
	private JButton closeButton;

	public ViewLicenseDlg(Frame parent, ObjectEntry theRootOE, String theTreeName)
	{
		super(parent, Licensing.getString("ID_EVAL_UPGRADE_TITLE"), true);
		parentFrame = parent;
		rootOE = theRootOE;
		treeName = theTreeName;

		layoutControls();
		readLicenses();

		pack();
		setSize(new Dimension(600, 300));
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout(5, 5));
		JPanel page = new JPanel(new BorderLayout(5, 5));
		page.setBorder(new EmptyBorder(10, 10, 0, 10));
		page.add(new NWrapLabel(Licensing.getString("ViewLicenseDialogDes")), BorderLayout.NORTH);

		model = new DefaultTableModel(new Object[] {
				Licensing.getString("PRODUCT"), Licensing.getString("VERSION"),
				Licensing.getString("TYPE"), Licensing.getString("CURRENT"),
				Licensing.getString("ACTIVATION_CODE"), Licensing.getString("EXPIRES") }, 0)
		{
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		};
		page.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
		getContentPane().add(page, BorderLayout.CENTER);

		enterCodeButton = new JButton(Licensing.getString("ENTERY_CODE"));
		enterCodeButton.addActionListener(this);
		closeButton = new JButton(Licensing.getString("ID_CLOSE"));
		closeButton.addActionListener(this);
		JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 5));
		buttonGrid.add(enterCodeButton);
		buttonGrid.add(closeButton);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(buttonGrid);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(closeButton);
	}

	/**
	 * Fills the table from the license object; a product or version with no stored license has
	 * no row.
	 */
	void readLicenses()
	{
		model.setRowCount(0);
		int[] products = { ZENLicensing.ZFD, ZENLicensing.ZFS, ZENLicensing.ZFH };
		String[] productKeys = { "ZFD", "ZFS", "ZFH" };
		int[] versions = { ZENLicensing.VERSION_7x, ZENLicensing.VERSION_65x };
		String[] versionKeys = { "VERSION_7X", "VERSION_65X" };

		for (int p = 0; p < products.length; p++)
		{
			for (int v = 0; v < versions.length; v++)
			{
				String license;
				try
				{
					license = ZENLicensing.readLicenseObject(rootOE, products[p], versions[v]);
				}
				catch (SPIException e)
				{
					license = null;
				}
				if (license == null)
					continue;

				Vector row = new Vector();
				row.addElement(Licensing.getString(productKeys[p]));
				row.addElement(Licensing.getString(versionKeys[v]));
				int type = ZENLicensing.getLicenseType(license);
				String code = "";
				String expires = "";
				if (type == ZENLicensing.TYPE_CODE)
				{
					row.addElement(Licensing.getString("FULL"));
					code = ZENLicensing.getLicenseCode(license);
					expires = Licensing.getString("NO");
				}
				else if (type == ZENLicensing.TYPE_EVAL)
				{
					row.addElement(Licensing.getString("EVALUATION"));
					expires = MessageFormat.format(Licensing.getString("DAYS_FORMAT"),
							new Object[] { new Long(daysLeft(license)) });
				}
				else
				{
					row.addElement(Licensing.getString("UNKNOWN"));
				}
				row.addElement(Licensing.getString(versions[v] == ZENLicensing.VERSION_7x ? "YES" : "NO"));
				row.addElement(code);
				row.addElement(expires);
				model.addRow(row);
			}
		}
	}

	/**
	 * Days left of the evaluation that a "DATE" license string started; never below zero.
	 */
	static long daysLeft(String evalLicense)
	{
		long start;
		try
		{
			start = Long.parseLong(evalLicense.substring("DATE".length()));
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
		long left = EVALUATION_DAYS - (System.currentTimeMillis() - start) / DAY;
		return left < 0 ? 0 : left;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == enterCodeButton)
		{
			EditLicenseDlg dlg = new EditLicenseDlg(parentFrame, rootOE, treeName);
			dlg.show();
			dlg.dispose();
			readLicenses();
		}
		else if (src == closeButton)
		{
			setPressedButton(1);
			hide();
		}
	}
}
