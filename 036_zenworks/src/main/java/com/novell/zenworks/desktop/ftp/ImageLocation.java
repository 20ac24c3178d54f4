/*
 * Constructing an instance loads every icon from the images directory on the classpath into public
 * static fields, so other code can read them after a single construction. getIcon resolves names
 * against that directory and returns null when a resource is missing.
 */
package com.novell.zenworks.desktop.ftp;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * This class has the location of all the images and icons used
 */

public class ImageLocation {

    private String imagesLocation;

    public static ImageIcon propertiesIcon;
    public static ImageIcon renameIcon;
    public static ImageIcon deleteIcon;
    public static ImageIcon cutIcon;
    public static ImageIcon copyIcon;
    public static ImageIcon pasteIcon;
    public static ImageIcon helpIcon;
    public static ImageIcon fileIcon;
    public static ImageIcon folderIcon;
    public static ImageIcon dirUPIcon;
    public static ImageIcon openIcon;
    public static ImageIcon openWithIcon;
    public static ImageIcon fileTransferIcon;
    public static ImageIcon newFolderIcon;
    public static ImageIcon TransferRightIcon;
    public static ImageIcon TransferLeftIcon;


    public ImageLocation() {
    // Must be set before the getIcon calls below. For example, "Cut24.gif" resolves to
    // "/com/novell/zenworks/desktop/images/Cut24.gif".
    imagesLocation = "/com/novell/zenworks/desktop/images/";
    propertiesIcon = getIcon("properties.GIF");
	openIcon = getIcon("Open24.gif");
	openWithIcon = getIcon("Openwith24.GIF");
    renameIcon = getIcon("rename.GIF");
    deleteIcon = getIcon("Delete.gif");
    cutIcon = getIcon("Cut24.gif");
    copyIcon = getIcon("Copy24.gif");
    pasteIcon = getIcon("Paste24.gif");
    helpIcon = getIcon("Help24.gif");
    fileIcon = getIcon("file16.gif");
    folderIcon = getIcon("folder16.gif");
    dirUPIcon = getIcon("OneLevelUp.gif");
    fileTransferIcon = getIcon("FileTransfer.gif");
    newFolderIcon = getIcon("newFolder.GIF");
    TransferRightIcon = getIcon("TransferRight.gif");
    TransferLeftIcon = getIcon("TransferLeft.gif");
    }

    public ImageIcon getIcon(String fileName) {
        String imgLocation = imagesLocation + fileName;
        URL imageURL = this.getClass().getResource(imgLocation);
        if (imageURL != null) {
            return new ImageIcon(imageURL);
        } else {
            System.err.println(Bundle.getStrValue("Key_String_Error_In_Loading_Images")+imgLocation);
            // After the error is printed, the matching static field is left null.
            return null;
        }
    }
}
