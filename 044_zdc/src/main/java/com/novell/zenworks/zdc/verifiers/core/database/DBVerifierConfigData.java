/*
 * Reads table include and exclude patterns from the verifier's configuration and joins each group
 * into one comma-separated string. parseConfiguration must run before the getters, which otherwise
 * return null.
 */
package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.config.IVerifierConfigData;

import java.util.List;

import org.jdom.Element;

public class DBVerifierConfigData implements IVerifierConfigData{
	
	private String includes = null;
	private String excludes = null;

	@Override
	public void parseConfiguration(Element configroot) {
		// One builder is reused for both groups and cleared in between. Include patterns "A%" and
		// "B%" give "A%,B%", and no include elements give "".
		StringBuilder sb = new StringBuilder();
		
		// Expects a tables child; without one, JDOM's getChild returns null and the next call
		// throws.
		Element tables = configroot.getChild("tables");		
		List<Element> incs = tables.getChildren("include");	
		for (Element inc : incs) {
			sb.append(inc.getAttributeValue("pattern"));
			sb.append(",");
		}
		if (sb.length() > 0)
			sb.deleteCharAt(sb.length()-1);// drop the trailing comma
		includes = sb.toString();
		// Clearing the builder keeps the includes text out of the excludes.
		sb.setLength(0);
		
		List<Element> excs = tables.getChildren("exclude");			
		for (Element exc : excs) {
			sb.append(exc.getAttributeValue("pattern"));
			sb.append(",");
		}
		if (sb.length() > 0)
			sb.deleteCharAt(sb.length()-1);// drop the trailing comma
		excludes = sb.toString();		
	}
	
	public String getIncludes(){
		return includes;
	}
	
	public String getExcludes(){
		return excludes;
	}
}
