package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

public interface ZipFileConversionConstants
{
}
