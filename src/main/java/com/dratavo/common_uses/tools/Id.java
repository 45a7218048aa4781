/*
 * Two-part identifier made of a client id and a local id drawn from a process-wide static counter.
 * Each new Id that is not a copy takes the current counter value and then advances it. Static
 * methods reset the counter to zero or raise it. equals compares both parts, whereas isSameId
 * compares only the local part.
 */
package com.dratavo.common_uses.tools;

import com.google.gson.annotations.Expose;

public final class Id {
    @Expose
    public long clientId;
    @Expose
    public long localId;

    private static volatile long mOperationIdIterator = 0;

    public Id(long clientId) {
        this.clientId = clientId;
        // Worked example: with the counter at 5, new Id(7) gets clientId 7 and localId 5, and the
        // counter becomes 6.
        this.localId = new Long(mOperationIdIterator);
        mOperationIdIterator++;
    }

    public Id(Id base) {
        // A null base gives a fresh id with clientId 0 and takes the next counter value; otherwise
        // both parts are copied and the counter is left unchanged.
        if (base == null) {
            this.clientId = 0;
            this.localId = new Long(mOperationIdIterator);
            mOperationIdIterator++;
        } else {
            this.clientId = new Long(base.clientId);
            this.localId = new Long(base.localId);
        }
    }

    public static void setOperationIdIterator(long operationIdIterator) {
        // Only moves forward: with the current value 10, an argument of 4 keeps 10 and an argument
        // of 12 sets 12. Only resetIterator or newSession return it to zero.
        if (operationIdIterator > mOperationIdIterator) {
            Id.mOperationIdIterator = operationIdIterator;
        }
    }

    public static void resetIterator() {
        mOperationIdIterator = 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Id)) {
            return false;
        }

        Id id = (Id) object;

        if (clientId != id.clientId || localId != id.localId) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "{" + "clientId" + ": " + clientId + ", " + "localId" + ": " + localId + "}";
    }

    public static void newSession() {
        Id.mOperationIdIterator = 0;
    }

    public static long getOperationId() {
        return Id.mOperationIdIterator;
    }

    /**
     * Ignores clientId, so ids from different clients with the same local number match here but
     * not in equals.
     */
    public boolean isSameId(Id operationId) {
        return this.localId == operationId.localId;
    }

    public boolean isSameId(long localId) {
        return this.localId == localId;
    }
}
