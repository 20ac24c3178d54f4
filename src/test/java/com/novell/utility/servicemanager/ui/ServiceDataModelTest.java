package com.novell.utility.servicemanager.ui;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

import org.junit.Test;

import com.novell.utility.servicemanager.ServiceData;
import com.novell.utility.servicemanager.ServiceManager;

/**
 * The service controller window's table model over the service list of its service manager.
 */
public class ServiceDataModelTest
{
    private ServiceData[] list;

    private ServiceManager manager()
    {
        return (ServiceManager) Proxy.newProxyInstance(ServiceManager.class.getClassLoader(),
            new Class[] { ServiceManager.class }, new InvocationHandler()
            {
                public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args)
                {
                    return method.getName().equals("getServiceList") ? list : null;
                }
            });
    }

    private static ServiceData[] services(int count)
    {
        ServiceData[] services = new ServiceData[count];
        for (int i = 0; i < count; i++)
        {
            services[i] = new ServiceData("Service" + i, "com.example.Service" + i, new String[0],
                new String[0], (short) 0, (short) 0, (short) 0, (short) 0, (short) i, false);
        }
        return services;
    }

    @Test
    public void aSortedTableFollowsTheListOnRefreshAndOnConnect() throws Exception
    {
        ServiceDataModel model = new ServiceDataModel();
        JTable table = new JTable(model);
        table.setRowSorter(new TableRowSorter(model));

        list = services(2);
        model.setServiceManager(manager());
        assertEquals(2, table.getRowCount());

        list = services(3);
        model.refresh();
        assertEquals(3, table.getRowCount());

        table.setRowSelectionInterval(1, 1);
        list = services(3);
        model.refresh();
        assertEquals(1, table.getSelectedRow());

        list = services(1);
        model.refresh();
        assertEquals(1, table.getRowCount());

        list = services(2);
        model.setServiceManager(manager());
        assertEquals(2, table.getRowCount());

        model.setServiceManager(null);
        assertEquals(0, table.getRowCount());
    }
}
