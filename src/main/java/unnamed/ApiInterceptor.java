package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the signed-in user's token with every request of HttpClient. */
public class ApiInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("authorization", PreferenceStore.getInstance().getString("K_TOKEN"))
                .build();
        return chain.proceed(request);
    }
}
