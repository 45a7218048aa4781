/*
 * Feeds JSON "tools" operations through a ToolsController and checks how it files the resulting
 * Tool objects. The page list comes from a "pages" operation, and each tool goes to the page its
 * pageId names. Radio buttons of one group are linked to each other. Fields that share a name
 * across pages become companions, and formula fields are keyed by name. A later operation on a
 * known element replaces that element's tool, and hiding an untemplated tool removes it.
 */
package com.dratavo.service.operationcontrollers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dratavo.protocol.Message;
import com.dratavo.protocol.Operation;
import com.dratavo.widget.newtool.PenTool;
import com.dratavo.widget.newtool.RadiogroupTool;
import com.dratavo.widget.newtool.TextTool;
import com.dratavo.widget.newtool.Tool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket's "tools" operations as the editor's document model. */
@RunWith(RobolectricTestRunner.class)
public class ToolsControllerTest {

    /**
     * Wraps every properties string in one "operations" array, parses it as a single Message and
     * hands the operations to onOperation in order. It returns what the last call returned, or
     * null when no strings are given. For example, the strings A and B become
     * {"operations":[{"properties":A},{"properties":B}]}.
     */
    private static Tool apply(ToolsController controller, String... properties) {
        Tool last = null;
        for (Operation operation : Message.parse("{\"operations\":[{\"properties\":"
                + String.join("},{\"properties\":", properties) + "}]}").operations) {
            last = controller.onOperation(operation);
        }
        // Runs once after the whole batch, so every tool of the batch is already held when groups
        // and companions are joined.
        controller.concatGroupTools();
        return last;
    }

    /**
     * Builds the properties of one tools operation, for example tool("pen","none",2,0,null). The
     * clientId is always 1, so localId alone tells elements apart. The template is inserted as raw
     * JSON and left out entirely when it is null.
     */
    private static String tool(String type, String subType, int localId, int pageId, String template) {
        return "{\"group\":\"tools\",\"type\":\"" + type + "\",\"subType\":\"" + subType + "\",\"pageId\":" + pageId
                + ",\"element\":{\"clientId\":1,\"localId\":" + localId + "}" + (template == null ? "" : ",\"template\":" + template) + "}";
    }

    @Test
    public void toolsGoToTheirPagesAndRadioGroupsSameNameFieldsAndFormulasAreJoined() {
        ToolsController controller = new ToolsController();
        // Both tests call initPages before applying any operation.
        controller.initPages();
        // The pages operation lists sources 4 and 9, and the tools' pageId values refer to those
        // sources.
        apply(controller,
                "{\"group\":\"tools\",\"type\":\"pages\",\"pages\":[{\"source\":4,\"visible\":true},{\"source\":9,\"visible\":true}],"
                        + "\"watermark\":{\"content\":{\"visible\":true,\"text\":\"DRAFT\"}}}",
                tool("checkmark", "o", 1, 4, "{\"id\":\"1\",\"name\":\"r1\",\"radiogroup\":\"g\",\"radioValue\":\"a\"}"),
                tool("checkmark", "o", 2, 4, "{\"id\":\"2\",\"name\":\"r2\",\"radiogroup\":\"g\",\"radioValue\":\"b\"}"),
                tool("text", "none", 3, 4, "{\"id\":\"3\",\"name\":\"city\"}"),
                tool("text", "none", 4, 9, "{\"id\":\"4\",\"name\":\"city\"}"),
                tool("text", "formula", 5, 9, "{\"id\":\"5\",\"name\":\"total\",\"formula\":\"a+b\"}"));

        assertEquals(2, controller.getPages().length);
        // Page 4 holds the two radio buttons and the first "city" field; page 9 holds the second
        // "city" and the "total" formula.
        assertEquals(3, controller.getToolsMap().get(4).size());
        assertEquals(2, controller.getToolsMap().get(9).size());
        assertEquals(1, controller.getSubLayers().get(9).size());
        RadiogroupTool first = (RadiogroupTool) controller.getToolsMap().get(4).get(0);
        // Both checkmarks name radiogroup "g", so the first button maps its partner's radioValue
        // "b" to the second tool on page 4.
        assertSame(controller.getToolsMap().get(4).get(1), first.getRadioGroupItems().get("b"));
        assertEquals(1, first.getCompanions().size());
        // The "city" field on page 4 lists the "city" field on page 9 as its companion, across
        // pages.
        assertSame(controller.getToolsMap().get(9).get(0), controller.getToolsMap().get(4).get(2).getCompanions().get(0));
        // The formula is looked up by the field's template name, not by its formula text.
        assertTrue(controller.getFormulasMap().get("total") instanceof TextTool);
    }

    @Test
    public void anOperationOnAKnownElementReplacesItsToolAndAHiddenFreeToolGoes() {
        ToolsController controller = new ToolsController();
        controller.initPages();
        // The pen carries no template, so the tool() helper leaves the key out.
        apply(controller, tool("text", "none", 1, 0, "{\"id\":\"1\",\"name\":\"a\"}"), tool("pen", "none", 2, 0, null));

        // Same clientId 1 and localId 1 as the first text field, now with content; the returned
        // tool takes that field's place at index 0 rather than being added.
        Tool filled = apply(controller, "{\"group\":\"tools\",\"type\":\"text\",\"subType\":\"none\",\"pageId\":0,"
                + "\"element\":{\"clientId\":1,\"localId\":1},\"template\":{\"id\":\"1\",\"name\":\"a\"},\"content\":{\"text\":\"x\"}}");
        assertSame(filled, controller.getToolsMap().get(0).get(0));
        assertTrue(controller.getToolsMap().get(0).get(1) instanceof PenTool);

        // The pen's element is sent again with visible false; onOperation returns null, and the
        // tool leaves both the flat list and its page's list.
        assertNull(apply(controller, "{\"group\":\"tools\",\"type\":\"pen\",\"pageId\":0,"
                + "\"element\":{\"clientId\":1,\"localId\":2},\"content\":{\"visible\":false}}"));
        assertEquals(1, controller.getTools().size());
        assertEquals(1, controller.getToolsMap().get(0).size());
    }
}
