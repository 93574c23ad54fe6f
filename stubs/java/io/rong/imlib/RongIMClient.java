/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib), not a rebuild: the answer to a connection
 * attempt. Here every attempt ends in onError, since there is no IM server to reach.
 */
package io.rong.imlib;

public class RongIMClient {

    private RongIMClient() {
    }

    public enum ErrorCode {
        /** No IM server can be reached from here. */
        SERVER_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }
}
