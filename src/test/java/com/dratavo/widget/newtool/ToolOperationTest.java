/*
 * Reads a text tool from server-shaped JSON, checks where it sits and what it reports, and sends
 * it back through NewMessage to the "operations" array that goes over the socket. parse turns JSON
 * into a TextTool and takes its id from the element; send wraps the properties in an Operation and
 * reads back the first serialized operation. A deleted tool is checked to go out with
 * content.visible false, and a free checkmark is moved to check that it stays on the page.
 */
package com.dratavo.widget.newtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratavo.common_uses.NewMessage;
import com.dratavo.common_uses.tools.BaseProperties;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tool as the server sends it, and back as the operation the socket sends. */
@RunWith(RobolectricTestRunner.class)
public class ToolOperationTest {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * The template places the field at 150, 142 with a size of 300 x 22 and marks it required; the
     * content holds the text and a stored font name.
     */
    private static final String FIELD = "{\"group\":\"tools\",\"type\":\"text\",\"subType\":\"none\",\"pageId\":0,"
            + "\"element\":{\"clientId\":1,\"localId\":7},"
            + "\"template\":{\"id\":101,\"name\":\"full_name\",\"x\":150,\"y\":142,\"width\":300,\"height\":22,\"required\":true},"
            + "\"content\":{\"text\":\"Ann\",\"fontFamily\":\"Jellyka CuttyCupcakes\",\"x\":0,\"y\":0}}";

    private static TextTool parse(String json) {
        TextTool tool = new TextTool(GSON.fromJson(json, TextToolProperties.class));
        // The tool's id is built from the parsed element, giving clientId 1 and localId 7.
        tool.id = new Id(tool.getProperties().element);
        return tool;
    }

    private static JsonObject send(Tool tool) {
        Operation operation = new Operation();
        operation.properties = (BaseProperties) tool.getProperties();
        // The operation's id keeps only the clientId.
        operation.id = new Id(tool.id.clientId);
        return JsonParser.parseString(new NewMessage(operation).toString())
                .getAsJsonObject().getAsJsonArray("operations").get(0).getAsJsonObject();
    }

    @Test
    public void fillableFieldSitsOnItsTemplateAndGoesBackWithItsContent() {
        TextTool tool = parse(FIELD);
        assertTrue(tool.isFillable());
        assertTrue(tool.isRequired());
        assertEquals(150f, tool.getX(), 0);
        // Position and width come from the template, not from the content's x and y, which are 0.
        assertEquals(300f, tool.getWidth(), 0);
        // The tool reports "Signature", while the stored font name still goes out unchanged in the
        // content.
        assertEquals("Signature", tool.getFontFamily());

        JsonObject properties = send(tool).getAsJsonObject("properties");
        assertEquals("tools", properties.get("group").getAsString());
        assertEquals(7, properties.getAsJsonObject("element").get("localId").getAsLong());
        JsonObject content = properties.getAsJsonObject("content");
        assertEquals("Ann", content.get("text").getAsString());
        assertEquals("Jellyka CuttyCupcakes", content.get("fontFamily").getAsString());
        // The JSON has no "visible" field, so true here is the value the tool fills in itself.
        assertTrue(content.get("visible").getAsBoolean());
    }

    @Test
    public void deletedToolIsSentWithItsContentHidden() {
        TextTool tool = parse(FIELD);
        // Takes a snapshot that isContentChanged compares against.
        tool.saveInitialContentState();
        assertFalse(tool.isContentChanged());
        assertTrue(tool.isFilled());

        // Deleting hides the content, which counts as a change and leaves the field unfilled.
        tool.deleteTool();

        assertTrue(tool.isContentChanged());
        assertFalse(tool.isFilled());
        assertFalse(send(tool).getAsJsonObject("properties").getAsJsonObject("content").get("visible").getAsBoolean());
    }

    @Test
    public void freeToolMovesOnlyWithinThePage() {
        CheckmarkTool tool = CheckmarkTool.build(10, 10, "x", 0);
        // The view is created first, so moveTool also moves the view, as the last checks show.
        tool.getView(org.robolectric.RuntimeEnvironment.getApplication());

        tool.moveTool(95, -5, 100, 100);

        // The tool ends with its right edge on the 100-wide page's edge, and it cannot go above
        // the top, so y is 0.
        assertEquals(100f - tool.getWidth(), tool.getX(), 0);
        assertEquals(0f, tool.getY(), 0);
        assertEquals(tool.getX(), tool.getView().getX(), 0);
        // The view's layout width is the tool's width cut to an int.
        assertEquals((int) tool.getWidth(), tool.getView().getLayoutParams().width);
    }
}
