/*
 * Decides whether a table row passes a filter expression by pointing a cached row adapter at that
 * row and evaluating the expression against it.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

import com.novell.zenworks.inventory.snapins.filter.data.FilterDataModel;
import com.novell.zenworks.inventory.snapins.filter.data.FilterExpression;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableRowFilter;

import java.io.Serializable;

import javax.swing.table.TableModel;

public class DefaultTableRowFilter implements TableRowFilter, Serializable {

	protected FilterExpression m_filterExpression;
	protected TableModel m_model;
	protected transient TableFilterDataModel m_filterDataModel;

	public DefaultTableRowFilter( FilterExpression expression ) {
		m_filterExpression = expression;
	}

	public FilterExpression getFilterExpression() {
		return m_filterExpression;
	}

	public FilterDataModel getFilterDataModel() {
		return m_filterDataModel;
	}

	public boolean pass(TableModel model, int row) {
		// The adapter is rebuilt when absent, as after deserialization since the field is
		// transient, or when a different model instance arrives; calls on the same model reuse it.
		if (m_filterDataModel == null || model != m_filterDataModel.m_tableModel)
			//create m_filterDataModel
			m_filterDataModel = new TableFilterDataModel(model);
		m_filterDataModel.setRow( row );

		return m_filterExpression.evaluate(m_filterDataModel);
	}
}
