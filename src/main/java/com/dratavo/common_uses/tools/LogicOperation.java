/*
 * Pairs a two-argument boolean combination with a starting value, with one class per operator
 * kind. OR and AND give the usual results and start from false and true. NOTOR computes !flag1 &&
 * flag2 and starts from true, and NOTAND computes !flag1 || flag2 and starts from false. For
 * example, folding flags a and b with AND from its start gives true && a && b.
 */
package com.dratavo.common_uses.tools;

public interface LogicOperation {
    boolean apply(boolean flag1, boolean flag2);

    boolean defaultValue();

    class OROperation implements LogicOperation {
        @Override
        public boolean apply(boolean flag1, boolean flag2) {
            return flag1 || flag2;
        }

        @Override
        public boolean defaultValue() {
            return false;
        }
    }

    class ANDOperation implements LogicOperation {
        @Override
        public boolean apply(boolean flag1, boolean flag2) {
            return flag1 && flag2;
        }

        @Override
        public boolean defaultValue() {
            return true;
        }
    }

    class NOTOROperation implements LogicOperation {
        @Override
        public boolean apply(boolean flag1, boolean flag2) {
            return !flag1 && flag2;
        }

        @Override
        public boolean defaultValue() {
            return true;
        }
    }

    class NOTANDOperation implements LogicOperation {

        @Override
        public boolean apply(boolean flag1, boolean flag2) {
            return !flag1 || flag2;
        }

        @Override
        public boolean defaultValue() {
            return false;
        }
    }
}
