package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.property.PropertyInput;

import java.io.File;

public class ZipFileSanityCheck implements SenderReceiverConstants {
    
    private boolean sanity = false;
    private UnZip deCompressor = null;
    private PropertyInput propertyInputObject = null;

    public ZipFileSanityCheck(String fileDirectoryPath, String zipFileToCheck) {
	try {
	    String zipFileName = fileDirectoryPath + java.io.File.separator + zipFileToCheck;
	    deCompressor = new UnZip(zipFileName);
	    String propertyFileName = getPropertyFileName(zipFileName);	    
	    deCompressor.unZipFile(fileDirectoryPath, propertyFileName);
	    String propertyFilePath = fileDirectoryPath + java.io.File.separator + propertyFileName;
	    try {
		propertyInputObject = new PropertyInput(propertyFilePath);
		sanity = verifySignature(propertyFileName, propertyInputObject.getSignature());
	    } finally {
		//Delete property File after operation
		java.io.File propertyFile = new java.io.File(propertyFilePath);
		propertyFile.delete();
	    }
	} catch (SenderReceiverException sre) {
	    sanity = false;
	} catch (ZipFileConversionException zfce) {
	    sanity = false;
	}
    }
	
    /**
     * The method <CODE>getPropertyFileName()</CODE> generates the property File Name from the zip file
     * that we receive. The last two underscore separated parts of the zip file name are stripped
     * and the extension .prp is appended.
     * @param zipFileName - the name of the file which is sent
     */
    private String getPropertyFileName(String zipFileName) throws ZipFileConversionException {
	try {
	    int lastInstance = zipFileName.lastIndexOf(java.io.File.separatorChar);
	    int nextMostRightUnderscore = zipFileName.lastIndexOf("_",zipFileName.lastIndexOf("_") - 1);
	    String propFileName = zipFileName.substring(lastInstance + 1, nextMostRightUnderscore);
	    return (propFileName + ".prp");
	} catch (StringIndexOutOfBoundsException sioobe) {
	    throw new ZipFileConversionException();
	}
    }

    public long getScheduleTime() throws ZipFileConversionException {
	if (sanity) {
	    return propertyInputObject.getScheduleTime();
	} else {
	    throw new ZipFileConversionException(new SenderReceiverException(SenderReceiverUtility.getModule(),15,311));
	}
    }//end of getScheduleTime()

    public String getServiceDN() throws ZipFileConversionException {
	if (sanity) {
	    return propertyInputObject.getServiceDN();
	} else {
	    throw new ZipFileConversionException(new SenderReceiverException(SenderReceiverUtility.getModule(),15,311));
	}    
    }//end of getServiceDN()
    
    public long getSiteID() throws ZipFileConversionException {
	if (sanity) {
	    return propertyInputObject.getSiteID();
	} else {
	    throw new ZipFileConversionException(new SenderReceiverException(SenderReceiverUtility.getModule(),15,311));
	}    
    }//end of getSiteID()

    public String getSiteName() throws ZipFileConversionException {
	if (sanity) {
	    return propertyInputObject.getSiteName();
	} else {
	    throw new ZipFileConversionException(new SenderReceiverException(SenderReceiverUtility.getModule(),15,311));
	}    
    }//end of getSiteName()
    
    //TESTSUITE
    public static void main(String args[]) {
	try {
	    ZipFileSanityCheck zfsv = new ZipFileSanityCheck(args[0], args[1]);
	    if (zfsv.sanityCheck()) {
		System.out.println("ServiceDN = "+zfsv.getServiceDN());
		System.out.println("SiteID = "+zfsv.getSiteID());
		System.out.println("SiteName = "+zfsv.getSiteName());
		System.out.println("ScheduleTime = "+zfsv.getScheduleTime());
	    } else {
		System.out.println("Sanity Check failed");
	    }
	} catch (ZipFileConversionException zfce) {
	    System.out.println(zfce.getErrorCode()+" : "+zfce);
	}
    }
    
    public boolean sanityCheck() {
	return sanity;
    }
    
    /**
     * This method is used to verify the signature of the ZipFile.
     * The hex value of the hash of the file name must match the signature.
     */
    private boolean verifySignature(String fileName, String signatureInPropFile) {
	long hashCodeOfFileName = StringHash.getHashCode(fileName);
	String hexValueOfHashCode = Long.toHexString(hashCodeOfFileName);
	boolean returnValue = false;
	/* Compare the hash of the file name with the signature in the property file */
	if (hexValueOfHashCode.equals(signatureInPropFile)) {
	    returnValue = true;
	} else {
	    returnValue = false;
	}
	return returnValue;
    }
}
