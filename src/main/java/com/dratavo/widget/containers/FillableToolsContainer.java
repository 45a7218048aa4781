/*
 * Immutable holder of one to-do list result: the tools, how many are not filled, and for each
 * radio group id whether one of its buttons is checked. The list and the map are stored and
 * returned exactly as passed, without copying, and the count is given separately rather than
 * computed from the list.
 */
package com.dratavo.widget.containers;

import com.dratavo.widget.newtool.Tool;

import java.util.List;
import java.util.Map;

/**
 * The fillable fields still to fill (the to-do list), how many are not filled, and for each radio
 * group whether one of its buttons is checked.
 */
public class FillableToolsContainer {
    private final List<Tool> tools;
    private final int notFilledCounter;
    private final Map<String, Boolean> radiogroup;

    public FillableToolsContainer(List<Tool> tools, int notFilledCounter, Map<String, Boolean> radiogroup) {
        this.tools = tools;
        this.notFilledCounter = notFilledCounter;
        this.radiogroup = radiogroup;
    }

    public List<Tool> getTools() {
        return tools;
    }

    public int getNotFilledCounter() {
        return notFilledCounter;
    }

    public Map<String, Boolean> getRadiogroup() {
        return radiogroup;
    }
}
