/*
 * Determines which product variant is installed and whether a licence for it exists, and records
 * the result for the reporting menus. checkForValidZENLicence reads the INSVER and MMSVER keys
 * from bin\query.properties under the consoleone.app.dir system property and merges them into one
 * product type. It then asks ZENLicensing.checkLicensingFromC1WithNag to confirm a licence for
 * that type, narrowing the type when only one of two licences is found. It returns one of the
 * STATUS_ constants and leaves the final type in bZenworksProductType, so getZENLicenceType means
 * something only after a check has run. Callers create a new instance for each menu action.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.licensing.ZENLicensing;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;

public class ZENLicenceValidator
{
	/**
	 * Holds the result of the last check, one of the four installation constants below. It starts
	 * at NO_VALID_PRODUCTS_INSTALLED (0), and each call of checkForValidZENLicence sets it before
	 * returning.
	 */
	int bZenworksProductType = 0;
	/**
	 * Product types. The suite value covers both single products, and these values are what
	 * getZENLicenceType hands on to the reporting dialog.
	 */
	public static final int NO_VALID_PRODUCTS_INSTALLED = 0;
	public static final int VALID_ZFD_INSTALLATION = 1;
	public static final int VALID_ZFS_INSTALLATION = 2;
	public static final int VALID_SUITE_INSTALLATION = 3;

	/**
	 * Return codes of checkForValidZENLicence; both menu snapins go on only when they get
	 * STATUS_VALIDLICENCE_EXISTS.
	 */
	public static final int STATUS_VALIDLICENCE_EXISTS = 0;
	public static final int STATUS_INVALIDLICENCE = 1;
	public static final int STATUS_EXCEPTIONOCCURED = 2;

	/**
	 * Used only by the ZFS fallback check to look up the tree root. It stays null if the
	 * constructor's reflective load fails.
	 */
	private AdminNamespace ns;
	private Class nsClass;

	/**
	 * Loads the NDS namespace implementation by class name and instantiates it through its
	 * no-argument constructor. Any failure is printed and swallowed.
	 */
	public ZENLicenceValidator()
	{
		try
		{
			nsClass = Class.forName("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl");
			ns = (AdminNamespace)nsClass.newInstance();
		}
		catch (Exception exce)
		{
			exce.printStackTrace();
		}
	}

	/**
	 * Returns a STATUS_ code and sets bZenworksProductType. Each licence call may show a nag
	 * through the shell.
	 */
	public int checkForValidZENLicence(Shell shell, ObjectEntry obj)
	{
		System.out.println("ZENLicenceValidator:checkForValidZENLicence:");

		try
		{
			// The path is built with backslash separators under the console application directory.
			// If the file cannot be opened, the FileNotFoundException handler below treats the
			// install as the full suite.
			String filePath = System.getProperties().getProperty("consoleone.app.dir") + "\\bin\\query.properties";
			FileInputStream instream = new FileInputStream(filePath);
			Properties prop = new Properties();
			prop.load(instream);

			// Each key is tried in upper case first, then in lower case; the values themselves are
			// compared ignoring case.
			String insverVal = prop.getProperty("INSVER");
			if(insverVal == null)
				insverVal = prop.getProperty("insver");

			String mmsverVal = prop.getProperty("MMSVER");
			if(mmsverVal == null)
				mmsverVal = prop.getProperty("mmsver");

			// The INSVER value sets the base type: zfd, zfs or both. Any other value, including a
			// missing key, means no product.
			if (insverVal != null && insverVal.equalsIgnoreCase("zfd"))
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is zfd [INV]");
				bZenworksProductType = VALID_ZFD_INSTALLATION;
			}
			else if(insverVal != null && insverVal.equalsIgnoreCase("zfs"))
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is zfs [INV]");
				bZenworksProductType = VALID_ZFS_INSTALLATION;
			}
			else if(insverVal != null && insverVal.equalsIgnoreCase("both"))
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is both [INV] ");
				bZenworksProductType = VALID_SUITE_INSTALLATION;
			}
			else
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is unknown [INV]");
				bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
			}

			// An MMSVER of zfs adds ZFS to whatever INSVER gave. For example, INSVER=zfd with
			// MMSVER=zfs yields the suite, while a missing INSVER with MMSVER=zfs yields ZFS
			// alone. Any other MMSVER value changes nothing.
			if (mmsverVal != null && mmsverVal.equalsIgnoreCase("zfs"))
			{
				if ((bZenworksProductType == VALID_ZFD_INSTALLATION) || (bZenworksProductType == VALID_SUITE_INSTALLATION))
				{
					System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is both [MMS] ");
					bZenworksProductType = VALID_SUITE_INSTALLATION;
				}
				else
				{
					System.out.println("ZENLicenceValidator:checkForValidZENLicence: Product detected is zfs [MMS] ");
					bZenworksProductType = VALID_ZFS_INSTALLATION;
				}
			}

			// Reached when neither key named a product, so no licence call is made.
			if(bZenworksProductType == NO_VALID_PRODUCTS_INSTALLED)
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: No Valid Products detected [INV-TED-MMS-NAL]");
				return STATUS_INVALIDLICENCE;
			}
		}
		catch (FileNotFoundException ex)
		{
			System.out.println("ZENLicenceValidator:checkForValidZENLicence: FileNotFoundException since Query.properties does not exist");
			System.out.println("ZENLicenceValidator:checkForValidZENLicence: returning with VALID_SUITE_INSTALLATION status updated to bZenworksProductType");
			// A missing properties file is treated as a suite install with a valid licence, and no
			// licence check runs at all.
			bZenworksProductType = VALID_SUITE_INSTALLATION;
			return STATUS_VALIDLICENCE_EXISTS;
		}
		catch (Exception ex)
		{
			System.out.println("ZENLicenceValidator:checkForValidZENLicence: Exception in init snapin of ZenReportingFileMenu: " + ex);
			// Any other failure while reading, such as an IOException from load, clears the type.
			// It reports STATUS_EXCEPTIONOCCURED, which both menus treat as a refusal.
			bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
			return STATUS_EXCEPTIONOCCURED;
		}

		// ZFD alone needs one licence check; if it fails, the type is cleared and
		// STATUS_INVALIDLICENCE is returned.
		if (bZenworksProductType == VALID_ZFD_INSTALLATION)
		{
			System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag checking for a valid ZFD Licence for this functionality");
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, obj, 1)) {
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag could not detect a valid ZFD Licence for this functionality");
				bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
				return STATUS_INVALIDLICENCE;
			} else
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag detected a valid ZFD Licence for this functionality");

		}
		if (bZenworksProductType == VALID_ZFS_INSTALLATION)
		{
			System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag checking for a valid ZFS Licence for this functionality");
			try {
				// If this call throws ClassCastException for the given entry, the check is retried
				// with the details of the tree root fetched through ns.
				if (!ZENLicensing.checkLicensingFromC1WithNag(shell, obj, 2)) {
					System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag could not detect a valid ZFS Licence for this functionality");
					bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
					return STATUS_INVALIDLICENCE;
	
				} else
					System.out.println("ZenReportingFileMenu:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag detected a valid ZFS[MMS-Atlas] Licence for this functionality");
			}
			catch(ClassCastException ex)
			{
				System.out.println("ZenReportingFileMenu:checkForValidZENLicence: checkLicensingFromC1WithNag [ZFS] threw a ClassCastException");
				System.out.println("ZenReportingFileMenu:checkForValidZENLicence: Will Use a alternate checkLicensingFromC1WithNag [Using NSObject] for checking Licence");
				try
				{
					// Looks up the root by its name in the NDS namespace and passes its details
					// instead of the original entry.
					ObjectEntry rootoe = ns.getObjectEntry(obj.getRoot().getName());
					System.out.println("ZenReportingFileMenu:checkForValidZENLicence: checking Licence for Tree:" + obj.getRoot().getName());
					
					if (!ZENLicensing.checkLicensingFromC1WithNag(shell,ns.getDetails(rootoe) , 2))
					{
						System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag could not detect a valid ZFS Licence for this functionality");
						bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
						return STATUS_INVALIDLICENCE;
					}
					else
						System.out.println("ZenReportingFileMenu:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag detected a valid ZFS Licence for this functionality");
				}
				catch(Exception exce)
				{
					// When the fallback also throws, the type stays VALID_ZFS_INSTALLATION and
					// control reaches the final return of STATUS_VALIDLICENCE_EXISTS.
					System.out.println("ZenReportingFileMenu:checkForValidZENLicence: The alternate checkLicensingFromC1WithNag also provides an exception ");
					System.out.println("ZenReportingFileMenu:checkForValidZENLicence: Hence detecting Licensing Issue for Atlas Namespace");
				}
			}
		}
		// For the suite, both licences are checked independently, each possibly showing a nag, and
		// the type is narrowed to what was found.
		if (bZenworksProductType == VALID_SUITE_INSTALLATION)
		{
			// either of the Licences are fine , so getting boolean values for checking zfd and zfs only
			boolean validzfdlicence = false;
			boolean validzfslicence = false;

			System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag checking for a valid zfd or zfs or both Licence for this functionality");
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, obj, 1))
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag could not detect a valid ZFD Licence for this functionality");
			}
			else
			{
				validzfdlicence = true;
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag detected a valid ZFD Licence for this functionality");
			}
			if (!ZENLicensing.checkLicensingFromC1WithNag(shell, obj, 2))
			{
				System.out.println("ZENLicenceValidator:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag could not detect a valid ZFS Licence for this functionality");
			}
			else
			{
				validzfslicence = true;
				System.out.println("ZenReportingFileMenu:checkForValidZENLicence: ZENLicensing checkLicensingFromC1WithNag detected a valid ZFS Licence for this functionality");
			}
			if (!validzfdlicence && !validzfslicence)
			{
				bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;
				return STATUS_INVALIDLICENCE;
			}

			// Exactly one licence found narrows the type; with both found it stays
			// VALID_SUITE_INSTALLATION. For example, ZFD fails and ZFS passes, giving
			// VALID_ZFS_INSTALLATION.
			if (validzfdlicence && !validzfslicence)
				bZenworksProductType = VALID_ZFD_INSTALLATION;
			if (!validzfdlicence && validzfslicence)
				bZenworksProductType = VALID_ZFS_INSTALLATION;
		}

		// Reached on every accepted path, so the type here is never NO_VALID_PRODUCTS_INSTALLED.
		return STATUS_VALIDLICENCE_EXISTS;
	}

	/**
	 * Meaningful only after checkForValidZENLicence has run; before that it returns
	 * NO_VALID_PRODUCTS_INSTALLED.
	 */
	public int getZENLicenceType(){
		return bZenworksProductType;
	}
}
