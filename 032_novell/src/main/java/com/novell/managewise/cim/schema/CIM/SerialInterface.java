/*
 * Narrows the ControlledBy association so its antecedent must be a SerialController, and adds
 * stop-bit, parity and flow-control values stored as Short with synchronized accessors. The
 * Controller-typed setter checks the runtime type and throws IllegalArgumentException on any other
 * non-null value before forwarding to the narrow overload. changeReference accepts any
 * LogicalDevice for the dependent end.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SerialInterface extends ControlledBy implements CIMAssociation {

	public static final String $CIMClassName = "CIM_SerialInterface";
	public static final String $version      = "V2.1";
	public static final String $revision     = null;

	/**
	 * These three values are stored as raw codes with no range check, and dumpMembers emits them
	 * through Dump.uint.
	 */
	private Short NumberOfStopBits;
	private Short ParityInfo;
	private Short FlowControlInfo;

	public SerialInterface() {
	}

    public synchronized void setAntecedent(Controller p) {
        if (!(p instanceof SerialController)&& p != null)
            throw new IllegalArgumentException();
        this.setAntecedent((SerialController)p);
    }

    public synchronized void setAntecedent(SerialController p) {
        super.setAntecedent(p);
    }

	public synchronized Short getNumberOfStopBits() {
		return this.NumberOfStopBits;
	}

	public synchronized void setNumberOfStopBits(Short v) {
		this.NumberOfStopBits = v;
	}

	public synchronized Short getParityInfo() {
		return this.ParityInfo;
	}

	public synchronized void setParityInfo(Short v) {
		this.ParityInfo = v;
	}

	public synchronized Short getFlowControlInfo() {
		return this.FlowControlInfo;
	}

	public synchronized void setFlowControlInfo(Short v) {
		this.FlowControlInfo = v;
	}

    /**
     * The antecedent accepts only a SerialController or null, and the dependent accepts any
     * LogicalDevice or null. A replacement of another type is ignored for that end, and the two
     * ends are checked independently.
     */
    protected synchronized void changeReference(final CIMObject refBefore, final CIMObject refAfter) {
        if (refBefore==this.getAntecedent$obj() && (refAfter instanceof SerialController || refAfter == null)){
            this.setAntecedent((SerialController)refAfter);
        }
        if (refBefore==this.getDependent$obj() && (refAfter instanceof LogicalDevice || refAfter == null)){
            this.setDependent((LogicalDevice)refAfter);
        }
    }

	public String getCIMClassName() {
		return "CIM_SerialInterface";
	}

	protected void dumpMembers(Dump def) {
		super.dumpMembers(def);
        def.add("Antecedent", this.getAntecedent$obj(),"Antecedent");
        def.add("Antecedent", Dump.uint(this.getAntecedent()),"Antecedent");
        // NegotiatedDataWidth comes from an inherited getter and is listed before the three
        // properties this class declares.
        def.add("NegotiatedDataWidth", Dump.uint(this.getNegotiatedDataWidth()),"NegotiatedDataWidth");
        def.add("NumberOfStopBits", Dump.uint(this.getNumberOfStopBits()));
        def.add("ParityInfo", Dump.uint(this.getParityInfo()));
        def.add("FlowControlInfo", Dump.uint(this.getFlowControlInfo()));
	}
}
