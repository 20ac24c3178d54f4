/*
 * Lets verifier settings objects read themselves from a configuration XML element.
 */
package com.novell.zenworks.zdc.config;

import com.novell.zenworks.zdc.exception.ZDCException;

import org.jdom.Element;

public interface IVerifierConfigData {
	public void parseConfiguration(Element conf_element) throws ZDCException;
}
