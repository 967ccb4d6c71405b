package unnamed

import com.lanrivia.chargingpile.net.ServerApi
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server API (ServerApi) through Retrofit on the shared OkHttp client, at the server
 * address of the app's setting (ServerConfig); built again when that setting has changed.
 */
class ApiManager private constructor() {
    companion object {
        private var baseUrl: String? = null
        private var service: ServerApi? = null

        @Synchronized
        fun getInstance(): ServerApi {
            val url = ServerConfig.baseUrl
            if (service == null || url != baseUrl) {
                service = Retrofit.Builder()
                    .baseUrl(url)
                    .client(HttpClientProvider.okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ServerApi::class.java)
                baseUrl = url
            }
            return service!!
        }

        fun getService(): ServerApi = getInstance()
    }
}
