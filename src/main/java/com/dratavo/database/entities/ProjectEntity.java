/*
 * Immutable Room row of the projects table. The fields are final, so a change means building a new
 * entity with the same id and passing it to updateProject. An id of 0 marks a row not yet stored,
 * and on insert SQLite assigns the real id.
 */
package com.dratavo.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The operations of one user's project kept offline: the message to send (a NewMessage3 as JSON)
 * and the operations received when the document was opened.
 */
@Entity(tableName = "projects")
public class ProjectEntity {

    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String userId;
    private final String projectId;
    private final String message;
    /**
     * Stored as INTEGER 0 or 1.
     */
    private final boolean hasChanges;
    private final String initialReceivedOperations;

    /**
     * userId comes before id, which matches how the DAO's cursor reader calls this constructor.
     */
    public ProjectEntity(String userId, int id, String projectId, String message, boolean hasChanges,
                         String initialReceivedOperations) {
        this.userId = userId;
        this.id = id;
        this.projectId = projectId;
        this.message = message;
        this.hasChanges = hasChanges;
        this.initialReceivedOperations = initialReceivedOperations;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasChanges() {
        return hasChanges;
    }

    public String getInitialReceivedOperations() {
        return initialReceivedOperations;
    }
}
