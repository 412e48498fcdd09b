package apps.autorox.co.utils;

import apps.autorox.co.interfaces.APIInterface;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Retrofit clients. They all talk to one back-end, whose address is the system property
 * "api.base.url" (default http://localhost:8080/), read on every call; each client has its own
 * path prefix under it. Scalars come first so String and Boolean answers are read as plain text,
 * then Gson (lenient) for the models; Observable endpoints go through the RxJava 3 adapter.
 */
public class APIClient {

    private static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static final Gson gson = new GsonBuilder().setLenient().create();
    private static final OkHttpClient httpClient = new OkHttpClient();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    private static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized Retrofit retrofit(String prefix) {
        String url = baseUrl() + prefix;
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofits.put(url, retrofit);
        }
        return retrofit;
    }

    /**
     * The main REST client; callers create APIInterface from it.
     */
    public static Retrofit getClient() {
        return retrofit("");
    }

    /**
     * The main REST client as an APIInterface.
     */
    public static APIInterface getApiClient() {
        return retrofit("").create(APIInterface.class);
    }

    /**
     * The line-item service (lineItem/getTotalLineItems, lineItem/saveLineItem).
     */
    public static APIInterface getApiClient1() {
        return retrofit("vuejs/").create(APIInterface.class);
    }

    /**
     * The checklist service: token, empty response and GraphQL query.
     */
    public static APIInterface getSquidexApiClient() {
        return retrofit("squidex/").create(APIInterface.class);
    }

    /**
     * The translation files ({lang}/translation*.json).
     */
    public static APIInterface getTranslationApiClient() {
        return retrofit("i18n/").create(APIInterface.class);
    }

    /**
     * The PDF generator (_pdfgen/).
     */
    public static APIInterface getCustomClient() {
        return retrofit("pdf/").create(APIInterface.class);
    }

    /**
     * The work-order PDF service (workshop/generateworkorder).
     */
    public static APIInterface getCustomClient1() {
        return retrofit("custom/").create(APIInterface.class);
    }

}
