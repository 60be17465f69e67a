package unnamed;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies are kept against okhttp HttpUrl keys; save takes one cookie or a whole list.
 */
public interface CookieStore {

    /* saves cookie */
    void saveCookie(HttpUrl url, Cookie serializableCookie);
    /* saves cookie list */
    void saveCookie(HttpUrl url, List<Cookie> serializableCookie);
    /* returns cookie by url */
    List<Cookie> loadCookie(HttpUrl url);
    /* returns cookie by url */
    List<Cookie> getCookie(HttpUrl url);

    List<Cookie> getAllCookie();

    boolean removeCookie(HttpUrl url, Cookie serializable);

    boolean removeCookie(HttpUrl url);

    boolean removeAllCookie ();
}
