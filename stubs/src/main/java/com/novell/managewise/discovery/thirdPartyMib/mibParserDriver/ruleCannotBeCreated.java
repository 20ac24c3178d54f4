package com.novell.managewise.discovery.thirdPartyMib.mibParserDriver;

/**
 * Stand-in (with MibRuleFileCreater) for the discovery's rule file error: a leaf gave no rule.
 */
public class ruleCannotBeCreated extends Exception {
}
