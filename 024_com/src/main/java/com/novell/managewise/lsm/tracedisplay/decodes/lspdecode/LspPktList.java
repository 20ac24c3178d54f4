package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

//table entry for each LSP packet
public class LspPktList
{
	/**
	 * A sub-function of NONE matches any; lspClassReference holds the instance created from
	 * lspClassName.
	 */
	public int          lspFunction;
	public int          lspSubFunction;
	public int          lspInfo;
        public String       lspClassName;
	public LspServiceIfc lspClassReference;
}
