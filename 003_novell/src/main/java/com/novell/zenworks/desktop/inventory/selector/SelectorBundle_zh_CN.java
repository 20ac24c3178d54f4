/*
 * Supplies Simplified Chinese text for the selector messages "401", "402", "405" and "407", chosen
 * by getBundle for the zh_CN locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_zh_CN extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every value is a String, so getString returns each one without a cast failure.
     */
    static final Object[][] contents = {
        { 
            "401", "无法访问 {0}。此文件已由其它进程使用或已损坏 "
        },
        { 
            "402", "文件 {0} 无效或已损坏。正在删除此文件 "
        },
        { 
            "405", "运行选择器所需的目录不存在。选择器服务已停止  "
        },
        { 
            "407", "无法读取配置信息。选择器正在退出"
        }
    };
}
