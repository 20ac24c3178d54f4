package com.novell.managewise.mib.mibapi;

/**
	This class is necessary only because Java doesn't load
	classes until it needs to.
	A class typically must be affirmatively referenced before it can be loaded.
 */

class DummyForLoading {

}
