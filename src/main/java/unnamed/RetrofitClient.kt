/*
 * Builds a Retrofit client from ServerConfig.baseUrl, the OkHttp client from HttpClientProvider,
 * an RxJava2 call adapter and a Gson converter, and returns a ServerApi proxy created from it.
 */
package unnamed

import com.lanrivia.chargingpile.net.ServerApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private var retrofit: Retrofit? = null

    @Synchronized
    fun getRetrofit(): ServerApi {
        // rebuilt on every call
        retrofit = null
        // The field was just cleared, so these checks always pass and each call picks up the
        // current baseUrl. @Synchronized keeps concurrent callers from interleaving the rebuild.
        if (retrofit == null) {
            synchronized(RetrofitClient::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder().baseUrl(ServerConfig.baseUrl)
                        .client(HttpClientProvider.okHttpClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                }
            }
        }
        return retrofit!!.create(ServerApi::class.java)
    }
}
