/*
 * Turns each "tools" operation into a Tool and keeps three views of the tools in step: a flat
 * list, per-page lists keyed by page id, and formulas keyed by name. An operation for an element
 * that already has a tool removes the old one and puts the new one at the same position on its
 * page. Page lists and the watermark, numbering and date models arrive in the same operations, and
 * per-page Sublayers are rebuilt whenever any of them changes. concatGroupTools links only the
 * tools present when it runs; the mutators are synchronized, while the getters are not and return
 * the live collections.
 */
package com.dratavo.service.operationcontrollers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.protocol.Operation;
import com.dratavo.protocol.Properties;
import com.dratavo.protocol.SublayerModel;
import com.dratavo.widget.newtool.ArrowTool;
import com.dratavo.widget.newtool.ArrowToolProperties;
import com.dratavo.widget.newtool.CheckmarkTool;
import com.dratavo.widget.newtool.CheckmarkToolProperties;
import com.dratavo.widget.newtool.DrawingToolProperties;
import com.dratavo.widget.newtool.HighlightTool;
import com.dratavo.widget.newtool.ImageTool;
import com.dratavo.widget.newtool.ImageToolProperties;
import com.dratavo.widget.newtool.LineTool;
import com.dratavo.widget.newtool.PenTool;
import com.dratavo.widget.newtool.RadiogroupTool;
import com.dratavo.widget.newtool.SignatureCurveTool;
import com.dratavo.widget.newtool.SignatureCurveToolProperties;
import com.dratavo.widget.newtool.SignatureImageTool;
import com.dratavo.widget.newtool.SignatureImageToolProperties;
import com.dratavo.widget.newtool.SignatureTextTool;
import com.dratavo.widget.newtool.SignatureTextToolProperties;
import com.dratavo.widget.newtool.StickyTool;
import com.dratavo.widget.newtool.TextDateTool;
import com.dratavo.widget.newtool.TextDropdownTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.TextToolProperties;
import com.dratavo.widget.newtool.TextboxTool;
import com.dratavo.widget.newtool.Tool;
import com.dratavo.widget.newtool.WriteTool;
import com.dratavo.widget.sublayer.Sublayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The document's tools as the socket sends them ("tools" group): each operation becomes the Tool
 * subclass of its type and subtype, or replaces the tool of the same element. Keeps the page list,
 * the tools per page id, the page sublayers (watermark, numbering, date), the formulas by name,
 * and joins radio buttons of one group and same-name fields as companions.
 */
public class ToolsController implements SocketStorage {

    /**
     * Operations of this type never hold a tool; their init subtype clears the tools.
     */
    public static final String TYPE_MODE = "mode";

    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Null until initPages runs or an operation carries pages.
     */
    private Properties.Page[] pages;
    private final List<Tool> tools = new ArrayList<>();
    /**
     * Tools without a page id are filed under 0.
     */
    private final Map<Integer, List<Tool>> toolsMap = new HashMap<>();
    /**
     * Keyed by page.source, not by the index in pages.
     */
    private final Map<Integer, List<Sublayer>> subLayers = new HashMap<>();
    private final Map<String, Tool> formulasMap = new HashMap<>();
    /**
     * Insertion order keeps each page's sublayers in the order their types first arrived; a later
     * model of the same type replaces the earlier one in the same place.
     */
    private final Map<String, SublayerModel> sublayerModels = new LinkedHashMap<>();

    public void initPages() {
        pages = new Properties.Page[0];
    }

    public synchronized void eraseTools() {
        tools.clear();
        toolsMap.clear();
        formulasMap.clear();
    }

    /**
     * Returns the tool the operation created or changed, or null when it removed one or holds no
     * tool.
     */
    public synchronized Tool onOperation(Operation operation) {
        Properties properties = operation.properties;
        if (TYPE_MODE.equals(properties.type)) {
            if (Properties.GROUP_MODE_SUBTYPE_INIT.equals(properties.subType)) {
                // Only tools and formulas are cleared; pages, sublayer models and built sublayers
                // stay.
                eraseTools();
            }
            return null;
        }
        if (properties.pages != null) {
            pages = properties.pages;
        }
        // Models persist across operations, so a later operation without a watermark leaves the
        // earlier one in effect.
        addSublayer(SublayerModel.TYPE_WATERMARK, properties.watermark);
        addSublayer(SublayerModel.TYPE_PAGE_NUMBERING, properties.numbering);
        addSublayer(SublayerModel.TYPE_DATE, properties.date);
        // Sublayers are rebuilt only when pages or a model came with this operation, because
        // building replaces every page's Sublayer objects.
        if (properties.pages != null || properties.watermark != null
                || properties.numbering != null || properties.date != null) {
            buildSublayers();
        }
        // Properties are turned back into a JSON tree so createTool can read them into the
        // properties class of the tool's type.
        JsonObject json = GSON.toJsonTree(properties).getAsJsonObject();
        Tool tool = createTool(properties.type, json);
        if (tool == null) {
            return null;
        }
        tool.id = new Id(properties.element);
        if (properties.element != null) {
            // new tools of this client must not take an element the document already has
            Id.setOperationIdIterator(properties.element.localId + 1);
        }
        // The old tool is removed before the visibility check, so an update that leaves an element
        // invisible, not fillable and not a formula deletes it and returns null.
        int index = removeTool(properties.element);
        if (!tool.isVisible() && !tool.isFillable() && !tool.isFormula()) {
            return null;
        }
        // Uses the same 0 fallback as removeTool, so a replaced tool without a page is found
        // again.
        int pageId = tool.getPageId() == null ? 0 : tool.getPageId();
        List<Tool> pageTools = toolsMap.get(pageId);
        if (pageTools == null) {
            pageTools = new ArrayList<>();
            toolsMap.put(pageId, pageTools);
        }
        // The new tool takes the old one's index so page order survives updates; replacing the
        // third tool puts the new one back at index 2. An index of -1 (a new element), or one past
        // the end (as when the element moved to a shorter page), appends instead.
        pageTools.add(index < 0 || index > pageTools.size() ? pageTools.size() : index, tool);
        // The flat list always appends, so its order is arrival order, not page order.
        tools.add(tool);
        // A formula without a name is kept as a tool but cannot be found by name; a second formula
        // with the same name replaces the first in the map.
        if (tool.isFormula() && !TextUtils.isEmpty(tool.getName())) {
            formulasMap.put(tool.getName(), tool);
        }
        return tool;
    }

    /**
     * The tool for a "tools" operation of this type, its properties read from the operation's
     * JSON; null for a type that is no tool.
     */
    public static Tool createTool(String type, JsonObject json) {
        if (type == null) {
            return null;
        }
        // A missing subType gives null, which the equals checks below treat as the plain variant.
        String subType = json.has("subType") ? json.get("subType").getAsString() : null;
        switch (type) {
            case TextTool.TYPE:
                TextToolProperties text = GSON.fromJson(json, TextToolProperties.class);
                if (TextTool.TYPE_DATE.equals(subType)) {
                    return new TextDateTool(text);
                } else if (TextTool.TYPE_DROPDOWN.equals(subType)) {
                    return new TextDropdownTool(text);
                }
                return new TextTool(text);
            case TextboxTool.TYPE:
                return new TextboxTool(GSON.fromJson(json, TextToolProperties.class));
            case StickyTool.TYPE:
                return new StickyTool(GSON.fromJson(json, TextToolProperties.class));
            case CheckmarkTool.TYPE:
            case RadiogroupTool.TYPE:
                CheckmarkToolProperties checkmark = GSON.fromJson(json, CheckmarkToolProperties.class);
                // A checkmark becomes a radio button when its type says so, or when its template
                // names a non-empty radio group; otherwise it stays a checkbox.
                if (RadiogroupTool.TYPE.equals(type)
                        || checkmark.template != null && !TextUtils.isEmpty(checkmark.template.radiogroup)) {
                    return new RadiogroupTool(checkmark);
                }
                return new CheckmarkTool(checkmark);
            case "signature":
                // The content's own subType wins over the operation's; anything that is neither
                // the text nor the image subtype, including an empty string, becomes a curve
                // signature.
                switch (getContentSubType(json, subType)) {
                    case SignatureTextTool.SUBTYPE:
                        return new SignatureTextTool(GSON.fromJson(json, SignatureTextToolProperties.class));
                    case SignatureImageTool.SUBTYPE:
                        return new SignatureImageTool(GSON.fromJson(json, SignatureImageToolProperties.class));
                    default:
                        return new SignatureCurveTool(GSON.fromJson(json, SignatureCurveToolProperties.class));
                }
            case ImageTool.TYPE:
                return new ImageTool(GSON.fromJson(json, ImageToolProperties.class));
            case HighlightTool.TYPE:
            case HighlightTool.TYPE_ERASE:
            case HighlightTool.TYPE_BLACKOUT:
                return new HighlightTool(GSON.fromJson(json, DrawingToolProperties.class));
            case PenTool.TYPE:
                return new PenTool(GSON.fromJson(json, DrawingToolProperties.class));
            case "write":
                return new WriteTool(GSON.fromJson(json, DrawingToolProperties.class));
            case LineTool.TYPE:
                return new LineTool(GSON.fromJson(json, DrawingToolProperties.class));
            case ArrowTool.TYPE:
                return new ArrowTool(GSON.fromJson(json, ArrowToolProperties.class));
            default:
                // Unknown types give null, and onOperation then drops the operation after handling
                // its pages and sublayers.
                return null;
        }
    }

    /**
     * With a subType of "x" on the operation and "y" in its content this returns "y"; with only
     * "x" it returns "x", and with neither it returns "", so the string switch never receives
     * null.
     */
    private static String getContentSubType(JsonObject json, String subType) {
        JsonElement content = json.get("content");
        if (content != null && content.isJsonObject() && content.getAsJsonObject().has("subType")) {
            return content.getAsJsonObject().get("subType").getAsString();
        }
        return subType == null ? "" : subType;
    }

    /**
     * Takes the tool of this element out of the lists; returns its index in its page's list, or
     * -1.
     */
    private int removeTool(Id element) {
        if (element == null) {
            return -1;
        }
        // The method returns right after removing, so the list is never iterated again after the
        // change.
        for (Tool tool : tools) {
            // Matches on the element stored in the old tool's properties, not on tool.id.
            if (element.equals(tool.getProperties().element)) {
                tools.remove(tool);
                if (tool.isFormula()) {
                    // Removes the map entry whose value is this tool, whatever name it is stored
                    // under.
                    formulasMap.values().remove(tool);
                }
                // Looks in the old tool's page list, which may differ from the page of the tool
                // replacing it.
                List<Tool> pageTools = toolsMap.get(tool.getPageId() == null ? 0 : tool.getPageId());
                if (pageTools != null) {
                    int index = pageTools.indexOf(tool);
                    pageTools.remove(tool);
                    return index;
                }
                return -1;
            }
        }
        return -1;
    }

    private void addSublayer(String type, SublayerModel model) {
        if (model != null) {
            // The type comes from the field the model arrived in, and at most one model per type
            // is kept.
            model.type = type;
            sublayerModels.put(type, model);
        }
    }

    /**
     * Each page gets its own Sublayer (it holds the page's view) for every visible model.
     */
    private void buildSublayers() {
        // Every call makes new Sublayer objects for all pages; the earlier ones are no longer in
        // the map.
        subLayers.clear();
        for (Properties.Page page : pages) {
            List<Sublayer> list = new ArrayList<>();
            for (SublayerModel model : sublayerModels.values()) {
                // Models with no content, or with content that is not visible, add nothing, so a
                // page may get an empty list.
                if (model.content != null && model.content.visible) {
                    list.add(new Sublayer(model));
                }
            }
            subLayers.put(page.source, list);
        }
    }

    /**
     * Joins the radio buttons of each radio group (each knows the others by value) and gives the
     * other fields of the same name to each field as its companions.
     */
    public synchronized void concatGroupTools() {
        // Radio buttons are grouped only by radio group and never take part in same-name matching.
        Map<String, List<RadiogroupTool>> radioGroups = new HashMap<>();
        Map<String, List<Tool>> sameName = new HashMap<>();
        for (Tool tool : tools) {
            if (tool instanceof RadiogroupTool) {
                String group = ((RadiogroupTool) tool).getRadiogroup();
                if (!radioGroups.containsKey(group)) {
                    radioGroups.put(group, new ArrayList<>());
                }
                radioGroups.get(group).add((RadiogroupTool) tool);
            } else if (tool.isFillable() && !TextUtils.isEmpty(tool.getName())) {
                if (!sameName.containsKey(tool.getName())) {
                    sameName.put(tool.getName(), new ArrayList<>());
                }
                sameName.get(tool.getName()).add(tool);
            }
        }
        for (List<RadiogroupTool> group : radioGroups.values()) {
            for (RadiogroupTool tool : group) {
                Map<String, Tool> items = new HashMap<>();
                for (RadiogroupTool other : group) {
                    if (other != tool) {
                        // Keyed by radio value, so if two buttons in one group share a value, only
                        // the later stays in the map.
                        items.put(other.getRadioValue(), other);
                    }
                }
                tool.setRadioGroupItems(items);
            }
        }
        for (List<Tool> fields : sameName.values()) {
            for (Tool tool : fields) {
                // Each field gets the other fields of its name: three fields named "email" each
                // get the other two, and a lone field gets an empty list.
                List<Tool> companions = new ArrayList<>(fields);
                companions.remove(tool);
                tool.setCompanions(companions);
            }
        }
    }

    @Override
    public Map<Integer, List<Tool>> getToolsMap() {
        // Returns the map itself, not a copy, and without taking the lock.
        return toolsMap;
    }

    @Override
    public Map<Integer, List<Sublayer>> getSubLayers() {
        return subLayers;
    }

    @Override
    public List<Tool> getTools() {
        return tools;
    }

    @Override
    public Properties.Page[] getPages() {
        return pages;
    }

    @Override
    public Map<String, Tool> getFormulasMap() {
        return formulasMap;
    }
}
