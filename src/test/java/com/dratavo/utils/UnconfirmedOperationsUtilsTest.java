/*
 * Builds a text tool from server-style JSON and puts its properties in one operation, then adds a
 * second operation of group "editor" with plain BaseProperties. Both go into a NewMessage3, which
 * is turned into a string and read back with parseOperationsIntoNewMessage3. The test checks that
 * the operations keep their order and that the first one comes back as TextToolProperties, with
 * template, content, element and id intact.
 */
package com.dratavo.utils;

import static org.junit.Assert.assertEquals;

import com.dratavo.common_uses.tools.BaseProperties;
import com.dratavo.common_uses.tools.Id;
import com.dratavo.common_uses.tools.Operation;
import com.dratavo.service.operationcontrollers.ToolsController;
import com.dratavo.widget.newtool.NewMessage3;
import com.dratavo.widget.newtool.TextToolProperties;
import com.dratavo.widget.newtool.Tool;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message kept offline is read back with each tool operation's whole properties. */
@RunWith(RobolectricTestRunner.class)
public class UnconfirmedOperationsUtilsTest {

    @Test
    public void aStoredToolOperationComesBackWithItsTemplateAndContent() {
        // The template id is the number 101 in the JSON but is read back as the string "101".
        Tool tool = ToolsController.createTool("text", JsonParser.parseString("{\"group\":\"tools\",\"type\":\"text\","
                + "\"subType\":\"none\",\"pageId\":1,\"element\":{\"clientId\":1,\"localId\":5},"
                + "\"template\":{\"id\":101,\"name\":\"city\"},\"content\":{\"text\":\"Oslo\"}}").getAsJsonObject());
        Operation operation = new Operation();
        operation.properties = (BaseProperties) tool.getProperties();
        // Id(3) gives clientId 3, which the last checks expect after the round trip.
        operation.id = new Id(3);
        // A non-tool operation checks that the parser keeps its group instead of forcing it into
        // tool properties.
        Operation editorDefaults = new Operation();
        editorDefaults.properties = new BaseProperties();
        editorDefaults.properties.group = "editor";
        editorDefaults.id = new Id(3);

        // The second argument, "u7", becomes content.owner of the tool operation, as the asserts
        // below show.
        NewMessage3 back = new UnconfirmedOperationsUtils().parseOperationsIntoNewMessage3(
                new NewMessage3(java.util.Arrays.asList(operation, editorDefaults)).toString(), "u7");

        // This cast only succeeds if the parser restores the concrete properties type for a text
        // tool.
        TextToolProperties properties = (TextToolProperties) back.operations.get(0).properties;
        assertEquals("101", properties.template.id);
        assertEquals("Oslo", properties.content.text);
        assertEquals("u7", properties.content.owner);
        assertEquals(5, properties.element.localId);
        assertEquals(3, back.operations.get(0).id.clientId);
        assertEquals("editor", back.operations.get(1).properties.group);
    }
}
