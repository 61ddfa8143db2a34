/*
 * Holds Android permission names as string constants, so other code can refer to these custom
 * permissions without repeating the literals.
 */
package io.sage.logistics;

public final class Manifest {
    public static final class permission {
        public static final String PROCESS_PUSH_MSG = "io.sage.logistics.permission.PROCESS_PUSH_MSG";
        public static final String C2D_MESSAGE = "io.sage.logistics.permission.C2D_MESSAGE";
        /**
         * Unlike the other four, this value does not start with the application package name, and
         * the field name differs from its suffix.
         */
        public static final String logistics = "getui.permission.GetuiService.io.sage.logistics";
        public static final String MIPUSH_RECEIVE = "io.sage.logistics.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "io.sage.logistics.push.permission.MESSAGE";
    }

}
