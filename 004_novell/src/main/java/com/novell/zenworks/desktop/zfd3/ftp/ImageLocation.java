/*
 * Loads the tool's icons from the classpath into static fields that any code can read. Each new
 * instance reloads every field, so one must be constructed before any icon is used. An image that
 * is not found leaves its field null.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation {


    /**
     * The leading slash makes getResource resolve from the classpath root rather than from this
     * class's package.
     */
    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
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

    public ImageLocation()
    {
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

    /**
     * Resolves the name under imagesLocation. When the resource is absent it prints an error to
     * standard error and returns null, so callers must allow for a null icon.
     */
    public ImageIcon getIcon(String imageName)
    {

        String imageLoc = imagesLocation + imageName;
        URL imgURL = getClass().getResource(imageLoc);
        if (imgURL != null)
            return new ImageIcon(imgURL);

        System.err.println(Bundle.getStrValue("Key_String_Error_In_Loading_Images")+imageLoc);
        return null;
    }
}
