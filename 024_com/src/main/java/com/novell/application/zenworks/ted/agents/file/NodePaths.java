/*
 * Pairs a target path string with a source File. toString joins them with a semicolon, as in
 * "out/a.txt;in/a.txt", and needs srcFile set first because the no-argument constructor leaves it
 * null.
 */
package com.novell.application.zenworks.ted.agents.file;

import java.io.File;

public final class NodePaths
{
	private String targetPath;
	private File srcFile;

	public NodePaths()
	{
	}

	public NodePaths (String tPath, File srcfl)
	{
		targetPath = tPath;
		srcFile = srcfl;
	}

	public String toString()
	{
		return new String (targetPath + ";" + srcFile.toString());
	}   
	
	public String getTargetPath()
	{
		return targetPath;
	}

	public File getSrcFile()
	{
		return srcFile;
	}   

	public void setTargetPath(String tPath)
	{
		targetPath = new String (tPath);
	}
	
	public void setSrcFile(File srcfl)
	{
		srcFile = srcfl;
	}
}
