package app.tracking;

/** The signed-in user as the server knows them. Nothing in this program sets them yet. */
public class UserHolder {
    private static final UserHolder instance = new UserHolder();

    /**
     * Final and built at once, so getUserInfo never returns null, though uid starts null.
     */
    private final UserInfo userInfo = new UserInfo();
    public String token;

    public static UserHolder getInstance() {
        return instance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getToken() {
        return token;
    }

    public static class UserInfo {
        public String uid;
    }
}
