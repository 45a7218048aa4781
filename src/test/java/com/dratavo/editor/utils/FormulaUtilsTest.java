/*
 * Robolectric tests of formula recomputation. Text fields are created from server-shaped JSON
 * through ToolsController.onOperation, so they land in the same controller that the PdfDocument
 * wraps. FormulaUtils is then run either for one changed field on a page or for the whole
 * document. Each test checks the text written into the formula fields.
 */
package com.dratavo.editor.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.dratavo.common_uses.tools.Validator;
import com.dratavo.editor.model.PdfDocument;
import com.dratavo.editor.model.PdfPage;
import com.dratavo.protocol.Message;
import com.dratavo.service.operationcontrollers.ToolsController;
import com.dratavo.widget.newtool.TextTool;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Formula fields computed from the fields they name, as the socket's document holds them. */
@RunWith(RobolectricTestRunner.class)
public class FormulaUtilsTest {

    /**
     * The document wraps this same controller, so every field built by field() is visible to the
     * document and its pages.
     */
    private final ToolsController tools = new ToolsController();
    private final PdfDocument document = new PdfDocument(tools);

    /** A text field of page 0 as the server sends it: subtype, template and the text it holds. */
    private TextTool field(String subType, String template, String text) {
        // The localId is the current tool count plus one, so each field gets a distinct id. The
        // text is spliced in unescaped, so it must not contain quotes. The cast expects the
        // operation to yield a TextTool.
        return (TextTool) tools.onOperation(Message.parse("{\"operations\":[{\"properties\":{\"group\":\"tools\",\"type\":\"text\","
                + "\"subType\":\"" + subType + "\",\"pageId\":0,\"element\":{\"clientId\":1,\"localId\":" + (tools.getTools().size() + 1)
                + "},\"template\":" + template + ",\"content\":{\"text\":\"" + text + "\"}}}]}").operations[0]);
    }

    /**
     * Gson fills a Validator straight from the JSON, so only the keys given are set.
     */
    private static Validator validator(String json) {
        return new Gson().fromJson(json, Validator.class);
    }

    @Test
    public void aChangedFieldRecomputesTheFormulasThatNameIt() {
        // With the "$" currency validator, "$1,234.50" reads as 1234.5, and times quantity 2 gives
        // the total of 2469.
        TextTool price = field("none", "{\"id\":\"1\",\"name\":\"price\",\"validatorId\":\"usd\"}", "$1,234.50");
        price.setValidator(validator("{\"id\":\"usd\",\"data\":{\"currency\":\"$\"}}"));
        TextTool quantity = field("number", "{\"id\":\"2\",\"name\":\"quantity\"}", "2");
        TextTool total = field("formula", "{\"id\":\"3\",\"name\":\"total\",\"formula\":\"{price} * {quantity}\"}", "");
        // This formula names only quantity, so recalculating for price leaves it untouched.
        TextTool more = field("formula", "{\"id\":\"4\",\"name\":\"more\",\"formula\":\"{quantity}+1\"}", "");
        // A 1x1 bitmap is enough, since only the page's fields are read.
        PdfPage page = new PdfPage(0, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), null, document);

        FormulaUtils.calculateFieldsV2(price, page);
        // an amount in the field's currency counts as its number; a whole result shows no ".0"
        assertEquals("2469", total.getText());
        assertEquals("a formula without the field stays", "", more.getText());
        quantity.setText("4");
        // Trace: 1234.5 * 4 = 4938 for total and 4 + 1 = 5 for more, so both formulas that name
        // quantity are recomputed.
        FormulaUtils.calculateFieldsV2(quantity, page);
        assertEquals("4938", total.getText());
        assertEquals("5", more.getText());
    }

    @Test
    public void aResultTakesItsFormulasNumberFormat() {
        // These fields are not kept in variables; the formulas find them by name.
        field("number", "{\"id\":\"1\",\"name\":\"amount\"}", "1234.5");
        field("number", "{\"id\":\"2\",\"name\":\"unreadable\"}", "n/a");
        TextTool basic = field("formula", "{\"id\":\"3\",\"name\":\"basic\",\"validatorId\":\"basic\",\"formula\":\"{amount}\"}", "");
        basic.setValidator(validator("{\"id\":\"basic\",\"description\":\"BASIC_NUMBER_FORMAT\"}"));
        TextTool dollars = field("formula", "{\"id\":\"4\",\"name\":\"dollars\","
                + "\"validatorId\":\"150662c7221a6a6ebcbb7c50ca46359d19757f81\",\"formula\":\"{amount}+{unreadable}\"}", "");
        // This validator has no id or description, only a currency, and the result is shown with
        // that currency prefix.
        dollars.setValidator(validator("{\"data\":{\"currency\":\"$\"}}"));

        // Unlike calculateFieldsV2, this call recomputes every formula field in the document
        // rather than only those naming one field.
        FormulaUtils.countAllFormulasOnDocumentOpening(document);
        // Under BASIC_NUMBER_FORMAT, 1234.5 shows with a thousands separator and two decimals.
        assertEquals("1,234.50", basic.getText());
        // what is no number counts as 0
        assertEquals("$1,234.50", dollars.getText());
    }
}
