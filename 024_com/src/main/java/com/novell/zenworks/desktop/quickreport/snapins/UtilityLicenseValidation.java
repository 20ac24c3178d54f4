/*
 * Checks product licences for the install type reported by QuickReportInstall and records the
 * scope for which results are available. isValidLicense calls
 * ZENLicensing.checkLicensingFromC1WithNag with product code 1, 2 or both, and stores the outcome
 * in applicableInstallType, which getInstallType returns. isValidLicense must run first; until
 * then getInstallType reports 0.
 */
package com.novell.zenworks.desktop.quickreport.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.licensing.ZENLicensing;

public class UtilityLicenseValidation 
{
	/**
	 * Starts at 0 and keeps its earlier value whenever a check does not succeed.
	 */
	private int applicableInstallType = 0;
	
    public UtilityLicenseValidation()
    {
                
    }
    public boolean isValidLicense(Shell shell, ObjectEntry objEntry)
	{
		boolean valid=false;
		int installNumber=QuickReportInstall.getInstallTypeNumeric();
		// -1 only produces a log line; it matches neither branch below, so valid stays false and
		// the method returns false.
		if(installNumber==-1)
		{
			System.out.println("QuickReport : Installation type not set. So defaulting to Both");
		}
		// Type 0 with an entry checks code 1 and then code 2, and the return value is the result
		// of the second check. If 1 fails and 2 passes, the result is true with type 2. If 1
		// passes and 2 fails, the result is false with type 1. If both pass, the result is true
		// with type 0. A null entry returns false.
		if((installNumber==0)&& (objEntry != null))//install type is both
		{
			valid=ZENLicensing.checkLicensingFromC1WithNag(shell,objEntry,1);
			 if(valid==false)
			 	{
					System.out.println("QuickReport: Results will not be available for ZFD though install type is ZFS&ZFD.");	
                               	 	valid=ZENLicensing.checkLicensingFromC1WithNag(shell,objEntry,2);
                               	 	if(valid==false)
					{
						System.out.println("QuickReport: Results will not be available for ZFS though install type is ZFS&ZFD.");
		 	 		}
			 		else 
			 	 	{
						System.out.println("QuickReport: Results will be available for ZFS only");
						applicableInstallType=2;
			 	 	}
			 	}
			 else
			 {
			 	valid=ZENLicensing.checkLicensingFromC1WithNag(shell,objEntry,2);
                               	 	if(valid==false)
					{
						System.out.println("QuickReport: Results will not be available for ZFS though install type is ZFS&ZFD.");
                               	 		System.out.println("QuickReport: Results will be available for ZFD only");
						applicableInstallType=1;
					}
			 	else 
			 	 {
			 		System.out.println("QuickReport: Results will be available for ZFS&ZFD");
					applicableInstallType=0;
			 	 }
			 
			}
		}
		else if((installNumber==2) || (installNumber==1))
		{
			if(installNumber==1)
			{
				installNumber=1;
			}
			else if(installNumber==2)
				installNumber=2;
			// For install types 1 and 2, the install number itself is the product code checked,
			// and on success it is stored as the applicable type.
			valid=ZENLicensing.checkLicensingFromC1WithNag(shell,objEntry,installNumber);
                       	if(valid==false)
                       	{
				System.out.println("QuickReport: Results will not be available for " + installNumber + "");	
	 	 	}
			else if(installNumber==1)
	 	 	{
	       			System.out.println("QuickReport: Results will be available for ZFD only");
				applicableInstallType=1;
			}
			else if(installNumber==2)
	 	 	{	
				System.out.println("QuickReport: Results will be available for ZFS only");
				applicableInstallType=2;
		 	}
		}
	return valid;
    }
	/*
	 * 0 for Both,1 for ZFD,2 for ZFS
	 */ 
	public int getInstallType(){

		return applicableInstallType;
	}
}
