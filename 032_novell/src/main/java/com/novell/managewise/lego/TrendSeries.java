package com.novell.managewise.lego;

import java.io.Serializable;
import java.util.Properties;
import java.util.Vector;

/**
  * One series of a trend chart: what the agent's trend tables (the control, history and object
  * tables named by their OIDs) keep the samples of, and how the series shows. A series is one
  * object of the agent's trend MIB (its number there), one MIB object (its OID with instance), or
  * several MIB objects whose samples the math object turns into the series' values. The SNMP type
  * is that of the objects sampled (5 counter). The Y axis limits of a strip chart of the series
  * are -1 (scaled to the data) unless set.
  */
public class TrendSeries implements Serializable {
	protected int m_ObjectNumber = -1;
	protected Vector m_Objects = new Vector(1, 1);
	protected String m_AttributeClassName;
	protected int m_AttributeClass = -1;
	protected String m_ControlOid;
	protected String m_HistoryOid;
	protected String m_ObjectOid;
	protected Properties m_ProtocolProperties;
	protected TrendMathInterface m_Math;
	protected int m_SnmpType;
	protected String m_Name = "";
	protected int m_YMax = -1;
	protected int m_YMin = -1;

	/**
	 * The series of the object numbered objectNumber in the agent's trend MIB, of the instance
	 * given ("" for the object itself).
	 */
	public TrendSeries(int objectNumber, String instance, String controlOid, String historyOid,
			Properties protocolProperties) {
		m_ObjectNumber = objectNumber;
		m_Objects.addElement(instance);
		m_ControlOid = controlOid;
		m_HistoryOid = historyOid;
		m_ProtocolProperties = protocolProperties;
	}

	/**
	 * The series of the samples of one MIB object.
	 */
	public TrendSeries(String oid, String attributeClassName, String controlOid, String historyOid,
			String objectOid, Properties protocolProperties, int snmpType) {
		m_Objects.addElement(oid);
		m_AttributeClassName = attributeClassName;
		m_ControlOid = controlOid;
		m_HistoryOid = historyOid;
		m_ObjectOid = objectOid;
		m_ProtocolProperties = protocolProperties;
		m_SnmpType = snmpType;
	}

	/**
	 * The series worked out by math from the samples of the MIB objects of oids.
	 */
	public TrendSeries(Vector oids, String attributeClassName, String controlOid, String historyOid,
			String objectOid, Properties protocolProperties, TrendMathInterface math, int snmpType) {
		this((String)null, attributeClassName, controlOid, historyOid, objectOid, protocolProperties, snmpType);
		m_Objects = (Vector)oids.clone();
		m_Math = math;
	}

	public void setName(String name) {
		m_Name = name;
	}

	public String getName() {
		return m_Name;
	}

	/** The attribute class (a report's number) the series stands for. */
	public void setAttributeClass(int attributeClass) {
		m_AttributeClass = attributeClass;
	}

	public int getYMax() {
		return m_YMax;
	}

	public int getYMin() {
		return m_YMin;
	}
}
