package com.novell.zenworks3x.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.property.PropertyInput;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.zip.UnZip;

import java.io.File;

/** This program is used by SR to check if a copied zip file is uncorrupted and valid.
* The SR uses an instance of <code>SanityCheck</code> to extract the property file
* from a zipped, copied file and validating the same.
* <p>
* User has to specify the copied file as an argument, in case if this class
* is to be run as a standalone client.</p>
*/
public class SanityCheck implements SenderReceiverConstants {

	/** used to hold the sanity check result */
	private boolean sanity = false;

	/** holder for UnZip object */
	private UnZip deCompressor = null;

	/** holder for PropertyInput object */
	private PropertyInput propertyInputObject = null;

	/** Constructor with the file name of the zip file.
	* @param fileName as the zip file name (complete path) to check
	*/
	public SanityCheck(String fileName) {
		try {
			deCompressor = new UnZip(fileName);
			String propertyFileName = getPropertyFileName(fileName);
			String recvDir = SenderReceiverUtility.get3xRecvDir();
			deCompressor.unZipFile(recvDir, propertyFileName);
			// get the corresponding file
			String tempFileName = recvDir + File.separator + propertyFileName;
			try {
				propertyInputObject = new PropertyInput(tempFileName);
				sanity = verifySignature(propertyFileName, propertyInputObject.getSignature());
			} finally {
				new File(tempFileName).delete();
			}
		} catch(SenderReceiverException srException) {
			sanity = false;
		}
	}

	/** returns the property file name for the zip file which is passed as argument */
	private String getPropertyFileName(String zipFileNameWithAbsolutePath) throws SenderReceiverException {
		try {
			int startIndex = zipFileNameWithAbsolutePath.lastIndexOf((int)(File.separatorChar));
			int lastDelimiterIndex = zipFileNameWithAbsolutePath.lastIndexOf("_");
			int secondLastDelimiterIndex = zipFileNameWithAbsolutePath.lastIndexOf("_", lastDelimiterIndex - 1);
			return (new StringBuffer(zipFileNameWithAbsolutePath.substring(startIndex + 1, secondLastDelimiterIndex))).append(".prp").toString();
		} catch (StringIndexOutOfBoundsException exception) {
			throw new SenderReceiverException();
		}
	}

	/** returns schedule time, as long */
	public long getScheduleTime() throws SenderReceiverException {
		if(sanity == true) {
			return propertyInputObject.getScheduleTime();
		} else {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 311);
		}
	}

	/** returns service DN, as String */
	public String getServiceDN() throws SenderReceiverException {
		if(sanity == true) {
			return propertyInputObject.getServiceDN();
		} else {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 311);
		}
	}

	/** returns SRSite ID, as long */
	public long getSiteID() throws SenderReceiverException {
		if(sanity == true) {
			return propertyInputObject.getSiteID();
		} else {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 311);
		}
	}

	/** returns SRSite Name, as String */
	public String getSiteName() throws SenderReceiverException {
		if(sanity == true) {
			return propertyInputObject.getSiteName();
		} else {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 311);
		}
	}

	/** main method, specify the Zip file to be analysed,
	* if this class is to be used standalone
	*/
	public static void main(String args[]) {
		try {
			SanityCheck sanityCheckObject = new SanityCheck(args[0]);
			if(sanityCheckObject.sanityCheck() == true) {
				System.out.println("ServiceDN = " + sanityCheckObject.getServiceDN());
				System.out.println("SiteID = " + sanityCheckObject.getSiteID());
				System.out.println("SiteName = " + sanityCheckObject.getSiteName());
				System.out.println("ScheduleTime = " + sanityCheckObject.getScheduleTime());
			} else {
				System.out.println("Sanity Check failed");
			}
		} catch(SenderReceiverException srException) {
			System.out.println(srException.getErrorNumber() + " : " + srException);
		}
	}

	/** returns the sanity check result */
	public boolean sanityCheck() {
		return sanity;
	}

	/** compares signature given in the property with hash signature obtained using StringHash */
	private boolean verifySignature(String propertyFileName, String propertySignature) {
		String hashSignature = Long.toHexString(StringHash.getHashCode(propertyFileName));
		if(hashSignature.equals(propertySignature) == true) {
			return true;
		} else {
			return false;
		}
	}
}
