/*
 * Has no members; its only constructor is package-private and empty.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

public class ZenMsiErrorCodes {
	ZenMsiErrorCodes(){
		
		
		
	}
}
