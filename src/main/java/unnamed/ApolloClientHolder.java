package unnamed;

import android.content.Context;

import com.apollographql.apollo3.ApolloClient;

/**
 * Holds the ApolloClient of the shop's Storefront GraphQL endpoint, which lies under the app's
 * server root: the setting app.backend as it stands (ApiUrls.BACKEND when it is not set). Every
 * holder hands out the same client while that root stays the same.
 */
public class ApolloClientHolder {

    /** Path of the storefront's GraphQL endpoint under ApiUrls.BACKEND. */
    public static final String GRAPHQL_PATH = "shop/api/graphql.json";

    private static ApolloClient apolloClient;

    public ApolloClient apolloClient(Context context) {
        String root = System.getProperty("app.backend", ApiUrls.BACKEND);
        String serverUrl = (root.endsWith("/") ? root : root + "/") + GRAPHQL_PATH;
        synchronized (ApolloClientHolder.class) {
            if (apolloClient == null || !apolloClient.serverUrl.equals(serverUrl)) {
                apolloClient = new ApolloClient.Builder()
                        .serverUrl(serverUrl)
                        .build();
            }
            return apolloClient;
        }
    }
}
