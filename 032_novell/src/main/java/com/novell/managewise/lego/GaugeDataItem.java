package com.novell.managewise.lego;

/**
  * A Gauge value: unsigned 32 bits, as a Long, read and written as a counter is.
  */
public class GaugeDataItem extends CounterDataItem {

	public GaugeDataItem(DataIdentifier id) {
		super(id);
	}
}
