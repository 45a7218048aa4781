/*
 * Tests ValidatorController.deserialize on the two shapes of the validators collection: an object
 * keyed by id, and a list of items that carry their own id. Then a "price" text tool gets a
 * currency validator and is shown in an activity. Typing into its EditText while it has focus adds
 * the symbol, and losing focus rewrites the amount in full.
 */
package com.dratavo.widget.newtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.dratavo.service.operationcontrollers.ToolsController;
import com.dratavo.service.operationcontrollers.ValidatorController;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A text field's validator from the server's validators collection, as the field applies it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextValidatorTest {

    @Test
    public void validatorsCollectionIsKeyedByIdOrAList() {
        ValidatorController controller = new ValidatorController();
        // In the object form, each key becomes the id of its validator.
        controller.deserialize("{\"usd\":{\"regexExpression\":\"[0-9]+\"}}");
        assertEquals("usd", controller.validators.get(0).id);
        // get(1) is "gbp" rather than "eur", so a second deserialize replaces the list instead of
        // adding to it.
        controller.deserialize("[{\"id\":\"eur\"},{\"id\":\"gbp\"}]");
        assertEquals("gbp", controller.validators.get(1).id);
    }

    @Test
    public void currencyFieldTakesItsSymbolAndItsAmountFormat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextTool price = (TextTool) ToolsController.createTool("text", JsonParser.parseString("{\"type\":\"text\",\"subType\":\"none\","
                + "\"pageId\":0,\"template\":{\"id\":\"1\",\"name\":\"price\",\"validatorId\":\"usd\",\"width\":200,\"height\":22,"
                + "\"maxLines\":1,\"fontSize\":14}}").getAsJsonObject());
        ValidatorController validators = new ValidatorController();
        // After Java and JSON unescaping, the regex is \$[0-9,]+\.[0-9]{2}, and data.currency is
        // "$".
        validators.deserialize("{\"usd\":{\"regexExpression\":\"\\\\$[0-9,]+\\\\.[0-9]{2}\",\"data\":{\"currency\":\"$\"}}}");
        // The validator is set before getView builds the field.
        price.setValidator(validators.validators.get(0));
        EditText field = price.getView(activity);
        activity.setContentView(field);
        // The field has focus while typing, which is the state in which only the symbol is added.
        field.requestFocus();

        field.setText("1234.5");
        // While focused, "1234.5" gets the "$" prefix but no grouping and no padding.
        assertEquals("$1234.5", field.getText().toString());
        // leaving the field writes the amount out in full, which the validator takes
        field.clearFocus();
        // On losing focus, "$1234.5" becomes "$1,234.50", which the regex accepts, and the field
        // is not left activated.
        assertEquals("$1,234.50", price.getText());
        assertFalse(field.isActivated());
    }
}
