/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib), not a rebuild: the kinds of conversation whose
 * unread messages can be counted.
 */
package io.rong.imlib.model;

public class Conversation {

    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE
    }
}
