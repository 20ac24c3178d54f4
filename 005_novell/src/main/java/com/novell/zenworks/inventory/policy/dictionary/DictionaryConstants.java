/*
 * Declares no members of its own and only inherits the constants of ServerConstants.
 */
package com.novell.zenworks.inventory.policy.dictionary;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;

public interface DictionaryConstants extends ServerConstants {
	
}
