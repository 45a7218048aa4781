/*
 * Checked exception for project sync failures. It can optionally carry a project id, which is set
 * after construction through its setter.
 */
package com.dratavo.editor.exceptions;

public class BaseProjectSyncException extends Exception {
    private String projectId;

    public BaseProjectSyncException() {
        super();
    }

    public BaseProjectSyncException(String message) {
        super(message);
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
