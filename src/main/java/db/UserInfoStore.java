/*
 * Keeps the user in the user_info file. save clears the list before adding, so after any save only
 * that user is stored. getSignedInUser treats an empty store, or a null or "-1" account or token,
 * as signed out.
 */
package db;

import bean.User;

import java.util.ArrayList;
import java.util.List;

import store.BeanStore;

/**
 * 当前用户（只存一条）
 */
public class UserInfoStore {
    private final BeanStore<User> store = new BeanStore<>("user_info");

    public List<User> queryAll() {
        return new ArrayList<>(store.items());
    }

    public void save(User user) {
        store.items().clear();
        store.items().add(user);
        store.save();
    }

    /** 已登录的用户，未登录时为 null */
    public User getSignedInUser() {
        List<User> users = queryAll();
        if (users.isEmpty()) {
            return null;
        }
        User user = users.get(0);
        if (user.getAccount() == null || user.getAccount().equals("-1")
                || user.getToken() == null || user.getToken().equals("-1")) {
            return null;
        }
        return user;
    }
}
