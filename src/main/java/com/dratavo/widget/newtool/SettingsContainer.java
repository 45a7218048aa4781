package com.dratavo.widget.newtool;

/**
 * Хранит роль настроек и их класс.
 */
public class SettingsContainer {
    /**
     * A plain holder that pairs a tool class with its settings class and the name of the settings
     * field.
     */
    private Class toolClass;
    private Class settingsClass;
    private String settingsFieldName;

    public SettingsContainer(Class toolClass, Class settingsClass, String settingsFieldName) {
        this.toolClass = toolClass;
        this.settingsClass = settingsClass;
        this.settingsFieldName = settingsFieldName;
    }

    /**
     * {@link com.dratavo.widget.newtool.Tool#getClass()}
     */
    public Class getToolClass() {
        return toolClass;
    }

    /**
     * Класс настроек. Можно в лоб.
     * Пример: LineToolSetting.class
     */
    public Class getSettingsClass() {
        return settingsClass;
    }

    /**
     * Поле настроек в {@link com.dratavo.common_uses.tools.DefaultsSetting}
     */
    public String getSettingsFieldName() {
        return settingsFieldName;
    }
}
