package unnamed;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * Cookies are kept against okhttp HttpUrl keys; save takes one cookie or a whole list.
 */
public interface CookieStore {

    /* saves cookie */
    void saveCookie(HttpUrl url, SavedCookie serializableCookie);
    /* saves cookie list */
    void saveCookie(HttpUrl url, List<SavedCookie> serializableCookie);
    /* returns cookie by url */
    List<SavedCookie> loadCookie(HttpUrl url);
    /* returns cookie by url */
    List<SavedCookie> getCookie(HttpUrl url);

    List<SavedCookie> getAllCookie();

    boolean removeCookie(HttpUrl url, SavedCookie serializable);

    boolean removeCookie(HttpUrl url);

    boolean removeAllCookie ();
}
