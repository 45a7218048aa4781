/*
 * Read access to document state: tools and sublayers grouped by an integer key, the flat tool
 * list, the page array, and a string-keyed formulas map of tools.
 */
package com.dratavo.service.operationcontrollers;

import com.dratavo.protocol.Properties;
import com.dratavo.widget.newtool.Tool;
import com.dratavo.widget.sublayer.Sublayer;

import java.util.List;
import java.util.Map;

public interface SocketStorage {
    Map<Integer, List<Tool>> getToolsMap();

    Map<Integer, List<Sublayer>> getSubLayers();

    List<Tool> getTools();

    Properties.Page[] getPages();

    Map<String, Tool> getFormulasMap();
}
