package com.novell.zenworks.zdc.verifiers.core.file.objects;

import java.util.List;

import org.jdom.Element;

/** 
 * Helper Class for ZFolder
 * Holds info relevant to a file that has had one or more patches 
 * to its state, with respect to the original, applied. 
 **/
public class PatchFileInfo
{
   //relative path relative to the applied folder where the file resides
	public String path; 
	
   //list of ZFiles that define the current state of the patched file 
	public ZFile[] patches;  

	/**
	 * A missing path becomes "<ERROR>". Each child "file" element becomes one ZFile in document
	 * order, so no children gives an empty array.
	 */
	public PatchFileInfo(Element elm) {
		this.path = elm.getAttributeValue("path", "<ERROR>");
		List<Element> files = elm.getChildren("file");
		patches = new ZFile[files.size()];
		for (int i=0; i<files.size(); i++) {
			patches[i] = new ZFile(files.get(i));
		}
	}
}
