/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), not a rebuild. There is no IM server here:
 * connect() reaches nothing and reports that through the callback's onError; there are no unread
 * messages, so an observer hears 0 when it is added and nothing after; a private chat cannot be
 * opened, which a toast tells the user; and with no chat screen to show users, user information
 * given to it is not needed.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ErrorCode.SERVER_UNAVAILABLE);
            }
        });
    }

    /**
     * The provider is dropped; the kit calls it for a user's name and picture.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Toast.makeText(context, "聊天不可用(Chat is not available)", Toast.LENGTH_SHORT).show();
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        if (observer != null) {
            observer.onCountChanged(0);
        }
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
    }
}
