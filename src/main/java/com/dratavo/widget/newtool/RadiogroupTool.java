package com.dratavo.widget.newtool;

import com.dratavo.common_uses.tools.Properties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A radio button. radioGroupItems maps the radio value to the other members of its group, keyed by
 * value.
 */
public class RadiogroupTool extends CheckmarkTool {

    public static final String TYPE = "radio";
    private Map<String, Tool> radioGroupItems;

    public RadiogroupTool(CheckmarkToolProperties properties) {
        super(properties);
        properties.type = TYPE;
    }

    public String getRadioValue() {
        return ((CheckmarkToolTemplate)getProperties().template).radioValue;
    }

    /**
     * This is empty, so no content is copied from the source.
     */
    @Override
    public void copyContent(Properties source) {
    }

    public void setRadioGroupItems(Map<String, Tool> radioGroupItems) {
        this.radioGroupItems = radioGroupItems;
    }

    public Map<String, Tool> getRadioGroupItems() {
        return radioGroupItems;
    }

    /**
     * Unchecks every member and then this one. Members without content get default content first,
     * so isChecked can be read.
     */
    @Override
    public void clearTool() {
        if (radioGroupItems != null) {
            for(Map.Entry<String, Tool> entry : radioGroupItems.entrySet()) {
                Tool tool = entry.getValue();
                tool.isFilled = true;

                if (!tool.hasContent()) { // Если это новый инструмент, создаём дефолтный контент, чтобы устранить NPE
                    ((CheckmarkTool)tool).createDefaultContent();
                }

                if (!((CheckmarkTool)tool).isChecked()) {
                    continue;
                } else {
                    ((CheckmarkTool)tool).setChecked(false);
                }
            }
        }
        if (!isChecked()) {
            return;
        } else {
            setChecked(false);
        }
    }

    @Override
    public boolean getCondition(String title) {
        // Есть ли элемент с таким значением в группе?
        boolean condition = radioGroupItems.get(title) == null && !getRadioValue().equals(title);

        // Если ничего не найдено по title, значит искомый элемент в самом себе
        if (condition) {
            // In that case the result is whether any member of the group, or this button, is
            // checked.
            condition = false;
            // Проверим все элементы на предмет уже установленного значения
            for(Map.Entry<String, Tool> entry : radioGroupItems.entrySet()) {
                // Every member is expected to be a RadiogroupTool, or the cast throws.
                RadiogroupTool tool = (RadiogroupTool) entry.getValue();
                if (tool.isChecked()) { // Если найден уже выбранный элемент группы, условие выполнено
                    condition = true;
                    break;
                }
            }

            // Иначе учитываем состояние самого элемента
            condition |= isChecked();
        } else { // Найдено по заголовку, галочка будет стоять, если выбрана
            Tool tool =  radioGroupItems.get(title);
            // When the title is this button's own value, the result is this button's own state.
            if (tool == null) { // Нет на экране, проверим, может быть мы выбраны
                condition = isChecked();
            } else { // Есть на экране, проверим, выбран ли он
                condition = ((RadiogroupTool) tool).isChecked();
            }
        }

        return condition;
    }

    @Override
    public List<Tool> getCompanions() {
        // Lists the other group members. This throws if setRadioGroupItems was never called.
        List<Tool> list = new ArrayList<Tool>();

        for(Map.Entry<String, Tool> entry : radioGroupItems.entrySet()) {
            list.add(entry.getValue());
        }

        return list;
    }

}
