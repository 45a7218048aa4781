/*
 * Contract through which the application supplies the app key for REST calls, wrapped in a bundle
 * whose key is fixed at construction.
 */
package com.dratavo.common_uses;

/**
 * Implemented by the application: the credentials of the app that the REST calls carry.
 */
public interface AuthProvider {

    AuthBundle getAuthBundle();

    class AuthBundle {
        private final String appKey;

        public AuthBundle(String appKey) {
            this.appKey = appKey;
        }

        public String getAppKey() {
            return appKey;
        }
    }
}
