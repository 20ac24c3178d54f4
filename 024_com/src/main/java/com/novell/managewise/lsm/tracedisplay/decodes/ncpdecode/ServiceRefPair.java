package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import java.io.Serializable;

/** This class stores a service class name and display name together
  * with a reference to the Service itself.
  */

public class ServiceRefPair implements Serializable {
	private String serviceDisplayName_;
	private String serviceClassName_;
	/**
	 * Stays null until setReference is called; the constructor records only the two names.
	 */
	private Service reference_ = null;

	public ServiceRefPair(String reference, String serviceDisplayName) {
		serviceClassName_ = reference;
		serviceDisplayName_ = serviceDisplayName;
	}

	public Service getReference() {
		return reference_;
	}

	public String getServiceClassName() {
		return serviceClassName_;
	}

	public String getServiceDisplayName() {
		return serviceDisplayName_;
	}

	/**
	 * Replaces the reference and returns the previous one, which is null on the first call.
	 */
	public Service setReference(Service newService) {
		Service oldService = reference_;
		reference_ = newService;
		return oldService;
	}
}
