package com.novell.managewise.lego;

/**
 * The calculation a trend applies to the raw MIB values it collects: given the samples of each
 * value (one row per MIB object, one column per sample) it returns the trend's value per sample.
 */
public interface TrendMathInterface {
	public int[] calculate(int[][] data);
}
